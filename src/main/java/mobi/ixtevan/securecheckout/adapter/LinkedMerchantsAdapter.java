/*
 * RecyclerView adapter with one group row per Merchant in the given list. The framework callbacks
 * onCreateViewHolder and onBindViewHolder pass their arguments straight to the dispatcher. The
 * typed createGroupViewHolder and onBindViewHolder(GroupViewHolder, int) make and fill the rows.
 * Binding passes a count taken from the merchant to the adapter and reads it back to choose the
 * header text and the number of card views. Each card view added to the row's container gets
 * listeners that capture that row's merchant and card or its swipe layout.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.Merchant;
import mobi.ixtevan.securecheckout.listener.UnpairClickListener;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

// Field access and calls are routed through LibApplication's dispatcher.
public class LinkedMerchantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Merchant> merchants;
    private int cardsSize;
    private UnpairClickListener unpairClickListener;

    /**
     * Returns the UnpairClickListener read from the given adapter, so code outside it can reach
     * that listener.
     */
    static UnpairClickListener access$300(LinkedMerchantsAdapter adapter) {
        return (UnpairClickListener) LibApplication.ii_14(adapter, 4041);
    }

    /**
     * Returns the Context read from the given adapter, cast from the dispatcher's Object result.
     */
    static Context access$400(LinkedMerchantsAdapter adapter) {
        return (Context) LibApplication.ii_14(adapter, 52);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LibApplication.ii_33(this, holder, position, 4529);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) LibApplication.ii_19(this, parent, viewType, 2302);
    }

    public LinkedMerchantsAdapter(Context context, ArrayList<Merchant> merchants, UnpairClickListener unpairClickListener) {
        LibApplication.ii_32(this, context, 4988);
        LibApplication.ii_32(this, merchants, 6100);
        LibApplication.ii_32(this, unpairClickListener, 1739);
    }

    public GroupViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
        // Uses selector 4988, the same one the constructor uses when storing context. It writes a
        // value taken from parent before the group view is made.
        LibApplication.ii_32(this, LibApplication.ii_14(parent, 1239), 4988);
        return (GroupViewHolder) LibApplication.ii_18(this,
                LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 52), 5510), LibApplication.i_4(5165),
                parent, false, 4475), 6172);
    }

    public void onBindViewHolder(GroupViewHolder holder, int position) {
        // The merchant is read by position from the object at selector 2138, the same object
        // getItemCount counts, so valid positions stay in range.
        Object merchant = LibApplication.ii_15(LibApplication.ii_14(this, 2138), position, 17);
        LibApplication.ii_32(LibApplication.ii_14(holder, 580), LibApplication.ii_14(merchant, 6226), 134);
        LibApplication.ii_36(LibApplication.ii_14(holder, 580), LibApplication.ii_14(this, 52),
                Application.gDj(""), 181);
        // The count read back at 261 and 272 is the value passed to the adapter here, so each bind
        // replaces it with this merchant's value.
        LibApplication.ii_27(this, LibApplication.ii_5(LibApplication.ii_14(merchant, 714), 1082), 6130);
        // A count of exactly 1 uses a fixed resource string. Any other count, 0 included, uses a
        // formatted string with the count as its one argument, so a count of 3 takes the formatted
        // path.
        LibApplication.ii_32(LibApplication.ii_14(holder, 2364),
                LibApplication.ii_5(this, 412) == 1
                ? LibApplication.ii_15(LibApplication.ii_14(this, 52), LibApplication.i_4(5802), 640)
                : LibApplication.ii(LibApplication.ii_14(this, 52), LibApplication.i_4(5152),
                new Object[]{LibApplication.ii_11(LibApplication.ii_5(this, 412), 31)}, 618), 134);
        LibApplication.ii_32(LibApplication.ii_14(holder, 4329), LibApplication.ii_18(this, holder, 2511), 3412);
        LibApplication.ii_36(LibApplication.ii_14(holder, 1988), LibApplication.ii_14(this, 52),
                Application.gDj(""), 181);
        LibApplication.ii_32(LibApplication.ii_14(holder, 4438), LibApplication.ii_15(this, position, 5998), 871);
        // Runs once before the loop adds card views to this same object at selector 291, so it
        // acts before any card view of this bind is present.
        LibApplication.ii_25(LibApplication.ii_14(holder, 291), 2238);
        // one row per card of the merchant
        for (int cardIndex = 0; cardIndex < LibApplication.ii_5(this, 412); cardIndex++) {
            Object card = LibApplication.ii_15(LibApplication.ii_14(merchant, 714), cardIndex, 17);
            // A new card view is made for every card on every bind, with null as the second
            // argument.
            Object cardView = LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 52), 5510),
                    LibApplication.i_4(2933), null, 729);
            Object cardTextView = LibApplication.ii_15(cardView, LibApplication.i_4(3311), 22);
            Object cardStatusTextView = LibApplication.ii_15(cardView, LibApplication.i_4(3190), 22);
            Object cardTypeIcon = LibApplication.ii_15(cardView, LibApplication.i_4(2730), 22);
            Object cardRowLayout = LibApplication.ii_15(cardView, LibApplication.i_4(4986), 22);
            Object cardDeleteRowLayout = LibApplication.ii_15(cardView, LibApplication.i_4(4369), 22);
            Object swipeLayout = LibApplication.ii_15(cardView, LibApplication.i_4(3842), 22);
            LibApplication.ii_27(cardStatusTextView, 3, 5662);
            LibApplication.ii_32(cardStatusTextView,
                    LibApplication.ii(LibApplication.ii_14(this, 52), LibApplication.i_4(1505),
                    new Object[]{LibApplication.ii_14(card, 340)}, 618), 134);
            LibApplication.ii_36(cardStatusTextView, LibApplication.ii_14(this, 52),
                    Application.gDj(""), 181);
            // The card text comes from three chained calls on the object from i_12(45): first a
            // resource string, then a value from Application.gDj, then a value read from the card.
            // A last call turns the result into the text that is set.
            LibApplication.ii_32(cardTextView,
                    LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 52), 478),
                    LibApplication.i_4(2839), 135), 5), Application.gDj(""), 5), LibApplication.ii_14(card, 466), 5),
                    46), 134);
            LibApplication.ii_27(cardTypeIcon, LibApplication.ii_5(LibApplication.ii_14(card, 3354), 3875), 687);
            // Only the row at position 0 passes a nonzero second value, taken from a resource
            // through the context. A row at position 2, for example, passes 0, 0, 0, 0.
            if (position == 0) {
                LibApplication.ii_29(swipeLayout, 0,
                        LibApplication.ii_6(LibApplication.ii_14(LibApplication.ii_14(this, 52), 478),
                        LibApplication.i_4(5168), 506), 0, 0, 702);
            } else {
                LibApplication.ii_29(swipeLayout, 0, 0, 0, 0, 702);
            }
            // The listener is built from this iteration's merchant and card, so each card row acts
            // on its own card.
            LibApplication.ii_32(cardRowLayout, LibApplication.ii(this, merchant, card, 3858), 430);
            LibApplication.ii_32(LibApplication.ii_14(holder, 291), cardView, 749);
            // This listener is built from this card's swipe layout, so a delete-row press acts
            // only on that row.
            LibApplication.ii_32(cardDeleteRowLayout, LibApplication.ii_18(this, swipeLayout, 4542), 998);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the same object that onBindViewHolder indexes by position.
        return LibApplication.ii_5(LibApplication.ii_14(this, 2138), 1082);
    }

    /**
     * Holds the row's views, found by seven lookups on itemView in the constructor and stored
     * through the dispatcher so that binding can reuse them.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        MasterpassTextView cardsNumberTextView;
        private CardView mainLayout;
        ImageView arrowImageView;
        MasterpassTextView unlinkMerchantTextView;
        private LinearLayout unlinkMerchantLayout;
        MasterpassTextView merchantNameTextView;
        private LinearLayout cardsLayout;

        public GroupViewHolder(View itemView) {
            super(itemView);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(2565), 22), 4077);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(4507), 22), 2450);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(5397), 22), 2446);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(5968), 22), 5856);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(2567), 22), 5636);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(1902), 22), 4023);
            LibApplication.ii_32(this, LibApplication.ii_15(itemView, LibApplication.i_4(3904), 22), 4580);
        }
    }

}
