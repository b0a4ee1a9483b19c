package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

/**
 * One step of the change-plan questionnaire journey to record: the line, its current tariff and
 * plan, and what happened (e.g. "tryAgain", "subscribeSuccess").
 */
class CaptureEventRequest(
    val tariffId: String? = null,
    val serviceNumber: String? = null,
    val plan: String? = null,
    val eventName: String? = null
)
