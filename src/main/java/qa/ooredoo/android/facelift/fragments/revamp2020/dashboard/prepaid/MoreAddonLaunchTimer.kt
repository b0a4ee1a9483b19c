/*
 * Waits two seconds, then builds an intent for DashboardRevampActivity and launches it through the
 * fragment's dashboardLauncher. The intent carries the prepaid fragment's service, account,
 * validity and cached dashboard data. Product extras are attached only when the host activity
 * holds both add-on ids. Fragment fields are read when the timer finishes, so data loaded during
 * the wait is included.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid

import android.content.Intent
import android.os.CountDownTimer

import java.io.Serializable

import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.prepaid.PrepaidDashboardFragment

class MoreAddonLaunchTimer(private val fragment: PrepaidDashboardFragment) :
    CountDownTimer(2000, 100) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        // requireContext and requireActivity throw if the fragment is detached by the time the
        // timer finishes.
        val intent = Intent(fragment.requireContext(), DashboardRevampActivity::class.java)
        intent.putExtra("selectedService", fragment.service as Serializable);
        intent.putExtra("accountNumber", fragment.accountNumber)
        intent.putExtra("lineValidity", fragment.lineValidity)

        intent.putExtra("offersList", fragment.offers as Serializable?)
        intent.putExtra("subscriptions", fragment.addOnsArray as Serializable?)
        intent.putExtra("allowanceList", fragment.listAllowances as Serializable?)
        intent.putExtra("halaUsage", fragment.halaUsageResponse as Serializable?)
        intent.putExtra("prepaidBalance", fragment.validateNumberGetBalanceResponse as Serializable?)



        // Both ids must be non-blank, or neither extra is added; whitespace-only counts as blank.
        // The host must be a BaseScreenActivity, or the cast throws.
        if ((fragment.requireActivity() as BaseScreenActivity).moreAddonProductId
                .isNotBlank() && (fragment.requireActivity() as BaseScreenActivity)
                .moreAddonProductDetailedId.isNotBlank()
        ) {
            intent.putExtra(
                "productId",
                (fragment.requireActivity() as BaseScreenActivity).moreAddonProductId
            )
            intent.putExtra(
                "productDetails",
                (fragment.requireActivity() as BaseScreenActivity).moreAddonProductDetailedId
            )
        }

        fragment.dashboardLauncher.launch(intent)
    }
}
