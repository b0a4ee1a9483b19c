package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class VoucherTopUpRequest(
    val serviceNumber: String?,
    val voucherCode: String?
)
