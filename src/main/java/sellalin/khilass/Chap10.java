/*
 * Chapter ten's screen: ChapitreActivity loads chap10.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap10 extends ChapitreActivity {
}
