package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class RetrieveNojoomQuizRequest(
    val quizId: String?,
    val contactNumber: String?
)
