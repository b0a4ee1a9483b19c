package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class SubmitOrderRequest(
    val channel: String?,
    val customerType: String?,
    val installationAddress: String?,
    val productSummary: String?,
    val plotNumber: String?,
    val streetNumber: String?,
    val zoneNumber: String?,
    val buildingNumber: String?,
    val typeOfProperty: String?,
    val pickUpAddress: String?,
    val productGroup: String?,
    val familyName: String?,
    val bookingType: String?,
    val orderType: String?,
    val contractLanguage: String?,
    val street: String?,
    val city: String?,
    val phoneNumber: String?,
    val alternatePhoneNumber: String?,
    val email: String?,
    val branch: String?,
    val salesChannel: String?,
    val branchNum: String?
)
