package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class InitiateMpassTopupRequest(
    val serviceNumber: String?,
    val amount: String?,
    val returnUrl: String?
)
