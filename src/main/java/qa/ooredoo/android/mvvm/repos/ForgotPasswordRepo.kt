/*
 * Requests a forgot-password initiation over the network and exposes it as LiveData of Resource
 * states. getResetPassword creates a Job and stores it in the shared job field. It returns a
 * LiveData whose onActive starts an IO coroutine under that Job, which posts Loading and then
 * Success or Error. cancelJobs cancels whichever Job was stored last.
 */
package qa.ooredoo.android.mvvm.repos

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.InitiateForgetPasswordResponse

object ForgotPasswordRepo {

    /**
     * Holds only the Job of the latest getResetPassword call, because each call replaces it.
     */
    var job: CompletableJob? = null
    fun getResetPassword(userIdOrEmail: String, idNumber: String): LiveData<Resource<InitiateForgetPasswordResponse>> {
        var response: InitiateForgetPasswordResponse? = null
        val requestJob = Job()
        job = requestJob
        return object : LiveData<Resource<InitiateForgetPasswordResponse>>() {
            override fun onActive() {
                super.onActive()
                // The request starts only when an observer makes the LiveData active, not when the
                // method returns.
                requestJob.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        val loading: Resource<InitiateForgetPasswordResponse> = Resource.Loading(null)
                        postValue(loading)

                        try {
                            response = RestClient.getInstance().apiSession.initiateForgetPassword(userIdOrEmail, "", idNumber)
                            // Success needs result to be true; false or null goes to the error
                            // branch with the server's alertMessage.
                            if (response != null && response?.result == true) {
                                val success: Resource<InitiateForgetPasswordResponse> = Resource.Success(response!!)
                                postValue(success)
                            } else {
                                // A null response fails here and is reported by the catch below
                                val error: Resource<InitiateForgetPasswordResponse> = Resource.Error(response!!.alertMessage)
                                postValue(error)
                            }

                            theJob.complete()
                        } catch (e: Exception) {
                            // Any exception, including the null-response case, is reported with an
                            // empty message.
                            val error: Resource<InitiateForgetPasswordResponse> = Resource.Error("")
                            postValue(error)
                            theJob.complete()
                        }
                    }

                }
            }
        }

    }


    fun cancelJobs() {
        job?.cancel()
    }


}
