/*
 * Shows the given menu items as a RecyclerView list of titled icons, each row inflated from the
 * partners item layout. The view holder caches the title, icon and clickable container of each
 * row. Binding fills them from the item at that position and reports a tap to the caller's
 * listener with that row's index.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.RecycleViewMenuItem;
import qa.ooredoo.android.R;

public class NojoomPartnerCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private int layout;
    /**
     * Called from each row's click handler with the index of that row in the items list.
     */
    private final OnItemClickListener listener;
    ArrayList<RecycleViewMenuItem> nojoomItems;
    FragmentManager supportFragmentManager;
    String divider;

    public interface OnItemClickListener {
        void onItemClick( int item);
    }

    /**
     * Keeps the items list by reference, so later changes to it appear only after the caller
     * notifies the adapter.
     */
    public NojoomPartnerCategoriesAdapter(Context context,
                                          FragmentManager supportFragmentManager,String divider,
                                          ArrayList<RecycleViewMenuItem> items,
                                 OnItemClickListener listener) {
        this.context=context;
                this.supportFragmentManager=supportFragmentManager;
                this.listener = listener;
                nojoomItems=items;
                this.divider=divider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent,
                                                     int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_nojoom_item_partners, parent, false);
        return new MyViewHolderItem (v);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates MyViewHolderItem.
        MyViewHolderItem gViewHolder = (MyViewHolderItem) holder;
        createItems(gViewHolder,position);
    }

    private void createItems( final MyViewHolderItem holder, final int position) {

        holder.tvTitle.setText(nojoomItems.get(position).getTitle());
        // getIcon must return a drawable resource id, since setImageResource loads it as one.
        holder.ivIcon.setImageResource(nojoomItems.get(position).getIcon());
        // The handler captures the position at bind time, so when a holder is rebound to another
        // row it gets a new handler carrying the new index.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return nojoomItems.size();
    }

    public static class MyViewHolderItem extends RecyclerView.ViewHolder {

        OoredooTextView tvTitle;
        ImageView ivIcon;
        OoredooRelativeLayout card_view;
        public MyViewHolderItem(View itemView) {
            super(itemView);
            ivIcon        = (ImageView)itemView.findViewById(R.id.ivIcon);
            // The title view is found by the id remainVoiceTitleTV in the inflated row layout.
            tvTitle       = (OoredooTextView) itemView.findViewById(R.id.remainVoiceTitleTV);
            card_view = (OoredooRelativeLayout) itemView.findViewById(R.id.card_view);
        }
    }

}
