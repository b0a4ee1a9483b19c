package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests

data class ValidateChangePlanRequest(
    val serviceNumber: String,
    val currentPlan: String,
    val newPlan: String
)
