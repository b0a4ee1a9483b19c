/*
 * Shows top-up menu entries, each with an icon and a title, and reports taps to an
 * OnItemClickListener as the entry's position. getItemViewType returns TYPE_ITEM for every
 * position, so each row is inflated from home_menu_view into a MyViewHolder and bound from the
 * menu item at the same index. Titles go through Utils.capitalizeFirstLetter, except the one
 * matching the hala_top_up_fiveg string, and every title gets the grey_text colour. The menu list
 * is kept by reference, so getItemCount and binding always reflect its current contents.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooSquareConstraintLayout;
import qa.ooredoo.android.Models.RecycleViewMenuItem;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.R;

public class TopUpMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<RecycleViewMenuItem> recycleViewMenuItems;
    FragmentManager supportFragmentManager;
    private static final String TAG = "TopUpMenuAdapter";
    private final OnItemClickListener listener;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Keeps the caller's list itself rather than a copy. The listener is final and is shared by
     * every row's click handler.
     */
    public TopUpMenuAdapter(Context context, FragmentManager supportFragmentManager, ArrayList<RecycleViewMenuItem> menuItems, OnItemClickListener listener) {
        this.context = context;
        this.recycleViewMenuItems = menuItems;
        this.supportFragmentManager = supportFragmentManager;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        if (viewType == TYPE_HEADER) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_topup_header, parent, false);
            return new HeaderHolder(headerView);
        } else if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_menu_view, parent, false);
            return new MyViewHolder(itemView);
        }
        // Any view type other than TYPE_HEADER or TYPE_ITEM throws. A new type must therefore be
        // handled here as well as returned from getItemViewType.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    /**
     * The position indexes the menu list directly, with no header offset, since no header rows are
     * produced.
     */
    public String getItemTitle(int position) {
        return recycleViewMenuItems.get(position).getTitle();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            // header has nothing to bind
        } else if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).ivIcon.setImageResource(recycleViewMenuItems.get(position).getIcon());
            // The comparison ignores case, so a title equal to the hala_top_up_fiveg string in any
            // casing is shown unchanged. Every other title has its first letter capitalised.
            if (!recycleViewMenuItems.get(position).getTitle().equalsIgnoreCase(context.getString(R.string.hala_top_up_fiveg))) {
                ((MyViewHolder) holder).tvTitle.setText(Utils.capitalizeFirstLetter(context, recycleViewMenuItems.get(position).getTitle()));
            } else {
                ((MyViewHolder) holder).tvTitle.setText(recycleViewMenuItems.get(position).getTitle());
            }

            // The colour is applied on every bind because recycled holders keep whatever colour
            // they had before.
            setTextColor(holder, recycleViewMenuItems.get(position).getId());
            ((MyViewHolder) holder).rlCardContainer.setTag(position);
            ((MyViewHolder) holder).rlCardContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        // The cast to Integer holds because setTag received an autoboxed int
                        // position.
                        listener.onItemClick((Integer) ((MyViewHolder) holder).rlCardContainer.getTag());
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
    }

    /**
     * Every item gets grey_text, whatever id is passed.
     */
    private void setTextColor(RecyclerView.ViewHolder holder, int id) {
        Log.d(TAG, "onBindViewHolder: ");

        ((MyViewHolder) holder).tvTitle.setTextColor(Utils.getColor(R.color.grey_text));
    }

    @Override
    public int getItemCount() {
        return recycleViewMenuItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * Holds the views of one menu entry. rlCardContainer, not itemView, is the view that receives
     * taps.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView ivIcon;

        OoredooSquareConstraintLayout rlCardContainer;

        int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public MyViewHolder(View view) {
            super(view);
            // The title view is looked up by the id remainVoiceTitleTV in the home_menu_view
            // layout.
            tvTitle = view.findViewById(R.id.remainVoiceTitleTV);
            ivIcon = view.findViewById(R.id.ivIcon);
            rlCardContainer = view.findViewById(R.id.rlCardContainer);
        }
    }

    /**
     * Holds the inflated rv_topup_header view; onBindViewHolder binds nothing to it.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
