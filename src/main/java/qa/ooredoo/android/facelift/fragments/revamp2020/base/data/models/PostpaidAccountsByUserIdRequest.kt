package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class PostpaidAccountsByUserIdRequest(
    val qid: String?,
    val accountNumber: String?
)
