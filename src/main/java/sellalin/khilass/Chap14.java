/*
 * Chapter fourteen's screen: ChapitreActivity loads chap14.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap14 extends ChapitreActivity {
}
