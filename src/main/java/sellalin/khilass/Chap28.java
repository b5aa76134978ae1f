/*
 * Chapter twenty-eight's screen: ChapitreActivity loads chap28.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap28 extends ChapitreActivity {
}
