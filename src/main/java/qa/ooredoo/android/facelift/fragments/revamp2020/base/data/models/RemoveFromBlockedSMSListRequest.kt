package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class RemoveFromBlockedSMSListRequest(
    val serviceNumber: String?,
    val originator: String?
)
