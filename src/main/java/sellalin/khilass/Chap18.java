/*
 * Chapter eighteen's screen: ChapitreActivity loads chap18.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap18 extends ChapitreActivity {
}
