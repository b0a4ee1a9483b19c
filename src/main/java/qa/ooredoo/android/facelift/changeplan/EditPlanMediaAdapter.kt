/*
 * Shows one addon group's media children as checkable rows with icon, title and price. A tap flips
 * the child's isSelected flag and moves the group total held in price up or down. It then reports
 * the pick or unpick and the new total to the listener, using the parent row index kept in
 * position. New picks are capped at maxCount selected children. Index 0 of
 * isReachedMasSelectedList is shared with the parent: it is set true when a tap is refused at the
 * cap and false after any accepted toggle. After each tap, every row is rebound.
 */
package qa.ooredoo.android.facelift.changeplan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ItemEditPlanMediaBinding

class EditPlanMediaAdapter(
    private val list: List<Child>,
    private val position: Int,
    private val listener: EntertainmentAddOnsAdapter.OnSubAddOnsSelectedListener,
    private var price: Double,
    private var isReachedMasSelectedList: ArrayList<Boolean>,
    private var maxCount: Int
) :
    RecyclerView.Adapter<EditPlanMediaAdapter.EditPlanMediaHolder>() {


    class EditPlanMediaHolder(val binding: ItemEditPlanMediaBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditPlanMediaHolder {
        val binding =
            ItemEditPlanMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EditPlanMediaHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: EditPlanMediaHolder, position: Int) {


        if (list[position].imgURL?.isNotBlank() == true) {
            Glide.with(holder.itemView).load(list[position].imgURL)
                .into(holder.binding.imgIcon)
        }
        holder.binding.tvPackTitle.text = list[position].title
        // The raw price value follows the qr string and a space.
        holder.binding.tvPackPrice.text =
            holder.itemView.resources.getString(R.string.qr) + " " + list[position].price

        if (list[position].isSelected == true) {
            holder.binding.imgSelected.setImageResource(R.drawable.ic_checked_media_byop)
        } else {
            holder.binding.imgSelected.setImageResource(R.drawable.ic_uncheck_media_byop)
        }

        // Unchecking a selected child is always allowed, while checking a new one first passes the
        // maxCount test.
        holder.binding.imgSelected.setOnClickListener {
            if (list[position].isSelected == true) {
                list[position].isSelected = !list[position].isSelected
                isReachedMasSelectedList[0] = false

                if (list[position].isSelected == true) {
                    price += list[position].price?.toDouble() ?: 0.0
                    holder.binding.imgSelected.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_checked_media_byop))
                    listener.onPackSelected(list[position], list[position].title ?: "")
                } else {
                    // A null price counts as 0.0. For example, a total of 30.0 and a child price
                    // of 10 leave 20.0.
                    price -= list[position].price?.toDouble() ?: 0.0
                    holder.binding.imgSelected.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_uncheck_media_byop))
                    listener.onPackDeselected(list[position], list[position].title ?: "")
                }
                // Passes this.position, the parent row index, because the lambda's own position is
                // the item index.
                listener.onPackPriceChanged(price, this.position)

            } else {

                // Counts the children already selected before flipping. With maxCount 2 and two
                // selected, a third tap is refused.
                if (!checkIfMaxReached()) {
                    list[position].isSelected = !list[position].isSelected
                    isReachedMasSelectedList[0] = false

                    if (list[position].isSelected == true) {
                        price += list[position].price?.toDouble() ?: 0.0
                        holder.binding.imgSelected.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_checked_media_byop))
                        listener.onPackSelected(list[position], list[position].title ?: "")
                    } else {
                        price -= list[position].price?.toDouble() ?: 0.0
                        holder.binding.imgSelected.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_uncheck_media_byop))
                        listener.onPackDeselected(list[position], list[position].title ?: "")
                    }
                    listener.onPackPriceChanged(price, this.position)


                } else {
                    // A refused tap only sets the shared flag. No pick or price callback is sent.
                    isReachedMasSelectedList[0] = true
                }
            }
            // Rebinds all rows so every check icon matches its child's flag.
            notifyDataSetChanged()

        }
    }


    /**
     * Returns true once the selected count reaches maxCount, so a maxCount of 0 or less blocks
     * every new pick.
     */
    private fun checkIfMaxReached(): Boolean {
        var count = 0
        list.forEach {
            if (it.isSelected == true) {
                count++
            }
        }
        return count >= maxCount
    }
}
