package qa.ooredoo.android.facelift.fragments.revamp2020

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.timwetech.generationon_sdk.api.to.UserProgression
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.clevertapevents.getValueOrDefault
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.MbbHomeRevampFragmentBinding
import qa.ooredoo.android.events.ShowStarLayoutEvent
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.InquireP2PRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models.PromiseToPayViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.PromiseToPayReminderBottomSheetFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.android.react.rnnotification.RNNotificationActivity
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.UsageGraph
import qa.ooredoo.selfcare.sdk.model.response.ChangePasswordResponse
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.MyNumbersResponse
import qa.ooredoo.selfcare.sdk.model.response.Response

class MbbHomeScreenFragment : Base2021Fragment(), CallbackListener, CTInboxListener, HomeScreenView.View, GifterBoxesContract.View, PersonalizedBannerContract.View, CpiContract.View {

    private lateinit var p2pViewModel: PromiseToPayViewModel
    private lateinit var accountNumber: String
    private var isSuspend = false
    private var binding: MbbHomeRevampFragmentBinding? = null
    private var usageGraphList: List<UsageGraph>? = null
    private var serviceType: String? = null
    private var suspended: String? = ""
    lateinit var service: Service
    private var isP2pReminderDisplayed = false
    private var p2pTitle: String? = ""
    private var p2pDate: String? = ""
    private var p2pDes: String? = ""
    private var p2pIcon: String? = ""

    /**
     * Runs only when the result is for request code 1101, the same code navigteToOtpScreen puts in
     * the intent, and the result is RESULT_OK. A cancelled or failed PIN entry leaves the user on
     * this screen. The launcher is created while the fragment is being constructed, which is
     * before it is started.
     */
    val startForResult: ActivityResultLauncher<Intent> = Utils.getResultCallbackLauncher(this) { result ->
        if (result?.requestCode == 1101 && result.resultCode == Activity.RESULT_OK) {
            activity?.let {
                launchNojoomMainScreen(it)
            }
        }
    }

    /**
     * These view callbacks are required by the implemented contracts and do nothing on this
     * screen.
     */
    override fun showBalances(remainingData: String?) {}
    override fun displayPoints(response: LmsMemberProfileResponse?) {}
    override fun onExchangePointsSuccess(message: String?) {}
    override fun onRevealSuccess(message: String?) {}
    override fun onUserTier(userTier: Long, userTierName: String?) {}
    override fun showNojoomPoints() {}

    override fun displayBoxesBreakdown(userProgressions: MutableList<UserProgression>?) {
    }

    override fun showTheme() {
    }

    override fun showBackgroundImage(imgUrl: String?) {
    }

    override fun onUpdateContactDetailSuccess(response: CustomerContactResponse?) {}
    override fun onchangePasswordSuccess(response: ChangePasswordResponse?) {}
    override fun onEmailVerifiactionSuccess(response: CustomerContactResponse?) {}
    override fun onEligibleNumbersSuccess(response: MyNumbersResponse?) {}
    /**
     * Returns null, so no error type is reported.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun showBoxesOfJoy() {}

    override fun onMuteBanner(response: Response?) {}

    override fun onPersonalizedBannerFail() {}

    // Click handlers showing why Nojoom is not available for the user
    private fun showCorporateUsersError(fragment: MbbHomeScreenFragment, view: View) {
        Utils.showErrorDialog(fragment.requireContext(), fragment.getString(R.string.nojoom_corporate_users))
    }

    private fun showProfileNotDefinedError(fragment: MbbHomeScreenFragment, view: View) {
        Utils.showErrorDialog(fragment.requireContext(), fragment.getString(R.string.nojoom_profile_not_defined))
    }

    private fun showProfileNotDefinedAlert(fragment: MbbHomeScreenFragment, view: View) {
        Utils.showErrorDialog(fragment.requireContext(), fragment.getString(R.string.nojoom_profile_not_defined))
    }

    private fun showQidError(fragment: MbbHomeScreenFragment, view: View) {
        Utils.showErrorDialog(fragment.requireContext(), fragment.getString(R.string.nojoom_qid))
    }

    private fun showNojoomInfoAlert(fragment: MbbHomeScreenFragment, view: View) {
        Utils.showErrorDialog(fragment.requireContext(),
            (Utils.getNojoomInfoResponse() as LmsMemberProfileResponse).alertMessage
        )
    }

    private fun showNojoomDownError(fragment: MbbHomeScreenFragment, view: View) {
        Utils.showErrorDialog(fragment.requireContext(), fragment.getString(R.string.nojoom_down_fixed))
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun inboxDidInitialize() {
        val config = CTInboxStyleConfig()
        config.backButtonColor = "#000000"
        config.navBarTitleColor = "#000000"
        config.navBarTitle = "Notifications"
        config.navBarColor = "#FFFFFF"
        config.inboxBackgroundColor = "#E0E0E0"
        // The click listener is attached only after the CleverTap inbox has initialised. The
        // unread badge is hidden on tap, and the message count is read at click time.
        binding?.usage?.mbbNotificationLayout?.setOnClickListener {
            binding?.usage?.mbbNumOfUnreadedMsgCount?.visibility = View.INVISIBLE
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Home|Notifications"))
            triggerCtaAppBtnNotificationFirebaseEvent(getCleverTapDefaultInstance().getInboxMessageCount().toString())
            startActivity(Intent(activity as Context, RNNotificationActivity::class.java))
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun inboxMessagesDidUpdate() {
    }

    private fun getP2pStatus() {
        p2pViewModel.getP2pStatus(InquireP2PRequest(accountNumber), requireContext())
    }

    private fun showPromiseToPayReminder() {
        // Set before showing the sheet, so a later HomePageVisited event reports it as displayed.
        isP2pReminderDisplayed = true
        val bundle = Bundle()
        bundle.putString("homeAccountNumber", accountNumber)
        // Requires the lateinit accountNumber and service to be assigned, otherwise this throws
        // UninitializedPropertyAccessException.
        bundle.putString("serviceId", service.serviceId)
        bundle.putBoolean("IS_SUSPENDED", isSuspend)
        bundle.putString("Title", p2pTitle)
        bundle.putString("Date", p2pDate)
        bundle.putString("DES", p2pDes)
        bundle.putString("ICON", p2pIcon)
        val fragment = PromiseToPayReminderBottomSheetFragment()
        fragment.arguments = bundle
        fragment.show(childFragmentManager, "BottomSheet")
    }

    private fun billDueCleverTapEvent(accountBalance :String)
    {
        var homepageData: MutableMap<String, Any> = HashMap()
        homepageData.put("Platform","Android")
        // An empty balance is reported as "N/A". Any other value must parse as a float, because
        // toFloat throws NumberFormatException on text like "12 QAR".
        homepageData.put("Bill due", if (accountBalance.isEmpty()) "N/A" else accountBalance.toFloat())
        homepageData.put("HomePage Number", getValueOrDefault(service.getServiceNumber()))

        if(!usageGraphList.isNullOrEmpty())
        {
            for (usageGraph in usageGraphList!!) {
                // Only entries with a non-empty type and a non-empty remaining value are added. If
                // two entries share a type, the later one overwrites the earlier.
                if (usageGraph.type != null && usageGraph.type.isNotEmpty() && usageGraph.remaining != null && usageGraph.remaining.isNotEmpty()) {
                    homepageData.put(usageGraph.type, usageGraph.remaining)
                }
            }
        }

        if(!usageGraphList.isNullOrEmpty())
        {
            // "Suspended" is "Yes" if any graph entry is suspended. The key is left out entirely
            // when the list is null or empty.
            val filteredList = usageGraphList!!.filter { it.isSuspended }
            if(filteredList.isNotEmpty() && filteredList[0].isSuspended) {
                homepageData.put("Suspended","Yes")
            }
            else{
                homepageData.put("Suspended","No")
            }
        }
        // P2P is "Yes" only for suspended accounts that have no promise date. The literal text
        // "null" counts as no date. This check is case-sensitive, unlike the one in
        // setUserProperty.
        if(suspended == "Yes")
        {
            if(p2pDate.isNullOrBlank() || p2pDate == "null")
            {
                homepageData.put("P2P","Yes")
            }
            else
            {
                homepageData.put("P2P","No")
            }
        }
        else
        {
            homepageData.put("P2P","No")
        }

        // The flag is set only by showPromiseToPayReminder and is never cleared here, so it
        // reports whether the sheet was shown during this fragment's lifetime.
        if(isP2pReminderDisplayed){
            homepageData.put("P2P_reminder", "displayed")
        }
        else
        {
            homepageData.put("P2P_reminder", "not_displayed")
        }

        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.HomePageVisited.value,homepageData )
    }

    private fun triggerCtaAppFirebaseEvent()
    {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("clicked_item", "homepage::recharge&transfer")
            putString("selected_msisdn_type", "mbb")
            putString("environment", Utils.getEnvironment())
        })
    }

    private fun triggerCtaAppBtnNotificationFirebaseEvent(notificationCount: String){
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("clicked_item", "notifications")
            putString("selected_msisdn_type", "mbb")
            putString("journey_name", "homepage")
            putString("environment", Utils.getEnvironment())
            putString("action", notificationCount)
        })
    }

    private fun triggerScreenViewOfRamadan(){
        FirebaseEventLogger.getInstance().logFirebaseEvent("screen_view", Utils.getFirebaseScreenParams("prayer_time_homepage", "prayer crescent").also { it.putString("journey_name", "mbb") })
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: ShowStarLayoutEvent?) {
        Log.e("ShowStarLayoutEvent CALLED==", "=================")
        if (event == null) {
            return
        }
        showStar(true)
        // Removed after handling so the star is not shown again on the next registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun setUserProperty(billAmount: String? ,billDate : String?) {
        // requireContext throws if the fragment is detached.
        var mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics?.setUserProperty("due_bill_amount", billAmount?:"")
        mFirebaseAnalytics?.setUserProperty("due_date_billlpayment", billDate?:"")
        // A null suspended value is reported as Active.
        if(suspended.equals("Yes", ignoreCase = true)){
            mFirebaseAnalytics?.setUserProperty("account_status","Suspended")
        }
        else
        {
            mFirebaseAnalytics?.setUserProperty("account_status","Active")
        }
        // A stored user means an account login; no stored user is treated as an OTP login.
        if(Utils.getUser() != null)
        {
            mFirebaseAnalytics?.setUserProperty("login_type","ooreedo_account")
        }
        else
        {
            mFirebaseAnalytics?.setUserProperty("login_type","otp_login")
        }
        // ct_objectId is set only when a default CleverTap instance exists; otherwise the
        // previously set value stays.
        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())
        if (clevertapDefaultInstance != null) {
            mFirebaseAnalytics?.setUserProperty(
                "ct_objectId",
                clevertapDefaultInstance.cleverTapID
            )
        }


    }

    override fun navigteToOtpScreen(action: String?, mobileNumber: String?, message: String?) {
        val intent = Intent(activity as Context?, OfferPinActivity::class.java)
        intent.putExtra("number", mobileNumber)
        intent.putExtra("isAddon", true)
        intent.putExtra("type", "")
        intent.putExtra("operationName", action)
        // 1101 must stay equal to the code checked in startForResult, or a successful PIN entry
        // will not open the Nojoom screen.
        intent.putExtra("requestCode", 1101)
        intent.putExtra("message", message)
        startForResult.launch(intent)
    }


    companion object {
        // the fragment initialization parameters
        private val EXTRA_Account_NUMBER = MbbHomeScreenFragment::class.java.simpleName + ".account_number"
        private val EXTRA_SERVICE_NUMBER = MbbHomeScreenFragment::class.java.simpleName + ".service_number"
        private val EXTRA_SERVICE_TYPE = MbbHomeScreenFragment::class.java.simpleName + ".service_type"
        /**
         * Stored in the companion object, so the value is shared by all instances and outlives any
         * single fragment.
         */
        private var selectedData: String? = null
        fun getSelectedData(): String? {
            return selectedData
        }
        @JvmStatic
        fun newInstance(service: Service, serviceType: String, accountNumber: String): MbbHomeScreenFragment {
            val fragment = MbbHomeScreenFragment()
            val args = Bundle()
            // The whole Service object is stored as a Serializable under this key.
            args.putSerializable(EXTRA_SERVICE_NUMBER, service)
            args.putString(EXTRA_SERVICE_TYPE, serviceType)
            args.putString(EXTRA_Account_NUMBER, accountNumber)
            fragment.arguments = args
            return fragment
        }
    }

}
