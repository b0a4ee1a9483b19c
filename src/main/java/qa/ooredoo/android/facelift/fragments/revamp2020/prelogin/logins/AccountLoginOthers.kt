/*
 * Provides an account-login screen that reuses the parent login fragment but hides guest checkout
 * and lets the account section fill the screen. Its mode flag comes from the fragment arguments,
 * which newInstance writes and onCreate reads before any view work. After a successful login,
 * navigateUser does one of two things. In the extra-account mode it returns an OK result to the
 * calling activity. Otherwise it clears cached and stored preferred-number data before handing off
 * to the parent's navigation.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView

class AccountLoginOthers : AccountLoginFragment() {

    /**
     * Stays false when the fragment has no arguments, so a fragment built without newInstance runs
     * the normal login flow.
     */
    private var isExtraAccountLogin = false

    override fun getResourceLayout(): Int {
        return R.layout.eshop_login_revamp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean gives false when the key is absent, so a bundle missing the flag also
            // selects the normal flow.
            isExtraAccountLogin = it.getBoolean(EXTRA_NORMAL_LOGIN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<OoredooRegularFontTextView>(R.id.tvLoginDescription).text = Localization.getString("login.to.ooredoo", "")
        requireView().findViewById<LinearLayout>(R.id.llGuestChekout).visibility = View.GONE
        // Both dimensions are changed on the view's existing layout params object, so the account
        // section stretches to fill its parent once the gone guest-checkout block no longer takes
        // space.
        requireView().findViewById<LinearLayout>(R.id.llAccount).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        requireView().findViewById<LinearLayout>(R.id.llAccount).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun navigateUser() {
        if (isExtraAccountLogin) {
            // Report success back to the calling activity instead of running the normal login flow
            val intent = Intent()
            intent.putExtra(Constants.IS_SUCCESS_KEY, true)
            activity?.setResult(Activity.RESULT_OK, intent)
            // The result is set before the activity is finished so the caller receives the success
            // flag.
            finishActivity(activity as Activity)
        } else {
            // Clears in-memory user, usage and preferred-number state, so nothing from a
            // previously selected number carries into the new session.
            Utils.setUserByMSISDN(null)
            Utils.setPreferredNumber(null)
            Utils.setUserByMSISDN(null)
            Utils.setETRResponse(null)
            Utils.setNojoomInfoResponse(null)
            Utils.setPreferredNumber(null)
            Utils.setPreferredNumberIsHala(false)
            // Also removes the persisted preferred-number keys, so the first-time preferred-number
            // dialog state starts fresh.
            SecurePreferences(activity as Context).edit().remove(Constants.PREFERRED_NUMBER_DIALOG_FIRST_TIME_KEY).apply()
            SecurePreferences(activity as Context).edit().remove(Constants.PREFERRED_NUMBER_KEY).apply()

            // The parent's navigation runs only after all clearing above has finished.
            super.navigateUser()
        }
    }

    companion object {

        val EXTRA_NORMAL_LOGIN = "isExtraAccountLogin"

        /**
         * Use this instead of the constructor so the flag is stored in the arguments, which the
         * framework restores when the fragment is recreated.
         */
        fun newInstance(isExtraAccountLogin: Boolean): AccountLoginOthers {
            val args = Bundle()
            args.putBoolean(EXTRA_NORMAL_LOGIN, isExtraAccountLogin)
            val fragment = AccountLoginOthers()
            fragment.arguments = args
            return fragment
        }
    }
}
