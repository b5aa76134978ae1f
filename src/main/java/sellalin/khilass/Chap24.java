/*
 * Chapter twenty-four's screen: ChapitreActivity loads chap24.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap24 extends ChapitreActivity {
}
