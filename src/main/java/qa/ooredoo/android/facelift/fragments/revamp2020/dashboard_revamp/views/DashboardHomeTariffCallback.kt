/*
 * Handles the result of fetching tariffs for a plan change on behalf of the dashboard fragment. On
 * success it logs the change-plan event, opens the plan change screen with the fragment's service
 * and tariff data, then hides progress. On error it hides progress and then shows the message.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import qa.ooredoo.android.Utils.FirebaseCallback
import qa.ooredoo.android.facelift.changeplan.ChangePlanActivity
import qa.ooredoo.selfcare.sdk.model.Tariff

class DashboardHomeTariffCallback (private val dashboardFragment: DashboardHomeFragment) : FirebaseCallback {

    override fun onSuccess(tariffList: List<Tariff>) {
        dashboardFragment.cleverTapEventOfChangePlan()
        // Missing service or tariff values become empty strings. The last flag is true only for
        // user type "mbb" in any letter case, and false when the type is null.
        dashboardFragment.startActivity(
            ChangePlanActivity.newIntent(
                dashboardFragment.activity,
                dashboardFragment.service?.serviceNumber ?: "",
                dashboardFragment.mainProduct?.availableTariffs,
                tariffList.toTypedArray(),
                dashboardFragment.subscribedTariff?.name ?: "",
                (dashboardFragment.subscribedTariff?.crmTariffId ?: "").toString(),
                "change_plan", 0,
                dashboardFragment.dasboardActivity?.userType.equals("mbb", true)
            )
        )
        dashboardFragment.hideProgress()
    }

    override fun onError(errorMessage: String) {
        dashboardFragment.hideProgress()
        dashboardFragment.showFailureMessage(errorMessage)
    }
}
