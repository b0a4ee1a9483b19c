package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data

data class FetchLinkedDevicesRequest(
    val sequenceId: String?,
    val subscriberId: String?
)
