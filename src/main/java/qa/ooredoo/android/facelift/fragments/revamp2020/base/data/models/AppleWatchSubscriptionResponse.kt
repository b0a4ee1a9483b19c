package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * The phone line (primary) and the watch lines paired with it (secondary).
 */
data class AppleWatchSubscriptionResponse(
    val primary: Primary? = null,
    val secondary: List<Secondary>? = null
) : BaseResponse()
