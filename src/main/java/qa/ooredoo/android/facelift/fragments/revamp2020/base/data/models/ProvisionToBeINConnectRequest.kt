package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ProvisionToBeINConnectRequest(
    val email: String?,
    val qid: String?,
    val firstName: String?,
    val franchise: String?,
    val iban: String?,
    val accountNumber: String?,
    val accountName: String?,
    val tariffName: String?
)
