/*
 * Bridges React Native screens and the native Android app. JavaScript calls the @ReactMethod
 * functions to save login and session data in SecurePreferences, set an ApiSession on the
 * RestClient singleton, start native activities from the application context, or post EventBus
 * events. Native code calls back through the companion's @JvmStatic helpers, which emit named
 * events to JavaScript through RCTDeviceEventEmitter. Shared state lives in companion fields
 * (deeplinkHost, data, isInNative and the isOn* back-press flags), so every instance and every
 * Java caller sees the same values. A pending deeplink is stored by getDeeplinkText, forwarded to
 * BaseScreenActivity by goToHomeScreen, and cleared once onLoginHomeScreenLoaded has sent it to
 * JavaScript.
 */
package qa.ooredoo.android.react

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import qa.ooredoo.android.Application
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.events.ReactBackNavigationEvent
import qa.ooredoo.android.events.ReactSessionEvent
import qa.ooredoo.android.events.ShowStarLayoutEvent
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.cpi.ContactChangeRequestActivity
import qa.ooredoo.android.facelift.fragments.homeservices.EventServices
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.Bills2021Activity
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.react.rndirectory.EventGoodies
import qa.ooredoo.android.react.rnmore.EventMore
import qa.ooredoo.android.react.travel.TravelAddToBillActivity
import qa.ooredoo.android.react.travel.TravelPayNowActivity
import qa.ooredoo.selfcare.sdk.ApiSession
import qa.ooredoo.selfcare.sdk.model.ContactInfo

/**
 * Contexts for intents and preferences come from ApplicationContextInjector or
 * ReactNativeInstance; the reactContext constructor argument is not stored.
 */
class ReactToNative(reactContext: ReactContext) : ReactContextBaseJavaModule() {
    /**
     * Goes up in addListener and down in removeListeners, the pair of methods that React Native's
     * NativeEventEmitter calls on a native module.
     */
    private var listenerCount = 0
    /**
     * Set by goToHomeScreen; like the other lateinit fields, reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loginType: String
    /**
     * Holds the token from the latest updateAccessToken call; the saved copy lives under
     * Constants.ACCESS_TOKEN.
     */
    lateinit var newAccessToken: String
    /**
     * Assigned in goToHomeScreen and in the update branch of onUpdateSessionKeySuccess, each time
     * just before it is read there.
     */
    lateinit var sharedPreferences: SecurePreferences

    /**
     * React Native registers the module under this name, so JavaScript reaches it as
     * NativeModules.ReactToNative.
     */
    override fun getName(): String {
        return "ReactToNative"
    }

    /**
     * Called from JS after login. It saves the credentials, the B2B flag and the login type. Only
     * when accessToken is non-empty does it also save the token and open BaseScreenActivity; with
     * an empty token nothing is launched.
     */
    @ReactMethod
    fun goToHomeScreen(accessToken: String, loginType: String, userName: String, password: String, serviceNumber: String, deeplink: String, isB2B:Boolean) {
        // Lets a later update in onUpdateSessionKeySuccess relaunch BaseScreenActivity.
        isInNative = true
        isB2bUser= isB2B
        Log.d("Session_Trigger", "goToHomeScreen")
        Log.d("Session_Trigger", "goToHomeScreen deep link:  $deeplink")
        Log.d("Session_Trigger", "goToHomeScreen isB2B:  $isB2B")
        // Kept on the field because the ApiSession fallback below reads the saved session key and
        // id from it.
        sharedPreferences = SecurePreferences(ApplicationContextInjector.getApplicationContext())
        // Each value gets its own editor and apply(), so the writes are queued to disk
        // asynchronously and one by one, not committed together.
        SecurePreferences(ApplicationContextInjector.getApplicationContext()).edit().putString(Constants.LOGIN_USERNAME_KEY, userName).apply()
        SecurePreferences(ApplicationContextInjector.getApplicationContext()).edit().putString(Constants.LOGIN_PASSWORD_KEY, password).apply()
        // migrateUserInfo later reads the username and password keys through
        // ApplicationContextInjector.secureSharedPreferences().
        SecurePreferences(ApplicationContextInjector.getApplicationContext()).edit().putBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, true).apply()
        SecurePreferences(ApplicationContextInjector.getApplicationContext()).edit().putBoolean(Constants.LOGIN_B2B, isB2B).apply()
        SecurePreferences(ApplicationContextInjector.getApplicationContext()).edit().putString(Constants.LOGIN_TYPE, loginType).apply()
        this.loginType = loginType
        Log.d("Session_Trigger", "LoginType: $loginType")
        if (accessToken.isNotEmpty()) {
            SecurePreferences(ApplicationContextInjector.getApplicationContext()).edit().putString(Constants.ACCESS_TOKEN, accessToken).apply()
            // A session is built only when RestClient has none. It uses the values saved under the
            // literal keys "sessionKey" and "sessionId", defaulting each to an empty string.
            if (RestClient.getInstance().apiSession == null) {
                val session = ApiSession(sharedPreferences.getString("sessionKey", ""), sharedPreferences.getString("sessionId", ""))
                RestClient.getInstance().apiSession = session
            }
            val intent = Intent(ApplicationContextInjector.getApplicationContext(), BaseScreenActivity::class.java)
            intent.putExtra("loginType", loginType)
            intent.putExtra("serviceNumber",serviceNumber)
            // A deeplink saved by getDeeplinkText is added first. A non-empty deeplink argument
            // then overwrites the same extra, so the JS value wins: deeplinkHost "bills" with
            // deeplink "topup" gives deeplinkHost="topup".
            if (deeplinkHost.isNotEmpty()) {
                intent.putExtra("deeplinkHost", deeplinkHost)
            }

            // The URI saved by getDeeplinkData is attached as intent data until clearIntentData
            // resets it.
            if (data != null) {
                intent.data = data
            }
            if (deeplink.isNotEmpty()) {
                intent.putExtra("deeplinkHost", deeplink)
            }
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ApplicationContextInjector.getApplicationContext().startActivity(intent)
        }
    }

    @ReactMethod
    fun addListener(eventName: String) {
        listenerCount++
    }

    @ReactMethod
    fun removeListeners(count: Int) {
        // Subtracts the number of listeners JS reports as removed.
        listenerCount -= count
    }

    @ReactMethod
    fun updateUiWithLanguage(isArabic: Boolean) {
        // Switches the native locale to "ar" or "en" and refreshes the UI. setLanguage is skipped
        // when Localization.getInstance returns null, but updateUIWithLanguage runs in both
        // branches.
        Log.d("Language", "Changed$isArabic")
        if (isArabic) {
            if (Localization.getInstance(ApplicationContextInjector.getApplicationContext()) != null) Localization.getInstance(ApplicationContextInjector.getApplicationContext()).setLanguage("ar")
            Localization.updateUIWithLanguage()
        } else {
            if (Localization.getInstance(ApplicationContextInjector.getApplicationContext()) != null) Localization.getInstance(ApplicationContextInjector.getApplicationContext()).setLanguage("en")
            Localization.updateUIWithLanguage()
        }
    }

    @ReactMethod
    fun isBiometricsEnabled(isEnabled: Boolean) {
        // Copies the JS biometric toggle into the repository from inMemoryTouchIdRepository();
        // migrateUserInfo reads it back as hasBiometric.
        Log.d("BIOMETRIC", "is enabled $isEnabled")
        RepositoriesInjector.inMemoryTouchIdRepository().enable(isEnabled)
    }

    @ReactMethod
    fun navigateToRecharge(number: String) {
        // Set before the activity starts, because Utils.rechargeJourney is global state and not an
        // intent extra.
        Utils.rechargeJourney = "quick_access"
        val intent = Intent(ApplicationContextInjector.getApplicationContext(), TopUpActivity::class.java)
        intent.putExtra("homeScreenNumber", number)
        // Assigning flags replaces any existing ones, where addFlags would merge them; a new
        // intent has no flags, so both give the same result.
        intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK
        ApplicationContextInjector.getApplicationContext().startActivity(intent)
    }

    @ReactMethod
    fun navigateToScreen(screenName: String) {
        // Maps a JS screen name to one of three EventBus event types: the two listed names go to
        // EventGoodies, "NOJOOM_PROFILE" to EventMore, and any other name to EventServices. The
        // events are not sticky, so only subscribers registered at that moment receive them.
        Log.e("navigateToScreen==", screenName)
        when (screenName) {
            "NOJOOM_CHARITIES_PARTNERS", "NOJOOM_ENROLLMENT" -> EventBus.getDefault().post(EventGoodies(screenName))
            "NOJOOM_PROFILE" -> EventBus.getDefault().post(EventMore(screenName))
            else -> EventBus.getDefault().post(EventServices(screenName))
        }
    }

    @ReactMethod
    fun onUpdateSessionKeySuccess(hazelCastSession: ReadableMap, sessionType: String) {
        Log.d("ReactSessionKEY", "session key received")
        Log.d("Session_Trigger", "session key received")
        SecurePreferences(ApplicationContextInjector.getApplicationContext()).edit().putString(Constants.SESSION_KEY, hazelCastSession.getString("sessionKey")).apply()
        SecurePreferences(ApplicationContextInjector.getApplicationContext()).edit().putString(Constants.SESSION_ID, hazelCastSession.getString("sessionId")).apply()
        val session = ApiSession(hazelCastSession.getString("sessionKey"), hazelCastSession.getString("sessionId"))
        // Replaces any existing session every time, whereas goToHomeScreen only fills in a missing
        // one.
        RestClient.getInstance().apiSession = session
        if (sessionType == "CURRENT_SESSION") {
            Log.d("Session_Trigger", "CURRENT_SESSION")
            // Sticky, so a subscriber that registers after this call still receives the latest
            // key.
            EventBus.getDefault().postSticky(ReactSessionEvent(hazelCastSession.getString("sessionKey")))
        }
        else {
            Log.d("Session_Trigger", "onUpdateSessionKeySuccess - UPDATE_SESSION")
            sharedPreferences = SecurePreferences(ApplicationContextInjector.getApplicationContext())
            Application.isSessionUpdated = false
            // Relaunches BaseScreenActivity only after goToHomeScreen has set isInNative. The
            // login type is read from preferences and defaults to "account_login" when none was
            // saved.
            if (isInNative) {
                val intent = Intent(ApplicationContextInjector.getApplicationContext(), BaseScreenActivity::class.java)
                if (deeplinkHost.isNotEmpty()) {
                    intent.putExtra("deeplinkHost", deeplinkHost)
                }
                intent.putExtra("loginType", sharedPreferences.getString(Constants.LOGIN_TYPE, "account_login"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ApplicationContextInjector.getApplicationContext().startActivity(intent)
            }
        }
    }

    @ReactMethod
    fun onUpdateSessionKeyFailure() {
        Log.d("Session_Trigger", "onUpdateSessionKeyFailure")
        Utils.clear(true)
        Utils.userByMSISDN = null
        Utils.setUser(null, true)
        Utils.setUserByMSISDN(null)
        RestClient.getInstance().clear()
        logout(ReactNativeInstance.getCurrentReactApplicationContext())
    }

    @ReactMethod
    fun navigateToLoginScreenAfterLogout() {
        // A logout started from JS goes through the same teardown and logout event as a failed
        // session refresh.
        onUpdateSessionKeyFailure()
    }

    @ReactMethod
    fun navigateToPayBill(number: String) {
        // Opens Bills2021Activity in a new task, with the number passed under the "number" extra.
        val intent = Intent(ApplicationContextInjector.getApplicationContext(), Bills2021Activity::class.java)
        intent.putExtra("number", number)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ApplicationContextInjector.getApplicationContext().startActivity(intent)
    }

    @ReactMethod
    fun goToAuthenticationFlow() {
        val intent = Intent(ApplicationContextInjector.getApplicationContext(), MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the existing task, so MainActivity is its only
        // activity and Back cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ApplicationContextInjector.getApplicationContext().startActivity(intent)
    }

    @ReactMethod
    fun updateAccessToken(newAccessToken: String) {
        Log.d("Session_Trigger", "updateAccessToken")
        this.newAccessToken = newAccessToken
        SecurePreferences(ApplicationContextInjector.getApplicationContext()).edit().putString(Constants.ACCESS_TOKEN, newAccessToken).apply()
    }

    /**
     * Exposed to JS as constants on the module, so both sides use the same event key strings that
     * the companion emitters send; for example, LOGOUT_KEY_EVENT is the key that logout emits.
     */
    override fun getConstants(): Map<String, Any> {
        return hashMapOf(
                "LANGUAGE_KEY_EVENT" to "@OOREDOO-REACTNATIVE:LANGUAGE",
                "LOGOUT_KEY_EVENT" to "@OOREDOO-REACTNATIVE:LOGOUT",
                "BIOMETRIC_KEY_EVENT" to "@OOREDOO-REACTNATIVE:BIOMETRIC_CHECK",
                "SESSION_KEY_EVENT" to "@OOREDOO-REACTNATIVE:SESSION_KEY",
                "RESTORE_TRAVEL_SESSION_KEY_EVENT" to "restoreTravelSession",
                "QUICK_ACCESS_ESHOP" to "eShop",
                "QUICK_ACCESS_DIRECTORY" to "Directory",
                "QUICK_ACCESS_ETR" to "ETR",
                "QUICK_ACCESS_HELP" to "Help",
                "QUICK_ACCESS_HELP" to "Help",
                "DEEPLINK_KEY_EVENT" to "@OOREDOO-REACTNATIVE:DEEPLINK",
                "ENTERED_LOGGEDIN_HELP" to "@OOREDOO-REACTNATIVE:LOGGEDIN_HELP",
                "QUICK_ACCESS_FIND_US" to "FindUs"
        )
    }

    @ReactMethod
    fun navigateQuickAccessItem(quickAccessItem: String) {
        Log.d("Session_Trigger", "navigateQuickAccessItem - $quickAccessItem")
        val intent = Intent(ApplicationContextInjector.getApplicationContext(), CommonQuickAccessActivity::class.java)
        intent.putExtra("quickAccessItem", quickAccessItem)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ApplicationContextInjector.getApplicationContext().startActivity(intent)
    }

    @ReactMethod
    fun navigateDeeplink(deeplink: String) {
        Log.d("Session_Trigger", "navigateDeeplink - $deeplink")
        val intent = Intent(ApplicationContextInjector.getApplicationContext(), CommonQuickAccessActivity::class.java)
        intent.putExtra("quickAccessItem", deeplink)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ApplicationContextInjector.getApplicationContext().startActivity(intent)
    }

    @ReactMethod
    fun goToScreen(screenName: String) {
        Log.d("Session_Trigger", "goToScreen - $screenName")
        // Only "Profile_Edit_Screen" is handled; any other name does nothing.
        when (screenName) {
            "Profile_Edit_Screen" -> {
                val intent = Intent(ApplicationContextInjector.getApplicationContext(), ContactChangeRequestActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ApplicationContextInjector.getApplicationContext().startActivity(intent)
            }
        }
    }

    @ReactMethod
    fun clearCacheNative() {
        Utils.clear(true)
        Utils.userByMSISDN = null
        Utils.setUser(null, true)
        Utils.setUserByMSISDN(null)
        RestClient.getInstance().clear()
    }

    @ReactMethod
    fun onLoginHomeScreenLoaded() {
        Log.d("onLoginHomeScreenLoaded", "onLoginHomeScreenLoaded")
        if (deeplinkHost.isNotEmpty()) {
            fireDeeplink(
                    ReactNativeInstance.getCurrentReactApplicationContext(),
                    Utils.isInAuthDeeplink(deeplinkHost),
                    deeplinkHost
            )
            // Clearing it here also stops goToHomeScreen and onUpdateSessionKeySuccess from
            // forwarding it again.
            deeplinkHost = ""
        }
    }

    @ReactMethod
    fun migrateUserInfo(promise: Promise) {
        try {
            val username = ApplicationContextInjector.secureSharedPreferences().getString(Constants.LOGIN_USERNAME_KEY, "")
            val password = ApplicationContextInjector.secureSharedPreferences().getString(Constants.LOGIN_PASSWORD_KEY, "")
            val enabled = RepositoriesInjector.inMemoryTouchIdRepository().isEnabled
            if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
                promise.reject("No session data", "No session data")
            } else {
                val map = WritableNativeMap()
                map.putString("username", username)
                map.putString("password", password)
                map.putBoolean("hasBiometric", enabled)
                promise.resolve(map)
            }
        } catch (e: Exception) {
            promise.reject("No session data", "No session data", e)
        }
    }

    @ReactMethod
    fun getSelectedServiceNumber(promise: Promise) {
        try {
            val service = Utils.getService()
            if (service != null && service.serviceNumber.length > 0) {
                val serviceNumberObj = JSONObject()
                serviceNumberObj.put("serviceNumber", service.serviceNumber)
                serviceNumberObj.put("serviceId", service.serviceId)
                serviceNumberObj.put("prepaid", service.prepaid)
                promise.resolve(serviceNumberObj.toString())
            } else if (Utils.getUserByMSISDN() != null) {
                // Indexing with [0] throws on an empty list; the catch below turns that into the
                // same "No service number" rejection.
                val serviceTemp = Utils.getUserByMSISDN().accounts[0].services[0];
                if(serviceTemp != null){
                    val serviceNumberObj = JSONObject()
                    serviceNumberObj.put("serviceNumber", serviceTemp.serviceNumber)
                    serviceNumberObj.put("serviceId", serviceTemp.serviceId)
                    serviceNumberObj.put("prepaid", serviceTemp.prepaid)
                    promise.resolve(serviceNumberObj.toString())
                }else{
                    promise.reject("No service number", "No service number")
                }
            } else {
                promise.reject("No service number", "No service number")
            }
        } catch (e: Exception) {
            promise.reject("No service number", "No service number")
        }
    }

    @ReactMethod
    fun getPreferredNumber(promise: Promise) {
        Log.e("getPreferredNumber====", Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext()))
        try {
            if (Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext()).length > 0) {
                val map = WritableNativeMap()
                map.putString("preferredNumber", Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext()))
                promise.resolve(map)
            } else {
                promise.reject("No preferred number available", "No preferred number available")
            }
        } catch (e: Exception) {
            promise.reject("No preferred number available", "No preferred number available")
        }
    }

    @ReactMethod
    fun setRootHelpScreenStatus(value: Boolean) {
        Log.e("setRootHelpScreenStatus", value.toString())
        isOnRootHelp = value
        isOnTravel = value;
        isOnMore = value
        isOnGrant = value
        isOnPayBill = value;
    }

    @ReactMethod
    fun setIsRNHandlingBackPress(value: Boolean) {
        Log.e("setIsRNHandlingBackPress", value.toString())
        isOnTravel = value;
        isOnMore = value
        isOnGrant = value
        isOnGoodies = value
        isOnPayBill = value;
        isOnB2bProfile = value
    }

    @ReactMethod
    fun setDirectoryScreenStatus(value: Boolean) {
        Log.e("setDirectoryScreenStatus", value.toString())
        isOnRootDirectory = value
    }

    @ReactMethod
    fun clearIntentData() {
        data = null
    }

    @ReactMethod
    fun callAddToBill(serviceNumber: String, productData: String, sessionId: String) {
        Log.e("callAddToBill-serviceNumber==", serviceNumber)
        val intent = Intent(ApplicationContextInjector.getApplicationContext(), TravelAddToBillActivity::class.java)
        intent.putExtra("serviceNumber", serviceNumber)
        intent.putExtra("productData", productData)
        intent.putExtra("sessionId", sessionId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ApplicationContextInjector.getApplicationContext().startActivity(intent)
    }

    @ReactMethod
    fun callPayNow(serviceNumber: String, productData: String, sessionId: String) {
        Log.e("callPayNow-serviceNumber==", serviceNumber)
        val intent = Intent(ApplicationContextInjector.getApplicationContext(), TravelPayNowActivity::class.java)
        intent.putExtra("serviceNumber", serviceNumber)
        intent.putExtra("productData", productData)
        intent.putExtra("sessionId", sessionId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ApplicationContextInjector.getApplicationContext().startActivity(intent)
    }

    @ReactMethod
    fun syncPreferredNumberWithNative(number: String) {
        Log.e("syncPreferredNumberWithNative==", "$number==called")
        SecurePreferences(ApplicationContextInjector.getApplicationContext()).edit().putString(Constants.PREFERRED_NUMBER_KEY, number).commit()
        Utils.setPreferredNumber(number, ApplicationContextInjector.getApplicationContext())
        EventBus.getDefault().postSticky(ShowStarLayoutEvent())
    }

    @ReactMethod
    fun syncContactInfoWithNative(_contactInfo: String) {
        val contactInfo: ContactInfo = Gson().fromJson(_contactInfo, ContactInfo::class.java)
        RepositoriesInjector.inMemoryContcatInfoRespository().saveContactInfo(contactInfo)
        Utils.getUser().setContactInfo(contactInfo)
    }

    @ReactMethod
    fun syncContactIntegrationWithNative(isEnabled: Boolean) {
        RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(isEnabled)
    }

    @ReactMethod
    fun gotoNativeB2bProfile() {
        Log.e("B2B_PROFILE==", "called")
        EventBus.getDefault().post(EventMore("B2B_PROFILE"))
    }

    @ReactMethod
    fun goBackNativeNavigation() {
        Log.e("goBackNativeNavigation==", "called")
        EventBus.getDefault().postSticky(ReactBackNavigationEvent())
    }

    // Logs the message in chunks of 1500 characters.
    fun longLog(tag: String, message: String) {
        if (message.length < 1500) {
            Log.e(tag, message)
            return
        }
        // The loop runs length/1500 + 1 times. For 3200 characters, i = 0, 1 and 2 print the
        // ranges 0–1500, 1500–3000 and 3000–3200.
        var i = 0
        while (i <= message.length / 1500) {
            var newStr: String
            // The final chunk takes the rest of the string, so substring never reaches past the
            // end.
            if (1500 * (i + 1) >= message.length) {
                newStr = message.substring(1500 * i)
            } else {
                newStr = message.substring(1500 * i, 1500 * (i + 1))
            }
            Log.e(tag, newStr)
            i++
        }
    }

    companion object {
        /**
         * Set to true by goToHomeScreen; nothing in this class resets it.
         */
        var isInNative = false
        var isGoBackNavigation = false
        var isOnTravel = false
        var isOnPayBill = false
        var isOnMore = false
        var isOnB2bProfile = false
        var isOnGoodies = false
        var isOnGrant = false
        /**
         * Pending deeplink text. Each forwarding site checks it with isNotEmpty first.
         */
        var deeplinkHost = ""
        /**
         * The root-help and root-directory flags start as true; the other screen flags start as
         * false.
         */
        var isOnRootHelp = true
        var isOnRootDirectory = true
        var isB2bUser = false
        var data: Uri? = null

        @JvmStatic
        fun getDeeplinkText(deeplinkText: String) {
            deeplinkHost = deeplinkText
        }

        @JvmStatic
        fun getDeeplinkData(uri: Uri) {
            data = uri
        }

        @JvmStatic
        fun eventEmitter(reactContext: ReactContext, key: String, value: Any?) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit(
                            key,
                            value
                    )
        }

        @JvmStatic
        fun updateReactNativeLanguage(reactContext: ReactContext, isArabic: Boolean) {
            eventEmitter(reactContext, "@OOREDOO-REACTNATIVE:LANGUAGE", if (isArabic) "ar" else "en")
        }

        @JvmStatic
        fun logout(reactContext: ReactContext, data: String? = null) {
            Log.d("Session_Trigger", "RN Event Triggered logout")
            eventEmitter(reactContext, "@OOREDOO-REACTNATIVE:LOGOUT", data)
        }

        @JvmStatic
        fun triggerRefreshSessionKey(reactContext: ReactContext, data: String? = null) {
            Log.d("Session_Trigger", "RN Event Triggered")
            eventEmitter(reactContext, "@OOREDOO-REACTNATIVE:SESSION_KEY", data)
        }

        @JvmStatic
        fun passTravelSessionId(reactContext: ReactContext, sessionId: String? = null) {
            Log.d("Session_Trigger", "RN Event Triggered")
            eventEmitter(reactContext, "restoreTravelSession", sessionId)
        }

        @JvmStatic
        fun changeBiometricSetting(reactContext: ReactContext, enable: Boolean) {
            Log.d("BIOMETRIC", "RN Event Triggered")
            eventEmitter(reactContext, "@OOREDOO-REACTNATIVE:BIOMETRIC_CHECK", enable)
        }

        @JvmStatic
        fun fireDeeplink(reactContext: ReactContext, requireAuthentication: Boolean, deeplink: String) {
            Log.d("fireDeeplink", "RN Event Triggered")
            val map = WritableNativeMap()
            map.putBoolean("requireAuth", requireAuthentication)
            map.putString("deeplink", deeplink)
            eventEmitter(reactContext, "@OOREDOO-REACTNATIVE:DEEPLINK", map)
        }
    }
}
