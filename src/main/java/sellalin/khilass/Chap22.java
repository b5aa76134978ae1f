/*
 * Chapter twenty-two's screen: ChapitreActivity loads chap22.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap22 extends ChapitreActivity {
}
