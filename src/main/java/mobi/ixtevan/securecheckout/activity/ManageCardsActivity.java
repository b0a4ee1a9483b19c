/*
 * Activity that, like LoginActivity, forwards its setup to static LibApplication calls. onCreate
 * passes savedInstanceState on, applies three ii_15 results ending in 342, and links objects
 * fetched with ii_14, and onStart runs two ii_25 steps in order. setUpCardsList and
 * handleDeleteCard read further values through ii_14, and handleDeleteCard takes one of them from
 * the SdkCard it is given.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.adapter.ChangeCardAdapter;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;

public class ManageCardsActivity extends BaseActivity {

    private MasterpassHeader masterpassHeader;
    private ListView cardsListView;
    private ImageView addImageView;

    private ChangeCardAdapter cardsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibApplication.ii_32(this, savedInstanceState, 2966);
        LibApplication.ii_27(this, LibApplication.i_4(3931), 1209);
        // These three steps each build a value with ii_15 and the trailing 342 and hand it to the
        // activity, in this order, before any ii_14 object is linked below.
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4306), 342), 5082);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3121), 342), 1942);
        LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5715), 342), 5374);
        LibApplication.ii_32(LibApplication.ii_14(this, 950),
                LibApplication.ii_15(this, LibApplication.i_4(2176), 3076), 1028);
        LibApplication.ii_32(LibApplication.ii_14(this, 950), LibApplication.ii_14(this, 3071), 2262);
        LibApplication.ii_32(LibApplication.ii_14(this, 4532), LibApplication.ii_14(this, 2596), 998);
    }

    @Override
    protected void onStart() {
        LibApplication.ii_25(this, 2584);
        LibApplication.ii_25(this, 3946);
    }

    private void setUpCardsList() {
        LibApplication.ii_32(LibApplication.ii_14(this, 1531),
                LibApplication.ii_15(this, LibApplication.i_4(4873), 342), 1747);
        LibApplication.ii_32(this, LibApplication.ii_14(this, 2795), 3662);
        LibApplication.ii_32(this, LibApplication.ii_14(this, 2624), 3608);
        // The integer 8 goes to the object at ii_14(this, 945) with 5254 before that same object
        // receives ii_14(this, 3124).
        LibApplication.ii_27(LibApplication.ii_14(this, 945), 8, 5254);
        LibApplication.ii_32(LibApplication.ii_14(this, 945), LibApplication.ii_14(this, 3124), 1462);
    }

    private void handleDeleteCard(SdkCard card) {
        // The card's ii_14 value for 423 and the activity's ii_14 value for 3570 are passed
        // together to ii_36.
        LibApplication.ii_36(this, LibApplication.ii_14(card, 423), LibApplication.ii_14(this, 3570), 4770);
    }

}
