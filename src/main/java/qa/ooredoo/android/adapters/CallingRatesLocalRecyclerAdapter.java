/*
 * Shows one row per calling-rate group, with that group's rates added as child rows inside it. The
 * list stays empty until replaceDate supplies an array, because getItemCount reports 0 while the
 * array is null. onBindViewHolder sets the group name and hands the group's rates to buildRates,
 * which inflates one child view per rate and alternates the row colours.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.adapters.viewHolder.CallingRateLocalViewHolder;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.response.CallingCountry;
import qa.ooredoo.selfcare.sdk.model.response.CallingRates;

public class CallingRatesLocalRecyclerAdapter extends RecyclerView.Adapter<CallingRateLocalViewHolder> {

    private final Context context;
    /**
     * Array of groups currently shown, null until replaceDate is called; each position maps to one
     * group row.
     */
    CallingCountry[] localRates;

    public CallingRatesLocalRecyclerAdapter(Context ctx) {
        this.context = ctx;
    }


    @Override
    public CallingRateLocalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.calling_rate_group_item, parent, false);
        return new CallingRateLocalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CallingRateLocalViewHolder holder, final int position) {
        // Any exception while binding, for example a null group entry, is printed and leaves the
        // holder only partly bound.
        try {
            holder.tvGroupName.setText(localRates[position].getGroup());
            // Cleared first so that a null or empty rates array, which skips buildRates, leaves
            // no rates from a group bound earlier.
            holder.llRates.removeAllViews();
            if (localRates[position].getCallingRates() != null) {
                if (localRates[position].getCallingRates().length > 0) {
                    buildRates(holder, localRates[position].getCallingRates());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildRates(final CallingRateLocalViewHolder holder, CallingRates[] callingRates) {
        // Clearing again keeps buildRates correct when it is called on its own, since child views
        // would otherwise pile up on a recycled holder.
        holder.llRates.removeAllViews();
        for (int i = 0; i < callingRates.length; i++) {
            // With no parent passed, the item's root layout attributes from the XML are not
            // applied, and addView supplies default layout parameters.
            View view = LayoutInflater.from(context).inflate(R.layout.calling_rate_item, null);
            final OoredooFontTextView tvName = view.findViewById(R.id.tvName);
            final OoredooFontTextView tvValue = view.findViewById(R.id.tvValue);
            LinearLayout llContainer = view.findViewById(R.id.llContainer);
            tvName.setText(callingRates[i].getRate());
            tvValue.setText(callingRates[i].getValue());
            // Even indices get a white background with grey name text and odd ones light grey with
            // white name text; for example, three rates come out white, light grey, white.
            if (i % 2 == 0) {
                llContainer.setBackgroundColor(Color.WHITE);
                tvName.setTextColor(context.getResources().getColor(R.color.grey));
            } else {
                llContainer.setBackgroundColor(Color.LTGRAY);
                tvName.setTextColor(Color.WHITE);
            }
            holder.llRates.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        if (localRates == null) {
            return 0;
        }
        return localRates.length;
    }

    /**
     * Keeps the caller's array reference and rebinds every row through notifyDataSetChanged.
     */
    public void replaceDate(CallingCountry[] callingCountry) {
        this.localRates = callingCountry;
        notifyDataSetChanged();
    }
}
