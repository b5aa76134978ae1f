/*
 * Chapter nine's screen: ChapitreActivity loads chap9.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap9 extends ChapitreActivity {
}
