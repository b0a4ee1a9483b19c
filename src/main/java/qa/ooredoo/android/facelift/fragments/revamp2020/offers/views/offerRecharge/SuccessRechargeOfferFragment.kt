/*
 * Shows the success screen after an offer recharge and reports the purchase to several analytics
 * and event back ends. onViewCreated reads the offer, game info and promo from the shared
 * OfferRepo, fills the texts, embeds a RatingFragment, sends a box event through AsyncViewModel
 * and logs CleverTap and Firebase events. When a promo is present, the user can redeem it, and the
 * view model's LiveData drives the loading, success and error states. An anonymous Firebase
 * sign-in fetches an ID token into token, and onStart refreshes it. OfferRepo must hold an offer
 * before the view is created, and onDestroy clears the repo unless the activity is only changing
 * configuration.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.timwetech.generationon_sdk.api.to.EventRequest
import com.timwetech.generationon_sdk.api.to.UserMsisdn
import com.timwetech.generationon_sdk.api.to.UserProfile

import java.text.SimpleDateFormat
import java.util.Collections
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
import qa.ooredoo.android.databinding.FragmentSucessRechargeOfferBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.safeToast
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.OfferRepo
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments.getAccountType
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.PaymentInitiationPromoResponse
import qa.ooredoo.selfcare.sdk.model.ScreenTemplate
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationGameInfoResponse

/**
 * Both the home icon and the another-recharge button finish the host activity with RESULT_OK and
 * an extra type=home, so the caller decides where to go next.
 */
class SuccessRechargeOfferFragment : RootFragment() {

    /**
     * Assigned from OfferRepo in onViewCreated. Every analytics helper reads it, so calling one
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var offer: OfferRevampItem
    /**
     * Set at the start of onViewCreated. onStart reads it, and the fragment lifecycle runs
     * onViewCreated first.
     */
    private lateinit var auth: FirebaseAuth
    /**
     * Nulled in onDestroy. All access goes through ?., so Glide callbacks that arrive later change
     * nothing.
     */
    private var binding: FragmentSucessRechargeOfferBinding? = null
    private val asyncViewModel: AsyncViewModel by viewModels()
    /**
     * Written by fireAnalyticsEvent from isHala and used as the item category of the purchase
     * event.
     */
    private var rechargeType = ""
    /**
     * Snapshot of OfferRepo taken in onViewCreated. The redeem-success branch reads it again to
     * pick successImage.
     */
    private var promo: PaymentInitiationPromoResponse? = null
    private var gameInfoResponse: PaymentInitiationGameInfoResponse? = null
    private var ratingSelected = -1


    override fun getErrorType(): String? {
        return null
    }

    /**
     * Left empty: the events for this screen are logged from onViewCreated and its helpers.
     */
    override fun logFirebaseEvent() {

    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    /**
     * Comes from the "isHala" argument, false when the key is missing. It picks prepaid-recharge
     * or postpaid-recharge as the item category in the purchase and bonus-offer events.
     */
    private var isHala = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        binding = FragmentSucessRechargeOfferBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Holds the "giftID" argument, or "" when absent.
     */
    private var giftID: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup runs inside this try. Any exception is printed, and every step after the
        // failing one is skipped, so later listeners, observers, sign-in and events are not set
        // up.
        try {
            auth = FirebaseAuth.getInstance()
            // Each text comes from a Localization key, with the bundled string resource passed as
            // the second argument.
            binding?.tvCompleted?.text = Localization.getString(
                "transaction.completed", getString(R.string.etopup_completed)
            )
            binding?.tvRechargedWith?.text = Localization.getString(
                "nice.recharged", getString(R.string.etopu_success)
            )

            // With game info, the gift image and container are shown and filled with its text,
            // subtext and image. Without it, both stay hidden.
            gameInfoResponse = OfferRepo.getGameInfo()
            if (gameInfoResponse != null) {
                binding?.imgGiftSegmented?.visibility = View.VISIBLE
                binding?.segmentedGamificationContainer?.visibility = View.VISIBLE
                binding?.tvSegmentedTitle?.text = gameInfoResponse?.gameText
                binding?.tvSegmentedDesc?.text = gameInfoResponse?.gameSubText
                Glide.with(requireContext()).load(gameInfoResponse?.gameImage)
                    .into(binding?.imgGiftSegmented!!)
            } else {
                binding?.imgGiftSegmented?.visibility = View.GONE
                binding?.segmentedGamificationContainer?.visibility = View.GONE
            }

            // The !! throws NullPointerException when the repo has no offer, and the catch below
            // then skips the rest of the setup.
            offer = OfferRepo.getOffer()!!

            // Logs the CleverTap Charge event each time the view is created.
            cleverTapOnRechargeCompleted(offer.price, offer.title)

            // The rating screen gets a fixed type plus the serviceNumber and Payment_Type
            // arguments passed through unchanged.
            val ratingFragment = RatingFragment()

            val data = Bundle()
            data.putString("type", "Recharge_mobile_Android")
            data.putString("serviceNumber", arguments?.getString("serviceNumber"))
            data.putString("Payment_Type", arguments?.getString("Payment_Type"))
            ratingFragment.arguments = data
            // commitAllowingStateLoss lets the replace go through even after state has been saved,
            // but such a transaction is not restored with that state.
            childFragmentManager.beginTransaction()
                .replace(R.id.ratingContainer, ratingFragment).commitAllowingStateLoss()

            giftID = arguments?.getString("giftID") ?: ""
            isHala = arguments?.getBoolean("isHala", false) as Boolean
            // Shows "QR " followed by the price, or only "QR " when the price is null.
            binding?.tvRechargeValue?.text = "QR " + offer.price.orEmpty()

            // Prefers TRANSACTION_ID and falls back to txnID when it is null or blank. For
            // example, TRANSACTION_ID="" with txnID="A1" gives "A1", and both missing gives "", so
            // txnId is never null.
            val transactionId = arguments?.getString("TRANSACTION_ID")
            val txnId:String?  = if(transactionId.isNullOrBlank()){
                arguments?.getString("txnID")?.takeIf { ! it.isNullOrBlank() }.orEmpty()
            }else{
                transactionId
            }

            // A non-empty id is shown after the bill reference label. Otherwise the description
            // line is hidden.
            if(!txnId.isNullOrEmpty()){
                binding?.tvRechargeDesc?.text = getString(R.string.bill_reference_number) + ": " + txnId
            }else{
                binding?.tvRechargeDesc?.visibility = View.GONE
            }

            binding?.btnAnotherRecharge?.setOnClickListener {
                val intent = Intent()
                intent.putExtra("type", "home")
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }

            binding?.imgHome?.setOnClickListener {
                val intent = Intent()
                intent.putExtra("type", "home")
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
            // The box event is sent only when a Payment_Type argument exists. "Easy Transfer" maps
            // to TRANSFER and any other value to PURCHASE, and the price, or "" when null, becomes
            // the event value.
            if (arguments?.getString("Payment_Type") != null) {
                val eventType =
                    if (arguments?.getString("Payment_Type") == "Easy Transfer") "TRANSFER" else "PURCHASE"
                // Utils.createServiceByNumber turns the resolved number into the Service whose
                // number and prepaid flag fill the user profile.
                val serviceNumber = resolveServiceNumber()
                val serviceByNumber = Utils.createServiceByNumber(serviceNumber)
                asyncViewModel.boxEvent(
                    generateEventRequest(
                        serviceByNumber, eventType, offer.price ?: ""
                    )
                )
            }

            // With a promo, its image becomes the container background, and the title and
            // underlined link text are set. A tap redeems the promo and logs two events, and the
            // display events are logged at once. Without a promo, the container is hidden.
            promo = OfferRepo.getPromoInfo()
            if (promo != null) {
                if (!promo?.image.isNullOrBlank()) {
                    Glide.with(requireContext()).load(promo?.image)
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
                binding?.tvSegmentedRamdanTitle?.text = if (promo?.title == null) "" else promo?.title
                val text = if (promo?.linkText.isNullOrBlank()) "" else promo?.linkText
                val spanString = SpannableString(text)
                // The underline covers the whole text; for empty text the span has length zero.
                spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
                binding?.tvSegmentedRamdanRedeem?.text = spanString
                binding?.tvSegmentedRamdanRedeem?.movementMethod = LinkMovementMethod()
                binding?.tvSegmentedRamdanRedeem?.setOnClickListener {
                    // Redeems with the serviceNumber argument, or "", and the transaction id
                    // chosen above. The result arrives through redeemRamdanRechargePromoLiveData.
                    asyncViewModel.redeemRamdanPromoRecharge(
                        arguments?.getString("serviceNumber") ?: "",
                        txnId.toString(),
                        requireActivity()
                    )
                    promoAnalytics(txnId.toString(), "prepaid_bonus_offer_redeem")
                    triggerClickOffer()
                }
                // The promo display events are logged once, when the promo is bound, not when it
                // is tapped.
                promoAnalytics(txnId.toString(), "prepaid_bonus_offer_display")
                triggerDisplayOffer()
            } else {
                binding?.segmentedRamadanContainer?.visibility = View.GONE
            }
            // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. On success,
            // the alert message replaces the title and link, and the background switches to
            // successImage when one is set. On error, the progress is hidden and the failure
            // message is shown.
            asyncViewModel.redeemRamdanRechargePromoLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> {
                        showProgress()
                    }
                    is Resource.Success -> {
                        hideProgress()
                        binding?.tvSegmentedRamdanSuccess?.text = it.data?.alertMessage
                        binding?.tvSegmentedRamdanTitle?.visibility = View.GONE
                        binding?.tvSegmentedRamdanSuccess?.visibility = View.VISIBLE
                        binding?.tvSegmentedRamdanRedeem?.visibility = View.GONE

                        if (promo != null) {
                            if (!promo?.successImage.isNullOrBlank()) {
                                Glide.with(requireContext()).load(promo?.successImage)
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
            }
            // Signs in anonymously and then forces a fresh ID token into token. A failed sign-in
            // shows a toast, and a failed token fetch leaves token unchanged.
            auth.signInAnonymously().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    auth.currentUser?.getIdToken(true)?.addOnCompleteListener { tokenTaks ->
                        if (tokenTaks.isSuccessful) {
                            token = tokenTaks.result.token.toString()
                        }
                    }
                } else {
                    safeToast(this, "Authentication failed.")
                }
            }

            // It is not guarded on its own: a non-numeric price throws here, and the catch then
            // skips the screen view event below.
            fireAnalyticsEvent()

            // Posting defers the screen view event until the view's message queue runs it, after
            // onViewCreated returns.
            view.post {
                triggerScreenViewEvent(offer.title.orEmpty())
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sends the same event name to Firebase and to CleverTap with matching offer fields. Price and
     * value are parsed as doubles, so "10" becomes 10.0 and null becomes 0.0. A non-numeric price
     * throws before either log, and the catch prints it. The transaction id is read only from
     * TRANSACTION_ID, without the txnID fallback.
     */
    private fun promoAnalytics(transactionID: String, eventName: String) {
        try {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, offer.offerID.toString())
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, offer.title.orEmpty())
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "hala")
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "prepaid-recharge")
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, (offer.price ?: "0.0").toDouble())
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, (offer.price ?: "0.0").toDouble())
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, arguments?.getString("TRANSACTION_ID"))
            bundle.putString(
                FirebaseAnalytics.Param.PAYMENT_TYPE,
                Utils.getStringValue(
                    "RECHARGE_PAYMENT_TYPE_KEY",
                    requireContext()
                )
            )

            FirebaseEventLogger.getInstance().logFirebaseEvent(eventName, bundle)

            // CleverTapAPI.getDefaultInstance can return null, so pushEvent is reached through ?.
            val instance = CleverTapAPI.getDefaultInstance(context)

            val props = mapOf(
                "item_id" to (offer.offerID ?: ""),
                "item_name" to (offer.title ?: ""),
                "item_brand" to "hala",
                "item_category" to "prepaid-recharge",
                "price" to (offer.price ?: "0.0").toDouble(),
                "currency" to "QAR",
                "value" to (offer.price ?: "0.0").toDouble(),
                "transaction_id" to arguments?.getString("TRANSACTION_ID"),
                "payment_type" to Utils.getStringValue(
                    "RECHARGE_PAYMENT_TYPE_KEY",
                    requireContext()
                )
            )
            instance?.pushEvent(eventName, props)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Logs a Firebase purchase event whose ITEMS array holds one item bundle, and it adds
     * item_category5 only when serviceNumber is non-empty. Unlike promoAnalytics, it has no try of
     * its own, so a parse failure reaches the caller's catch.
     */
    private fun fireAnalyticsEvent() {
        if (isHala) {
            rechargeType = "prepaid-recharge"
        } else {
            rechargeType = "postpaid-recharge"
        }
        val paymentType = Utils.getStringValue(
            "RECHARGE_PAYMENT_TYPE_KEY",
            requireContext()
        )

        val item = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, offer.offerID.orEmpty())
            putString(FirebaseAnalytics.Param.ITEM_NAME, offer.title.orEmpty())
            putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
            putString(FirebaseAnalytics.Param.ITEM_BRAND, "hala")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, rechargeType)
            putDouble(FirebaseAnalytics.Param.PRICE, (offer.price ?: "0.0").toDouble())

            putString("item_category4", arguments?.getString("title"))
            if (!arguments?.getString("serviceNumber").isNullOrEmpty()) {
                putString("item_category5", getAccountType(arguments?.getString("serviceNumber")!!))
            }
        }

        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
            putDouble(FirebaseAnalytics.Param.VALUE, (offer.price ?: "0.0").toDouble())
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, arguments?.getString("TRANSACTION_ID"))
            putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
            putString("journey_name", Utils.rechargeJourney)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
        }
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }

    /**
     * Decides the prepaid flag in this order. First, an MSISDN user with accounts and a current
     * screen template uses the first service of the first account. Next, a logged-in user with a
     * preferred number uses isPrepaidNumber. Next, it uses the first service from getFirstService.
     * Otherwise the result is false.
     */
    private fun isPrePaidUser(): Boolean {
        var isPublicUser = false
        val user = Utils.getUser()

        val user1 = Utils.getUserByMSISDN()

        if (user1 != null && user1.accounts != null && user1.accounts.isNotEmpty()) {
            val screenTemplate1 = getScreenTemplate(user1.userCategoryForTheme)
            if (screenTemplate1 != null) {
                isPublicUser = user1.accounts[0].services[0].prepaid
                return isPublicUser
            }

        }

        if (user != null) {
            val number = Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext())
            if (number.isNotEmpty()) {
                return isPrepaidNumber(number)
            } else if (user.accounts != null && user.accounts.isNotEmpty()) {
                val service = getFirstService()
                if (service != null) {
                    isPublicUser = service.prepaid
                }
            }
        }
        return isPublicUser
    }

    /**
     * Formats the current time as HH:mm:ss, passes it to Utils.getDateFromString, and returns the
     * first template whose startTime and endTime bracket it and whose userCategory matches
     * ignoring case. Date.after and Date.before are strict, so a time equal to either bound does
     * not match. The result is null when the repository value or appHomeScreen is null.
     */
    private fun getScreenTemplate(userCategory: String): ScreenTemplate? {
        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val date = Date()
        val currentTime = dateFormat.format(date)
        val time = Utils.getDateFromString(currentTime)
        if (null == RepositoriesInjector.inMemoryNeedfulThingsRepository().get()) {
            return null
        }
        return if (null == RepositoriesInjector.inMemoryNeedfulThingsRepository().get().appHomeScreen) {
            null
        } else RepositoriesInjector.inMemoryNeedfulThingsRepository().get()
            .appHomeScreen.screenTemplateList
            ?.firstOrNull {
                time.after(
                    Utils.getDateFromString(
                        it.startTime
                    )
                ) && time.before(
                    Utils.getDateFromString(
                        it.endTime
                    )
                ) && it.userCategory.equals(
                    userCategory, ignoreCase = true
                )
            }
    }

    /**
     * Refreshes the ID token each time the fragment starts. With no current user, nothing is
     * requested.
     */
    override fun onStart() {
        super.onStart()

        val currentUser = auth.currentUser
        currentUser?.getIdToken(true)?.addOnCompleteListener { tokenTaks ->
            if (tokenTaks.isSuccessful) {
                token = tokenTaks.result.token.toString()
            }
        }
    }

    /**
     * Starts from getChargedMap with a fixed "Recharge" type and "App" channel, then adds Validity
     * and Recharge Category before logging the Charged event.
     */
    private fun cleverTapOnRechargeCompletedEvent(
        rechargeCategory: String,
        amount: String,
        validity: String,
        description: String
    ) {
        val map = getChargedMap(
            "Recharge",
            description,
            amount,
            arguments?.getString("Payment_Type"),
            "",
            "",
            "App"
        ).toMutableMap()
        map["Validity"] = validity
        map["Recharge Category"] = rechargeCategory
        val instance = CleverTapEventLogger.getInstance()
        val eventName = CleverTapEventNameIDs.Charged.value
        instance.logCleverTapEvent(eventName, map.toMap())

    }

    /**
     * eventDate is in whole Unix seconds: 12_345_678 ms gives "12345". When an API session exists,
     * both sessionKey and transactionId get its session id. The user profile is added only for a
     * non-null service.
     */
    private fun generateEventRequest(
        service: Service?,
        eventType: String,
        eventValue: String
    ): EventRequest {
        val eventRequest = EventRequest()
        eventRequest.eventValue = eventValue
        if (null != RestClient.getInstance().apiSession) {
            eventRequest.sessionKey = RestClient.getInstance().apiSession.sessionId
            eventRequest.transactionId = RestClient.getInstance().apiSession.sessionId
        }
        eventRequest.eventDate = (System.currentTimeMillis() / 1000L).toString()
        if (null != service) {
            eventRequest.userProfile = createUserProfile(service)
        }
        eventRequest.eventType = eventType
        eventRequest.eventChannel = "IN_APP"
        return eventRequest
    }

    /**
     * The profile carries exactly one MSISDN, typed PREPAID or POST_PAID from the service flag,
     * with language AR or ENG.
     */
    private fun createUserProfile(service: Service): UserProfile {
        val userProfile = UserProfile()
        userProfile.lang = if (Localization.isArabic()) "AR" else "ENG"
        val userMsisdn = UserMsisdn()
        userMsisdn.msisdn = service.serviceNumber
        userMsisdn.type = if (service.prepaid) "PREPAID" else "POST_PAID"
        userProfile.userMsisdns = Collections.singletonList(userMsisdn)
        return userProfile
    }

    /**
     * Logs price and value as strings, unlike promoAnalytics, which logs doubles. The category
     * follows isHala.
     */
    private fun triggerDisplayOffer() {

        val instance1 = FirebaseEventLogger.getInstance()
        val eventName1 = FirebaseEventID.prepaid_bonus_offer_display
        val bundle1 = Bundle()
        bundle1.putString(FirebaseAnalytics.Param.ITEM_ID, offer.offerID ?: "")
        bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, offer.title ?: "")
        bundle1.putString("value", offer.price ?: "0.0")
        bundle1.putString("price", offer.price ?: "0.0")
        bundle1.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
        bundle1.putString(FirebaseAnalytics.Param.ITEM_BRAND, "hala")
        bundle1.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, Utils.getStringValue(
            "RECHARGE_PAYMENT_TYPE_KEY",
            requireContext()
        ))
        bundle1.putString("item_category3", "recharge")
        bundle1.putString(FirebaseAnalytics.Param.TRANSACTION_ID, arguments?.getString("TRANSACTION_ID"))
        if(isHala){
            bundle1.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "prepaid-recharge")
        }else{
            bundle1.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "postpaid-recharge")
        }
        bundle1.putString("item_category4", arguments?.getString("title"))
        instance1.logFirebaseEvent(eventName1, bundle1)
    }

    /**
     * Same parameters as triggerDisplayOffer under the redeem event id; it is called from the
     * promo link's click listener.
     */
    private fun triggerClickOffer() {
        val instance1 = FirebaseEventLogger.getInstance()
        val eventName1 = FirebaseEventID.prepaid_bonus_offer_redeem
        val bundle1 = Bundle()
        bundle1.putString(FirebaseAnalytics.Param.ITEM_ID, offer.offerID ?: "")
        bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, offer.title ?: "")
        bundle1.putString("value", offer.price ?: "0.0")
        bundle1.putString("price", offer.price ?: "0.0")
        bundle1.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
        bundle1.putString(FirebaseAnalytics.Param.ITEM_BRAND, "hala")
        bundle1.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, Utils.getStringValue(
            "RECHARGE_PAYMENT_TYPE_KEY",
            requireContext()
        ))
        bundle1.putString("item_category3", "recharge")
        bundle1.putString(FirebaseAnalytics.Param.TRANSACTION_ID, arguments?.getString("TRANSACTION_ID"))
        if(isHala){
            bundle1.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "prepaid-recharge")
        }else{
            bundle1.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "postpaid-recharge")
        }
        bundle1.putString("item_category4", arguments?.getString("title"))
        instance1.logFirebaseEvent(eventName1, bundle1)
    }

    /**
     * Scans every service of every account and returns the first number that matches ignoring
     * case, or null. Utils.getUser() must be non-null, which the callers check first.
     */
    private fun getNumber(profileNumber: String): Service? {
        for (account in Utils.getUser().accounts) {
            for (service in account.services) {
                if (service.serviceNumber.equals(profileNumber, true)) return service
            }
        }
        return null
    }

    /**
     * Last Firebase ID token fetched; it stays "" until a fetch succeeds.
     */
    private var token = ""
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // OfferRepo is kept across a configuration change so a recreated screen can read the same
        // offer again. When the activity is already null, the check is true and the repo is
        // cleared.
        if (activity?.isChangingConfigurations != true) {
            OfferRepo.clearAll()
        }
    }

    /**
     * A ClickableSpan whose tap calls redeemRechargeGift.
     */
    private inner class RedeemRechargeGift : ClickableSpan() {
        override fun onClick(widget: View) {
            redeemRechargeGift()
        }
    }

    private fun redeemRechargeGift() {
    }

    private fun triggerScreenViewEvent(
        productName: String
    ) {
        val instance = FirebaseEventLogger.getInstance()
        // The screen parameters come from Utils with the rechargePurchase name and Recharge class,
        // and the offer title is added as label.
        val eventName = FirbaseScreenNameIDs.rechargePurchase.value
        val eventClass = FirebaseScreenClassIDs.Recharge.value
        val bundle = Utils.getFirebaseScreenParams(eventName, eventClass)
        bundle.putString("label", productName)
        instance?.logFirebaseEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Logs the Charge event, not Charged, with a fixed CVM_Recharge group and empty category,
     * target and validity. Login is "No" only when both user lookups return null.
     */
    private fun cleverTapOnRechargeCompleted(amount: String?, offerName: String?) {
        val properties: MutableMap<String, Any?> = HashMap()
        properties.put("Amount", amount)
        properties.put("Recharge_Category", "")
        properties.put("Recharge_Product", offerName)
        properties.put("Recharge_Group", "CVM_Recharge")
        properties.put("Channel", "App")
        properties.put("MSISDN", arguments?.getString("serviceNumber"))
        properties.put("Recharge_For", "")
        properties.put(
            "Login",
            if (Utils.getUser() == null && Utils.getUserByMSISDN() == null) "No" else "Yes"
        )
        properties.put("Payment_Type", arguments?.getString("Payment_Type"))
        properties.put("Recharge_Validity", "")
        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(CleverTapEventNameIDs.Charge.value, properties)
    }

    /**
     * Picks the service number reported with the box event: the MSISDN login first, then the
     * preferred or selected number, then the first account service, then the launch intent or arguments.
     */
    private fun resolveServiceNumber(): String {

        // A non-null MSISDN user skips all the other user lookups. If it yields no number, control
        // falls to the intent and arguments fallback at the end.
        if (Utils.getUserByMSISDN() != null) {
            // The first service of the first account, when there is one.
            Utils.getUserByMSISDN().accounts?.firstOrNull()?.services?.firstOrNull()?.serviceNumber?.let { return it }
        } else {
            // The preferred number, then the selected number, is used only when it matches one of
            // the user's services through getNumber.
            if (Utils.getUser() != null && Utils.preferredNumber != null) {
                val profileNumber: String = Utils.preferredNumber
                val service: Service? = getNumber(profileNumber)
                if (null != service) {
                    return service.serviceNumber
                }
            }
            if (Utils.getUser() != null && Utils.selectedNumber != null) {
                val profileNumber: String = Utils.selectedNumber
                val service: Service? =
                    getNumber(profileNumber)
                if (null != service) {
                    return service.serviceNumber
                }
            }
            // A user with accounts but no service number returns "" here and never reaches the
            // intent or arguments fallback.
            if (Utils.getUser() != null && Utils.getUser().accounts != null && Utils.getUser().accounts.isNotEmpty()) {
                for (accounts in Utils.getUser().accounts) {
                    if (accounts.services.isNotEmpty() && accounts.services[0].serviceNumber != null) {
                        return accounts.services[0].serviceNumber
                    }
                }
                return ""
            }
        }

        // The last fallback is the launch intent's homeScreenNumber when non-empty, then the
        // serviceNumber argument, then "".
        return if (!activity?.intent?.getStringExtra("homeScreenNumber").isNullOrEmpty()) {
            activity?.intent?.getStringExtra("homeScreenNumber") ?: ""
        } else {
            arguments?.getString("serviceNumber") ?: ""
        }
    }

}
