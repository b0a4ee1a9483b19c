package qa.ooredoo.android.facelift.newnojoom.enrollment.data.models

data class LmsMemberEnrollRequest(
    val serviceNumber: String?,
    val language: String?,
    val dob: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val email: String?,
    val nationality: String?,
    val smsOptIn: String?,
    val isNational: String?,
    val promoCode: String?
)
