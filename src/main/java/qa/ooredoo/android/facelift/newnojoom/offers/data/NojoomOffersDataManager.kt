/*
 * Thin data manager for offers that forwards both benefit calls to the NojoomOfferServiceImpl
 * passed in. It overrides the base class's apiManager with that narrower type, so the offer
 * methods can be called on it without casts.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.newnojoom.base.data.AppDataManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.DefaultResponseModel
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.ConsumeOfferRequest
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.ConsumeOfferResponse
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.LmsBenefitsDetailsResponse
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.OfferBenefitsDetailsRequest

class NojoomOffersDataManager(override val apiManager: NojoomOfferServiceImpl) :
    AppDataManager(apiManager) {


    fun getBenefitDetails(request: OfferBenefitsDetailsRequest): DefaultResponseModel<Deferred<LmsBenefitsDetailsResponse?>> {

        // Returns the wrapper unchanged. Awaiting the Deferred and handling a null data field are
        // left to the caller.
        return apiManager.getBenefitDetails(request)
    }

    fun consumeBenefit(request: ConsumeOfferRequest): DefaultResponseModel<Deferred<ConsumeOfferResponse?>> {

        return apiManager.consumeBenefit(request)
    }


}
