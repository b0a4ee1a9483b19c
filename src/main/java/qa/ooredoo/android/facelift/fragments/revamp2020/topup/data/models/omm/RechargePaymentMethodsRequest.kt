package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm

data class RechargePaymentMethodsRequest(
    val mobileNumber: String?,
    val amount: String?
)
