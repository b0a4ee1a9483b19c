package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class RestEsimRequest(
    val iccid: String?,
    val ban: String?
)
