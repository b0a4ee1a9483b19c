package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentProductDetailsBinding
import qa.ooredoo.android.facelift.activities.MaintenanceActivity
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

/**
 * Product details screen for the e-shop. It listens for taps from the image, case size,
 * connectivity, colour, capacity, static data and terms adapters. A colour tap resolves the chosen
 * variant and refreshes the price, images and add-to-cart state.
 */
class EshopProductDetailsFragment : RootFragment(), EshopProductImagesAdapter.OnItemClickListener,
    EshopProductDetailsCaseSizeAdapter.OnItemClickListener,
    EshopProductDetailsConnectivityAdapter.OnItemClickListener,
    EshopProductDetailsColorAdapter.OnItemClickListener,
    EshopProductDetailsCapacityAdapter.OnItemClickListener,
    EshopProductStaticDataAdapter.OnItemClickListener,
    EshopTermsAndConditionAdapter.OnItemClickListener {
    private lateinit var binding: FragmentProductDetailsBinding
    private var isEnableAddToCart: Boolean = false
    private var selectedCapacity: Options? = null
    private var selectedCaseSize: Options? = null
    private var selectedColor: Options? = null
    private var selectedconnectivity: Options? = null
    private var selectedCapacityName: String = ""
    private var productEncodedID: String = ""
    private var capacityList: ArrayList<Options> = arrayListOf()
    private var connectivityList: ArrayList<Options> = arrayListOf()
    private var caseSizeList: ArrayList<Options> = arrayListOf()
    private val colorAdapter: EshopProductDetailsColorAdapter = EshopProductDetailsColorAdapter()
    private var colorsNameList: ArrayList<Options> = arrayListOf()
    private var itemIndex = 0
    private var imagesUrlsList: ArrayList<String> = arrayListOf()
    /**
     * Starts as a placeholder response whose product is null. The colour handler dereferences its
     * product with !!, so it must be replaced before any colour tap.
     */
    private var productDetailsResponse: ProductDetailsListResponse? =
        ProductDetailsListResponse(null, 1, null)
    private var imagesAdapter: EshopProductImagesAdapter = EshopProductImagesAdapter()
    private var listOfColorsIds: ArrayList<String> = arrayListOf()
    private lateinit var product: Product
    private var oldPrice=""

    // Handles a colour tap: updates the selected options, the price and old price labels,
    // the product images and, for products with capacities, the view_item analytics event.
    override fun onItemColorClick(position: Int) {
        // Marks only the tapped colour as selected and clears every other one, so at most one
        // colour is ever flagged. The position must be a valid index into colorsNameList.
        val iterator = colorsNameList.iterator()
        var i = 0
        while (iterator.hasNext()) {
            val i2 = i + 1
            val element = iterator.next()
            if (i == position) {
                colorsNameList[position].colorIsSelected = true
                selectedColor = colorsNameList[position]
            } else {
                colorsNameList[i].colorIsSelected = false
            }
            i = i2
        }
        colorAdapter.setData(colorsNameList)
        // When both lists have entries, only the capacity path runs; the case size path is used
        // only for products without capacities.
        if (capacityList.isNotEmpty()) {
            // If several capacities are flagged, the last one wins. If none is flagged, the
            // previous value stays, and a null one throws at the !! below.
            capacityList.forEach { capacity ->
                if (capacity.capacityIsSelected) {
                    selectedCapacity = capacity
                }
            }
            // The variant ID comes from the tapped colour's IDs and the selected capacity's IDs.
            // An empty result means no product has both, which leads to the warning branch.
            productEncodedID =
                getEncodedProductId(
                    colorsNameList[position].ids,
                    selectedCapacity!!.ids
                )
            if (productEncodedID.isNotEmpty()) {
                productDetailsResponse!!.product!!.products.forEach { productss ->
                    if (selectedCapacity != null) {
                        if (productEncodedID == productss.encodedProduct) {
                            //to check if price is an integer or a decimal
                            if (Localization.isArabic()){
                                // In Arabic, the currency goes into newPriceValue and the amount
                                // into newPriceQRLabel, sized 14sp and 16sp. Otherwise
                                // newPriceValue holds the bare amount and newPriceQRLabel is left
                                // unchanged.
                                binding.newPriceValue.text = context?.resources!!.getString(R.string.eshop_qr)
                                // A price with no fractional part is shown without decimals. For
                                // example, 2499.0 shows as "2499" and 2499.5 shows as "2499.5".
                                if(productss.price!! %1==0.0) {
                                    binding.newPriceQRLabel.text = productss.price!!.toInt().toString()
                                }
                                else{
                                    binding.newPriceQRLabel.text =productss.price?.toString()
                                }
                                binding.newPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,14F)
                                binding.newPriceQRLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F)
                            }
                            else {
                                if (productss.price!! % 1 == 0.0) {
                                    binding.newPriceValue.text = productss.price!!.toInt().toString()
                                } else {
                                    binding.newPriceValue.text = productss.price?.toString()
                                }
                            }
                            //to check if old price is an integer or a decimal
                            if (productss.oldPrice!= null) {
                                if (Localization.isArabic()) {
                                    val currency = getString(R.string.eshop_qr)
                                    if (productss.oldPrice!! % 1 == 0.0) {
                                        oldPrice = productss.oldPrice!!.toInt().toString()
                                    } else {
                                        oldPrice = productss.oldPrice.toString()
                                    }
                                    // In Arabic the amount comes before the currency; in the other
                                    // branch the currency comes first.
                                    val price = ("$oldPrice$currency")
                                    binding.oldPriceValue.text = price
                                    val spannable = SpannableStringBuilder(price)
                                    spannable.setSpan(
                                        (StrikethroughSpan()), // Span to add
                                        0, // Start of the span (inclusive)
                                        price.length, // End of the span (exclusive)
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    ) // Do not extend the span when text add later
                                    // Replaces the plain text set above with the same string,
                                    // struck through from the first to the last character.
                                    binding.oldPriceValue.text = spannable
                                }
                                else{
                                    val currency = getString(R.string.eshop_qr)
                                    if (productss.oldPrice!! % 1 == 0.0) {
                                        oldPrice = productss.oldPrice!!.toInt().toString()
                                    } else {
                                        oldPrice = productss.oldPrice.toString()
                                    }
                                    val price = ("$currency$oldPrice")
                                    binding.oldPriceValue.text = price
                                    val spannable = SpannableStringBuilder(price)
                                    spannable.setSpan(
                                        (StrikethroughSpan()), // Span to add
                                        0, // Start of the span (inclusive)
                                        price.length, // End of the span (exclusive)
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    ) // Do not extend the span when text add later
                                    binding.oldPriceValue.text = spannable
                                }
                            }
                            // Stores the tapped colour's IDs before getProductQty() runs.
                            listOfColorsIds = colorsNameList[position].ids
                            getProductQty()
                            val items = ArrayList<Bundle>()
                            val item  = Bundle()
                            // Builds a single-item view_item analytics payload for the matched
                            // variant. It uses the encoded product ID as the item ID and the
                            // current itemIndex as its index.
                            item.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
                            item.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop")
                            item.putString(FirebaseAnalytics.Param.ITEM_ID, productEncodedID)
                            item.putString(FirebaseAnalytics.Param.ITEM_NAME, productss.title)
                            if (productss.price != null) item.putDouble(FirebaseAnalytics.Param.PRICE, productss.price!!)
                            item.putInt("index", itemIndex)
                            // The out of stock category is added only when stock is exactly 0; a
                            // null or positive stock adds nothing.
                            if(productss.stock!=null)
                                if(productss.stock == 0)
                                    item.putString("item_category3", "out of stock")
                            var capacityName=""
                            if (capacityList.isNotEmpty()) {
                                // The variant label is the selected capacity name, or the first
                                // product's capacity when none was named, followed by the colour
                                // name. For example, "256GB" and "Blue" give "256GB Blue". The
                                // colour is the tapped one, falling back to the first colour.
                                capacityName = if (selectedCapacityName.isNullOrBlank()) productDetailsResponse!!.product!!.products[0].capacity.toString() else selectedCapacityName
                            }
                            if (colorsNameList.isNotEmpty()) {
                                capacityName = if (selectedColor != null)
                                    "$capacityName ${selectedColor!!.name}"
                                else
                                    "$capacityName ${colorsNameList[0].name}"
                            }
                            item.putString(FirebaseAnalytics.Param.ITEM_VARIANT,capacityName)
                            items.add(item)
                            val eventParam = Bundle()
                            eventParam.putParcelableArrayList(
                                FirebaseAnalytics.Param.ITEMS,
                                items
                            )
                            eventParam.putString("environment", Utils.getEnvironment())
                            // Without an attached context, no event is logged.
                            context?.let {
                            FirebaseAnalytics.getInstance(it)
                                .logEvent("view_item",eventParam)
                            }
                        }
                    }
                }
            } else {
                // No product combines the chosen options. The warning is shown and add-to-cart is
                // greyed out and disabled, both on the view and in isEnableAddToCart.
                binding.txtWarningMessage.visibility = View.VISIBLE
                binding.txtWarningMessage.text =
                    getString(R.string.eshop_sorry_no_intersection)
                binding.addToCartLayout.background =
                    ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.eshop_gray_add_cart_button,
                        null
                    )
                binding.addToCartLayout.isEnabled = false
                isEnableAddToCart = false
            }
        } else if (caseSizeList.isNotEmpty()) {
            caseSizeList.forEach { caseSize ->
                if (caseSize.caseSizeIsSelected) {
                    selectedCaseSize = caseSize
                }
            }
            colorsNameList.forEach { color ->
                if (color.colorIsSelected) {
                    selectedColor = color
                }
            }
            connectivityList.forEach { connectivity ->
                if (connectivity.connectivityIsSelected) {
                    selectedconnectivity = connectivity
                }
            }
            // As with capacity, a null selectedCaseSize throws here. An empty ID shows the
            // no-intersection warning below.
            productEncodedID = getEncodedProductId(
                colorsNameList[position].ids,
                selectedCaseSize!!.ids
            )

            if (productEncodedID.isNotEmpty()) {
                productDetailsResponse!!.product!!.products.forEach { productss ->
                    if (selectedCaseSize != null) {
                        if (productEncodedID == productss.encodedProduct) {
                            if (Localization.isArabic()) {
                                binding.newPriceValue.text = context?.resources!!.getString(R.string.eshop_qr)
                                if(productss.price!! %1==0.0) {
                                    binding.newPriceQRLabel.text = productss.price!!.toInt().toString()
                                }
                                else{
                                    binding.newPriceQRLabel.text =productss.price?.toString()
                                }
                                binding.newPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,14F)
                                binding.newPriceQRLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F)
                            } else {
                                if (productss.price!! % 1 == 0.0) {
                                    binding.newPriceValue.text = productss.price!!.toInt().toString()
                                } else {
                                    binding.newPriceValue.text = productss.price?.toString()
                                }
                            }
                            //to check if old price is an integer or a decimal
                            if (productss.oldPrice!= null) {
                                if (Localization.isArabic()) {
                                    val currency = getString(R.string.eshop_qr)
                                    if (productss.oldPrice!! % 1 == 0.0) {
                                        oldPrice = productss.oldPrice!!.toInt().toString()
                                    } else {
                                        oldPrice = productss.oldPrice.toString()
                                    }
                                    val price = ("$oldPrice$currency")
                                    binding.oldPriceValue.text = price
                                    val spannable = SpannableStringBuilder(price)
                                    spannable.setSpan(
                                        (StrikethroughSpan()), // Span to add
                                        0, // Start of the span (inclusive)
                                        price.length, // End of the span (exclusive)
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    ) // Do not extend the span when text add later
                                    binding.oldPriceValue.text = spannable
                                }
                                else{
                                    val currency = getString(R.string.eshop_qr)
                                    if (productss.oldPrice!! % 1 == 0.0) {
                                        oldPrice = productss.oldPrice!!.toInt().toString()
                                    } else {
                                        oldPrice = productss.oldPrice.toString()
                                    }
                                    val price = ("$currency$oldPrice")
                                    binding.oldPriceValue.text = price
                                    val spannable = SpannableStringBuilder(price)
                                    spannable.setSpan(
                                        (StrikethroughSpan()), // Span to add
                                        0, // Start of the span (inclusive)
                                        price.length, // End of the span (exclusive)
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    ) // Do not extend the span when text add later
                                    binding.oldPriceValue.text = spannable
                                }
                            }
                            listOfColorsIds = colorsNameList[position].ids
                            getProductQty()
                        }
                    }
                }
            } else {
                binding.txtWarningMessage.visibility = View.VISIBLE
                binding.txtWarningMessage.text =
                    getString(R.string.eshop_sorry_no_intersection)
                binding.addToCartLayout.background =
                    ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.eshop_gray_add_cart_button,
                        null
                    )
                binding.addToCartLayout.isEnabled = false
                isEnableAddToCart = false
            }
        }
        // Picks the image set whose IDs contain the resolved variant ID; the last matching set
        // wins. If nothing matches, the previous images stay on screen.
        product.images.forEach {
            it.ids.forEach { id ->
                if (id == productEncodedID) {
                    imagesUrlsList = it.imageUrls
                }
            }
        }
        // Up to three images are shown in full and the overflow counter is hidden.
        if (imagesUrlsList.isNotEmpty() && imagesUrlsList.size <= 3) {
            if (binding.productMainCard != null)
                binding.productMainCard.visibility = View.VISIBLE
            context?.let {
                // A base URL from MaintenanceActivity takes priority. Otherwise the production or
                // staging host is chosen from the environment name, and the first image's path is
                // appended.
                if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                    Glide.with(it)
                        .load(MaintenanceActivity.eshopAppBaseUrl + "${imagesUrlsList[0]}")
                        .into(binding.productMainImg)
                } else {
                    if (Utils.getEnvironment() == "PRODUCTION")
                        Glide.with(it).load("https://www.shop.example/" + "${imagesUrlsList[0]}")
                            .into(
                                binding.productMainImg
                            )
                    else
                        Glide.with(it).load("https://staging.shop.example/" + "${imagesUrlsList[0]}")
                            .into(
                                binding.productMainImg
                            )
                }
            }
            binding.imagesRV.visibility = View.VISIBLE
                imagesAdapter.setData(imagesUrlsList)
            binding.remainingImageCount.visibility = View.GONE
        }
        else {
            // More than three images shows the first three plus a counter. For example, 5 images
            // gives "+2" followed by the eshop_more text.
            binding.remainingImageCount.visibility = View.VISIBLE
            val our = getString(R.string.eshop_more)
            val text = "+${imagesUrlsList.size - 3}$our"
            binding.remainingImageCount.text = text
            context?.let {
                if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                    Glide.with(it)
                        .load(MaintenanceActivity.eshopAppBaseUrl + "${imagesUrlsList[0]}")
                        .into(binding.productMainImg)
                } else {
                    if (Utils.getEnvironment() == "PRODUCTION")
                        Glide.with(it)
                            .load("https://www.shop.example/" + "${imagesUrlsList[0]}")
                            .into(
                                binding.productMainImg
                            )
                    else
                        Glide.with(it)
                            .load("https://staging.shop.example/" + "${imagesUrlsList[0]}")
                            .into(
                                binding.productMainImg
                            )
                }
            }
            binding.imagesRV.visibility = View.VISIBLE
            // Only the first three URLs go to the thumbnail list, matching the counter above.
            imagesAdapter.setData(imagesUrlsList.take(3))
        }
    }
}
