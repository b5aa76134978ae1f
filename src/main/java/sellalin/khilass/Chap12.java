/*
 * Chapter twelve's screen: ChapitreActivity loads chap12.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap12 extends ChapitreActivity {
}
