/*
 * Chapter four's screen: ChapitreActivity loads chap4.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap4 extends ChapitreActivity {
}
