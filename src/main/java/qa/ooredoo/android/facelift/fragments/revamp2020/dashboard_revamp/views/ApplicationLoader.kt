package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.Tariff

/**
 * Keeps, for the running app, the plans fetched for each number before the change-plan screen
 * opens, so that screen can read them for the number it shows.
 */
class ApplicationLoader private constructor() {

    private val plans = HashMap<String?, List<Tariff>>()

    fun setPlan(number: MyNumber?, plans: List<Tariff>) {
        this.plans[number?.number] = plans
    }

    fun getPlan(number: String?): List<Tariff>? = plans[number]

    companion object {
        private val instance = ApplicationLoader()

        @JvmStatic
        fun getInstance(): ApplicationLoader = instance
    }
}
