/*
 * Login screen activity: when created it shows the base login layout, asks for fine location
 * permission if it is not yet granted, and starts App Center with its Analytics and Crashes
 * services. On each resume it reports its screen name to Firebase Analytics. It implements the
 * login view contract and a shared-preferences change listener, so a presenter or preference store
 * can call back into it. A private helper sets the app environment, then builds a resources
 * presenter whose anonymous view feeds loaded labels into Localization, then asks that presenter
 * to load the labels.
 */
package qa.ooredoo.android.facelift.fragments.new_login

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.mvp.fetcher.AppResourcesFetcher
import qa.ooredoo.android.mvp.presenter.AppResourcesPressnter
import qa.ooredoo.android.mvp.view.AppLabelContract
import qa.ooredoo.android.mvp.view.LoginContract
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber
import qa.ooredoo.selfcare.sdk.model.Subscriber
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import qa.ooredoo.selfcare.sdk.model.response.Label
import qa.ooredoo.selfcare.sdk.model.response.ResetPasswordResponse
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse

class BaseLoginActivity : BaseActivity(), LoginContract.View,
    SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * Tags this permission request, so the result callback can tell it apart from other requests
     * made by this activity.
     */
    private val SENTIANCE_PERMISSION_REQUEST_CODE = 15442
    /**
     * Null until registerSetAppEnv builds it; the field keeps the presenter referenced while
     * labels load.
     */
    private var appResourcesPresenter: AppResourcesPressnter? = null
    private val TAG = "BaseLoginActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_login_activity)

        // The SDK check keeps Activity.requestPermissions, which exists only from API 23, off
        // older devices.
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            // The answer arrives later through the permission result callback with this code;
            // onCreate carries on without waiting.
            requestPermissions(
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),

                SENTIANCE_PERMISSION_REQUEST_CODE
            )
        }

        AppCenter.start(
            getApplication(),
            "YOUR_APP_CENTER_SECRET",
            Analytics::class.java, Crashes::class.java
        )

    }

    /**
     * Steps run in order: set environment, build presenter, load labels. One catch covers all
     * three, so if setAppEnv throws, no presenter is built and no labels load.
     */
    private fun registerSetAppEnv() {
        Log.d(TAG, "registerSetAppEnv: nothing")
        try {

            Utils.setAppEnv(false, applicationContext)
            appResourcesPresenter = AppResourcesPressnter(
                object : AppLabelContract.View {
                    // Progress callbacks do nothing, so label loading shows no progress UI.
                    override fun hideProgress() {
                    }

                    override fun showProgress() {
                    }

                    override fun hideProgressDelay() {
                        TODO("Not yet implemented")
                    }

                    // Loaded labels go straight into the shared Localization store.
                    override fun onLocalizationResLoaded(labels: List<Label>) {
                        Localization.fillAppLocalizationRes(labels)
                    }

                    // Failures are dropped without any message to the user.
                    override fun showFailureMessage(message: String) {
                    }

                    override fun showFailureMessage(message: String, data: Any) {
                    }


                }, AppResourcesFetcher.newInstance()
            )
            // The field was assigned just above, so the non-null assertion holds here.
            appResourcesPresenter!!.loadAppLabels()

        } catch (e: java.lang.Exception) {
            Log.d(TAG, "registerSetAppEnv: " + e.message)
            e.printStackTrace()
        }
    }

    override fun hideProgressDelay() {
        TODO("Not yet implemented")
    }

    override fun onAuthenticationSuccessful() {
        TODO("Not yet implemented")
    }

    override fun onSubscriberLoaded(user: Subscriber?) {
        TODO("Not yet implemented")
    }

    override fun onOTPSubscriberLoaded(user: AuthenticatedSubscriber?) {
        TODO("Not yet implemented")
    }

    override fun onForgotPasswordSubmitted(response: ResetPasswordResponse?) {
        TODO("Not yet implemented")
    }

    override fun onPINGenerated(response: GeneratePinResponse?) {
        TODO("Not yet implemented")
    }

    override fun onPINVerified(response: VerifyPinResponse?) {
        TODO("Not yet implemented")
    }

    override fun onGenerateOTPTokenSuccess(token: String?) {
        TODO("Not yet implemented")
    }

    override fun onAuthenticateToken(success: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        TODO("Not yet implemented")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reports it again. With a null class
        // override, Firebase records the activity's own class name.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.setCurrentScreen(this, getGoogleAnalyticsScreenName(), null)
    }

    /**
     * Fixed name, so this login screen is logged under "Home".
     */
    override fun getGoogleAnalyticsScreenName(): String {
        return "Home"
    }


}
