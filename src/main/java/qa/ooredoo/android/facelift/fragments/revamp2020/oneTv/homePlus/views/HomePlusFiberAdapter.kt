/*
 * RecyclerView adapter that lists the devices of a fiber benefit, one row per OoneDevice. Each row
 * shows the name, subtitle, additional details and an image loaded through Glide. The list passed
 * in at construction backs both getItemCount and onBindViewHolder.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.HomePlusFiberItemBinding
import qa.ooredoo.selfcare.sdk.model.OoneDevice

class HomePlusFiberAdapter(
    var deviceList: List<OoneDevice>,
    var context: Context
) : RecyclerView.Adapter<HomePlusFiberAdapter.HomePlusFiberHolder>() {

    /**
     * Keeps the row binding, so onBindViewHolder can reach the views without looking them up.
     */
    class HomePlusFiberHolder(val binding: HomePlusFiberItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePlusFiberHolder {
        /**
         * attachToParent is false because RecyclerView attaches the row itself; passing parent
         * still gives the row root its layout params.
         */
        val binding = HomePlusFiberItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return HomePlusFiberHolder(binding)
    }

    override fun getItemCount(): Int = deviceList.size

    override fun onBindViewHolder(holder: HomePlusFiberHolder, position: Int) {


        // Each optional field is set only when it is non-blank; otherwise its view is
        // cleared.
        val itemList = deviceList[position]

        holder.binding.tvTitle.text = itemList.name

        // Rows are recycled, so each text is cleared explicitly when absent; otherwise a blank
        // field would keep a previous device's text.
        if (!itemList.subtitle.isNullOrBlank()) {
            holder.binding.tvDesc.text = itemList.subtitle
        } else {
            holder.binding.tvDesc.text = ""
        }
        if (!itemList.additionalDetails.isNullOrBlank()) {
            holder.binding.tvTime.text = itemList.additionalDetails
        } else {
            holder.binding.tvTime.text = ""
        }
        // Glide.clear cancels any load still pending on a recycled row before the placeholder is
        // set, so an earlier device's image cannot appear on this row afterwards.
        if (!itemList.image.isNullOrBlank()) {
            Glide.with(context).load(itemList.image).into(holder.binding.ivFiber)
        } else {
            Glide.with(context).clear(holder.binding.ivFiber)
            holder.binding.ivFiber.setImageResource(R.drawable.placeholder_image)
        }
    }
}
