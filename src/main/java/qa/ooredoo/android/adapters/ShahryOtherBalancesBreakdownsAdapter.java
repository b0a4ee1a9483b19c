package qa.ooredoo.android.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.adapters.viewHolder.BreakdownExpandViewHolder;
import qa.ooredoo.selfcare.sdk.model.ShahryValuePack;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;

/**
 * The Shahry other balances: one row per bonus segment, each listing its bonuses with what remains
 * and when it expires (the amount expiring first when it differs from the total's expiry). A
 * segment with one bonus shows that bonus's remaining amount as its total.
 */
public class ShahryOtherBalancesBreakdownsAdapter extends RecyclerView.Adapter<BreakdownExpandViewHolder> {

    private final FragmentActivity context;
    private final HashMap<String, ArrayList<ShahryBonusUsage>> segments;
    private final ArrayList<String> keys;

    public ShahryOtherBalancesBreakdownsAdapter(FragmentActivity context, HashMap<String, ArrayList<ShahryBonusUsage>> segments, ShahryValuePack shahryValuePack) {
        this.context = context;
        this.segments = segments;
        this.keys = new ArrayList<>(segments.keySet());
    }

    @Override
    public BreakdownExpandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BreakdownExpandViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_breakdown_expand_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BreakdownExpandViewHolder holder, int position) {
        ArrayList<ShahryBonusUsage> bonuses = segments.get(keys.get(position));
        holder.tvTitle.setText(bonuses.get(0).getBonusTitle());
        holder.tvTitle.setTextBold();
        if (bonuses.size() == 1) {
            holder.tvTotal.setVisibility(View.VISIBLE);
            holder.tvTotal.setText(bonuses.get(0).getTotalRemaining() + " " + bonuses.get(0).getTotalUnit());
            holder.tvTotal.setTextBold();
        } else {
            holder.tvTotal.setVisibility(View.INVISIBLE);
        }
        holder.llBreakDownValues.removeAllViews();
        for (ShahryBonusUsage bonus : bonuses) {
            View line = LayoutInflater.from(context).inflate(R.layout.rv_break_down_mip_item_value, holder.llBreakDownValues, false);
            OoredooTextView tvName = line.findViewById(R.id.tvPackName);
            OoredooTextView tvUnit = line.findViewById(R.id.tvPackUnit);
            OoredooTextView tvExpiry = line.findViewById(R.id.tvPackExpiry);
            tvName.setText(bonus.getBonusName());
            tvUnit.setText(bonus.getTotalRemaining() + " " + bonus.getTotalUnit());
            tvUnit.setTextBold();
            if (TextUtils.isEmpty(bonus.getClosestRemainingExpiry()) || bonus.getClosestRemainingExpiry().equalsIgnoreCase(bonus.getTotalRemainingExpiry())) {
                tvExpiry.setText(context.getString(R.string.expires_on) + bonus.getTotalRemainingExpiry());
            } else {
                tvExpiry.setText(bonus.getClosestRemaining() + " " + bonus.getClosestUnit() + " " + context.getString(R.string.expires_on) + bonus.getClosestRemainingExpiry());
            }
            holder.llBreakDownValues.addView(line);
        }
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }
}
