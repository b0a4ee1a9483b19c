package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class PaymentHistoryByAccountOrServiceRequest(
    val accountNumber: String?,
    val serviceType: String?,
    val chargeType: String?
)
