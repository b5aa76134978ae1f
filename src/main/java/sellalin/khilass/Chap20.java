/*
 * Chapter twenty's screen: ChapitreActivity loads chap20.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap20 extends ChapitreActivity {
}
