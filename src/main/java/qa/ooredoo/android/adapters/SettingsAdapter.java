/*
 * Abstract RecyclerView adapter that lists setting titles from a string list, all in one row
 * layout. Subclasses create the holder through createViewHolder, and onBindViewHolder casts it to
 * SettingsCustomViewHolder to set the title, so any subclass must return that holder type or
 * binding throws ClassCastException.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.adapters.viewHolder.SettingsCustomViewHolder;

public abstract class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type this adapter reports.
     */
    private static final int TYPE_ITEM = 1;

    public ArrayList<String> settingsArrayList;
    public int rowLayout;
    public Context mContext;

    public SettingsAdapter(ArrayList<String> settingsArrayList, int rowLayout, Context context) {
        this.settingsArrayList = settingsArrayList;
        this.rowLayout = rowLayout;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
            view = LayoutInflater.from(parent.getContext())
                    .inflate(rowLayout, parent, false);
            viewHolder = createViewHolder(view, mContext,settingsArrayList);
        return viewHolder;
    }

    /**
     * Gets the inflated row, the stored context and the same list, here named profileItems.
     */
    public abstract RecyclerView.ViewHolder createViewHolder(View view, Context context, ArrayList<String> profileItems);

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((SettingsCustomViewHolder) holder).settingsTitleTV.setText(settingsArrayList.get(position).toString());
    }

    @Override
    public int getItemCount() {
        // One row per string in the list.
        return settingsArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both branches give TYPE_ITEM, so every position shares one view type and one holder
        // pool.
        if (position > 0) {
            return TYPE_ITEM;
        } else
            return TYPE_ITEM;
    }

}
