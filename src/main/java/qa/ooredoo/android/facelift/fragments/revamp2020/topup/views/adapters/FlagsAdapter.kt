/*
 * Shows calling destinations, one row each, from a fixed array given at construction. Each row
 * gets a flag image that Glide loads from the item's flag string, the country title, and, only
 * when showMinutes is true, a minutes line. The title's text size is chosen from the length of its
 * longest word. Nothing changes the array, so the item count stays at its size for the adapter's
 * lifetime.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters

import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.AdapterFlagsTopUpBinding
import qa.ooredoo.selfcare.sdk.model.ApplicableForCalling

class FlagsAdapter(
    private val flags: Array<ApplicableForCalling>,
    private val showMinutes: Boolean = false
) : RecyclerView.Adapter<FlagsAdapter.FlagsHolder>() {

    class FlagsHolder(val binding: AdapterFlagsTopUpBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlagsHolder = FlagsHolder(AdapterFlagsTopUpBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun getItemCount(): Int = flags.size

    override fun onBindViewHolder(holder: FlagsHolder, position: Int) {
        Glide.with(holder.itemView)
            .load(Uri.parse(flags[position].flag))
            .into(holder.binding.imgFlag)

        // Smaller text when the title contains a long word
        val maxWordLength = flags[position].title.trim().split(Regex("\\s+")).maxOfOrNull { it.length } ?: 0
        // Example: "United Kingdom" has a longest word of 7 letters and gets 4sp, while
        // "Netherlands" has 11 and gets 3sp. A blank title splits into one empty word, so it
        // scores 0 and gets 4sp.
        holder.binding.tvCountry.textSize =
            if(maxWordLength > 8)
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    3f,
                    holder.itemView.context.resources.displayMetrics
                )
            else
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    4f,
                    holder.itemView.context.resources.displayMetrics
                )

        holder.binding.tvCountry.text = flags[position].title
        // Both branches set visibility because holders are recycled, and a row would otherwise
        // keep the state of the item it showed before.
        if(showMinutes){
            holder.binding.tvMinute.visibility = View.VISIBLE
            // The minutes value is followed by a space and the localized label, which falls back
            // to the empty default.
            holder.binding.tvMinute.text = "${flags[position].minutes} ${Localization.getString("hala.super.bonus.minutes.value" , "")}"
        }else{
            holder.binding.tvMinute.visibility = View.GONE
        }
    }
}
