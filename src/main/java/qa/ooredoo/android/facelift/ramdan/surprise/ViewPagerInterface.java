/*
 * Declares a single no-argument callback, loadData, for implementers to supply.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

public interface ViewPagerInterface {
     void loadData();
}
