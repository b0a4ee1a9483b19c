package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class QuizByQuizIdRequest(
    val msisdn: String?,
    val quizId: String?
)
