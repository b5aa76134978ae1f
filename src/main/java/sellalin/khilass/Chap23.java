/*
 * Chapter twenty-three's screen: ChapitreActivity loads chap23.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap23 extends ChapitreActivity {
}
