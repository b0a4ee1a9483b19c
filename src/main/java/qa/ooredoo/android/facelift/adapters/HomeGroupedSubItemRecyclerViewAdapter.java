/*
 * Binds a list of GroupItem rows into a RecyclerView, showing each row's title and, only when
 * present, its subtitle, note, arrow and switch, and hiding the divider under the last row. Each
 * row's clickable container and its switch are tagged with the item's id. The listeners read that
 * tag back to tell the ItemClick callback which item was tapped or toggled. The list is held by
 * reference, so later changes the caller makes to it show only after a notify call.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.adapters.viewholders.HomeMoreSubItemViewHolder;
import qa.ooredoo.android.facelift.models.GroupItem;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

public class HomeGroupedSubItemRecyclerViewAdapter extends RecyclerView.Adapter<HomeMoreSubItemViewHolder> {
    Context context;
    ArrayList<GroupItem> groupItems;
    ItemClick itemClick;

    public HomeGroupedSubItemRecyclerViewAdapter(Context context, ArrayList<GroupItem> groupItems, ItemClick itemClick) {
        this.context= context;
        this.groupItems= groupItems;
        this.itemClick= itemClick;
    }

    @NonNull
    @Override
    public HomeMoreSubItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application context from the injector rather than the constructor's
        // context, and does not attach to the parent because RecyclerView adds the row itself.
        View v = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.home_more_sub_item, parent, false);
        return new HomeMoreSubItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMoreSubItemViewHolder holder, int position) {
        GroupItem item= groupItems.get(position);
        holder.tvTitle.setText(item.getTitle());
        // TextUtils.isEmpty treats both null and "" as empty, so a missing subtitle collapses with
        // GONE instead of leaving a blank line; every branch sets visibility explicitly because
        // the holder may be reused from a row that showed it.
        if (!TextUtils.isEmpty(item.getSubTitle())) {
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            holder.tvSubTitle.setText(item.getSubTitle());
        } else {
            holder.tvSubTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getNote())) {
            holder.tvNote.setVisibility(View.VISIBLE);
            holder.tvNote.setText(item.getNote());
        } else {
            holder.tvNote.setVisibility(View.GONE);
        }

        if (item.isHaveArrow()) {
            holder.ivArrow.setVisibility(View.VISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.GONE);
        }

        if (item.isHaveSwitch()) {
            holder.swtBtn.setVisibility(View.VISIBLE);
        } else {
            holder.swtBtn.setVisibility(View.GONE);
        }

        // The switch state is set even when the switch is hidden, and its tag holds the item id
        // that the listener below casts to MoreItems.
        holder.swtBtn.setChecked(item.isSwitchBtnEnable());
        holder.swtBtn.setTag(item.getId());
        // Mirrors the arrow horizontally for Arabic so that it points in the reading direction.
        if (Localization.isArabic()) {
            holder.ivArrow.setScaleX(-1f);
        }
        holder.ivIcon.setImageResource(item.getIcon());
        holder.llItem.setTag(item.getId());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any tag that is not MoreItems is cast to ServicesItems, so item ids are expected
                // to be one of these two types.
                if (view.getTag() instanceof GroupItem.MoreItems) {
                    itemClick.onItemClick((GroupItem.MoreItems) view.getTag());
                } else {
                    itemClick.onItemClick((GroupItem.ServicesItems) view.getTag());
                }
            }
        });

        holder.swtBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                itemClick.onSwitchButtonClick((GroupItem.MoreItems) view.getTag(), isChecked);
            }
        });

        // The last position (size minus one) hides its divider; with 3 items, only positions 0 and
        // 1 show one.
        if (position == getItemCount() -1) {
            holder.viewSeperator.setVisibility(View.GONE);
        } else {
            holder.viewSeperator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return groupItems.size();
    }

    /**
     * Callback for row events; onItemClick is overloaded, and the static type after the cast picks
     * which overload runs.
     */
    public interface ItemClick {
        void onItemClick(GroupItem.MoreItems item);
        void onItemClick(GroupItem.ServicesItems item);
        void onSwitchButtonClick(GroupItem.MoreItems item, boolean isChecked);
    }
}
