package qa.ooredoo.android.Utils

import android.app.Activity
import android.util.Log
import com.jalrazo.systemsltdchatboot.SLChatboot
import qa.ooredoo.android.Application
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.RetrofitChatClient
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Helper object to manage Live Chat functionality including token retrieval and SDK initialization.
 * This class provides reusable methods that can be called from any Activity.
 */
object LiveChatHelper {

    // Prod organization configuration
    private const val PROD_ORG_ID = "YOUR_PROD_ORG_ID"
    private const val PROD_ORG_URL = "https://m-your-prod-org-id.eu.omnichannelengagementhub.com"

    // Prod B2C app IDs
    private const val PROD_B2C_AR = "YOUR_PROD_B2C_AR_APP_ID"
    private const val PROD_B2C_EN = "YOUR_PROD_B2C_EN_APP_ID"

    // Prod B2B app IDs
    private const val PROD_B2B_AR = "YOUR_PROD_B2B_AR_APP_ID"
    private const val PROD_B2B_EN = "YOUR_PROD_B2B_EN_APP_ID"

    // UAT organization configuration
    private const val UAT_ORG_ID = "YOUR_UAT_ORG_ID"
    private const val UAT_ORG_URL = "https://m-your-uat-org-id.eu.omnichannelengagementhub.com"

    // Uat B2C app IDs
    private const val UAT_B2C_AR = "YOUR_UAT_B2C_AR_APP_ID"
    private const val UAT_B2C_EN = "YOUR_UAT_B2C_EN_APP_ID"

    // Uat B2B app IDs
    private const val UAT_B2B_AR = "YOUR_UAT_B2B_AR_APP_ID"
    private const val UAT_B2B_EN = "YOUR_UAT_B2B_EN_APP_ID"

    /**
     * Picks the app ID from segment and language. For example, prod with isArabic = true and
     * isB2BUser = false gives PROD_B2C_AR with language "ar".
     */
    private fun getChatConfig(
        prodMode: Boolean,
        isArabic: Boolean,
        isB2BUser: Boolean
    ): ChatConfig {
        val language = if (isArabic) "ar" else "en"
        return if (prodMode) {
            val appId = when {
                isB2BUser && isArabic -> PROD_B2B_AR
                isB2BUser && !isArabic -> PROD_B2B_EN
                !isB2BUser && isArabic -> PROD_B2C_AR
                else -> PROD_B2C_EN
            }
            ChatConfig(
                orgId = PROD_ORG_ID,
                orgUrl = PROD_ORG_URL,
                appId = appId,
                lcwVersion = "prod",
                language = language
            )
        } else {
            val appId = when {
                isB2BUser && isArabic -> UAT_B2B_AR
                isB2BUser && !isArabic -> UAT_B2B_EN
                !isB2BUser && isArabic -> UAT_B2C_AR
                else -> UAT_B2C_EN
            }
            ChatConfig(
                orgId = UAT_ORG_ID,
                orgUrl = UAT_ORG_URL,
                appId = appId,
                lcwVersion = "prod",
                language = language
            )
        }
    }


    /**
     * sessionTimeout is true only for the 401/1004 branch, which always passes an empty message.
     * Every other failure passes false.
     */
    interface ChatTokenCallback {
        fun onSuccess(chatToken: String)
        fun onFailure(errorMessage: String, sessionTimeout: Boolean)
    }

    /**
     * Retrieves the chat token from the chat service and opens the Live Chat SDK
     *
     * @param token The authentication token
     * @param isArabic Whether the app is in Arabic language
     * @param isB2BUser Whether this is a B2B user
     * @param activity The activity context (required to open chat SDK)
     * @param callback Callback to handle success/failure of token retrieval
     */
    fun getTokenForChat(
        token: String,
        isArabic: Boolean,
        isB2BUser: Boolean,
        activity: Activity?,
        callback: ChatTokenCallback
    ) {
        // Retrofit on Android delivers these callbacks on the main thread. The SDK is opened from
        // here with the activity.
        RetrofitChatClient.apiService.getToken(token).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                when {
                    // Both codes are treated as an expired session, whatever the body holds.
                    response.code() == 401 || response.code() == 1004 -> {
                        // Session timeout
                        if (!Application.isSessionUpdated) {
                            // The refresh runs only while isSessionUpdated is false. This method
                            // sets the flag but never clears it, so repeated timeouts trigger at
                            // most one refresh from here.
                            if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                                ReactToNative.triggerRefreshSessionKey(
                                    ReactNativeInstance.getCurrentReactApplicationContext()!!
                                )
                            }
                            Application.isSessionUpdated = true
                        }
                        // The caller is told about the timeout even when no refresh was triggered.
                        callback.onFailure("", true)
                    }

                    response.isSuccessful -> {
                        val chatToken = response.body()
                        if (!chatToken.isNullOrEmpty()) {
                            // Without an activity the token is dropped and the call is reported as
                            // a failure.
                            if (activity != null) {
                                // Open the chat SDK
                                openLiveChatSdk(chatToken, isArabic, isB2BUser, activity)
                                // Called after openLiveChatSdk returns. That method swallows its
                                // own exceptions, so success here means only that a token was
                                // received.
                                callback.onSuccess(chatToken)
                            } else {
                                callback.onFailure("Activity context is required to open chat.", false)
                            }
                        } else {
                            callback.onFailure("Chat token is empty.", false)
                        }
                    }

                    else -> {
                        callback.onFailure(
                            "Failed to retrieve token. Response code: ${response.code()}",
                            false
                        )
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // A transport failure with no message reaches the caller as an empty string.
                callback.onFailure(t.message ?: "", false)
            }
        })
    }

    /**
     * Opens the Live Chat SDK window
     *
     * @param token The secret key to authenticate the user with Live Chat
     * @param isArabic Whether the app is in Arabic language
     * @param isB2BUser Whether this is a B2B user
     * @param activity The activity context
     */
    fun openLiveChatSdk(
        token: String,
        isArabic: Boolean,
        isB2BUser: Boolean,
        activity: Activity
    ) {
        // prodMode is fixed to true, so this path never selects the UAT values.
        val chatConfig = getChatConfig(true, isArabic, isB2BUser)
        try {
            // Initialize if not already initialized
            try {
                // Relies on getInstance throwing IllegalStateException before initialize has run.
                // It is not a null check.
                SLChatboot.getInstance()
            } catch (e: IllegalStateException) {
                SLChatboot.initialize(activity)
            }
            
            // Open the SDK window
            SLChatboot.getInstance().openSLChatboot(
                token,
                chatConfig.appId,
                chatConfig.orgId,
                chatConfig.orgUrl,
                chatConfig.lcwVersion,
                chatConfig.language
            )
        } catch (e: Exception) {
            // Errors are only logged. The caller is not told that opening failed.
            e.printStackTrace()
            Log.e("LiveChatHelper", "Error opening chat SDK", e)
        }
    }
}
