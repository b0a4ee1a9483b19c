/*
 * Shows the eShop cart screen, backed by the activity-scoped EshopViewModel. On view creation it
 * requests the cart; a successful response fills the adapter and the item count, delivery fee and
 * total labels, and logs a view_cart analytics event. Taps on a row arrive in onItemRemoveClick,
 * which stores the position, quantity, price and operation code in fields and sends an update
 * request. The updateCartResponse observer then reads those same fields to remove the row or
 * adjust the shown count and total locally, without fetching the cart again. The checkout button
 * opens the personal details screen when the cart has products and logs a begin_checkout event.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopGetCartFragmentBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.EshopPersonalDetailsFragment
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopCartAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart.Products
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart.UpdateCartRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

/**
 * Registers itself with the adapter in initCartProductsRecyclerView, so every removal, increment
 * or decrement tapped in a row comes back through onItemRemoveClick.
 */
class EshopGetCartFragment : RootFragment(), EshopCartAdapter.OnItemClickListener {

    /**
     * Set to null in onDestroyView, so all view access goes through the nullable binding with safe
     * calls and does nothing once the view is gone.
     */
    private var _binding: EshopGetCartFragmentBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding

    /**
     * Read in onCreate from the param1 and param2 argument keys; they stay null when the fragment
     * has no arguments.
     */
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = EshopGetCartFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private var isAccountUser = false
    /**
     * Assigned in onViewCreated before any observer or getCartProducts uses it. Because the
     * provider is keyed on requireActivity(), other fragments of the same activity that ask for
     * EshopViewModel get this same instance.
     */
    private lateinit var eShopViewModel: EshopViewModel
    /**
     * Created with the fragment rather than the view, so the same adapter instance is attached
     * again when the view is recreated.
     */
    private val cartAdapter = EshopCartAdapter()
    /**
     * Replaced by the product list of each successful fetch. onItemRemoveClick indexes it by the
     * adapter position and changes quantities in place, and a confirmed removal deletes from it.
     */
    private var cartProductsList: MutableList<Products> = mutableListOf()
    /**
     * Starts from the response count, or 0 when the count is null. A confirmed removal subtracts
     * the row quantity, operation 1 adds one and operation 2 subtracts one; the value is shown in
     * numOfItems.
     */
    private var itemsCount = 0
    private var registerType: String? = null

    /**
     * Pending-operation state written by onItemRemoveClick and read by the updateCartResponse
     * observer. mOperation is 0 for removal, 1 for adding a unit and 2 for taking one away; -1
     * means no operation is pending. mPrice holds the unit price as a whole number.
     */
    private var mQuantity = 0
    private var mPrice = 0
    private var mPosition = 1
    private var mOperation = -1

    /**
     * Per-product value lists rebuilt from cartProductsList on each successful fetch. An entry is
     * skipped when its field is null, so the lists can differ in length and their indices need not
     * match cart positions.
     */
    private var cartProductsListBrandNames: MutableList<String> = mutableListOf()
    private var cartProductsListNames: MutableList<String> = mutableListOf()
    private var cartProductsListIds: MutableList<String> = mutableListOf()
    /**
     * The remaining lists are rebuilt from the products left in the cart after a confirmed
     * removal.
     */
    private var remainingCartProductsListNames: MutableList<String> = mutableListOf()
    private var cartProductsListCapacity: MutableList<String> = mutableListOf()
    private var cartProductsListColor: MutableList<String> = mutableListOf()
    private var cartProductListPrice: MutableList<Int> = mutableListOf()
    private var remainingCartProductListPrice: MutableList<Int> = mutableListOf()
    private var cartProductsListQty: MutableList<String> = mutableListOf()
    /**
     * Rebuilt after a confirmed decrement from the quantities that onItemRemoveClick already set
     * on the products.
     */
    private var updatedCartProductsListQty: MutableList<String> = mutableListOf()
    private var remainingCartProductsListQty: MutableList<String> = mutableListOf()
    private var remainingItemsQty: Int? = 0
    private var cartTotalPrice: Double? = 0.0
    /**
     * Details of the last removed or decremented product; a blank or null value is stored as "No
     * Response".
     */
    private var removedItemCapacity: String? = ""
    private var removedItemColor: String? = ""
    private var removedItemBrand: String? = ""
    private var minusedItemCapacity: String? = ""
    private var minusedItemColor: String? = ""
    private var minusedItemBrand: String? = ""
    private var minusedItemIndex: Int? = 0
    private var removedItemIndex: Int? = 0
    private var removedItemPrice: Double? = 0.0
    /**
     * Holds the subtotal as text from the last successful fetch. The checkout handler checks
     * isInitialized, so a tap made before any fetch succeeds logs begin_checkout without a value.
     */
    private lateinit var totalPrice : String


    override fun getErrorType(): String = ""
    override fun getGoogleAnalyticsScreenName(): String = ""

    /**
     * Casts the host to EShopActivity to switch to the cart header, so any other host throws
     * ClassCastException here. The view model is assigned before the observers are registered and
     * before getCartProducts starts the fetch. Both observers are tied to viewLifecycleOwner, so
     * they stop with this view and are registered again for the next one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()
        (activity as EShopActivity).showCartHeader()
        (activity as EShopActivity).hideMainHeader()
        (activity as EShopActivity).hideSearchHeader()
        (activity as EShopActivity).hidePaymentMethodHeader()
        (activity as EShopActivity).hidePersonalDetailsHeader()

        // The first matching flag wins, in this order: registered, shop with Ooredoo, no signed-in
        // user, then deep link. A deep link with no user gets "Quick access", and when nothing
        // matches registerType stays null.
        if ((activity as EShopActivity).isRegistered) {
            registerType = "Services"
        } else if ((activity as EShopActivity).isShoopWithOoreddo) {
            registerType = "Shop with Ooredoo"
        } else if (Utils.getUser() == null) {
            registerType = "Quick access"
        } else if ((activity as EShopActivity).isDeepLink) {
            registerType = "DeepLink"
        }
        requireContext().getSharedPreferences("ESHOP", Context.MODE_PRIVATE)
        eShopViewModel = ViewModelProvider(requireActivity()).get(EshopViewModel::class.java)

        // A new view starts with no pending operation, so a replayed response leaves the cart
        // untouched.
        mOperation = -1
        // Which change to apply comes from mOperation, set by the last onItemRemoveClick, and not
        // from the response value, which this observer never reads.
        eShopViewModel.updateCartResponse.observe(viewLifecycleOwner) {
            if (mOperation == 0) {
                // An empty list is skipped, so a removal response that arrives after the cart
                // emptied changes nothing.
                if (cartProductsList.size > 0) {
                    // Removes the row at the position recorded by the tap, which onItemRemoveClick
                    // also used to build the update request.
                    val removedProduct = cartProductsList.removeAt(
                        mPosition
                    )

                    // Keeps the removed product's unit price and details; a blank capacity, colour
                    // name or brand is stored as "No Response".
                    removedItemPrice = removedProduct.price

                    if (!removedProduct.capacity.isNullOrBlank()) {
                        removedItemCapacity = removedProduct.capacity
                    } else {
                        removedItemCapacity = "No Response"
                    }

                    if (!removedProduct.color?.name.isNullOrBlank()) {
                        removedItemColor = removedProduct.color?.name
                    } else {
                        removedItemColor = "No Response"
                    }

                    if (!removedProduct.brandName.isNullOrBlank()) {
                        removedItemBrand = removedProduct.brandName
                    } else {
                        removedItemBrand = "No Response"
                    }

                    // Announces the removal and rebinds every row from that position on, so the
                    // rows that moved up are bound again with their new positions.
                    cartAdapter.notifyItemRemoved(mPosition)
                    cartAdapter.notifyItemRangeChanged(mPosition, cartProductsList.size)

                    // Cleared before refilling, so the lists hold only the products still in the
                    // cart and not leftovers from an earlier removal.
                    remainingCartProductsListNames.clear()
                    remainingCartProductsListQty.clear()
                    remainingCartProductListPrice.clear()
                    for (item in cartProductsList) {
                        item.title?.let { title -> remainingCartProductsListNames.add(title) }
                        item.quantity?.let { quantity -> remainingCartProductsListQty.add(quantity.toString()) }
                        item.price?.let { price -> remainingCartProductListPrice.add(price.toInt()) }
                    }
                    // The whole row quantity leaves the count: 5 items with a removed row of
                    // quantity 2 leaves 3.
                    itemsCount -= mQuantity
                    binding?.numOfItems?.setText(itemsCount.toString())
                    remainingItemsQty = itemsCount
                    // Turns the unit price into the row total by multiplying it in place: a unit
                    // price of 1200 with quantity 2 gives 2400, taken off the shown total, so
                    // "5000" becomes "2600".
                    mPrice *= mQuantity
                    // The total is only adjusted when one of the two total labels already holds
                    // text, which is the case once a fetch has shown a subtotal.
                    if (binding?.totalPriceTxt?.getText()
                            ?.isNotBlank() == true || binding?.totalPriceTxt2?.getText()
                            ?.isNotBlank() == true
                    ) {
                        // Arabic localisation shows the total in totalPriceTxt2 and cartQrLabel2
                        // and hides the other pair; every other language does the opposite.
                        if (Localization.isArabic()) {
                            binding?.totalPriceTxt2?.visibility = View.VISIBLE
                            binding?.cartQrLabel2?.visibility = View.VISIBLE
                            binding?.totalPriceTxt?.visibility = View.GONE
                            binding?.cartQrLabel?.visibility = View.GONE
                            binding?.totalPriceTxt2?.text =
                                adjustedTotal(binding?.totalPriceTxt2?.text, -mPrice)
                        } else {
                            binding?.totalPriceTxt?.visibility = View.VISIBLE
                            binding?.cartQrLabel?.visibility = View.VISIBLE
                            try {
                                // Total text that is not a number is left as it was.
                                binding?.totalPriceTxt?.text =
                                    adjustedTotal(binding?.totalPriceTxt?.text, -mPrice)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            binding?.totalPriceTxt2?.visibility = View.GONE
                            binding?.cartQrLabel2?.visibility = View.GONE
                        }
                    }

                    // Once the count reaches 0 the checkout button is disabled and given the grey
                    // background.
                    if (itemsCount == 0) {
                        binding?.checkOutButton?.isEnabled = false
                        binding?.checkOutButton?.background =
                            ResourcesCompat.getDrawable(
                                requireContext().resources, R.drawable.eshop_gray_add_cart_button, null
                            )
                    }
                }
            } else if (mOperation == 1) {
                // Adding one unit raises the count by one and the total by one unit price: "2400"
                // plus 1200 becomes "3600".
                itemsCount = itemsCount + 1
                binding?.numOfItems?.setText(itemsCount.toString())
                if (Localization.isArabic()) {
                    binding?.totalPriceTxt2?.visibility = View.VISIBLE
                    binding?.cartQrLabel2?.visibility = View.VISIBLE
                    binding?.totalPriceTxt?.visibility = View.GONE
                    binding?.cartQrLabel?.visibility = View.GONE
                    binding?.totalPriceTxt2?.text =
                        adjustedTotal(binding?.totalPriceTxt2?.text, mPrice)
                } else {
                    binding?.totalPriceTxt?.visibility = View.VISIBLE
                    binding?.cartQrLabel?.visibility = View.VISIBLE
                    try {
                        binding?.totalPriceTxt?.text =
                            adjustedTotal(binding?.totalPriceTxt?.text, mPrice)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding?.totalPriceTxt2?.visibility = View.GONE
                    binding?.cartQrLabel2?.visibility = View.GONE
                }
            } else if (mOperation == 2) {
                // Taking one unit away lowers the count by one and the total by one unit price,
                // the reverse of operation 1.
                itemsCount = itemsCount - 1
                binding?.numOfItems?.setText(itemsCount.toString())
                // Reads the quantities that onItemRemoveClick already changed on the products
                // before it sent the request.
                updatedCartProductsListQty.clear()
                for (item in cartProductsList) {
                    item.quantity?.let { quantity -> updatedCartProductsListQty.add(quantity.toString()) }
                }
                if (Localization.isArabic()) {
                    binding?.totalPriceTxt2?.visibility = View.VISIBLE
                    binding?.cartQrLabel2?.visibility = View.VISIBLE
                    binding?.totalPriceTxt?.visibility = View.GONE
                    binding?.cartQrLabel?.visibility = View.GONE
                    binding?.totalPriceTxt2?.text =
                        adjustedTotal(binding?.totalPriceTxt2?.text, -mPrice)
                } else {
                    binding?.totalPriceTxt?.visibility = View.VISIBLE
                    binding?.cartQrLabel?.visibility = View.VISIBLE
                    try {
                        binding?.totalPriceTxt?.text =
                            adjustedTotal(binding?.totalPriceTxt?.text, -mPrice)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding?.totalPriceTxt2?.visibility = View.GONE
                    binding?.cartQrLabel2?.visibility = View.GONE
                }
            }
        }

        // The adapter has to be attached before the fetch, because the success observer only hands
        // the list to cartAdapter.
        initCartProductsRecyclerView()

        getCartProducts()


        // Navigation only happens when the cart has products, but the begin_checkout event below
        // is logged on every tap, with an empty item list when the cart is empty.
        binding?.checkOutButton?.setOnClickListener {
            if (cartProductsList.size > 0) {
                binding?.checkOutButton?.isEnabled = true
                binding?.checkOutButton?.background =
                    ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.eshop_rounded_button, null
                    )
                // Replaces the cart in eshopMainContainer and adds the change to the back stack,
                // so pressing back returns to this cart.
                val eShopPersonalDetailsFragment = EshopPersonalDetailsFragment()

                this.activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.replace(R.id.eshopMainContainer, eShopPersonalDetailsFragment)
                    ?.addToBackStack(null)
                    ?.commit()
            } else {
                binding?.checkOutButton?.isEnabled = false
                binding?.checkOutButton?.background =
                    ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.eshop_gray_add_cart_button,
                        null
                    )
            }

            // begin_checkout event

            // 1. Prepare items list
            val itemsList = ArrayList<Bundle>()
            // Builds one analytics bundle per product. A null price or quantity throws because of
            // the !! operator.
            for (item in cartProductsList) {
                val itemBundle = Bundle()
                itemBundle.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
                itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop")
                itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.encodedProduct)
                itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.title)
                itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, item.price!!)
                // indexOf returns the first equal product, so two equal products report the same
                // index.
                itemBundle.putInt(FirebaseAnalytics.Param.INDEX, cartProductsList.indexOf(item))
                itemBundle.putInt(FirebaseAnalytics.Param.QUANTITY, item.quantity!!)

                itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop")
                itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop")

                // A stock of exactly 0 marks the item as out of stock in ITEM_CATEGORY3; any other
                // stock value adds nothing.
                if (item.stock == 0) {
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, "out of stock")
                }
                // variant is the capacity followed by the first available colour
                var id = "";
                // A capacity that is blank or the literal text "null" is left out of the variant.
                if (!item.capacity.isNullOrBlank() && !item.capacity.equals("null")) {
                    id += item.capacity
                }

                // With capacity "128GB" and first colour "Black" the variant is "128GB Black";
                // without a capacity it is " Black", with a leading space.
                if (item.availableColors.isNotEmpty()) {
                    val colorName = item.availableColors.get(0).name
                    id = "${id} ${colorName}"
                }

                itemBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, id)

                itemsList.add(itemBundle)
            }

            val extras = Bundle()
            extras.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemsList)
            extras.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
            // VALUE is the subtotal text kept from the last successful fetch.
            if (::totalPrice.isInitialized) extras.putString(FirebaseAnalytics.Param.VALUE, totalPrice)
            extras.putString("environment", Utils.getEnvironment())


            // 2. Fire the event
            context?.let { FirebaseAnalytics.getInstance(it).logEvent("begin_checkout", extras) }
        }

        // Only Resource.Success values are handled; errors arrive through the separate error
        // observer registered in getCartProducts.
        eShopViewModel.getCartResponseTwo.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // A null invoice throws at this point because of the !! operator.
                totalPrice = it.data.invoice!!.subTotal.toString()

                // The subtotal is stored as a whole number with toInt, so 2499.5 is saved as 2499;
                // commit writes it synchronously.
                it.data.invoice!!.subTotal?.let { subTotal ->
                    SecurePreferences(requireContext()).edit().putInt("TOTAL_PRICE", subTotal.toInt()).commit()
                }
                if (it.data.count != null) {
                    binding?.numOfItems?.setText(it.data.count.toString())
                    itemsCount = it.data.count!!
                } else {
                    itemsCount = 0
                    binding?.numOfItems?.setText(itemsCount.toString())
                }
                // A non-empty product list replaces cartProductsList. An empty list only hides the
                // progress, and the adapter keeps what it had.
                if (it.data.products.isNotEmpty()) {
                    hideProgress()
                    cartProductsList = it.data.products

                    // Cleared before refilling so that a repeated fetch does not append to the
                    // previous values.
                    cartProductsListNames.clear()
                    cartProductsListIds.clear()
                    cartProductsListBrandNames.clear()
                    cartProductsListQty.clear()
                    cartProductListPrice.clear()
                    cartProductsListCapacity.clear()
                    cartProductsListColor.clear()
                    for (item in cartProductsList) {
                        item.title?.let { title -> cartProductsListNames.add(title) }
                        item.id?.let { id -> cartProductsListIds.add(id.toString()) }
                        item.brandName?.let { brandName -> cartProductsListBrandNames.add(brandName) }
                        item.quantity?.let { quantity -> cartProductsListQty.add(quantity.toString()) }
                        item.price?.let { price -> cartProductListPrice.add(price.toInt()) }
                        item.capacity?.let { capacity -> cartProductsListCapacity.add(capacity) }
                        if (!item.color?.name.isNullOrBlank()) {
                            item.color?.name?.let { name -> cartProductsListColor.add(name) }
                        }
                    }
                    // A null subtotal keeps the previous cartTotalPrice.
                    if (it.data.invoice?.subTotal != null) {
                        cartTotalPrice = it.data.invoice?.subTotal
                    }

                    if (cartProductsList.size == 0) {
                        binding?.itemsWord?.visibility = View.INVISIBLE
                        binding?.totalPriceWord?.visibility = View.INVISIBLE
                        binding?.totalPriceTxt?.visibility = View.INVISIBLE
                        binding?.cartQrLabel?.visibility = View.INVISIBLE
                        binding?.totalPriceTxt2?.visibility = View.INVISIBLE
                        binding?.cartQrLabel2?.visibility = View.INVISIBLE

                        binding?.checkOutButton?.isEnabled = false
                        binding?.checkOutButton?.background =
                            ResourcesCompat.getDrawable(
                                requireContext().resources,
                                R.drawable.eshop_gray_add_cart_button, null
                            )
                    } else {
                        // The adapter gets the same list object that onItemRemoveClick indexes by
                        // position.
                        cartAdapter.setData(cartProductsList)
                        binding?.checkOutButton?.isEnabled = true
                        binding?.checkOutButton?.background =
                            ResourcesCompat.getDrawable(
                                requireContext().resources,
                                R.drawable.eshop_rounded_button, null
                            )
                    }
                } else {
                    hideProgress()
                }
                // A null fee hides the delivery row and a fee of 0 shows the free label. Any other
                // fee only sets the text, and every non-null fee is stored as SHIPPING_FEES.
                if (it.data.invoice?.shippingFees == null) {
                    binding?.deliveryFees?.visibility = View.INVISIBLE
                    binding?.deliveryWord?.visibility = View.INVISIBLE
                } else {
                    if (it.data.invoice?.shippingFees == 0) {
                        binding?.deliveryFees?.visibility = View.VISIBLE
                        binding?.deliveryFees?.text = requireContext().getString(R.string.eshop_free)
                        binding?.deliveryWord?.visibility = View.VISIBLE
                    } else {
                        binding?.deliveryFees?.text = it.data.invoice!!.shippingFees.toString()
                    }
                    val shippingFees = it.data.invoice!!.shippingFees
                    if (shippingFees != null) {
                        SecurePreferences(requireContext()).edit()
                            .putInt("SHIPPING_FEES", shippingFees).commit()
                    }
                }

                // Without a subtotal, the whole total row is hidden for both languages.
                if (it.data.invoice?.subTotal == null) {
                    binding?.totalPriceWord?.visibility = View.GONE
                    binding?.totalPriceTxt?.visibility = View.GONE
                    binding?.cartQrLabel?.visibility = View.GONE
                    binding?.totalPriceTxt2?.visibility = View.GONE
                    binding?.cartQrLabel2?.visibility = View.GONE
                } else {
                    if (Localization.isArabic()) {
                        binding?.totalPriceTxt2?.visibility = View.VISIBLE
                        binding?.cartQrLabel2?.visibility = View.VISIBLE
                        binding?.totalPriceTxt?.visibility = View.GONE
                        binding?.cartQrLabel?.visibility = View.GONE
                        // A whole subtotal is shown without a decimal part, so 2500.0 shows as
                        // "2500" while 2499.5 shows as "2499.5".
                        if (it.data.invoice?.subTotal!! % 1 == 0.0) {
                            binding?.totalPriceTxt2?.setText(it.data.invoice?.subTotal!!.toInt().toString())
                        } else {
                            binding?.totalPriceTxt2?.setText(it.data.invoice?.subTotal.toString())
                        }
                    } else {
                        binding?.totalPriceTxt?.visibility = View.VISIBLE
                        binding?.cartQrLabel?.visibility = View.VISIBLE
                        // Same whole-number formatting as the Arabic branch: 2500.0 shows as
                        // "2500".
                        if (it.data.invoice?.subTotal!! % 1 == 0.0) {
                            binding?.totalPriceTxt?.setText(it.data.invoice?.subTotal!!.toInt().toString())
                        } else {
                            binding?.totalPriceTxt?.setText(it.data.invoice?.subTotal.toString())
                        }
                        binding?.totalPriceTxt2?.visibility = View.GONE
                        binding?.cartQrLabel2?.visibility = View.GONE
                    }
                }
                // view_cart event

                val itemsList = ArrayList<Bundle>()
                // Builds the view_cart item bundles in the same way as begin_checkout, including
                // the out-of-stock flag and the variant text.
                for (item in cartProductsList) {
                    val itemBundle = Bundle()
                    itemBundle.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop")
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.encodedProduct)
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.title)
                    itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, item.price!!)
                    itemBundle.putInt(FirebaseAnalytics.Param.INDEX, cartProductsList.indexOf(item))
                    itemBundle.putInt(FirebaseAnalytics.Param.QUANTITY, item.quantity!!)

                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop")

                    if (item.stock == 0) {
                        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, "out of stock")
                    }
                    // variant is the capacity followed by the first available colour
                    var id = "";
                    if (!item.capacity.isNullOrBlank() && !item.capacity.equals("null")) {
                        id += item.capacity
                    }

                    if (item.availableColors.isNotEmpty()) {
                        val colorName = item.availableColors.get(0).name
                        id = "${id} ${colorName}"
                    }

                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, id)

                    itemsList.add(itemBundle)
                }


                val extras = Bundle()
                extras.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemsList)
                extras.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
                // VALUE is the subtotal as text, taken from this response.
                extras.putString(FirebaseAnalytics.Param.VALUE, it.data.invoice?.subTotal.toString())

                extras.putString("environment", Utils.getEnvironment())


                // Fire the event
                context?.let { ctx -> FirebaseAnalytics.getInstance(ctx).logEvent("view_cart", extras) }


                eShopViewModel.destroyCartFragment()
            }
            }
        }

    /**
     * Lays out the cart rows as a vertical list, attaches the shared adapter and routes row taps
     * back to this fragment.
     */
    private fun initCartProductsRecyclerView() {
        binding?.cartItemsRV?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.cartItemsRV?.adapter = cartAdapter
        cartAdapter.setOnItemClickListener(this)
    }

    /**
     * Shows the progress indicator and asks the view model for the cart. Any value on the error
     * stream shows the service error dialog and hides the progress again.
     */
    private fun getCartProducts() {
        showProgress()
        eShopViewModel.getCartTwo()
        eShopViewModel.getCartErrorResponseTwo.observe(viewLifecycleOwner) {
            Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
            hideProgress()
        }
    }

    /**
     * Stores the tap in the pending fields before sending the request, because the
     * updateCartResponse observer applies its change from those fields. The price is cut to a
     * whole number by toInt, so 1199.99 becomes 1199.
     */
    override fun onItemRemoveClick(position: Int, operation: Int,quantity: Int, price: Double) {
        mQuantity = quantity
        mOperation = operation
        mPrice = price.toInt()
        mPosition = position
        when (operation) {
            0 -> {
                // Removal is sent as an update with quantity "0" for the product id and its
                // encoded product.
                eShopViewModel.updateCart(
                    UpdateCartRequest(
                        cartProductsList[position].id.toString(),
                        "0",
                        cartProductsList[position].encodedProduct.toString()
                    )
                )
                    (activity as EShopActivity).updateItemCountWhenRemove()

                // remove_from_cart event

                val removedItem = cartProductsList[position]


                // 1. Prepare items list
                val itemsList = ArrayList<Bundle>()
                // The single bundle has the same shape as the checkout bundles, but carries no
                // stock flag.
                val item = removedItem
                val itemBundle = Bundle()
                itemBundle.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
                itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop")
                itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.encodedProduct)
                itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.title)
                itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, item.price!!)
                itemBundle.putInt(FirebaseAnalytics.Param.INDEX, cartProductsList.indexOf(item))
                itemBundle.putInt(FirebaseAnalytics.Param.QUANTITY, item.quantity!!)

                itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop")
                itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop")

                // variant is the capacity followed by the first available colour
                var id = "";
                if (!item.capacity.isNullOrBlank() && !item.capacity.equals("null")) {
                    id += item.capacity
                }

                if (item.availableColors.isNotEmpty()) {
                    val colorName = item.availableColors.get(0).name
                    id = "${id} ${colorName}"
                }

                itemBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, id)

                itemsList.add(itemBundle)


                val extras = Bundle()
                extras.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemsList)
                extras.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
                extras.putString("environment", Utils.getEnvironment())
                // VALUE is the unit price cut to a whole number, not multiplied by the quantity.
                removedItem.price?.let { extras.putInt(FirebaseAnalytics.Param.VALUE, it.toInt()) }
                // 2. Fire the event
                context?.let { FirebaseAnalytics.getInstance(it).logEvent("remove_from_cart", extras) }
            }
            1 -> {
                // The new quantity is set on the local product before the request is sent, so the
                // list already shows it before the server replies.
                cartProductsList[position].quantity = quantity
                eShopViewModel.updateCart(
                    UpdateCartRequest(
                        cartProductsList[position].id.toString(),
                        quantity.toString(),
                        cartProductsList[position].encodedProduct.toString()
                    )
                )
            }
            2 -> {
                cartProductsList[position].quantity = quantity
                eShopViewModel.updateCart(
                        UpdateCartRequest(
                            cartProductsList[position].id.toString(),
                            quantity.toString(),
                            cartProductsList[position].encodedProduct.toString()
                        )
                    )
                // Records the decremented product's details, with "No Response" for a blank
                // capacity, brand or colour name, and its position.
                if (!cartProductsList[position].capacity.isNullOrBlank()) {
                    minusedItemCapacity = cartProductsList[position].capacity
                } else {
                    minusedItemCapacity = "No Response"
                }
                if (!cartProductsList[position].brandName.isNullOrBlank()) {
                    minusedItemBrand = cartProductsList[position].brandName
                } else {
                    minusedItemBrand = "No Response"
                }
                if (!cartProductsList[position].color?.name.isNullOrBlank()) {
                    minusedItemColor = cartProductsList[position].color?.name
                } else {
                    minusedItemColor = "No Response"
                }
                minusedItemIndex = position

            }
        }
    }


    /**
     * Parses the shown total as BigDecimal and adds the change. Text that is null or not a number
     * is returned unchanged. "2500" with -1200 gives "1300", and "2499.5" with 100 gives "2599.5".
     * toPlainString keeps the result free of exponent notation.
     */
    private fun adjustedTotal(text: CharSequence?, change: Int): CharSequence? {
        val total = text?.toString()?.toBigDecimalOrNull() ?: return text
        return (total + change.toBigDecimal()).toPlainString()
    }

    /**
     * Drops the binding so the safe calls elsewhere do nothing until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun logFirebaseEvent() {

    }

    companion object {

        /**
         * Puts both strings into a new Bundle under the keys param1 and param2 and attaches it as
         * the arguments of a new EShopFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EShopFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
