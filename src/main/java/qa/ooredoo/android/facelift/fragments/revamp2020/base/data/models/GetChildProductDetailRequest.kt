package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class GetChildProductDetailRequest(
    val channel: String?,
    val accountNumber: String?,
    val packageId: String?,
    val extra: String?
)
