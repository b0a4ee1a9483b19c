/*
 * Checks a PIN for deleting a user account and exposes the result as read-only LiveData. On
 * activation, if NetflixRepository.job is set, a coroutine that is a child of that job posts
 * Loading and enqueues the AsyncReop call. The inline callback turns the reply into Success or
 * Error and then completes the job.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.mvvm

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.VerifyUserAccountDeleteRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.UserAccountDeleteResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyUserAccountDeleteLiveData(
    private val action: String,
    private val pin: String,
    private val serviceNumber: String,
) : LiveData<Resource<UserAccountDeleteResponse>>() {
    /**
     * With a null job no request is sent and the value stays unset. Otherwise each zero-to-one
     * observer change sends a fresh request.
     */
    override fun onActive() {
        super.onActive()

        val tokenRequest = NetflixRepository.job
        if (tokenRequest != null) {
            CoroutineScope(Dispatchers.IO + tokenRequest).launch {

                postValue(Resource.Loading(null))
                val request = VerifyUserAccountDeleteRequest(action, pin, serviceNumber)
                AsyncReop.verifyActivationOtpUserAccountDelete(request)
                    .enqueue(object : Callback<UserAccountDeleteResponse> {
                        override fun onResponse(call: Call<UserAccountDeleteResponse>, response: Response<UserAccountDeleteResponse>) {
                            // A missing body gives an Error with an empty message, the same as a
                            // transport failure in onFailure.
                            if (response.body() == null) postValue(Resource.Error(""))
                            else {

                                response.body()?.let {

                                    // Only a false result with some other operation code is an
                                    // Error. A false result whose code is "UnAuthorized-Android"
                                    // still reaches observers as Success carrying that body.
                                    if (!it.result && it.operationCode != "UnAuthorized-Android") {
                                        postValue(Resource.Error(it.alertMessage))

                                    } else postValue(Resource.Success(it))
                                }
                            }
                            // The job is completed on both callback paths, always after the
                            // outcome has been posted.
                            tokenRequest.complete()

                        }

                        override fun onFailure(call: Call<UserAccountDeleteResponse>, t: Throwable) {
                            postValue(Resource.Error(""))
                            tokenRequest.complete()

                        }

                    })
            }
        }
    }
}
