/*
 * Waits two seconds, then opens DashboardRevampActivity with the prepaid fragment's service,
 * account, validity, offers, add-ons, allowances, usage and balance, all read at finish time.
 * Unlike the other launch timers, it adds no product ids and no section flag. Nothing happens
 * until start() is called.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid

import android.content.Intent
import android.os.CountDownTimer

import java.io.Serializable

import qa.ooredoo.android.facelift.fragments.revamp2020.prepaid.PrepaidDashboardFragment

import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity

class PlainLaunchTimer(private val fragment: PrepaidDashboardFragment) : CountDownTimer(2000, 100) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        val intent = Intent(fragment.requireContext(), DashboardRevampActivity::class.java)
        // Throws if service is null; the nullable payloads below go through as null extras.
        intent.putExtra("selectedService", fragment.service as Serializable);
        intent.putExtra("accountNumber", fragment.accountNumber)
        intent.putExtra("lineValidity", fragment.lineValidity)

        intent.putExtra("offersList", fragment.offers as Serializable?)
        intent.putExtra("subscriptions", fragment.addOnsArray as Serializable?)
        intent.putExtra("allowanceList", fragment.listAllowances as Serializable?)
        intent.putExtra("halaUsage", fragment.halaUsageResponse as Serializable?)
        intent.putExtra("prepaidBalance", fragment.validateNumberGetBalanceResponse as Serializable?)


        fragment.dashboardLauncher.launch(intent)
    }
}
