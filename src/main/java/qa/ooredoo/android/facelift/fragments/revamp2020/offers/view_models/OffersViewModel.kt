/*
 * Runs two network flows for the offer screens. Listing offers is driven by a trigger: getOffers
 * stores its three arguments as a list, and offersLiveData switch-maps each new list onto the
 * repository's LiveData, so observers follow only the latest request. Accepting an offer enqueues
 * a Retrofit call and posts Loading, then Success or Error, to acceptOffer. Only one accept call
 * is kept at a time, and a newer request cancels the older one. cancelJobs, which onCleared also
 * runs, cancels the pending call so that its callbacks return without posting.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.OffersRepo
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge.model.AcceptOfferRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OffersViewModel : ViewModel() {
    /**
     * Holds the accept call still in flight so that a newer request or cancelJobs can cancel it.
     * It is reset to null once a callback completes.
     */
    private var acceptOfferCall: Call<AcceptOfferResponse>? = null
    private val _getOffers: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Emits nothing until getOffers first sets the trigger. Positions 0, 1 and 2 of the list are
     * read as type, serviceNumber and isShahry.
     */
    val offersLiveData: LiveData<Resource<AvailableOffersResponse>> =
        Transformations.switchMap(_getOffers) { dataList ->
            OffersRepo.getOffers(
                dataList[0],
                dataList[1],
                dataList[2],
            )
        }

    fun getOffers(type: String, serviceNumber: String, isShahry: String) {
        // The order here must match the indexes read in offersLiveData. Setting value must happen
        // on the main thread.
        _getOffers.value = listOf(type, serviceNumber, isShahry)
    }

    val acceptOffer: MutableLiveData<Resource<AcceptOfferResponse>> = MutableLiveData()

    fun acceptOfferFromApi(request: AcceptOfferRequest) {
        // Set synchronously, so observers see Loading before the call is even enqueued.
        this.acceptOffer.value = Resource.Loading()
        // Copies the five fields into the data-layer request model that AsyncReop.acceptOffer
        // expects.
        val requestBody = qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AcceptOfferRequest(
            request.serviceNumber,
            request.type,
            request.refillId,
            request.offerID,
            request.voucherNumber
        )
        // Serialized once and captured by both callbacks for the in-app error report.
        val jsonRequest = Gson().toJson(request);
        // Cancelling the earlier call makes its callbacks see isCanceled and return, so a stale
        // result cannot overwrite the new one.
        if (acceptOfferCall != null) {
            acceptOfferCall?.cancel()
        }
        acceptOfferCall = AsyncReop.acceptOffer(requestBody)
        acceptOfferCall?.enqueue(object : Callback<AcceptOfferResponse> {
            override fun onResponse(
                call: Call<AcceptOfferResponse>,
                response: Response<AcceptOfferResponse>
            ) {
                // Covers calls cancelled by a newer request or by cancelJobs.
                if (call.isCanceled) {
                    return
                }
                // Retrofit gives a null body for non-2xx responses, so those responses fall into
                // the error branch.
                if (response.body() != null)
                    acceptOffer.postValue(Resource.Success(response.body()!!))
                else {
                    acceptOffer.postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "AcceptOffer",
                        jsonRequest,
                        "",
                        ""
                    )
                }

                acceptOfferCall = null
            }

            override fun onFailure(call: Call<AcceptOfferResponse>, t: Throwable) {
                if (call.isCanceled) {
                    return
                }
                // A transport or conversion failure gets the same error state and error report as
                // a missing body.
                acceptOffer.postValue(Resource.Error(""))
                Utils.triggerInAppError(
                    Utils.context.getString(R.string.serviceError),
                    "",
                    "AcceptOffer",
                    jsonRequest,
                    "",
                    ""
                )
                acceptOfferCall = null
            }
        })
    }

    /**
     * Does nothing when no call is pending or when it is already cancelled. Any exception from
     * cancel is printed, not rethrown.
     */
    fun cancelJobs() {
        try {
            acceptOfferCall?.apply {
                if (!isCanceled) {
                    acceptOfferCall?.cancel()
                    acceptOfferCall = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Keeps a pending accept call from posting into a cleared ViewModel.
        cancelJobs()
    }
}
