package qa.ooredoo.android.facelift.changeplan

data class GenerateOtpBYOPRequest(
    val serviceNumber: String?,
    val actionType: String?
)
