package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class MiniSimSubmitOrderRequest(
    val msisdn: String?,
    val screenId: String?,
    val fullName: String?,
    val contactNumber: String?,
    val email: String?,
    val unitNo: String?,
    val buildingNo: String?,
    val zone: String?,
    val streetNo: String?,
    val comments: String?,
    val time: String?
)
