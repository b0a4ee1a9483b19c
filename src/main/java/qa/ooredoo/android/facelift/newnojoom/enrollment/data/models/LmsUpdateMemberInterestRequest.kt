package qa.ooredoo.android.facelift.newnojoom.enrollment.data.models

data class LmsUpdateMemberInterestRequest(
    val serviceNumber: String?,
    val interests: String?
)
