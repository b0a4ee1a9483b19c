/*
 * Shows product search results as RecyclerView rows, each inflated from a view binding and filled
 * in onBindViewHolder from the list that setData last supplied. Taps go to one listener with an
 * operation code: 1 for the row body and 2 for the add-to-cart button. That listener must be
 * registered through setOnItemClickListener before any row is tapped. Each row's image comes from
 * the maintenance activity's base URL when it is non-empty, otherwise from a host chosen by the
 * build environment.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopSearchResultListItemBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search.Products

class EshopSearchAdapter : RecyclerView.Adapter<EshopSearchAdapter.ViewHolder>(){

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private var eshopSearchProductsList: List<Products> = listOf()

    /**
     * Being lateinit, reading it before setOnItemClickListener has run throws, which is why
     * registration has to come first.
     */
    private lateinit var mListener: OnItemClickListener

    interface OnItemClickListener {
        /**
         * operation is 1 for a tap on the row body and 2 for a tap on the add-to-cart button.
         */
        fun onItemClick(position: Int, operation: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    /**
     * Keeps the binding so onBindViewHolder can reach each view directly.
     */
    class ViewHolder (val binding: EshopSearchResultListItemBinding): RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToParent is false because RecyclerView attaches the row itself.
         */
        val binding = EshopSearchResultListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val productImg = holder.binding.productImg
        val productName = holder.binding.productName
        val capacityValue = holder.binding.capacityValue
        val productPrice = holder.binding.productPrice
        val productCapacity = holder.binding.productCapacity
        val searchProductLayout = holder.binding.searchProductLayout
        val labelSearchCard = holder.binding.labelSearchCard
        val labelText = holder.binding.labelText
        val labelSearchColor = holder.binding.labelSearchColor
        val searchAddToCartButton = holder.binding.searchAddToCartButton
        val qrLabel = holder.binding.qrLabel

        val product = eshopSearchProductsList[position]

        // The maintenance base URL wins whenever it is set; only when it is empty does the
        // environment string decide, and any value other than "PRODUCTION" picks the staging host.
        if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()){
            Glide.with(holder.itemView.context).load(MaintenanceActivity.eshopAppBaseUrl + product?.imgUrl).into(productImg)
        } else {
            if (Utils.getEnvironment() == "PRODUCTION"){
                Glide.with(holder.itemView.context).load("https://www.telecom.example/" + product?.imgUrl).into(productImg)
            } else {
                Glide.with(holder.itemView.context).load("https://staging.telecom.example/" + product?.imgUrl).into(productImg)
            }
        }
        productName.setText(product?.title)
        capacityValue.setText(product?.capacity)
        if (Localization.isArabic()){
            productPrice.setText(holder.itemView.context.getResources().getString(R.string.eshop_qr))
            // Whole prices drop the decimal part, so 150.0 shows "150" and 149.5 stays "149.5";
            // a missing price shows no number. In Arabic, productPrice holds the currency label
            // and qrLabel holds the number.
            if (product.price?.rem(1) == 0.0){
                qrLabel.setText(product?.price!!.toInt().toString())
            } else {
                qrLabel.setText(product.price?.toString().orEmpty())
            }
            // Text sizes are set only in the Arabic branch: 12sp for the currency label and 16sp
            // for the number.
            productPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            qrLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        } else{
            // Outside Arabic, productPrice shows only the number, so 150.0 shows "150" and 149.5
            // shows "149.5".
            if (product.price?.rem(1) == 0.0){
                productPrice.setText(product.price!!.toInt().toString())
            } else {
                productPrice.setText(product.price?.toString().orEmpty())
            }
        }

        // Both null and "" hide the capacity pair. INVISIBLE keeps its space, so rows keep the
        // same height.
        if (product?.capacity.isNullOrEmpty()){
            productCapacity.visibility = View.INVISIBLE
            capacityValue.visibility = View.INVISIBLE
        } else {
            productCapacity.visibility = View.VISIBLE
            capacityValue.visibility = View.VISIBLE
        }

        // Reset first because a recycled row may still show the previous product's label; it
        // reappears only for a non-empty title.
        labelSearchCard.visibility = View.GONE
        if (product?.label != null) {
            if (product.label?.title != null && product.label?.title?.count()!! > 0){
                labelSearchCard.visibility = View.VISIBLE
                labelText.setText(product.label?.title.toString())
                // textColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or
                // the call throws.
                labelText.setTextColor(Color.parseColor(product.label?.textColor.toString()))
                val drawable: GradientDrawable = labelSearchColor.background as GradientDrawable
                // Only the first bgColor entry is used, trimmed of whitespace, to tint the label's
                // GradientDrawable background.
                drawable.setColor(Color.parseColor(product.label?.bgColor!![0].toString().trim()))
            }
        }
        searchProductLayout.setOnClickListener{
           // The position is captured when the row is bound and handed back to the listener as-is.
           mListener.onItemClick(position, 1)
        }

        searchAddToCartButton.setOnClickListener{
            mListener.onItemClick(position, 2)
        }

        // Only a stock of exactly 0 greys out and disables the button; a null or any other stock
        // keeps it enabled. Both branches set both properties so recycled rows are reset.
        if (product?.stock != null && product.stock == 0){
            searchAddToCartButton.background = ResourcesCompat.getDrawable(Utils.context.getResources(), R.drawable.eshop_gray_add_cart_button, null)
            searchAddToCartButton.isEnabled = false
        }else {
            searchAddToCartButton.background = ResourcesCompat.getDrawable(Utils.context.getResources(), R.drawable.eshop_rounded_button, null)
            searchAddToCartButton.isEnabled = true
        }

    }

    override fun getItemCount(): Int {
        return eshopSearchProductsList.size
    }

    fun setData(list: List<Products>) {
        // Stores the given list reference and rebinds every row through notifyDataSetChanged.
        eshopSearchProductsList = list
        notifyDataSetChanged()
    }


}
