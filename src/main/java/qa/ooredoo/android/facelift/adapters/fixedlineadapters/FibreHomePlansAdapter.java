package qa.ooredoo.android.facelift.adapters.fixedlineadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.response.FSProductsRules;

/**
 * The fibre home plans (fibre_home_plans_item): name and monthly charge; a tap hands the plan to
 * the listener.
 */
public class FibreHomePlansAdapter extends RecyclerView.Adapter<FibreHomePlansAdapter.PlanHolder> {

    public interface OnTarrifClickListner {
        void onTarifClick(FSProductsRules fsProductsRules);
    }

    private final Context context;
    private final FSProductsRules[] plans;
    private final OnTarrifClickListner listener;

    public FibreHomePlansAdapter(Context context, FSProductsRules[] plans, OnTarrifClickListner listener) {
        this.context = context;
        this.plans = plans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(context).inflate(R.layout.fibre_home_plans_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        FSProductsRules plan = plans[position];
        holder.tvName.setText(plan.getTariffName());
        holder.tvPrice.setText(plan.getRecurringCharge());
        holder.itemView.setOnClickListener(v -> listener.onTarifClick(plan));
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.length;
    }

    static class PlanHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPrice;

        PlanHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }
}
