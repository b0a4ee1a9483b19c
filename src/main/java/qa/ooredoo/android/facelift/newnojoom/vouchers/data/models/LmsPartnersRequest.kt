package qa.ooredoo.android.facelift.newnojoom.vouchers.data.models

data class LmsPartnersRequest(
    val subscriberCli: String?,
    val partnerType: String?,
    val partnerGroup: String?
)
