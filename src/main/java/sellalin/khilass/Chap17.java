/*
 * Chapter seventeen's screen: ChapitreActivity loads chap17.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap17 extends ChapitreActivity {
}
