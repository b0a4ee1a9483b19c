/*
 * Renders each TariffBenefit as a card row with a Glide-loaded icon, one TextView that joins value
 * and name in two styles, and an optional detail line. Colours come from the adapter-wide
 * cardColor, with resource colours as fallback. Each holder sets itself as its row's click
 * listener once; onBind resolves the two colours, passes them to setStyledText, then sets the
 * detail line's colour and visibility. cardColor is a mutable property read on every bind, so a
 * new value shows only on rows bound after it changes.
 */
package qa.ooredoo.android.facelift.changeplan

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.BenifitsListingItemBinding
import qa.ooredoo.selfcare.sdk.model.CardColor
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

class BenifitsListingAdapter(
    var context: Context?,
    var cardColor: CardColor? = null,
    listener: OnRecyclerItemClickListener,
) :
    GenericRecyclerViewAdapter<
            TariffBenefit,
            OnRecyclerItemClickListener,
            BenifitsListingAdapter.BenefitViewHolder>(
        context,
        listener
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val binding = BenifitsListingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BenefitViewHolder(binding, listener)
    }

    inner class BenefitViewHolder(
        val binding: BenifitsListingItemBinding,
        private val listener: OnRecyclerItemClickListener
    ) :
        BaseViewHolder<TariffBenefit, OnRecyclerItemClickListener>(binding.root, listener),
        View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: TariffBenefit) {

            // Uses the adapter's context property, not the row's, and it must be non-null by bind
            // time or the !! throws.
            Glide.with(context!!).load(item.image).into(binding.imgIcon)

            // A non-empty CardColor string wins and goes through Color.parseColor, which throws on
            // a string it can't parse. A null cardColor, null textColors or empty string falls
            // back to the resource colour.
            val valueColor = cardColor?.textColors?.valueColor
            val valueColor2 = if (!valueColor.isNullOrEmpty()) {
                Color.parseColor(valueColor)
            } else {
                ContextCompat.getColor(binding.textDes.context, R.color.light_black_value)
            }

            val nameColor = cardColor?.textColors?.nameColor
            val nameColor2 = if (!nameColor.isNullOrEmpty()) {
                Color.parseColor(nameColor)
            } else {
                ContextCompat.getColor(binding.textDes.context, R.color.black)
            }

            // Value comes first and larger (18 dp, medium), and name second (16 dp, regular). A
            // null value or name becomes an empty string, so a benefit with only a name renders as
            // a leading space and then the name.
            setStyledText(
                context = binding.textDes.context,
                textView = binding.textDes,
                firstText = item.value ?: "",
                secondText = item.name ?: "",
                firstTextColor = valueColor2,
                secondTextColor = nameColor2,
                firstTextSizeDp = 18,  // Custom size for first text
                secondTextSizeDp = 16, // Custom size for second text
                firstTextFontRes = R.font.rubik_medium,  // Custom font for first text
                secondTextFontRes = R.font.rubik_regular // Custom font for second text
            )


            cardColor?.let {
                val nameColor = it.textColors?.nameColor
                if (!nameColor.isNullOrEmpty()) {
                    binding.tvRegin.setTextColor(Color.parseColor(nameColor))
                }
            }


            // Visibility is set in both branches because holders are recycled, and a row that
            // showed a detail line must hide it when rebound to an item without one.
            if (!item.detailValue.isNullOrEmpty()) {
                binding.tvRegin.isVisible = true
                binding.tvRegin.text = item.detailValue
            } else {
                binding.tvRegin.isVisible = false
            }


        }

        override fun onClick(view: View) {
            listener.onItemClick(adapterPosition)
        }

    }
}
