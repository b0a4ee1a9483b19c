package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * Each list is shown only when its show flag is set.
 */
data class RecommendedAddOnsResponse(
    val showFasterMindOffers: Boolean = false,
    val fastermindOffers: List<AddOnsOffers>? = null,
    val showStaticOfffers: Boolean = false,
    val staticAddons: List<StaticAddOns>? = null
) : BaseResponse()
