package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class MutePersonalizedBannerRequest(
    val serviceNumber: String?,
    val bannerId: String?
)
