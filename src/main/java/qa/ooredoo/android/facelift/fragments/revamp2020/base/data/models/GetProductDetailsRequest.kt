package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class GetProductDetailsRequest(
    val channel: String?,
    val internetType: String?,
    val extra: String?
)
