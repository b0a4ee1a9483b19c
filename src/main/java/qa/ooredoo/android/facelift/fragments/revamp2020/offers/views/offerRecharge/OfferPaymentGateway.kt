/*
 * Hosts the offer payment gateway in a WebView and turns the gateway's redirect back into an app
 * outcome. onViewCreated reads the fragment arguments (flags, the offer and the InitiatedPayment),
 * sets up the WebView and loads the payment URL. A custom WebViewClient then catches redirects to
 * the operator host and reads their query string. On success it saves the offer, game and promo
 * data in OfferRepo and navigates to the success screen; on failure it shows an error dialog and
 * logs a failed_transaction event. The client callbacks rely on the fields filled in
 * onViewCreated, so that method must run first.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.getFirstService
import qa.ooredoo.android.Utils.isPrepaidNumber
import qa.ooredoo.android.databinding.FragmentOfferPaymentGatewayBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.OfferRepo
import qa.ooredoo.android.facelift.models.MessageEvent
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment
import qa.ooredoo.selfcare.sdk.model.PaymentInitiationPromoResponse
import qa.ooredoo.selfcare.sdk.model.ScreenTemplate
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationGameInfoResponse

class OfferPaymentGateway : RootFragment() {
    /**
     * Nullable so the view can be released; it is set to null in onDestroyView and onDestroy, and
     * every use goes through ?. for that reason.
     */
    private var binding : FragmentOfferPaymentGatewayBinding? = null
    /**
     * Holds the query string of the last intercepted redirect, or its path when the URL has no
     * query; it is the text searched for the response codes.
     */
    private var query: String = ""
    private var fromQuickTop = false
    private var isPaymentGatewayActivity = false

    /**
     * A blank placeholder until onViewCreated replaces it with the "offer" argument;
     * triggerFailedTransaction reads its title and offerID.
     */
    private var offer: OfferRevampItem = OfferRevampItem()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOfferPaymentGatewayBinding.inflate(inflater, container, false)
        return binding?.root
    }
    /**
     * Joins five analytics values with commas, for example
     * "Data,num-<cipher>,data-10GB,rev-50,po-card". The mobile number is encrypted before it is
     * logged. If arguments is null, string concatenation appends the text "null" to the prefix.
     * Reads initiatedPayment, so it must only run after onViewCreated has set it.
     */
    private fun fireEvent(offer: OfferRevampItem?){
        val prams: MutableList<String> = ArrayList()
        prams.add(offer?.categoryName ?: "")
        prams.add("num-" + AeSimpleSHA1.AES256withSecret(initiatedPayment.mobileNumber))
        prams.add("data-" + arguments?.getString("dataName", ""))
        prams.add("rev-" + arguments?.getString("amount", ""))
        prams.add("po-" + arguments?.getString("paymentType", ""))

        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.recharge_transaction, Utils.getFirebaseOtherEventsParams(FirebaseEventID.rechargeDetails.toString(), TextUtils.join(",", prams)))

    }
    /**
     * lateinit: reading it before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var initiatedPayment: InitiatedPayment

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! requires arguments to exist; getBoolean returns false when the key is absent.
        fromQuickTop = arguments?.getBoolean("fromQuickTopup")!!
        isPaymentGatewayActivity = arguments?.getBoolean("isPaymentGateway")!!
        // An unchecked cast, so the fragment throws if the "offer" extra is missing or has another
        // type.
        offer = arguments?.getSerializable("offer") as OfferRevampItem

        // Resizes the window when the keyboard opens so it does not cover the page's input fields.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Calls the activity's back handling and also pops the navigation back stack.
        binding?.imgBack?.setOnClickListener {
            requireActivity().onBackPressed()
            findNavController().popBackStack()
        }
        // The gateway page needs JavaScript and DOM storage. The zoom and wide-viewport settings,
        // together with the 40 percent initial scale, fit a desktop-width page on screen.
        binding?.topupWV?.settings?.javaScriptEnabled = true
        binding?.topupWV?.settings?.builtInZoomControls = true
        binding?.topupWV?.settings?.loadWithOverviewMode = true
        binding?.topupWV?.settings?.useWideViewPort = true
        binding?.topupWV?.settings?.domStorageEnabled = true
        binding?.topupWV?.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding?.topupWV?.isScrollbarFadingEnabled = true
        binding?.topupWV?.settings?.domStorageEnabled = true
        binding?.topupWV?.setInitialScale(40)
        // Must be read before loadUrl, because the migsURL it carries is the first page loaded.
        initiatedPayment = arguments?.getSerializable(Constants.PAYMENT_INITIATE_KEY) as InitiatedPayment
        binding?.topupWV?.loadUrl(
                initiatedPayment.migsURL
        )
        // A plain WebChromeClient lets the page's JavaScript dialogs and progress events be
        // handled at all.
        binding?.topupWV?.webChromeClient = object : WebChromeClient() {}
        val webViewClient: WebViewClient = object : WebViewClient() {
            // Only URLs starting with the operator prefix are intercepted; returning true stops
            // the WebView from loading them. Any other URL returns false and loads normally, and
            // its loading dialog is closed by onPageFinished.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.d("TEST", "shouldOverrideUrlLoading: $url")
                Utils.showLoadingDialog(activity)
                if (url.startsWith("http://m.operator.example")) {
                    try {
                        val urlDetails = URL(url)
                        // Some redirects put the codes in the path rather than in a query, so the
                        // path is the fallback.
                        query = if (urlDetails.query != null) {
                            urlDetails.query
                        } else {
                            urlDetails.path
                        }
                        // Success takes two checks: the gateway code must be 0 and the backend
                        // code must be 000. For example, "vpc_TxnResponseCode=0&beCode=000"
                        // succeeds. "vpc_TxnResponseCode=0&beCode=101" takes the inner failure
                        // branch, and a redirect without the gateway code takes the outer one.
                        if (query.contains("vpc_TxnResponseCode=0", ignoreCase = true)) {
                            if (query.contains("beCode=000", ignoreCase = true)) {
                                fireEvent(arguments?.getSerializable("offer") as OfferRevampItem)
                                Log.e("Payment", "success")
                                Utils.dismissLoadingDialog()
                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseButtonParams("Payment Gateway Success"))
                                // Safe casts (as?) store null in OfferRepo when an extra is
                                // missing, rather than throwing.
                                OfferRepo.setOffer(arguments?.getSerializable("offer") as? OfferRevampItem)
                                OfferRepo.saveGameInfo(arguments?.getSerializable("gameInfo") as? PaymentInitiationGameInfoResponse)
                                OfferRepo.savePromoInfo(arguments?.getSerializable("promo") as? PaymentInitiationPromoResponse)
                                // Passes the service number, gift, payment type, transaction and
                                // title arguments on to the success screen.
                                val bundle = Bundle()
                                bundle.putString("serviceNumber", arguments?.getString("serviceNumber"))
                                bundle.putString("giftID", arguments?.getString("giftID"))
                                bundle.putString("Payment_Type", arguments?.getString("paymentType"))
                                bundle.putString("TRANSACTION_ID", arguments?.getString("TRANSACTION_ID"))
                                arguments?.let { bundle.putBoolean("isHala", it.getBoolean("isHala", false) ) }
                                bundle.putString("title", arguments?.getString("title"))
                                findNavController().navigate(R.id.action_offerPaymentFragment_toRechargeOfferSuccess, bundle)
                            } else {
                                // The reason logged to analytics is capped at 95 characters; a
                                // 120-character message is cut to its first 95. The event is only
                                // sent when paymentType is present. A null amount or
                                // TRANSACTION_ID then fails at !!, and the catch below absorbs the
                                // error.
                                if (activity!!.getString(R.string.paymentFailed).length <= 95) {
                                    if (arguments?.getString("paymentType") != null)
                                        triggerFailedTransaction(arguments?.getString("paymentType")!!, arguments?.getString("amount")!!, arguments?.getString("TRANSACTION_ID")!!, activity!!.getString(R.string.paymentFailed))
                                } else {
                                    if (arguments?.getString("paymentType") != null)
                                        triggerFailedTransaction(arguments?.getString("paymentType")!!, arguments?.getString("amount")!!, arguments?.getString("TRANSACTION_ID")!!, activity!!.getString(R.string.paymentFailed).substring(0, 95))
                                }
                                Utils.dismissLoadingDialog()
                                Utils.showErrorDialog(activity, activity!!.getString(R.string.paymentFailed))
                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseButtonParams("Payment Gateway Failure"))
                            }
                        } else {
                            // Gateway declined. Dismissing the dialog posts a bill refresh (unless
                            // the flow is a quick top-up), returns RESULT_OK with the extraRefresh
                            // flag, and finishes the host activity.
                            Utils.dismissLoadingDialog()
                            Utils.showErrorDialog(activity, activity!!.getString(R.string.paymentFailed)) {
                                if (!fromQuickTop)
                                    EventBus.getDefault().post(MessageEvent(MessageEvent.BILL_REFRESH))
                                val intent = Intent()
                                intent.putExtra("extraRefresh", "refresh")
                                activity!!.setResult(Activity.RESULT_OK, intent)
                                activity!!.finish()
                            }
                            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseButtonParams("Payment Gateway Failure"))
                            if (activity!!.getString(R.string.paymentFailed).length <= 95) {
                                if (arguments?.getString("paymentType") != null)
                                    triggerFailedTransaction(arguments?.getString("paymentType")!!, arguments?.getString("amount")!!, arguments?.getString("TRANSACTION_ID")!!, activity!!.getString(R.string.paymentFailed))
                            } else {
                                if (arguments?.getString("paymentType") != null)
                                    triggerFailedTransaction(arguments?.getString("paymentType")!!, arguments?.getString("amount")!!, arguments?.getString("TRANSACTION_ID")!!, activity!!.getString(R.string.paymentFailed).substring(0, 95))
                            }
                        }
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    return false
                }
                return true
            }

            // Shows the loading dialog for every page. A URL ending in the logout servlet ends the
            // flow: it triggers a bill refresh unless this is a quick top-up, and closes the
            // activity only when it is the payment gateway host.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.d("TEST", "onPageStarted: $url")
                Utils.showLoadingDialog(activity)
                if (url.endsWith("PaymentLogoutServletSubmit")) {
                    if (!fromQuickTop)
                        EventBus.getDefault().post(MessageEvent(MessageEvent.BILL_REFRESH))
                    if (isPaymentGatewayActivity) {
                        val intent = Intent()
                        intent.putExtra("extraRefresh", "refresh")
                        activity!!.setResult(Activity.RESULT_OK, intent)
                        activity!!.finish()
                    }
                }
            }

            // Pairs with the showLoadingDialog calls so the spinner closes once each page has
            // loaded.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Utils.dismissLoadingDialog()
            }
        }
        binding?.topupWV?.webViewClient = webViewClient

    }

    /**
     * Sends a failed_transaction event. The service number is SHA1-hashed, and the user type comes
     * from isPrePaidUser.
     */
    private fun triggerFailedTransaction(paymentType: String, value: String, transactionID: String, reason: String) {
        val service = AeSimpleSHA1.SHA1(arguments?.getString("serviceNumber"))
        var userType = ""
        if (isPrePaidUser) userType = "prepaid-recharge" else userType = "postpaid-recharge"
        val bundle = Bundle()
        bundle.putString("item_name", offer.title)
        bundle.putString("item_id", offer.offerID.toString())
        bundle.putString("item_brand", "hala")
        bundle.putString("currency", "QAR")
        bundle.putString("item_category2", service) //Service
        bundle.putString("item_category", userType) //User Type
        bundle.putString("payment_type", paymentType)
        bundle.putString("value", value)
        bundle.putString("transaction_id", transactionID)
        bundle.putString("item_category3", reason)
        FirebaseEventLogger.getInstance().logFirebaseEvent("failed_transaction", bundle)
    }

    /**
     * Tries three sources in order. First, the account selected by MSISDN, if it has accounts and
     * a screen template is active for its category; then the first service of its first account
     * decides. Next, a non-empty preferred number is checked with isPrepaidNumber. Last, the first
     * service of the user. If none of these applies, the result is false.
     */
    private val isPrePaidUser: Boolean
        get() {
            val selectedAccountCharged = Utils.getUserByMSISDN()
            if (selectedAccountCharged != null && selectedAccountCharged.accounts != null && selectedAccountCharged.accounts.size > 0) {
                val screenTemplate = getScreenTemplate(selectedAccountCharged.userCategoryForTheme)
                if (screenTemplate != null)
                    return selectedAccountCharged.accounts[0].services[0].prepaid
            }
            val user = Utils.getUser()
            if (user != null) {
                // The !! throws if no preferred number is stored.
                val x: String = Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext())!!
                if (x.length > 0) {
                    return isPrepaidNumber(x)
                } else {
                    if (user.accounts != null && user.accounts.size > 0) {
                        val accountInfo: Service? = getFirstService()
                        if (accountInfo != null) return accountInfo.prepaid
                    }
                }
            }
            return false
        }

    /**
     * Formats the current time as HH:mm:ss and parses it back, so only the time of day is
     * compared. Returns the first template whose window strictly contains that time and whose
     * category matches, ignoring case. With the time at 14:00:00, a template from 09:00:00 to
     * 18:00:00 matches, but not at exactly 09:00:00. Returns null if the repository has no data.
     */
    private fun getScreenTemplate(category: String): ScreenTemplate? {
        val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val time = format.format(Date())
        val currentDateWithoutTime = Utils.getDateFromString(time)
        val appHomeData = RepositoriesInjector.inMemoryNeedfulThingsRepository().get() ?: return null
        if (appHomeData.appHomeScreen == null) return null
        val screenTemplates: Array<ScreenTemplate>? = appHomeData.appHomeScreen.getScreenTemplateList()
        if (screenTemplates != null) {
            for (template in screenTemplates) {
                if (currentDateWithoutTime.after(Utils.getDateFromString(template.getStartTime())) && currentDateWithoutTime.before(Utils.getDateFromString(template.getEndTime())) && template.getUserCategory().equals(category, ignoreCase = true)) return template
            }
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    /**
     * No screen event is logged here; the WebView callbacks log their own events.
     */
    override fun logFirebaseEvent() {
    }


    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
