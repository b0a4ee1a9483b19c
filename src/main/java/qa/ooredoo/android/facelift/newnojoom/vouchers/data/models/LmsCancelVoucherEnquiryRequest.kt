package qa.ooredoo.android.facelift.newnojoom.vouchers.data.models

data class LmsCancelVoucherEnquiryRequest(
    val subscriberCli: String?,
    val voucherCode: String?
)
