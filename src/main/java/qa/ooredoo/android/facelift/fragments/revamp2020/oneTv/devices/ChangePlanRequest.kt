package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.devices

/** A change of Home+ plan: the line, its current and new plan, the time slot and the devices. */
data class ChangePlanRequest(
    val serviceNumber: String,
    val planId: String,
    val newPlanID: String,
    val timeSlot: String,
    val numOfDevice: String
)
