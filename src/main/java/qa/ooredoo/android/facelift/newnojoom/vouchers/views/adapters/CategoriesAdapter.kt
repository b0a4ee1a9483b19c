/*
 * Shows category names as tappable chips and styles a chip as selected when selectedCategories
 * contains its name. A tap flips the chip's look in place and reports the name and its new state
 * to the listener. The adapter never edits selectedCategories itself, so the caller must keep that
 * list current for rebinds to show the right state.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.views.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ItemCategoryNotSelectedBinding

class CategoriesAdapter(
    private val context: Context,
    private val categories: ArrayList<String>,
    private val selectedCategories: ArrayList<String>,
    private val categoriesListener: CategoriesListener
) :
    RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder>() {
    interface CategoriesListener {
        fun getSelectedItems(item: String, selected: Boolean)

    }

    var counter = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val itemBinding: ItemCategoryNotSelectedBinding = ItemCategoryNotSelectedBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
        return CategoriesViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.binding.tvCategoryName.setText(categories[position])
        // Selection is matched by string equality, so duplicate names in categories all appear
        // selected together.
        if (selectedCategories.contains(categories[position])) {
            holder.binding.itemCategory.setBackgroundResource(R.drawable.item_category_selected_bg)
            holder.binding.tvCategoryName.setTextColor(Color.parseColor("#FFFFFF"))
            // The visibility of emptyView doubles as the selected flag that the click handler
            // reads back.
            holder.binding.emptyView.visibility = View.VISIBLE
        } else {
            holder.binding.itemCategory.setBackgroundResource(R.drawable.item_not_selected_bg)
            holder.binding.tvCategoryName.setTextColor(Color.parseColor("#717171"))
            holder.binding.emptyView.visibility = View.GONE
        }


        // Toggle the selection state on tap and report it to the listener
        holder.itemView.setOnClickListener {
            // The current state is read from the view, since selectedCategories is not updated
            // here. GONE means not selected, so a tap on such a chip selects it.
            if (holder.binding.emptyView.visibility == View.GONE) {
                holder.binding.itemCategory.setBackgroundResource(R.drawable.item_category_selected_bg)
                holder.binding.tvCategoryName.setTextColor(Color.parseColor("#FFFFFF"))
                holder.binding.emptyView.visibility = View.VISIBLE
                categoriesListener.getSelectedItems(categories[position], true)
            } else {
                holder.binding.itemCategory.setBackgroundResource(R.drawable.item_not_selected_bg)
                holder.binding.tvCategoryName.setTextColor(Color.parseColor("#717171"))
                holder.binding.emptyView.visibility = View.GONE
                categoriesListener.getSelectedItems(categories[position], false)
            }
        }
    }

    /**
     * Keeps the binding so the bind and click code can reach the views without lookups.
     */
    class CategoriesViewHolder(val binding: ItemCategoryNotSelectedBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
