/*
 * Fetches benefit details and consumes offers through the data manager, then publishes each result
 * to LiveData for observers. Both calls launch on one coroutine scope built from a single Job and
 * the main dispatcher, so results are assigned with value rather than postValue. Failures are
 * printed and handed to the base class's HTTP error handler, and nothing is published for them.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.view_models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newnojoom.offers.data.NojoomOffersDataManager
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.ConsumeOfferRequest
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.ConsumeOfferResponse
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.LmsBenefitsDetailsResponse
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.OfferBenefitsDetailsRequest

class NojoomOffersViewModel(
    override val mDataManager: NojoomOffersDataManager
) : BaseViewModel(mDataManager) {

    private var viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)


    /**
     * The mutable holders stay private, and observers see them only through the read-only LiveData
     * getters below.
     */
    private val _offersDetailsLiveData = MutableLiveData<LmsBenefitsDetailsResponse>()
    private val _consumeOfferLiveData = MutableLiveData<ConsumeOfferResponse>()

    val offersDetailsLiveData: LiveData<LmsBenefitsDetailsResponse>
        get() = _offersDetailsLiveData

    val consumerOfferLiveData: LiveData<ConsumeOfferResponse>
        get() = _consumeOfferLiveData

    /**
     * The categoryId argument is sent as the request's benefitType.
     */
    fun getOffersBenefitDetails(serviceNumber: String, categoryId: String, context: Context) {
        coroutineScope.launch {
            try {
                // If data is null, the safe call yields null and the LiveData is set to null,
                // while consumeOffer skips null results.
                _offersDetailsLiveData.value = mDataManager.getBenefitDetails(
                    OfferBenefitsDetailsRequest(
                        serviceNumber,
                        categoryId
                    )
                ).data?.await()
            } catch (ex: Exception) {
                ex.printStackTrace()
                // On failure the LiveData keeps its previous value, so observers get no new
                // emission.
                handleCloudHttpErrors(ex)
            }
        }
    }

    fun consumeOffer(
        serviceNumber: String,
        benefitId: String,
        merchantPin: String,
        transactionId: String,
        memberShipId: String,
        srcTransactionId: String,
        context: Context
    ) {
        coroutineScope.launch {
            try {
                // The request carries only the service number, benefit ID and merchant PIN.
                val response = mDataManager.consumeBenefit(
                    ConsumeOfferRequest(
                        serviceNumber = serviceNumber,
                        benefitId = benefitId,
                        merchantPin = merchantPin,
                    )
                ).data?.await()
                // Only a non-null response is published, so a null result leaves observers with
                // the last value.
                response?.let {
                    _consumeOfferLiveData.value = it
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                handleCloudHttpErrors(ex)
            }
        }
    }
}
