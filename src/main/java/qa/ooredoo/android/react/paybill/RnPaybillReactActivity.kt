/*
 * Runs the React Native "Billing" component as a full ReactActivity, with launch options supplied
 * by a custom ReactActivityDelegate. The delegate builds the options from the activity's intent
 * when asked: the account number only if that extra exists, the origin, an account-type key from
 * getServiceType, and the app language. EventBus registration follows onStart and onStop, so a
 * sticky ReactBackNavigationEvent posted earlier is delivered on each start and finishes the
 * activity.
 */
package qa.ooredoo.android.react.paybill

import android.os.Bundle
import android.util.Log
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qa.ooredoo.android.Utils.Constants.CRMIDs
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.events.ReactBackNavigationEvent
import qa.ooredoo.android.react.ReactToNative

class RnPaybillReactActivity : ReactActivity() {

    /**
     * The delegate below is constructed with this name, and it loads the component under it.
     */
    override fun getMainComponentName(): String? {
        return "Billing"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means the superclass gets no saved state to
        // restore from.
        super.onCreate(null)
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate? {
        return object : ReactActivityDelegate(this, mainComponentName) {
            override fun getLaunchOptions(): Bundle? {

                val bundle = Bundle()

                // With no accountNumber extra the key is left out of the options entirely; there
                // is no fallback to the signed-in user here.
                if (intent.getStringExtra("accountNumber") != null) {
                    bundle.putString(
                        "accountNumber",
                        intent.getStringExtra("accountNumber")
                    )
                }
                // When the intent has no origin extra, the bundle holds a null value under this
                // key.
                bundle.putString("origin", intent.getStringExtra("origin"))
                // A missing serviceType extra (the app's links send none) maps to "".
                bundle.putString(
                    "accountType",
                    getServiceType(intent.getStringExtra("serviceType") ?: "")
                )
                bundle.putString("appLanguage", if (Localization.isArabic()) "ar" else "en")
                return bundle
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        Log.e("RnPaybillReactActivity", "onBackPressed")
        if (!ReactToNative.isOnPayBill)
            finish()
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
        // finish() only schedules teardown and returns, so the sticky event removal below still
        // runs.
        finish()

        // Sticky events have to be removed, else,
        // on each subscription (e.g. fragment on resume) will be called
        EventBus.getDefault().removeStickyEvent(event)
    }


    /**
     * This pairs with the unregister in onStop, so the subscriber is active only while the
     * activity is started. A sticky event already posted is delivered right on registration.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Same id-to-key mapping as in RnPayBillActivity. Unmatched ids, including "", give "".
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
