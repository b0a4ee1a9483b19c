package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm

data class InitiateOMPaymentRequest(
    val mobileNumber: String?,
    val amount: String?,
    val otp: String?,
    val paymentType: String?,
    val serviceNumber: String?,
    val subscriptionHandle: String?,
    val subscriptionCode: String?,
    val qidCrn: String?,
    val accountNumber: String?,
    val parentProduct: String?,
    val childProduct: String?,
    val tarrifId: String?
)
