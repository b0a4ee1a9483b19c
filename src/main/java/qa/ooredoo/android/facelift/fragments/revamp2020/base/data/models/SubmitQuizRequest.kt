package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class SubmitQuizRequest(
    val nojoomItemCount: String?,
    val quizId: String?,
    val contactNumber: String?
)
