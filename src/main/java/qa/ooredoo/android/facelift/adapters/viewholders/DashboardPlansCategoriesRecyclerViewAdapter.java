package qa.ooredoo.android.facelift.adapters.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.models.PlanCategory;

/**
 * The plan categories of a product (category_plan_item): name and plan count. A tap on a category
 * goes to the listener.
 */
public class DashboardPlansCategoriesRecyclerViewAdapter extends RecyclerView.Adapter<CategoryPlansViewHolder> {

    /** Told which category was tapped. */
    public interface OnCategoryClickListener {
        void onCategoryClick(PlanCategory planCategory);
    }

    private final Context context;
    private final List<PlanCategory> categories;
    private final ViewClick viewClick;
    private final OnCategoryClickListener listener;

    public DashboardPlansCategoriesRecyclerViewAdapter(Context context, List<PlanCategory> categories, ViewClick viewClick, OnCategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.viewClick = viewClick;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryPlansViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryPlansViewHolder(LayoutInflater.from(context).inflate(R.layout.category_plan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryPlansViewHolder holder, int position) {
        PlanCategory category = categories.get(position);
        holder.tvSmartName.setText(category.getCategoryName());
        holder.tvSmartName2.setText(category.getCount());
        holder.itemView.setOnClickListener(v -> listener.onCategoryClick(category));
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }
}
