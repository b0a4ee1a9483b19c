package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

/**
 * The Nojoom profile as the server keeps it; NojoomPresenter fills only the service number.
 */
data class NojoomUpdateProfileInfoRequest(
    val serviceNumber: String?,
    val title: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val arabicFirstName: String?,
    val arabicLastName: String?,
    val gender: String?,
    val dob: String?,
    val nationality: String?,
    val idType: String?,
    val idNumber: String?,
    val email: String?,
    val mobileNumber: String?,
    val alternateNumber: String?,
    val language: String?,
    val city: String?,
    val zone: String?,
    val street: String?,
    val building: String?,
    val poBox: String?,
    val maritalStatus: String?,
    val occupation: String?,
    val employer: String?,
    val income: String?,
    val children: String?,
    val interests: String?,
    val preferredChannel: String?,
    val smsOptIn: String?
)
