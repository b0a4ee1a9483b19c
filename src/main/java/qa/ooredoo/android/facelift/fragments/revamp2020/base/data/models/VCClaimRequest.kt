package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class VCClaimRequest(
    val quizId: String?,
    val push: String?
)
