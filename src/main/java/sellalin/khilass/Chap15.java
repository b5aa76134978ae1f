/*
 * Chapter fifteen's screen: ChapitreActivity loads chap15.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap15 extends ChapitreActivity {
}
