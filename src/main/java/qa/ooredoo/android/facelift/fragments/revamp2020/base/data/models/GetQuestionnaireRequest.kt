package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

/** Asks for the change-plan questionnaire of a line and its current tariff. */
class GetQuestionnaireRequest(
    val serviceNumber: String? = null,
    val tariffId: String? = null
)
