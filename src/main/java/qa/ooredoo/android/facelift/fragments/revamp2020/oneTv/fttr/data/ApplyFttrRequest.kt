package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.data

/** An FTTR device order for a landline: the customer's QID, name, e-mail and contact number. */
data class ApplyFttrRequest(
    val landLine: String?,
    val qid: String?,
    val fullName: String?,
    val email: String?,
    val mobileNumber: String?
)
