/*
 * Chapter thirty's screen: ChapitreActivity loads chap30.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap30 extends ChapitreActivity {
}
