package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ManageFriendsAndFamilyRequest(
    val msisdn: String?,
    val action: String?,
    val number: String?,
    val newNumber: String?
)
