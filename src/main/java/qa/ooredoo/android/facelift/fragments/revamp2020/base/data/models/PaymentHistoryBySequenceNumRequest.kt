package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class PaymentHistoryBySequenceNumRequest(
    val paymentSequence: String?,
    val pageNumber: String?,
    val pageSize: String?
)
