/*
 * Runs a two-stage username and password login and decides where the user goes afterwards. The
 * login button checks that both fields are non-empty, copies them into username and password, and
 * performLoginCall passes them to accountLoginViewModel. That model's Resource stream shows
 * progress; on success it saves the credentials and auto-login flags to SecurePreferences and asks
 * customerAccountsViewModel for the customer's accounts. When that second stream succeeds, the
 * subscriber becomes the app's current user, analytics identifiers are set and navigateUser runs,
 * which subclasses can override. Both view models are created in onViewCreated, and onDestroy
 * cancels their jobs.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.custom.OoredooButton
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginBaseFragment
import qa.ooredoo.android.mvvm.repos.UserModel
import qa.ooredoo.android.mvvm.viewmodel.login.AccountLoginViewModel
import qa.ooredoo.android.mvvm.viewmodel.login.CustomerAccountsViewModel
import qa.ooredoo.selfcare.sdk.model.Subscriber
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse
import qa.ooredoo.selfcare.sdk.model.response.CustomerAccountsResponse

/**
 * Open so that subclasses can change the layout through getResourceLayout and the destination
 * after login through navigateUser, while reusing the whole login flow.
 */
open class AccountLoginFragment : LoginBaseFragment() {

    /**
     * Both view models are lateinit and are assigned only in onViewCreated; onDestroy checks
     * isInitialized because the fragment can be destroyed before its view was ever created.
     */
    private lateinit var accountLoginViewModel: AccountLoginViewModel
    private lateinit var customerAccountsViewModel: CustomerAccountsViewModel
    /**
     * Chooses the branch in navigateUser: true returns a result to the caller and false opens the
     * main screen. It stays false when the fragment has no arguments or the key is absent, because
     * getBoolean defaults to false.
     */
    private var isExtraLogin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isExtraLogin = it.getBoolean(EXTRA_NORMAL_LOGIN)
        }
    }

    /**
     * Set only when the login button passes its empty-field checks, just before performLoginCall
     * reads them; reading either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var username: String
    lateinit var password: String

    /**
     * Every layout returned by getResourceLayout must contain the view ids looked up in
     * onViewCreated, or those lookups fail with a NullPointerException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getResourceLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams("New Pre Login (login options) | My Account")
        )

        // ViewModelProvider(this) scopes both view models to the fragment, so they outlive
        // configuration changes.
        customerAccountsViewModel = ViewModelProvider(this)[CustomerAccountsViewModel::class.java]

        requireView().findViewById<OoredooRegularFontTextView>(R.id.txtManage).text =
            Localization.getString("login.message.username", "")

        accountLoginViewModel = ViewModelProvider(this)[AccountLoginViewModel::class.java]
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // fresh one is registered if the view is recreated.
        accountLoginViewModel.user.observe(viewLifecycleOwner, object :
            Observer<Resource<out AuthenticationResponse?>?> {
            override fun onChanged(t: Resource<out AuthenticationResponse?>?) {
                // Loading shows the progress indicator. Success does not hide it, because the
                // accounts request that follows keeps it up until that request's own success or
                // error; a null value or any other Resource type falls into the empty else.
                when (t) {
                    is Resource.Loading -> {
                        showProgress()
                    }

                    is Resource.Success -> {
                        // The saved values are read from the text fields when the result arrives,
                        // not from the username and password properties, so edits made while the
                        // request was running are what gets stored.
                        SecurePreferences(activity).edit().putString(
                            Constants.LOGIN_USERNAME_KEY,
                            requireView().findViewById<TextInputEditText>(R.id.etUsername).text.toString()
                        ).apply()
                        SecurePreferences(activity).edit().putString(
                            Constants.LOGIN_PASSWORD_KEY,
                            requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString()
                        ).apply()
                        SecurePreferences(activity).edit()
                            .putBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, true).apply()
                        SecurePreferences(activity).edit()
                            .putBoolean(Constants.SHOW_FIRST_TIME_TERMINATED, true)
                            .apply()

                        // Authenticated; now load the customer's accounts
                        customerAccountsViewModel.setUserId("")

                    }

                    is Resource.Error -> {
                        // Only failures of the login request reach this branch, and no preferences
                        // have been written at that point.
                        hideProgress()
                        showFailureMessage(t.exception)
                    }
                    else -> {}
                }
            }
        })


        // Second stage, reached only after the first stream succeeded and called setUserId. Its
        // Loading case does nothing, because the progress shown by the first stage is still
        // visible.
        customerAccountsViewModel.user.observe(viewLifecycleOwner, object : Observer<Resource<out CustomerAccountsResponse?>?> {
            override fun onChanged(t: Resource<out CustomerAccountsResponse?>?) {
                when (t) {
                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {

                        // data is force-unwrapped, so a Success carrying no response throws a
                        // NullPointerException here.
                        val user: Subscriber = t.data!!.subscriber
                        Utils.hideSoftKeyboard(activity)
                        Utils.setUserByMSISDN(null)
                        Utils.setUser(user)
                        getPreferredNumber(user)

                        // The same four preference writes as in the first stage are made again,
                        // again from the current field contents.
                        SecurePreferences(activity).edit().putString(
                            Constants.LOGIN_USERNAME_KEY,
                            requireView().findViewById<TextInputEditText>(R.id.etUsername).text.toString()
                        ).apply()
                        SecurePreferences(activity).edit().putString(
                            Constants.LOGIN_PASSWORD_KEY,
                            requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString()
                        ).apply()
                        SecurePreferences(activity).edit()
                            .putBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, true).apply()
                        SecurePreferences(activity).edit()
                            .putBoolean(Constants.SHOW_FIRST_TIME_TERMINATED, true)
                            .apply()

                        // Every analytics call sits inside this try block and any Exception is
                        // swallowed, so hideProgress and navigateUser below still run if analytics
                        // throws.
                        try {
                            // activity is null once the fragment is detached; mFirebaseAnalytics
                            // then stays null, every Firebase call is skipped and the Adjust calls
                            // still run.
                            var mFirebaseAnalytics = activity?.let { FirebaseAnalytics.getInstance(it) }
                            if (mFirebaseAnalytics != null) {
                                // The Firebase user id is the AeSimpleSHA1.AES256withSecret result
                                // for the typed username, not the raw username.
                                mFirebaseAnalytics.setUserId(
                                    AeSimpleSHA1.AES256withSecret(
                                        requireView().findViewById<TextInputEditText>(
                                            R.id.etUsername
                                        ).text.toString()
                                    )
                                )
                            }
                            // The account-based tags need at least one account; with a null or
                            // empty list only the user id above is set. Account 0 decides the
                            // type: for example, accounts [prepaid, postpaid] gives user_type
                            // Prepaid.
                            if (user.accounts != null && user.accounts.size > 0) {
                                val isPrepaid: Boolean = user.accounts.get(0).prepaid
                                val userType: String =
                                    if (isPrepaid) "Prepaid" else "Postpaid"
                                Adjust.addSessionCallbackParameter(
                                    "user_type",
                                    userType
                                )

                                if (mFirebaseAnalytics != null) {
                                    mFirebaseAnalytics.setUserId(
                                        AeSimpleSHA1.AES256withSecret(
                                            requireView().findViewById<TextInputEditText>(
                                                R.id.etUsername
                                            ).text.toString()
                                        )
                                    )
                                }

                                if (mFirebaseAnalytics != null) {
                                    // primaryMSISDN is the AeSimpleSHA1.SHA1 value of the
                                    // subscriber's primary number.
                                    mFirebaseAnalytics.setUserProperty(
                                        "primaryMSISDN",
                                        AeSimpleSHA1.SHA1(user.primaryNumber)
                                    )
                                }

                                if (mFirebaseAnalytics != null) {
                                    mFirebaseAnalytics.setUserProperty(
                                        "selectedMSISDN",
                                        ""
                                    )
                                }

                                if (user.accounts != null) {
                                    if (mFirebaseAnalytics != null) {
                                        // destinationSubAccID uses the SHA1 of the first account's
                                        // number, the same account that decided user_type.
                                        mFirebaseAnalytics.setUserProperty(
                                            "destinationSubAccID",
                                            AeSimpleSHA1.SHA1(user.accounts.get(0).accountNumber)
                                        )
                                    }
                                    val userLinea: String =
                                        if (user.accounts.get(0).prepaid)
                                            "Prepaid"
                                        else
                                            "Postpaid"
                                    Adjust.addSessionCallbackParameter(
                                        "user_type",
                                        userLinea
                                    )
                                }
                                // Adjust gets AeSimpleSHA1.SHA1 of the typed username as user_id,
                                // whereas Firebase received the AES256withSecret form.
                                Adjust.addSessionCallbackParameter(
                                    "user_id",
                                    AeSimpleSHA1.SHA1(
                                        requireView().findViewById<TextInputEditText>(
                                            R.id.etUsername
                                        ).text.toString()
                                    )
                                )
                            }
                        } catch (e: Exception) {

                        }

                        // Runs after the analytics block whether or not that block threw.
                        hideProgress()
                        navigateUser()
                    }

                    is Resource.Error -> {
                        // A failure here comes after the first stage has already written the
                        // credentials and flags to SecurePreferences, and they are not removed.
                        hideProgress()
                        showFailureMessage(t.exception)
                    }
                    else -> {}
                }

            }
        })

        // Only empty text is rejected, so whitespace-only input passes and is sent as typed. The
        // username is checked first, so when both fields are empty a single dialog appears.
        requireView().findViewById<OoredooButton>(R.id.bLogin).setOnClickListener {

            if (requireView().findViewById<TextInputEditText>(R.id.etUsername).text.toString().isEmpty()) {
                Utils.showErrorDialog(
                    activity,
                    resources.getString(R.string.enter_username_email)
                )
            } else if (requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString().isEmpty()) {
                Utils.showErrorDialog(
                    activity,
                    resources.getString(R.string.enter_username_email)
                )
            } else {
                username = requireView().findViewById<TextInputEditText>(R.id.etUsername).text.toString()
                password = requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString()
                // performLoginCall relies on username and password having just been assigned
                // above.
                performLoginCall()

            }
        }

        // Opens ForgotPasswordActivity on top of the current one; this fragment stays in place.
        requireView().findViewById<OoredooRegularFontTextView>(R.id.tvForgotPassword).setOnClickListener {
            val intent = Intent(requireActivity(), ForgotPasswordActivity::class.java)
            startActivity(intent)
        }

        // The password field's text alignment follows the app language: END for Arabic and START
        // otherwise.
        if (Localization.isArabic()) {
            requireView().findViewById<TextInputEditText>(R.id.etPassword).setGravity(Gravity.END)
        } else {
            requireView().findViewById<TextInputEditText>(R.id.etPassword).setGravity(Gravity.START)
        }

    }

    /**
     * Logs the click to Firebase, then wraps the credentials in a UserModel and hands it to the
     * view model whose user stream the first observer in onViewCreated listens to.
     */
    private fun performLoginCall() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams("New Pre Login (login options) | Account Login")
        )
        val usermodel = UserModel()
        usermodel.setUserId(username)
        usermodel.setPassword(password)
        accountLoginViewModel.setUserId(usermodel)
    }

    /**
     * The isInitialized guards cover a fragment that never reached onViewCreated.
     */
    override fun onDestroy() {
        if (::accountLoginViewModel.isInitialized) accountLoginViewModel.cancelJobs()
        if (::customerAccountsViewModel.isInitialized) customerAccountsViewModel.cancelJobs()
        super.onDestroy()
    }


    /**
     * Called only after the accounts stage succeeds.
     */
    open fun navigateUser() {
        if (isExtraLogin) {
            val returnIntent = Intent()
            returnIntent.putExtra(Constants.IS_SUCCESS_KEY, true)
            activity?.setResult(Activity.RESULT_OK, returnIntent)
            finishActivity(activity)
        } else {
            // NEW_TASK together with CLEAR_TASK starts BaseScreenActivity as the root of a fresh
            // task, dropping the login screens beneath it; finishActivity is then called on the
            // host as well.
            val intent = Intent(requireActivity(), BaseScreenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
            startActivity(intent)
            finishActivity(requireActivity())
        }

    }

    companion object {
        /**
         * The Bundle key that onCreate reads into isExtraLogin.
         */
        val EXTRA_NORMAL_LOGIN = "extraNormalLogin"

        /**
         * newInstance(true) makes a successful login return RESULT_OK to the caller, and
         * newInstance(false) opens BaseScreenActivity; it always builds the base class, never a
         * subclass.
         */
        fun newInstance(isNormalLogin: Boolean): AccountLoginFragment {
            return AccountLoginFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_NORMAL_LOGIN, isNormalLogin)
                }
            }
        }
    }

    /**
     * Default layout, which subclasses such as AccountEshopLogin replace with their own.
     */
    override fun getResourceLayout(): Int {
        return R.layout.fragment_account_login
    }
}
