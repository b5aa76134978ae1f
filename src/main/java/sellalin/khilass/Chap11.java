/*
 * Chapter eleven's screen: ChapitreActivity loads chap11.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap11 extends ChapitreActivity {
}
