/*
 * Shows tier benefits in a RecyclerView, each row with an icon, an optional description and a
 * name. A benefit that carries a hyperlink gets an underlined blue name that passes the link to
 * the caller's onLinkClicked callback when tapped.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.adapters

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.databinding.ItemBenifitBinding
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsTierBenefits

class BenefitsAdapter(private val dataSet: Array<LmsTierBenefits>, private val onLinkClicked: ((String) -> Unit)) : RecyclerView.Adapter<BenefitsAdapter.BenefitsViewHolder>() {

    class BenefitsViewHolder(val binding: ItemBenifitBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        return BenefitsViewHolder(ItemBenifitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BenefitsViewHolder, position: Int) {

        var description = dataSet[position].description
        // A null or blank description hides the view with GONE, so the row leaves no space for it.
        if(description != null && !description.isNullOrBlank()) {
            holder.binding.tvBenifitDesc.visibility = View.VISIBLE
            holder.binding.tvBenifitDesc.text = dataSet[position].description
        }else{
            holder.binding.tvBenifitDesc.visibility = View.GONE
        }
        Glide.with(holder.itemView.context).load(dataSet[position].iconurl).into(holder.binding.ivBenefit)

        val hyperlink = dataSet[position].hyperlink
        if(hyperlink != null && !hyperlink.isNullOrBlank()){
            val name = dataSet[position].name
            val spanString = SpannableString(name)
            // Both spans run from 0 to name.length, so the whole name is underlined and coloured.
            spanString.setSpan(UnderlineSpan(), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(ForegroundColorSpan(Color.parseColor("#03a1fc")), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.binding.tvBenifitName.text = spanString
            holder.binding.tvBenifitName.setOnClickListener {

                // The hyperlink is read when the name is tapped, using the position captured when
                // the row was bound.
                onLinkClicked(dataSet[position].hyperlink)}
        }else{
            holder.binding.tvBenifitName.text = dataSet[position].name
            // Replaces any listener that a recycled holder kept from a linked benefit, so a plain
            // name does nothing when tapped.
            holder.binding.tvBenifitName.setOnClickListener {}
        }
    }

    override fun getItemCount(): Int = dataSet.size

}
