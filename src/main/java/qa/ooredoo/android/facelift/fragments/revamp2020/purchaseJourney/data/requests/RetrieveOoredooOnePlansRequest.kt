package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests

data class RetrieveOoredooOnePlansRequest(
    val serviceNumber: String?
)
