package qa.ooredoo.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownCappingViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderUnlimitedViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderViewHolder;
import qa.ooredoo.selfcare.sdk.model.response.WLLBalanceResponse;

/**
 * The wireless (WLL) data breakdown: an optional capped note, then a header that shows either the
 * unlimited mark or the data used so far. The used amount comes in kilobytes and is shown in
 * megabytes (integer division by 1000); text that does not parse is shown as it is.
 */
public class DataWLLBreakdownsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER_UNLIMITED = 1, TYPE_HEADER_LIMITED = 2, TYPE_CAPPED = 7;
    private final FragmentActivity context;
    private final ArrayList<BreakdownData> breakdownItems;
    private final WLLBalanceResponse wllResponse;

    public DataWLLBreakdownsAdapter(FragmentActivity context, ArrayList<BreakdownData> breakdownItems, WLLBalanceResponse wllResponse) {
        this.context = context;
        this.breakdownItems = breakdownItems;
        this.wllResponse = wllResponse;
    }

    @Override
    public int getItemViewType(int position) {
        int id = breakdownItems.get(position).getId();
        if (id == Constants.BREAKDOWN_ITEMS_CAPPED) {
            return TYPE_CAPPED;
        }
        return id == Constants.BREAKDOWN_ITEMS_HEADER_UNLIMITED ? TYPE_HEADER_UNLIMITED : TYPE_HEADER_LIMITED;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_CAPPED) {
            return new DataBreakdownCappingViewHolder(inflater.inflate(R.layout.rv_breakdown_data_capped_item, parent, false));
        } else if (viewType == TYPE_HEADER_UNLIMITED) {
            return new DataBreakdownHeaderUnlimitedViewHolder(inflater.inflate(R.layout.rv_breakdown_data_header_unlimited_item, parent, false));
        }
        return new DataBreakdownHeaderViewHolder(inflater.inflate(R.layout.rv_breakdown_data_header_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataBreakdownCappingViewHolder) {
            ((DataBreakdownCappingViewHolder) holder).tvNote.setText(breakdownItems.get(position).getTitle());
        } else if (holder instanceof DataBreakdownHeaderUnlimitedViewHolder) {
            ((DataBreakdownHeaderUnlimitedViewHolder) holder).ivUnlimited.setVisibility(View.VISIBLE);
        } else if (holder instanceof DataBreakdownHeaderViewHolder) {
            DataBreakdownHeaderViewHolder header = (DataBreakdownHeaderViewHolder) holder;
            String used;
            try {
                used = Integer.parseInt(wllResponse.getTotalUsedData()) / 1000 + context.getString(R.string.mb_label);
            } catch (NumberFormatException e) {
                used = wllResponse.getTotalUsedData();
            }
            header.tvUsed.setText(used);
            header.tvUsed.setTextBold();
            header.llUsedData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return breakdownItems.size();
    }
}
