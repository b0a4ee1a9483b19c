/*
 * Binds featured shop products into cards, each with an image, title, optional capacity, a price
 * block, an optional coloured label and a nested list of available colours. The caller supplies
 * the click listener and a context through setOnItemClickListener, and the rows through setData.
 * setData replaces the list that onBindViewHolder reads by position. The price block has two
 * layouts: a single price with a currency label when there is no old price, or a struck-through
 * old price above the new price. Arabic puts the currency text after the number and other locales
 * put it before. Clicking a card sends that card's position to the listener.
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
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FeaturedProductItemListBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts.Products

class EshopFeaturedProductsAdapter: RecyclerView.Adapter<EshopFeaturedProductsAdapter.ViewHolder>() {

    /**
     * Both lateinit fields are set only by setOnItemClickListener, so it must run before any card
     * is bound or clicked. Binding reads mContext for the nested colour list, and a click reads
     * mListener; reading either one unset throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener:OnItemClickListener
    private lateinit var mContext:Context
    private var featuredProductsList:List<Products> = emptyList()

    /**
     * These are scratch fields shared by every bind and rewritten on each card that has an old
     * price. Only the value from the current bind means anything.
     */
    private var totalOldPriceLabel: String = ""
    private var oldPrice: String = ""

    interface OnItemClickListener {
        fun onItemFeaturedProductClick(position: Int)
    }

    /**
     * The context is used only to build the layout manager of each card's nested colour list.
     */
    fun setOnItemClickListener(listener: OnItemClickListener,context: Context) {
        mListener = listener
        mContext = context
    }

    class ViewHolder(val binding: FeaturedProductItemListBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding :FeaturedProductItemListBinding = FeaturedProductItemListBinding.inflate(layoutInflater,parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder,position: Int) {
        val featuredProductImg :AppCompatImageView = holder.binding.featuredProductImg
        val featuredProductName :AppCompatTextView = holder.binding.featuredProductName
        val featuredProductCapacity  :AppCompatTextView = holder.binding.featuredProductCapacity
        val newLabel : CardView = holder.binding.newLabel
        val newWord : AppCompatTextView = holder.binding.newWord
        val labelColor : ConstraintLayout = holder.binding.labelColor
        val availableColorsRV: RecyclerView = holder.binding.availableColorsRV
        val featuredProductLayout: ConstraintLayout = holder.binding.featuredProductLayout
        val oldPriceLayout: ConstraintLayout = holder.binding.oldPriceLayout
        val productOldPrice: AppCompatTextView = holder.binding.productOldPrice
        val productNewPrice: AppCompatTextView = holder.binding.productNewPrice
        val featuredProductPrice: AppCompatTextView = holder.binding.featuredProductPrice
        val qrLabel:AppCompatTextView = holder.binding.qrLabel


        val products: Products = featuredProductsList[position]
        // A non-empty base URL held by MaintenanceActivity takes priority; otherwise the host is
        // picked by the environment name. imgUrl is appended as is, so it is expected to be a path
        // relative to that host.
        if(MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()){
            Glide.with(holder.itemView.context)
                .load(MaintenanceActivity.eshopAppBaseUrl + products.imgUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(featuredProductImg)
        } else{
            if (Utils.getEnvironment() == "PRODUCTION") {
                Glide.with(holder.itemView.context)
                    .load("https://www.eshop.example/" + products.imgUrl)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(featuredProductImg)

            } else {
                Glide.with(holder.itemView.context)
                    .load("https://staging.eshop.example/" + products.imgUrl)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(featuredProductImg)
            }

        }



        featuredProductName.text =     products.title
        // A null capacity removes the view with GONE, so it takes no space in the card.
        if (products.capacity != null) {
                featuredProductCapacity.visibility = VISIBLE
                featuredProductCapacity.text = products.capacity
            }
            else {
                featuredProductCapacity.visibility = GONE
            }

            // This view is made visible again on every bind because a recycled holder may still be
            // hidden by the null-price check further down.
            productNewPrice.visibility = VISIBLE
            // Whole prices are shown without decimals
            if(products.oldPrice == null){
                // With no old price, the struck-through layout is hidden and the single price
                // views are shown.
                oldPriceLayout.visibility = GONE
                qrLabel.visibility = VISIBLE
                featuredProductPrice.visibility = VISIBLE

                // In Arabic, featuredProductPrice holds the currency text and qrLabel holds the
                // number, both at 14sp. Otherwise featuredProductPrice holds only the number. For
                // example, price 120.0 has rem(1) of 0.0 and shows "120", while 99.5 shows "99.5".
                // A null price makes rem return null, so the text becomes "null" until the check
                // below hides it.
                if(Localization.isArabic() == true){
                    featuredProductPrice.text = holder.itemView.context.resources.getString(R.string.eshop_qr)
                    featuredProductPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                    if(products.price?.rem(1) == 0.0){
                        qrLabel.text = (products.price!!.toInt()).toString()
                    }else{
                        qrLabel.text = products.price.toString()
                    }
                    qrLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                }else{
                    if(products.price?.rem(1) == 0.0){
                        featuredProductPrice.text = (products.price!!.toInt()).toString()
                    }else{
                        featuredProductPrice.text =  products.price.toString()
                    }
                }

            }else{
                if(Localization.isArabic() == true){

                    oldPriceLayout.visibility = VISIBLE
                    // INVISIBLE, unlike GONE, keeps the space of the single price views in the
                    // layout while the two-price layout is shown.
                    qrLabel.visibility = INVISIBLE
                    featuredProductPrice.visibility = INVISIBLE

                    val qr = Utils.context.getString(R.string.eshop_qr)

                    // The !! cannot fail here because this branch runs only when oldPrice is
                    // non-null. For example, 150.0 becomes "150" followed by the currency text.
                    if(products.oldPrice!! % 1 == 0.0){
                        totalOldPriceLabel = (products.oldPrice!!.toInt()).toString() + qr
                    }else{
                        totalOldPriceLabel =  products.oldPrice.toString() + qr
                    }


                    productOldPrice.text = totalOldPriceLabel

                    if(products.price?.rem(1) == 0.0){

                        productNewPrice.text = (products.price!!.toInt()).toString() + qr


                    }else{

                        productNewPrice.text =  products.price.toString() + qr

                    }



                    // Only the new price is resized here; the old price keeps the text size from
                    // its layout.
                    productNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)

                    // Strike through the old price
                    val spannable: Spannable = SpannableStringBuilder(totalOldPriceLabel)
                    // The span runs from 0 to the full length, so the whole label is struck
                    // through, currency included. EXCLUSIVE_EXCLUSIVE stops the span from
                    // spreading to text inserted at either end.
                    spannable.setSpan(StrikethroughSpan(), 0, totalOldPriceLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    productOldPrice.text = spannable
                }else{
                    oldPriceLayout.visibility = VISIBLE
                    qrLabel.visibility = INVISIBLE
                    featuredProductPrice.visibility = INVISIBLE

                    val qr = Utils.context.getString(R.string.eshop_qr)

                    if(products.oldPrice!! % 1 == 0.0){
                        oldPrice = (products.oldPrice!!.toInt()).toString()
                    }else{
                        oldPrice = products.oldPrice.toString()
                    }


                    // Outside Arabic the currency comes first, so 150.0 is shown as the currency
                    // text followed by "150".
                    val oldProdPrice = qr+ oldPrice
                    productOldPrice.text = oldProdPrice

                    if(products.price?.rem(1) == 0.0){

                        // String.plus turns the Int into text, so 200.0 is shown as the currency
                        // text followed by "200", and 99.5 keeps its decimals through the else
                        // branch.
                        productNewPrice.text = qr+ (products.price!!.toInt())


                    }else{

                        productNewPrice.text =  qr +  products.price

                    }


                    // Strike through the old price
                    val spannable: Spannable = SpannableStringBuilder(oldProdPrice)
                    spannable.setSpan(StrikethroughSpan(), 0, oldProdPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    productOldPrice.text = spannable
                }
            }

            // This check runs after both price branches, so a missing price hides every new-price
            // view. If an old price exists, its struck-through layout stays visible on its own.
            if (products.price == null) {
                featuredProductPrice.visibility = INVISIBLE
                qrLabel.visibility = INVISIBLE
                productNewPrice.visibility = INVISIBLE
            }


            // A label is shown only when its title is non-null and non-empty. Its colour comes
            // from the first bgColor entry, trimmed and parsed by Color.parseColor, which throws
            // on a format it does not recognise. The cast expects labelColor's background to be a
            // GradientDrawable.
            if (products.label?.title != null && products.label?.title!!.isNotEmpty()) {
                newLabel.visibility = VISIBLE
                newWord.text = products.label?.title
                (labelColor.background as GradientDrawable).setColor(Color.parseColor(products.label?.bgColor!![0].trim()))
            } else {
                newLabel.visibility = GONE
            }



            // The listener receives the position captured when this card was bound.
            featuredProductLayout.setOnClickListener {
                 mListener.onItemFeaturedProductClick(position)
             }

            // Every bind of a card with colours creates a new nested adapter and a vertical
            // LinearLayoutManager built from mContext, then passes in the colour list.
            if (products.availableColors.isNotEmpty()) {
                availableColorsRV.visibility = VISIBLE

                var featuredProductAvailableColorsAdapter = FeaturedProductAvailableColorsAdapter()
                val availableColors = products.availableColors
                availableColorsRV.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                availableColorsRV.adapter = featuredProductAvailableColorsAdapter
                featuredProductAvailableColorsAdapter.setData(availableColors!!)
            } else {
                availableColorsRV.visibility = GONE

            }


    }

    /**
     * The count is 0 until setData has been called, because the list starts empty.
     */
    override fun getItemCount(): Int {
        return featuredProductsList.size
    }

    fun setData(list:List<Products>){
        this.featuredProductsList = list
        // notifyDataSetChanged rebinds every visible card, so even unchanged rows are redrawn.
        notifyDataSetChanged()
    }
}
