package qa.ooredoo.android.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownViewHolder;

/**
 * The international (Dawli) minutes breakdown: a header with the whole balance, then one row per
 * Hala offer with its remaining amount and expiry. When an offer's closest expiry differs from
 * its final one, the row tells the amount that expires first.
 */
public class DawliBreakdownsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 1, TYPE_ITEM = 2;
    private final FragmentActivity context;
    private final ArrayList<BreakdownData> breakdownItems;

    public DawliBreakdownsAdapter(FragmentActivity context, ArrayList<BreakdownData> breakdownItems) {
        this.context = context;
        this.breakdownItems = breakdownItems;
    }

    @Override
    public int getItemViewType(int position) {
        return breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_HEADER ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_HEADER) {
            return new DataBreakdownHeaderViewHolder(inflater.inflate(R.layout.rv_breakdown_data_header_item, parent, false));
        }
        return new DataBreakdownViewHolder(inflater.inflate(R.layout.rv_breakdown_data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BreakdownData item = breakdownItems.get(position);
        if (holder instanceof DataBreakdownHeaderViewHolder) {
            DataBreakdownHeaderViewHolder header = (DataBreakdownHeaderViewHolder) holder;
            header.tvRemainingTitle.setText(item.getTitle());
            header.tvRemaining.setText(item.getRemaining());
            header.tvRemaining.setTextBold();
            header.llUsedData.setVisibility(View.GONE);
        } else {
            DataBreakdownViewHolder row = (DataBreakdownViewHolder) holder;
            row.tvTitle.setText(item.getTitle());
            row.tvTotal.setText(item.getRemaining());
            row.ivUnlimited.setVisibility(View.GONE);
            String expiry = context.getString(R.string.expires_on) + item.getExpiry();
            if (!TextUtils.isEmpty(item.getClosestExpiry()) && !item.getClosestExpiry().equalsIgnoreCase(item.getExpiry())) {
                expiry = item.getClosestRemaining() + " " + context.getString(R.string.expires_on) + item.getClosestExpiry();
            }
            row.tvSubTitle.setText(expiry);
            row.tvTitle.setTextBold();
            row.tvTotal.setTextBold();
        }
    }

    @Override
    public int getItemCount() {
        return breakdownItems.size();
    }
}
