/*
 * Builds ViewPager pages for a fixed list of similar products passed in at construction.
 * instantiateItem inflates and fills each page and adds it to the container, and destroyItem
 * removes it again. Each page takes half the pager width, so two are visible at once. Because
 * getItemPosition returns POSITION_NONE, a data-set change makes the pager drop and rebuild every
 * page. Prices use one of two layouts: a single price when there is no old price, or a
 * struck-through old price beside the new one. The currency follows the number in Arabic and
 * precedes it otherwise. Tapping a page reports its position to the listener.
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
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts.Products

class EshopSimilarProductsPagerAdapter(
    var context: Context,
    private val similarProductsList: List<Products>,
    private val listener: OnSimilarProductClickListener
) : PagerAdapter() {

    /**
     * Holds the formatted old price of whichever page was built last; it is only read within the
     * same instantiateItem call that wrote it.
     */
    private var oldPrice = ""

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = FeaturedProductItemListBinding.inflate(layoutInflater, container, false)
        val featuredProductImg = binding.featuredProductImg
        val featuredProductName = binding.featuredProductName
        val featuredProductCapacity = binding.featuredProductCapacity
        val featuredProductLayout = binding.featuredProductLayout
        val newLabel = binding.newLabel
        val newWord = binding.newWord
        val labelColor = binding.labelColor
        val availableColorsRV = binding.availableColorsRV
        val oldPriceLayout = binding.oldPriceLayout
        val productOldPrice = binding.productOldPrice
        val productNewPrice = binding.productNewPrice
        val featuredProductPrice = binding.featuredProductPrice
        val qrLabel = binding.qrLabel
        // Pages are never reused, so views that are shown conditionally below start from their
        // layout defaults and need no reset.
        val product = similarProductsList[position]
        if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()){
            Glide.with(context).load(MaintenanceActivity.eshopAppBaseUrl + product?.imgUrl).into(featuredProductImg)
        } else {
            if (Utils.getEnvironment() == "PRODUCTION") {
                Glide.with(context)
                    .load("https://www.telecom.example/" + product?.imgUrl)
                    .into(featuredProductImg)
            } else {
                Glide.with(context)
                    .load("https://staging.telecom.example/" + product?.imgUrl)
                    .into(featuredProductImg)
            }
        }
        featuredProductName.setText(product?.title)
        // A null or empty capacity removes the view with GONE, so it takes no space.
        if (product?.capacity != null && product.capacity?.count() != 0) {
            featuredProductCapacity.setText(product.capacity)
            featuredProductCapacity.visibility = View.VISIBLE
        } else {
            featuredProductCapacity.visibility = View.GONE
        }

        // With no old price, the single-price views featuredProductPrice and qrLabel are used; the
        // old-price layout stays as inflated.
        if (product?.oldPrice == null) {
            if (Localization.isArabic()) {
                featuredProductPrice.setText(Utils.context.getString(R.string.eshop_qr))
                featuredProductPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);
                // Whole values drop the ".0", so 99.0 shows "99".
                if (product.price?.rem(1) == 0.0){
                    qrLabel.setText(product.price?.toInt().toString())
                } else {
                    // A fractional price such as 99.5 shows "99.5"; a null price is hidden later
                    // by the price check after these branches.
                    qrLabel.setText(product?.price.toString())
                }
                qrLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);
            } else {
                if (product.price?.rem(1) == 0.0) {
                    featuredProductPrice.setText(product.price?.toInt().toString())
                } else {
                    featuredProductPrice.setText(product.price.toString())
                }
            }
        } else{
            if (Localization.isArabic()){
                // The discount layout replaces the single-price views, which are made invisible
                // but keep their space.
                oldPriceLayout.visibility = View.VISIBLE
                qrLabel.visibility = View.INVISIBLE
                featuredProductPrice.visibility = View.INVISIBLE
                val qr = Utils.context.getString(R.string.eshop_qr)
                // oldPrice is known to be non-null in this branch. For example, 200.0 becomes
                // "200" and 199.5 stays "199.5".
                if (product?.oldPrice!! % 1 == 0.0){
                    oldPrice = product.oldPrice!!.toInt().toString()
                } else {
                    oldPrice = product.oldPrice.toString()
                }
                // In Arabic the currency string follows the number, so 200 becomes "200" plus the
                // currency text.
                val qrLabelOldPrice = oldPrice + qr
                // This plain text is replaced by the struck-through version once the span is
                // built.
                productOldPrice.setText(qrLabelOldPrice)

                if (product.price?.rem(1) == 0.0){
                    productNewPrice.setText(product.price!!.toInt().toString() + qr)
                } else {
                    productNewPrice.setText(product.price?.toString().orEmpty() + qr)
                }
                productNewPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);

                // The strikethrough covers the whole string, currency included; the exclusive
                // flags keep text added at either edge unstruck.
                val spannable: Spannable = SpannableStringBuilder(qrLabelOldPrice)
                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    qrLabelOldPrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                productOldPrice.setText(spannable)
            } else {
                oldPriceLayout.visibility = View.VISIBLE
                qrLabel.visibility = View.INVISIBLE
                featuredProductPrice.visibility = View.INVISIBLE
                val qr = Utils.context.getString(R.string.eshop_qr)
                if (product?.oldPrice!! % 1 == 0.0){
                    oldPrice = product.oldPrice!!.toInt().toString()
                } else {
                    oldPrice = product.oldPrice.toString()
                }
                // Outside Arabic the currency string comes first, so 200 becomes the currency text
                // plus "200".
                val qrLabelOldPrice = qr + oldPrice
                productOldPrice.setText(qrLabelOldPrice)

                if (product.price?.rem(1) == 0.0){
                    // Adding the Int to the string uses its decimal form, so 150.0 shows as the
                    // currency text followed by "150".
                    productNewPrice.setText(qr + product.price!!.toInt())
                } else {
                    productNewPrice.setText(qr + product.price?.toString().orEmpty())
                }

                val spannable: Spannable = SpannableStringBuilder(qrLabelOldPrice)
                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    qrLabelOldPrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                productOldPrice.setText(spannable)
            }
        }

        // Runs after both pricing branches and overrides their visibility: with no price, all
        // three price views are hidden whatever text they were given.
        if (product?.price == null){
            featuredProductPrice.visibility = View.INVISIBLE
            qrLabel.visibility = View.INVISIBLE
            productNewPrice.visibility = View.INVISIBLE
        }

        if (product?.label != null) {
            if (product.label?.title != null && product.label?.title?.count()!! > 0){
                newLabel.visibility = View.VISIBLE
                newWord.setText(product.label?.title.toString())
                val drawable: GradientDrawable = labelColor.background as GradientDrawable
                // Only the first bgColor entry is used, trimmed, to tint the label's
                // GradientDrawable background.
                drawable.setColor(Color.parseColor(product.label?.bgColor!![0].toString().trim()))
            }
        }

        // Colors are listed vertically by a separate adapter. An empty list leaves the view
        // INVISIBLE so the page layout keeps its space.
        if (product.availableColors.isNotEmpty()) {
            availableColorsRV.visibility = View.VISIBLE
            val adapter = SimilarProductAvailableColorsAdapter()
            val colorsList = product.availableColors
            availableColorsRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            availableColorsRV.adapter = adapter
            adapter.setData(colorsList)
        } else {
            availableColorsRV.visibility = View.INVISIBLE
        }

        featuredProductLayout.setOnClickListener {
            listener.onSimilarProductClick(position)
        }
        // The same root view is added to the container and returned as the page key, which is what
        // isViewFromObject compares against.
        container.addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int {
        return similarProductsList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Casts the key to ConstraintLayout, so the binding's root view has to be one.
        container.removeView((obj as ConstraintLayout?)!!)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // A page matches only the exact view that instantiateItem returned for it.
        return view == obj
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE tells the pager every existing page is stale, so all pages are recreated
        // after a data-set change.
        return POSITION_NONE
    }

    override fun getPageWidth(position: Int): Float {
        // Each page takes half the pager's width, letting two products show side by side.
        return 0.50f
    }

    interface OnSimilarProductClickListener {
        fun onSimilarProductClick(position: Int)
    }

}
