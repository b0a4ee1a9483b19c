package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class SendEmailVerfnForOfferRequest(
    val email: String?
)
