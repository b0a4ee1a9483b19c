/*
 * Drives the e-shop checkout screen for choosing how to pay: the user picks the Nojoom points
 * option or the credit-card option, ticks the terms row, and taps continue to start a card
 * payment. Cart data comes from the activity-scoped EshopOrderSummaryViewModel. Several methods
 * observe its getCartOrderSummaryResponse LiveData to fill the first-product summary, the card
 * amount and the analytics item list. The continue button is enabled only when
 * creditCardIsSelected is true and termsCount equals 1, and both selectCreditCardPaymentMethod and
 * onItemTermsAndConditionClick recompute that. On continue, an analytics event is logged. For a
 * card payment, the init-payment result from EshopViewModel then opens the gateway web-view
 * activity with the payment URL, order reference, total and store.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopPaymentMethodFragmentBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopPaymentTermsAndConditionAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart.Products
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.initpayment.EshopInitPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.initpayment.EshopInitPaymentResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata.PurchaseTC
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.storelocations.OoredooStores
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopOrderSummaryViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

/**
 * Bundle keys that newInstance writes and that onCreate reads back into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class EshopPaymentMethodFragment :
    FIrebaseEventsFragment(), EshopPaymentTermsAndConditionAdapter.onItemClickListener {

    private lateinit var eShopViewModel: EshopViewModel
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: EshopPaymentMethodFragmentBinding
    /**
     * Null until the card option is picked. selectCreditCardPaymentMethod sets it to true and
     * selectNojoomPaymentMethod resets it to null, so it is never false and callers test for true
     * or for non-null.
     */
    private var creditCardIsSelected: Boolean? = null
    /**
     * Replaced wholesale by each cart summary delivery; the continue click handler reads it to
     * build one analytics bundle per product.
     */
    private var cartProductsList = mutableListOf<Products>()
    private lateinit var eshopOrderSummaryViewModel: EshopOrderSummaryViewModel
    private lateinit var product: Products
    /**
     * A tap on terms row 0 increments it and a tap on any other row decrements it; the continue
     * button treats exactly 1 as accepted.
     */
    private var termsCount: Int = 0
    /**
     * Read once from SecurePreferences under TOTAL_PRICE, with a default of 0, and passed
     * unchanged as the TOTAL extra to the payment gateway screen.
     */
    private var totalOrderPrice: Int? = null
    /**
     * Created with the fragment and kept across view recreation; getStaticData supplies its rows.
     */
    private val paymentTermsAndConditionAdapter: EshopPaymentTermsAndConditionAdapter =
        EshopPaymentTermsAndConditionAdapter()
    /**
     * Both are filled from fragment arguments: orderID goes into the init-payment request and
     * orderReference into the gateway intent.
     */
    private var orderID: String = ""
    private var orderReference: String = ""
    private var eshopCreditCardURl: String = ""
    /**
     * Sent as the method in the init-payment request and as payment_type in analytics. It is
     * "credit" after the card option is chosen and empty after Nojoom.
     */
    private var paymentMethod: String = ""
    private var lang: String = ""
    /**
     * The invoice subtotal as text, or "No Response" when the cart has no subtotal; it is logged
     * as the analytics VALUE.
     */
    private var totalCartPrice: String = ""
    private var cartTotal: Int? = 0
    private var orderSummaryProductsList: MutableList<String> = mutableListOf()
    /**
     * The last Success object already acted on. It is compared by identity, so a LiveData
     * re-delivery of that same value does not start the gateway activity a second time.
     */
    private var handledInitPayment: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            EshopPaymentMethodFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both hooks return empty strings, so the base class gets no error type or screen name from
     * this fragment.
     */
    override fun getErrorType(): String = ""

    override fun getGoogleAnalyticsScreenName(): String = ""

    /**
     * Sets up the headers, arguments, view models and click handlers. eshopOrderSummaryViewModel
     * must be assigned before getCartOrderSummaryFirstProduct runs, because that method reads the
     * lateinit field at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as EShopActivity).showPaymentMethodHeader()
        (activity as EShopActivity).hideMainHeader()
        (activity as EShopActivity).hideSearchHeader()
        (activity as EShopActivity).hidePersonalDetailsHeader()
        (activity as EShopActivity).hideCartHeader()

        if (arguments != null) {
            // A missing key yields the text "null" through toString(), not an empty string.
            orderID = arguments?.getString("ORDER_ID").toString()
            orderReference = arguments?.getString("ORDER_REF").toString()
        }

        val prefs = SecurePreferences(requireContext())
        totalOrderPrice = prefs.getInt("TOTAL_PRICE", 0)

        // Scoped to the activity, so this fragment shares the cart summary instance that other
        // fragments of EShopActivity obtain this way. The init-payment model is scoped to this
        // fragment only.
        eshopOrderSummaryViewModel =
            ViewModelProvider(requireActivity()).get(EshopOrderSummaryViewModel::class.java)
        eShopViewModel = ViewModelProvider(this).get(EshopViewModel::class.java)

        initTermsAndConditionRecyclerView()
        getStaticData()
        getCartOrderSummaryFirstProduct()

        // Picking Nojoom marks it selected, clears the card selection and opens the points bottom
        // sheet as a child fragment.
        binding.nojoomLayout.setOnClickListener {

            selectNojoomPaymentMethod()
            showNojoomBottomSheet()
        }

        binding.creditCardLayout.setOnClickListener {

            selectCreditCardPaymentMethod()
        }

        // Opens the full order summary as a bottom sheet on the parent fragment manager.
        binding.paymentOrderSummaryExpandArrow.setOnClickListener {
            val bottomSheetFragment = EshopOrderSummaryBottomFragment()
            bottomSheetFragment.show(requireFragmentManager(), "BottomSheet")
        }

        binding.paymentOrderSummaryContinueButton.setOnClickListener {

            // Builds one analytics item per product from the last delivered cart list; the list is
            // empty if no cart summary has arrived yet.
            val bundleProductsList = ArrayList<Bundle>()

            for (product in cartProductsList) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
                bundle.putString("item_brand", "eshop")
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.encodedProduct)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.title)
                product.price?.let { price ->
                    bundle.putDouble(FirebaseAnalytics.Param.PRICE, price)
                }
                // indexOf returns the position of the first matching element in the list.
                bundle.putInt(FirebaseAnalytics.Param.INDEX, cartProductsList.indexOf(product))
                // Expects a quantity on every product, because !! throws on null.
                bundle.putInt(FirebaseAnalytics.Param.QUANTITY, product.quantity!!)
                product.stock?.let { stock ->
                    if (stock == 0) {
                        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, "out of stock")
                    }
                }
                // The variant text is the capacity, then a space and the first available colour.
                // For example, capacity "128GB" with colour "Black" gives "128GB Black", and no
                // capacity gives " Black". A capacity that is blank or the literal text "null" is
                // skipped.
                var itemVariant = ""
                product.capacity?.let { capacity ->
                    if (!capacity.isNullOrBlank() && capacity != "null") {
                        itemVariant += "" + capacity
                    }
                }
                if (product.availableColors.isNotEmpty()) {
                    itemVariant += " " + product.availableColors[0].name
                }
                bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemVariant)
                bundleProductsList.add(bundle)
            }

            // Wraps the item bundles with the currency, the subtotal text, the chosen payment type
            // and the environment name. They are logged as the add-payment-info event only while a
            // context is attached.
            val bundle = Bundle()
            bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, bundleProductsList)
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
            bundle.putString(FirebaseAnalytics.Param.VALUE, totalCartPrice)
            bundle.putString("payment_type", paymentMethod)
            bundle.putString("environment", Utils.getEnvironment())
            context?.let {
                FirebaseAnalytics.getInstance(it)
                    .logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, bundle)
            }

            // Only the card option starts a payment here. With Nojoom or nothing selected, the
            // click just logs the event and refreshes the summary.
            if (creditCardIsSelected == true) {
                getInitCreditCardPayment()
            }
            // Requests the cart again so the summary card and cartProductsList follow the latest
            // server state.
            getCartOrderSummaryFirstProduct()
        }
    }

    private fun showNojoomBottomSheet() {
        val nojoomBottomSheet = EshopNojoomPointsBottomSheet()
        nojoomBottomSheet.show(childFragmentManager, "BottomSheet")
    }

    /**
     * Highlights the Nojoom option and resets the card state. paymentMethod becomes empty and
     * creditCardIsSelected becomes null, so a later continue click skips getInitCreditCardPayment.
     */
    private fun selectNojoomPaymentMethod() {
        binding.nojoomLayout.setBackgroundResource(R.drawable.eshop_selected_patment_method_rounded)
        binding.nojoomCheckedImg.visibility = View.VISIBLE
        unSelectCreditCardPaymentMethod()
        paymentMethod = ""
        creditCardIsSelected = null
    }

    /**
     * Marks the card option, loads its amount, then applies the continue-button rule. The button
     * is enabled with the rounded drawable when termsCount is 1, and otherwise disabled with the
     * grey drawable.
     */
    private fun selectCreditCardPaymentMethod() {
        binding.creditCardLayout.setBackgroundResource(R.drawable.eshop_selected_patment_method_rounded)
        binding.creditCardCheckedImg.visibility = View.VISIBLE
        paymentMethod = "credit"
        creditCardIsSelected = true
        getCreditCardAmount()

        /**
        Enable the continue button only when the credit card is selected
        and the terms and conditions are accepted, otherwise disable it
        */
        if (creditCardIsSelected!! && termsCount == 1) {

            binding.paymentOrderSummaryContinueButton.isEnabled = true
            binding.paymentOrderSummaryContinueButton.background =
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.eshop_rounded_button,
                    null
                )
        } else {
            binding.paymentOrderSummaryContinueButton.isEnabled = false
            binding.paymentOrderSummaryContinueButton.background =
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.eshop_gray_add_cart_button,
                    null
                )
        }
    }

    /**
     * Only reverts the look of the card row; the caller resets the selection fields.
     */
    private fun unSelectCreditCardPaymentMethod() {
        binding.creditCardLayout.setBackgroundResource(R.drawable.eshop_unselected_payment_method_round)
        binding.creditCardCheckedImg.visibility = View.INVISIBLE
    }

    /**
     * Requests the cart and shows its subtotal in the card row. A whole subtotal is shown without
     * decimals: 150.0 becomes "150", while 149.5 stays "149.5". Showing it hides the
     * secure-checkout amount, so only one of the two amount rows is visible. With no subtotal, the
     * card amount row is made invisible.
     */
    private fun getCreditCardAmount() {
        eshopOrderSummaryViewModel.getCart()
        eshopOrderSummaryViewModel.getCartOrderSummaryResponse.observe(viewLifecycleOwner) {
            if (it.invoice?.subTotal != null) {
                binding.cardAmountLayout.visibility = View.VISIBLE
                if (it.invoice?.subTotal!! % 1 == 0.0) {
                    binding.cardAmountValue.text = it.invoice?.subTotal?.toInt().toString()
                } else {
                    binding.cardAmountValue.text = it.invoice?.subTotal.toString()
                }
                hideSecureCartAmount()
            } else {
                binding.cardAmountLayout.visibility = View.INVISIBLE
            }
        }
    }

    private fun hideCreditCartAmount() {
        binding.cardAmountLayout.visibility = View.INVISIBLE
    }

    private fun hideSecureCartAmount() {
        binding.cardSecureCheckOutLayout.visibility = View.INVISIBLE
    }

    /**
     * Works like getCreditCardAmount but for the secure-checkout row, with the same whole-number
     * formatting. When shown, it hides the card amount. When there is no subtotal, it uses GONE
     * rather than INVISIBLE.
     */
    private fun getSecureCheckOutAmount() {
        eshopOrderSummaryViewModel.getCart()
        eshopOrderSummaryViewModel.getCartOrderSummaryResponse.observe(viewLifecycleOwner) {
            if (it.invoice?.subTotal != null) {
                binding.cardSecureCheckOutLayout.visibility = View.VISIBLE
                if (it.invoice?.subTotal!! % 1 == 0.0) {
                    binding.secureCheckOutCardAmountValue.text =
                        it.invoice?.subTotal?.toInt().toString()
                } else {
                    binding.secureCheckOutCardAmountValue.text =
                        it.invoice?.subTotal.toString()
                }
                hideCreditCartAmount()
            } else {
                binding.cardSecureCheckOutLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the summary card from the first cart product each time the shared cart LiveData
     * delivers. It also refreshes cartProductsList, totalCartPrice, cartTotal and the list of
     * product titles. It assumes that products is non-null and has at least one entry.
     */
    private fun getCartOrderSummaryFirstProduct() {
        eshopOrderSummaryViewModel.getCart()
        eshopOrderSummaryViewModel.getCartOrderSummaryResponse.observe(viewLifecycleOwner) {

            cartProductsList = it?.products!!
            product = cartProductsList[0]

            binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductName.text = product.title

            if (it.invoice?.subTotal != null) {
                totalCartPrice = it.invoice?.subTotal.toString()
            } else {
                totalCartPrice = "No Response"
            }

            cartTotal = cartProductsList.size
            // Cleared first so that repeated deliveries do not append the same titles again.
            orderSummaryProductsList.clear()
            for (product in cartProductsList) {
                product.title?.let { it1 -> orderSummaryProductsList.add(it1) }
            }

            if (product.color != null) {
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductColor.text =
                    product.color?.name
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductColor.visibility =
                    View.VISIBLE
                binding.PaymentOrderSummaryLayout.PaymentSeperator.visibility = View.VISIBLE

            } else {
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductColor.visibility =
                    View.GONE
                binding.PaymentOrderSummaryLayout.PaymentSeperator.visibility = View.GONE
            }
            if (product.capacity != null) {
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductCapacity.text =
                    product.capacity
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductCapacity.visibility =
                    View.VISIBLE
                binding.PaymentOrderSummaryLayout.PaymentSeperator.visibility = View.VISIBLE
            } else {
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductCapacity.visibility =
                    View.GONE
                binding.PaymentOrderSummaryLayout.PaymentSeperator.visibility = View.GONE
            }
            // In Arabic the two text views swap roles: the price view holds the currency label at
            // 12sp, and the QR label view holds the amount at 14sp. Otherwise the price view holds
            // only the amount. Whole prices drop their decimals, so 2999.0 shows as "2999".
            if (Localization.isArabic()) {
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductPrice.text =
                    context?.resources!!.getString(R.string.eshop_qr)
                if (product.price!! % 1 == 0.0) {
                    binding.PaymentOrderSummaryLayout.paymentOrderSummaryQrLabel.text =
                        product.price!!.toInt().toString()
                } else {
                    binding.PaymentOrderSummaryLayout.paymentOrderSummaryQrLabel.text =
                        product.price.toString()
                }
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    12F
                )
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryQrLabel.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14F
                )
            } else {
                if (product.price!! % 1 == 0.0) {
                    binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductPrice.text =
                        product.price!!.toInt().toString()
                } else {
                    binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductPrice.text =
                        product.price.toString()
                }
            }

            // Overrides the per-field visibility set above. Colour, capacity and separator stay
            // visible only when both values exist; if either one is null, all three are hidden.
            if (product.color != null && product.capacity != null) {

                binding.PaymentOrderSummaryLayout.PaymentSeperator.visibility = View.VISIBLE

            } else {

                binding.PaymentOrderSummaryLayout.PaymentSeperator.visibility = View.GONE
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductCapacity.visibility =
                    View.GONE
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductColor.visibility =
                    View.GONE
            }

            // The quantity label and its value are shown together or hidden together.
            if (product.quantity != null) {

                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductQuantity.visibility =
                    View.VISIBLE
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductQuantityValue.visibility =
                    View.VISIBLE
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductQuantityValue.text =
                    product.quantity.toString()

            } else {
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductQuantity.visibility =
                    View.GONE
                binding.PaymentOrderSummaryLayout.paymentOrderSummaryProductQuantityValue.visibility =
                    View.GONE
            }


            // A non-empty configured base URL takes priority and is joined with imgUrl only when
            // imgUrl exists. Otherwise the host is chosen by whether Utils.getEnvironment()
            // returns "PRODUCTION".
            if (MaintenanceActivity.eshopAppBaseUrl.length > 0) {
                if (product.imgUrl != null) {

                    Glide
                        .with(requireActivity())
                        .load(MaintenanceActivity.eshopAppBaseUrl + product.imgUrl)
                        .into(binding.PaymentOrderSummaryLayout.paymentProductSummaryProductImg)
                }
            } else {
                if( Utils.getEnvironment() == "PRODUCTION" ) {
                    Glide
                        .with(requireActivity())
                        .load("https://www.store.example/" + product.imgUrl)
                        .into(binding.PaymentOrderSummaryLayout.paymentProductSummaryProductImg)
                }
                else {
                    Glide
                        .with(requireActivity())
                        .load("https://test.store.example" + product.imgUrl)
                        .into(binding.PaymentOrderSummaryLayout.paymentProductSummaryProductImg)
                }

            }

        }

    }

    /**
     * Sends the init-payment request, then replaces any earlier observer on the result. On Success
     * it builds the gateway intent with the payment URL, order reference, payment type, stored
     * total, transaction id and the SELECTED_STORE argument. It then starts that activity and
     * calls destroyCreditCartFragment on the view model. Other Resource states are ignored.
     */
    private fun getInitCreditCardPayment() {
        eShopViewModel.getInitPayment(EshopInitPaymentRequest(orderID, "", paymentMethod))
        // Without this step, each continue click would add one more observer, and each of them
        // would start the gateway activity.
        eShopViewModel.initPaymentResponse.removeObservers(viewLifecycleOwner)
        eShopViewModel.initPaymentResponse.observe(viewLifecycleOwner, Observer {
            // LiveData hands its current value to a new observer. Skipping a Success that was
            // already handled keeps a repeated click from reopening the gateway for the previous
            // result before the new one arrives.
            if (it === handledInitPayment) return@Observer
            when (it) {
                is Resource.Success -> {
                    handledInitPayment = it
                    // A null paymentUrl becomes the text "null" through toString().
                    eshopCreditCardURl = it.data?.paymentUrl.toString()

                    val activity = Intent(requireContext(), EshopPaymentGatwayWebViewActivity::class.java)
                    activity.putExtra("URL", eshopCreditCardURl)
                    activity.putExtra("ORDER_REF", orderReference)
                    activity.putExtra("PAYMENT_TYPE", "Credit Card")
                    activity.putExtra("TOTAL", totalOrderPrice)
                    activity.putExtra("TRANSACTION_ID", it?.data?.uniqTransactionId)
                    val parcelable = arguments?.getParcelable<OoredooStores>("SELECTED_STORE")
                    activity.putExtra("SELECTED_STORE", parcelable)
                    this.activity?.startActivity(activity)
                    eShopViewModel.destroyCreditCartFragment()
                }
            }
        })
    }

    /**
     * Shows the terms rows in a vertical list. This fragment registers as the adapter's click
     * listener, so taps reach onItemTermsAndConditionClick.
     */
    private fun initTermsAndConditionRecyclerView() {
        binding.paymentTermsAndConditionRV.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.paymentTermsAndConditionRV.adapter = paymentTermsAndConditionAdapter
        paymentTermsAndConditionAdapter.setOnItemClickListener(this)
    }

    /**
     * A tap on row 0 counts as accepting, and a tap on any other row counts as withdrawing.
     * Example: with the card chosen, a tap on row 0 moves termsCount from 0 to 1 and enables
     * continue. A tap on row 1 moves it back to 0, and the position check below disables the
     * button. A second tap on row 0 gives 2, which neither enables nor disables it.
     */
    override fun onItemTermsAndConditionClick(position: Int) {

        if (position == 0) {
            termsCount++
        } else {
            termsCount--
        }

        // creditCardIsSelected is set to true only when the card option is chosen, so a non-null
        // value means the card option is selected.
        if (termsCount == 1 && creditCardIsSelected != null) {

            binding.paymentOrderSummaryContinueButton.isEnabled = true
            binding.paymentOrderSummaryContinueButton.background =
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.eshop_rounded_button,
                    null
                )
        }

        // Disabling depends on the position, not the count, so a tap on row 1 always greys the
        // button.
        if (position == 1) {

            binding.paymentOrderSummaryContinueButton.isEnabled = false
            binding.paymentOrderSummaryContinueButton.background =
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.eshop_gray_add_cart_button,
                    null
                )
        }
    }

    /**
     * Gives the adapter a single default PurchaseTC, so the terms list shows one row.
     */
    private fun getStaticData() {
        val staticData = PurchaseTC()
        val staticList = mutableListOf<PurchaseTC>()
        staticList.add(staticData)
        paymentTermsAndConditionAdapter.setData(staticList)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment EShopFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EShopFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * This override is empty; the add-payment-info event is logged directly in the continue click
     * handler.
     */
    override fun logFirebaseEvent() {
    }
}
