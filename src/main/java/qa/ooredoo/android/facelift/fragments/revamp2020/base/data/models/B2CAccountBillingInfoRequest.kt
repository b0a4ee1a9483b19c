package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class B2CAccountBillingInfoRequest(
    val accountNumber: String?,
    val includeHistory: String?
)
