package qa.ooredoo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.TariffGroup;

/**
 * The Shahry plan groups one can move to, one row each (category_plan_item) with its title and
 * description. A tap reports the row's group and the group it belongs to, which for these
 * top-level rows is the same group.
 */
public class ShahryPlansAdapter extends RecyclerView.Adapter<ShahryPlansAdapter.PlanViewHolder> {

    public interface ItemListener {
        void onItemClick(TariffGroup tariffGroup, TariffGroup parentGroup);
    }

    private final Context context;
    private final List<TariffGroup> tariffGroups;
    private final ItemListener listener;

    public ShahryPlansAdapter(Context context, List<TariffGroup> tariffGroups, ItemListener listener) {
        this.context = context;
        this.tariffGroups = tariffGroups;
        this.listener = listener;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanViewHolder(LayoutInflater.from(context).inflate(R.layout.category_plan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        TariffGroup tariffGroup = tariffGroups.get(position);
        holder.tvSmartName.setText(tariffGroup.getTitle());
        holder.tvSmartName2.setText(tariffGroup.getDescription());
        holder.itemView.setOnClickListener(v -> listener.onItemClick(tariffGroup, tariffGroup));
    }

    @Override
    public int getItemCount() {
        return tariffGroups.size();
    }

    static class PlanViewHolder extends RecyclerView.ViewHolder {
        TextView tvSmartName;
        TextView tvSmartName2;

        PlanViewHolder(View view) {
            super(view);
            tvSmartName = view.findViewById(R.id.tvSmartName);
            tvSmartName2 = view.findViewById(R.id.tvSmartName2);
        }
    }
}
