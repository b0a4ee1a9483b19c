package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Images
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Options
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Product
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.TermsAndCondition
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopProductDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class EshopProductDetailsFragment : RootFragment(), EshopProductImagesAdapter.OnItemClickListener,
    EshopProductDetailsCaseSizeAdapter.OnItemClickListener,
    EshopProductDetailsConnectivityAdapter.OnItemClickListener,
    EshopProductDetailsColorAdapter.OnItemClickListener,
    EshopProductDetailsCapacityAdapter.OnItemClickListener,
    EshopProductStaticDataAdapter.OnItemClickListener, EshopTermsAndConditionAdapter.OnItemClickListener {
    private var brandName: String? = ""
    private var oldPrice: String = ""
    private var productNameValue: String? = ""
    private lateinit var product: Product
    private lateinit var eShopProductDetailsViewModel: EshopProductDetailsViewModel
    private var productDetailsResponse: ProductDetailsListResponse = ProductDetailsListResponse()
    private lateinit var binding: FragmentProductDetailsBinding
    private var capacityList: ArrayList<Options> = arrayListOf()
    private var connectivityList: ArrayList<Options> = arrayListOf()
    private var caseSizeList: ArrayList<Options> = arrayListOf()
    private var colorsNameList: ArrayList<Options> = arrayListOf()
    private var imagesList: ArrayList<Images> = arrayListOf()
    private var imagesUrlsList: ArrayList<String> = arrayListOf()
    private var listOfCapacityIds: ArrayList<String> = arrayListOf()
    private var listOfConnectivityIds: ArrayList<String> = arrayListOf()
    private var listOfCaseSizeIds: ArrayList<String> = arrayListOf()
    private var listOfColorsIds: ArrayList<String> = arrayListOf()
    /**
     * Stays empty when no variant matches the selected options. An empty value is what disables
     * add-to-cart.
     */
    private var productEncodedID: String = ""
    private val capacityAdapter = EshopProductDetailsCapacityAdapter()
    private val colorAdapter = EshopProductDetailsColorAdapter()
    private val caseSizeAdapter = EshopProductDetailsCaseSizeAdapter()
    private val connectivityAdapter = EshopProductDetailsConnectivityAdapter()
    private var imagesAdapter: EshopProductImagesAdapter = EshopProductImagesAdapter()
    private var termsAndConditionsList: ArrayList<TermsAndCondition> = arrayListOf()
    private val termsAndConditionAdapter = EshopTermsAndConditionAdapter()
    private var isAgreeTermsAndCondition: Boolean = false
    private var isEnableAddToCart: Boolean = false
    private var selectedCapacityName: String = ""
    private var isSeeMore = false
    private var nearbyDetailsImg = ""
    private var sourceItemVariant: String? = ""
    private var description = ""
    private var description2 = ""
    private var isPromotion = false
    private var promotionIndex = 0
    private var itemIndex = 0
    var productLabel: String? = ""
    private var selectedColor: Options? = null
    private var isAccessories = false
    /**
     * Nullable, and the analytics index is sent only when it is non-null.
     */
    private var accessoryIndex: Int? = 0

    private fun getProductDetails(productId: String) {
        // The observer is registered before the request at the bottom is sent, so the response
        // from that request reaches this block. It is bound to the view lifecycle, so updates stop
        // once the view is destroyed. Each call adds another observer on the same LiveData.
        eShopProductDetailsViewModel.productDetailsResponse.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                // Assumes a successful resource always carries a ProductDetailsListResponse with a
                // non-null product. Otherwise the cast or the !! throws.
                productDetailsResponse = response.data as ProductDetailsListResponse
                product = productDetailsResponse.product!!
                imagesList = product.images
                nearbyDetailsImg = product.productBrochureUrl.toString()
                brandName = product.brandName
                productNameValue = product.name
                if (product.label?.title.isNullOrBlank()) {
                    // A blank or missing label is stored as the literal string "null", not as a
                    // Kotlin null.
                    productLabel = "null"
                } else {
                    productLabel = product.label?.title
                }

                // If there is no description, desLayout visibility is left unchanged.
                if (!productDetailsResponse.product!!.description.isNullOrBlank()) {
                    binding.desLayout.visibility = View.VISIBLE
                    description = productDetailsResponse.product!!.description!!
                    // Adjacent div blocks become line breaks, e.g. "a</div><div>b" becomes
                    // "a<br>b". Runs of three breaks are then collapsed to two in description2,
                    // which is the version rendered. description keeps only the first replacement.
                    description = description.replace("</div><div>", "<br>")
                    description2 = description.replace("<br><br><br>", "<br><br>")
                    Log.d("DES", description)
                    binding.desContent.text = Html.fromHtml(description2)
                }

                // Cleared before refilling so that a repeated response does not duplicate options.
                capacityList.clear()
                for (groups in productDetailsResponse.product!!.groups)
                    // Groups are matched by comparing the server group name with a localized
                    // string resource. A group whose name differs from the current locale's text
                    // is not picked up.
                    if (groups.name == getString(R.string.eshop_capacity)) {
                        for (values in groups.options) {
                            capacityList.add(values)

                        }
                    }
                // The first option is preselected, and its ids become the candidate ids for this
                // dimension. The same pattern is repeated for connectivity, case size and color
                // below.
                if (capacityList.isNotEmpty()) {
                    capacityList[0].capacityIsSelected = true
                    capacityAdapter.setData(capacityList)
                    listOfCapacityIds = capacityList[0].ids
                    binding.capacityWord.visibility = View.VISIBLE
                    binding.capacityRV.visibility = VISIBLE
                } else {
                    binding.capacityWord.visibility = View.GONE
                    binding.capacityRV.visibility = GONE
                }

                connectivityList.clear()
                for (groups in productDetailsResponse.product!!.groups)
                    if (groups.name == getString(R.string.eshop_connectivity))
                        for (values in groups.options) {
                            connectivityList.add(values)
                        }

                if (connectivityList.isNotEmpty()) {
                    binding.connectivityWord.visibility = View.VISIBLE
                    binding.connectivityRV.visibility = VISIBLE

                    connectivityList[0].connectivityIsSelected = true
                    connectivityAdapter.setData(connectivityList)
                    listOfConnectivityIds = connectivityList[0].ids
                } else {
                    binding.connectivityWord.visibility = View.GONE
                    binding.connectivityRV.visibility = GONE
                }


                caseSizeList.clear()
                for (groups in productDetailsResponse.product!!.groups)
                    if (groups.name == getString(R.string.eshop_case_size)) {
                        for (values in groups.options) {
                            caseSizeList.add(values)
                        }
                    }

                if (caseSizeList.isNotEmpty()) {
                    binding.caseSizeWord.visibility = View.VISIBLE
                    binding.caseSizeRV.visibility = VISIBLE

                    caseSizeList[0].caseSizeIsSelected = true
                    caseSizeAdapter.setData(caseSizeList)
                    listOfCaseSizeIds = caseSizeList[0].ids
                } else {
                    binding.caseSizeWord.visibility = View.GONE
                    binding.caseSizeRV.visibility = GONE
                }


                colorsNameList.clear()
                for (groups in productDetailsResponse.product!!.groups)
                    if (groups.name == getString(R.string.eshop_color))
                        for (values in groups.options) {
                            colorsNameList.add(values)
                        }

                if (colorsNameList.isNotEmpty()) {
                    binding.colorWord.visibility = View.VISIBLE
                    binding.colorRV.visibility = VISIBLE

                    colorsNameList[0].colorIsSelected = true
                    colorAdapter.setData(colorsNameList)
                    listOfColorsIds = colorsNameList[0].ids
                } else {
                    binding.colorWord.visibility = View.GONE
                    binding.colorRV.visibility = GONE
                }


                // A product without option groups has no combinations to intersect, so the first
                // variant's id is used directly.
                if (product.groups.isEmpty()) {
                    if (product.products.isNotEmpty()) {
                        productEncodedID = product.products[0].id.toString()
                        getProductQty()
                    }

                }

                if (listOfCapacityIds.isNotEmpty() && listOfColorsIds.isNotEmpty()) {
                    productEncodedID =
                        getEncodedProductId(listOfCapacityIds, listOfColorsIds)
                    // An empty result means the chosen capacity and color share no variant. In
                    // that case add-to-cart is greyed out and disabled instead of fetching a
                    // quantity.
                    if (productEncodedID.isEmpty()) {
                        binding.txtWarningMessage.visibility = View.VISIBLE
                        binding.txtWarningMessage.text = getString(R.string.eshop_sorry_no_intersection)
                        binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                            requireContext().resources,
                            R.drawable.eshop_gray_add_cart_button, null
                        )
                        binding.addToCartLayout.isEnabled = false
                        isEnableAddToCart = false

                    } else {
                        getProductQty()
                    }
                }

                // Covers colors as the only option group, with no capacity or connectivity
                // present. productEncodedID may still be empty at this point.
                if (colorsNameList.size > 0 && capacityList.isEmpty() && connectivityList.isEmpty() && connectivityList.isEmpty()) {
                    getProductQty()
                }
                // These pair lookups run in order, and each later match overwrites
                // productEncodedID. If a product has colors plus connectivity, case size and
                // capacity, the capacity pairing wins.
                if (colorsNameList.size > 0 && connectivityList.isNotEmpty()) {
                    productEncodedID = getEncodedProductId(colorsNameList[0].ids, connectivityList[0].ids)
                    getProductQty()
                }
                if (colorsNameList.size > 0 && caseSizeList.isNotEmpty()) {
                    productEncodedID = getEncodedProductId(colorsNameList[0].ids, caseSizeList[0].ids)
                }

                // Recomputes the same capacity and color pairing as the block above, with the
                // arguments swapped. Only this path and the connectivity path decide the final id
                // when colors are present.
                if (colorsNameList.size > 0 && capacityList.isNotEmpty()) {
                    productEncodedID = getEncodedProductId(colorsNameList[0].ids, capacityList[0].ids)
                }

                // The displayed price comes from the variant whose encodedProduct equals the
                // resolved id. If nothing matches, the price views keep whatever they showed
                // before.
                if (productEncodedID.isNotEmpty()) {
                    for (productListItem in productDetailsResponse.product?.products!!) {
                        if (productEncodedID == productListItem.encodedProduct) {
                            // In Arabic, the currency label goes in newPriceValue and the number
                            // goes in newPriceQRLabel, with explicit sizes. In other locales only
                            // the number is written to newPriceValue.
                            if (Localization.isArabic()) {
                                binding.newPriceValue.text = resources.getString(R.string.eshop_qr)
                                // A whole-number price drops its decimal part. For example, 1299.0
                                // is shown as "1299", while 1299.5 stays "1299.5".
                                if (productListItem.price!! % 1 == 0.0) binding.newPriceQRLabel.text =
                                    productListItem.price!!.toInt().toString()
                                else binding.newPriceQRLabel.text = productListItem.price?.toString()
                                binding.newPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                                binding.newPriceQRLabel.setTextSize(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    16F
                                )
                            } else {
                                if (productListItem.price!! % 1 == 0.0) binding.newPriceValue.text =
                                    productListItem.price!!.toInt().toString()
                                else binding.newPriceValue.text = productListItem.price?.toString()
                            }
                            if (productListItem.oldPrice != null) {
                                // In Arabic the currency follows the old price; otherwise it
                                // precedes it. For example, "1500" with label "QR" gives "1500QR"
                                // or "QR1500". The strikethrough spans the whole combined string.
                                if (Localization.isArabic()) {
                                    val rprod = getString(R.string.eshop_qr)
                                    if (productListItem.oldPrice!! % 1 == 0.0) oldPrice =
                                        productListItem.oldPrice!!.toInt().toString()
                                    else oldPrice = productListItem.oldPrice.toString()
                                    binding.oldPriceValue.text = oldPrice + rprod
                                    val spannable = SpannableStringBuilder(oldPrice + rprod)
                                    spannable.setSpan(
                                        StrikethroughSpan(),
                                        0,
                                        (oldPrice + rprod).length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // Replaces the plain text set a few lines above with the
                                    // struck-through version.
                                    binding.oldPriceValue.text = spannable
                                } else {
                                    val rprod = getString(R.string.eshop_qr)
                                    if (productListItem.oldPrice!! % 1 == 0.0) oldPrice =
                                        productListItem.oldPrice!!.toInt().toString()
                                    else oldPrice = productListItem.oldPrice.toString()
                                    binding.oldPriceValue.text = rprod + oldPrice
                                    val spannable = SpannableStringBuilder(rprod + oldPrice)
                                    spannable.setSpan(
                                        StrikethroughSpan(),
                                        0,
                                        (rprod + oldPrice).length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    binding.oldPriceValue.text = spannable
                                }
                            }
                        }
                    }
                } else {
                    // No variant could be resolved, so add-to-cart is disabled and the
                    // no-intersection warning is shown.
                    binding.txtWarningMessage.visibility = View.VISIBLE
                    binding.txtWarningMessage.text = getString(R.string.eshop_sorry_no_intersection)
                    binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.eshop_gray_add_cart_button, null
                    )
                    binding.addToCartLayout.isEnabled = false
                    isEnableAddToCart = false
                }

                // getting images by ids
                for (productListItem in product.images) {
                    for (ids in productListItem.ids) {
                        if (ids == productEncodedID) {
                            imagesUrlsList.clear()
                            imagesUrlsList = productListItem.imageUrls
                            break
                        }
                    }
                }
                // check the imagesUrlsList size and set images according to the size
                if (imagesUrlsList.isNotEmpty() && imagesUrlsList.size == 1) {
                    if (binding.productMainCard != null)
                        binding.productMainCard.visibility = View.VISIBLE
                    context?.let {
                        // A non-empty configured base URL takes precedence. Otherwise the host is
                        // chosen by environment. Image paths from the server are relative and are
                        // appended to that host.
                        if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                            Glide.with(it)
                                .load(MaintenanceActivity.eshopAppBaseUrl + imagesUrlsList[0])
                                .into(binding.productMainImg)
                        } else {
                            if (Utils.getEnvironment() == "PRODUCTION") {
                                Glide.with(it)
                                    .load("https://www.eshop.example/" + imagesUrlsList[0])
                                    .into(binding.productMainImg)
                            } else {
                                Glide.with(it)
                                    .load("https://test.eshop.example/" + imagesUrlsList[0])
                                    .into(binding.productMainImg)
                            }
                        }
                    }
                    binding.imagesRV.visibility = View.VISIBLE
                    binding.nextImg.visibility = View.INVISIBLE
                    binding.previousImg.visibility = View.INVISIBLE

                    imagesAdapter.setData(imagesUrlsList)
                    binding.remainingImageCount.visibility = View.GONE
                } else if (imagesUrlsList.size <= 3) {
                    if (binding.productMainCard != null)
                        binding.productMainCard.visibility = View.VISIBLE
                    if (imagesUrlsList.isNotEmpty()) context?.let {
                        if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                            Glide.with(it)
                                .load(MaintenanceActivity.eshopAppBaseUrl + imagesUrlsList[0])
                                .into(binding.productMainImg)
                        } else {
                            if (Utils.getEnvironment() == "PRODUCTION") {
                                Glide.with(it)
                                    .load("https://www.eshop.example/" + imagesUrlsList[0])
                                    .into(binding.productMainImg)
                            } else {
                                Glide.with(it)
                                    .load("https://test.eshop.example/" + imagesUrlsList[0])
                                    .into(binding.productMainImg)
                            }
                        }
                    }
                    binding.imagesRV.visibility = View.VISIBLE
                    binding.nextImg.visibility = View.VISIBLE
                    binding.previousImg.visibility = View.INVISIBLE

                    imagesAdapter.setData(imagesUrlsList)
                    binding.remainingImageCount.visibility = View.GONE
                } else {
                    binding.remainingImageCount.visibility = View.VISIBLE
                    // More than three images: only the first three go to the strip, and the rest
                    // are counted in the badge. For example, 5 images shows "+2" followed by the
                    // eshop_more text.
                    binding.remainingImageCount.text =
                        "+" + (imagesUrlsList.size - 3).toString() + getString(R.string.eshop_more)

                    context?.let {
                        if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                            Glide.with(it)
                                .load(MaintenanceActivity.eshopAppBaseUrl + imagesUrlsList[0])
                                .into(binding.productMainImg)
                        } else {
                            if (Utils.getEnvironment() == "PRODUCTION") {
                                Glide.with(it)
                                    .load("https://www.eshop.example/" + imagesUrlsList[0])
                                    .into(binding.productMainImg)
                            } else {
                                Glide.with(it)
                                    .load("https://test.eshop.example/" + imagesUrlsList[0])
                                    .into(binding.productMainImg)
                            }
                        }
                    }
                    binding.imagesRV.visibility = View.VISIBLE
                    binding.nextImg.visibility = View.VISIBLE
                    binding.previousImg.visibility = View.INVISIBLE

                    imagesAdapter.setData(imagesUrlsList.take(3))

                }
                // The name view is updated only when a name is present, so a null name leaves the
                // previous text.
                if (product.name != null) {
                    binding.productName.text = product.name.toString()
                }
                termsAndConditionsList = product.termsAndConditions
                //See more
                if (!product.productBrochureUrl.isNullOrBlank()) {
                    binding.seeMoreArrow.visibility = View.VISIBLE
                    binding.seeMoreWord.visibility = View.VISIBLE
                    isSeeMore = true
                } else {
                    binding.seeMoreArrow.visibility = View.GONE
                    binding.seeMoreWord.visibility = View.GONE
                    isAgreeTermsAndCondition = true
                }

                // The terms list is hidden entirely when the product has no terms.
                if (termsAndConditionsList.isNotEmpty()) {
                    binding.termsAndConditionRV.visibility = VISIBLE
                    termsAndConditionAdapter.setData(termsAndConditionsList)
                } else {
                    binding.termsAndConditionRV.visibility = GONE
                }

                eShopProductDetailsViewModel.destroyProductDetailsFragment()

                // Promotion takes precedence over accessories. Each analytics event reads
                // products[0] and price!!, so an empty variant list or a null price throws here.
                if (isPromotion) {
                    // view promotion
                    var list = arrayListOf<Bundle>()
                    var bundle = Bundle()
                    bundle.putString("currency", "QAR")
                    bundle.putString("item_brand", "eshop")
                    bundle.putString("item_category2", "promotion")
                    bundle.putString("item_id", product.products[0].encodedProduct)
                    bundle.putString("item_name", product.products[0].title)
                    bundle.putDouble("price", product.products[0].price!!)
                    bundle.putString(
                        "item_category",
                        ""
                    )
                    bundle.putInt("quantity", 1)
                    bundle.putInt("index", promotionIndex)
                    // The variant is built as "capacity color", falling back to the first
                    // variant's capacity and the first color. When there is no capacity, the
                    // result has a leading space, e.g. " Black".
                    var variant = ""
                    if (capacityList.isNotEmpty()) {
                        if (selectedCapacityName.isNotBlank()) {
                            variant += selectedCapacityName
                        } else {
                            variant += productDetailsResponse.product!!.products[0].capacity
                        }
                    }
                    if (colorsNameList.isNotEmpty()) {
                        if (selectedColor != null) {
                            variant += " " + selectedColor?.name
                        } else {
                            variant += " " + colorsNameList[0].name
                        }
                    }
                    bundle.putString(
                        "item_variant",
                        variant
                    )
                    list.add(bundle)

                    var argument = Bundle()
                    argument.putParcelableArrayList("items", list)
                    argument.putString(
                        "promotion_name",
                        "Deals of the Day"
                    )
                    argument.putString("environment", Utils.getEnvironment())
                    // promotion_id is sent only when the first variant has a non-null id.
                    product.products[0].id?.let { argument.putInt("promotion_id", it) }
                    context?.let { FirebaseAnalytics.getInstance(it).logEvent("view_promotion", argument) }
                } else if (isAccessories) {
                    // view accessories
                    var list = arrayListOf<Bundle>()
                    var bundle = Bundle()
                    bundle.putString("currency", "QAR")
                    bundle.putString("item_brand", "eshop")
                    bundle.putString("item_id", product.products[0].encodedProduct)
                    bundle.putString("item_name", product.products[0].title)
                    bundle.putDouble("price", product.products[0].price!!)
                    accessoryIndex?.let { bundle.putInt("index", it) }
                    if (accessoryIndex == 0) {
                        bundle.putString("item_category2", "upsell")
                    } else {
                        bundle.putString("item_category2", "upsell")
                    }
                    var variant = ""
                    // The literal "null" string is excluded here, in addition to null or blank
                    // capacity.
                    if (!product.products[0].capacity.isNullOrBlank() && product.products[0].capacity != "null") {
                        variant += product.products[0].capacity
                    }

                    if (product.products[0].availableColors.isNotEmpty()) {
                        variant += " " + product.products[0].availableColors[0].name
                    }
                    bundle.putString(
                        "item_variant",
                        variant
                    )
                    // item_category3 is set only for a known stock of exactly zero. A null stock
                    // sends no stock category.
                    if (product.products[0].stock != null) {
                        if (product.products[0].stock == 0) {
                            bundle.putString("item_category3", "out of stock")
                        }
                    }
                    list.add(bundle)
                    var bundleObj = Bundle()
                    bundleObj.putParcelableArrayList("items", list)
                    bundleObj.putString("environment", Utils.getEnvironment())

                    context?.let { FirebaseAnalytics.getInstance(it).logEvent("view_item", bundleObj) }
                } else {
                    // view item
                    var list = arrayListOf<Bundle>()
                    var bundle = Bundle()
                    bundle.putString("currency", "QAR")
                    bundle.putString("item_brand", "eshop")
                    bundle.putString("item_id", product.products[0].encodedProduct)
                    bundle.putString("item_name", product.products[0].title)
                    bundle.putDouble("price", product.products[0].price!!)
                    bundle.putInt("index", itemIndex)
                    var variant = ""
                    if (capacityList.isNotEmpty()) {
                        if (selectedCapacityName.isNotBlank()) {
                            variant += selectedCapacityName
                        } else {
                            variant += productDetailsResponse.product!!.products[0].capacity
                        }
                    }
                    if (colorsNameList.isNotEmpty()) {
                        if (selectedColor != null) {
                            variant += " " + selectedColor?.name
                        } else {
                            variant += " " + colorsNameList[0].name
                        }
                    }
                    bundle.putString(
                        "item_variant",
                        variant
                    )
                    if (product.products[0].stock != null) {
                        if (product.products[0].stock == 0) {
                            bundle.putString("item_category3", "out of stock")
                        }
                    }
                    list.add(bundle)

                    var bundleObj = Bundle()
                    bundleObj.putParcelableArrayList("items", list)
                    bundleObj.putString("environment", Utils.getEnvironment())

                    context?.let { FirebaseAnalytics.getInstance(it).logEvent("view_item", bundleObj) }
                }


                //Call similar product
                getSimilarProducts()

                // Reset before rebuilding so that repeated responses do not keep appending to the
                // previous value. Unlike the analytics variant, the capacity fallback here is the
                // first capacity option's name.
                sourceItemVariant = ""
                if (capacityList.isNotEmpty()) {
                    if (selectedCapacityName.isNotBlank()) {
                        sourceItemVariant += selectedCapacityName
                    } else {
                        sourceItemVariant += capacityList[0].name
                    }
                }
                if (colorsNameList.isNotEmpty()) {
                    if (selectedColor != null) {
                        sourceItemVariant += " " + selectedColor?.name
                    } else {
                        sourceItemVariant += " " + colorsNameList[0].name
                    }
                }
            }
        }
        // Sent after the observer is attached, so the result is rendered by the block above.
        eShopProductDetailsViewModel.getProductDetails(
            ProductDetailsRequest(
                productId
            )
        )
    }

}
