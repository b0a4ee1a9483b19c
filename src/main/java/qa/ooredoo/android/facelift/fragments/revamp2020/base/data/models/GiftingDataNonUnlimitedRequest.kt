package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class GiftingDataNonUnlimitedRequest(
    val serviceNumber: String?,
    val qid: String?
)
