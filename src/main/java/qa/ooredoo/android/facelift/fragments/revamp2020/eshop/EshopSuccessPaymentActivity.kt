/*
 * Shows the order confirmation after an eshop payment and collects a satisfaction rating.
 * onViewCreated reads the order reference and shipping fee from SecurePreferences and the store,
 * payment type and transaction id from the arguments. It then asks EshopViewModel for order
 * details, static data and, on request, the invoice PDF, and fills the views from the observed
 * responses. The order details response also logs a Firebase "purchase" event. For the rating, the
 * five face icons set ratingSelected, and the submit button posts a list to
 * EshopSuccessFeedBackViewModel. That list carries a Firebase ID token that the anonymous sign-in
 * fetches in advance.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import java.text.SimpleDateFormat
import java.util.Calendar
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.databinding.EshopSucessPaymentLayoutBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopConfirmedOrderItemsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.invoicepdf.EshopInvoicePdfRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails.GetOrdersDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails.Items
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.storelocations.OoredooStores
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopSuccessFeedBackViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

/**
 * Despite its name this is a RootFragment. Its views come from binding, so every binding access
 * must come after onCreateView.
 */
class EshopSuccessPaymentActivity : RootFragment() {

    /**
     * Filled in onCreate from the "param1" and "param2" argument keys, the same keys that
     * newInstance writes.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: EshopSucessPaymentLayoutBinding
    private lateinit var eShopViewModel: EshopViewModel
    private var orderItems: List<Items> = emptyList()
    /**
     * Set in onViewCreated from the "ORDER_REF" preference before any call that reads it. It is
     * the key for the order details and invoice requests, the tracking argument and the analytics
     * transaction_id.
     */
    private lateinit var orderReference: String
    /**
     * Taken from the order details response with a non-null assertion, so a response without
     * orderId throws.
     */
    private var orderID: Int = 0
    private var selectedStore: OoredooStores? = null
    /**
     * Read with a default of 0, so it is non-null once onViewCreated has run and is always logged
     * as "shipping".
     */
    private var shippingValue: Int? = null
    private var paymentType: String? = null
    private val viewModel: EshopSuccessFeedBackViewModel by viewModels()
    private lateinit var auth: FirebaseAuth
    private var transactionId: String? = null
    /**
     * Empty until the anonymous sign-in's token callback or the submit handler stores an ID token.
     * Submit checks isBlank on it to decide whether to fetch a token first.
     */
    private var token: String = ""

    private val confirmedOrderItemsAdapter = EshopConfirmedOrderItemsAdapter()
    private var userEmail = "";
    /**
     * Stays -1 until a face is tapped, after which it holds 5 (very happy) down to 1
     * (disappointed). The TextWatcher can enable submit without a face selected, and then "-1" is
     * sent.
     */
    private var ratingSelected = -1
    /**
     * Together with storeId, orderSummaryProductsList and orderTotalPrice, this is rewritten on
     * each order details emission and not read anywhere else in this class.
     */
    private var finalOrderRef = ""
    private var storeId = ""
    private val orderSummaryProductsList = mutableListOf<String>()
    private var orderTotalPrice = ""
    /**
     * Sent as the seventh element of the rating list.
     */
    private var userServiceNum: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            EshopSucessPaymentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        auth = FirebaseAuth.getInstance()

        //getting the order reference
        orderReference = SecurePreferences(requireContext())
            .getString("ORDER_REF", "")!!
        // The fee is stored as an Int, so the analytics "shipping" value is whole-numbered.
        shippingValue = SecurePreferences(requireContext())
            .getInt("SHIPPING_FEES", 0)

        // SELECTED_STORE is only used to fill the pick-up address lines. PAYMENT feeds both the
        // analytics events and the rating list.
        arguments?.let {
            selectedStore =
                it.getParcelable("SELECTED_STORE")
            paymentType = it.getString("PAYMENT")
            transactionId = it.getString("TRANSACTION_ID")

        }

        // Scoped to this fragment, so the same ViewModel instance survives view recreation. It
        // must exist before the three loaders that observe its LiveData.
        eShopViewModel = ViewModelProvider(this).get(EshopViewModel::class.java)
        // The adapter is attached before getOrderDetails so that setData has a RecyclerView to
        // render into.
        initConfirmedOrderItemsRecyclerView()
        getOrderDetails()

        // A logged-in user sends EShopActivity.successServiceNum; a guest sends the fixed text "No
        // Response".
        userServiceNum = if (Utils.getUser() != null) EShopActivity.successServiceNum
        else "No Response"


        // Any edit re-enables submit, even after a rating of 3, 2 or 1 disabled it. So low ratings
        // need some text before they can be sent.
        binding.surveysET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                binding.confirmedSubmitButton.setAlpha(1f)
                binding.confirmedSubmitButton.setEnabled(true)
            }

        })
        userEmail =
            SecurePreferences(requireContext()).getString(
                "USER_EMAIL",
                ""
            )!!

        // passing email
        binding.emailValue.setText(userEmail)
        binding.saveReceiptButton.setOnClickListener {
            getInvoicePDF()
        }
        // CLEAR_TASK together with NEW_TASK restarts EShopActivity in a fresh task, so Back cannot
        // return to this screen.
        binding.homeImg.setOnClickListener {
            val intent = Intent(requireContext(), EShopActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            requireActivity().startActivity(intent)
        }

        getStaticData()
        // Logged-in users pass the reference under "ORDER_REF" and guests under
        // "GUEST_USER_ORDER_REF", so the tracking screen can tell them apart. Both go on the back
        // stack; if fragmentManager is null, nothing happens.
        binding.confirmedTrackOrderButton.setOnClickListener {
            if (Utils.getUser() != null) {
                val bundle = Bundle()
                bundle.putString("ORDER_REF", orderReference)
                val eshopOrderTrackingFragment = EshopOrderTrackingFragment()
                eshopOrderTrackingFragment.arguments = bundle
                fragmentManager?.beginTransaction()?.replace(
                    R.id.successContainer,
                    eshopOrderTrackingFragment
                )?.addToBackStack(null)?.commit()
            } else {
                val bundle = Bundle()
                bundle.putString("GUEST_USER_ORDER_REF", orderReference)
                val eshopOrderTrackingFragment =
                    EshopOrderTrackingFragment()
                eshopOrderTrackingFragment.arguments = bundle
                fragmentManager?.beginTransaction()
                    ?.replace(R.id.successContainer, eshopOrderTrackingFragment)
                    ?.addToBackStack(null)?.commit()
            }

        }

        // Each face handler selects its own icon and resets the other four. Ratings 5 and 4 enable
        // submit at once; 3, 2 and 1 dim it to 0.5 alpha and disable it until text is typed.
        binding.eshopImgVeryHappy.setOnClickListener {
                val ratingFeedback = 5
                ratingSelected = ratingFeedback
                binding.eshopImgVeryHappy.setImageResource(R.drawable.ic_very_happy_selected)
                binding.eshopImgHappy.setImageResource(R.drawable.ic_happy)
                binding.eshopImgNatural.setImageResource(R.drawable.ic_natural)
                binding.eshopImgUnHappy.setImageResource(R.drawable.ic_unhappy)
                binding.eshopImgDisAppointed.setImageResource(R.drawable.ic_disappointed)

                binding.confirmedSubmitButton.setAlpha(1f)
                binding.confirmedSubmitButton.setEnabled(true)

            binding.surveysET.setEnabled(true)
            binding.surveysET.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        }
        binding.eshopImgHappy.setOnClickListener {
            val ratingFeedback = 4
            ratingSelected = ratingFeedback
            binding.eshopImgHappy.setImageResource(R.drawable.ic_happy_selected)

            binding.eshopImgVeryHappy.setImageResource(R.drawable.ic_very_happy)
            binding.eshopImgNatural.setImageResource(R.drawable.ic_natural)
            binding.eshopImgUnHappy.setImageResource(R.drawable.ic_unhappy)
            binding.eshopImgDisAppointed.setImageResource(R.drawable.ic_disappointed)

            binding.confirmedSubmitButton.setAlpha(1f)
            binding.confirmedSubmitButton.setEnabled(true)

            binding.surveysET.setEnabled(true)
            binding.surveysET.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        }
        // Neutral counts as a low rating here: submit stays disabled until the TextWatcher fires.
        binding.eshopImgNatural.setOnClickListener {
            val ratingFeedback = 3
            ratingSelected = ratingFeedback
            binding.eshopImgNatural.setImageResource(R.drawable.ic_natural_selected)

            binding.eshopImgHappy.setImageResource(R.drawable.ic_happy)
            binding.eshopImgVeryHappy.setImageResource(R.drawable.ic_very_happy)
            binding.eshopImgUnHappy.setImageResource(R.drawable.ic_unhappy)
            binding.eshopImgDisAppointed.setImageResource(R.drawable.ic_disappointed)

            binding.confirmedSubmitButton.setAlpha(0.5f)
            binding.confirmedSubmitButton.setEnabled(false)

            binding.surveysET.setEnabled(true)
            binding.surveysET.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        }
            binding.eshopImgUnHappy.setOnClickListener {
                val ratingFeedback = 2
                ratingSelected = ratingFeedback
                binding.eshopImgUnHappy.setImageResource(R.drawable.ic_unhappy_selected)

                binding.eshopImgHappy.setImageResource(R.drawable.ic_happy)
                binding.eshopImgNatural.setImageResource(R.drawable.ic_natural)
                binding.eshopImgVeryHappy.setImageResource(R.drawable.ic_very_happy)
                binding.eshopImgDisAppointed.setImageResource(R.drawable.ic_disappointed)

                binding.confirmedSubmitButton.setAlpha(0.5f)
                binding.confirmedSubmitButton.setEnabled(false)

                binding.surveysET.setEnabled(true)
                binding.surveysET.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            }
                binding.eshopImgDisAppointed.setOnClickListener {
                    val ratingFeedback = 1
                    ratingSelected = ratingFeedback
                    binding.eshopImgDisAppointed.setImageResource(R.drawable.ic_disappointed_selected)

                    binding.eshopImgHappy.setImageResource(R.drawable.ic_happy)
                    binding.eshopImgNatural.setImageResource(R.drawable.ic_natural)
                    binding.eshopImgUnHappy.setImageResource(R.drawable.ic_unhappy)
                    binding.eshopImgVeryHappy.setImageResource(R.drawable.ic_very_happy)


                    binding.confirmedSubmitButton.setAlpha(0.5f)
                    binding.confirmedSubmitButton.setEnabled(false)

                    binding.surveysET.setEnabled(true)
                    binding.surveysET.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)

                }

        // If the prefetch has not finished or sign-in failed, a fresh token is requested first. If
        // there is no current user or the token call fails, nothing is posted and no progress is
        // shown.
        binding.confirmedSubmitButton.setOnClickListener {
            if (token.isBlank()) {
                auth.currentUser?.getIdToken(true)?.addOnCompleteListener { tokenTaks ->
                    if (tokenTaks.isSuccessful) {
                        token = tokenTaks.result.token.toString()
                        showProgress()
                        // The elements are, in order: rating, current epoch millis, OS release,
                        // brand and model, survey text, token, service number and paymentType,
                        // which may be null.
                        viewModel.postRating.postValue(
                            listOf(
                                ratingSelected.toString(),
                                Calendar.getInstance().timeInMillis.toString(),
                                "Android ${Build.VERSION.RELEASE}",
                                "${Build.BRAND} ${Build.MODEL}",
                                binding.surveysET.text.toString(),
                                token,
                                userServiceNum,
                                paymentType
                            )
                        )
                    }
                }
            } else {
                showProgress()
                viewModel.postRating.postValue(
                    listOf(
                        ratingSelected.toString(),
                        Calendar.getInstance().timeInMillis.toString(),
                        "Android ${Build.VERSION.RELEASE}",
                        "${Build.BRAND} ${Build.MODEL}",
                        binding.surveysET.text.toString(),
                        token,
                        userServiceNum,
                        paymentType
                    )
                )
            }
            // Both rating events are logged on every tap, synchronously, before any token callback
            // completes and even when nothing ends up being posted.
            callEventRating()
            callFirebaseEventRating()

        }

        // Each emission hides progress. Success swaps the rating UI for the thank-you container;
        // any other Resource case besides Error only hides progress.
        viewModel.postRatingLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {
                is Resource.Success -> {
                    binding.howSatisfiedWord.visibility = View.GONE
                    binding.eshopRatingBarContainer.visibility = View.GONE
                    binding.shareFewWordsLayout.visibility = View.GONE
                    binding.eshopFeedbackSuccessContainer.visibility = View.VISIBLE
                }
                is Resource.Error -> {
                    showFailureMessage(it.exception)
                }
            }
        }


        // Signs in anonymously each time the view is created so that a token is usually ready
        // before submit. On failure a toast is shown and token stays empty.
        auth.signInAnonymously().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                auth.currentUser?.getIdToken(true)?.addOnCompleteListener { tokenTaks ->
                    if (tokenTaks.isSuccessful) {
                        token = tokenTaks.result.token.toString()
                    }
                }

            } else {
                // If sign in fails, display a message to the user.
                Toast.makeText(
                    requireContext(),
                    "Authentication failed.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    override fun getErrorType(): String = ""

    override fun getGoogleAnalyticsScreenName(): String = ""

    override fun logFirebaseEvent() {
    }

    /**
     * Sends the request and then observes the response. Every emission repopulates the views and
     * logs a new "purchase" event, including a value redelivered to a new observer.
     */
    private fun getOrderDetails() {
        eShopViewModel.getOrdersDetails(GetOrdersDetailsRequest(orderReference))
        eShopViewModel.getOrdersDetailsResponse.observe(viewLifecycleOwner) {
            finalOrderRef = it.orderRef.toString()
            storeId = it.storeId.toString()
            orderID = it.orderId!!
            binding.orderReferenceValue.text = it.orderRef
            binding.orderNumberValue.text = orderID.toString()

            // For home delivery with a non-empty address, only the first address line is filled,
            // and every literal "null" is removed: "Doha null Street" becomes "Doha  Street".
            if (it.homeDelivery == true) {
                binding.deliveryName.visibility = View.VISIBLE
                binding.deliveryValue.visibility = View.VISIBLE
                binding.estimateTimeToDeliverWord.visibility = View.VISIBLE
                binding.estimateTimeToDeliverValue.visibility = View.VISIBLE

                if (it.address.isNullOrEmpty()) {
                    binding.confirmationAddressDetails.visibility = View.GONE
                    binding.confirmationAddressDetails2.visibility = View.GONE
                    binding.confirmationAddressDetails3.visibility = View.GONE

                } else {
                    it.address?.let { address ->

                        if (address.contains("null")) {
                            var addressWithoutNull = address.replace("null", "")
                            binding.confirmationAddressDetails.text = addressWithoutNull

                        } else {
                            binding.confirmationAddressDetails.text = address
                        }
                    }
                }

            } else {

                // For pick-up, the store lines are filled only when SELECTED_STORE was passed in.
                // Otherwise they keep their layout state.
                binding.deliveryName.visibility = View.VISIBLE
                binding.deliveryName.text = getString(R.string.eshop_pick_up_word)
                binding.deliveryValue.visibility = View.GONE
                binding.estimateTimeToDeliverWord.visibility = View.GONE
                binding.estimateTimeToDeliverValue.visibility = View.GONE

                if (selectedStore != null) {
                    binding.confirmationAddressDetails.visibility = View.VISIBLE
                    binding.confirmationAddressDetails2.visibility = View.VISIBLE
                    binding.confirmationAddressDetails3.visibility = View.VISIBLE

                    binding.confirmationAddressDetails.text = selectedStore?.name
                    binding.confirmationAddressDetails2.text = selectedStore?.address
                    binding.confirmationAddressDetails3.text = selectedStore?.shortWeekBusinessHours
                }
            }

            // purchaseDate is in epoch millis and is formatted in the device's default time zone.
            // For example, 0 shows as 01/01/1970 in a UTC zone.
            if (it.purchaseDate != null) {
                val purchaseDate = Calendar.getInstance()
                purchaseDate.timeInMillis = it.purchaseDate!!
                val formatter = SimpleDateFormat("dd/MM/yyyy")
                binding.dateValue.text = formatter.format(purchaseDate.time)
            } else {
                binding.dateValue.visibility = View.INVISIBLE
                binding.dateWord.visibility = View.INVISIBLE
            }

            // Only non-null titles go into the summary list. If the response has no items,
            // orderItems keeps its earlier value, which starts as emptyList, so the analytics item
            // list is empty.
            if (!it.items.isNullOrEmpty()) {
                orderItems =
                    it.items!!
                confirmedOrderItemsAdapter.setData(orderItems)
                orderSummaryProductsList.clear()
                orderItems.forEach { item ->
                    item?.title?.let {
                        orderSummaryProductsList.add(it)
                    }
                }
            } else {
                binding.confirmedOrderItemsRV.visibility = View.INVISIBLE
            }


            // A whole total drops its fraction (150.0 shows as "150", 150.5 as "150.5"). In
            // Arabic, confirmedTotalPrice shows the currency string and the number goes to
            // orderTotalQrLabel, without any visibility being changed.
            if (it.total != null) {
                orderTotalPrice = it.total.toString()
                if (Localization.isArabic()) {
                    binding.confirmedTotalPrice.text =
                        requireContext().resources.getString(R.string.eshop_qr)
                    if (it.total!!.rem(1) == 0.0) {
                        binding.orderTotalQrLabel.text =
                            (it.total!!.toInt()).toString()
                    } else {
                        binding.orderTotalQrLabel.text =
                            it.total.toString()
                    }
                } else {
                    binding.confirmedTotalPrice.visibility = View.VISIBLE
                    binding.orderTotalWord.visibility = View.VISIBLE
                    binding.orderTotalQrLabel.visibility = View.VISIBLE
                    if (it.total!!.rem(1) == 0.0) {
                        binding.confirmedTotalPrice.text =
                            (it.total!!.toInt()).toString()
                    } else {
                        binding.confirmedTotalPrice.text =
                            it.total.toString()
                    }
                }
            } else {
                binding.confirmedTotalPrice.visibility = View.INVISIBLE
                binding.orderTotalWord.visibility = View.INVISIBLE
                binding.orderTotalQrLabel.visibility = View.INVISIBLE
            }


            //Google Analytics
            val items = mutableListOf<Bundle>()
            // index is the first position equal to itm, and quantity is asserted non-null. The
            // variant is the capacity unless it is blank or "null", plus a space and the first
            // colour. For example, "128GB" and "Black" give "128GB Black", while no capacity gives
            // " Black".
            orderItems.forEach { itm ->
                val item = Bundle()
                item.putString("currency", "QAR")
                item.putString("item_brand", "eshop")
                item.putString("item_id", itm.encodedProduct)
                item.putString("item_name", itm.title)
                itm.price?.let { it1 -> item.putDouble("price", it1) }
                item.putInt("index", orderItems.indexOf(itm))
                item.putInt("quantity", itm.quantity!!)

                var variant = ""

                itm.capacity?.let { cap ->
                    if (!cap.isNullOrBlank() && !cap.equals("null")) {
                        variant += cap;
                    }
                }

                if (itm.availableColors.isNotEmpty()) {
                    variant += " " + itm.availableColors.get(0).name;
                }

                item.putString("item_variant", variant)
                items += item
            }

            // transaction_id is the order reference, not the TRANSACTION_ID argument. value is
            // omitted when total is null, and the event is skipped if the fragment is detached.
            val purchase = Bundle()
            purchase.putParcelableArrayList("items", ArrayList(items))
            purchase.putString("transaction_id", orderReference)
            purchase.putString("currency", "QAR")
            it.total?.let { it1 -> purchase.putDouble("value", it1) }
            purchase.putString("environment", Utils.getEnvironment())
            purchase.putString("payment_type", paymentType)
            shippingValue?.let { it1 -> purchase.putInt("shipping", it1) }

            context?.let { it1 -> FirebaseAnalytics.getInstance(it1).logEvent("purchase", purchase) }


        }
    }

    private fun initConfirmedOrderItemsRecyclerView() {
        binding.confirmedOrderItemsRV.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
        binding.confirmedOrderItemsRV.adapter = confirmedOrderItemsAdapter
    }


    /**
     * Opens the returned downloadLink as application/pdf. NO_HISTORY keeps the viewer out of the
     * activity stack. The request and the observer are both registered on each tap.
     */
    private fun getInvoicePDF() {
        eShopViewModel.getInvoicePdf(
            EshopInvoicePdfRequest(
                orderReference

            )
        )
        eShopViewModel.getInvoicePdfResponse.observe(viewLifecycleOwner) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(it.downloadLink), "application/pdf")
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)

        }
    }

    /**
     * If estimateDeliveryTime is null, both estimate views are hidden. This can override the
     * VISIBLE that getOrderDetails sets for home delivery, depending on which response arrives
     * last.
     */
    private fun getStaticData() {
        eShopViewModel.getStaticData()
        eShopViewModel.staticDataResponse.observe(viewLifecycleOwner) {
            it.estimateDeliveryTime?.let { it1 ->
                binding.estimateTimeToDeliverValue.text =
                    it.estimateDeliveryTime.toString()
            } ?: run {
                binding.estimateTimeToDeliverValue.visibility = View.GONE
                binding.estimateTimeToDeliverWord.visibility = View.GONE
            }
        }
    }

    /**
     * Returns an EShopFragment carrying the two strings under "param1" and "param2".
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EShopFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Logs the rating as an Int to CleverTap, while the Firebase event below sends it as a String.
     */
    private fun callEventRating() {

        val eventValues = mapOf(
            "journeyId" to "eshop_android",
            "rating" to ratingSelected,
            "paymentMethod" to paymentType
        )
        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(CleverTapEventNameIDs.EshopRating.value, eventValues)
    }

    /**
     * Also records the build environment, and is skipped when no context is attached.
     */
    private fun callFirebaseEventRating() {
        val params = Bundle()
        params.putString("journeyId", "eshop_android")
        params.putString("rating", ratingSelected.toString())
        params.putString("environment", Utils.getEnvironment())
        params.putString("paymentMethod", paymentType)
        context?.let { it ->
            FirebaseAnalytics.getInstance(it)
                .logEvent("rating_and_reviews", params)
        }
    }
}
