package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class PaymentHistorySendPdfEmailRequest(
    val accountNumber: String?,
    val serviceType: String?,
    val accountCategory: String?
)
