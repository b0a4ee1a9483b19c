/*
 * Runs a set of network requests for a view model and publishes each reply through its own pair of
 * fields: a private MutableLiveData written here and a read-only LiveData getter that observers
 * use. Every request method follows the same path. It replaces the inherited job with a new Job,
 * launches a coroutine on Dispatchers.IO under it, posts true to the inherited loading flag,
 * builds a Retrofit Call through AsyncReop and enqueues it. The callback then uses the null-body
 * check, isSuccessful, the body's result flag and its operationCode to decide what happens. It
 * either posts the body, reports through handleCloudHttpErrors, or posts a Resource state. The
 * reply arrives after the coroutine has finished, so every value is posted with postValue rather
 * than set directly.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.timwetech.generationon_sdk.api.to.EventRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AcceptOfferRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AvailableOffersRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BoxEventRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EsimSwapRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SetAppEnv2Request
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.RedeemRechargePromoRequest
import qa.ooredoo.selfcare.sdk.model.BoxEventResponse
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse
import qa.ooredoo.selfcare.sdk.model.response.CheckDataCapStatusResponse
import qa.ooredoo.selfcare.sdk.model.response.CreditTransferNumbersResponse
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.EsimInquiryPriceResponse
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.RoamingDetailsResponse

import retrofit2.Call
import retrofit2.Callback

/**
 * Open so that subclasses inherit every request method and LiveData. job, _mIsLoading and
 * handleCloudHttpErrors come from BaseViewModel and are shared by all the methods here. Each call
 * therefore overwrites the job reference left by the previous one, whichever method made it.
 */
open class AsyncViewModel : BaseViewModel() {
    /**
     * Written only from the esimDetails callback. Observers read it through the read-only
     * esimDetails property, so code outside this class cannot post to it.
     */
    private val mEsimDetails: MutableLiveData<EsimDetailsResponse> = MutableLiveData()
    val esimDetails: LiveData<EsimDetailsResponse>
        get() = mEsimDetails

    /**
     * Fetches eSIM details for the first entry of data. An empty list is accepted and sends an
     * empty service number: listOf("A1") sends "A1", while emptyList() sends "". Any entries after
     * the first are ignored.
     */
    fun esimDetails(data: MutableList<String>, activity: Activity) {
        // A fresh Job for each call. The scope below is built on it, so the new coroutine is a
        // child of this job and not of any job created by an earlier call.
        job = Job()
        job?.let {
            // A new CoroutineScope is made for each call, combining the IO dispatcher with the
            // job. The coroutine only builds and enqueues the call, then ends.
            CoroutineScope(Dispatchers.IO + it).launch {
                // postValue is required here because this line runs on an IO thread, where
                // LiveData.setValue would throw. The flag is set before the request is built.
                _mIsLoading.postValue(true)
                val esimDetailsResponse = AsyncReop.esimDetails(
                    serviceNumber = if (data.isNotEmpty()) data[0] else ""
                )

                // enqueue returns at once and Retrofit runs the request itself. The outcome is
                // handled later in onResponse or onFailure, not inside this coroutine.
                esimDetailsResponse.enqueue(object : Callback<EsimDetailsResponse> {
                    override fun onResponse(
                        call: Call<EsimDetailsResponse>,
                        response: retrofit2.Response<EsimDetailsResponse>
                    ) {
                        // A null body reports an error and returns without posting, as in the
                        // other requests in this class.
                        if (response.body() == null) {
                            handleCloudHttpErrors(ApiException(""))
                            return
                        }
                        // For a 2xx reply the body is posted whether result is true or false, so
                        // observers must check result themselves. Example: result false with
                        // operationCode "X" is posted. Result false with operationCode
                        // "UnAuthorized-Android" posts nothing and reports nothing.
                        if (response.isSuccessful) {
                            if (response.body()!!.result) {
                                mEsimDetails.postValue(response.body()!!)
                            } else {
                                if (response.body()!!.operationCode != "UnAuthorized-Android")
                                    mEsimDetails.postValue(response.body()!!)
                            }
                        } else {
                            // A non-2xx reply that still has a body is reported with an empty
                            // message, and nothing is posted.
                            handleCloudHttpErrors(ApiException(""))
                        }
                    }

                    // Called when no HTTP reply was obtained. AsyncReop.mapException turns the
                    // Throwable into the exception passed to handleCloudHttpErrors.
                    override fun onFailure(call: Call<EsimDetailsResponse>, t: Throwable) {
                        handleCloudHttpErrors(AsyncReop.mapException(t))
                    }
                })

            }
        }
    }

    //    acceptOfferResponse
    private val mAcceptOfferResponse: MutableLiveData<AcceptOfferResponse> = MutableLiveData()
    /**
     * Observers receive only replies whose result is true. Every other outcome goes to
     * handleCloudHttpErrors instead.
     */
    val acceptOfferResponse: LiveData<AcceptOfferResponse>
        get() = mAcceptOfferResponse

    /**
     * Sends an offer acceptance built from positional entries: 0 is msisdn, 1 is offerId, 2 is
     * subscriptionType, 3 is consentId and 5 is isConditionalQuota. Index 4 is skipped, but the
     * list must still hold at least six entries, or data[5] throws IndexOutOfBoundsException
     * inside the coroutine.
     */
    fun acceptOffer(data: MutableList<String>, activity: Activity) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                val acceptOfferResponse = AsyncReop.acceptOffer(
                    AcceptOfferRequest(
                        msisdn = data[0],
                        offerId = data[1],
                        consentId = data[3],
                        subscriptionType = data[2],
                        isConditionalQuota = data[5]
                    )
                )

                acceptOfferResponse.enqueue(object : Callback<AcceptOfferResponse> {
                    override fun onResponse(
                        call: Call<AcceptOfferResponse>,
                        response: retrofit2.Response<AcceptOfferResponse>
                    ) {

                        // Stopping here on a null body means the body()!! reads below cannot fail.
                        if (response.body() == null) {
                            handleCloudHttpErrors(ApiException(""))
                            return
                        }
                        // Only a 2xx reply with result true is posted. Any other reply is reported
                        // instead, unless its operationCode is "UnAuthorized-Android", in which
                        // case nothing is posted or reported.
                        if (response.isSuccessful && response.body()!!.result) {
                            mAcceptOfferResponse.postValue(response.body()!!)
                        } else {
                            if (response.body()?.operationCode != "UnAuthorized-Android") {
                                // The message is the server's alertMessage when the reply is 2xx
                                // with result false, and empty otherwise. Example: isSuccessful
                                // true, result false and alertMessage "Offer expired" gives
                                // ApiException("Offer expired").
                                handleCloudHttpErrors(ApiException(if (response.isSuccessful) response.body()!!.alertMessage else ""))
                            }
                        }
                    }

                    override fun onFailure(call: Call<AcceptOfferResponse>, t: Throwable) {
                        handleCloudHttpErrors(AsyncReop.mapException(t))
                    }
                })

            }
        }
    }

    //    availableOffersResponse
    private val mAvailableOffersResponse: MutableLiveData<AvailableOffersResponse> =
        MutableLiveData()
    /**
     * Receives only successful offer lists. Failures are reported through handleCloudHttpErrors
     * and do not change this value.
     */
    val availableOffersResponse: LiveData<AvailableOffersResponse>
        get() = mAvailableOffersResponse

    /**
     * Needs at least two entries: index 0 is the msisdn and index 1 is the subscriptionType. The
     * reply is handled the same way as in acceptOffer.
     */
    fun availableOffers(data: MutableList<String>, activity: Activity) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                val availableOffersResponse = AsyncReop.availableOffers(
                    AvailableOffersRequest(
                        msisdn = data[0],
                        subscriptionType = data[1]
                    )
                )

                availableOffersResponse.enqueue(object : Callback<AvailableOffersResponse> {
                    override fun onResponse(
                        call: Call<AvailableOffersResponse>,
                        response: retrofit2.Response<AvailableOffersResponse>
                    ) {
                        if (response.body() == null) {
                            handleCloudHttpErrors(ApiException(""))
                            return
                        }
                        if (response.isSuccessful && response.body()!!.result) {
                            response.body()!!
                            mAvailableOffersResponse.postValue(response.body()!!)
                        } else {
                            if (response.body()?.operationCode != "UnAuthorized-Android") {
                                handleCloudHttpErrors(ApiException(if (response.isSuccessful) response.body()!!.alertMessage else ""))
                            }
                        }
                    }

                    override fun onFailure(call: Call<AvailableOffersResponse>, t: Throwable) {
                        handleCloudHttpErrors(AsyncReop.mapException(t))
                    }
                })

            }
        }
    }

    //    boxEventResponse
    private val mBoxEventResponse: MutableLiveData<BoxEventResponse> =
        MutableLiveData()
    /**
     * Written only when a 2xx reply has result true. Other outcomes clear the loading flag and
     * leave this value unchanged.
     */
    val boxEventResponse: LiveData<BoxEventResponse>
        get() = mBoxEventResponse

    /**
     * Forwards an event as a BoxEventRequest. The msisdn and type come from the first entry of
     * userProfile.userMsisdns, so that list must not be empty. The empty strings and nulls fill
     * the remaining constructor parameters by position.
     */
    fun boxEvent(eventRequest: EventRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                val boxEventResponse = AsyncReop.boxEvent(
                    BoxEventRequest(
                        eventRequest.userProfile.userMsisdns[0].msisdn,
                        eventRequest.eventType,
                        eventRequest.eventDate,
                        "",
                        eventRequest.userProfile.userMsisdns[0].type,
                        eventRequest.eventValue,
                        "",
                        null,
                        null,
                        null
                    )
                )

                boxEventResponse.enqueue(object : Callback<BoxEventResponse> {
                    override fun onResponse(
                        call: Call<BoxEventResponse>,
                        response: retrofit2.Response<BoxEventResponse>
                    ) {
                        // This callback never calls handleCloudHttpErrors. When the check fails,
                        // the only effect is clearing the loading flag. A reply whose
                        // operationCode is "UnAuthorized-Android" leaves the flag set.
                        if (response.isSuccessful && response.body()!!.result) {
                            mBoxEventResponse.postValue(response.body()!!)
                        } else {
                            if (response.body()?.operationCode != "UnAuthorized-Android") {
                                _mIsLoading.postValue(false)
                            }
                        }
                    }

                    // A network failure clears the loading flag, posts nothing to boxEventResponse
                    // and reports nothing.
                    override fun onFailure(call: Call<BoxEventResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                    }
                })
            }
        }
    }

    /**
     * Written only by roamingDetails, and only when a reply has result true.
     */
    private val mRoamingDetailsResponse: MutableLiveData<RoamingDetailsResponse> = MutableLiveData()
    val roamingDetailsResponse: LiveData<RoamingDetailsResponse>
        get() = mRoamingDetailsResponse

    /**
     * Requests roaming details for data[0]. An empty list throws IndexOutOfBoundsException in the
     * coroutine before any request is sent.
     */
    fun roamingDetails(data: MutableList<String>) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                val roamingDetailsResponse = AsyncReop.roamingDetails(
                    ServiceNumberRequest(
                        data[0]
                    )
                )
                roamingDetailsResponse.enqueue(object : Callback<RoamingDetailsResponse> {
                    override fun onResponse(
                        call: Call<RoamingDetailsResponse>,
                        response: retrofit2.Response<RoamingDetailsResponse>
                    ) {
                        if (response.body() == null) {
                            handleCloudHttpErrors(ApiException(""))
                            return
                        }

                        // Unlike esimDetails, a 2xx reply with result false is not posted. It is
                        // reported with the server's alertMessage, unless operationCode is
                        // "UnAuthorized-Android". A non-2xx reply is reported with an empty
                        // message.
                        if (response.isSuccessful) {
                            if (response.body()!!.result) {
                                mRoamingDetailsResponse.postValue(response.body()!!)
                            } else
                                if (response.body()?.operationCode != "UnAuthorized-Android")
                                    handleCloudHttpErrors(ApiException(response.body()!!.alertMessage))
                        } else
                            handleCloudHttpErrors(ApiException(""))
                    }


                    override fun onFailure(call: Call<RoamingDetailsResponse>, t: Throwable) {
                        handleCloudHttpErrors(AsyncReop.mapException(t))
                    }

                })

            }
        }
    }

    private val mCheckDataCapStatusResponse: MutableLiveData<CheckDataCapStatusResponse> =
        MutableLiveData()
    /**
     * Observers see a value only for a 2xx reply with result true.
     */
    val checkDataCapStatusResponse: LiveData<CheckDataCapStatusResponse>
        get() = mCheckDataCapStatusResponse

    /**
     * Checks the data-cap status of data[0]. The list needs at least one entry.
     */
    fun checkDataCapStatus(data: MutableList<String>) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                val checkDataCapStatusResponse = AsyncReop.checkDataCapStatus(
                    ServiceNumberRequest(
                        data[0]
                    )
                )
                checkDataCapStatusResponse.enqueue(object :
                    Callback<CheckDataCapStatusResponse> {
                    override fun onResponse(
                        call: Call<CheckDataCapStatusResponse>,
                        response: retrofit2.Response<CheckDataCapStatusResponse>
                    ) {
                        if (response.body() == null) {
                            handleCloudHttpErrors(ApiException(""))
                            return
                        }
                        // A reply with result false is neither posted nor reported, so observers
                        // see no change. Only a missing body or a network failure goes to
                        // handleCloudHttpErrors.
                        if (response.isSuccessful && response.body()!!.result) {
                            mCheckDataCapStatusResponse.postValue(response.body()!!)
                        }
                    }

                    override fun onFailure(call: Call<CheckDataCapStatusResponse>, t: Throwable) {
                        handleCloudHttpErrors(AsyncReop.mapException(t))
                    }

                })

            }
        }
    }

    //    esimSwapResponse
    private val mEsimDetailsResponse: MutableLiveData<EsimDetailsResponse> =
        MutableLiveData()
    /**
     * Holds eSIM swap replies. It is separate from mEsimDetails, so swap results and detail
     * lookups reach different observers even though both carry EsimDetailsResponse.
     */
    val esimDetailsResponse: LiveData<EsimDetailsResponse>
        get() = mEsimDetailsResponse


    /**
     * Builds an EsimSwapRequest from data[0] as the service number, data[1] as tid and data[2] as
     * deviceType, so at least three entries are needed.
     */
    fun esimSwap(data: MutableList<String>, activity: Activity) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                val esimDetailsResponse = AsyncReop.esimSwap(
                    EsimSwapRequest(
                        serviceNumber = data[0],
                        tid = data[1],
                        deviceType = data[2],

                        )
                )

                esimDetailsResponse.enqueue(object : Callback<EsimDetailsResponse> {
                    override fun onResponse(
                        call: Call<EsimDetailsResponse>,
                        response: retrofit2.Response<EsimDetailsResponse>
                    ) {
                        // The elvis return reports and ends onResponse when there is no body. This
                        // form compiles only because handleCloudHttpErrors returns Unit, matching
                        // onResponse.
                        response.body() ?: return handleCloudHttpErrors(ApiException(""))
                        if (response.isSuccessful) {
                            if (response.body() != null && response.body()!!.operationCode == "UnAuthorized-Android") {
                            }
                            // Every 2xx reply with a body is posted, whatever its result or
                            // operationCode.
                            mEsimDetailsResponse.postValue(response.body()!!)
                        } else {
                            if (response.body()?.operationCode != "UnAuthorized-Android")
                                handleCloudHttpErrors(ApiException(""))
                        }
                    }

                    override fun onFailure(call: Call<EsimDetailsResponse>, t: Throwable) {
                        handleCloudHttpErrors(AsyncReop.mapException(t))
                    }
                })
            }
        }
    }

    //    esimInquiryPrice
    private val mEsimInquiryPriceResponse: MutableLiveData<EsimInquiryPriceResponse> =
        MutableLiveData()
    /**
     * Receives only replies whose result is true, except those whose operationCode is
     * "UnAuthorized-Android".
     */
    val esimInquiryPriceResponse: LiveData<EsimInquiryPriceResponse>
        get() = mEsimInquiryPriceResponse

    /**
     * Asks for the eSIM price for data[0]. The list needs at least one entry.
     */
    fun esimInquiryPrice(data: MutableList<String>) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                val esimInquiryPriceResponse = AsyncReop.esimInquiryPrice(
                    ServiceNumberRequest(
                        data[0]
                    )
                )
                esimInquiryPriceResponse.enqueue(object : Callback<EsimInquiryPriceResponse> {
                    override fun onResponse(
                        call: Call<EsimInquiryPriceResponse>,
                        response: retrofit2.Response<EsimInquiryPriceResponse>
                    ) {
                        if (response.body() == null) {
                            handleCloudHttpErrors(ApiException(""))
                            return
                        }

                        // The "UnAuthorized-Android" check wraps the whole decision. A reply with
                        // that code is neither posted nor reported, even when its result is true.
                        if (response.body()?.operationCode != "UnAuthorized-Android") {
                            if (response.isSuccessful && response.body()!!.result) {
                                mEsimInquiryPriceResponse.postValue(response.body()!!)
                            } else {
                                if (response.body()?.operationCode != "UnAuthorized-Android")
                                    handleCloudHttpErrors(ApiException(if (response.isSuccessful) response.body()!!.alertMessage else ""))
                            }
                        }
                    }

                    override fun onFailure(call: Call<EsimInquiryPriceResponse>, t: Throwable) {
                        handleCloudHttpErrors(AsyncReop.mapException(t))
                    }
                })


            }
        }
    }

    //    personalizedBanner
    private val mPersonalizedBannerResponse: MutableLiveData<PersonalizedBannerResponse> =
        MutableLiveData()
    /**
     * Posted only when a 2xx reply has result true. Other replies are reported through
     * handleCloudHttpErrors.
     */
    val personalizedBannerResponse: LiveData<PersonalizedBannerResponse>
        get() = mPersonalizedBannerResponse

    /**
     * The banner request takes no arguments. Its reply is handled the same way as in acceptOffer:
     * post on result true, otherwise report the alertMessage unless the code is
     * "UnAuthorized-Android".
     */
    fun personalizedBanner(data: MutableList<String>) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                val personalizedBannerResponse = AsyncReop.personalizedBanner(
                )
                personalizedBannerResponse.enqueue(object : Callback<PersonalizedBannerResponse> {
                    override fun onResponse(
                        call: Call<PersonalizedBannerResponse>,
                        response: retrofit2.Response<PersonalizedBannerResponse>
                    ) {
                        if (response.body() == null) {
                            handleCloudHttpErrors(ApiException(""))
                            return
                        }


                        if (response.isSuccessful && response.body()!!.result) {
                            mPersonalizedBannerResponse.postValue(response.body()!!)
                        } else {
                            if (response.body()?.operationCode != "UnAuthorized-Android")
                                handleCloudHttpErrors(ApiException(if (response.isSuccessful) response.body()!!.alertMessage else ""))
                        }

                    }

                    override fun onFailure(call: Call<PersonalizedBannerResponse>, t: Throwable) {
                        handleCloudHttpErrors(AsyncReop.mapException(t))
                    }
                })


            }
        }
    }

    /**
     * Unlike the fields above, replies here are wrapped in Resource, so observers get Loading,
     * Success or Error states instead of raw bodies. Errors posted here never go through
     * handleCloudHttpErrors.
     */
    private val mResponse: MutableLiveData<Resource<Response>> = MutableLiveData()
    val response: LiveData<Resource<Response>>
        get() = mResponse

    /**
     * Builds a SetAppEnv2Request by position. It starts with the literal "false", then indices 1,
     * 9, 3, 4, 5, an empty string, 7, 8, 2 and 15, then five empty strings. The list must hold at
     * least 16 entries, and only data[2] falls back to "" when it is null.
     */
    fun setAppEnv2(data: MutableList<String?>, context: Activity) {
        job = Job()
        job?.let {
            // Loading is posted from the calling thread before the coroutine is launched, carrying
            // an empty Response.
            mResponse.postValue(Resource.Loading(Response()))
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                val setAppEnvResponse = AsyncReop.setAppEnv2(SetAppEnv2Request(
                    "false",
                    data[1],
                    data[9],
                    data[3],
                    data[4],
                    data[5],
                    "",
                    data[7],
                    data[8],
                    data[2] ?: "",
                    data[15],
                    "",
                    "",
                    "",
                    "",
                    ""
                ))
                setAppEnvResponse.enqueue(object : Callback<Response> {
                    override fun onResponse(
                        call: Call<Response>,
                        response: retrofit2.Response<Response>
                    ) {
                        if (response.body() == null) {
                            mResponse.postValue(Resource.Error(""))
                            return
                        }

                        if (response.isSuccessful) {
                            // A 2xx reply with result false and operationCode
                            // "UnAuthorized-Android" posts nothing, so mResponse keeps the Loading
                            // value posted at the start.
                            if (response.body()!!.result) {
                                mResponse.postValue(Resource.Success(response.body()!!))
                            } else {
                                if (response.body()!!.operationCode != "UnAuthorized-Android") {
                                    // A null alertMessage becomes Error(""), so every Error posted
                                    // in this callback carries a non-null message.
                                    if (response.body()!!.alertMessage!=null) {
                                        mResponse.postValue(Resource.Error(response.body()!!.alertMessage))
                                    }else{
                                        mResponse.postValue(Resource.Error(""))
                                    }
                                }
                            }
                        } else {
                            mResponse.postValue(Resource.Error(""))
                        }
                    }

                    // A failure posts an empty Error and does not call mapException or
                    // handleCloudHttpErrors.
                    override fun onFailure(call: Call<Response>, t: Throwable) {
                        mResponse.postValue(Resource.Error(""))
                    }
                })

            }
        }
    }


    // MSISDNs
    private val mCreditTransferNumberResponse: MutableLiveData<Resource<CreditTransferNumbersResponse>> =
        MutableLiveData()
    /**
     * Carries the Resource states posted by creditTransferNumberResponse: Loading, then Success or
     * Error.
     */
    val creditTransformLiveData: LiveData<Resource<CreditTransferNumbersResponse>>
        get() = mCreditTransferNumberResponse

    /**
     * Loads the credit-transfer numbers; the request takes no input. Loading is posted twice, once
     * by the caller before launch and again on the IO thread. Because postValue keeps only the
     * latest pending value, observers may see one or two Loading states.
     */
    fun creditTransferNumberResponse(activity: Activity) {
        job = Job()
        job?.let {
            mCreditTransferNumberResponse.postValue(Resource.Loading(CreditTransferNumbersResponse()))
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                mCreditTransferNumberResponse.postValue(Resource.Loading(CreditTransferNumbersResponse()))
                val mCreditTransferNumberResponse_ = AsyncReop.creditTransferNumberResponse()

                mCreditTransferNumberResponse_.enqueue(object :
                    Callback<CreditTransferNumbersResponse> {
                    override fun onResponse(
                        call: Call<CreditTransferNumbersResponse>,
                        response: retrofit2.Response<CreditTransferNumbersResponse>
                    ) {
                        if (response.body() == null) {
                            mCreditTransferNumberResponse.postValue(Resource.Error(""))
                            return
                        }

                        if (response.isSuccessful) {
                            response.body()!!
                            if (response.body()!!.result) {
                                mCreditTransferNumberResponse.postValue(Resource.Success(response.body()!!))
                            } else {
                                // A false result posts Error with the server's alertMessage. If
                                // operationCode is "UnAuthorized-Android", nothing is posted and
                                // the Loading state stays in place.
                                if (response.body()!!.operationCode != "UnAuthorized-Android")
                                    mCreditTransferNumberResponse.postValue(Resource.Error(response.body()!!.alertMessage))
                            }
                        } else {
                            mCreditTransferNumberResponse.postValue(Resource.Error(""))
                        }
                    }

                    // A failure sets the Resource to Error and also reports the mapped exception,
                    // so both the observers and handleCloudHttpErrors learn of it.
                    override fun onFailure(call: Call<CreditTransferNumbersResponse>, t: Throwable) {
                        mCreditTransferNumberResponse.postValue(Resource.Error(""))
                        handleCloudHttpErrors(AsyncReop.mapException(t))
                    }
                })
            }
        }
    }


    /**
     * Holds redemption replies as Resource<BaseResponse>. Only redeemRamdanPromoRecharge writes to
     * it.
     */
    private val mRedeemRamdanRechargePromoLiveData: MutableLiveData<Resource<BaseResponse>> =
        MutableLiveData()
    val redeemRamdanRechargePromoLiveData: LiveData<Resource<BaseResponse>>
        get() = mRedeemRamdanRechargePromoLiveData

    /**
     * Redeems a recharge promotion for serviceNumber and transactionID. Besides posting a
     * Resource, every failure path also calls Utils.triggerInAppError with the serialized request.
     * The one exception is a reply whose operationCode is "UnAuthorized-Android", which posts and
     * reports nothing.
     */
    fun redeemRamdanPromoRecharge(
        serviceNumber: String,
        transactionID: String,
        activity: Activity
    ) {
        job = Job()
        job?.let { parentJob ->
            mRedeemRamdanRechargePromoLiveData.postValue(Resource.Loading(null))
            CoroutineScope(Dispatchers.IO + parentJob).launch {
                _mIsLoading.postValue(true)
                mRedeemRamdanRechargePromoLiveData.postValue(Resource.Loading(null))
                val request = RedeemRechargePromoRequest(
                    serviceNumber,
                    transactionID
                )

                // The request is serialized once, before the call. Every error report below sends
                // the same JSON text built from serviceNumber and transactionID.
                val requestBodyToString = Gson().toJson(request)

                val mRedeemRamdanRechargePromoLiveData_ = AsyncReop.redeemRechargePromo(request)
                mRedeemRamdanRechargePromoLiveData_.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: retrofit2.Response<BaseResponse>
                    ) {
                        // With no body, the operationCode and operationResult read below both
                        // resolve to "", because each read goes through the null body.
                        if (response.body() == null) {
                            mRedeemRamdanRechargePromoLiveData.postValue(Resource.Error(""))
                            val message = Utils.context.getString(R.string.serviceError)
                            val type = "rewardfulfillmentms"
                            val responseBodyStr = ""
                            val operationCode = response.body()?.operationCode ?: ""
                            val operationResult = response.body()?.operationResult ?: ""
                            Utils.triggerInAppError(
                                message,
                                responseBodyStr,
                                type,
                                requestBodyToString,
                                operationCode,
                                operationResult
                            )
                            return
                        }

                        // A 2xx reply with result true is posted as Success and triggers no
                        // report.
                        if (response.isSuccessful) {
                            response.body()!!
                            if (response.body()!!.result) {
                                mRedeemRamdanRechargePromoLiveData.postValue(
                                    Resource.Success(response.body()!!)
                                )
                            } else {
                                if (response.body()!!.operationCode != "UnAuthorized-Android") {
                                    // The Error is posted first, then a report is sent. A null or
                                    // empty alertMessage reports the generic serviceError string,
                                    // while a non-empty one is sent in the report as well.
                                    mRedeemRamdanRechargePromoLiveData.postValue(Resource.Error(response.body()!!.alertMessage))
                                    if (response.body()!!.alertMessage.isNullOrEmpty() ) {
                                        val message = Utils.context.getString(R.string.serviceError)
                                        val type = "rewardfulfillmentms"
                                        val responseBodyStr = ""
                                        val operationCode = response.body()?.operationCode ?: ""
                                        val operationResult = response.body()?.operationResult ?: ""
                                        Utils.triggerInAppError(
                                            message,
                                            responseBodyStr,
                                            type,
                                            requestBodyToString,
                                            operationCode,
                                            operationResult
                                        )
                                    } else {
                                        val message = response.body()!!.alertMessage
                                        val type = response.body()!!.alertMessage
                                        val responseBodyStr = "rewardfulfillmentms"
                                        val operationCode = response.body()?.operationCode ?: ""
                                        val operationResult = response.body()?.operationResult ?: ""
                                        Utils.triggerInAppError(
                                            message,
                                            type,
                                            responseBodyStr,
                                            requestBodyToString,
                                            operationCode,
                                            operationResult
                                        )
                                    }
                                }
                            }
                        } else {
                            // A non-2xx reply with a body posts an empty Error and sends the same
                            // generic report as the null-body case.
                            mRedeemRamdanRechargePromoLiveData.postValue(Resource.Error(""))
                            val message = Utils.context.getString(R.string.serviceError)
                            val type = "rewardfulfillmentms"
                            val responseBodyStr = ""
                            val operationCode = response.body()?.operationCode ?: ""
                            val operationResult = response.body()?.operationResult ?: ""
                            Utils.triggerInAppError(
                                message,
                                responseBodyStr,
                                type,
                                requestBodyToString,
                                operationCode,
                                operationResult
                            )
                        }
                    }

                    // A network failure posts an empty Error and sends a report with an empty
                    // operation code and result. It also passes the mapped exception to
                    // handleCloudHttpErrors.
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        mRedeemRamdanRechargePromoLiveData.postValue(Resource.Error(""))
                        val message = Utils.context.getString(R.string.serviceError)
                        val type = "rewardfulfillmentms"
                        val responseBodyStr = ""
                        val operationCode = ""
                        val operationResult = ""
                        Utils.triggerInAppError(
                            message,
                            responseBodyStr,
                            type,
                            requestBodyToString,
                            operationCode,
                            operationResult
                        )


                        handleCloudHttpErrors(AsyncReop.mapException(t))
                    }
                })
            }
        }


    }

    /**
     * Delegates to AsyncReop.cancelJobs and does not touch the job field set by the request
     * methods. The method is open so that subclasses can add their own cleanup.
     */
    open fun cancelJobs() {
        AsyncReop.cancelJobs()

    }

}
