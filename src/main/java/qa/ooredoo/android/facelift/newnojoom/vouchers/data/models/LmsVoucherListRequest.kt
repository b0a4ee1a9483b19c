package qa.ooredoo.android.facelift.newnojoom.vouchers.data.models

data class LmsVoucherListRequest(
    val subscriberCli: String?,
    val voucherStatus: String?
)
