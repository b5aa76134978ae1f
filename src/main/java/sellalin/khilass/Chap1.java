/*
 * Chapter one's screen: ChapitreActivity loads chap1.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap1 extends ChapitreActivity {
}
