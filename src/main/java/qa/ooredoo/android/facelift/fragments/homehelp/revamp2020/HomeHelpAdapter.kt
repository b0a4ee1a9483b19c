/*
 * Shows HelpModel rows in a RecyclerView, inflating one HelpRevampItemNewBinding per view holder.
 * The row at position 0 gets a highlighted background and white text. Every other row is reset to
 * the defaults its holder captured, because holders are recycled and could otherwise keep the
 * highlight. Tapping a row passes its HelpModel to the supplied listener.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.revamp2020

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.HelpRevampItemNewBinding

class HomeHelpAdapter(
    private val helpList: ArrayList<HelpModel>, private val context: Context, var onHelpItemClickListener: OnHelpItemClickListener
) : RecyclerView.Adapter<HomeHelpAdapter.HelpItemsViewHolder>() {

    /**
     * These are captured at creation, before any bind changes the views, so they always hold the
     * layout's original look.
     */
    inner class HelpItemsViewHolder(val binding: HelpRevampItemNewBinding) : RecyclerView.ViewHolder(binding.root) {
        val defaultBackground = binding.llMain.background
        val defaultTitleColors = binding.tvTitle.textColors
        val defaultSubTitleColors = binding.tvSubTitle.textColors
    }

    /**
     * The host implements this to react when a help row is tapped.
     */
    interface OnHelpItemClickListener{
        fun onhelpItemClick(helpModel: HelpModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpItemsViewHolder {
        val binding =
                HelpRevampItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return HelpItemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HelpItemsViewHolder, position: Int) {
        val item = helpList[position]
        // Example: a holder that showed position 0 and is reused for position 4 takes the else
        // branch and gets its default background and text colors back.
        if(position == 0){
            holder.binding.llMain.background = context.resources.getDrawable(R.drawable.help_chat_bg)
            holder.binding.tvTitle.setTextColor(Color.parseColor("#ffffff"))
            holder.binding.tvSubTitle.setTextColor(Color.parseColor("#ffffff"))
        } else {
            holder.binding.llMain.background = holder.defaultBackground
            holder.binding.tvTitle.setTextColor(holder.defaultTitleColors)
            holder.binding.tvSubTitle.setTextColor(holder.defaultSubTitleColors)
        }
        holder.binding.ivType.setImageDrawable(item.image)
        holder.binding.tvTitle.text = item.title
        holder.binding.tvSubTitle.text = item.subtitle
        // The listener is replaced on each bind, so a tap reports the item now shown and not one
        // bound earlier.
        holder.binding.llMain.setOnClickListener { onHelpItemClickListener.onhelpItemClick(item) }
    }

    override fun getItemCount(): Int {
        // The count reads helpList directly, so any change to the list needs a matching notify
        // call on the adapter.
        return helpList.size
    }

}
