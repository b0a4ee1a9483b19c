package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;

/**
 * Group of local calling rates: its name and its rate lines (calling_rate_group_item).
 */
public class CallingRateLocalViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout llRates;
    public TextView tvGroupName;

    public CallingRateLocalViewHolder(View itemView) {
        super(itemView);
        llRates = itemView.findViewById(R.id.llRates);
        tvGroupName = itemView.findViewById(R.id.tvGroupName);
    }
}
