package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ExchangePointsRequest(
    val authToken: String?,
    val email: String?,
    val exchangeType: String?,
    val language: String?,
    val offsetType: String?
)
