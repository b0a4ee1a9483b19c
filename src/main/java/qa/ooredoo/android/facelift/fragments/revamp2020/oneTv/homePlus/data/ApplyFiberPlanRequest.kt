package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data

data class ApplyFiberPlanRequest(
    val planName: String?,
    val electricityNumber: String?,
    val qid: String?,
    val fullName: String?,
    val contactNumber: String?,
    val email: String?,
    val preferredTime: String?,
    val isNewConnection: String?
)
