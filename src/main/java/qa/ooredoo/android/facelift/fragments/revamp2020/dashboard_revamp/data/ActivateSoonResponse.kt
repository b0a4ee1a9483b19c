package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * Add-ons bought that start later; addOns may be null.
 */
data class ActivateSoonResponse(
    val addOns: List<ActivateSoonAddOns>? = null
) : BaseResponse()
