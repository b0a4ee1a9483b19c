package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class FinalizeMpassPaymentRequest(
    val transactionId: String?,
    val receiptNumber: String?
)
