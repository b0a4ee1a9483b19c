/*
 * Shows the result screen after a completed mobile recharge, filled from the fragment arguments
 * (transaction IDs, payment type, service number, optional game and promo payloads) and from the
 * card held in the activity-scoped TopUpViewModel. onViewCreated drives everything in one pass: it
 * fills the labels, embeds a RatingFragment, sends back presses to the top-up home destination,
 * sends a box event through AsyncViewModel, wires the promo redeem link, signs into Firebase
 * anonymously to cache an ID token, and fires CleverTap and Firebase analytics. The promo redeem
 * result comes back asynchronously through redeemRamdanRechargePromoLiveData, which is observed
 * for the view's lifetime. The analytics helpers read the shared card and isHala fields, so they
 * only work after onViewCreated has assigned them.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.timwetech.generationon_sdk.api.to.EventRequest
import com.timwetech.generationon_sdk.api.to.UserMsisdn
import com.timwetech.generationon_sdk.api.to.UserProfile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.clevertapevents.getChargedMap
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.Utils.getFirstService
import qa.ooredoo.android.Utils.isPrepaidNumber
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.databinding.FragmentRechargeSuccessBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.safeToast
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopUpViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.selfcare.sdk.model.PaymentInitiationPromoResponse
import qa.ooredoo.selfcare.sdk.model.RechargeCard
import qa.ooredoo.selfcare.sdk.model.ScreenTemplate
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationGameInfoResponse

class RechargeSuccessFragment : RootFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; later code uses safe calls, so Glide
     * targets or observers that fire after the view is gone just do nothing.
     */
    var binding: FragmentRechargeSuccessBinding? = null
    /**
     * Assigned in onViewCreated from topUpViewModel1.selectedCard; every analytics helper reads
     * it, and reading it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var card: RechargeCard
    /**
     * Comes from the "gameInfo" argument; when it is null the segmented gift section is hidden.
     */
    private var gameInfoResponse: PaymentInitiationGameInfoResponse? = null
    /**
     * Read from the "isHala" argument with a default of false; it chooses between
     * "prepaid-recharge" and "postpaid-recharge" as the analytics item category.
     */
    private var isHala = false
    private var giftID = ""

    /**
     * Firebase ID token, filled asynchronously by the sign-in in onViewCreated and again in
     * onStart; it stays "" until a token request succeeds.
     */
    private var token: String = ""
    private lateinit var auth: FirebaseAuth

    private var ratingSelected = -1

    /**
     * Scoped to this fragment; its redeem LiveData is observed in onViewCreated and its boxEvent
     * call sends the EventRequest built below.
     */
    private val asyncViewModel by viewModels<AsyncViewModel>()
    /**
     * Written by fireAnalyticsEvent from isHala.
     */
    private var rechargeType = ""
    /**
     * Activity-scoped, so selectedCard is the instance shared by the fragments hosted in the same
     * activity.
     */
    private val topUpViewModel1 by activityViewModels<TopUpViewModel>()
    /**
     * Span that forwards a tap to redeemRechargeGift.
     */
    private inner class RedeemRechargeGift : ClickableSpan() {
        override fun onClick(p0: View) {
            redeemRechargeGift()
        }

    }

    /**
     * Both hooks return null for this screen.
     */
    override fun getGoogleAnalyticsScreenName(): String? = null
    override fun getErrorType(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentRechargeSuccessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned here, because onStart reads auth and runs after onViewCreated in the
        // fragment lifecycle.
        auth = FirebaseAuth.getInstance()

        // Localization.getString returns the remote text for the key, with the bundled string
        // resource passed as the fallback.
        binding?.tvCompleted?.text =
            Localization.getString("transaction.completed", getString(R.string.etopup_completed))
        binding?.tvRechargedWith?.text =
            Localization.getString("nice.recharged", getString(R.string.etopu_success))

        // The gift section is shown only when a "gameInfo" argument is present.
        if (arguments?.getSerializable("gameInfo") != null) {
            gameInfoResponse =
                arguments?.getSerializable("gameInfo") as PaymentInitiationGameInfoResponse
        }
        if (gameInfoResponse != null) {
            binding?.imgGiftSegmented?.visibility = View.VISIBLE
            binding?.segmentedGamificationContainer?.visibility = View.VISIBLE
            binding?.tvSegmentedTitle?.text = gameInfoResponse?.getGameText()
            binding?.tvSegmentedDesc?.text = gameInfoResponse?.getGameSubText()
            // The non-null assertion holds here because binding was just set in onCreateView.
            Glide.with(requireContext())
                .load(gameInfoResponse?.getGameImage())
                .into(binding?.imgGiftSegmented!!)
        } else {
            binding?.imgGiftSegmented?.visibility = View.GONE
            binding?.segmentedGamificationContainer?.visibility = View.GONE
        }
        // The rating widget gets a fixed type tag, plus the service number and payment type passed
        // straight through from this fragment's arguments.
        val ratingFragment = RatingFragment()
        val bundle = Bundle()
        bundle.putString("type", "Recharge_mobile_Android")
        bundle.putString("serviceNumber", arguments?.getString("serviceNumber"))
        bundle.putString("Payment_Type", arguments?.getString("Payment_Type"))
        ratingFragment.arguments = bundle
        // commitAllowingStateLoss commits even after the host state is saved, at the cost of
        // losing the transaction if that state is restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.ratingContainer, ratingFragment)
            .commitAllowingStateLoss()
        // dedicating callback to move to home
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With inclusive false, topUpHome stays on the back stack and becomes the
                    // visible destination.
                    findNavController().popBackStack(R.id.topUpHome, false)
                }
            })

        card = topUpViewModel1.selectedCard
        giftID = requireArguments().getString("giftID", "")
        isHala = requireArguments().getBoolean("isHala", false)

        // An absent noteOffer is normalised to "", so later readers of the shared card see an
        // empty string instead of null.
        if (card.noteOffer == null) {
            card.noteOffer = ""
        }
        // The label appears only for a non-empty "txnID"; for example, the ID "A1" is shown as the
        // localized prefix, a space, then "A1".
        if (arguments?.getString("txnID") != null) {
            if (arguments?.getString("txnID")?.isNotEmpty()!!) {
                binding?.tvtxnID?.visibility = View.VISIBLE
                binding?.tvtxnID?.text =
                    Localization.getString("omm.transaction.id.text", "") + " " + arguments?.getString(
                        "txnID"
                    )
            }
        }
        // Shows the card's price, a space, then the localized currency string.
        binding?.tvRechargeValue?.text = card.priceSafe + " " + getString(R.string.qr)

        // Prefers "TRANSACTION_ID", then "txnID", then "". For example, a blank TRANSACTION_ID and
        // a txnID of "A1" give "A1". Each branch yields a non-null value, so txnId is never null
        // despite its type.
        val txnId: String? = if (arguments?.getString("TRANSACTION_ID")
                .isNullOrBlank()
        ) if (arguments?.getString("txnID").isNullOrBlank()
        ) "" else arguments?.getString("txnID") else arguments?.getString("TRANSACTION_ID")

        binding?.tvRechargeDesc?.text =
            """${getString(R.string.bill_reference_number)}: $txnId"""

        // "Another recharge" goes back to the top-up home like the back button does, while the
        // home icon finishes the whole activity.
        binding?.btnAnotherRecharge?.setOnClickListener {
            findNavController().popBackStack(R.id.topUpHome, false)
        }
        binding?.imgHome?.setOnClickListener {
            requireActivity().finish()
        }

        // The box event is sent only when a payment type was passed: "Easy Transfer" maps to
        // TRANSFER and any other value maps to PURCHASE.
        if (arguments?.getString("Payment_Type") != null) {
            val type =
                if (arguments?.getString("Payment_Type") == "Easy Transfer") "TRANSFER" else "PURCHASE"
            val value: String = card.priceSafe
            // First service number found among the logged-in user, the launching intent and the arguments
            val serviceNumber: String = run {
                // An MSISDN login takes the first service of the first account directly, without
                // checking for empty lists.
                if (Utils.getUserByMSISDN() != null) {
                    return@run Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                }
                if (Utils.getUser() != null && Utils.preferredNumber != null) {
                    val number: Service? = getNumber(Utils.preferredNumber)
                    if (number != null) return@run number.serviceNumber
                }
                if (Utils.getUser() != null && Utils.selectedNumber != null) {
                    val number: Service? = getNumber(Utils.selectedNumber)
                    if (number != null) return@run number.serviceNumber
                }
                // With a logged-in user whose accounts are not empty, the first account whose
                // first service has a number wins. If none qualifies the result is "", and the
                // intent and argument fallbacks below are never consulted.
                if (Utils.getUser() != null && Utils.getUser().accounts != null && !Utils
                        .getUser().accounts.isEmpty()
                ) {
                    for (account in Utils.getUser().accounts) {
                        if (account.services.isEmpty() || account.services[0].serviceNumber == null) continue
                        return@run account.services[0].serviceNumber
                    }
                    return@run ""
                }
                // Reached only when no user data applies: the activity's "homeScreenNumber" extra
                // comes first, then the "serviceNumber" argument, then "".
                if (!activity?.intent?.getStringExtra("homeScreenNumber").isNullOrEmpty()) {
                    activity?.intent?.getStringExtra("homeScreenNumber") ?: ""
                } else {
                    arguments?.getString("serviceNumber") ?: ""
                }
            }
            // The service built from the number becomes the event's user profile, and the card
            // price becomes its value.
            val service = Utils.createServiceByNumber(serviceNumber)
            asyncViewModel.boxEvent(generateEventRequest(service, type, value))
        }

        // The safe cast yields null when "promo" is missing or of another type, and null hides the
        // promo container.
        val paymentInitiationPromoResponse =
            arguments?.getSerializable("promo") as? PaymentInitiationPromoResponse
        if (paymentInitiationPromoResponse != null) {
            if (!paymentInitiationPromoResponse.image.isNullOrBlank()) {
                // The downloaded image becomes the container background when it is ready.
                // onLoadCleared does nothing, so the last background stays in place.
                Glide.with(requireContext()).load(paymentInitiationPromoResponse.image)
                    .into(object :
                        CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding?.segmentedRamadanContainer?.background = resource
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            }
            binding?.tvSegmentedRamdanTitle?.text =
                if (paymentInitiationPromoResponse.title != null) paymentInitiationPromoResponse.title else ""
            // A blank linkText becomes "", which leaves the redeem link with no visible text.
            val linkText = if (paymentInitiationPromoResponse.linkText
                    .isNullOrBlank()
            ) "" else paymentInitiationPromoResponse.linkText
            val redeemGiftSpannable = SpannableString(linkText)
            // Underlines the whole text; for "" the span covers zero characters.
            redeemGiftSpannable.setSpan(UnderlineSpan(), 0, redeemGiftSpannable.length, 0)
            binding?.tvSegmentedRamdanRedeem?.text = redeemGiftSpannable
            // The tap itself is handled by the view's click listener below, not by any span.
            binding?.tvSegmentedRamdanRedeem?.movementMethod = LinkMovementMethod()
            binding?.tvSegmentedRamdanRedeem?.setOnClickListener {
                // Redeems against the "serviceNumber" argument and the txnId chosen above, then
                // logs the redeem through promoAnalytics (Firebase and CleverTap) and through
                // triggerClickOffer (Firebase).
                val serviceNumber = arguments?.getString("serviceNumber")?:""
                val transactionId = txnId.toString()
                asyncViewModel.redeemRamdanPromoRecharge(
                    serviceNumber,
                    transactionId,
                    requireActivity()
                )
                promoAnalytics(txnId.toString(), "prepaid_bonus_offer_redeem")
                triggerClickOffer()
            }
            // Display events fire each time onViewCreated runs with a promo, so they fire again
            // whenever the view is recreated.
            promoAnalytics(txnId.toString(), "prepaid_bonus_offer_display")
            triggerDisplayOffer()
        } else {
            binding?.segmentedRamadanContainer?.visibility = View.GONE
        }
        // Bound to viewLifecycleOwner, so updates stop at onDestroyView. Loading shows progress;
        // Success swaps the title and link for the server's alert message and loads successImage
        // as the background; Error hides progress and shows the failure.
        asyncViewModel.redeemRamdanRechargePromoLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {

                is Resource.Loading -> {
                    showProgress()

                }
                is Resource.Success -> {
                    hideProgress()
                    val data: BaseResponse = it.data
                    val message: String? = data.alertMessage
                    binding?.tvSegmentedRamdanSuccess?.text = message
                    binding?.tvSegmentedRamdanTitle?.visibility = View.GONE
                    binding?.tvSegmentedRamdanSuccess?.visibility = View.VISIBLE
                    binding?.tvSegmentedRamdanRedeem?.visibility = View.GONE
                    // The promo captured from the enclosing scope is checked again because this
                    // lambda may run for any emitted success.
                    if (paymentInitiationPromoResponse != null) {
                        if (!paymentInitiationPromoResponse.successImage
                                .isNullOrBlank()
                        ) {
                            Glide.with(requireContext())
                                .load(paymentInitiationPromoResponse.successImage)
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        binding?.segmentedRamadanContainer?.background = resource
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                })
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        })
        (requireActivity() as TopUpActivity).setNumber(null)

        // On a successful anonymous sign-in, getIdToken(true) forces a fresh token, which is
        // stored in token. A failed sign-in only shows a toast.
        auth.signInAnonymously().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val user = auth.currentUser
                if (user != null) {
                    user.getIdToken(true)
                        .addOnCompleteListener(OnCompleteListener { tokenTaks: Task<GetTokenResult> ->
                            if (tokenTaks.isSuccessful) {
                                // A successful task with a null token stores the text "null",
                                // because toString is called on the nullable value.
                                token = tokenTaks.result?.token.toString()
                            }
                        })
                }
            } else {
                safeToast(this, "Authentication failed.")
            }
        }


        // The CleverTap recharge event is sent only for cards with a validity, with the "title"
        // argument as category, or "" when that argument is blank.
        if (card.validity != null) {
            if (!arguments?.getString("title").isNullOrBlank()) {
                cleverTapOnRechargeCompletedEvent(
                    arguments?.getString("title"),
                    card.priceSafe,
                    card.validity,
                    card.longDescription
                )
            } else {
                cleverTapOnRechargeCompletedEvent("", card.priceSafe, card.validity, card.longDescription)
            }
        }
        fireAnalyticsEvent()
        // Posting defers the screen_view event until the view's message queue runs, after the
        // current layout work.
        view.post {
            triggerScreenViewEvent(
                card.cardTitle
            )
        }
    }

    private fun promoAnalytics(transactionID: String, firebaseEvent: String) {
        try {
            val item = Bundle()
            item.putString("item_id", card.id.toString())
            item.putString("item_name", card.title)
            item.putString("item_brand", "hala")
            item.putString("item_category", "prepaid-recharge")
            item.putDouble("price", card.priceSafe.toDouble())
            item.putString("currency", "QAR")
            item.putDouble("value", card.priceSafe.toDouble())
            item.putString("transaction_id", arguments?.getString("TRANSACTION_ID"))
            item.putString("payment_type", Utils.getStringValue("RECHARGE_PAYMENT_TYPE_KEY", requireContext()))

            FirebaseEventLogger.getInstance().logFirebaseEvent(firebaseEvent, item)

            // getDefaultInstance may return null, and in that case the CleverTap push is skipped.
            val cleverTapAPI = CleverTapAPI.getDefaultInstance(context)

            val chargedEvent = mapOf<String, Any?>(
                        "item_id" to card.id.toString(), "item_name" to card.title,
                        "item_brand" to "hala",
                        "item_category" to "prepaid-recharge",
                        "price" to card.priceSafe.toDouble(),
                        "currency" to "QAR",
                        "value" to card.priceSafe.toDouble(),
                "transaction_id" to arguments?.getString("TRANSACTION_ID"),
                "payment_type" to Utils.getStringValue("RECHARGE_PAYMENT_TYPE_KEY", requireContext())

                    )

            cleverTapAPI?.pushEvent(firebaseEvent, chargedEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Logs a Firebase "purchase" event whose "items" array holds one item bundle. Unlike
     * promoAnalytics this has no try block, so a non-numeric priceSafe throws from here.
     */
    private fun fireAnalyticsEvent() {
        rechargeType = if (isHala) "prepaid-recharge" else "postpaid-recharge"

        // The payment type comes from the value stored under RECHARGE_PAYMENT_TYPE_KEY.
        var payment_type = Utils.getStringValue("RECHARGE_PAYMENT_TYPE_KEY", requireContext())
        // Firebase Event
        val item = Bundle()
        item.putString("item_id", card.id.toString())
        item.putString("item_name", card.title)
        item.putString("currency", "QAR")
        item.putString("item_brand", "hala")
        item.putString("item_category", rechargeType)

        // The item price is added only when the raw price is non-empty, while the event's "value"
        // below always uses priceSafe.
        if (card.price.isNotEmpty()) {
            item.putDouble("price", card.priceSafe.toDouble())
        }
        item.putString("item_category4", arguments?.getString("title"))
        // item_category5 is set only when a service number was passed.
        if (arguments?.getString("serviceNumber")
                .isNullOrEmpty()
        ) {
        } else {
            item.putString(
                "item_category5",
                arguments?.getString("serviceNumber")?.getAccountType()
            )
        }
        val params = Bundle()
        params.putString("currency", "QAR")
        params.putDouble("value", card.priceSafe.toDouble())
        params.putString("transaction_id", arguments?.getString("TRANSACTION_ID"))
        params.putString("payment_type", payment_type)
        params.putString("journey_name", Utils.rechargeJourney)
        params.putParcelableArray("items", arrayOf(item))
        FirebaseEventLogger.getInstance().logFirebaseEvent("purchase", params)
    }

    /**
     * Checks three sources in order. An MSISDN user with accounts and a screen template matching
     * its category gives the prepaid flag of its first service. A logged-in user gives
     * isPrepaidNumber of the preferred number, or, when that is empty, the first service's flag.
     * Anything else gives false. An MSISDN user without a matching template falls through to the
     * logged-in user checks.
     */
    private val isPrePaidUser: Boolean
        get() {
            if (Utils.getUserByMSISDN() != null) {
                if (Utils.getUserByMSISDN().accounts != null && !Utils.getUserByMSISDN().accounts.isEmpty()) {
                    val screenTemplate =
                        getScreenTemplate(Utils.getUserByMSISDN().userCategoryForTheme)
                    if (screenTemplate != null) {
                        return Utils.getUserByMSISDN().accounts[0].services[0].prepaid
                    }
                }
            }
            if (Utils.getUser() != null) {
                // The non-null assertion throws if no preferred number is stored.
                val number =
                    Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext())!!
                if (number.isNotEmpty()) {
                    return isPrepaidNumber(number)
                } else if (Utils.getUser().accounts != null && !Utils.getUser().accounts
                        .isEmpty()
                ) {
                    val service = getFirstService()
                    if (service != null) {
                        return service.prepaid
                    }
                }
            }
            return false
        }

    /**
     * Formats the current time as HH:mm:ss and parses it back through Utils.getDateFromString,
     * then compares it with each template's start and end parsed by the same helper. The first
     * template strictly inside its window with a case-insensitively equal category wins. For a
     * 09:00:00 to 18:00:00 window, 14:30:00 matches but exactly 09:00:00 does not. Returns null
     * when the repository or its home screen is missing.
     */
    private fun getScreenTemplate(userCategory: String?): ScreenTemplate? {
        val timesFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val date = Date()
        val currentTime = Utils.getDateFromString(timesFormat.format(date))
        if (RepositoriesInjector.inMemoryNeedfulThingsRepository()
                .get() == null
        ) return null
        if (RepositoriesInjector.inMemoryNeedfulThingsRepository()
                .get().appHomeScreen == null
        ) return null
        val list: Array<ScreenTemplate>? =
            RepositoriesInjector.inMemoryNeedfulThingsRepository().get().appHomeScreen
                .screenTemplateList
        if (list != null) {
            for (template in list) {
                if (currentTime.after(Utils.getDateFromString(template.startTime))
                    && currentTime.before(Utils.getDateFromString(template.endTime))
                    && template.userCategory.equals(
                        userCategory, ignoreCase = true
                    )
                ) {
                    return template
                }
            }
        }
        return null
    }

    /**
     * Refreshes the token on every start if a Firebase user exists. On the first start the sign-in
     * from onViewCreated may still be pending, and whichever token request succeeds last sets
     * token.
     */
    override fun onStart() {
        super.onStart()
        val currentUser = auth.currentUser

        if (currentUser != null) {
            currentUser.getIdToken(true)
                .addOnCompleteListener(OnCompleteListener { tokenTaks: Task<GetTokenResult> ->
                    if (tokenTaks.isSuccessful) {
                        token = tokenTaks.result?.token.toString()
                    }
                })
        }
    }

    /**
     * Sends two CleverTap events. "Charge" goes out only when the service matching the
     * "serviceNumber" argument is prepaid. "Charged" is always sent, built by getChargedMap with
     * added Validity and Recharge Category entries that default to "".
     */
    private fun cleverTapOnRechargeCompletedEvent(
        rechargeCategory:String?,
        amount:String?,
        validity:String?,
        description: String?
    ) {
        val service = getServiceIdOfNumber(arguments?.getString("serviceNumber"))
        if (service != null) {
            if (service.prepaid) {
                val map: Map<String, Any?>
                // The two maps differ only in the Amount fallback: "" in this branch and null in
                // the other. The amount is truncated to an integer, so "12.50" becomes 12.5f and
                // then 12. A non-numeric amount throws NumberFormatException, which nothing here
                // catches.
                if (activity is TopUpActivity && (activity as TopUpActivity).rechargeFor != null ) {
                    map = mapOf(
                        "Amount" to if (amount != null) {amount.toFloat().toInt()} else {""},
                        "Recharge_Category" to rechargeCategory,
                        "Recharge_Product" to card.cardTitle,
                        "Recharge_Group" to "Regular",
                        "Channel" to "App",
                        "MSISDN" to arguments?.getString("serviceNumber"),
                        "Recharge_For" to (activity as TopUpActivity).rechargeFor,
                        "Login" to if(Utils.getUser() == null && Utils
                            .getUserByMSISDN() == null
                        ) "No" else "Yes",
                        "Payment_Type" to arguments?.getString("Payment_Type"),
                        "Recharge_Validity" to validity
                    )
                }else {
                    map = mapOf(
                        "Amount" to if (amount != null) {amount.toFloat().toInt()} else {null},
                        "Recharge_Category" to rechargeCategory,
                        "Recharge_Product" to card.cardTitle,
                        "Recharge_Group" to "Regular",
                        "Channel" to "App",
                        "MSISDN" to arguments?.getString("serviceNumber"),
                        "Recharge_For" to (activity as TopUpActivity).rechargeFor,
                        "Login" to if(Utils.getUser() == null && Utils
                            .getUserByMSISDN() == null
                        ) "No" else "Yes",
                        "Payment_Type" to arguments?.getString("Payment_Type"),
                        "Recharge_Validity" to validity
                    )
                }
                CleverTapEventLogger.getInstance()
                    .logCleverTapEvent(CleverTapEventNameIDs.Charge.value, map)
            }

        }
        val paymentType = arguments?.getString("Payment_Type")
        val map = getChargedMap("Recharge", description, amount, paymentType, arguments?.getString("serviceNumber"), "", "App")
        val newMap = map.toMutableMap()
        newMap["Validity"] = validity ?: ""
        newMap["Recharge Category"] = rechargeCategory ?: ""

        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(CleverTapEventNameIDs.Charged.value, newMap.toMap())

    }

    /**
     * Uses the API session id as both sessionKey and transactionId when a session exists, and
     * leaves both unset otherwise. eventDate is in epoch seconds, so 123456789 ms becomes
     * "123456". A null service leaves the user profile unset.
     */
    private fun generateEventRequest(
        service: Service?,
        eventType: String,
        eventValue: String
    ): EventRequest {
        val eventRequest = EventRequest()
        eventRequest.eventValue = eventValue
        if (RestClient.getInstance().apiSession != null) {
            eventRequest.sessionKey = RestClient.getInstance().apiSession.sessionId
            eventRequest.transactionId = RestClient.getInstance().apiSession.sessionId
        }
        eventRequest.eventDate = (System.currentTimeMillis() / 1000).toString()
        if (service != null) eventRequest.userProfile = createUserProfile(service)
        eventRequest.eventType = eventType
        eventRequest.eventChannel = "IN_APP"
        return eventRequest
    }

    /**
     * Builds a profile holding one MSISDN entry, with the language taken from the current
     * localization and the type taken from the service's prepaid flag.
     */
    private fun createUserProfile(service: Service): UserProfile {
        val profile = UserProfile()
        profile.lang = if (Localization.isArabic()) "AR" else "ENG"
        val msisdn = UserMsisdn()
        msisdn.msisdn = service.serviceNumber
        msisdn.type = if (service.prepaid) "PREPAID" else "POST_PAID"
        profile.userMsisdns = listOf(msisdn)
        return profile
    }

    /**
     * Unlike promoAnalytics, value and price are put as strings here, and item_category follows
     * isHala instead of a fixed value.
     */
    private fun triggerDisplayOffer() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.prepaid_bonus_offer_display, Bundle().apply {
                this.putString("item_id", card.id.toString())
                this.putString("item_name", card.cardTitle)
                this.putString("value", card.priceSafe)
                this.putString("price", card.priceSafe)
                this.putString("currency", "QAR")
                this.putString("item_brand", "hala")
                this.putString("payment_type", Utils.getStringValue("RECHARGE_PAYMENT_TYPE_KEY", requireContext()))
                this.putString("item_category3", "recharge")
                this.putString("transaction_id", arguments?.getString("TRANSACTION_ID"))
                if (isHala) {
                    this.putString("item_category", "prepaid-recharge")
                } else {
                    this.putString(
                        "item_category",
                        "postpaid-recharge"
                    )
                }
                // requireArguments throws when the fragment has no arguments; a missing "title"
                // key only puts null.
                this.putString("item_category4", requireArguments().getString("title"))
            })
    }

    /**
     * Carries the same payload as triggerDisplayOffer, but under the redeem event ID.
     */
    private fun triggerClickOffer() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.prepaid_bonus_offer_redeem, Bundle().apply {
                this.putString("item_id", card.id.toString())
                this.putString("item_name", card.cardTitle)
                this.putString("value", card.priceSafe)
                this.putString("price", card.priceSafe)
                this.putString(
                    "currency",
                    "QAR"
                )
                this.putString("item_brand", "hala")
                this.putString(
                    "payment_type",
                    Utils.getStringValue("RECHARGE_PAYMENT_TYPE_KEY", requireContext())
                )
                this.putString("item_category3", "recharge")
                this.putString("transaction_id", arguments?.getString("TRANSACTION_ID"))
                if (isHala) {
                    this.putString(
                        "item_category",
                        "prepaid-recharge"
                    )
                } else {
                    this.putString(
                        "item_category",
                        "postpaid-recharge"
                    )
                }
                this.putString("item_category4", requireArguments().getString("title"))
            })
    }

    private fun redeemRechargeGift() {

    }

    /**
     * Searches every service of every account of the logged-in user and returns the first
     * case-insensitive match, or null. Callers must check that Utils.getUser() is non-null first,
     * because it is dereferenced here without a check.
     */
    private fun getNumber(number: String): Service? {
        for (account1 in Utils.getUser().accounts) {
            for (service1 in account1.services) {
                if (service1.serviceNumber.equals(number, ignoreCase = true)) {
                    return service1
                }
            }
        }
        return null
    }

    override fun logFirebaseEvent() {

    }

    /**
     * Clearing the binding releases the view tree, so late callbacks see null and skip their work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Logs screen_view with the recharge screen name and class, labelled with the product name
     * passed in (the card title).
     */
    private fun triggerScreenViewEvent(productName: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.rechargePurchase.value,
                FirebaseScreenClassIDs.Recharge.value
            ).apply {
                this.putString("label", productName)
            })
    }
}
