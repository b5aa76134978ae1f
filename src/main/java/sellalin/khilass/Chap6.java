/*
 * Chapter six's screen: ChapitreActivity loads chap6.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap6 extends ChapitreActivity {
}
