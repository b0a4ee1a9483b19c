/*
 * Shows one shop product's detail screen. It requests the product, builds pickers for capacity,
 * connectivity, case size and colour, and turns the chosen combination into one encoded variant id
 * by intersecting the id lists of the selected options. That id drives the price and old-price
 * labels, the image set, the stock request and the cart update, and every option tap works it out
 * again. Results arrive through activity-scoped view models whose LiveData is observed with the
 * view lifecycle, and most handlers also send Firebase analytics events. Add to cart goes through
 * only when stock allows it and every terms item is checked.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.ArrayList
import qa.ooredoo.android.databinding.FragmentProductDetailsBinding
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
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.TermsAndCondition
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.Products
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopGetStaticDataViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopProductDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel
import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.util.Log
import android.util.TypedValue
import android.view.View.GONE
import android.view.View.VISIBLE
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsRequest
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopSimilarProductsPagerAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.RelatedAccessoriesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts.Products as SimilarProduct
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts.SimilarProductsRequest
import android.text.Spanned
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productqty.ProductQtyRequest
import android.view.Gravity
import android.widget.Toast
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart.UpdateCartRequest
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs

/**
 * The fragment is itself the click listener for the images, case size, connectivity, colour,
 * capacity, static data and terms adapters. Each init method registers it with
 * setOnItemClickListener(this), so taps come back into the override methods below.
 */
open class EshopProductDetailsFragment : RootFragment(), EshopProductImagesAdapter.OnItemClickListener,
    EshopProductDetailsCaseSizeAdapter.OnItemClickListener,
    EshopProductDetailsConnectivityAdapter.OnItemClickListener,
    EshopProductDetailsColorAdapter.OnItemClickListener,
    EshopProductDetailsCapacityAdapter.OnItemClickListener,
    EshopProductStaticDataAdapter.OnItemClickListener,EshopTermsAndConditionAdapter.OnItemClickListener {

    /**
     * Companion members are shared by every instance of this fragment and outlive any single one.
     */
    companion object {

        /**
         * Filled from each successful related-accessories response just before the bottom sheet is
         * shown. Being lateinit, reading it before the first such response throws
         * UninitializedPropertyAccessException.
         */
        lateinit var relatedAccessoriesList: List<Products>
        /**
         * Mirrors the last terms checkbox event: true after a check (position 0), false after an
         * uncheck. As a companion field it is shared by every instance.
         */
        var isChecked = false

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment EshopProductDetailsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EshopProductDetailsFragment().apply {
                // param1 and param2 are kept under these keys and read back in onCreate. The keys
                // that onViewCreated reads (ID, ENCODED_PRODUCT_ID and the rest) must be put into
                // the arguments by whoever creates the fragment.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }


    }

    /**
     * Replaced with product.termsAndConditions when details load. Its size is the count termsCount
     * must reach before add to cart is allowed; an empty list turns that check into 0 == 0, so it
     * passes at once.
     */
    private var termsAndConditionsList = ArrayList<TermsAndCondition>()
    private val termsAndConditionAdapter = EshopTermsAndConditionAdapter()
    /**
     * Number of terms currently checked: each check adds one and each uncheck removes one in
     * onItemTermsAndConditionClick. Example: with three terms, checking all three gives 3 ==
     * termsAndConditionsList.size and unlocks the button if stock allows.
     */
    private var termsCount: Int = 0
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentProductDetailsBinding
    /**
     * Last non-zero cart count from an update-cart success. It is pushed to the activity on every
     * success, so a response with a null or zero count re-sends the previous value.
     */
    var updateItemCount = 0

    /**
     * Set from a non-empty similar-products response and handed to the pager adapter. It is
     * lateinit, so it stays unset until such a response arrives.
     */
    lateinit var  similarProducts :List<SimilarProduct>
    /**
     * Must be true, together with termsCount matching the terms list, before a stock response can
     * re-enable add to cart. It becomes true on any terms check or when the product has no
     * brochure URL, and false on any uncheck.
     */
    private var isAgreeTermsAndCondition = false
    private lateinit var eShopProductDetailsViewModel: EshopProductDetailsViewModel
    private lateinit var eShopViewModel: EshopViewModel
    private lateinit var eShopStaticDataViewModel: EshopGetStaticDataViewModel
    /**
     * Set in cleverTapSeeMoreTap from whether Utils.getUser() returns a user, and sent there as
     * Registered_User.
     */
    var isAccountUser = false

    /**
     * The variant id used by the price, image, stock and cart requests. It starts as the
     * ENCODED_PRODUCT_ID argument and is overwritten by getEncodedProductId after load and on each
     * option tap. An empty value means the selected options share no variant.
     */
    private var productEncodedID = ""
    /**
     * Source label for the CleverTap event; stays null when none of the activity checks in
     * onViewCreated matches.
     */
    var registerType: String? = null
    /**
     * Set on the first successful details response. Handlers that read it, such as the see-more
     * toggle and showProductImages, throw if they run before that.
     */
    private lateinit var product: Product
    /**
     * Options of the product group whose name equals the matching localized string. The
     * capacityIsSelected, connectivityIsSelected, caseSizeIsSelected and colorIsSelected flags on
     * these Options are what the tap handlers scan to find the current selection.
     */
    private var capacityList = ArrayList<Options>()
    private var connectivityList = ArrayList<Options>()
    private var caseSizeList = ArrayList<Options>()
    private val capacityAdapter = EshopProductDetailsCapacityAdapter()
    private val staticDataAdapter = EshopProductStaticDataAdapter()

    private val colorAdapter = EshopProductDetailsColorAdapter()
    private val caseSizeAdapter = EshopProductDetailsCaseSizeAdapter()
    private val connectivityAdapter = EshopProductDetailsConnectivityAdapter()
    private var colorsNameList = ArrayList<Options>()
    /**
     * Image paths of the current variant, joined to a base URL or an environment host when loaded.
     * The slider, the thumbnail strip and showProductImages all index into this list.
     */
    private  var imagesUrlsList = ArrayList<String>()
    /**
     * Each is set by scanning the matching list for its selected flag inside the tap handlers.
     * selectedColor stays null until one of those scans runs, and the analytics code covers that
     * case by falling back to the first colour.
     */
    private var selectedCapacity: Options? = null
    private var selectedColor: Options? = null
    private var selectedCaseSize: Options? = null
    private var selectedconnectivity: Options? = null
    /**
     * true means the next tap on seeMoreWord expands the details. After load it is true only when
     * a brochure URL exists, and it flips after every tap.
     */
    private var isSeeMore = false
    /**
     * Set true by the see-more listener on every tap.
     */
    private var isSeeMoreSelected = false
    /**
     * Launch flags and list positions read from the arguments. They choose which analytics event
     * the details load sends and which index it reports.
     */
    private var isPromotion = false
    private var promotionIndex = 0
    private var itemIndex = 0
    /**
     * Index in imagesUrlsList of the image shown in productMainImg. The next and previous arrows
     * move it by one, and a strip tap sets it directly.
     */
    private var mPosition = 0

    /**
     * Holds the last successful details response. Each option tap searches the variant list
     * products inside it by encodedProduct.
     */
    private var productDetailsResponse =
        ProductDetailsListResponse()
    private var isAccessories = false
    private var imagesAdapter = EshopProductImagesAdapter()
    private var imagesList = ArrayList<Images>()
    /**
     * Id lists of the selected capacity, connectivity, case size and colour. After load they hold
     * the first option's ids, and a tap replaces one of them only when it resolves to a matching
     * variant.
     */
    private var listOfCapacityIds = ArrayList<String>()
    private var listOfConnectivityIds = ArrayList<String>()
    private var listOfCaseSizeIds = ArrayList<String>()
    private var listOfColorsIds = ArrayList<String>()
    private lateinit var productID: String
    private lateinit var categoryNameString: String
    /**
     * Brochure path copied as text at load; a null path becomes the text "null".
     */
    private var nearbyDetailsImg: String = ""
    /**
     * Name of the tapped capacity. It stays blank until the first capacity tap, so until then the
     * variant builders fall back to the first variant's capacity field.
     */
    private var selectedCapacityName: String = ""
    /**
     * Defaults to 0 when the argument is missing. It is reported as the index of the view_item
     * event for accessory launches.
     */
    private var accessoryIndex: Int? = 0
    /**
     * Titles collected from similar-products responses and joined for CleverTap. Each response
     * appends to the list rather than replacing it.
     */
    private var similarProductsListNames: MutableList<String> = ArrayList<String>()
    private var recommendedProductsListNames: MutableList<String> = ArrayList<String>()
    /**
     * Stock gate. getProductQty sets it true for a stock result that allows buying, and false for
     * out of stock, a result with no warning state, or an option combination with no variant.
     */
    private var isEnableAddToCart = false
    private var brandName = ""
    /**
     * Label title for CleverTap; a blank or missing title is stored as the literal text "null".
     */
    private var productLabel = ""
    private var productNameValue = ""
    /**
     * Last formatted old price, with whole numbers shown without decimals. cleverTapSeeMoreTap
     * replaces a blank value with "No Response".
     */
    private var oldPrice = ""
    var similarItemVariant = ""
    var similarItemCapacity = ""
    var similarItemBrand = ""
    var similarItemOldPrice = ""
    var similarItemColor = ""
    /**
     * Capacity and colour text passed to the related-accessories sheet as ITEM_VARIANT; it is
     * rebuilt at the end of each details load.
     */
    private var sourceItemVariant = ""
    private var description = ""
    private var description2 = ""


    /**
     * Copies param1 and param2 from the arguments when they are present; nothing else is read
     * here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * Keeps the binding for all later view access. binding is lateinit, so view code must not run
     * before this.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProductDetailsBinding.inflate(inflater,container,false)
        return binding.root

    }


    /**
     * Wires the headers, view models, observers, adapters and listeners, then starts the details
     * and static-data requests. The casts to EShopActivity mean this fragment must be hosted by
     * that activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaves a 20-pixel gap between similar-product pages.
        binding.similarProductViewPager.setPageMargin(20)

        //Show and hide product details header
        (activity as EShopActivity).showMainHeader()
        (activity as EShopActivity).hideSearchHeader()
        (activity as EShopActivity).hideCartHeader()
        (activity as EShopActivity).hidePersonalDetailsHeader()
        (activity as EShopActivity).hidePaymentMethodHeader()
        (activity as EShopActivity).updateItemCount()

        //Show the product image
        initImagesRecyclerView()

        // The first true check wins, in this order: isRegistered, isShoopWithOoreddo, no logged-in
        // user, isDeepLink.
        if ((activity as EShopActivity).isRegistered) {
            registerType = "Services"
        } else if ((activity as EShopActivity).isShoopWithOoreddo) {
            registerType = "Shop with Ooredoo"
        } else if (Utils.getUser() == null) {
            registerType = "Quick access"
        } else if ((activity as EShopActivity).isDeepLink) {
            registerType = "DeepLink"
        }

        // Reads the launch data. getInt without a default returns 0 for a missing key, so the !!
        // on those Int? results cannot fail here; a missing string key becomes the text "null"
        // through toString().
        if (arguments != null) {
            // get the arguments data from the previous fragment
            productID = arguments?.getString("ID").toString()
            productEncodedID = arguments?.getString("ENCODED_PRODUCT_ID").toString()
            categoryNameString = arguments?.getString("CATEGORY_NAME").toString()
            // == true turns the nullable result into a plain Boolean, so a missing or false value
            // gives false.
            isPromotion = arguments?.getBoolean("IS_PROMOTION") == true
            isAccessories = arguments?.getBoolean("IS_ACCESSORIES") == true
            accessoryIndex = arguments?.getInt("ACCESSORY_INDEX", 0)
            itemIndex = arguments?.getInt("ITEM_INDEX")!!
            promotionIndex = arguments?.getInt("PROMOTION_INDEX")!!
        }

        //Initiate the view models
        eShopViewModel = ViewModelProvider(activity as EShopActivity).get(EshopViewModel::class.java)
        eShopProductDetailsViewModel = ViewModelProvider(activity as EShopActivity).get(EshopProductDetailsViewModel::class.java)
        eShopStaticDataViewModel = ViewModelProvider(requireActivity()).get(EshopGetStaticDataViewModel::class.java)

        // Observer the add to cart API call
        eShopViewModel.updateCartResponse.observe(viewLifecycleOwner) {

            // Handles update-cart results; only Success does anything, and other Resource states
            // are ignored.
            when (it) {
                //Success response from the update cart
                is Resource.Success -> {

                    // A count of null or 0 skips the stored total, the spinner reset and the
                    // confirmation toast, but the activity still receives updateItemCount.
                    if(it.data.count != null && it.data.count != 0){

                        updateItemCount = it.data.count!!

                        // Stores the new cart total under CART_TOTAL before the confirmation
                        // appears.
                        val editor =
                            SecurePreferences(requireContext()).edit()
                        editor.putInt("CART_TOTAL", it.data.count!!).commit()

                        //Hide the add to cart progress bar
                        binding.addToCartProgress.visibility = View.GONE
                        //Update the add to cart layout
                        binding.addToCartLayout.background =
                            ResourcesCompat.getDrawable(
                                requireContext().resources,
                                R.drawable.eshop_rounded_button,
                                null
                            )

                        //Show the add to card fragment
                        showAddToCardDialog()
                    }

                    (activity as EShopActivity).updatedCartCount(updateItemCount)
                    // Runs after every Success whatever the count, just as the other observers
                    // call their destroy methods once a result is handled.
                    eShopViewModel.destroyUpdateCartFragment()
                }
                else -> {}
            }
        }

        // Shows the benefits list when eshopBenefits has items. Otherwise it hides the whole
        // static block, including when eshopBenefits itself is null.
        eShopStaticDataViewModel.staticDataResponse.observe(viewLifecycleOwner) {
           if(it.eshopBenefits?.items !=null){
               binding.staticLayout.visibility = View.VISIBLE
               staticDataAdapter.setData(it.eshopBenefits!!.items)
           }
            else{
               binding.staticLayout.visibility = View.GONE
           }
        }

        // Layout managers and adapters are attached before the details request, so the response
        // observer can call setData on lists that are ready.
        initCapacityAdapter()

        initColorsAdapter()

        initConnectivityAdapter()

        initCaseSizeAdapter()

        initTermsAndConditionRecyclerView()

        initStaticDataAdapter()

        //Get the product details
        getProductDetails(productID)

        // Static benefits are requested separately and do not depend on the product id.
        getProductStaticData()

        //Override the add to cart
        binding.addToCartView.setOnClickListener { addToCartClick(it) }

        //Override the see more list
        binding.seeMoreWord.paintFlags = binding.seeMoreWord.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.seeMoreWord.setOnClickListener { seeMoreClick(it) }

        // Both arrows run seeMoreWord's current listener through performClick, so arrow and text
        // flip the same state.
        binding.seeLessArrow.setOnClickListener { seeLessClick(it) }

        binding.seeMoreArrow.setOnClickListener { seeMoreArrowClick(it) }

        // The main image and the remaining-count label open the image screen; the card listener
        // set further down does the same.
        binding.productMainImg.setOnClickListener { productMainImgClick(it) }

        binding.remainingImageCount.setOnClickListener { remainingImageCountClick(it) }

        binding.nextImg.setOnClickListener { nextImgClick(it) }

        binding.previousImg.setOnClickListener { previousImgClick(it) }



        // Adds the product to the cart once all terms are accepted and logs the add_to_cart event
        binding.addToCartLayout.setOnClickListener { view->

            if (termsCount == termsAndConditionsList.size && isEnableAddToCart) {
                // Dims the button to alpha 52 of 255 while the request runs. The update-cart
                // observer puts back the normal drawable on a success with a count.
                binding.addToCartProgress.visibility = View.VISIBLE
                binding.addToCartLayout.background.alpha = 52
                // Related accessories are requested before the cart update. Their observer opens
                // the accessories bottom sheet when the response has products.
                getRelatedAccessories()
                updateCart()

            }
            else{
                // When terms or stock block the add, the button is greyed and disabled instead;
                // the analytics below still run for that tap.
                binding.addToCartLayout.isEnabled = false
                binding.addToCartLayout.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.eshop_gray_add_cart_button, null)
            }

            // Accessory launches add item_category2 "upsell". Apart from that, the two add_to_cart
            // events carry the same fields.
            if(isAccessories)
            {
                val items_array = ArrayList<Bundle>();
                val items1 = Bundle();
                items1.putString(FirebaseAnalytics.Param.ITEM_ID, productEncodedID);
                items1.putString(FirebaseAnalytics.Param.ITEM_NAME, productDetailsResponse.product!!.products[0].title);
                items1.putString(FirebaseAnalytics.Param.PRICE, binding.newPriceValue.text as String);
                items1.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, "upsell");
                items1.putString(FirebaseAnalytics.Param.CURRENCY, "QAR");
                items1.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop");
                items1.putInt(FirebaseAnalytics.Param.INDEX, itemIndex);
                items1.putInt(FirebaseAnalytics.Param.QUANTITY, 1);

                // The variant text is capacity, then colour, separated by a space. Example:
                // selected capacity 256GB and colour Blue give "256GB Blue". With no capacity
                // group it becomes " Blue", with a leading space, and without a selected colour
                // the first colour's name is used.
                var itemVariant = ""
                if (capacityList.isNotEmpty()) {
                    itemVariant += if(selectedCapacityName.isNotBlank()){
                        selectedCapacityName
                    } else{
                        productDetailsResponse.product!!.products[0].capacity
                    }
                }

                if (colorsNameList.isNotEmpty()) {
                    itemVariant = if (selectedColor != null) {
                        "${itemVariant} ${selectedColor?.name}"
                    } else {
                        "${itemVariant} ${colorsNameList[0].name}"
                    }
                }
                items1.putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemVariant);
                items_array.add(items1);

                // Firebase takes the item bundles as a parcelable list under ITEMS, plus the
                // environment value from Utils.getEnvironment().
                val b = Bundle();
                b.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS,
                    items_array);
                b.putString("environment",Utils.getEnvironment());
                // Nothing is logged when the fragment has no context at the time of the tap.
                context?.let { FirebaseAnalytics.getInstance(it).logEvent("add_to_cart", b) };

            }
            else{
                val items_array = ArrayList<Bundle>();
                val items1 = Bundle();
                items1.putString(FirebaseAnalytics.Param.ITEM_ID, productEncodedID);
                items1.putString(FirebaseAnalytics.Param.ITEM_NAME, productDetailsResponse.product!!.products[0].title);
                items1.putString(FirebaseAnalytics.Param.PRICE, binding.newPriceValue.text as String);
                items1.putInt(FirebaseAnalytics.Param.INDEX, itemIndex);
                items1.putInt(FirebaseAnalytics.Param.QUANTITY, 1);
                items1.putString(FirebaseAnalytics.Param.CURRENCY, "QAR");
                items1.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop");

                var itemVariant = ""
                if (capacityList.isNotEmpty()) {
                    itemVariant += if(selectedCapacityName.isNotBlank()){
                        selectedCapacityName
                    } else{
                        productDetailsResponse.product!!.products[0].capacity
                    }
                }

                if (colorsNameList.isNotEmpty()) {
                    itemVariant = if (selectedColor != null) {
                        "${itemVariant} ${selectedColor?.name}"
                    } else {
                        "${itemVariant} ${colorsNameList[0].name}"
                    }
                }
                items1.putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemVariant);
                items_array.add(items1);

                val b = Bundle();
                b.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS,
                    items_array);
                b.putString("environment",Utils.getEnvironment());
                context?.let { FirebaseAnalytics.getInstance(it).logEvent("add_to_cart", b) };
            }

        }

        // Expands or collapses the extra product details and the brochure image
        binding.seeMoreWord.setOnClickListener { view->

            if (isSeeMore) {
                binding.seeMoreWord.text = getString(R.string.eshop_minimize)
                binding.seeMoreWord.setTextColor(ContextCompat.getColor(requireContext(), R.color.eshop_see_less))
                binding.seeMoreArrow.visibility = View.INVISIBLE
                binding.seeLessArrow.visibility = View.VISIBLE

                if (!product.productBrochureUrl.isNullOrEmpty()) {
                    binding.neardyDetailsWord.visibility = View.VISIBLE
                    binding.neardyDetailsImg.visibility = View.VISIBLE

                    context?.let {
                        if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                            Glide.with(it).load(MaintenanceActivity.eshopAppBaseUrl + product.productBrochureUrl).into(
                                binding.neardyDetailsImg)
                        } else {
                            if (Utils.getEnvironment() == "PRODUCTION"
                            ) {
                                Glide.with(it).load("https://www.carrier.example/" + product.productBrochureUrl).into(
                                    binding.neardyDetailsImg)
                            } else {
                                Glide.with(it)
                                    .load("https://test.carrier.example/" + product.productBrochureUrl)
                                    .into(binding.neardyDetailsImg)
                            }
                        }
                    }
                } else {
                    binding.neardyDetailsWord.visibility = View.GONE
                    binding.neardyDetailsImg.visibility = View.GONE

                }

            } else {
                binding.seeMoreWord.text = getString(R.string.eshop_see_more_about_product)
                binding.seeMoreWord.setTextColor(Color.parseColor("#ED1D25"))
                binding.seeMoreArrow.visibility = View.VISIBLE
                binding.seeLessArrow.visibility = View.INVISIBLE
                binding.neardyDetailsWord.visibility = View.GONE
                binding.neardyDetailsImg.visibility = View.GONE
            }

            isSeeMore = !isSeeMore
            cleverTapSeeMoreTap()

        }



        binding.seeMoreWord.setOnClickListener {
            if (isSeeMore) {
                binding.apply {
                    seeMoreWord.text = getString(R.string.eshop_minimize)
                    seeMoreWord.setTextColor(ContextCompat.getColor(it.context, R.color.eshop_see_less))
                    seeMoreArrow.visibility = View.INVISIBLE
                    seeLessArrow.visibility = View.VISIBLE
                }

                if (product.productBrochureUrl.isNullOrEmpty()) {
                    binding.neardyDetailsWord.visibility = View.GONE
                    binding.neardyDetailsImg.visibility = View.GONE
                } else {
                    binding.neardyDetailsWord.visibility = View.VISIBLE
                    binding.neardyDetailsImg.visibility = View.VISIBLE

                    context?.apply {
                        if (0 < MaintenanceActivity.eshopAppBaseUrl.length) {
                            Glide.with(this@apply).load(MaintenanceActivity.eshopAppBaseUrl + product.productBrochureUrl)
                                .into(binding.neardyDetailsImg)
                        } else {
                            // No configured base URL: use the host of the current environment
                            if (Utils.getEnvironment() == "PRODUCTION") {
                                Glide.with(this@apply)
                                    .load("https://www.store.example/${product.productBrochureUrl}")
                                    .into(binding.neardyDetailsImg)
                            } else {
                                Glide.with(this@apply)
                                    .load("https://test.store.example/${product.productBrochureUrl}")
                                    .into(binding.neardyDetailsImg)
                            }
                        }
                    }

                }
            } else {
                binding.apply {
                    seeMoreWord.text = getString(R.string.eshop_see_more_about_product)
                    seeMoreWord.setTextColor(Color.parseColor("#ED1D25"))
                    seeMoreArrow.visibility = View.VISIBLE
                    seeLessArrow.visibility = View.INVISIBLE

                    neardyDetailsWord.visibility = View.GONE
                    neardyDetailsImg.visibility = View.GONE
                }
            }

            isSeeMore = !isSeeMore
        }

        // Toggles the extra details. Expanding switches the label to the minimize text and the up
        // arrow, and loads the brochure image only if productBrochureUrl is not null or empty.
        // Collapsing restores the red see-more text and hides the brochure. isSeeMore flips after
        // each tap, and CleverTap then logs the tap.
        binding.seeMoreWord.setOnClickListener {
            isSeeMoreSelected = true

            if (isSeeMore) {
                binding.apply {
                    seeMoreWord.text = getString(R.string.eshop_minimize)
                    seeMoreWord.setTextColor(ContextCompat.getColor(it.context, R.color.eshop_see_less))
                    seeMoreArrow.visibility = View.INVISIBLE
                    seeLessArrow.visibility = View.VISIBLE
                }

                // Without a brochure path, expanding only swaps the label and arrows; the brochure
                // title and image stay hidden.
                if (product.productBrochureUrl.isNullOrEmpty()) {
                    binding.neardyDetailsWord.visibility = View.GONE
                    binding.neardyDetailsImg.visibility = View.GONE
                } else {
                    binding.neardyDetailsWord.visibility = View.VISIBLE
                    binding.neardyDetailsImg.visibility = View.VISIBLE

                    context?.apply {
                        // A configured eshopAppBaseUrl takes priority. Only when it is empty does
                        // Utils.getEnvironment() choose the production or the test host for the
                        // brochure path.
                        if (0 < MaintenanceActivity.eshopAppBaseUrl.length) {
                            Glide.with(this@apply).load(MaintenanceActivity.eshopAppBaseUrl + product.productBrochureUrl)
                                .into(binding.neardyDetailsImg)
                        } else {
                            // No configured base URL: use the host of the current environment
                            if (Utils.getEnvironment() == "PRODUCTION") {
                                Glide.with(this@apply)
                                    .load("https://www.store.example/${product.productBrochureUrl}")
                                    .into(binding.neardyDetailsImg)
                            } else {
                                Glide.with(this@apply)
                                    .load("https://test.store.example/${product.productBrochureUrl}")
                                    .into(binding.neardyDetailsImg)
                            }
                        }
                    }

                }
            } else {
                binding.apply {
                    seeMoreWord.text = getString(R.string.eshop_see_more_about_product)
                    seeMoreWord.setTextColor(Color.parseColor("#ED1D25"))
                    seeMoreArrow.visibility = View.VISIBLE
                    seeLessArrow.visibility = View.INVISIBLE

                    neardyDetailsWord.visibility = View.GONE
                    neardyDetailsImg.visibility = View.GONE
                }
            }

            isSeeMore = !isSeeMore
            // Logged after the flip, so the event carries the current selection and prices, not
            // the toggle direction.
            cleverTapSeeMoreTap()
        }

        // Tapping the image card or the remaining-count label opens the full image list.
        binding.productMainCard.setOnClickListener {
            showProductImages()
        }

        binding.remainingImageCount.setOnClickListener {
            showProductImages()
        }

    }

    /**
     * Both RootFragment hooks return empty strings for this screen.
     */
    override fun getErrorType(): String {
        return ""
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    // The add-to-cart card runs the add-to-cart flow of its inner layout
    private fun addToCartClick(view: View) {
        // performClick runs addToCartLayout's listener, so both views share one add-to-cart path.
        binding.addToCartLayout.performClick()
    }

    // The see-more word and both arrows flip the same details toggle set on seeMoreWord
    private fun seeMoreClick(view: View) {
        binding.seeMoreWord.performClick()
    }

    private fun seeLessClick(view: View) {
        binding.seeMoreWord.performClick()
    }

    private fun seeMoreArrowClick(view: View) {
        binding.seeMoreWord.performClick()
    }

    // The main image and the remaining-count button open the product's images
    private fun productMainImgClick(view: View) {
        showProductImages()
    }

    private fun remainingImageCountClick(view: View) {
        showProductImages()
    }

    private fun nextImgClick(view: View) {
        // Both arrows pass this fragment and the tapped view to the slider helpers, which read and
        // change mPosition.
        showNextImage(this, view)
    }

    private fun previousImgClick(view: View) {
        showPreviousImage(this, view)
    }

    // Moves the product image slider one image forward
    private fun showNextImage(fragment: EshopProductDetailsFragment, it: View) {

        // mPosition moves before the bounds check. Example with 4 images: from 1, the new index 2
        // is below 3, so image 2 loads and both arrows show; from 2, the new index 3 is the last,
        // so image 3 loads and next is hidden; a further tap only hides next while mPosition keeps
        // growing. With no images, size - 1 is -1 and the else branch runs.
        fragment.mPosition += 1;

        if (fragment.mPosition < fragment.imagesUrlsList.size - 1) {
            if (fragment.context != null) {
                // The image path is joined to eshopAppBaseUrl when that is set, otherwise to the
                // production or test host chosen by Utils.getEnvironment().
                if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                    Glide.with(fragment.context!!).load(
                        MaintenanceActivity.eshopAppBaseUrl + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else if (Utils.getEnvironment() == "PRODUCTION") {
                    Glide.with(fragment.context!!).load(
                        "https://www.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else {
                    Glide.with(fragment.context!!).load(
                        "https://test.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                }
            }
            fragment.binding.previousImg.visibility = View.VISIBLE
            fragment.binding.nextImg.visibility = View.VISIBLE


        } else if (fragment.mPosition == fragment.imagesUrlsList.size - 1) {
            if (fragment.context != null) {
                if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                    Glide.with(fragment.context!!).load(
                        MaintenanceActivity.eshopAppBaseUrl + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else if (Utils.getEnvironment() == "PRODUCTION") {
                    Glide.with(fragment.context!!).load(
                        "https://www.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else {
                    Glide.with(fragment.context!!).load(
                        "https://test.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                }
            }
            fragment.binding.previousImg.visibility = View.VISIBLE
            fragment.binding.nextImg.visibility = View.INVISIBLE
        } else {
            fragment.binding.nextImg.visibility = View.INVISIBLE
        }

    }

    // Moves the product image slider one image back
    private fun showPreviousImage(fragment: EshopProductDetailsFragment, it: View) {

        // mPosition drops by one first. Example with 4 images: from 3 to 2 loads image 2 with both
        // arrows shown; from 1 to 0 loads image 0 and hides previous. Going below 0 only hides
        // previous and leaves mPosition negative, so the next tap on next brings it back to 0.
        fragment.mPosition -= 1;


        if (fragment.mPosition < fragment.imagesUrlsList.size - 1 && fragment.mPosition > 0) {
            if (fragment.context != null) {
                if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                    Glide.with(fragment.context!!).load(
                        MaintenanceActivity.eshopAppBaseUrl + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else if (Utils.getEnvironment() == "PRODUCTION") {
                    Glide.with(fragment.context!!).load(
                        "https://www.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else {
                    Glide.with(fragment.context!!).load(
                        "https://test.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                }
            }
            fragment.binding.previousImg.visibility = View.VISIBLE
            fragment.binding.nextImg.visibility = View.VISIBLE

        } else if (fragment.mPosition == 0) {
            if (fragment.context != null) {
                if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                    Glide.with(fragment.context!!).load(
                        MaintenanceActivity.eshopAppBaseUrl + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else if (Utils.getEnvironment() == "PRODUCTION") {
                    Glide.with(fragment.context!!).load(
                        "https://www.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else {
                    Glide.with(fragment.context!!).load(
                        "https://test.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                }
            }
            fragment.binding.previousImg.visibility = View.INVISIBLE
            fragment.binding.nextImg.visibility = View.VISIBLE
        } else {
            fragment.binding.previousImg.visibility = View.INVISIBLE
        }
    }

    /**
     * Benefit rows stack vertically; taps come back to onItemStaticClick.
     */
    private fun initStaticDataAdapter() {
         binding.staticRV.layoutManager = LinearLayoutManager(requireContext())
            binding.staticRV.adapter = staticDataAdapter
        staticDataAdapter.setOnItemClickListener(this)
    }

    /**
     * The response is handled by the staticDataResponse observer set up in onViewCreated.
     */
    private fun getProductStaticData() {
        eShopStaticDataViewModel.getStaticData()
    }

    /**
     * Registers the details observer on the view lifecycle, then sends the request for productId.
     * A Success fills the option lists, works out productEncodedID, shows the price, images, terms
     * and brochure state, logs the view event and asks for similar products; other Resource states
     * are ignored.
     */
    private fun getProductDetails(productId: String) {
        eShopProductDetailsViewModel.productDetailsResponse.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                // The details response is cast to ProductDetailsListResponse, and its product must
                // be non-null for the !! that follows.
                productDetailsResponse = response.data as ProductDetailsListResponse
                product = productDetailsResponse.product!!
                imagesList = product.images
                nearbyDetailsImg = product.productBrochureUrl.toString()
                brandName = product.brandName.toString()
                productNameValue = product.name.toString()
                // A blank title is kept as the text "null" so CleverTap always receives a Tag
                // value.
                if (product.label?.title.isNullOrBlank()) {
                    productLabel = "null"
                } else {
                    productLabel = product.label?.title.toString()
                }

                // HTML clean-up before display. Example: "<div>A</div><div>B</div>" becomes
                // "<div>A<br>B</div>". The second replace runs once over the text, so four breaks
                // in a row become three, not two.
                if (!productDetailsResponse.product!!.description.isNullOrBlank()) {
                    binding.desLayout.visibility = View.VISIBLE
                    description = productDetailsResponse.product!!.description!!
                    description = description.replace("</div><div>", "<br>")
                    description2 = description.replace("<br><br><br>", "<br><br>")
                    Log.d("DES", description)
                    binding.desContent.text = Html.fromHtml(description2)
                }

                // Groups are matched by comparing their name with the localized eshop_capacity
                // string. A group whose name differs from that text, for example in another
                // language, produces no capacity picker.
                capacityList.clear()
                for (groups in productDetailsResponse.product!!.groups)
                    if (groups.name == getString(R.string.eshop_capacity)) {
                        for (values in groups.options) {
                            capacityList.add(values)

                        }
                    }
                // The first option starts selected, and its ids become the capacity side of the
                // first intersection.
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

                // Connectivity, case size and colour follow the same pattern: collect the matching
                // options, preselect the first and keep its ids, or hide the label and list when
                // the group is absent.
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


                // A product with no option groups uses its first variant's id directly and asks
                // for that variant's stock.
                if (product.groups.isEmpty()) {
                    if (product.products.isNotEmpty()) {
                        productEncodedID = product.products[0].id.toString()
                        getProductQty()
                    }

                }

                // Capacity with colour: the first options' ids are intersected. With no shared id
                // the warning shows and add to cart is disabled; otherwise stock is requested.
                if (listOfCapacityIds.isNotEmpty() && listOfColorsIds.isNotEmpty()) {
                    productEncodedID =
                        getEncodedProductId(listOfCapacityIds, listOfColorsIds)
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

                // Covers colors as the only option group, with no capacity, connectivity or case
                // size present. productEncodedID may still be empty at this point.
                if (colorsNameList.size > 0 && capacityList.isEmpty() && connectivityList.isEmpty() && caseSizeList.isEmpty()) {
                    getProductQty()
                }
                // These pair checks run in order and each one overwrites productEncodedID. For a
                // colour product that also has both connectivity and case size, the case-size pair
                // decides.
                if (colorsNameList.size > 0 && connectivityList.isNotEmpty()) {
                    productEncodedID = getEncodedProductId(colorsNameList[0].ids, connectivityList[0].ids)
                    getProductQty()
                }
                if (colorsNameList.size > 0 && caseSizeList.isNotEmpty()) {
                    productEncodedID = getEncodedProductId(colorsNameList[0].ids, caseSizeList[0].ids)
                    getProductQty()
                }

                // This pair puts the colour ids first, so when colour and capacity share several
                // ids, the first one in colour order wins over the earlier result. No stock
                // request follows this step.
                if (colorsNameList.size > 0 && capacityList.isNotEmpty()) {
                    productEncodedID = getEncodedProductId(colorsNameList[0].ids, capacityList[0].ids)
                }

                // Finds the variant whose encodedProduct equals the resolved id and writes its
                // price. Whole prices drop the decimals: 1499.0 shows as 1499, while 1499.5 stays
                // 1499.5.
                if (productEncodedID.isNotEmpty()) {
                    for (productListItem in productDetailsResponse.product?.products!!) {
                        if (productEncodedID == productListItem.encodedProduct) {
                            // In Arabic, the currency label sits in newPriceValue at 14sp and the
                            // amount in newPriceQRLabel at 16sp; in other languages newPriceValue
                            // holds only the amount.
                            if (Localization.isArabic()) {
                                binding.newPriceValue.text = resources.getString(R.string.eshop_qr)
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
                            // The old price is struck through over its full length. Arabic puts
                            // the amount before the eshop_qr label, other languages put the label
                            // first, and here there is no space between them.
                            if (productListItem.oldPrice != null) {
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
                    // When productEncodedID is empty at this point, the no-intersection warning
                    // shows and add to cart is disabled.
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
                    // Each image group lists the variant ids it belongs to. break leaves only the
                    // inner loop, so if several groups list the id, the last one wins; when none
                    // matches, imagesUrlsList keeps its earlier contents.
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
                    // Two or three images, and also an empty list, which falls here: the next
                    // arrow is shown. With no images the main image is not loaded.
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
                    // More than three images: the label counts the rest. Example: 5 images give
                    // "+2" followed by the eshop_more text.
                    binding.remainingImageCount.visibility = View.VISIBLE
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

                    // take(3) limits only the strip; the full list stays in imagesUrlsList for the
                    // slider and the image screen.
                    imagesAdapter.setData(imagesUrlsList.take(3))

                }
                if (product.name != null) {
                    binding.productName.text = product.name.toString()
                }
                // The terms list is replaced from the product, which resets the target that
                // termsCount must match.
                termsAndConditionsList = product.termsAndConditions
                //See more
                if (!product.productBrochureUrl.isNullOrBlank()) {
                    // With a brochure, isSeeMore is set so the first tap expands. Without one, the
                    // see-more controls hide and isAgreeTermsAndCondition becomes true, which lets
                    // a later stock response enable the button when termsCount already matches the
                    // list, for example when there are no terms.
                    binding.seeMoreArrow.visibility = View.VISIBLE
                    binding.seeMoreWord.visibility = View.VISIBLE
                    isSeeMore = true
                } else {
                    binding.seeMoreArrow.visibility = View.GONE
                    binding.seeMoreWord.visibility = View.GONE
                    isAgreeTermsAndCondition = true
                }

                // The terms list only appears when the product has terms; the adapter receives the
                // same list object that termsCount is compared against.
                if (termsAndConditionsList.isNotEmpty()) {
                    binding.termsAndConditionRV.visibility = VISIBLE
                    termsAndConditionAdapter.setData(termsAndConditionsList)
                } else {
                    binding.termsAndConditionRV.visibility = GONE
                }

                // Called once this result has been applied to the screen.
                eShopProductDetailsViewModel.destroyProductDetailsFragment()

                // Exactly one load event is sent: view_promotion for promotion launches, otherwise
                // view_item with either the accessory index or the item index. The id, name and
                // price come from the first variant in products, not from productEncodedID.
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
                    // promotion_id is added only when the first variant's id is not null.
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
                    // Accessory launches take the variant text from the first variant itself: its
                    // capacity unless that is blank or the text "null", then a space and its first
                    // available colour.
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
                    // A stock of exactly 0 adds item_category3 "out of stock"; a null stock adds
                    // nothing.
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

                // Rebuilt for the accessories sheet. Unlike the analytics variant, it falls back
                // to the first capacity option's name rather than the first variant's capacity
                // field.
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
        // The request goes out after the observer is registered.
        eShopProductDetailsViewModel.getProductDetails(
            ProductDetailsRequest(
                productId
            )
        )
    }

    // Handles the product detail RecyclerViews (capacity, colour, connectivity, case size)
    // and loads and shows the related accessories and similar products.


    private fun initCapacityAdapter(){
        // The option pickers scroll horizontally, and each adapter reports taps back to this
        // fragment through its own listener method.
        binding.capacityRV.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.capacityRV.adapter = capacityAdapter
        capacityAdapter.setOnItemClickListener(this)

    }
    private fun initColorsAdapter(){
        binding.colorRV.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.colorRV.adapter = colorAdapter
        colorAdapter.setOnItemClickListener(this)


    }
    private fun initConnectivityAdapter(){


        binding.connectivityRV.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.connectivityRV.adapter = connectivityAdapter
        connectivityAdapter.setOnItemClickListener(this)


    }
    private fun initCaseSizeAdapter(){
        binding.caseSizeRV.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.caseSizeRV.adapter = caseSizeAdapter
        caseSizeAdapter.setOnItemClickListener(this)


    }


    /**
     * Observes related accessories, then requests them for productID. A non-empty Success stores
     * the list in the companion, opens EshopRelatedAccessoriesBottomFragment with the category,
     * source name, id and variant text, and records the titles; an empty list opens nothing.
     */
    private fun getRelatedAccessories(){
        eShopViewModel.relatedAccessoriesResponse.observe(viewLifecycleOwner, Observer { response ->
            when(response){
                is Resource.Success ->{
                    relatedAccessoriesList = response.data.products
                    if(relatedAccessoriesList.isNotEmpty()){
                        val bundle = Bundle()
                        bundle.putString("CATEGORY_NAME",categoryNameString)
                        bundle.putString("SOURCE_PRODUCT_NAME",productNameValue)
                        bundle.putString("SOURCE_PRODUCT_ID",productID)
                        bundle.putString("ITEM_VARIANT",sourceItemVariant)
                        val eshopRelatedAccessoriesBottomFragment = EshopRelatedAccessoriesBottomFragment()
                        eshopRelatedAccessoriesBottomFragment.arguments = bundle
                        eshopRelatedAccessoriesBottomFragment.show(childFragmentManager, "BottomSheet")
                        relatedAccessoriesList.forEach {
                            it.title?.let { productTitle ->
                                recommendedProductsListNames.add(productTitle)
                            }
                        }
                    }
                    // Clear the response so the bottom sheet is not shown again on re-observation
                    eShopViewModel.destroyRelatedAccessoriesFragment()
                }

            }
        })
        // Called from the add-to-cart tap, just before updateCart, so the sheet and the cart
        // result arrive independently.
        eShopViewModel.getRelatedAccessories(RelatedAccessoriesRequest(productID))
    }

    /**
     * Sends the similar-products request, then observes the result. A non-empty list shows the
     * section, fills the pager and collects titles for CleverTap; an empty list leaves the section
     * as the layout sets it.
     */
    private fun getSimilarProducts(){
        eShopProductDetailsViewModel.getSimilarProducts(SimilarProductsRequest(productID))
        eShopProductDetailsViewModel.similarProductsResponse.observe(viewLifecycleOwner, Observer { response ->
            when(response){
                is Resource.Success ->{
                    if(response.data.products.isNotEmpty()){
                        binding.similarProductsWord.visibility = View.VISIBLE
                        binding.slidingDotsSimilarProductLayout.visibility = View.VISIBLE
                        similarProducts = response.data.products
                        similarProducts.forEach {
                            it.title?.let { productTitle ->
                                similarProductsListNames.add(productTitle)
                            }
                        }
                        if (binding.similarProductViewPager != null) {
                            // Each page click goes to a SimilarProductClickListener built with
                            // this fragment.
                            binding.similarProductViewPager.adapter  = EshopSimilarProductsPagerAdapter(requireContext(),similarProducts
                            ,SimilarProductClickListener(this))
                            // Page indicator only makes sense with more than one product
                            if (similarProducts.size > 1) {
                                binding.eshopSimilarProductSlidingDots.setViewPager(binding.similarProductViewPager)
                            }else {
                                binding.eshopSimilarProductSlidingDots.visibility = View.GONE
                            }
                        }
                    }
                    // Called after every Success, whether or not the list had products.
                    eShopProductDetailsViewModel.destroySimilarProducts()
                }
            }
        })
    }

    // Handles a click on a capacity option: marks the chosen capacity and color, resolves the encoded
    // product id, updates the price and old-price views, and sends a view_item analytics event.
    override fun onItemClick(position: Int) {
        // Exactly one capacity flag ends true, the tapped one, and its name is kept for the
        // variant text.
        capacityList.forEachIndexed { index, _ ->
            if (index == position) {
                capacityList[position].capacityIsSelected = true
                selectedCapacityName = capacityList[position].name.toString()
            } else {
                capacityList[index].capacityIsSelected = false
            }
        }
        capacityAdapter.setData(capacityList)

        // selectedColor is taken from the colour flags: if several are flagged the last wins, and
        // if none is flagged it keeps its previous value.
        colorsNameList.forEach {
            if (it!!.colorIsSelected == true)
                selectedColor = it
        }

        // Encoded Product ID
        productEncodedID = getEncodedProductId(capacityList[position]!!.ids, selectedColor?.ids ?: capacityList[position]!!.ids)

        // Without a selected colour, the capacity ids are intersected with themselves, which
        // yields the capacity's first id: ids [p, q] give "p". With a colour, the first capacity
        // id that the colour also lists is chosen.
        if (productEncodedID.isNotEmpty()) {

            // Only the variant matching the id is used, and only when a colour is selected or the
            // product has no colours.
            productDetailsResponse.product?.products!!.forEach { _product ->
                if ((selectedColor != null || colorsNameList.isEmpty()) && productEncodedID == _product.encodedProduct) {
                    // Sets Product Price
                    if (Localization.isArabic()) {
                        binding.newPriceValue.text = context?.resources!!.getString(R.string.eshop_qr)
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


                    // The old price shows with a space between amount and label: amount first in
                    // Arabic, label first otherwise. With no old price the view becomes INVISIBLE
                    // and keeps its space in the layout.
                    if (_product.oldPrice != null) {
                        binding.oldPriceValue.visibility = View.VISIBLE
                        if (Localization.isArabic()) {
                            val qr_label = getString(R.string.eshop_qr)
                            if (_product.oldPrice!! % 1.0 == 0.0)
                                oldPrice = _product.oldPrice!!.toInt().toString()
                            else
                                oldPrice = _product.oldPrice.toString()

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

                    // The capacity ids and the stock are refreshed only when a matching variant is
                    // found.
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
                    // item_category3 is set for a stock of 0; a null stock is not equal to 0, so
                    // it adds nothing.
                    if (_product.stock == 0)
                        item.putString(
                            "item_category3",
                            "out of stock"
                        ) // name: item_category3 , value: out of stock
                    var variant = ""
                    // Variant text for analytics: the tapped capacity name, or the first variant's
                    // capacity field before any tap, then a space and the colour.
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
                    context?.let { FirebaseAnalytics.getInstance(it).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle) }
                }
            }
        } else { // not Intersection between capacity and color
            // No shared id: the warning shows and add to cart is disabled. A later stock response
            // for a resolved variant can enable it again.
            binding.txtWarningMessage.visibility = View.VISIBLE
            binding.txtWarningMessage.text = getString(R.string.eshop_sorry_no_intersection)
            binding.addToCartLayout.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.eshop_gray_add_cart_button, null)     // Button Background
            binding.addToCartLayout.isEnabled = false
            isEnableAddToCart = false
        }
    }

    // Handles a colour tap: updates the selected options, the price and old price labels,
    // the product images and, for products with capacities, the view_item analytics event.
    override fun onItemColorClick(position: Int) {
        // An index loop through the iterator, where i2 is the next index. Exactly the tapped
        // colour ends flagged and becomes selectedColor.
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
        // Capacity takes priority over case size, and case size over connectivity, in choosing
        // which ids pair with the tapped colour.
        if (capacityList.isNotEmpty()) {
            capacityList.forEach { capacity ->
                if (capacity.capacityIsSelected) {
                    selectedCapacity = capacity
                }
            }
            // The colour ids come first in the intersection, so when colour and capacity share
            // several ids the first in colour order wins. selectedCapacity!! needs a flagged
            // capacity, which the load provides by flagging the first one.
            productEncodedID =
                getEncodedProductId(
                    colorsNameList[position].ids,
                    selectedCapacity!!.ids
                )
            if (productEncodedID.isNotEmpty()) {
                // Same price rendering as the details load, but the old-price view is made visible
                // first. This branch has no INVISIBLE case when the variant has no old price.
                productDetailsResponse!!.product!!.products.forEach { productss ->
                    if (selectedCapacity != null) {
                        if (productEncodedID == productss.encodedProduct) {
                            //to check if price is an integer or a decimal
                            if (Localization.isArabic()){
                                binding.newPriceValue.text = context?.resources!!.getString(R.string.eshop_qr)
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
                                binding.oldPriceValue.visibility = View.VISIBLE
                                if (Localization.isArabic()) {
                                    val currency = getString(R.string.eshop_qr)
                                    if (productss.oldPrice!! % 1 == 0.0) {
                                        oldPrice = productss.oldPrice!!.toInt().toString()
                                    } else {
                                        oldPrice = productss.oldPrice.toString()
                                    }
                                    // In this handler the amount and the label are joined without
                                    // a space, unlike in the capacity handler.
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
                            // The colour ids and the stock are refreshed only for the matching
                            // variant, followed by the view_item event.
                            listOfColorsIds = colorsNameList[position].ids
                            getProductQty()
                            val items = ArrayList<Bundle>()
                            val item  = Bundle()
                            item.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
                            item.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop")
                            item.putString(FirebaseAnalytics.Param.ITEM_ID, productEncodedID)
                            item.putString(FirebaseAnalytics.Param.ITEM_NAME, productss.title)
                            if (productss.price != null) item.putDouble(FirebaseAnalytics.Param.PRICE, productss.price!!)
                            item.putInt("index", itemIndex)
                            if(productss.stock!=null)
                                if(productss.stock == 0)
                                    item.putString("item_category3", "out of stock")
                            var capacityName=""
                            if (capacityList.isNotEmpty()) {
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
                            context?.let {
                            FirebaseAnalytics.getInstance(it)
                                .logEvent("view_item",eventParam)
                            }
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
        } else if (caseSizeList.isNotEmpty()) {
            // Case-size products pair the tapped colour's ids with the flagged case size. This
            // path sends no analytics event.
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
                                binding.oldPriceValue.visibility = View.VISIBLE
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
        } else if (connectivityList.isNotEmpty()) {
            // Without capacities or case sizes, the variant is resolved from the selected
            // connectivity and the tapped colour.
            onItemConnectivityClick(connectivityList.indexOfFirst { it.connectivityIsSelected })
        }
        // Image groups are scanned without stopping, so the last group listing the new id wins;
        // with no match, the earlier images stay.
        product.images.forEach {
            it.ids.forEach { id ->
                if (id == productEncodedID) {
                    imagesUrlsList = it.imageUrls
                }
            }
        }
        // Only the main image, the strip and the count label are refreshed; the arrows and
        // mPosition are left as they were. An empty list changes nothing here.
        if (imagesUrlsList.isNotEmpty() && imagesUrlsList.size <= 3) {
            if (binding.productMainCard != null)
                binding.productMainCard.visibility = View.VISIBLE
            context?.let {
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
        else if (imagesUrlsList.size > 3) {
            // Example: 7 images show the first three in the strip, and the label reads "+4"
            // followed by the eshop_more text.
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
            imagesAdapter.setData(imagesUrlsList.take(3))
        }
    }




    private fun initTermsAndConditionRecyclerView(){
        // Terms rows stack vertically; each checkbox change comes back to
        // onItemTermsAndConditionClick.
        binding.termsAndConditionRV.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.termsAndConditionRV.adapter = termsAndConditionAdapter
        termsAndConditionAdapter.setOnItemClickListener(this)
    }



    override fun onItemTermsAndConditionClick(position: Int) {

        // position 0 means the item was checked, anything else means it was unchecked
        if (position == 0){
            termsCount++
            isAgreeTermsAndCondition = true
            isChecked = true

        }else{
            termsCount--
            isAgreeTermsAndCondition = false
            isChecked = false
        }

        // The button is enabled only when all terms are checked and the last stock result allowed
        // adding. Example: with 2 terms and one unchecked, 1 != 2, so the button is greyed and
        // disabled.
        if (termsCount == termsAndConditionsList.size){
            if (isEnableAddToCart) {
                binding.addToCartLayout.isEnabled = true
                binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.eshop_rounded_button,
                    null
                )
            }
        }else {
            binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                requireContext().resources,
                R.drawable.eshop_gray_add_cart_button,
                null
            )
            binding.addToCartLayout.isEnabled = false
        }
    }

    // Requests the stock quantity and updates the stock badge, warning text and add-to-cart state.
    private fun getProductQty() {

        // The request carries productID and the resolved productEncodedID. The observer is
        // attached after the request, on the view lifecycle.
        eShopProductDetailsViewModel.getProductQty(

            ProductQtyRequest(
                productID, productEncodedID

            )

        )

        // Branch order matters. Quantity 0 with isWarning true shows out of stock plus the server
        // warning. 5 with isWarning false shows "5" and the items-left text. 10 with isWarning
        // null skips the middle checks and lands in the >= 10 branch. The final else covers
        // quantities up to 9 with isWarning null. A null quantity passes the first two checks and
        // then fails at !!.
        eShopProductDetailsViewModel.productQtyResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    if (it.data.product!!.quantity == 0 && it.data.product?.isWarning == true) {
                        binding.itemLeftCard.visibility = View.VISIBLE
                        binding.itemsLeftNumber.text = getString(R.string.eshop_out_of_stock)
                        binding.itemLeftLayout.setBackgroundResource(R.color.eshop_out_of_stock)
                        binding.txtWarningMessage.visibility = View.VISIBLE
                        binding.txtWarningMessage.text = it.data.product!!.warningText
                        // textColor must be a colour string that Color.parseColor accepts, such as
                        // "#RRGGBB"; anything else throws IllegalArgumentException.
                        binding.txtWarningMessage.setTextColor(Color.parseColor(it.data.product!!.textColor))
                        binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                            requireContext().resources,
                            R.drawable.eshop_gray_add_cart_button,
                            null
                        )
                        binding.addToCartLayout.isEnabled = false
                        isEnableAddToCart = false

                    } else if (it.data.product!!.quantity == 0 && it.data.product?.isWarning == false) {
                        binding.itemLeftCard.visibility = View.VISIBLE
                        binding.itemsLeftNumber.text = getString(R.string.eshop_out_of_stock)
                        binding.itemLeftLayout.setBackgroundResource(R.color.eshop_out_of_stock)
                        binding.txtWarningMessage.visibility = View.GONE
                        binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                            requireContext().resources,
                            R.drawable.eshop_gray_add_cart_button,
                            null
                        )
                        binding.addToCartLayout.isEnabled = false
                        isEnableAddToCart = false
                    } else if (it.data.product!!.quantity!! <= 10 && it.data.product?.isWarning == true) {
                        binding.itemLeftCard.visibility = View.VISIBLE
                        binding.itemsLeftNumber.text = it.data.product!!.quantity.toString()
                        binding.itemsLeftNumber.append(getString(R.string.eshop_items_left))
                        binding.itemLeftLayout.setBackgroundResource(R.color.eshop_left_items)
                        binding.txtWarningMessage.visibility = View.VISIBLE
                        binding.txtWarningMessage.text = it.data.product!!.warningText
                        binding.txtWarningMessage.setTextColor(Color.parseColor(it.data.product!!.textColor))
                        isEnableAddToCart = true
                        // The in-stock branches open the stock gate but unlock the button only
                        // when terms are agreed and all are checked; otherwise the button keeps
                        // its current state.
                        if (isAgreeTermsAndCondition && (termsCount == termsAndConditionsList.size)) {
                            binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                                requireContext().resources,
                                R.drawable.eshop_rounded_button,
                                null
                            )
                            binding.addToCartLayout.isEnabled = true

                        }
                    } else if (it.data.product!!.quantity!! <= 10 && it.data.product?.isWarning == false) {
                        binding.itemLeftCard.visibility = View.VISIBLE
                        binding.itemsLeftNumber.text = it.data.product!!.quantity.toString()
                        binding.itemsLeftNumber.append(getString(R.string.eshop_items_left))
                        binding.itemLeftLayout.setBackgroundResource(R.color.eshop_left_items)
                        binding.txtWarningMessage.visibility = View.GONE
                        isEnableAddToCart = true
                        if (isAgreeTermsAndCondition && (termsCount == termsAndConditionsList.size)) {
                            binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                                requireContext().resources,
                                R.drawable.eshop_rounded_button,
                                null
                            )
                            binding.addToCartLayout.isEnabled = true

                        }
                    } else if (it.data.product!!.quantity!! >= 10) {
                        binding.itemLeftCard.visibility = View.GONE
                        binding.txtWarningMessage.visibility = View.GONE
                        isEnableAddToCart = true
                        if (isAgreeTermsAndCondition && (termsCount == termsAndConditionsList.size)) {
                            binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                                requireContext().resources,
                                R.drawable.eshop_rounded_button,
                                null
                            )
                            binding.addToCartLayout.isEnabled = true

                        }
                    } else {
                        binding.itemLeftCard.visibility = View.GONE
                        binding.txtWarningMessage.visibility = View.GONE
                        binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                            requireContext().resources,
                            R.drawable.eshop_gray_add_cart_button,
                            null
                        )
                        binding.addToCartLayout.isEnabled = false
                        isEnableAddToCart = false
                    }
                }
                else -> {
                }
            }
        }
    }

    // The encoded product is the first id shared by both option id lists
    private fun getEncodedProductId(capacityIds: List<String>, colorIds: List<String>): String {
        // intersect keeps the first list's order, so the first argument decides between several
        // shared ids. Example: [x, y, z] and [z, y] share {y, z}, giving "y"; an empty list on
        // either side gives "".
        return if(capacityIds.intersect(colorIds).isEmpty()){
           ""
        } else {
            capacityIds.intersect(colorIds).elementAt(0)
        }
    }

    private fun updateCart() {
        // Adds quantity "1" of the current variant. The result arrives in the updateCartResponse
        // observer set up in onViewCreated.
        eShopViewModel.updateCart(UpdateCartRequest(productID,"1", productEncodedID))
    }

    /**
     * Opens EshopImagesFragment in eshopMainContainer with the product name, id, current image
     * list and variant id, and adds the transaction to the back stack so Back returns here.
     * product must already be loaded.
     */
    private fun showProductImages() {
        val bundle = Bundle()
        productNameValue = product.name.toString()
        bundle.putString("PRODUCT_NAME", productNameValue)
        bundle.putString("id", productID)
        bundle.putSerializable("imagesList", imagesUrlsList)
        bundle.putString("ENCODED_ID", productEncodedID)
        val fragment = EshopImagesFragment()
        fragment.arguments = bundle
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.eshopMainContainer, fragment)?.addToBackStack(null)?.commit()
    }

    private fun showAddToCardDialog() {
        // The confirmation is a short, centred toast that uses the toast_text layout as its view.
        val toast = Toast(context)
        val layoutInflater = LayoutInflater.from(context)
        val toastView: View = layoutInflater.inflate(R.layout.toast_text, null)
        toast.view = toastView
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Removes the capacity options one at a time from the front, then tells the adapter that the
     * whole range from 0 up to the old size is gone.
     */
    fun clear() {
        val size: Int = capacityList.size
        if (size > 0) {
            for (i in 0 until size) {
                capacityList.removeAt(0)
            }
            capacityAdapter.notifyItemRangeRemoved(0, size)
        }
    }

    /**
     * Only the tapped case size ends flagged. The three scans that follow refresh the selected
     * case size, colour and connectivity from their flags; if none is flagged, the last value
     * stays.
     */
    override fun onItemCaseSizeClick(position: Int) {
        caseSizeList.forEachIndexed { index, options -> if(index==position) { caseSizeList[position].caseSizeIsSelected = true } else { caseSizeList[index].caseSizeIsSelected = false }}
        caseSizeAdapter.setData(caseSizeList)
        caseSizeList.forEach { if(it.caseSizeIsSelected) { selectedCaseSize=it } }
        colorsNameList.forEach{ if(it.colorIsSelected) { selectedColor=it } }
        connectivityList.forEach{ if(it.connectivityIsSelected) { selectedconnectivity=it } }
        // The selected connectivity ids (or the colour ids without connectivity), limited to the
        // selected colour, are intersected with the selected case size ids, with connectivity
        // order taking precedence.
        val pairedIds = (selectedconnectivity?.ids ?: selectedColor?.ids ?: selectedCaseSize!!.ids).filter { selectedColor?.ids?.contains(it) ?: true }
        // Example: connectivity ids [a, b, c], colour ids [b, c] and case size ids [c, d]. The
        // filter keeps [b, c], and the intersection with [c, d] gives "c". With neither
        // connectivity nor colour selected, the case size ids meet themselves and their first id
        // is used.
        productEncodedID = getEncodedProductId(pairedIds, selectedCaseSize!!.ids)
        // The id is resolved on every click. When the selections share no id, or the response has
        // no variants, the warning branch runs.
        if (productEncodedID.isNotEmpty() && !productDetailsResponse.product?.products.isNullOrEmpty()) {
            // Only the variant whose encodedProduct equals the resolved id updates the price,
            // stock and analytics.
            for (item in productDetailsResponse.product?.products!!) {
                if (selectedCaseSize != null && (productEncodedID == item.encodedProduct)) {
                    if (Localization.isArabic()) {
                        binding.newPriceValue.text = context?.resources!!.getString(R.string.eshop_qr)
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
                        binding.oldPriceValue.visibility = View.VISIBLE
                        if (Localization.isArabic()) {
                            val qr: String = getString(R.string.eshop_qr)
                            if (item.oldPrice!! % 1 == 0.0) {
                                oldPrice = item.oldPrice!!.toInt().toString()
                            } else {
                                oldPrice = item.oldPrice.toString()
                            }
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
                            val priceString = "$qr $oldPrice"
                            binding.oldPriceValue.text = priceString
                            val span = SpannableStringBuilder(priceString)
                            span.setSpan(StrikethroughSpan(), 0, priceString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.oldPriceValue.text = span
                        }
                    } else {
                        binding.oldPriceValue.visibility = View.INVISIBLE
                    }
                    // The case size ids and the stock are refreshed only for the matching variant;
                    // the view_item event follows.
                    listOfCaseSizeIds = caseSizeList[position].ids
                    getProductQty()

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
                    if (item.stock != null && item.stock == 0) {
                        eventMap.putString("item_category3", "out of stock")
                    }
                    var itemVariant = ""
                    if (capacityList.isNotEmpty()) {
                        if (selectedCapacityName.isNotBlank()) {
                            itemVariant = selectedCapacityName
                        } else {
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


    /**
     * Flags only the tapped connectivity, refreshes the three selections from their flags, and
     * works out the variant from the tapped connectivity's ids. The colour handler also calls this
     * with the flagged index when the product has connectivity but no capacity or case size.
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

        // Without a case size, the selected colour ids are used instead. The connectivity ids
        // come from the tapped position, not from `selectedconnectivity`.
        productEncodedID = getEncodedProductId(connectivityList[position].ids, selectedCaseSize?.ids ?: selectedColor?.ids ?: connectivityList[position].ids)

        // Example: connectivity ids [m, n] with case size ids [n] give "n". With no case size but
        // colour ids [m], the result is "m"; with neither, it is the connectivity's own first id.
        if (productEncodedID.isNotEmpty()) {
            for (index in productDetailsResponse.product?.products!!) {
                if (selectedconnectivity != null && productEncodedID == index.encodedProduct) {



                    // Whole prices are shown without decimals
                    if (Localization.isArabic()) {
                        binding.newPriceValue.text =
                            context?.resources!!.getString(R.string.eshop_qr)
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
                        binding.oldPriceValue.visibility = View.VISIBLE
                        if (Localization.isArabic()) {
                            oldPrice = if ((index.oldPrice!! % 1) == 0.0) {
                                index.oldPrice!!.toInt().toString()
                            } else {
                                index.oldPrice.toString()
                            }
                            // The text is set twice. The span is added to the same builder after
                            // the first set, and the second set shows it struck through; Arabic
                            // puts the amount before the label.
                            val remove = SpannableStringBuilder(oldPrice + " " + getString(R.string.eshop_qr))
                            binding.oldPriceValue.text = remove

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
                        binding.oldPriceValue.visibility = View.INVISIBLE
                    }


                    // The connectivity ids and the stock are refreshed only for the matching
                    // variant.
                    listOfConnectivityIds = connectivityList[position].ids
                    getProductQty()



                    // Same capacity-then-colour variant text as the other handlers, built with
                    // ?.let and run so that a missing selectedColor falls back to the first
                    // colour.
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


                    if (index.stock != null && index.stock == 0) {
                        eCommItemsInfo.putString(
                            FirebaseAnalytics.Param.ITEM_CATEGORY3,
                            "out of stock"
                        )
                    }


                    if (capacityList.size > 0) {
                        if (selectedCapacityName.isNotBlank()) {
                            eCommVariantInfo = selectedCapacityName
                        } else {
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

                    val bundle = Bundle()
                    bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, bundleList)

                    //environment
                    bundle.putString(
                        "environment",
                        Utils.getEnvironment()
                    )
                    context?.let {
                        FirebaseAnalytics.getInstance(it).logEvent("view_item", bundle)
                    }
                    // end of GA4 Ecommerce
                }
            }
        } else {
            binding.txtWarningMessage.visibility = View.VISIBLE
            binding.txtWarningMessage.text = getString(R.string.eshop_sorry_no_intersection)
            binding.addToCartLayout.background =
                ResourcesCompat.getDrawable(requireContext().resources, R.drawable.eshop_gray_add_cart_button, null)
            binding.addToCartLayout.isEnabled = false
            isEnableAddToCart = false
        }
    }

    /**
     * Left empty: this screen logs its Firebase events directly in the handlers.
     */
    override fun logFirebaseEvent() {

    }

    /**
     * Builds the EshopSeeMoreTap CleverTap event for the current selection. Missing pieces become
     * "No Response": the MSISDN without a logged-in user, capacity and colour when those groups
     * are absent, similar products when none were loaded, and a blank old price, which is also
     * written back to the oldPrice field.
     */
    private fun cleverTapSeeMoreTap(){
        val serviceNum = if(Utils.getUser() != null) (activity as EShopActivity).serviceNum else "No Response"
        var variant: String
        val capacitySize: String
        val color: String?
        if(capacityList.isNotEmpty()) {
            if (this.selectedCapacityName.isNullOrBlank()) {
                variant = capacityList[0].name.toString()
                capacitySize = capacityList[0].name.toString()
            } else {
                variant = this.selectedCapacityName
                capacitySize = this.selectedCapacityName
            }
        }else{
            variant = "No Response"
            capacitySize = variant
        }
        if(colorsNameList.isNotEmpty()) {
            if (this.selectedColor != null) {
                variant += " " + this.selectedColor?.name
                color = this.selectedColor?.name
            } else {
                variant += " " + colorsNameList[0].name
                color = colorsNameList[0].name
            }
        }else{
            color = "No Response"
        }
        this.isAccountUser = Utils.getUser() != null
        // Similar product names are joined with " , ": [P, Q, R] gives "P , Q , R". indexOf finds
        // the first copy, so when the last name also appears earlier, as in [A, B, A], every copy
        // gets the separator and the text ends with it.
        val similarProducts: String =
            if(similarProductsListNames.isNotEmpty()) {
                var s = ""
                for (item in similarProductsListNames) {
                    if (similarProductsListNames.indexOf(item) == similarProductsListNames.size - 1) {
                        s += item
                    } else {
                        s += item + " , "
                    }
                }
                s
            }else {
                "No Response"
            }

        if(oldPrice.isBlank()){
            oldPrice="No Response"
        }

        // Values are taken as they stand at the tap: actual_price is newPriceValue's current text,
        // and Tag is productLabel, which may be the text "null".
        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.EshopSeeMoreTap.value, mapOf("Source" to registerType,
            "item_name" to productNameValue,
            "item_id" to productID,
            "item_variant" to variant,
            "currency" to "QAR",
            "capacity" to capacitySize,
            "color" to color,
            "item_brand" to brandName,
            "item_category" to "No Response",
            "actual_price" to binding.newPriceValue.text,
            "slashed_price" to oldPrice,
            "Registered_User" to isAccountUser,
            "MSISDN" to serviceNum,
            "Similar_products" to similarProducts,
            "Tag" to productLabel
        ))

    }
    private fun initImagesRecyclerView() {
        // The thumbnail strip scrolls horizontally and shows at most three of the image paths;
        // taps come back to onImageItemClick.
        binding.imagesRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.imagesRV.adapter = imagesAdapter
        imagesAdapter.setOnItemClickListener(this)
    }

    /**
     * Moves the main image to the tapped strip position and sets mPosition, so the arrows continue
     * from there. Example with 5 images: tapping strip item 2, the last one visible, leaves both
     * arrows visible because the last index is 4; with 3 images the same tap hides next.
     */
    override fun onImageItemClick(position: Int) {
        mPosition = position
        context?.also {
            if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty())
                Glide.with(it).load("${MaintenanceActivity.eshopAppBaseUrl}${imagesUrlsList[position]}").into(binding.productMainImg)
            else if(Utils.getEnvironment() == "PRODUCTION")
                Glide.with(it).load("https://www.store.example/${imagesUrlsList[position]}").into(binding.productMainImg)
            else
                Glide.with(it).load("https://staging.store.example/${imagesUrlsList[position]}").into(binding.productMainImg)
        }
        // Hide the arrows that would point past the first or last image
        if (mPosition == 0 && imagesUrlsList.size == 1){
            binding.previousImg.visibility = View.INVISIBLE
            binding.nextImg.visibility = View.INVISIBLE
        }
        else{
            if (position == 0 && imagesUrlsList.size > 1){
                binding.previousImg.visibility = View.INVISIBLE
                binding.nextImg.visibility = View.VISIBLE
            }
            else{
                if (mPosition == imagesUrlsList.size - 1){
                    binding.nextImg.visibility = View.INVISIBLE
                    binding.previousImg.visibility = View.VISIBLE
                }
                else{
                    binding.previousImg.visibility = View.VISIBLE
                    binding.nextImg.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Static benefit rows have no tap action.
     */
    override fun onItemStaticClick(position: Int) {
    }
}
