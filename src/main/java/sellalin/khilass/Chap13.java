/*
 * Chapter thirteen's screen: ChapitreActivity loads chap13.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap13 extends ChapitreActivity {
}
