/*
 * Specialises the account login screen for a flow that must hand control back to the calling
 * activity. It reuses the whole login flow of AccountLoginFragment with its own layout. After a
 * successful login it always returns RESULT_OK with IS_SUCCESS_KEY set, without consulting
 * isExtraLogin. A guest-checkout button returns RESULT_OK without that key.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.facelift.custom.OoredooButton
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity

class AccountEshopLogin : AccountLoginFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<OoredooRegularFontTextView>(R.id.tvLoginDescription).text =
            Localization.getString("login.to.ooredoo", "")
        requireView().findViewById<OoredooButton>(R.id.btnGuestCheckout).setOnClickListener {

            val intent = Intent()
            // The result carries only fromPrelogin, copied from LoginHomeActivity.isPreLogin at
            // the moment of the click.
            intent.putExtra(
                "fromPrelogin",
                LoginHomeActivity.isPreLogin
            )
            activity?.setResult(Activity.RESULT_OK, intent)
            finishActivity(activity)
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            // Back is handed to the activity's own back handling, so no result is set on this
            // path.
            activity?.onBackPressed()
        }
    }

    /**
     * Replaces the base behaviour entirely, so this screen never opens BaseScreenActivity.
     */
    override fun navigateUser() {
        val returnIntent = Intent()
        returnIntent.putExtra(Constants.IS_SUCCESS_KEY, true)
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        finishActivity(activity)
    }

    override fun getResourceLayout(): Int {
        return R.layout.eshop_login_revamp
    }
}
