package qa.ooredoo.android.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.response.CallingRates;

/**
 * The international calling rates of the chosen country, one rate a row (calling_rate_item), in
 * the same alternating colours as the local rates.
 */
public class CallingRatesIntlRecyclerAdapter extends RecyclerView.Adapter<CallingRatesIntlRecyclerAdapter.RateViewHolder> {

    private final Context context;
    /**
     * Null until replaceDate is called; getItemCount treats null as an empty list.
     */
    CallingRates[] rates;

    public CallingRatesIntlRecyclerAdapter(Context ctx) {
        this.context = ctx;
    }

    @Override
    public RateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RateViewHolder(LayoutInflater.from(context).inflate(R.layout.calling_rate_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RateViewHolder holder, int position) {
        holder.tvName.setText(rates[position].getRate());
        holder.tvValue.setText(rates[position].getValue());
        if (position % 2 == 0) {
            holder.llContainer.setBackgroundColor(Color.WHITE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.grey));
        } else {
            holder.llContainer.setBackgroundColor(Color.LTGRAY);
            holder.tvName.setTextColor(Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        if (rates == null) {
            return 0;
        }
        return rates.length;
    }

    /**
     * Replaces the whole array and redraws every row; passing null empties the list.
     */
    public void replaceDate(CallingRates[] callingRates) {
        this.rates = callingRates;
        notifyDataSetChanged();
    }

    static class RateViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llContainer;
        OoredooFontTextView tvName;
        OoredooFontTextView tvValue;

        RateViewHolder(View view) {
            super(view);
            llContainer = view.findViewById(R.id.llContainer);
            tvName = view.findViewById(R.id.tvName);
            tvValue = view.findViewById(R.id.tvValue);
        }
    }
}
