/*
 * Chapter nineteen's screen: ChapitreActivity loads chap19.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap19 extends ChapitreActivity {
}
