/*
 * Chapter eight's screen: ChapitreActivity loads chap8.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap8 extends ChapitreActivity {
}
