package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class AddToBlockedSMSListRequest(
    val serviceNumber: String?,
    val originator: String?
)
