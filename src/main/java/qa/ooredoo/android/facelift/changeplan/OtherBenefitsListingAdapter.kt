/*
 * Shows tariff benefits as rows in a RecyclerView, with one inflated view binding per row. Each
 * holder loads the item's image with Glide and passes the value and name to setStyledText, colored
 * from the optional cardColor. It shows the detail value only when there is one. cardColor is a
 * mutable property that is read on every bind, so a new value affects only rows bound after the
 * change. Tapping a row reports the holder's adapter position to the listener given to the
 * constructor.
 */
package qa.ooredoo.android.facelift.changeplan

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.OtherBenefitsListingItemBinding
import qa.ooredoo.selfcare.sdk.model.CardColor
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

class OtherBenefitsListingAdapter(context: Context?,var cardColor: CardColor? = null, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<TariffBenefit, OnRecyclerItemClickListener, OtherBenefitsListingAdapter.OtherBenefitsViewHolder?>(
        context,
        listener
    ) {


    /**
     * Each call inflates a new binding without attaching it to parent, because the RecyclerView
     * attaches the returned row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherBenefitsViewHolder {

        val binding = OtherBenefitsListingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return OtherBenefitsViewHolder(binding, listener)
    }

    inner class OtherBenefitsViewHolder(val binding: OtherBenefitsListingItemBinding, private val listener: OnRecyclerItemClickListener) :
        BaseViewHolder<TariffBenefit, OnRecyclerItemClickListener>(binding.root, listener),
        View.OnClickListener {
        init {
            // The holder itself handles clicks on the whole row, so every tap goes through onClick
            // below.
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: TariffBenefit) {
            item.let {

                Glide.with(Utils.context!!).load(it.image).into(binding.imgIcon)

                // Empty or missing colors fall back to the default palette
                val descriptionTextColor = if (cardColor?.textColors?.valueColor.isNullOrEmpty().not()) Color.parseColor(cardColor?.textColors?.valueColor) else ContextCompat.getColor(binding.textDes.context, R.color.light_black_value)
                val titleTextColor = if (cardColor?.textColors?.nameColor.isNullOrEmpty().not()) Color.parseColor(cardColor?.textColors?.nameColor) else ContextCompat.getColor(binding.textDes.context, R.color.black)

                // Null value or name becomes an empty string, and the value and name are sent with
                // sizes 18 and 16 and the medium and regular fonts in that order.
                setStyledText(
                    binding.textDes.context,
                    binding.textDes,
                    it.value.orEmpty(),
                    it.name.orEmpty(),
                    descriptionTextColor,
                    titleTextColor,
                    18,
                    16,
                    R.font.rubik_medium,
                    R.font.rubik_regular
                )

                // When no name color is set, this bind leaves tvRegin's text color unchanged.
                if (cardColor != null && cardColor?.textColors?.nameColor.isNullOrEmpty().not()) {
                    binding.tvRegin.setTextColor(Color.parseColor(cardColor?.textColors?.nameColor))
                }


                // Visibility is set in both branches, so a reused row does not keep the detail
                // line of an earlier item.
                if (it.detailValue.isNullOrEmpty().not()) {
                    binding.tvRegin.visibility = View.VISIBLE
                    binding.tvRegin.setText(it.detailValue)
                }else{
                    binding.tvRegin.visibility = View.GONE
                }

            }
        }

        override fun onClick(view: View) {

            // adapterPosition is passed as is, so the listener can receive
            // RecyclerView.NO_POSITION (-1) while a row is being removed.
            listener.onItemClick(adapterPosition)

        }
    }
}
