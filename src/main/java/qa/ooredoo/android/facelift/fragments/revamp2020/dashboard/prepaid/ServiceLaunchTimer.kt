/*
 * Waits two seconds, then opens DashboardRevampActivity through the fragment's dashboardLauncher.
 * The intent carries the prepaid fragment's service, account, validity and cached dashboard data.
 * Product and detail ids come from static fields on BaseScreenActivity, not from the host
 * instance. The fragment must still be attached when the timer ends, because requireContext throws
 * otherwise.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid

import android.content.Intent
import android.os.CountDownTimer

import java.io.Serializable

import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.prepaid.PrepaidDashboardFragment

class ServiceLaunchTimer(private val fragment: PrepaidDashboardFragment) :
    CountDownTimer(2000, 100) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        val intent = Intent(fragment.requireContext(), DashboardRevampActivity::class.java)
        intent.putExtra("selectedService", fragment.service as Serializable);
        intent.putExtra("accountNumber", fragment.accountNumber)
        intent.putExtra("lineValidity", fragment.lineValidity)

        intent.putExtra("offersList", fragment.offers as Serializable?)
        intent.putExtra("subscriptions", fragment.addOnsArray as Serializable?)
        intent.putExtra("allowanceList", fragment.listAllowances as Serializable?)
        intent.putExtra("halaUsage", fragment.halaUsageResponse as Serializable?)
        intent.putExtra("prepaidBalance", fragment.validateNumberGetBalanceResponse as Serializable?)



        // Both ids must be non-null and non-empty, or neither is added; unlike the blank check in
        // MoreAddonLaunchTimer, whitespace-only ids pass.
        if (!BaseScreenActivity.itemId.isNullOrEmpty() && !BaseScreenActivity.itemDetailsId.isNullOrEmpty()) {
            intent.putExtra("productId", BaseScreenActivity.itemId)
            intent.putExtra("productDetails", BaseScreenActivity.itemDetailsId)
        }

        fragment.dashboardLauncher.launch(intent)
    }
}
