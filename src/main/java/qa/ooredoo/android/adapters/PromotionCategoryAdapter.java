/*
 * Abstract RecyclerView adapter that shows one checkbox row per category string and keeps each
 * position's checked state in a SparseBooleanArray, so recycled rows show the correct state.
 * Subclasses supply the holder through createViewHolder, and every check change is reported to the
 * listener with the trimmed category name and the new state.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.adapters.viewHolder.PromotionCategoryViewHolder;

public abstract class PromotionCategoryAdapter extends RecyclerView.Adapter<PromotionCategoryViewHolder> {
    private String[] categories;
    private int rowLayout;
    Context context;

    private final OnItemClickListener listener;
    /**
     * Keyed by row position; positions never toggled read as false, so every box starts unchecked.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    public interface OnItemClickListener {
        void onItemClicked(String categoryName, boolean flag);
    }

    public PromotionCategoryAdapter(String[] categories, int rowLayout, Context context, OnItemClickListener listener) {
        this.categories = categories;
        this.rowLayout = rowLayout;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Called from onCreateViewHolder with the inflated row, the stored context and the whole
     * categories array.
     */
    public abstract PromotionCategoryViewHolder createViewHolder(View view, Context context, String[] categories);

    @Override
    public PromotionCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(rowLayout, parent, false);
        PromotionCategoryViewHolder promotionCategoriesVH = createViewHolder(view, context,categories);
        return promotionCategoriesVH;
    }

    @Override
    public void onBindViewHolder(final PromotionCategoryViewHolder holder, final int position) {
        holder.categoryTitleTV.setText(categories[position].toString().trim());
        // Clearing the listener first stops setChecked on a recycled holder from firing the
        // previous row's listener and overwriting that row's stored state.
        holder.categoryCB.setOnCheckedChangeListener(null);
        holder.categoryCB.setChecked(checkedStates.get(position));

        holder.categoryCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The state is stored before the listener is told; both branches report the same
                // trimmed name with a flag equal to the new state.
                checkedStates.put(position, checked);
                if(checked){
                    listener.onItemClicked(categories[position].toString().trim(),checked);
                }
                else{
                    listener.onItemClicked(categories[position].toString().trim(),false);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the array length, so an empty array gives zero rows.
        if(categories.length==0)
            return 0;
        else
            return categories.length;
    }
}
