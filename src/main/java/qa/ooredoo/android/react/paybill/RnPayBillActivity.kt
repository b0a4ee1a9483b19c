/*
 * Hosts the React Native "Billing" component in a ReactFragment, with launch options built from
 * the starting intent: account number, origin, an account-type key and the app language. When the
 * intent has no account number, it falls back to the first account of the current user.
 * getServiceType turns the intent's service id into a short key. Back presses finish the activity
 * unless ReactToNative.isOnPayBill is set, and a sticky ReactBackNavigationEvent finishes it
 * directly. Activity results are passed on to ReactNativeInstance.
 */
package qa.ooredoo.android.react.paybill

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.facebook.react.ReactFragment
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants.CRMIDs
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.events.ReactBackNavigationEvent
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative

class RnPayBillActivity : BaseActivity(), DefaultHardwareBackBtnHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rn_pay_bill)

        val bundle = Bundle()
        // An explicit accountNumber extra wins. Without it, the number comes from
        // getAccountNumber, which yields "" when no account is found.
        if (intent.getStringExtra("accountNumber") != null) {
            bundle.putString(
                "accountNumber",
                intent.getStringExtra("accountNumber")
            )
        } else {
            bundle.putString("accountNumber", getAccountNumber())
        }
        bundle.putString("origin", intent.getStringExtra("origin"))
        // On a missing extra, Kotlin's toString() on null gives the text "null", which
        // getServiceType compares like any other id, so unmatched values end up as "".
        bundle.putString(
            "accountType",
            getServiceType(intent.getStringExtra("serviceType").toString())
        )
        // The language is read once here, so the React screen keeps this value for as long as the
        // fragment lives.
        bundle.putString("appLanguage", if (Localization.isArabic()) "ar" else "en")
        val reactFragment = ReactFragment.Builder()
            .setComponentName("Billing")
            .setLaunchOptions(bundle)
            .build()

        supportFragmentManager.beginTransaction()
            .add(R.id.content_rn_pay_bill, reactFragment)
            .commit()
    }

    override fun invokeDefaultOnBackPressed() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Log.e("TravelActivity", "called")
        // While isOnPayBill is true, the activity stays open after the superclass handling.
        if (!ReactToNative.isOnPayBill)
            finish()
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReactBackNavigationEvent?) {
        Log.e("ReactBackNavigationEvent CALLED==", "=================")

        if (event == null) {
            return
        }
        finish()

        // Sticky events have to be removed, else,
        // on each subscription (e.g. fragment on resume) will be called
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Uses Utils.getUser() when it is non-null and otherwise Utils.getUserByMSISDN(). Only the
     * first account counts, and a missing user, a null or empty account list, or a null number all
     * end in "". For example, a user with accounts [A, B] gives A's number.
     */
    fun getAccountNumber(): String {
        if (Utils.getUser() != null)
            return Utils.getUser()?.accounts?.firstOrNull().let {
                it?.accountNumber
            } ?: ""
        return Utils.getUserByMSISDN()?.accounts?.firstOrNull().let {
            it?.accountNumber
        } ?: ""
    }

    /**
     * Each result goes through the normal handling first and is then forwarded to the shared
     * ReactNativeInstance, so results of requests started from the React side reach it too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ReactNativeInstance.getInstance()
            .onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Compares the id, in order, with the string form of each CRMIDs constant; the first match
     * returns its key, and any other string, including "", returns "". For example,
     * CRMIDs.mobileBroadband.toString() gives "mbb".
     */
    fun getServiceType(serviceId: String): String {

        if (serviceId == CRMIDs.shahrySubscription.toString())
            return "shahry"
        if (serviceId == CRMIDs.mobileBroadband.toString())
            return "mbb"
        if (serviceId == CRMIDs.fibreVoice.toString())
            return "fibreVoice"
        if (serviceId == CRMIDs.ooredooTV.toString())
            return "ooredooTV"
        if (serviceId == CRMIDs.homeBroadband.toString())
            return "home"
        if (serviceId == CRMIDs.homeBroadbandMozaic.toString())
            return "homeMozaic"
        if (serviceId == CRMIDs.OoredooOne.toString())
            return "ooredooOne"
        if (serviceId == CRMIDs.hala.toString())
            return "hala"
        return ""
    }
}
