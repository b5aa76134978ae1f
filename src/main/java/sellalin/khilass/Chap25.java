/*
 * Chapter twenty-five's screen: ChapitreActivity loads chap25.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap25 extends ChapitreActivity {
}
