package qa.ooredoo.android.facelift.newprofile.data.models

data class LmsUpdateProfileParametersRequest(
    val msisdn: String?,
    val firstName: String?,
    val lastName: String?,
    val dob: String?,
    val email: String? = null,
    val gender: String? = null,
    val nationality: String? = null,
    val language: String? = null
)
