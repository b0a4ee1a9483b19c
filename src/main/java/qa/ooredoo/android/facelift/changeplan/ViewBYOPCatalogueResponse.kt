package qa.ooredoo.android.facelift.changeplan

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * The build-your-own-plan catalogue of a line: add-on groups and allowance steps (the selected
 * ones are the current plan), and, when a plan change is waiting to start (isFuturePlanByop),
 * the requested plan with its subscriptions and allowance cards.
 */
data class ViewBYOPCatalogueResponse(
    val addons: List<Addon> = emptyList(),
    val allownces: List<Allownce> = emptyList(),
    val isFuturePlanByop: Boolean? = null,
    val startDate: String? = null,
    val planName: String? = null,
    val price: String? = null,
    val currentPlanEndDate: String? = null,
    val showCancelFlag: Boolean? = null,
    val subscriptions: List<BYOPSubscription> = emptyList(),
    val allowncesCard: List<BYOPAllowances> = emptyList()
) : BaseResponse()
