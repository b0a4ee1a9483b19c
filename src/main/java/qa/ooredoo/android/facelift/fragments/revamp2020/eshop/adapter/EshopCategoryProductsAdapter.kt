/*
 * Shows shop products as cards with image, title, optional capacity, a regular or discounted
 * price, an optional coloured label and a nested list of available colours. setData copies the
 * products into the adapter's own list and redraws every row, and onBindViewHolder fills each row
 * from the product at its position. setOnItemClickListener stores both the tap listener and the
 * Context used by the nested colour list's layout manager. It must therefore be called before rows
 * with colours are bound or any row is tapped.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import qa.ooredoo.android.databinding.FeaturedProductItemListBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.AvailableColors
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.Products

class EshopCategoryProductsAdapter : RecyclerView.Adapter<EshopCategoryProductsAdapter.ViewHolder>() {

    private lateinit var mListener : EshopCategoryProductsAdapter.OnItemClickListener
    private lateinit var mContext : Context

    /**
     * This list belongs to the adapter: setData clears it and copies entries in. Later changes to
     * the caller's list are not seen until setData runs again.
     */
    private var eshopCategoryProductsList:ArrayList<Products> = ArrayList()

    private var availableColorsList:MutableList<AvailableColors> = ArrayList()

    interface OnItemClickListener{
        fun onItemClick(
            position: Int
        )
    }

    fun setOnItemClickListener(
        listener:
        EshopCategoryProductsAdapter.OnItemClickListener,
        context: Context
    ){
        mListener = listener
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FeaturedProductItemListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding, such as a failed cast or an unreadable colour string, is
        // printed. The rest of this row's binding is then skipped, leaving its views as they were.
        try {
            availableColorsList?.clear()


            val featuredProductImg = holder.binding.featuredProductImg
            val featuredProductName = holder.binding.featuredProductName
            val featuredProductCapacity = holder.binding.featuredProductCapacity
            val featuredProductPrice = holder.binding.featuredProductPrice
            val featuredProductLayout = holder.binding.featuredProductLayout
            val qrLabel = holder.binding.qrLabel
            val newLabel = holder.binding.newLabel
            val newWord = holder.binding.newWord
            val labelColor = holder.binding.labelColor
            val oldPriceLayout = holder.binding.oldPriceLayout
            val productOldPrice = holder.binding.productOldPrice
            val productNewPrice = holder.binding.productNewPrice
            val availableColorsRV = holder.binding.availableColorsRV

            eshopCategoryProductsList.get(position).also {
                // The image base URL follows the same rule as the list adapter: a non-empty
                // eshopAppBaseUrl first, then the production or staging host.
                if(MaintenanceActivity.eshopAppBaseUrl.isNotEmpty())
                    Glide.with(holder.itemView.context).load(MaintenanceActivity.eshopAppBaseUrl+it.imgUrl).into(featuredProductImg)
                else if(Utils.getEnvironment() == "PRODUCTION")
                    Glide.with(holder.itemView.context).load("https://www.shop.example/"+it.imgUrl).into(featuredProductImg)
                else
                    Glide.with(holder.itemView.context).load("https://staging.shop.example/"+it.imgUrl).into(featuredProductImg)
                featuredProductName.text = it.title
                if(it.capacity.isNullOrEmpty())
                    featuredProductCapacity.visibility = View.GONE
                else {
                    featuredProductCapacity.visibility = View.VISIBLE
                    featuredProductCapacity.text = it.capacity
                }
                productNewPrice.visibility = View.VISIBLE
                // A discounted product shows the old price struck through next to the new one
                if (it.oldPrice.toString().isNotEmpty() && it.oldPrice.toString()!="null"){
                    if(Localization.isArabic()) {
                        oldPriceLayout.visibility = View.VISIBLE
                        qrLabel.visibility = View.INVISIBLE
                        featuredProductPrice.visibility = View.INVISIBLE
                        val qrLabelText = holder.itemView.context.resources.getString(R.string.eshop_qr)
                        // In Arabic the number comes before the currency string, while the other
                        // branch puts the currency first. oldPrice is shown as its plain string,
                        // without the whole-number trimming applied to price.
                        val oldPriceText = it.oldPrice.toString() + qrLabelText
                        productOldPrice.text = oldPriceText
                        // A whole price drops its decimal part, so 50.0 becomes "50" while 49.5
                        // stays "49.5". A null price fails this check and is appended as the text
                        // "null", which the check after this block hides.
                        if(it.price?.rem(1)==0.0)
                            productNewPrice.text = it.price!!.toInt().toString() + qrLabelText
                        else
                            productNewPrice.text = it.price.toString() + qrLabelText

                        productNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

                        // The plain old-price text set above is replaced by a span that strikes
                        // through its full length.
                        val spannable: Spannable = SpannableStringBuilder(oldPriceText)
                        spannable.setSpan(StrikethroughSpan(), 0, oldPriceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        productOldPrice.text = spannable
                    }
                    else{
                        oldPriceLayout.visibility = View.VISIBLE
                        qrLabel.visibility = View.INVISIBLE
                        featuredProductPrice.visibility = View.INVISIBLE
                        val qrLabelText = holder.itemView.context.resources.getString(R.string.eshop_qr)
                        val oldPriceText = qrLabelText + it.oldPrice
                        productOldPrice.text = oldPriceText
                        if(it.price?.rem(1)==0.0)
                            productNewPrice.text = qrLabelText + it.price!!.toInt()
                        else
                            productNewPrice.text =  qrLabelText + it.price

                        val spannable: Spannable = SpannableStringBuilder(oldPriceText)
                        spannable.setSpan(StrikethroughSpan(), 0, oldPriceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        productOldPrice.text = spannable
                    }
                }
                else {
                    // Without a discount, the old/new price layout is hidden and the regular price
                    // views are shown. In Arabic, featuredProductPrice holds the currency string
                    // and qrLabel holds the number. Otherwise the number goes in
                    // featuredProductPrice.
                    oldPriceLayout.visibility = View.INVISIBLE
                    featuredProductPrice.visibility = View.VISIBLE
                    qrLabel.visibility = View.VISIBLE
                    if(Localization.isArabic()) {
                        featuredProductPrice.text = holder.itemView.context.resources.getString(R.string.eshop_qr)
                        featuredProductPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

                        if(it.price?.rem(1)==0.0)
                            qrLabel.text = it.price!!.toInt().toString()
                        else
                            qrLabel.text = it.price.toString()
                        qrLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                    else
                        if(it.price?.rem(1)==0.0)
                            featuredProductPrice.text = it.price!!.toInt().toString()
                        else
                            featuredProductPrice.text = it.price.toString()
                }

                // This check runs after both price branches, so a null price hides every price
                // view whichever branch made it visible.
                if(it.price==null) {
                    featuredProductPrice.visibility = View.INVISIBLE
                    qrLabel.visibility = View.INVISIBLE
                    productNewPrice.visibility = View.INVISIBLE
                }

                if (!it.availableColors.isNullOrEmpty()){
                    availableColorsRV.visibility = View.VISIBLE
                    // A new colour adapter and layout manager are attached on each bind. If
                    // mContext was never set, the lateinit access throws and the catch above
                    // handles it.
                    val adapter = EshopAvailableColorsAdapter()
                    val availableColors = it.availableColors
                    availableColorsRV.apply {
                        layoutManager =
                            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                        this.adapter = adapter
                    }
                    adapter.setData(availableColors)
                }
                else {
                    availableColorsRV.visibility = View.GONE
                }

                if(it.label != null){
                    if (!it.label!!.title.isNullOrEmpty() && it.label!!.title!!.isNotEmpty()) {
                        newLabel.visibility = View.VISIBLE
                        newWord.text = it.label!!.title
                        // mutate() gives this view its own background drawable, so recolouring it
                        // leaves other users of that drawable unchanged. The background must be a
                        // GradientDrawable, and only the first bgColor entry is used.
                        val shape = labelColor.background.mutate() as GradientDrawable
                        shape.setColor(Color.parseColor(it.label!!.bgColor!![0].trim()))
                    }
                    else{
                        // An empty title and a null label both hide the label. This way a recycled
                        // row never shows the previous product's label.
                        newLabel.visibility = View.INVISIBLE
                    }
                }
                else{
                    newLabel.visibility = View.INVISIBLE
                }

                featuredProductLayout.setOnClickListener {
                    // The position is captured at bind time and passed to the listener as is.
                    mListener.onItemClick(position)
                }
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }


    }

    override fun getItemCount(): Int {
       return eshopCategoryProductsList.size
    }

    class ViewHolder(val binding: FeaturedProductItemListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Clears the adapter-owned list, refills it from the given one, and redraws all rows.
     */
    fun setData(list:List<Products>){
        eshopCategoryProductsList?.clear()
        eshopCategoryProductsList?.addAll(list)
        notifyDataSetChanged()
    }


}
