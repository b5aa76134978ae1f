/*
 * Chapter five's screen: ChapitreActivity loads chap5.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap5 extends ChapitreActivity {
}
