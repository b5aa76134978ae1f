/*
 * Chapter twenty-nine's screen: ChapitreActivity loads chap29.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap29 extends ChapitreActivity {
}
