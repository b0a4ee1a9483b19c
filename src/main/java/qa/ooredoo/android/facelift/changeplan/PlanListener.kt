package qa.ooredoo.android.facelift.changeplan

import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

/**
 * The Tariff parameters are non-null, so callers must resolve them before invoking these
 * callbacks; a null TariffBenefit opens the details on the first benefit.
 */
interface PlanListener {
    fun onClickRightArrow(pos:Int)
    fun onClickLeftArrow(pos:Int)
    fun onTermsAndConClickedBaytna()
    fun openEntertainmentDetailFragment(position: Int, tariffs: Tariff, tariffBenefit: TariffBenefit?)
    fun openSocialMediaDetailFragment(position: Int, tariffs: Tariff, tariffBenefit: TariffBenefit?)
    fun openOtherBenefitDetailFragment(position: Int,tariffs: Tariff)
    fun onIddBenefitSelected(selected:Boolean)
    fun onTermsAndConClicked(ur:String)
}
