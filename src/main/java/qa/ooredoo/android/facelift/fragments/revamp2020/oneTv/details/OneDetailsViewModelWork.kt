package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details

import com.google.gson.Gson
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DetailedPlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

/**
 * Shows the loaded plan details on the Ooredoo One home screen: the plan and its credits, then the
 * plan's benefits by category in their sections (entertainment, streaming, mobile, landline) and
 * the devices that can be added. Loading shows the progress, a failure the error dialog.
 */
fun OneDetailsViewModel.initViewModelWork(fragment: OneHomeDetailsFragment) {
    details.observe(fragment.viewLifecycleOwner) { resource ->
        when (resource) {
            is Resource.Loading -> fragment.showProgress()
            is Resource.Success -> {
                fragment.hideProgress()
                val response = resource.data
                fragment.detailedOoredooOnePlanResponse = response
                fragment.showPlan(response)
                fragment.showCredit(response)
                val plan = response.subscribedBaseChannel
                val benefits = plan?.planBenefits?.toList() ?: emptyList()
                if (plan != null) {
                    fragment.maxDeviceCount = plan.maxDeviceCount
                    fragment.fttrDeviceDescription = plan.fttrDeviceDescription ?: ""
                    OneHomeDetailsFragment.currentPlanId = plan.crmTariffID ?: ""
                }
                if (response.credits != null) {
                    OneHomeDetailsFragment.minCredit = response.credits.minPurchaseCredit.toString()
                    OneHomeDetailsFragment.PriceCredit = response.credits.price_minPurchaseCredit ?: ""
                }
                fun inCategory(category: OneCategory): List<OoredooOneChannelModel> =
                    benefits.filter { it.ooneCategory?.category == category.name }
                fragment.showEntertainment(inCategory(OneCategory.FIBRE_ENTERTAINMENT_ADDON))
                fragment.showStreaming(inCategory(OneCategory.STREAMING_ADDON))
                fragment.showMobile(inCategory(OneCategory.MOBILE_BENEFITS))
                fragment.showLandLine(inCategory(OneCategory.LANDLINE_ADDON))
                fragment.showBanners(benefits)
            }
            is Resource.Error -> {
                fragment.hideProgress()
                Utils.showErrorDialog(
                    fragment.context, resource.exception, "RetrieveDetailedOoredooOnePlan",
                    Gson().toJson(DetailedPlanRequest(fragment.service.serviceNumber)), "", ""
                )
            }
            else -> fragment.hideProgress()
        }
    }
}
