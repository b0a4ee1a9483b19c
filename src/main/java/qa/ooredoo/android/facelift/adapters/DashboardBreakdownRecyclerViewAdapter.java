/*
 * Binds a list of CardItem rows into a RecyclerView, inflating each row from a layout the caller
 * chooses. Each bind fills in the title, the subtitle or description, either a value or an
 * unlimited icon, and an optional note. When an item has children and the row has a children
 * section, a fresh adapter of this same class is built for them with the dashboard_card_sub_item
 * layout, so nesting can recur to any depth. Rows bound with that sub-item layout get fixed black
 * or grey text that replaces the item's own colour. replaceData swaps the whole list and addItem
 * appends to it, and both notify the RecyclerView.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.adapters.viewholders.DashboardCardItemViewHolder;
import qa.ooredoo.android.facelift.models.CardItem;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

public class DashboardBreakdownRecyclerViewAdapter extends RecyclerView.Adapter<DashboardCardItemViewHolder> {
    private static final String TAG = "DashboardBreakdownRecyc";
    Context context;
    ArrayList<CardItem> cards;
    ViewClick viewClick;
    /**
     * Layout resource inflated for every row. onBindViewHolder also compares it with
     * dashboard_card_sub_item to pick the fixed colour scheme used for child rows.
     */
    private int layout;
    /**
     * Stays -1 unless the four-argument constructor supplies a colour.
     */
    private int subTitleColor = -1;
    public DashboardBreakdownRecyclerViewAdapter(Context context, int layout, int subTitleColor, ViewClick viewClick) {
        this.context = context;
        cards = new ArrayList<>();
        this.layout = layout;
        this.viewClick = viewClick;
        this.subTitleColor = subTitleColor;
    }

    public DashboardBreakdownRecyclerViewAdapter(Context context, int layout, ViewClick viewClick) {
        this.context = context;
        cards = new ArrayList<>();
        this.layout = layout;
        this.viewClick = viewClick;
    }
    @NonNull
    @Override
    public DashboardCardItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the application context rather than the parent's, so theme
        // attributes resolve against the application's theme.
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        Log.d(TAG, "onCreateViewHolder: ");
        View viewHolder = inflater.inflate(this.layout,parent, false);
        // viewClick may be null here, because the child adapters created in onBindViewHolder pass
        // no click handler.
        DashboardCardItemViewHolder dashboardCardItemViewHolder = new DashboardCardItemViewHolder(viewHolder,viewClick);
        return dashboardCardItemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardCardItemViewHolder holder, int position) {
        // position must lie within cards, which replaceData and addItem keep in step with the
        // notified item count.
        final CardItem item = cards.get(position);
        holder.tvTitle.setText(item.getTitle());
        // Throttled items get normal-weight, grey text, but the item colour set just below
        // replaces that grey on the title.
        if (item.isThrottleSpeed()){
            holder.tvTitle.setTypeface(null, Typeface.NORMAL);
            holder.tvTitle.setTextColor(ContextCompat.getColor(context,R.color.grey));
            holder.tvValue.setTypeface(null, Typeface.NORMAL);
            holder.tvTitle.setTextColor(ContextCompat.getColor(context,R.color.grey));
        }

        holder.tvTitle.setTextColor(item.getColor());
        // Clears the value so a recycled holder does not keep the previous row's text when this
        // item has no value and no unlimited flag.
        holder.tvValue.setText("");
        // The subtitle shows when either text exists. When both are non-empty, the description
        // shows above the subtitle.
        if (!TextUtils.isEmpty(item.getSubTitle()) || !TextUtils.isEmpty(item.getDescription())) {
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getDescription()))
                holder.tvSubTitle.setText(item.getSubTitle());
            else if(TextUtils.isEmpty(item.getSubTitle()))
                holder.tvSubTitle.setText(item.getDescription());
            else
                holder.tvSubTitle.setText(TextUtils.concat(item.getDescription(), "\n", item.getSubTitle()));
        } else {
            holder.tvSubTitle.setVisibility(View.GONE);
        }
        holder.tvValue.setTextColor(item.getColor());
        // The checks are tried in order: unlimited wins over 64 kbps, which wins over a plain
        // value. For example, an item flagged both unlimited and 64 kbps shows ic_unlimited_data.
        // If none of the three applies, visibilities keep whatever the recycled holder had.
        if (item.isUnlimited()) {
            holder.ivUnlimited.setVisibility(View.VISIBLE);
            holder.tvValue.setVisibility(View.GONE);
            holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_data);
            setTint(holder.ivUnlimited,item.getColor());
        } else if(item.isUnlimited64Kpbs()){
            holder.ivUnlimited.setVisibility(View.VISIBLE);
            holder.tvValue.setVisibility(View.GONE);
            holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_64);
            setTint(holder.ivUnlimited,item.getColor());
        }else if (!TextUtils.isEmpty(item.getValue())) {
            holder.tvValue.setText(item.getValue());
            holder.tvValue.setVisibility(View.VISIBLE);
            holder.ivUnlimited.setVisibility(View.GONE);
        }

        // A null llChildren means the inflated layout has no children section, so the child list
        // is skipped for that layout.
        if (holder.llChildren != null && item.getChildren()!=null && item.getChildren().size()>0) {
            holder.llChildren.setVisibility(View.VISIBLE);
            // A new child adapter is built on every bind and gets no click handler, so child rows
            // never report clicks.
            DashboardBreakdownRecyclerViewAdapter adapter = new DashboardBreakdownRecyclerViewAdapter(this.context, R.layout.dashboard_card_sub_item,null);
            holder.rvChildren.setAdapter(adapter);
            // The child adapter keeps the item's own children list rather than a copy of it.
            adapter.replaceData(item.getChildren());
        }else{
            if (holder.llChildren != null) {
                holder.llChildren.setVisibility(View.GONE);
            }
        }

        Log.d(TAG, "onBindViewHolder: "+item.getNote());
        // If the note is non-empty, llNote is used without a null check, so any layout whose items
        // carry notes must include the note views.
        if (!TextUtils.isEmpty(item.getNote())){
            holder.llNote.setVisibility(View.VISIBLE);
            holder.tvNote.setText(item.getNote());
            holder.tvNote.setTextColor(item.getNoteColor());
            // getIcon prefers a fixed drawable for the INFORMATION and WARNING note types and
            // otherwise uses the item's own note icon.
            holder.ivNoteIcon.setImageResource(getIcon(item));
        }else{
            if (holder.llNote != null) {
                holder.llNote.setVisibility(View.GONE);
            }
        }
        // Child rows replace all the item colours set above: grey title, value and subtitle for
        // throttled items, otherwise black title and value with a grey subtitle.
        if (layout ==R.layout.dashboard_card_sub_item){
            if (item.isThrottleSpeed()){
                holder.tvTitle.setTextColor(ContextCompat.getColor(this.context,R.color.grey));
                holder.tvValue.setTextColor(ContextCompat.getColor(this.context,R.color.grey));
                holder.tvSubTitle.setTextColor(ContextCompat.getColor(this.context,R.color.grey));
            }else{
                holder.tvTitle.setTextColor(ContextCompat.getColor(this.context,R.color.black));
                holder.tvValue.setTextColor(ContextCompat.getColor(this.context,R.color.black));
                holder.tvSubTitle.setTextColor(ContextCompat.getColor(this.context,R.color.grey));
            }
        }

        // Tints the unlimited icon again with the item colour after the sub-item colour rules have
        // run.
        if (item.isUnlimited()){
            holder.ivUnlimited.setColorFilter(item.getColor());
        }
    }

    private void setTint(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }

    private int getIcon(CardItem item) {
        // instanceof is false for a null note type, so a missing type falls through to the item's
        // note icon.
        if (item.getNoteType() instanceof CardItem.NoteType) {
            if (item.getNoteType() == CardItem.NoteType.INFORMATION) return R.drawable.ic_info_dashboard;
            if (item.getNoteType() == CardItem.NoteType.WARNING) return R.drawable.warning_red;
        }
        return item.getNoteIcon();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Keeps the passed list itself, so later calls to addItem and clear change the caller's list.
     */
    public void replaceData(ArrayList<CardItem> data) {
        this.cards = data;
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and notifies that single position, which is the new last index, size
     * minus one.
     */
    public void addItem(CardItem item) {
        this.cards.add(item);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Empties the list without notifying, so a refresh such as replaceData or notifyDataSetChanged
     * has to follow.
     */
    public void clear() {
        this.cards.clear();
    }
}
