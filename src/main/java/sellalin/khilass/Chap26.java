/*
 * Chapter twenty-six's screen: ChapitreActivity loads chap26.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap26 extends ChapitreActivity {
}
