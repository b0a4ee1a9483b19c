/*
 * List adapter that shows a set of SdkCard rows. It reads the card list through ii_14 code 779 and
 * stores it through ii_32 code 1045, which is used by the constructor, updateCards and setCards.
 * getView follows the Android convertView recycling pattern: it inflates a row and fills a
 * ViewHolder once, then reuses that holder when the row comes back. After that it fills the row
 * from the card at the given position and ends by calling the holder's bind step.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.listener.OptionSelectedListener;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;
import mobi.ixtevan.securecheckout.widget.SwipeRevealWidget.SwipeRevealLayout;
import mobi.ixtevan.securecheckout.widget.SwipeRevealWidget.ViewBinderHelper;

/**
 * ChangeCardAdapter is the adapter class for the list of cards
 */
public class ChangeCardAdapter extends BaseAdapter {

    private Context mContext;

    private ArrayList<SdkCard> cards;

    private int optionButtonVisibility;

    private OptionSelectedListener optionSelectedListener;

    private ViewBinderHelper viewBinderHelper;


    /**
     * The 1045 store is written twice here. The later write uses a value looked up from c with
     * code 638, the same lookup updateCards makes.
     */
    public ChangeCardAdapter(Context c) {

        LibApplication.ii_32(this, LibApplication.i_12(322), 1045);
        // Uses code 5292, the same one setOptionButtonVisibity writes, so the starting value is 0.
        LibApplication.ii_27(this, 0, 5292);

        LibApplication.ii_32(this, c, 2619);
        LibApplication.ii_32(this, LibApplication.ii_14(c, 638), 1045);

    }

    @Override
    public int getCount() {
        // An empty count is reported when no list is stored, so the list view never asks for rows
        // before cards are set.
        if (null != LibApplication.ii_14(this, 779)) {
            return LibApplication.ii_5(LibApplication.ii_14(this, 779), 1082);
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return LibApplication.ii_15(this, position, 6125);
    }

    /**
     * Indexes the stored list directly and casts the result to SdkCard. getItem instead goes
     * through ii_15 on the adapter itself with code 6125.
     */
    public SdkCard getItem_2(int position) {
        return (SdkCard) LibApplication.ii_15(LibApplication.ii_14(this, 779), position, 17);
    }

    @Override
    public long getItemId(int position) {
        // Every row has id 0.
        return 0;
    }

    public void updateCards() {
        // Repeats the constructor's 638 lookup on ii_14(this, 110) and stores the result with
        // 1045. It then makes the same ii_25 call that setCards ends with.
        LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 110), 638), 1045);
        LibApplication.ii_25(this, 4620);
    }

    class ViewHolder {

        RelativeLayout topLayout;
        SwipeRevealLayout mainLayout;
        MasterpassTextView deleteTextView;
        ImageView cardType;
        ImageView editInfoImageView;
        ImageView defaultCardImage;
        MasterpassTextView cardNumberTextView;
        MasterpassTextView expirationDateTextView;
        MasterpassTextView editExpiryTextView;

        /**
         * Three stores, each pairing a holder value with one computed from the card by ii_18; the
         * first two share store code 430.
         */
        void bind(SdkCard card) {
            LibApplication.ii_32(LibApplication.ii_14(this, 1915), LibApplication.ii_18(this, card, 5783), 430);
            LibApplication.ii_32(LibApplication.ii_14(this, 4413), LibApplication.ii_18(this, card, 2877), 430);
            LibApplication.ii_32(LibApplication.ii_14(this, 2606), LibApplication.ii_18(this, card, 5454), 5477);
        }
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Object mHolder;
        Object mConvertView;
        // First use of a row: inflate it, look up nine child views with the shared ii_15 code 22,
        // and store each one in the new holder under its own code.
        if (convertView == null) {
            mHolder = LibApplication.ii_14(this, 4706);

            mConvertView = LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 110), 5510),
                    LibApplication.i_4(6058), parent, false, 4475);

            LibApplication.ii_32(mHolder, LibApplication.ii_15(mConvertView, LibApplication.i_4(1822), 22), 2694);
            LibApplication.ii_32(mHolder, LibApplication.ii_15(mConvertView, LibApplication.i_4(4379), 22), 4703);
            LibApplication.ii_32(mHolder, LibApplication.ii_15(mConvertView, LibApplication.i_4(4325), 22), 5911);
            LibApplication.ii_32(mHolder, LibApplication.ii_15(mConvertView, LibApplication.i_4(5655), 22), 2750);
            LibApplication.ii_32(mHolder, LibApplication.ii_15(mConvertView, LibApplication.i_4(4369), 22), 5528);
            LibApplication.ii_32(mHolder, LibApplication.ii_15(mConvertView, LibApplication.i_4(1455), 22), 3964);
            LibApplication.ii_32(mHolder, LibApplication.ii_15(mConvertView, LibApplication.i_4(3826), 22), 1260);
            LibApplication.ii_32(mHolder, LibApplication.ii_15(mConvertView, LibApplication.i_4(3911), 22), 5175);
            LibApplication.ii_32(mHolder, LibApplication.ii_15(mConvertView, LibApplication.i_4(3037), 22), 3282);

            // Attaches the holder to the inflated view with code 4163. The recycled branch reads
            // it back with code 1868, so a reused row skips the nine lookups.
            LibApplication.ii_32(mConvertView, mHolder, 4163);
        } else {
            mHolder = LibApplication.ii_14(convertView, 1868);
            mConvertView = convertView;
        }

        // The card comes from the same ii_15 call with code 6125 that getItem uses.
        Object card = LibApplication.ii_15(this, position, 6125);
        LibApplication.ii_32(this, LibApplication.i_12(4467), 4977);
        // The value from ii_14(this, 1147) is the object getViewBinderHelper returns. It is given
        // a holder value and the card's 423 value.
        LibApplication.ii_36(LibApplication.ii_14(this, 1147), LibApplication.ii_14(mHolder, 5549),
                LibApplication.ii_14(card, 423), 3113);

        // Both branches call ii_44 with code 860 and differ only in the flag. The flag is the
        // ii_51 comparison between the card's 423 value and a value reached through ii_14(this,
        // 110).
        if (LibApplication.ii_51(LibApplication.ii_14(card, 423),
                LibApplication.ii_14(LibApplication.ii_14(this, 110), 4974), 24)) {
            LibApplication.ii_44(LibApplication.ii_14(mHolder, 209), true, 860);
        } else {
            LibApplication.ii_44(LibApplication.ii_14(mHolder, 209), false, 860);
        }

        LibApplication.ii_27(LibApplication.ii_14(mHolder, 209), LibApplication.ii_5(this, 555), 907);
        LibApplication.ii_27(LibApplication.ii_14(mHolder, 209), LibApplication.ii_5(this, 555), 907);

        // Runs only when the card's 466 value is non-null and ii_48 on it returns false. The value
        // is built by chaining ii_18 calls with code 5, starting from i_12(45), and finished by
        // ii_14 with code 46.
        if (LibApplication.ii_14(card, 466) != null && !LibApplication.ii_48(LibApplication.ii_14(card, 466), 220)) {
            LibApplication.ii_32(LibApplication.ii_14(mHolder, 1381),
                    LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 110), 478),
                    LibApplication.i_4(2839), 135), 5), Application.decryptString(""), 5), LibApplication.ii_14(card, 466), 5),
                    46), 134);
        }
        // Set to 3 before the check below, so a card without a 340 value still gets this setting.
        LibApplication.ii_27(LibApplication.ii_14(mHolder, 329), 3, 5662);

        if (LibApplication.ii_14(card, 340) != null && !LibApplication.ii_48(LibApplication.ii_14(card, 340), 220)) {
            // Passes the card's 340 value, wrapped in a one-element Object array, to ii on
            // ii_14(this, 110) with the i_4(1505) resource.
            LibApplication.ii_32(LibApplication.ii_14(mHolder, 329),
                    LibApplication.ii(LibApplication.ii_14(this, 110), LibApplication.i_4(1505),
                    new Object[]{LibApplication.ii_14(card, 340)}, 618), 134);
            LibApplication.ii_36(LibApplication.ii_14(mHolder, 329), LibApplication.ii_14(this, 110),
                    LibApplication.ii_15(LibApplication.ii_14(this, 110), LibApplication.i_4(4265), 640), 181);
        }

        // The int comes from ii_5 on the card's 3354 value.
        LibApplication.ii_27(LibApplication.ii_14(mHolder, 5322), LibApplication.ii_5(LibApplication.ii_14(card, 3354), 3875),
                687);

        // The value ii builds here from the adapter, holder and card is stored on the holder's
        // 4389 field.
        LibApplication.ii_32(LibApplication.ii_14(mHolder, 4389), LibApplication.ii(this, mHolder, card, 1152), 998);
        // Runs last, after every per-row field above is set.
        LibApplication.ii_32(mHolder, card, 6033);

        return (View) mConvertView;
    }

    private void enableEditMode(final ViewHolder holder, final SdkCard card) {
        // Passes true to ii_44 with code 59 on the holder's 5549 value.
        LibApplication.ii_44(LibApplication.ii_14(holder, 5549), true, 59);
    }

    private void disableEditMode(final ViewHolder holder, final SdkCard card) {
        // Passes true to ii_44 with code 62 on the same holder value.
        LibApplication.ii_44(LibApplication.ii_14(holder, 5549), true, 62);
    }

    public void setOptionSelectedListener(OptionSelectedListener optionSelectedListener) {
        LibApplication.ii_32(this, optionSelectedListener, 2899);
    }

    public void setCards(ArrayList<SdkCard> cards) {
        // Stores the caller's list with 1045 and then makes the same ii_25 call that updateCards
        // ends with.
        LibApplication.ii_32(this, cards, 1045);
        LibApplication.ii_25(this, 4620);
    }

    public void setOptionButtonVisibity(int visibility) {
        LibApplication.ii_27(this, visibility, 5292);
    }

    public ViewBinderHelper getViewBinderHelper() {
        return (ViewBinderHelper) LibApplication.ii_14(this, 1147);
    }

}
