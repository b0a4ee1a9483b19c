package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class UpdateMyContactDetailsRequest(
    val primaryContactNumber: String?,
    val primaryEmail: String?,
    val secondaryContactNumber: String?,
    val secondaryEmail: String?,
    val oldPrimaryContactNumber: String?,
    val oldSecondaryContactNumber: String?
)
