/*
 * Shows the confirmation screen after an Apple Music subscription or add-on purchase, fills its
 * texts from localized strings and sends analytics events. onCreate reads the signup link, offer,
 * tariff, product, index and auto-renewal flags from the fragment arguments. onViewCreated then
 * finds the user's service name, sets the labels, wires the link and home buttons, and fires the
 * Firebase and CleverTap events. The private trigger methods build their bundles from the fields
 * set in onCreate, so they depend on onCreate having run first.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.clevertapevents.getChargedMap
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentOffersAppleMusicSuccessBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem

/**
 * The three overrides below return null or do nothing, so every event this screen sends comes from
 * onViewCreated and the trigger methods.
 */
class OffersAppleMusicSuccessFragment : RootFragment() {

    /**
     * Read from the "signup_url" argument in onCreate and opened by the link button through an
     * ACTION_VIEW intent.
     */
    private lateinit var signUpUrl: String
    private lateinit var binding: FragmentOffersAppleMusicSuccessBinding
    private var sdfOffer: OfferRevampItem? = null
    /**
     * Both lateinit fields are assigned in onViewCreated only when sdfOffer is non-null, and every
     * read of them sits inside the same sdfOffer != null check.
     */
    private lateinit var offerCatogery: String
    private lateinit var offerAction: String

    private var planName: String? = null
    private var product: Product? = null

    private var tariff: Tariff? = null

    /**
     * String form of the "INDEX" argument, converted to Int only when the purchase event's "index"
     * parameter is built.
     */
    private var selectedTariffIndex: String = ""

    /**
     * Shared by the purchase and charged events, each of which recomputes it from the two flags
     * below: isFromAutoRenewal false gives "", true with isAutoRenewalClicked true gives
     * "auto_renewal", and true with false gives "one_time".
     */
    private var itemCategory3: String = ""
    private var isFromAutoRenewal:Boolean = false
    private var isAutoRenewalClicked:Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOffersAppleMusicSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signUpUrl = arguments!!.getString("signup_url")!!
        sdfOffer = arguments?.getSerializable("offer") as? OfferRevampItem
        tariff = arguments?.getSerializable("tariff") as? Tariff
        product = arguments?.getSerializable("product") as? Product
        selectedTariffIndex = arguments?.getString("INDEX").toString()
        // getBoolean falls back to false for a missing key, and the elvis covers a null arguments
        // bundle.
        isFromAutoRenewal = (arguments?.getBoolean("isFromAutoRenewed",false) ?: false)
        isAutoRenewalClicked = (arguments?.getBoolean("isAutoRenewedClicked",false) ?: false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (sdfOffer != null) {
           // Personalized offers map to "personal offer"; an already subscribed offer maps to the
           // "unsubscribe" action.
           offerCatogery = if (sdfOffer!!.isPersonalized) "personal offer" else "general offer"
            offerAction = if (sdfOffer!!.isSubscribed) "unsubscribe" else "subscribe"
        }

        var serviceName: String? = null
        // A logged-in user's service is found by matching the primary number across all accounts.
        // Without one, the first service of the first account of the MSISDN user is used, and
        // getOrNull gives null when either list is empty.
        if (Utils.getUser() != null) {
            val user = Utils.getUser()
            val primaryNumber = user?.primaryNumber
            if (primaryNumber != null) {
                // Stop at the first service matching the primary number
                outer@ for (account in user!!.accounts!!) {
                    for (service in account.services!!) {
                        if (service.serviceNumber == primaryNumber) {
                            serviceName = service.serviceName
                            break@outer
                        }
                    }
                }
            }
        } else {
            serviceName = Utils.getUserByMSISDN()?.accounts?.getOrNull(0)?.services?.getOrNull(0)?.serviceName
        }
        // Any value under "FromAddOns" selects the add-on texts, and the service name is then not
        // shown.
        if (arguments?.getString("FromAddOns") != null) {
            binding.tvSubscribed.text = Localization.getString("appleMusicSubscribed.addon.successfully", "")
            binding.tvBoxMessage.text = Localization.getString("appleMusic.addon.subscribe.success.label.linkDescription", "")
        } else {
            binding.tvBoxMessage.text = Localization.getString("appleMusic.subscribe.success.label.linkDescription", "")
            var alertMessage = Localization.getString("appleMusicSubscribed.successfully", "")
            // A template holding "@%." has it turned into "%@", then every "%@" is removed and the
            // name is appended. "Subscribed for @%." with "Home" becomes "Subscribed for Home".
            // Otherwise "%@" becomes "%s" for String.format, so "Done for %@!" becomes "Done for
            // Home!". A null service name inserts "".
            if (alertMessage!!.contains("@%.")) {
                alertMessage = alertMessage.replace("@%.", "%@")
                alertMessage = alertMessage.replace("%@", "")
                alertMessage += serviceName ?: ""
            } else {
                alertMessage = alertMessage.replace("%@", "%s")
                alertMessage = String.format(alertMessage, serviceName ?: "")
            }
            binding.tvSubscribed.text = alertMessage
        }
        binding.tvMessage.text = Localization.getString("appleMusicOffer.start.enjoying", "")
        binding.btnLinkWithApple.text = Localization.getString("appleMusic.subscribe.success.cta.linkAppleID", "")
        // Logged once per view creation with label "successful", using the category and action
        // worked out above.
        if (sdfOffer != null) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.offers, Bundle().apply {
                putString("offer_category", offerCatogery)
                putString("offer_id", sdfOffer!!.offerID)
                putString("offer_prerequisite", "non")
                putString("offer_type", sdfOffer!!.categoryName)
                putString("offer_name", sdfOffer!!.title)
                putString("action", offerAction)
                putString("label", "successful")
            })
        }
        // On tap, logs the link action when an offer exists, opens signUpUrl in whatever app
        // handles it, then logs cta_app when a tariff exists.
        binding.btnLinkWithApple.setOnClickListener {
            if (sdfOffer != null) {
                val firebaseEventLogger = FirebaseEventLogger.getInstance()
                val bundle: Bundle = Bundle().apply {
                    putString("offer_category", offerCatogery)
                    putString("offer_id", sdfOffer!!.offerID)
                    putString("offer_prerequisite", "non")
                    putString("offer_type", sdfOffer!!.categoryName)
                    putString("offer_name", sdfOffer!!.title)
                    putString("action", "link with apple id")
                    putString("label", Localization.getString("appleMusic.subscribe.success.cta.linkAppleID", ""))
                }
                firebaseEventLogger.logFirebaseEvent(FirebaseEventID.offers, bundle)
            }

            var intentWithLink = Intent(Intent.ACTION_VIEW, Uri.parse(signUpUrl))

            startActivity(intentWithLink)
            if(tariff != null){
                triggerCtaAppEvent(tariff!!.name)
            }
        }
        binding.imgHome.setOnClickListener {
            val homeIntent = Intent(requireContext(), BaseScreenActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP brings an existing BaseScreenActivity to the front and
            // closes the activities above it, instead of stacking a new instance.
            homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(homeIntent)
        }

        // The add-on screen view needs only a tariff, while the purchase event needs both a tariff
        // and a product.
        if(tariff != null){
            triggerScreenViewEvent(tariff!!.name)
            if(tariff != null && product != null){
                triggerPurchaseEvent(tariff!!,product!!)
            }
        }

        // Posting defers these offer events until after onViewCreated has returned, onto the
        // view's message queue.
        view.post {
            if(sdfOffer != null){
                triggerSuccessScreenViewEvent(sdfOffer!!.title ?: "")
                triggerChargedClevertapEvent(sdfOffer!!.price,sdfOffer!!.description)
            }
        }
    }



    /**
     * Sends screen_view under the add-on purchase screen name and Addons class, labelled with the
     * tariff name.
     */
    private fun triggerScreenViewEvent(addonName: String){
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.addonPurchase.value,
            FirebaseScreenClassIDs.Addons.value).apply {
            putString("label", addonName)
        })
    }

    /**
     * Builds a purchase event holding one item bundle in the "items" list. Both the item price and
     * the event value are the tariff price as a string, the currency is fixed to QAR, and
     * transaction_id is empty.
     */
    private fun triggerPurchaseEvent(tariff: Tariff, selectedTab : Product) {
        val products = ArrayList<Bundle>()
        itemCategory3 = if(isFromAutoRenewal){
            if(isAutoRenewalClicked){
                "auto_renewal"
            }
            else{
                "one_time"
            }
        }
        else{
            ""
        }
        val product = Bundle()
        product.putString("item_id", tariff.crmTariffId.toString())
        product.putString("item_name", tariff.name)
        product.putString("currency", "QAR")
        product.putInt("index", selectedTariffIndex.toInt())
        // The brand and selected_msisdn_type both take the userType of the hosting
        // DashboardRevampActivity.
        product.putString("item_brand", (activity as DashboardRevampActivity)?.userType)
        product.putString("item_category", "addons")
        product.putString(
            "item_category2",
            selectedTab.productName
        )
        product.putString("item_category3",itemCategory3)
        // "QID" is sent when an MSISDN user exists, and "OTP" otherwise.
        if (Utils.getUserByMSISDN() != null) {
            product.putString("item_category4", "QID")
        } else {
            product.putString("item_category4", "OTP")
        }

        product.putString("price", tariff.price)

        products.add(product)

        val paramsPurchase = Bundle()
        paramsPurchase.putParcelableArrayList(
            "items",
            products
        )
        paramsPurchase.putString("environment", Utils.getEnvironment())
        paramsPurchase.putString("selected_msisdn_type", (activity as DashboardRevampActivity)?.userType)
        paramsPurchase.putString("transaction_id", "")
        paramsPurchase.putString(
            "currency",
            "QAR"
        )
        paramsPurchase.putString(
            "value",
            tariff.price
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "purchase",
            paramsPurchase
        )
    }
    /**
     * Sent after the Apple sign-up link is opened, with the tariff name as category and "addons"
     * as the journey.
     */
    private fun triggerCtaAppEvent(addonName: String){
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("environment", Utils.getEnvironment())
            putString("selected_msisdn_type", (activity as DashboardRevampActivity)?.userType)
            putString("clicked_item","link_with_apple_id")
            putString("category", addonName)
            putString("journey_name", "addons")
        })
    }

    /**
     * Sends screen_view under the subscribed-successfully screen name and Offers class, labelled
     * with the offer title, or "" when the title is null.
     */
    private fun triggerSuccessScreenViewEvent(offersName : String){
        FirebaseEventLogger.getInstance().logFirebaseEvent("screen_view", Utils.getFirebaseScreenParams(
            FirbaseScreenNameIDs.subscribedSuccessfully.value,
            FirebaseScreenClassIDs.Offers.value
        ).apply {
            putString("label", offersName)
        })
    }

    /**
     * Sends the CleverTap Charged event with the offer's price and description, tagged "Add_on"
     * and "App". itemCategory3 is derived from the auto-renewal flags by the same rule as in the
     * purchase event.
     */
    private fun triggerChargedClevertapEvent(amount: String?,description : String?){
        itemCategory3 = if(isFromAutoRenewal){
            if(isAutoRenewalClicked){
                "auto_renewal"
            }
            else{
                "one_time"
            }
        }
        else{
            ""
        }

        val hm = getChargedMap(
            "Add_on",
            description,
            amount,
            "",
            "",
            itemCategory3,
            "App"
        )
        CleverTapEventLogger.getInstance().logCleverTapEvent(
            CleverTapEventNameIDs.Charged.value,
            hm
        )
    }

}
