/*
 * Shows related products as rows with an image, title, optional capacity, current and crossed-out
 * old price, and a nested list of available colours, and reports row clicks to a listener by
 * position. setOnItemClickListener must be called before binding, because it sets both the click
 * listener and the context used for the colour list's layout manager. setData swaps in a new
 * product list, which onBindViewHolder reads by position. The price layout depends on two things:
 * whether an old price exists, and whether the app language is Arabic, which decides if the
 * currency label comes before or after the amount.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopRelatedAccessoriesItemWithOldPriceBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.Products

class EshopRelatedAccessoriesAdapter : RecyclerView.Adapter<EshopRelatedAccessoriesAdapter.ViewHolder>() {
    private var relatedAccessoriesList: List<Products> = emptyList()
    /**
     * Scratch value overwritten on every bind that has an old price. It holds no state between
     * rows.
     */
    private var oldPrice:String = ""
    private lateinit var mListener: OnItemClickListener
    private lateinit var mContext: Context
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener ,context: Context) {
        mListener = listener
        mContext=context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EshopRelatedAccessoriesItemWithOldPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {

            val img = relatedProductImg
            val title = relatedProductName
            val layout = relatedProductLayout
            val capacity = relatedProductCapacity
            val colorsRV = relatedAvailableColorsRV

            val oldPriceLayout = relatedOldPriceLayout
            val oldPriceTxt = relatedProductOldPrice
            val newPriceTxt = relatedProductNewPrice
            val qr = relatedQrLabel

            val relatedAccessories = relatedAccessoriesList[position]

            // When a maintenance base URL is set, the image path is appended to it. Otherwise a
            // fixed production or staging host is picked from Utils.getEnvironment().
            if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()){
                Glide.with(holder.itemView.context).load(MaintenanceActivity.eshopAppBaseUrl+ relatedAccessories.imgUrl)
                    .into(img)
            } else {
                if(Utils.getEnvironment() == "PRODUCTION"){
                    Glide.with(holder.itemView.context).load("https://www.eshop-host.example/"+ relatedAccessories.imgUrl)
                        .into(img)
                }else{
                    Glide.with(holder.itemView.context).load("https://staging.eshop-host.example/"+ relatedAccessories.imgUrl)
                        .into(img)
                }

            }




            title.text = relatedAccessories.title

            // GONE removes the capacity line's space when there is no capacity.
            if(relatedAccessories.capacity == null){
                capacity.visibility = View.GONE
            }else{
                capacity.visibility = View.VISIBLE
                capacity.text = relatedAccessories.capacity

            }

            if(relatedAccessories.oldPrice == null)
            {
                // In Arabic the views swap roles: relatedProductPrice shows the currency label and
                // qr shows the amount, both at 14sp. In other languages relatedProductPrice holds
                // just the amount.
                if (Localization.isArabic()){

                    relatedProductPrice.text = holder.itemView.context.resources.getString(R.string.eshop_qr)
                    relatedProductPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    qr.text = relatedAccessories.price.toString()
                    qr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
                else
                    relatedProductPrice.text =relatedAccessories.price.toString()

            }
            else
            {
                // With an old price, the single-price views are hidden and the old/new price
                // layout is shown. The currency label goes after the amount in Arabic and before
                // it otherwise.
                if (Localization.isArabic()){

                    oldPriceLayout.visibility = View.VISIBLE
                    qr.visibility= View.INVISIBLE
                    relatedProductPrice.visibility= View.INVISIBLE


                    var qrstring = Utils.context.getString(R.string.eshop_qr)
                    oldPrice =relatedAccessories.oldPrice.toString()

                    val contentoldPrice = oldPrice+qrstring
                    oldPriceTxt.text = contentoldPrice

                    newPriceTxt.text = relatedAccessories.price.toString()+qrstring
                    newPriceTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

                    val spannableStringBuilder = SpannableStringBuilder(contentoldPrice)
                    // The strikethrough starts at index 0 and covers the old price's own length
                    // plus two characters. For an old price of 99.0 ("99.0", 4 characters) it
                    // covers the first 6 characters: the amount and the start of the label.
                    spannableStringBuilder.setSpan(StrikethroughSpan(), 0, "${relatedAccessories.oldPrice}".length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    oldPriceTxt.text = spannableStringBuilder
                }
                else{
                    oldPriceLayout.visibility = View.VISIBLE
                    qr.visibility= View.INVISIBLE
                    relatedProductPrice.visibility= View.INVISIBLE

                    var qrstring = Utils.context.getString(R.string.eshop_qr)
                    oldPrice =relatedAccessories.oldPrice.toString()

                    val contentoldPrice = qrstring+oldPrice
                    oldPriceTxt.text = contentoldPrice

                    newPriceTxt.text = qrstring+relatedAccessories.price.toString()

                    val spannableStringBuilder = SpannableStringBuilder(contentoldPrice)
                    // The span length matches the Arabic case, but here the label comes first. So
                    // for "99.0" the first 6 characters are struck through, beginning with the
                    // label rather than the amount.
                    spannableStringBuilder.setSpan(StrikethroughSpan(), 0, "${relatedAccessories.oldPrice}".length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    oldPriceTxt.text = spannableStringBuilder
                }

            }

            // This runs after the branches above, so a null price hides the price views whatever
            // they set.
            if(relatedAccessories.price == null)
            {
                relatedProductPrice.visibility= View.INVISIBLE
                qr.visibility= View.INVISIBLE
                newPriceTxt.visibility= View.INVISIBLE
            }
            else newPriceTxt.visibility= View.VISIBLE

            // Each bind that has colours builds a new colour adapter, laid out vertically with
            // mContext. Rows without colours hide the list.
            if (!relatedAccessories.availableColors.isNullOrEmpty()) {
                val adapterColor = FeaturedProductAvailableColorsAdapter()
                colorsRV.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                colorsRV.adapter = adapterColor
                adapterColor.setData(relatedAccessories.availableColors)

            }else{
                colorsRV.visibility = View.GONE
            }
            layout.setOnClickListener {
                mListener.onItemClick(position)
            }
        }
    }

    override fun getItemCount() = relatedAccessoriesList.size

    class ViewHolder(val binding: EshopRelatedAccessoriesItemWithOldPriceBinding)
        : RecyclerView.ViewHolder(binding.relatedOldPriceLayout)


    /**
     * Replaces the list reference rather than copying it, then asks for the first list.size rows
     * to be redrawn.
     */
    fun setData(list: List<Products>) {
        relatedAccessoriesList = list
        notifyItemRangeChanged(0, list.size)
    }
}
