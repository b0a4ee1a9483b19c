package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class PUKRetrievalRequest(
    val qid: String?,
    val serviceNumber: String?
)
