/*
 * Fetches PDF data for one account number and publishes Success or Error through this LiveData. An
 * IO coroutine under BillsRevampRepository.job enqueues the call, and every way the request can
 * end completes that job. The request is built and serialized to JSON before the call, so the same
 * text goes with each error report.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches PDF data for accountNumber and posts it as a Resource. responseHolder keeps the latest raw
 * body, which is null after a reply without one.
 */
class PDFDataLiveData(
    private val accountNumber: String,
    private val responseHolder: Ref.ObjectRef<PDFDataResponse?>
):
    LiveData<Resource<PDFDataResponse>>() {
    override fun onActive() {
        super.onActive()

        // With no job in the repository nothing is fetched. Once the job has been completed, a
        // launch here is cancelled before it runs.
        BillsRevampRepository.job?.also { fetchUserJob ->
            CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                val request = PDFDataRequest(accountNumber)
                val gson = Gson()
                // The JSON is used only for error reports. The request object itself, not this
                // string, is passed to getPdfData.
                val requestBodyToString = gson.toJson(request)


                try {
                    val response = AsyncReop.getPdfData(request)

                    response.enqueue(object : Callback<PDFDataResponse> {
                        override fun onResponse(call: Call<PDFDataResponse>, response: Response<PDFDataResponse>) {
                            responseHolder.element = response.body()
                            if(responseHolder.element != null){
                                // Here the unauthorized check comes before hasAlert, so such a
                                // body posts nothing whether or not it carries an alert.
                                if (responseHolder.element?.operationCode == "UnAuthorized-Android") {
                                    // unauthorized responses post nothing
                                } else {
                                    if(responseHolder.element!!.hasAlert){
                                        // A non-empty alert becomes the Error text and is passed
                                        // as both of the first two report arguments. An empty
                                        // alert posts Error("") and reports the generic
                                        // serviceError string.
                                        if(responseHolder.element!!.alertMessage != null && responseHolder.element!!.alertMessage.isNotEmpty()){
                                            postValue(Resource.Error(responseHolder.element!!.alertMessage))
                                            Utils.triggerInAppError(responseHolder.element!!.alertMessage, responseHolder.element!!.alertMessage,
                                                "viewpdf",
                                                requestBodyToString, responseHolder.element!!.operationCode, responseHolder.element!!.operationResult
                                            )
                                        } else {
                                            postValue(Resource.Error(""))
                                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "viewpdf", requestBodyToString,
                                                responseHolder.element!!.operationCode, responseHolder.element!!.operationResult)

                                        }
                                    } else {
                                        postValue(Resource.Success(responseHolder.element!!))
                                    }

                                }
                            } else {
                                // A missing body, as from a non-2xx reply, posts Error("") and
                                // reports an empty operation code and result.
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),
                                    "", "viewpdf",
                                    requestBodyToString, "", "")
                            }
                            // Reached on every onResponse branch, including the unauthorized one
                            // that posts nothing.
                            fetchUserJob.complete()

                        }

                        override fun onFailure(call: Call<PDFDataResponse>, t: Throwable) {
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),
                                "", "viewpdf",
                                requestBodyToString, "","")

                            fetchUserJob.complete()

                        }

                    })
                } catch (ex: Exception) {
                    // Covers exceptions from getPdfData or enqueue, and ends the job the same way
                    // onFailure does.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),
                        "", "viewpdf",
                        requestBodyToString, "", "")

                    fetchUserJob.complete()
                }


            }
        }
    }
}
