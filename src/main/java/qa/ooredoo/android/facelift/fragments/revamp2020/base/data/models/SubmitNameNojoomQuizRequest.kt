package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class SubmitNameNojoomQuizRequest(
    val name: String?,
    val msisdn: String?
)
