package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class DeliveryDetailsRequest(
    val msisdn: String?,
    val building: String?,
    val zone: String?,
    val street: String?,
    val additional: String?,
    val confirmationEmail: String?
)
