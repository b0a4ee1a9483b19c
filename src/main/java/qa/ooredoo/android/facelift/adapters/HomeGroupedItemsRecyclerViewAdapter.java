package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.adapters.viewholders.HomeMoreItemViewHolder;
import qa.ooredoo.android.facelift.models.GroupItem;

/**
 * The grouped menu of the more, services and help screens: one home_more_item per group, its
 * title over the list of its rows (HomeGroupedSubItemRecyclerViewAdapter). Row taps go to the
 * given ItemClick.
 */
public class HomeGroupedItemsRecyclerViewAdapter extends RecyclerView.Adapter<HomeMoreItemViewHolder> {

    private final Context context;
    private ArrayList<GroupItem> groups;
    private final HomeGroupedSubItemRecyclerViewAdapter.ItemClick itemClick;

    public HomeGroupedItemsRecyclerViewAdapter(Context context, ArrayList<GroupItem> groups, HomeGroupedSubItemRecyclerViewAdapter.ItemClick itemClick) {
        this.context = context;
        this.groups = groups;
        this.itemClick = itemClick;
    }

    /** Shows the given groups instead of the current ones. */
    public void replaceList(ArrayList<GroupItem> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeMoreItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeMoreItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_more_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMoreItemViewHolder holder, int position) {
        GroupItem group = groups.get(position);
        holder.tvTitle.setText(group.getTitle());
        holder.tvTitle.setVisibility(TextUtils.isEmpty(group.getTitle()) ? View.GONE : View.VISIBLE);
        holder.rvSubItems.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<GroupItem> rows = group.getChilds() == null ? new ArrayList<>() : new ArrayList<>(group.getChilds());
        holder.rvSubItems.setAdapter(new HomeGroupedSubItemRecyclerViewAdapter(context, rows, itemClick));
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }
}
