/*
 * Chapter twenty-seven's screen: ChapitreActivity loads chap27.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap27 extends ChapitreActivity {
}
