/*
 * Builds the pages of a ViewPager of popular products, inflating a new page for each Products
 * entry. instantiateItem loads the product image by prefixing imgUrl with a base URL. It then
 * fills in the name, capacity, price, label and colour list, wires a click that reports the page
 * position to the listener, and adds the page to the container. destroyItem removes the page
 * again. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the pager
 * rebuild every page.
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

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FeaturedProductItemListBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts.Products

class EshopPopularProductsPagerAdapter(

    var context: Context,
    private val popularProductsList: List<Products>,
    private val listener: OnPopularProductClickListener

) : PagerAdapter() {
    interface OnPopularProductClickListener {
        fun onPopularProductClick(position: Int)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The root is inflated with attachToParent false and added to the container explicitly
        // just before it is returned.
        val featuredProductItemListBinding = FeaturedProductItemListBinding.inflate(layoutInflater,container,false)

        val featuredProductImg : AppCompatImageView = featuredProductItemListBinding.featuredProductImg
        val featuredProductName : AppCompatTextView = featuredProductItemListBinding.featuredProductName
        val featuredProductCapacity : AppCompatTextView = featuredProductItemListBinding.featuredProductCapacity
        val featuredProductLayout : ConstraintLayout = featuredProductItemListBinding.featuredProductLayout
        val newLabel  : CardView = featuredProductItemListBinding.newLabel
        val newWord : AppCompatTextView = featuredProductItemListBinding.newWord
        val labelColor : ConstraintLayout = featuredProductItemListBinding.labelColor
        val availableColorsRV : RecyclerView = featuredProductItemListBinding.availableColorsRV
        val oldPriceLayout  : ConstraintLayout = featuredProductItemListBinding.oldPriceLayout
        val productOldPrice : AppCompatTextView = featuredProductItemListBinding.productOldPrice
        val productNewPrice : AppCompatTextView = featuredProductItemListBinding.productNewPrice
        val featuredProductPrice : AppCompatTextView = featuredProductItemListBinding.featuredProductPrice
        val qrLabel : AppCompatTextView = featuredProductItemListBinding.qrLabel

        // The pager passes a position below getCount, so this index stays within
        // popularProductsList.
        val popularProductItem = popularProductsList[position]

        // A non-empty eshopAppBaseUrl on the maintenance activity overrides the built-in hosts.
        // Otherwise the host depends on whether Utils.getEnvironment reports exactly PRODUCTION.
        // imgUrl is concatenated as is, so it must be a path relative to the chosen host.
        if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {

            Glide.with(context)
                .load(MaintenanceActivity.eshopAppBaseUrl + popularProductItem.imgUrl)
                .into(featuredProductImg)

        } else {

            if (Utils.getEnvironment()=="PRODUCTION"){
                Glide.with(context)
                    .load("https://www.telco.example/" + popularProductItem.imgUrl)
                    .into(featuredProductImg)

            } else{
                Glide.with(context)
                    .load("https://saturn.telco.example/" + popularProductItem.imgUrl)
                    .into(featuredProductImg)

            }
        }

        featuredProductName.setText(popularProductItem.title)

        // Each page is freshly inflated, so views here only ever need hiding and never need
        // re-showing.
        if (popularProductItem.capacity.isNullOrEmpty()){

            featuredProductCapacity.visibility = View.GONE

        }else{

            featuredProductCapacity.setText(popularProductItem.capacity)

        }

        // set product price

        if (popularProductItem.oldPrice==null){

            // Without an old price, the Arabic layout puts the currency string in
            // featuredProductPrice and the number in qrLabel, both at 14sp. In English only
            // featuredProductPrice gets the number, and qrLabel is left as inflated.
            if (Localization.isArabic()){

                featuredProductPrice.setText(Utils.context.getString(R.string.eshop_qr))
                featuredProductPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)

                qrLabel.setText(popularProductItem.price.toString())
                qrLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)

            }else{

                featuredProductPrice.setText(popularProductItem.price.toString())

            }


        }else{

            // With an old price, both languages hide the single-price views and show
            // oldPriceLayout. Arabic puts the currency after the number and English puts it
            // before.
            if (Localization.isArabic()){

                oldPriceLayout.visibility = View.VISIBLE
                qrLabel.visibility = View.INVISIBLE
                featuredProductPrice.visibility = View.INVISIBLE

                val QR= Utils.context.getString(R.string.eshop_qr)
                val oldPrice = popularProductItem.oldPrice.toString()+QR

                productOldPrice.setText(oldPrice)
                productNewPrice.setText(popularProductItem.price.toString()+QR)
                productNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)

                // The strike end is the old price's text length plus 2, counted from the start of
                // the string whichever side the currency is on. For an old price whose text is
                // "1500", the first 6 characters are struck.
                var spannable = SpannableStringBuilder(oldPrice)
                spannable.setSpan(StrikethroughSpan(), 0, popularProductItem.oldPrice.toString().length+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                productOldPrice.setText(spannable)

            }else{

                oldPriceLayout.visibility = View.VISIBLE
                qrLabel.visibility = View.INVISIBLE
                featuredProductPrice.visibility = View.INVISIBLE

                val QR= Utils.context.getString(R.string.eshop_qr)
                val oldPrice = QR+popularProductItem.oldPrice.toString()

                productOldPrice.setText(oldPrice)
                productNewPrice.setText(QR+popularProductItem.price.toString())

                var spannable = SpannableStringBuilder(oldPrice)
                spannable.setSpan(StrikethroughSpan(), 0, popularProductItem.oldPrice.toString().length+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                productOldPrice.setText(spannable)

            }

        }

        // This runs after the price branches, so a null price hides every single-price view and
        // the new price they may have shown. The old-price text stays visible.
        if (popularProductItem.price==null){

            featuredProductPrice.visibility = View.INVISIBLE
            qrLabel.visibility = View.INVISIBLE
            productNewPrice.visibility = View.INVISIBLE

        }

        // The label needs a non-empty title. Its background must be a GradientDrawable, and
        // bgColor must have a first entry that Color.parseColor accepts after trimming; otherwise
        // this line throws.
        if (popularProductItem.label != null && !popularProductItem.label!!.title.isNullOrEmpty()){

            newLabel.visibility = View.VISIBLE
            newWord.setText(popularProductItem.label!!.title!!)

            (labelColor.background as GradientDrawable).setColor(Color.parseColor(popularProductItem.label!!.bgColor[0].trim()));

        }

        // Each page gets its own colours adapter and a vertical LinearLayoutManager. With no
        // colours the list becomes INVISIBLE rather than GONE, so it still takes up its space in
        // the layout.
        if (popularProductItem.availableColors.isNotEmpty()) {

            availableColorsRV.visibility = View.VISIBLE
            val availableColorsAdapter = PopularProductsAvailableColorsAdapter()
            val colorsList = popularProductItem.availableColors
            availableColorsRV.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            availableColorsRV.adapter = availableColorsAdapter

            availableColorsAdapter.setData(colorsList)


        }else{

            availableColorsRV.visibility = View.INVISIBLE

        }

        featuredProductLayout.setOnClickListener {

            // position is the index captured when this page was built.
            listener.onPopularProductClick(position)

        }

        // PagerAdapter expects instantiateItem to add its own view. The returned root is also the
        // key later passed to isViewFromObject and destroyItem.
        container.addView(featuredProductItemListBinding.root)

        return featuredProductItemListBinding.root

    }

    override fun getCount(): Int {
        return popularProductsList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {

        // The key is the root returned by instantiateItem, so this cast holds only while the
        // layout's root is a ConstraintLayout.
        container.removeView(view as ConstraintLayout)

    }

    // Checks whether the page view belongs to the given key object

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (view == obj)
    }


    /**
     * POSITION_NONE tells the pager that no existing page keeps its place, so notifyDataSetChanged
     * destroys and re-creates all pages.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    // each page takes half of the pager width
    override fun getPageWidth(position: Int): Float {

        return (0.50f)
    }
}
