/*
 * Shows recharge cards as selectable tiles, each with an optional promotion badge, a title, a
 * price and a description that may include validity. Each tile has two tap targets: the more-info
 * view reports the card with its position, and the whole tile reports the card as selected. The
 * card list is fixed at construction.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.AdapterTopupItemBinding
import qa.ooredoo.selfcare.sdk.model.RechargeCard

class TopUpItemsAdapter(
    private val cards: List<RechargeCard>,
    private val listener: OnTopUpItemSelectedListener
    ): RecyclerView.Adapter<TopUpItemsAdapter.TopUpItemHolder>() {
    interface OnTopUpItemSelectedListener{
        fun onInfoClicked(card: RechargeCard, position: Int)
        fun onTopUpSelected(card: RechargeCard)
    }
    class TopUpItemHolder(val binding: AdapterTopupItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopUpItemHolder = TopUpItemHolder(
        AdapterTopupItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: TopUpItemHolder, position: Int) {

        // The badge is hidden when promotionText is null or empty. Every path sets visibility
        // because recycled holders keep their previous badge state.
        if (cards[position].promotionText != null) {
            if (cards[position].promotionText == ""){
                holder.binding.tvPromotion.visibility = View.GONE
            } else {
                holder.binding.tvPromotion.visibility = View.VISIBLE

                // A new background is built on every bind: a rectangle with 4dp top corners and
                // square bottom corners. cornerRadii takes eight values as x/y pairs for top-left,
                // top-right, bottom-right and bottom-left.
                val samReturn = GradientDrawable()
                samReturn.shape = GradientDrawable.RECTANGLE
                val corner = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, holder.itemView.context.resources.displayMetrics)
                val cornerG = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, holder.itemView.context.resources.displayMetrics)
                samReturn.cornerRadii = floatArrayOf(corner, corner, corner, corner, cornerG, cornerG, cornerG, cornerG)

                Log.d("TEST", "TopUpItemsAdapter bgColor: ${cards[position].promotionColor.toString()}" )
                // promotionColor goes through toString, so null becomes "null", which parseColor
                // rejects. On that exception setColor is skipped and the badge is still shown with
                // this drawable.
                try {
                    samReturn.setColor(Color.parseColor(cards[position].promotionColor.toString()))
                } catch (e: IllegalArgumentException) {
                    Log.d("TEST", "TopUpItemsAdapter invalid bgColor: ${cards[position].promotionColor}")
                }
                holder.binding.tvPromotion.background = samReturn
                holder.binding.tvPromotion.text = cards[position].promotionText
                // A non-empty text color is parsed by Color.parseColor in forms such as "#RRGGBB"
                // or "#AARRGGBB". An empty one falls back to white.
                if(cards[position].promotionTextColor.length > 0){
                    holder.binding.tvPromotion.setTextColor(Color.parseColor(cards[position].promotionTextColor))
                }
                else {
                    holder.binding.tvPromotion.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        } else {
            holder.binding.tvPromotion.visibility = View.GONE
        }

        holder.binding.tvTitle.text = cards[position].cardTitle
        holder.binding.tvValue.text = cards[position].price
        // Example: shortDescription "10 GB" with validity "30 days" gives "10 GB", then two
        // spaces, then the topup_valid_for string and "30 days". Validity "Valid 30 days" already
        // contains "valid" ignoring case, so it is appended as is after one space. Null or blank
        // validity leaves "10 GB" plus a trailing space.
        holder.binding.tvDesc.text = "${cards[position].shortDescription} ${cards[position].validity?.takeIf { it.isNotBlank() }?.let {
            if(!it.contains("valid", true))  " ${holder.binding.root.context.getString(R.string.topup_valid_for)} $it" else it
        }?:""}"

        // Passes the card and the position captured at bind time. Both listeners are reassigned on
        // each bind, so a recycled tile reports only its latest card.
        holder.binding.tvMoreInfo.setOnClickListener {
            listener.onInfoClicked(cards[position],position)
        }
        holder.binding.root.setOnClickListener {
            listener.onTopUpSelected(cards[position])
        }
    }
}
