package qa.ooredoo.android.facelift.newnojoom.vouchers.data.models

data class LmsShareVoucherRequest(
    val subscriberCli: String?,
    val voucherCode: String?,
    val isShared: String?
)
