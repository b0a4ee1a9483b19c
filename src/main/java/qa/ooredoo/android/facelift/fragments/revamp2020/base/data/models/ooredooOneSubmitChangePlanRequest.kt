package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

/**
 * A change of Home+ plan: the line, its current and new plan, the installation time slot
 * and the number of devices.
 */
data class ooredooOneSubmitChangePlanRequest(
    val msisdn: String?,
    val currentPlan: String?,
    val newPlan: String?,
    val timeslot: String?,
    val devices: String?
)
