package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class InitiateSSIMSwapPaymentRequest(
    val iccid: String?,
    val amount: String?,
    val qid: String?,
    val customerType: String?
)
