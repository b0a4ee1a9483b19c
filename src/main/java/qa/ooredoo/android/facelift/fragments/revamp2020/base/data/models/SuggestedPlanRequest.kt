package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

/**
 * The questionnaire answers for a line and its current tariff.
 */
data class SuggestedPlanRequest(
    val answers: List<QuestionAnswer>?,
    val serviceNumber: String?,
    val tariffId: String?
)
