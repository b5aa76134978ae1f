/*
 * Chapter two's screen: ChapitreActivity loads chap2.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap2 extends ChapitreActivity {
}
