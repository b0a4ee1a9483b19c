package qa.ooredoo.android.facelift.newnojoom.enrollment.views.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.databinding.ItemInterestBinding
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsInterests

/**
 * The member's interests as tiles; a tap toggles one and tells the listener how many are selected,
 * which one changed and whether it is now selected.
 */
class InterestsAdapter(
    private val context: Context,
    private val interests: MutableList<LmsInterests>,
    private val listener: InterestsListener
) : RecyclerView.Adapter<InterestsAdapter.ViewHolder>() {

    interface InterestsListener {
        fun getSelectedItemsCount(selectedItemCount: Int, item: String, selected: Boolean)
    }

    class ViewHolder(val binding: ItemInterestBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemInterestBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = interests.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val interest = interests[position]
        holder.binding.interestTxt.text = interest.name
        holder.binding.ivCheckedInterest.visibility = if (interest.selected) View.VISIBLE else View.GONE
        Glide.with(context).load(interest.imageURL).into(holder.binding.ivInterests)
        holder.itemView.setOnClickListener {
            interest.selected = !interest.selected
            notifyItemChanged(holder.adapterPosition)
            listener.getSelectedItemsCount(interests.count { it.selected }, interest.name ?: "", interest.selected)
        }
    }
}
