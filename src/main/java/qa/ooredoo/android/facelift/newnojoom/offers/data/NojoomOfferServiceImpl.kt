/*
 * Declares the two loyalty benefit calls that the offers data layer depends on. Each returns a
 * DefaultResponseModel wrapping a Deferred result. NojoomOffersCloud implements them over the
 * network, and NojoomOffersDataManager delegates to whatever implementation it is given.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.newnojoom.base.data.APIManager
import qa.ooredoo.android.facelift.newnojoom.base.data.models.DefaultResponseModel
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.ConsumeOfferRequest
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.ConsumeOfferResponse
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.LmsBenefitsDetailsResponse
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.OfferBenefitsDetailsRequest

interface NojoomOfferServiceImpl : APIManager {
    fun getBenefitDetails(request: OfferBenefitsDetailsRequest): DefaultResponseModel<Deferred<LmsBenefitsDetailsResponse?>>
    fun consumeBenefit(request:  ConsumeOfferRequest): DefaultResponseModel<Deferred<ConsumeOfferResponse?>>

}
