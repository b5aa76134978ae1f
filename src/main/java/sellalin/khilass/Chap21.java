/*
 * Chapter twenty-one's screen: ChapitreActivity loads chap21.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap21 extends ChapitreActivity {
}
