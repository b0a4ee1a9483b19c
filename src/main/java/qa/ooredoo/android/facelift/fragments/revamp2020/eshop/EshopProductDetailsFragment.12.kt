package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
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
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart.UpdateCartRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel

class EshopProductDetailsFragment : RootFragment(),
        EshopProductImagesAdapter.OnItemClickListener,
        EshopProductDetailsCaseSizeAdapter.OnItemClickListener,
        EshopProductDetailsConnectivityAdapter.OnItemClickListener,
        EshopProductDetailsColorAdapter.OnItemClickListener,
        EshopProductDetailsCapacityAdapter.OnItemClickListener,
        EshopProductStaticDataAdapter.OnItemClickListener,
        EshopTermsAndConditionAdapter.OnItemClickListener {

    private lateinit var binding: FragmentProductDetailsBinding
    private lateinit var eShopViewModel: EshopViewModel
    private var isEnableAddToCart: Boolean = false
    private var itemIndex = 0
    private lateinit var product: Product
    private lateinit var productID: String
    private var selectedCaseSize: Options? = null
    private var selectedColor: Options? = null
    private var selectedconnectivity: Options? = null
    private var productEncodedID: String = ""
    private var capacityList = arrayListOf<Options>()
    private var connectivityList = arrayListOf<Options>()
    private var caseSizeList = arrayListOf<Options>()
    private val capacityAdapter = EshopProductDetailsCapacityAdapter()
    private val caseSizeAdapter = EshopProductDetailsCaseSizeAdapter()
    private var colorsNameList = arrayListOf<Options>()
    private var imagesUrlsList: ArrayList<String> = arrayListOf()
    private var productDetailsResponse: ProductDetailsListResponse = ProductDetailsListResponse()
    private var listOfCapacityIds: ArrayList<String> = arrayListOf()
    private var listOfCaseSizeIds: ArrayList<String> = arrayListOf()
    private var selectedCapacityName: String = ""
    private var productNameValue: String = ""
    private var oldPrice = ""

    // The encoded product is the first id shared by both option id lists
    private fun getEncodedProductId(capacityIds: List<String>, colorIds: List<String>): String {
        // Kotlin's intersect keeps the order of the first list, so the first list decides which
        // shared id wins. For example, ["a","b","c"] with ["c","b"] gives "b". If the lists share
        // nothing, the result is an empty string.
        return if(capacityIds.intersect(colorIds).isEmpty()){
           ""
        } else {
            capacityIds.intersect(colorIds).elementAt(0)
        }
    }

    private fun updateCart() {
        // Quantity is always "1", paired with the currently resolved encoded id.
        eShopViewModel.updateCart(UpdateCartRequest(productID,"1", productEncodedID))
    }

    private fun showProductImages() {
        val bundle = Bundle()
        productNameValue = product.name
        bundle.putString("PRODUCT_NAME", productNameValue)
        bundle.putString("id", productID)
        bundle.putSerializable("imagesList", imagesUrlsList)
        bundle.putString("ENCODED_ID", productEncodedID)
        val fragment = EshopImagesFragment()
        fragment.arguments = bundle
        // The fragment is added to the back stack so Back returns to the details screen. Without
        // an activity, nothing is shown.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.eshopMainContainer, fragment)?.addToBackStack(null)?.commit()
    }

    private fun showAddToCardDialog() {
        val toast = Toast(context)
        val layoutInflater = LayoutInflater.from(context)
        // There is no parent for the inflated view, since the toast owns it.
        val toastView: View = layoutInflater.inflate(R.layout.toast_text, null)
        toast.view = toastView
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun clear() {
        // The size is captured first because removeAt(0) shrinks the list on every pass. An empty
        // list sends no notification.
        val size: Int = capacityList.size
        if (size > 0) {
            for (i in 0 until size) {
                capacityList.removeAt(0)
            }
            // The adapter is told once, for the whole range removed.
            capacityAdapter.notifyItemRangeRemoved(0, size)
        }
    }

    override fun onItemCaseSizeClick(position: Int) {
        // Exactly one case size ends up selected. A position outside the list leaves none
        // selected.
        caseSizeList.forEachIndexed { index, options -> if(index==position) { caseSizeList[position].caseSizeIsSelected = true } else { caseSizeList[index].caseSizeIsSelected = false }}
        caseSizeAdapter.setData(caseSizeList)
        // The last selected entry wins. If none is selected, the previous selection is kept,
        // because these fields are never reset here.
        caseSizeList.forEach { if(it.caseSizeIsSelected) { selectedCaseSize=it } }
        colorsNameList.forEach{ if(it.colorIsSelected) { selectedColor=it } }
        connectivityList.forEach{ if(it.connectivityIsSelected) { selectedconnectivity=it } }
        // The id is re-resolved only while an id is already set and the response has variants. A
        // click that finds no shared id leaves it empty, so the next click takes the warning
        // branch.
        if (productEncodedID.isNotEmpty() && !productDetailsResponse.product?.products.isNullOrEmpty()) {
            // The selected connectivity ids are intersected with the selected case size ids, with
            // connectivity order taking precedence.
            productEncodedID = getEncodedProductId(selectedconnectivity!!.ids,selectedCaseSize!!.ids)
            // Price, analytics and quantity update only for the variant whose encodedProduct
            // equals the resolved id. If none matches, the screen stays as it was and no event is
            // logged.
            for (item in productDetailsResponse.product?.products!!) {
                if (selectedCaseSize != null && (productEncodedID == item.encodedProduct)) {
                    // In Arabic the two views swap roles: newPriceValue shows the currency label
                    // at 14sp and newPriceQRLabel shows the amount at 16sp.
                    if (Localization.isArabic()) {
                        binding.newPriceValue.text = context?.resources!!.getString(R.string.eshop_qr)
                        // Whole prices drop the decimal part, so 1299.0 shows as "1299" while
                        // 1299.5 stays "1299.5".
                        if (item.price!! % 1 == 0.0) {
                            binding.newPriceQRLabel.text = item.price!!.toInt().toString()
                        } else {
                            binding.newPriceQRLabel.text = item.price?.toString()
                        }
                        binding.newPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                        binding.newPriceQRLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    } else {
                        if (item.price!! % 1 == 0.0) {
                            binding.newPriceValue.text = item.price!!.toInt().toString()
                        } else {
                            binding.newPriceValue.text = item.price?.toString()
                        }
                    }
                    if (item.oldPrice != null) {
                        if (Localization.isArabic()) {
                            val qr: String = getString(R.string.eshop_qr)
                            if (item.oldPrice!! % 1 == 0.0) {
                                oldPrice = item.oldPrice!!.toInt().toString()
                            } else {
                                oldPrice = item.oldPrice.toString()
                            }
                            // In Arabic the currency goes after the amount. The strikethrough span
                            // covers the whole string, currency included.
                            val priceString = "$oldPrice $qr"
                            binding.oldPriceValue.text = priceString
                            val span = SpannableStringBuilder(priceString)
                            span.setSpan(StrikethroughSpan(), 0, priceString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.oldPriceValue.text = span
                        } else {
                            val qr: String = getString(R.string.eshop_qr)
                            if (item.oldPrice!! % 1 == 0.0) {
                                oldPrice = item.oldPrice!!.toInt().toString()
                            } else {
                                oldPrice = item.oldPrice.toString()
                            }
                            // In other languages the currency goes before the amount, as in "QR
                            // 1500" when the label is "QR".
                            val priceString = "$qr $oldPrice"
                            binding.oldPriceValue.text = priceString
                            val span = SpannableStringBuilder(priceString)
                            span.setSpan(StrikethroughSpan(), 0, priceString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.oldPriceValue.text = span
                        }
                    } else {
                        // INVISIBLE rather than GONE, so the old price keeps its space in the
                        // layout.
                        binding.oldPriceValue.visibility = View.INVISIBLE
                    }
                    listOfCaseSizeIds = caseSizeList[position].ids
                    getProductQty()

                    // A view_item event is sent with a single item describing the variant just
                    // resolved.
                    val eventList = ArrayList<Bundle>()
                    val eventMap = Bundle()
                    eventMap.putString("currency", "QAR")
                    eventMap.putString("item_brand", "eshop")
                    eventMap.putString("item_id", productEncodedID)
                    eventMap.putString("item_name", item.title)
                    if (item.price != null) {
                        eventMap.putDouble("price", item.price!!)
                    }
                    eventMap.putInt("index", itemIndex)
                    // This is tagged only when stock is exactly 0. A null stock adds nothing.
                    if (item.stock != null && item.stock == 0) {
                        eventMap.putString("item_category3", "out of stock")
                    }
                    // The variant is the capacity followed by the colour, for example "256GB
                    // Blue". Without capacities it starts with a space, giving " Blue".
                    var itemVariant = ""
                    if (capacityList.isNotEmpty()) {
                        if (selectedCapacityName.isNotBlank()) {
                            itemVariant = selectedCapacityName
                        } else {
                            // With no capacity chosen, the first variant's capacity is used as the
                            // label.
                            itemVariant = productDetailsResponse.product!!.products[0].capacity.toString()
                        }
                    }
                    if (colorsNameList.isNotEmpty()) {
                        itemVariant = if (selectedColor != null) {
                            "$itemVariant ${selectedColor?.name}"
                        } else {
                            "$itemVariant ${colorsNameList[0].name}"
                        }
                    }
                    eventMap.putString("item_variant", itemVariant)
                    eventList.add(eventMap)

                    val params = Bundle()
                    params.putParcelableArrayList("items", eventList)
                    params.putString("environment", Utils.getEnvironment())
                    // Nothing is logged while the fragment has no context.
                    context?.let { context ->
                        FirebaseAnalytics.getInstance(context)
                                .logEvent("view_item", params)
                    }
                }
            }
        } else {
            // No matching variant: show the warning and disable add to cart
            binding.txtWarningMessage.visibility = View.VISIBLE
            binding.txtWarningMessage.text = getString(R.string.eshop_sorry_no_intersection)
            binding.addToCartLayout.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.eshop_gray_add_cart_button, null)
            binding.addToCartLayout.isEnabled = false
            isEnableAddToCart = false
        }
    }


}
