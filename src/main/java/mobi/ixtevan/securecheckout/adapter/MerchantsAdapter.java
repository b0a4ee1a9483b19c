/*
 * ListView adapter over a list of Merchant objects, one row each. getCount, getItem and getView
 * all read the same list object. For each position getView makes a new row view, fills its text
 * from two merchant values, and sets the unpair image's click handling. The image's state depends
 * on the same edit-mode read that isEditMode returns, and setEditMode changes it.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.Merchant;
import mobi.ixtevan.securecheckout.listener.UnpairClickListener;

public class MerchantsAdapter extends BaseAdapter {

    private Context context;
    private boolean editMode;
    private ArrayList<Merchant> merchants;
    private UnpairClickListener unpairClickListener;

    static UnpairClickListener access$000(MerchantsAdapter adapter) {
        return (UnpairClickListener) LibApplication.ii_14(adapter, 5345);
    }

    static Context access$100(MerchantsAdapter adapter) {
        return (Context) LibApplication.ii_14(adapter, 306);
    }

    /**
     * Returns the list object also read by getCount and getItem, cast to a raw ArrayList.
     */
    static ArrayList access$200(MerchantsAdapter adapter) {
        return (ArrayList) LibApplication.ii_14(adapter, 2659);
    }

    public MerchantsAdapter(Context context, ArrayList<Merchant> merchants, UnpairClickListener unpairClickListener) {
        LibApplication.ii_32(this, context, 4946);
        LibApplication.ii_32(this, merchants, 5076);
        LibApplication.ii_32(this, unpairClickListener, 3616);
    }

    @Override
    public int getCount() {
        return LibApplication.ii_5(LibApplication.ii_14(this, 2659), 1082);
    }

    @Override
    public Object getItem(int position) {
        return LibApplication.ii_15(LibApplication.ii_14(this, 2659), position, 17);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it names a slot in the list, not a particular
        // merchant.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is made on each call from a value that Application.gDj gives through the
        // context.
        Object view = LibApplication.ii(LibApplication.ii_18(LibApplication.ii_14(this, 306),
                Application.gDj(""),
                4149), LibApplication.i_4(3674), parent, false, 4475);

        Object merchant = LibApplication.ii_15(LibApplication.ii_14(this, 2659), position, 17);

        Object merchantTextView = LibApplication.ii_15(view, LibApplication.i_4(5397), 22);
        Object unpairMerchantImageView = LibApplication.ii_15(view, LibApplication.i_4(2059), 22);

        LibApplication.ii_36(merchantTextView, LibApplication.ii_14(this, 306),
                Application.gDj(""), 181);

        LibApplication.ii_32(unpairMerchantImageView, LibApplication.ii_15(this, position, 1187), 871);

        // The formatted text gets exactly two arguments, both read from this position's merchant.
        LibApplication.ii_32(merchantTextView,
                LibApplication.ii(LibApplication.ii_14(this, 306), LibApplication.i_4(3046),
                new Object[]{LibApplication.ii_14(merchant, 6226), LibApplication.ii_14(merchant, 2393)}, 618), 134);
        // The edit-mode read is the same one isEditMode uses: false passes 8, true passes 0.
        LibApplication.ii_27(unpairMerchantImageView, !LibApplication.ii_48(this, 5907) ? 8 : 0, 697);
        LibApplication.ii_32(unpairMerchantImageView, LibApplication.ii_19(this, merchant, position, 3516), 871);

        return (View) view;
    }

    public boolean isEditMode() {
        return LibApplication.ii_48(this, 5907);
    }

    public void setEditMode(boolean editMode) {
        // Passes the flag through the dispatcher, and getView later reads it back at selector
        // 5907.
        LibApplication.ii_44(this, editMode, 6300);
    }
}
