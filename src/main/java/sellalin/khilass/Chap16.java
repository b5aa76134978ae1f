/*
 * Chapter sixteen's screen: ChapitreActivity loads chap16.htm, derived from this class name.
 */
package sellalin.khilass;

public class Chap16 extends ChapitreActivity {
}
