package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class InitiateAllAccountQPaymentRequest(
    val accountNumber: String?,
    val amount: String?,
    val returnUrl: String?
)
