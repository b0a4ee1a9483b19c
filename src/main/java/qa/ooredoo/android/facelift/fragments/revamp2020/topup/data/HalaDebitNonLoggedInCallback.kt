/*
 * Handles the Retrofit reply to a non-logged-in Hala debit top-up by turning it into a Resource
 * posted on the given HalaDebitNonLoggedInLiveData. Any non-null body is first stored in the
 * caller's Ref box, and then Success or Error is posted. Failures are reported through
 * Utils.triggerInAppError with the request JSON as context. Every onFailure and onResponse path
 * ends by completing fetchUserJob.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The LiveData, request JSON, job and Ref all come from whoever enqueues this callback.
 * requestBodyToString appears only in the error reports.
 */
class HalaDebitNonLoggedInCallback constructor(
    private val liveData: HalaDebitNonLoggedInLiveData,
    private val requestBodyToString: String,
    private val fetchUserJob: CompletableJob,
    private val topUpResponse: Ref.ObjectRef<TopUpResponse>
) : Callback<TopUpResponse> {

    /**
     * With no HTTP response, this posts an empty Error and sends the generic serviceError report
     * with empty operation fields.
     */
    override fun onFailure(call: Call<TopUpResponse>, t: Throwable) {
        liveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError),
            "",
            "HalaDebitNonLoggedIn",
            requestBodyToString,
            "",
            ""
        )
        fetchUserJob.complete()
    }

    override fun onResponse(call: Call<TopUpResponse>, response: Response<TopUpResponse>) {

            // With a null body, the operationCode and operationResult arguments fall back to empty
            // strings.
            if(response.body()==null){

                liveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(
                    Utils.context.getString(R.string.serviceError),
                    "",
                    "HalaDebitNonLoggedIn",
                    requestBodyToString,
                    response.body()?.operationCode?:"",
                    response.body()?.operationResult?:""
                )
            }else{

                topUpResponse.element= response.body()
                // Case trace: result true posts Success(topUp). Result false posts
                // Error(alertMessage) and reports it, unless operationCode is
                // UnAuthorized-Android.
                topUpResponse.element?.let { topUp ->

                    if(!topUp.result){

                        // Nothing is posted for UnAuthorized-Android responses
                        if(topUpResponse.element?.operationCode != "UnAuthorized-Android"){

                            liveData.postValue(Resource.Error(topUp.alertMessage))
                            // The server's alertMessage is reported when present; otherwise the
                            // generic serviceError string is used.
                            if(!topUp.alertMessage.isNullOrEmpty()){

                                Utils.triggerInAppError(
                                    topUp.alertMessage,
                                    topUp.alertMessage,
                                    "HalaDebitNonLoggedIn",
                                    requestBodyToString,
                                    response.body()?.operationCode?:"",
                                    response.body()?.operationResult?:""
                                )
                            }else{

                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "HalaDebitNonLoggedIn",
                                    requestBodyToString,
                                    response.body()?.operationCode?:"",
                                    response.body()?.operationResult?:""
                                )
                            }
                        }
                    } else {
                        liveData.postValue(Resource.Success(topUp))
                    }
                }
            }
        // This runs for every response, including null bodies and unauthorized results, so each
        // reply completes the job once.
        fetchUserJob.complete()
    }
}
