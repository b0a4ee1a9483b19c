/*
 * Merchant screen whose every step is dispatched through LibApplication. onCreate runs the
 * saved-state call first, then a fixed sequence of lookups and hand-offs on this activity, and
 * ends with one call on the activity alone. setUpMerchantsList attaches a lookup result to the
 * object from lookup 455, builds and stores one value from two other lookups, and passes further
 * results to the objects from lookups 455 and 3759. The listener classes in this package reach the
 * shared state through the same ids, such as 689 for the list.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.adapter.MerchantsAdapter;
import mobi.ixtevan.securecheckout.com.Merchant;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

// Calls are dispatched through LibApplication by numeric id.
public class ManageMerchantsActivity extends BaseActivity {
    public ManageMerchantsActivity() {
        // This runs in the constructor, before onCreate, with a value from i_12(322).
        LibApplication.ii_32(this, LibApplication.i_12(322), 6221);
    }

    private MasterpassHeader masterpassHeader;
    private ListView merchantsListView;
    private MasterpassTextView editTextView;
    private ArrayList<Merchant> merchants;
    private MerchantsAdapter merchantsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved-state call comes first, and every lookup below runs after it.
        LibApplication.ii_32(this, savedInstanceState, 2966);
        LibApplication.ii_27(this, LibApplication.i_4(4584), 6126);
        // Each of these three lines uses lookup 315 on this activity with a different i_4 id and
        // stores the result through its own call.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1280), 315), 5892);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1485), 315), 5449);
        // The object from lookup 3759 is also the target of the final call in setUpMerchantsList.
        LibApplication.ii_36(LibApplication.ii_14(this, 3759), this, Application.decryptString(""), 181);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4306), 315), 1155);
        LibApplication.ii_32(LibApplication.ii_14(this, 499), LibApplication.ii_15(LibApplication.ii_14(this, 6094), LibApplication.i_4(1440), 135), 1028);
        LibApplication.ii_32(LibApplication.ii_14(this, 499), LibApplication.ii_14(this, 3508), 2262);
        LibApplication.ii_25(this, 5341);
    }

    private void setUpMerchantsList() {
        LibApplication.ii_32(LibApplication.ii_14(this, 455), LibApplication.ii_15(this, LibApplication.i_4(4873), 315), 1747);
        // Builds one value from lookups 5304 and 4148 and stores it through call 4548.
        LibApplication.ii_32(this, LibApplication.ii(this, LibApplication.ii_14(this, 5304), LibApplication.ii_14(this, 4148), 5111), 4548);
        LibApplication.ii_32(LibApplication.ii_14(this, 455), LibApplication.ii_14(this, 5737), 3090);
        LibApplication.ii_32(LibApplication.ii_14(this, 455), LibApplication.ii_14(this, 2112), 4361);
        LibApplication.ii_32(this, LibApplication.ii_14(this, 4018), 5777);
        LibApplication.ii_32(LibApplication.ii_14(this, 3759), LibApplication.ii_14(this, 1353), 430);
    }

    private void unpairMerchant(Merchant merchant) {
    }
}
