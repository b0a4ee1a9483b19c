package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class FiberFeasibilityRequest(
    val idType: String?,
    val id: String?
)
