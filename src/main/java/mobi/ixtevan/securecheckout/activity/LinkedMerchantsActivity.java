/*
 * Holds a merchant list, its adapter, an empty-state text view, a RecyclerView and a header as
 * fields. Every setup step is a LibApplication call on this activity. onCreate makes eight calls
 * in a fixed order: first the saved state, then an integer id, then three values resolved with
 * 467, then two actions on the activity and a last action on the object under 698. The private
 * helpers configure the list and the header. Another helper takes one entry by index and passes it
 * on with a callback built for that index.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.adapter.LinkedMerchantsAdapter;
import mobi.ixtevan.securecheckout.com.Merchant;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

// Screen work is dispatched through LibApplication by numeric id.
public class LinkedMerchantsActivity extends BaseActivity {

    private LinkedMerchantsAdapter merchantsExpandableAdapter;
    private ArrayList<Merchant> merchantsList;
    private MasterpassTextView emptyView;
    private RecyclerView expandableRecyclerView;
    private MasterpassHeader masterpassHeader;

    public LinkedMerchantsActivity() {
        // One call with the value of i_12(322) runs when the activity is constructed, before any
        // lifecycle method.
        LibApplication.ii_32(this, LibApplication.i_12(322), 5579);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved state goes first, ahead of every other step in onCreate.
        LibApplication.ii_32(this, savedInstanceState, 2966);
        LibApplication.ii_27(this, LibApplication.i_4(6264), 5753);
        // Each of these three lines resolves a value from an integer id through 467 and hands it
        // over with its own action id (3244, 6219, 4854). They finish before the two actions on
        // the activity that follow.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1275), 467), 3244);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4306), 467), 6219);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4873), 467), 4854);
        LibApplication.ii_25(this, 6291);
        LibApplication.ii_25(this, 1985);
        // The final step works on the object stored under 698, which the header setup also uses.
        LibApplication.ii_25(LibApplication.ii_14(this, 698), 4432);
    }

    /**
     * Sets up merchants list UI
     */
    private void setUpMerchantsList() {
        // The inner call combines the objects under 3416 and 3580 with action 6228. Its result is
        // handed back to the activity with 1917 before anything is attached to the list view.
        LibApplication.ii_32(this,
                LibApplication.ii(this, LibApplication.ii_14(this, 3416), LibApplication.ii_14(this, 3580), 6228), 1917);
        // The layout manager comes from a two-step lookup (2818, then 1742). It is applied to the
        // object under 898 before the object under 4921 is set on that same target.
        Object layoutManager = LibApplication.ii_14(LibApplication.ii_14(this, 2818), 1742);
        LibApplication.ii_32(LibApplication.ii_14(this, 898), layoutManager, 2028);
        LibApplication.ii_32(LibApplication.ii_14(this, 898), LibApplication.ii_14(this, 4921), 4999);
        LibApplication.ii_32(this, LibApplication.ii_14(this, 1610), 5777);
    }

    /**
     * Unpairs merchant
     *
     * @param index merchant position within the merchants list
     */
    private void unpairMerchant(final int index) {
        // Despite its name, this local holds one entry, taken at index from the object under 3416.
        // Index is not range-checked here.
        final Object merchantsList = LibApplication.ii_15(LibApplication.ii_14(this, 3416), index, 17);
        // The entry's values under 3336 and 2393 are sent together with a callback made from index
        // and the entry. This lets the callback act on the same position later.
        LibApplication.ii_37(this, LibApplication.ii_14(merchantsList, 3336), LibApplication.ii_14(merchantsList, 2393),
                LibApplication.ii(this, index, merchantsList, 3925), 2881);
    }

    private void setUpHeader() {
        // Both calls target the object under 698. The second passes a value resolved from the
        // integer id i_4(1578) through 959.
        LibApplication.ii_32(LibApplication.ii_14(this, 698), LibApplication.ii_14(this, 1637), 2262);
        LibApplication.ii_32(LibApplication.ii_14(this, 698), LibApplication.ii_15(this, LibApplication.i_4(1578), 959), 1028);
    }
}
