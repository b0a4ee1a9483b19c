/*
 * Lists menu items beneath one fixed header row: position 0 is the header and position n shows
 * items.get(n - 1), so the row count is the item count plus one. Each item card carries the item's
 * id as its view tag, and a click passes that id to the OnItemClickListener given to the
 * constructor, inside Dynatrace click callbacks.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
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

public class OtherServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; onCreateViewHolder throws for any other value.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    Context context;
    FragmentManager supportFragmentManager;
    ArrayList<RecycleViewMenuItem> items = new ArrayList<>();
    private final OnItemClickListener listener;

    public OtherServicesAdapter(Context context, FragmentManager supportFragmentManager, ArrayList<RecycleViewMenuItem> items, OnItemClickListener listener) {
        this.context = context;
        // The given list is kept by reference, replacing the empty list from the field
        // initializer.
        this.items = items;
        this.supportFragmentManager = supportFragmentManager;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_other_services_header, parent, false);
            return new HeaderHolder(view);
        } else if (viewType == TYPE_ITEM) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_service_item_add_on, parent, false);
            return new MyViewHolder(view);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders need no binding, so only item rows are filled.
        if (holder instanceof MyViewHolder) {

            ((MyViewHolder) holder).tvTitle.setText(items.get(position - 1).getTitle());
            ((MyViewHolder) holder).ivIcon.setImageResource(items.get(position - 1).getIcon());
            ((MyViewHolder) holder).rlCardContainer.setTag(items.get(position - 1).getId());
            ((MyViewHolder) holder).rlCardContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The finally block runs onClick_exit even when the listener throws, keeping
                    // enter and exit calls paired.
                    Callback.onClick_enter(view);
                    try {
                        // The tag holds the boxed int id, and the cast unboxes it.
                        listener.onItemClick((int) view.getTag());
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // One extra row for the header, so an empty list still shows it.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }

    /**
     * Holds an item row's title, icon and clickable card; ID and its accessors are not used by the
     * adapter's binding.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        int ID;
        public TextView tvTitle;
        public ImageView ivIcon;
        OoredooSquareConstraintLayout rlCardContainer;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.remainVoiceTitleTV);
            ivIcon = view.findViewById(R.id.ivIcon);
            rlCardContainer = view.findViewById(R.id.rlCardContainer);


        }
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView tvAddOns;

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the id of the clicked menu item.
     */
    public interface OnItemClickListener {
        void onItemClick(int id);
    }
}
