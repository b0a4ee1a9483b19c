package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

/**
 * A recharge or bill paid with a wallet token (Google Pay); deviceType is the device model.
 */
data class WalletPaymentRequest(
    val paymentMethod: String?,
    val paymentType: String?,
    val serviceNumber: String?,
    val amount: String?,
    val paymentToken: String?,
    val deviceType: String?,
    val subscriptionHandle: String?,
    val subscriptionCode: String?,
    val qidcrn: String?,
    val accountNumber: String?,
    val parentProduct: String?,
    val childProduct: String?,
    val tariffId: String?
)
