/*
 * Chapter seven's screen: ChapitreActivity loads chap7.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap7 extends ChapitreActivity {
}
