package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class BoxEventRequest(
    val msisdn: String?,
    val eventType: String?,
    val eventDate: String?,
    val eventSource: String?,
    val type: String?,
    val eventValue: String?,
    val isPrimaryNumber: String?,
    val lastRechargeDate: String?,
    val lastRechargeAmount: String?,
    val arrears: String?
)
