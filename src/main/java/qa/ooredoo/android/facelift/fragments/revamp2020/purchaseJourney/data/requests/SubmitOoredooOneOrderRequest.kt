package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests

data class SubmitOoredooOneOrderRequest(
    val orderRequest: String?
)
