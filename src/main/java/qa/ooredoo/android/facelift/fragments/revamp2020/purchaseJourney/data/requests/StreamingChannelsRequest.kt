package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests

data class StreamingChannelsRequest(
    val subscriptionHandle: String,
    val subscriptionCode: String
)
