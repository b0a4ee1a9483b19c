package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentProductDetailsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCapacityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCaseSizeAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsColorAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsConnectivityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductImagesAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductStaticDataAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopTermsAndConditionAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Options
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Product
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsListResponse

open class EshopProductDetailsFragment:RootFragment(),
    EshopProductImagesAdapter.OnItemClickListener, EshopProductDetailsCaseSizeAdapter.OnItemClickListener,
    EshopProductDetailsConnectivityAdapter.OnItemClickListener, EshopProductDetailsColorAdapter.OnItemClickListener,
    EshopProductDetailsCapacityAdapter.OnItemClickListener, EshopProductStaticDataAdapter.OnItemClickListener,
    EshopTermsAndConditionAdapter.OnItemClickListener {

    private lateinit var binding: FragmentProductDetailsBinding
    private var isEnableAddToCart = false
    private var itemIndex: Int = 0
    private var product: Product? = null
    private var selectedColor: Options? = null
    private var productEncodedID: String = ""

    private var capacityList = ArrayList<Options>()
    private val capacityAdapter = EshopProductDetailsCapacityAdapter()

    private var colorsNameList = ArrayList<Options>()

    private var productDetailsResponse = ProductDetailsListResponse()

    private var listOfCapacityIds = ArrayList<String>()

    private var selectedCapacityName: String = ""
    private var oldPrice: String = ""

    // Handles a click on a capacity option: marks the chosen capacity and color, resolves the encoded
    // product id, updates the price and old-price views, and sends a view_item analytics event.
    override fun onItemClick(position: Int) {
        // Keeps exactly one capacity selected. The name is kept for the analytics variant below.
        capacityList.forEachIndexed { index, _ ->
            if (index == position) {
                capacityList[position].capacityIsSelected = true
                selectedCapacityName = capacityList[position].name.toString()
            } else {
                capacityList[index].capacityIsSelected = false
            }
        }
        capacityAdapter.setData(capacityList)

        colorsNameList.forEach {
            if (it!!.colorIsSelected == true)
                selectedColor = it
        }

        // Encoded Product ID
        productEncodedID = getEncodedProductId(capacityList[position]!!.ids, selectedColor!!.ids)

        if (productEncodedID.isNotEmpty()) {

            // Every product whose encodedProduct equals the resolved id updates the views and logs
            // its own view_item event.
            productDetailsResponse.product?.products!!.forEach { _product ->
                if (selectedColor != null && productEncodedID == _product.encodedProduct) {
                    // Sets Product Price
                    if (Localization.isArabic()) {
                        // In Arabic the two views swap roles: newPriceValue holds the currency
                        // label and newPriceQRLabel holds the amount, at 14 sp and 16 sp.
                        binding.newPriceValue.text = context?.resources!!.getString(R.string.eshop_qr)
                        // A whole-number price drops its decimal part, so 1299.0 shows as "1299"
                        // while 1299.5 stays "1299.5".
                        if (_product.price!! % 1.0 == 0.0)
                            binding.newPriceQRLabel.text = _product.price!!.toInt().toString()
                        else
                            binding.newPriceQRLabel.text = _product.price?.toString()

                        binding.newPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        binding.newPriceQRLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    } else {
                        if (_product.price!! % 1.0 == 0.0)
                            binding.newPriceValue.text = _product.price!!.toInt().toString()
                        else
                            binding.newPriceValue.text = _product.price?.toString()
                    }


                    if (_product.oldPrice != null) {
                        if (Localization.isArabic()) {
                            val qr_label = getString(R.string.eshop_qr)
                            if (_product.oldPrice!! % 1.0 == 0.0)
                                oldPrice = _product.oldPrice!!.toInt().toString()
                            else
                                oldPrice = _product.oldPrice.toString()

                            // Arabic puts the amount before the currency label, for example "1500
                            // " followed by the label. The strikethrough covers the whole string.
                            val price = ("$oldPrice $qr_label")
                            binding.oldPriceValue.text = price
                            val spannable: Spannable = SpannableStringBuilder(price)
                            spannable.setSpan(
                                StrikethroughSpan(),
                                0,
                                price.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.oldPriceValue.text = spannable
                        } else {
                            val qr_label = getString(R.string.eshop_qr)
                            if (_product.oldPrice!! % 1.0 == 0.0)
                                oldPrice = _product.oldPrice!!.toInt().toString()
                            else
                                oldPrice = _product.oldPrice.toString()

                            // Other languages put the currency label first, for example the label
                            // followed by " 1500".
                            val price = ("$qr_label $oldPrice")
                            binding.oldPriceValue.text = price
                            val spannable: Spannable = SpannableStringBuilder(price)
                            spannable.setSpan(
                                StrikethroughSpan(),
                                0,
                                price.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.oldPriceValue.text = spannable
                        }
                    } else
                        binding.oldPriceValue.visibility = View.INVISIBLE

                    listOfCapacityIds = capacityList[position]!!.ids
// Product Qty
                    getProductQty()

                    // Firebase analytics
                    val items: ArrayList<Bundle> = ArrayList()
                    val item = Bundle()
                    item.putString("currency", "QAR")
                    item.putString("item_brand", "eshop")
                    item.putString("item_id", productEncodedID)
                    item.putString("item_name", _product.title)
                    if (_product.price != null) item.putDouble("price", _product.price!!)
                    item.putInt("index", itemIndex)
                    // Only a stock of exactly zero is tagged as out of stock. Any other value,
                    // including null, leaves item_category3 unset.
                    if (_product.stock == 0)
                        item.putString(
                            "item_category3",
                            "out of stock"
                        ) // name: item_category3 , value: out of stock
                    var variant = ""
                    // The variant is the capacity, then a space and the color, for example "256GB
                    // Black". With no capacities it starts with a space, as in " Black". If no
                    // capacity name was picked, the first product's capacity is used.
                    variant += if (capacityList.isNotEmpty()) {
                        if (selectedCapacityName.isNullOrBlank())
                            productDetailsResponse.product!!.products[0].capacity.toString()
                        else
                            selectedCapacityName
                    } else {
                        ""
                    }
                    if (colorsNameList.isNotEmpty()) {
                        if (selectedColor != null)
                            variant += " " + selectedColor!!.name
                        else
                            variant += " " + colorsNameList[0]!!.name
                    }
                    item.putString("item_variant", variant) // name: item_variant , value: capacity & color

                    items.add(item)

                    val bundle = Bundle()
                    bundle.putParcelableArrayList("items", items)
                    bundle.putString(
                        "environment",
                        Utils.getEnvironment()
                    )
                    // The event is sent only while the fragment has a context. Otherwise nothing
                    // is logged.
                    context?.let { FirebaseAnalytics.getInstance(it).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle) }
                }
            }
        } else { // not Intersection between capacity and color
            // Shows the no-intersection warning, greys out the add-to-cart button and disables it
            // so no unavailable combination can be added.
            binding.txtWarningMessage.visibility = View.VISIBLE
            binding.txtWarningMessage.text = getString(R.string.eshop_sorry_no_intersection)
            binding.addToCartLayout.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.eshop_gray_add_cart_button, null)     // Button Background
            binding.addToCartLayout.isEnabled = false
            isEnableAddToCart = false
        }
    }

}
