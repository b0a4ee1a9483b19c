/*
 * Waits two seconds, then fills the intent supplied by the caller and launches it through the
 * fragment's dashboardLauncher. The intent carries the prepaid fragment's service, account,
 * validity and cached dashboard data, plus a flag to open allowances. Nothing runs until start()
 * is called, and the 100 ms ticks do nothing.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid

import android.content.Intent
import android.os.CountDownTimer

import java.io.Serializable

import qa.ooredoo.android.facelift.fragments.revamp2020.prepaid.PrepaidDashboardFragment

class AllowancesLaunchTimer(private val intent: Intent, private val fragment: PrepaidDashboardFragment) : CountDownTimer(2000, 100) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        // The non-nullable cast throws if service is null, while the payloads below use nullable
        // casts and pass null through.
        intent.putExtra("selectedService", fragment.service as Serializable);
        intent.putExtra("accountNumber", fragment.accountNumber)
        intent.putExtra("lineValidity", fragment.lineValidity)

        intent.putExtra("offersList", fragment.offers as Serializable?)
        intent.putExtra("subscriptions", fragment.addOnsArray as Serializable?)
        intent.putExtra("allowanceList", fragment.listAllowances as Serializable?)
        intent.putExtra("halaUsage", fragment.halaUsageResponse as Serializable?)
        intent.putExtra("prepaidBalance", fragment.validateNumberGetBalanceResponse as Serializable?)
        intent.putExtra("openAllowances", true)
        fragment.dashboardLauncher.launch(intent)
    }
}
