/*
 * Chapter three's screen: ChapitreActivity loads chap3.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap3 extends ChapitreActivity {
}
