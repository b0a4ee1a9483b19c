package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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

class EshopProductDetailsFragment : RootFragment(),
    EshopProductImagesAdapter.OnItemClickListener,
    EshopProductDetailsCaseSizeAdapter.OnItemClickListener,
    EshopProductDetailsConnectivityAdapter.OnItemClickListener,
    EshopProductDetailsColorAdapter.OnItemClickListener,
    EshopProductDetailsCapacityAdapter.OnItemClickListener,
    EshopProductStaticDataAdapter.OnItemClickListener,
    EshopTermsAndConditionAdapter.OnItemClickListener{


    private lateinit var binding: FragmentProductDetailsBinding
    private var isEnableAddToCart: Boolean = false
    private var itemIndex:Int=0
    private var product: Product? = null
    private var selectedCaseSize: Options? = null
    private var selectedColor: Options? = null
    private var selectedconnectivity: Options? = null
    private var productEncodedID: String = ""
    private var capacityList = ArrayList<Options>()
    private var connectivityList = ArrayList<Options>()
    private var caseSizeList = ArrayList<Options>()
    private val connectivityAdapter: EshopProductDetailsConnectivityAdapter =
        EshopProductDetailsConnectivityAdapter()
    private var colorsNameList = ArrayList<Options>()
    private var productDetailsResponse = ProductDetailsListResponse()
    private var listOfConnectivityIds = ArrayList<String>()
    private var selectedCapacityName: String=""
    private var oldPrice: String = ""


    /**
     * Marks only the tapped position as selected and clears the rest, so exactly one connectivity
     * option is selected before the adapter refreshes.
     */
    override fun onItemConnectivityClick(position: Int) {
        var i = 0
        for (temp in connectivityList) {
            if (i == position) {
                connectivityList[position].connectivityIsSelected = true
            } else
                connectivityList[i].connectivityIsSelected = false
            ++i
        }
        connectivityAdapter.setData(connectivityList)



        // search data

        for (item in connectivityList) {
            // If several items are flagged, the last one wins. If none is flagged, the previous
            // selection stays because the field is never reset.
            if (item.connectivityIsSelected) {
                selectedconnectivity = item
            }
        }

        for (item in colorsNameList) {
            if (item.colorIsSelected) {
                selectedColor = item
            }
        }

        for (item in caseSizeList) {
            if (item.caseSizeIsSelected) {
                selectedCaseSize = item
            }
        }

        // Requires a case size to be selected; otherwise the `!!` throws. The connectivity ids
        // come from the tapped position, not from `selectedconnectivity`.
        productEncodedID = getEncodedProductId(connectivityList[position].ids, selectedCaseSize!!.ids)

        // An empty id means no product matches this connectivity and case-size combination, so the
        // warning shows and add-to-cart is disabled.
        if (productEncodedID.isNotEmpty()) {
            // Only the product whose `encodedProduct` equals the id updates the price and logs
            // analytics; if none matches, the screen is left unchanged.
            for (index in productDetailsResponse.product?.products!!) {
                if (selectedconnectivity != null && productEncodedID == index.encodedProduct) {



                    // Whole prices are shown without decimals
                    if (Localization.isArabic()) {
                        // In Arabic the two fields swap roles: `newPriceValue` holds the currency
                        // text and `newPriceQRLabel` holds the amount, which is shown larger (16sp
                        // against 14sp).
                        binding.newPriceValue.text =
                            context?.resources!!.getString(R.string.eshop_qr)
                        // A remainder of zero means a whole amount, e.g. 1299.0 shows as "1299"
                        // while 1299.5 stays "1299.5".
                        if ((index.price!! % 1) == 0.0) {
                            binding.newPriceQRLabel.text = index.price!!.toInt().toString()
                        } else {
                            binding.newPriceQRLabel.text = index.price?.toString()
                        }
                        binding.newPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        binding.newPriceQRLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    } else {
                        if ((index.price!! % 1) == 0.0) {
                            binding.newPriceValue.text = index.price!!.toInt().toString()
                        } else {
                            binding.newPriceValue.text = index.price?.toString()
                        }
                    }



                    if ((index.oldPrice) != null) {
                        if (Localization.isArabic()) {
                            oldPrice = if ((index.oldPrice!! % 1) == 0.0) {
                                index.oldPrice!!.toInt().toString()
                            } else {
                                index.oldPrice.toString()
                            }
                            // Arabic puts the amount before the currency text; the English branch
                            // puts the currency first.
                            val remove = SpannableStringBuilder(oldPrice + " " + getString(R.string.eshop_qr))
                            binding.oldPriceValue.text = remove

                            // Re-assigned after the span is set so the displayed text carries the
                            // strikethrough across its whole length.
                            remove.setSpan(StrikethroughSpan(), 0, remove.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.oldPriceValue.text = remove
                        } else {
                            oldPrice = if ((index.oldPrice!! % 1) == 0.0) {
                                index.oldPrice!!.toInt().toString()
                            } else {
                                index.oldPrice.toString()
                            }
                            val remove = SpannableStringBuilder(getString(R.string.eshop_qr) + " "+oldPrice)
                            binding.oldPriceValue.text = remove
                            remove.setSpan(StrikethroughSpan(), 0, remove.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.oldPriceValue.text = remove

                        }


                    } else {
                        // `INVISIBLE` keeps the view's space in the layout, so the new price does
                        // not shift.
                        binding.oldPriceValue.visibility = View.INVISIBLE
                    }


                    listOfConnectivityIds = connectivityList[position].ids
                    getProductQty()



                    var eCommVariantInfo:String=""


                    // Preparing data for GA4 analytics
                    val bundleList: ArrayList<Bundle?> = ArrayList()
                    val eCommItemsInfo = Bundle()
                    eCommItemsInfo.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
                    eCommItemsInfo.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop")
                    eCommItemsInfo.putString(FirebaseAnalytics.Param.ITEM_ID, productEncodedID)
                    eCommItemsInfo.putString(FirebaseAnalytics.Param.ITEM_NAME, index.title)
                    index.price?.let { eCommItemsInfo.putDouble(FirebaseAnalytics.Param.PRICE, it) }

                    eCommItemsInfo.putInt(
                        FirebaseAnalytics.Param.INDEX,
                        itemIndex
                    )


                    // Only a stock of exactly 0 is tagged; a null or positive stock adds no
                    // category.
                    if (index.stock != null && index.stock == 0) {
                        eCommItemsInfo.putString(
                            FirebaseAnalytics.Param.ITEM_CATEGORY3,
                            "out of stock"
                        )
                    }


                    // The variant is the capacity (the selected name, else the first product's
                    // capacity) followed by a space and the color. For example, "256GB Blue", or "
                    // Blue" when there are no capacities.
                    if (capacityList.size > 0) {
                        if (selectedCapacityName.isNotBlank()) {
                            eCommVariantInfo = selectedCapacityName
                        } else {
                            // The fallback reads the first product in the list, not the matched
                            // one.
                            eCommVariantInfo =  productDetailsResponse.product!!.products[0].capacity.toString()
                        }

                    }

                    if (colorsNameList.size > 0) {
                        selectedColor?.let {
                            eCommVariantInfo += " "+it.name
                        } ?: run {
                            eCommVariantInfo += " "+colorsNameList[0].name
                        }
                    }


                    eCommItemsInfo.putString(FirebaseAnalytics.Param.ITEM_VARIANT, eCommVariantInfo)
                    bundleList.add(eCommItemsInfo)

                    // The single item goes inside a one-element list under `ITEMS`, as GA4
                    // e-commerce events expect.
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, bundleList)

                    //environment
                    bundle.putString(
                        "environment",
                        Utils.getEnvironment()
                    )
                    // Nothing is logged while the fragment has no context.
                    context?.let {
                        FirebaseAnalytics.getInstance(it).logEvent("view_item", bundle)
                    }
                    // end of GA4 Ecommerce
                }
            }
        } else {
            binding.txtWarningMessage.visibility = View.VISIBLE
            binding.txtWarningMessage.text = getString(R.string.eshop_sorry_no_intersection)
            // The gray background, `isEnabled` and the `isEnableAddToCart` flag are all changed
            // together so that the look and the behavior agree.
            binding.addToCartLayout.background =
                ResourcesCompat.getDrawable(requireContext().resources, R.drawable.eshop_gray_add_cart_button, null)
            binding.addToCartLayout.isEnabled = false
            isEnableAddToCart = false
        }
    }

}
