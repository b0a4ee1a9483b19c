package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models

data class RedeemRechargePromoRequest(
    val serviceNumber: String?,
    val transactionId: String?
)
