package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.Tariff;

/**
 * The plans of a plan category on the plan page (sub_category_plan_item); the chosen one is
 * ticked, and a tap chooses a plan and tells the listener.
 */
public class SubCategoriesTarrifsAdapter extends RecyclerView.Adapter<SubCategoriesTarrifsAdapter.PlanHolder> {

    public interface OnItemClickListener {
        void onItemClick(Tariff item);
    }

    private final Context context;
    private final ArrayList<Tariff> tariffs;
    private final OnItemClickListener listener;
    private int selected = 0;

    public SubCategoriesTarrifsAdapter(Context context, ArrayList<Tariff> tariffs, OnItemClickListener listener) {
        this.context = context;
        this.tariffs = tariffs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(context).inflate(R.layout.sub_category_plan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        holder.ivTick.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int previous = selected;
            selected = holder.getAdapterPosition();
            notifyItemChanged(previous);
            notifyItemChanged(selected);
            listener.onItemClick(tariffs.get(selected));
        });
    }

    @Override
    public int getItemCount() {
        return tariffs.size();
    }

    static class PlanHolder extends RecyclerView.ViewHolder {
        final ImageView ivTick;

        PlanHolder(View itemView) {
            super(itemView);
            ivTick = itemView.findViewById(R.id.ivTick);
        }
    }
}
