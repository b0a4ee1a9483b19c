package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class PostpaidAccountsByQIDRequest(
    val accountNumber: String?,
    val serviceNumber: String?
)
