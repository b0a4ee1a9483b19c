package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class BillInquiryRequest(
    val accountNumber: String?,
    val postPaidNumber: String?
)
