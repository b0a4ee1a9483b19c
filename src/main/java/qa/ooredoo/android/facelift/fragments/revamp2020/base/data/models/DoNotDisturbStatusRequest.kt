package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class DoNotDisturbStatusRequest(
    val dndValue: String?,
    val serviceNumber: String?
)
