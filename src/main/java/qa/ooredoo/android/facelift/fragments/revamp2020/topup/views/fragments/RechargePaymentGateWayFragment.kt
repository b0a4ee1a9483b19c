/*
 * Shows a recharge payment gateway page in a WebView and turns the gateway's redirect back to the
 * operator host into a success or failure result. onViewCreated reads the fragment arguments and
 * the selected card from the activity-scoped TopUpViewModel, sets up the WebView and loads the
 * initiated payment's URL. A WebViewClient then checks each navigation. On success it logs
 * analytics through fireEvent and navigates to the success screen with values copied from the
 * arguments. On failure it shows an error dialog and logs through triggerFailedTransaction, which
 * gets its prepaid or postpaid category from isPrePaidUser and getScreenTemplate.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments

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
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.firebase.analytics.FirebaseAnalytics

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
import qa.ooredoo.android.databinding.PaymentGatewayWebBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopUpViewModel
import qa.ooredoo.android.facelift.models.MessageEvent
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment
import qa.ooredoo.selfcare.sdk.model.RechargeCard
import qa.ooredoo.selfcare.sdk.model.ScreenTemplate

class RechargePaymentGateWayFragment : RootFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access uses safe calls.
     */
    private var binding: PaymentGatewayWebBinding? = null
    /**
     * Holds the query string of the last intercepted operator redirect, or its path when it has no
     * query. The result-code checks run against this value.
     */
    private var query: String = ""
    /**
     * Snapshot of the view model's selected card taken in onViewCreated. triggerFailedTransaction
     * uses its title and id, and the success path writes it back to the view model.
     */
    private var card: RechargeCard = RechargeCard()
    /**
     * When true, neither exit path posts the BILL_REFRESH event.
     */
    private var fromQuickTop: Boolean = false
    private var dialog: MyDialog? = null
    /**
     * Scoped to the activity, so selectedCard is shared with the other top-up fragments hosted
     * there.
     */
    private val topUpViewModel1: TopUpViewModel by activityViewModels()
    /**
     * Only when true does reaching the logout servlet page finish the hosting activity.
     */
    private var isPaymentGatewayActivity = false
    /**
     * Assigned in onViewCreated before the page loads. fireEvent reads it, so calling fireEvent
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var initiatedPayment: InitiatedPayment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = PaymentGatewayWebBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the previous line.
        return binding!!.root
    }

    /**
     * Builds one comma-joined analytics value from the card category and four prefixed entries.
     * The mobile number goes through AES256withSecret, and each argument missing from the bundle
     * becomes an empty suffix. For example, with no "dataName" argument, that entry is just
     * "data-".
     */
    private fun fireEvent(card: RechargeCard) {
        val list: MutableList<String?> = ArrayList()
        list.add(card.category)
        list.add("num-" + AeSimpleSHA1.AES256withSecret(initiatedPayment.mobileNumber))
        list.add("data-" + requireArguments().getString("dataName", ""))
        list.add("rev-" + requireArguments().getString("amount", ""))
        list.add("po-" + requireArguments().getString("paymentType", ""))
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.recharge_transaction,
            Utils.getFirebaseOtherEventsParams(
                FirebaseEventID.rechargeDetails.toString(),
                TextUtils.join(",", list)
            )
        )
    }



    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing boolean arguments read as false, which means a regular top-up that does not run
        // in the payment gateway activity.
        fromQuickTop = requireArguments().getBoolean("fromQuickTopup")
        isPaymentGatewayActivity = requireArguments().getBoolean("isPaymentGateway")
        card = topUpViewModel1.selectedCard
        // Makes the window resize when the soft keyboard opens, so the page's form fields stay
        // reachable.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        binding?.imgBack?.setOnClickListener { requireActivity().onBackPressed() }
        binding?.topupWV?.settings?.javaScriptEnabled = true
        binding?.topupWV?.settings?.builtInZoomControls = true
        binding?.topupWV?.settings?.loadWithOverviewMode = true
        binding?.topupWV?.settings?.useWideViewPort = true
        binding?.topupWV?.settings?.domStorageEnabled = true
        binding?.topupWV?.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        binding?.topupWV?.isScrollbarFadingEnabled = true
        binding?.topupWV?.settings?.domStorageEnabled = true
        // The initial scale is a percentage, so the page starts at 40 percent zoom.
        binding?.topupWV?.setInitialScale(40)
        // If the argument is absent, the cast of null to a non-null type throws here, before
        // anything is loaded.
        initiatedPayment = requireArguments().getSerializable(Constants.PAYMENT_INITIATE_KEY) as InitiatedPayment
        binding?.topupWV?.loadUrl(initiatedPayment.migsURL)
        binding?.topupWV?.webChromeClient = object : WebChromeClient() {}
        binding?.topupWV?.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL itself. Only URLs with the
            // operator prefix are intercepted; every other URL returns false and loads normally.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.d("TEST", "shouldOverrideUrlLoading: $url")
                // The loading dialog is shown for every navigation; onPageFinished or the success
                // branch dismisses it.
                Utils.showLoadingDialog(activity)
                if (url.startsWith("http://m.operator.example")) {
                    try {
                        val temp = URL(url)
                        if (temp.query != null) {
                            // For example, "...?vpc_TxnResponseCode=0&beCode=000" yields
                            // "vpc_TxnResponseCode=0&beCode=000", which passes both checks below
                            // and takes the success branch.
                            query = temp.query
                        } else {
                            query = temp.path
                        }
                        // Success needs both a zero gateway response code and a "000" backend code
                        if (query.contains("vpc_TxnResponseCode=0", ignoreCase = true)) {
                            if (query.contains("beCode=000", ignoreCase = true)) {
                                // Logs the view model's current card, while the navigation below
                                // restores the snapshot taken when the page opened.
                                fireEvent(topUpViewModel1.selectedCard)
                                Log.e("Payment", "success")
                                Utils.dismissLoadingDialog()
                                FirebaseEventLogger.getInstance().logFirebaseEvent(
                                    FirebaseEventID.screenName,
                                    Utils.getFirebaseButtonParams("Payment Gateway Success")
                                )
                                val bundle = Bundle()
                                topUpViewModel1.selectedCard = card
                                bundle.putString("serviceNumber", arguments?.getString("serviceNumber"))
                                bundle.putString("giftID", arguments?.getString("giftID"))
                                bundle.putString("Payment_Type", arguments?.getString("paymentType"))
                                bundle.putString("TRANSACTION_ID", arguments?.getString("TRANSACTION_ID"))
                                // isHala is passed on as false when the argument is missing.
                                arguments?.let {
                                    bundle.putBoolean("isHala", it.getBoolean("isHala", false))
                                }
                                bundle.putString("title", arguments?.getString("title"))
                                // promo and gameInfo are forwarded only when the arguments contain
                                // them.
                                if (arguments?.getSerializable("promo") != null)
                                    bundle.putSerializable("promo", arguments?.getSerializable("promo"))
                                if (arguments?.getSerializable("gameInfo") != null)
                                    bundle.putSerializable("gameInfo", arguments?.getSerializable("gameInfo"))
                                findNavController().navigate(
                                    R.id.action_rechargeSelectPayment_to_rechargeSuccess,
                                    bundle
                                )
                            } else {
                                // Reached when the gateway code is zero but the backend code is
                                // not "000".
                                val errorMsg = activity!!.getString(R.string.paymentFailed)
                                // The failure reason is capped at 95 characters; a 120-character
                                // message would be logged as its first 95. The analytics call runs
                                // only when a paymentType argument exists.
                                if (errorMsg.length <= 95) {
                                    arguments?.getString("paymentType")?.let {
                                        triggerFailedTransaction(
                                            paymentType = it,
                                            value = arguments?.getString("amount")!!,
                                            transactionId = arguments?.getString("TRANSACTION_ID")!!,
                                            failureReason = activity!!.getString(R.string.paymentFailed)
                                        )
                                    }
                                } else {
                                    arguments?.getString("paymentType")?.let {
                                        triggerFailedTransaction(
                                            paymentType = it,
                                            value = arguments?.getString("amount")!!,
                                            transactionId = arguments?.getString("TRANSACTION_ID")!!,
                                            failureReason = activity!!.getString(R.string.paymentFailed).substring(0, 95)
                                        )
                                    }
                                }
                                Utils.showErrorDialog(
                                    activity,
                                    activity!!.getString(R.string.paymentFailed)
                                )
                                FirebaseEventLogger.getInstance().logFirebaseEvent(
                                    FirebaseEventID.screenName,
                                    Utils.getFirebaseButtonParams("Payment Gateway Failure")
                                )
                            }
                        } else {
                            // Any other gateway response code lands here. Closing the dialog posts
                            // the bill refresh (unless this is a quick top-up) and finishes the
                            // activity with RESULT_OK and the "extraRefresh" extra.
                            Utils.showErrorDialog(
                                activity,
                                activity!!.getString(R.string.paymentFailed)
                            ) {
                                if (!fromQuickTop) {
                                    val event = MessageEvent(MessageEvent.BILL_REFRESH)
                                    EventBus.getDefault().post(event)
                                }
                                val intent = Intent()
                                intent.putExtra("extraRefresh", "refresh")
                                activity!!.setResult(Activity.RESULT_OK, intent)
                                activity!!.finish()
                            }
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.screenName,
                                Utils.getFirebaseButtonParams("Payment Gateway Failure")
                            )
                            // Same 95-character cap as in the branch above. Here the dialog has
                            // already been shown, so a missing argument only skips the analytics
                            // call.
                            if (activity!!.getString(R.string.paymentFailed).length <= 95) {
                                arguments?.getString("paymentType")?.let {
                                    triggerFailedTransaction(
                                        paymentType = it,
                                        value = arguments?.getString("amount")!!,
                                        transactionId = arguments?.getString("TRANSACTION_ID")!!,
                                        failureReason = activity!!.getString(R.string.paymentFailed)
                                    )
                                }
                            } else {
                                arguments?.getString("paymentType")?.let {
                                    triggerFailedTransaction(
                                        paymentType = it,
                                        value = arguments?.getString("amount")!!,
                                        transactionId = arguments?.getString("TRANSACTION_ID")!!,
                                        failureReason = activity!!.getString(R.string.paymentFailed).substring(0, 95)
                                    )
                                }
                            }
                        }
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Keeps the WebView from loading the operator redirect page itself.
                    return true
                }
                return false
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.d("TEST", "onPageStarted: $url")
                Utils.showLoadingDialog(activity)
                // Reaching the logout servlet posts the bill refresh unless this is a quick
                // top-up. It finishes the activity only when the page runs inside the payment
                // gateway activity.
                if (url.endsWith("PaymentLogoutServletSubmit")) {
                    if (!fromQuickTop) {
                        val event = MessageEvent(MessageEvent.BILL_REFRESH)
                        EventBus.getDefault().post(event)
                    }
                    if (isPaymentGatewayActivity) {
                        val intent = Intent()
                        intent.putExtra("extraRefresh", "refresh")
                        activity!!.setResult(Activity.RESULT_OK, intent)
                        activity!!.finish()
                    }
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Dismisses the dialog shown by onPageStarted or shouldOverrideUrlLoading once a
                // page finishes loading.
                Utils.dismissLoadingDialog()
            }
        }
    }

    /**
     * Logs a "failed_transaction" event that combines the standard Firebase item params with
     * custom keys. The service number is SHA1-hashed, brand and currency are the fixed values
     * "hala" and "QAR", and the category comes from isPrePaidUser.
     */
    private fun triggerFailedTransaction(paymentType: String, value: String, transactionId: String, failureReason: String) {
        val serviceNumber = arguments?.getString("serviceNumber")
        val service: String = AeSimpleSHA1.SHA1(serviceNumber)
        val category = if (isPrePaidUser) "prepaid-recharge" else "postpaid-recharge"
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, card.title)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, card.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "hala")
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, service)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        bundle.putString("payment_type", paymentType)
        bundle.putString("value", value)
        bundle.putString("transaction_id", transactionId)
        bundle.putString("item_category3", failureReason)
        FirebaseEventLogger.getInstance().logFirebaseEvent("failed_transaction", bundle)
    }

    /**
     * The first rule that applies decides the result. First, a user found by MSISDN, with at least
     * one account and a screen template active for its category, uses the prepaid flag of its
     * first account's first service. Second, a logged-in user with a non-empty preferred number is
     * checked by that number. Third, that user's first service is used. Otherwise the result is
     * false.
     */
    private val isPrePaidUser: Boolean
        get() {
            if (Utils.getUserByMSISDN() != null && Utils.getUserByMSISDN().accounts != null) {
                if (Utils.getUserByMSISDN().accounts.size > 0) {
                    if (getScreenTemplate(Utils.getUserByMSISDN().userCategoryForTheme) != null) {
                        // Indexes services[0], so the first account must hold at least one
                        // service.
                        return Utils.getUserByMSISDN().accounts[0].services[0].prepaid
                    }
                }
            }
            if (Utils.getUser() != null) {
                val preferredNumber = Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext())
                // A non-empty preferred number takes precedence over the account list.
                return if (preferredNumber!!.isNotEmpty()) {
                    isPrepaidNumber(preferredNumber)
                } else if (Utils.getUser().accounts != null) {
                    if (Utils.getUser().accounts.isNotEmpty()) {
                        val service = getFirstService()
                        service != null && service.prepaid
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            return false
        }

    /**
     * Formats the current time of day as HH:mm:ss and compares it, through
     * Utils.getDateFromString, with each template's start and end times. The first template whose
     * window strictly contains the current time and whose category matches, ignoring case, is
     * returned. A current time equal to startTime does not match, because after() is strict.
     */
    private fun getScreenTemplate(userCategory2: String?): ScreenTemplate? {
        val currentTime1 = SimpleDateFormat(
            "HH:mm:ss",
            Locale.getDefault()
        ).format(Date())
        val currentDate = Utils.getDateFromString(currentTime1)
        // With no repository data or home screen there is no template, so isPrePaidUser falls
        // through to its logged-in-user checks.
        if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get() == null) return null
        if (RepositoriesInjector.inMemoryNeedfulThingsRepository()
                .get().appHomeScreen == null
        ) return null
        val templateList =
            RepositoriesInjector.inMemoryNeedfulThingsRepository()
                .get().appHomeScreen.screenTemplateList
        if (templateList != null) {
            for (template in templateList) {
                if ((currentDate.after(Utils.getDateFromString(template.startTime))
                            && currentDate.before(Utils.getDateFromString(template.endTime)))
                    && template.userCategory.equals(userCategory2, ignoreCase = true)
                ) {
                    return template
                }
            }
        }
        return null
    }

    /**
     * This screen reports no analytics screen name, no error type and no extra Firebase event
     * through the RootFragment hooks.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive; the WebView
        // callbacks use safe calls on it.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
