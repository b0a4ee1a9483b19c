/*
 * Requests an Ooredoo Money OTP for a mobile number, amount and oMpin when this LiveData gains an
 * active observer, and publishes the outcome as a Resource. onActive starts a coroutine on the IO
 * dispatcher, with TopUpRepository.job as its parent, and enqueues a Retrofit call. The callback
 * stores any non-null body in the caller's Ref box and then posts Success or Error. It reports
 * failures through Utils.triggerInAppError and completes the shared job.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.GenerateOmmOtpRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.OoredooMoneyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * generateOmmOtpResponse is a box owned by the caller. Each non-null body is written into it
 * before anything is posted, so it holds the last response even when that response is a failure.
 */
class GenerateOmmOtpLiveData constructor(
        private val mobileNumber:String,
        private val amount:String,
        private val oMpin:String,
        private val generateOmmOtpResponse:Ref.ObjectRef<OoredooMoneyResponse>
) : SingleLiveData<Resource<OoredooMoneyResponse>>() {

    /**
     * This runs on each change from no active observers to at least one, so an observer that comes
     * back starts another request.
     */
    override fun onActive() {
        super.onActive()

        // If TopUpRepository.job is null, the let block is skipped and no value is ever posted.
        val job = TopUpRepository.job
        // The repository job becomes the coroutine's parent, and the callbacks call complete() on
        // that same job. A completed parent job does not run new children, so a later onActive
        // sends a new request only if the repository holds a fresh job.
        job?.let { fetchUserJob ->
            CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                val request = GenerateOmmOtpRequest(mobileNumber, amount, oMpin)
                // The JSON string is used only as context for the in-app error reports below.
                val requestBodyToString = Gson().toJson(request)
                try {
                    // enqueue returns at once and the callbacks run later. This try therefore
                    // catches only exceptions thrown while building or enqueueing the call, not
                    // errors raised inside the callbacks.
                    val call = AsyncReop.getGenerateOmmOtp(request)
                    call.enqueue(object : Callback<OoredooMoneyResponse>{

                        // This handles a failure with no HTTP response at all. It posts an Error
                        // with an empty message and reports the generic serviceError text with
                        // empty operation fields.
                        override fun onFailure(call: Call<OoredooMoneyResponse>?, t: Throwable?) {
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "GenerateOmmOtp",
                                    requestBodyToString,
                                    "",
                                    ""
                            )
                            fetchUserJob.complete()
                        }

                        override fun onResponse(call: Call<OoredooMoneyResponse>?, response: Response<OoredooMoneyResponse>?) {

                            // A null response skips straight to complete(), and the LiveData gets
                            // no new value.
                            response?.let { response ->
                                if(response.body()==null){

                                    // The body is null in this branch, so the operationCode and
                                    // operationResult arguments below always fall back to empty
                                    // strings.
                                    postValue(Resource.Error(""))
                                    Utils.triggerInAppError(
                                            Utils.context.getString(R.string.serviceError),
                                            "",
                                            "GenerateOmmOtp",
                                            requestBodyToString,
                                            response.body()?.operationCode?:"",
                                            response.body()?.operationResult?:""
                                    )
                                }else{

                                    generateOmmOtpResponse.element = response.body()
                                    // Case trace: result false with operationCode "X" posts
                                    // Error(alertMessage) and reports it. Result false with
                                    // operationCode "UnAuthorized-Android" fails the condition and
                                    // falls into the else branch, which posts Success. Result true
                                    // always posts Success.
                                    generateOmmOtpResponse.element?.let { generateOmmOtp ->

                                        if(!generateOmmOtp.result && generateOmmOtpResponse.element?.operationCode != "UnAuthorized-Android"){

                                            Utils.triggerInAppError(
                                                    generateOmmOtp.alertMessage,
                                                    generateOmmOtp.alertMessage,
                                                    "GenerateOmmOtp",
                                                    requestBodyToString,
                                                    response.body()?.operationCode?:"",
                                                    response.body()?.operationResult?:""
                                            )
                                            postValue(Resource.Error(generateOmmOtp.alertMessage))

                                            // When the server sent no alertMessage, the generic
                                            // serviceError string is reported instead.
                                            if (generateOmmOtp.alertMessage.isNullOrEmpty()) {

                                                Utils.triggerInAppError(
                                                        Utils.context.getString(R.string.serviceError),
                                                        "",
                                                        "GenerateOmmOtp",
                                                        requestBodyToString,
                                                        response.body()?.operationCode?:"",
                                                        response.body()?.operationResult?:""
                                                )
                                            } else {
                                                Utils.triggerInAppError(
                                                        generateOmmOtp.alertMessage,
                                                        generateOmmOtp.alertMessage,
                                                        "GenerateOmmOtp",
                                                        requestBodyToString,
                                                        response.body()?.operationCode?:"",
                                                        response.body()?.operationResult?:""
                                                )
                                            }
                                        } else {

                                            postValue(Resource.Success(generateOmmOtp))
                                        }
                                    }
                                }
                            }
                            // The shared job is completed on every path through onResponse,
                            // including a null response and a null body.
                            fetchUserJob.complete()
                        }
                    })
                } catch (exception: Exception) {
                    // This mirrors onFailure: it posts an empty Error, sends the generic report,
                    // then completes the job.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError),
                            "",
                            "GenerateOmmOtp",
                            requestBodyToString,
                            "",
                            ""
                    )
                    fetchUserJob.complete()
                }
            }
        }
    }
}
