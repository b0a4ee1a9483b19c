/*
 * Mutable card flags plus text; isFlipped starts as true.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

public class TestModel {
    public boolean isFlipped = true;
    public boolean isToday, isdimmed, isMissed;
    public String Content;
}
