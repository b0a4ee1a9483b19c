/*
 * Retrofit interface for the two benefit endpoints. Each POSTs its request object as the request
 * body and returns a Deferred of a nullable response, which NojoomOffersCloud wraps.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.data

import kotlinx.coroutines.Deferred
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.ConsumeOfferRequest
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.ConsumeOfferResponse
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.LmsBenefitsDetailsResponse
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.OfferBenefitsDetailsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface NojoomOffersService {


    /**
     * The paths are relative, so they resolve against the base URL of the Retrofit instance that
     * creates this service.
     */
    @POST("valetParking/lmsBenefitDetails")
    fun getBenefitDetails(@Body request: OfferBenefitsDetailsRequest?): Deferred<LmsBenefitsDetailsResponse?>

    @POST("valetParking/lmsConsumeBenefit")
    fun consumeBenefit( @Body request: ConsumeOfferRequest?): Deferred<ConsumeOfferResponse?>


}
