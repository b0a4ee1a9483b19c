/*
 * Network-backed implementation of NojoomOfferServiceImpl. Each method builds the Retrofit
 * NojoomOffersService proxy through the inherited create and hands that call to the inherited
 * execute, which produces the DefaultResponseModel. The request objects pass through unchanged.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.newnojoom.base.data.CloudManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.DefaultResponseModel
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.ConsumeOfferRequest
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.ConsumeOfferResponse
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.LmsBenefitsDetailsResponse
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.OfferBenefitsDetailsRequest

class NojoomOffersCloud : CloudManager(), NojoomOfferServiceImpl {

    override fun getBenefitDetails(request: OfferBenefitsDetailsRequest): DefaultResponseModel<Deferred<LmsBenefitsDetailsResponse?>> {
        // A new service proxy is created on every call. The Deferred is not awaited here, so the
        // caller awaits it and deals with a null result.
        return execute { create(NojoomOffersService::class.java).getBenefitDetails(request) }
    }

    override fun consumeBenefit(request: ConsumeOfferRequest): DefaultResponseModel<Deferred<ConsumeOfferResponse?>> {
        return execute { create(NojoomOffersService::class.java).consumeBenefit(request) }
    }

}
