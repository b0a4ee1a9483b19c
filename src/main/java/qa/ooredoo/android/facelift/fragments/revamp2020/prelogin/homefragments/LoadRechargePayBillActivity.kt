/*
 * Shows either the top-up screen or the logged-out bill-payment screen in one container, chosen by
 * a boolean intent extra. It also colours the status bar red.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.homefragments

import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.fragments.homemain.bill.PaymentLoggedOutFragment
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpFragment

class LoadRechargePayBillActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.load_recharge_paybills)
        Utils.setStatusBarColor(window, Utils.getColor(R.color.OoredooRed))

        // A missing extra reads as false, so the bill-payment fragment is shown by default.
        if (intent.getBooleanExtra("isRechargeOrBill", false)) {

            // replace() puts the fragment in the container, and the tag lets it be found later
            // with findFragmentByTag.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_recharge_pay_bill,
                    TopUpFragment.newInstance(""),
                    "TopUpFragment"
                )
                .commit()

        } else {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_recharge_pay_bill,
                    PaymentLoggedOutFragment.newInstance(""),
                    "PaymentLoggedOutFragment"
                )
                .commit()

        }
    }

    /**
     * Returning null gives this activity no analytics screen name.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
