/*
 * Renders a list of BreakdownData rows in a RecyclerView as a header row, a capped-note row or a
 * data-card row, picking the row kind from each item's id. getItemViewType maps ids to view types,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder then dispatches by holder
 * class and, for card rows, by id again to createFlexCard or createFlexPack. Both of those
 * register their row's expandable layout in expandedItems, and binding the last position starts a
 * 700 ms timer that toggles the layouts not yet toggled. Pack rows also fill a nested linear
 * layout with lines built by buildPackData and inflated by drawPackData.
 */
package qa.ooredoo.android.adapters;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.expandablelayout.ExpandableLayout;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownCappingViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownViewHolder;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

public class FlexBreakdownsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. TYPE_ITEM_PACK shares the item layout and holder with TYPE_ITEM, and
     * getItemViewType only returns the first three codes, so pack rows arrive as TYPE_ITEM and are
     * told apart by id at bind time.
     */
    private static final int TYPE_HEADER_LIMITED =1;
    private static final int TYPE_CAPPED =2;
    private static final int TYPE_ITEM =3;
    private static final int TYPE_ITEM_PACK =4;

    FragmentActivity context;
    /**
     * The constructor replaces this list with the caller's list itself, not a copy, and that list
     * may be null; getItemCount then reports zero rows.
     */
    ArrayList<BreakdownData> breakdownItems=new ArrayList<>();
    /**
     * Expandable layouts collected while rows are bound, each once. Those not toggled yet are
     * toggled together once the last position has been bound.
     */
    ArrayList<ExpandableLayout> expandedItems;
    /** How many of expandedItems have been toggled; each layout is toggled once only. */
    int toggledItems;

    public FlexBreakdownsAdapter(FragmentActivity context,ArrayList<BreakdownData> breakdownItems) {
        this.context=context;
        this.breakdownItems=breakdownItems;
        expandedItems=new ArrayList<ExpandableLayout>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the inflated root gets no layout params from a parent; RecyclerView
        // supplies default ones when it attaches the row.
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());

        View v;
        switch (viewType) {
            case TYPE_HEADER_LIMITED:
                v = inflater.inflate(R.layout.rv_breakdown_data_header_item, null);
                return new DataBreakdownHeaderViewHolder(v);
            case TYPE_CAPPED:
                v = inflater.inflate(R.layout.rv_breakdown_data_capped_item, null);
                return new DataBreakdownCappingViewHolder(v);
            // Card and pack rows share one layout and holder; they differ only in what
            // createFlexCard and createFlexPack write into it.
            case TYPE_ITEM:
            case TYPE_ITEM_PACK:
                v = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                return new DataBreakdownViewHolder(v);

        }
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class follows from getItemViewType, so this chain mirrors that mapping. A
        // card-holder item whose id matches neither BREAKDOWN_ITEM nor BREAKDOWN_ITEMS_PACK is not
        // written to here.
        if (holder instanceof DataBreakdownHeaderViewHolder) {
            createHeader((DataBreakdownHeaderViewHolder) holder,position);
        }
        else if (holder instanceof DataBreakdownCappingViewHolder) {
            createCapped((DataBreakdownCappingViewHolder) holder,position);
        }
        else if (holder instanceof DataBreakdownViewHolder) {
            if(breakdownItems.get(position).getId()==Constants.BREAKDOWN_ITEM)
                createFlexCard((DataBreakdownViewHolder) holder,position);
            else if(breakdownItems.get(position).getId()==Constants.BREAKDOWN_ITEMS_PACK)
                createFlexPack((DataBreakdownViewHolder) holder,position);
        }

        // once the last item is bound, toggle every collected expandable layout after a short delay
        if(position==getItemCount()-1){
            // Interval equals duration, so onTick does no work and only onFinish matters. Example:
            // with 5 rows, binding position 4 starts the timer, and 700 ms later the layouts
            // collected so far are toggled.
            new CountDownTimer(700,700){

                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    // Only layouts collected since the last toggle are toggled, so each is opened
                    // once and a rebound or recycled row stays open.
                    for(int i=toggledItems;i<expandedItems.size();i++){
                        expandedItems.get(i).toggle();
                    }
                    // Recording the size marks every current entry as toggled; layouts added later
                    // are picked up from this index by the next timer.
                    toggledItems=expandedItems.size();
                }
            }.start();
        }
    }

    private void createHeader(DataBreakdownHeaderViewHolder holder,int position){
        // Header rows hide the used-data section and show only the remaining amount, in bold,
        // under the item's title.
        holder.llUsedData.setVisibility(View.GONE);
        holder.tvRemaining.setText(breakdownItems.get(position).getRemaining());
        holder.tvRemaining.setTextBold();
        holder.tvRemainingTitle.setText(breakdownItems.get(position).getTitle());
    }

    private void createCapped(DataBreakdownCappingViewHolder holder,int position){

        // An empty title leaves the note text the layout or a previous binding already holds.
        if(!TextUtils.isEmpty(breakdownItems.get(position).getTitle()))
            holder.tvNote.setText(breakdownItems.get(position).getTitle());

        holder.ivIcon.setImageResource(R.drawable.info);
    }

    private void createFlexCard(DataBreakdownViewHolder holder,int position){
        // The colour strip's background must be a GradientDrawable; the cast sits outside the try,
        // so any other drawable throws out of the bind.
        GradientDrawable shape =  (GradientDrawable) holder.viewColor.getBackground();
        try {
            shape.setColor(context.getResources().getColor(R.color.flex_card));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.flex_card));
            holder.tvTotal.setTextColor(context.getResources().getColor(R.color.flex_card));
            holder.tvTitle.setText(breakdownItems.get(position).getTitle());

            // The contains check keeps each layout in the list once, even when a recycled holder
            // is bound again for another position.
            if(!expandedItems.contains(holder.expandableLayout))
                expandedItems.add(holder.expandableLayout);
            try {
                holder.tvTotal.setText(breakdownItems.get(position).getRemaining());

            } catch(Exception e) {
                e.printStackTrace();
            }

            // The subtitle is shown when either expiry is set and hidden when both are empty.
            if(!TextUtils.isEmpty(breakdownItems.get(position).getClosestExpiry()) || !TextUtils.isEmpty(breakdownItems.get(position).getExpiry())) {

                holder.tvSubTitle.setVisibility(View.VISIBLE);

                // Example: closest expiry set, closest remaining "2 GB", remaining "5 GB" gives "2
                // GB" + expires_on + the closest expiry. If the two amounts match ignoring case,
                // or the closest expiry is empty, the text is expires_on + the regular expiry.
                if (!TextUtils.isEmpty(breakdownItems.get(position).getClosestExpiry()) && !breakdownItems.get(position).getClosestRemaining().equalsIgnoreCase(breakdownItems.get(position).getRemaining()))
                    holder.tvSubTitle.setText(breakdownItems.get(position).getClosestRemaining() + " " + context.getString(R.string.expires_on) + breakdownItems.get(position).getClosestExpiry());
                else
                    holder.tvSubTitle.setText(context.getString(R.string.expires_on) + breakdownItems.get(position).getExpiry());
            } else {
                holder.tvSubTitle.setVisibility(View.GONE);
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Bolding runs after the try, so it still happens when any step above throws.
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();

    }
    private void createFlexPack(DataBreakdownViewHolder holder,int position){

        GradientDrawable shape =  (GradientDrawable) holder.viewColor.getBackground();
        try {
            shape.setColor(context.getResources().getColor(R.color.flex_card));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.flex_card));
            holder.tvTotal.setTextColor(context.getResources().getColor(R.color.flex_card));
            holder.tvTitle.setText(breakdownItems.get(position).getTitle());
            // Pack rows never show the subtitle; their expiry appears as the renewal line that
            // buildPackData adds.
            holder.tvSubTitle.setVisibility(View.GONE);

            if(!expandedItems.contains(holder.expandableLayout))
                expandedItems.add(holder.expandableLayout);
            try {
                // Pack rows show the item's value as the total, where card rows show the remaining
                // amount.
                holder.tvTotal.setText(breakdownItems.get(position).getValue());

            } catch(Exception e) {
                e.printStackTrace();
            }

            buildPackData(holder,breakdownItems.get(position));


        }
        catch (Exception e){
            e.printStackTrace();
        }

        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();

    }

    /**
     * Builds the lines in display order: carried-over points only when the value is non-empty and
     * Utils.NotZero accepts it, then connected points from remaining, then the renewal date from
     * expiry. Example: an empty carried-over value gives two lines, connected and renewal.
     */
    private void buildPackData( DataBreakdownViewHolder holder,BreakdownData breakdownData) {
        ArrayList<BreakdownData> list = new ArrayList<>();
        if (!TextUtils.isEmpty(breakdownData.getCarriedOver()) && Utils.NotZero(breakdownData.getCarriedOver())) {
            BreakdownData item = new BreakdownData();
            item.setRemaining( breakdownData.getCarriedOver());
            item.setTitle(context.getString(R.string.carreid_over_points));
            list.add(item);
        }

        BreakdownData item1 = new BreakdownData();
        item1.setRemaining(breakdownData.getRemaining());
        item1.setTitle(context.getString(R.string.connected_points));
        list.add(item1);

        BreakdownData item2 = new BreakdownData();
        item2.setRemaining(breakdownData.getExpiry());
        item2.setTitle(context.getString(R.string.renewal_on));
        list.add(item2);

        // Clearing first keeps a recycled holder from piling the new lines on top of those drawn
        // for its previous item.
        holder.llBreakDownValues.removeAllViews();
        drawPackData(holder,list);
    }

    private void drawPackData(DataBreakdownViewHolder holder,ArrayList<BreakdownData> list) {
        for(int i=0;i<list.size();i++) {
            try {
                // Inflating against llBreakDownValues with attach false gives the line that
                // container's layout params; addView below then attaches it.
                View view = LayoutInflater.from(context).inflate(R.layout.rv_break_down_item_value, holder.llBreakDownValues, false);

                OoredooTextView tvUnitValue = (OoredooTextView) view.findViewById(R.id.tvUnitValue);
                OoredooTextView remainVoiceTitleTV = (OoredooTextView) view.findViewById(R.id.remainVoiceTitleTV);
                ImageView ivUnlimited = (ImageView) view.findViewById(R.id.ivUnlimited);

                remainVoiceTitleTV.setText(list.get(i).getTitle());
                tvUnitValue.setText(list.get(i).getRemaining());

                // The span covers the full text length, so the whole value is bold; an empty value
                // gets a zero-length span.
                SpannableStringBuilder str = new SpannableStringBuilder(tvUnitValue.getText().toString());
                str.setSpan(new StyleSpan(Typeface.BOLD), 0, tvUnitValue.getText().toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvUnitValue.setText(str);

                holder.llBreakDownValues.addView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only header and capped ids get their own types; every other id, pack ids included, maps
        // to TYPE_ITEM.
        if(breakdownItems.get(position).getId()==Constants.BREAKDOWN_ITEMS_HEADER)
            return TYPE_HEADER_LIMITED;
        else if(breakdownItems.get(position).getId()==Constants.BREAKDOWN_ITEMS_CAPPED)
            return TYPE_CAPPED;
        else
            return TYPE_ITEM;
    }


    @Override
    public int getItemCount() {
        return breakdownItems==null?0:breakdownItems.size();
    }
}
