/*
 * Loads the list of One plans for a service number as a LiveData, following the same pattern as
 * the detailed-plan loader. On activation it launches an IO coroutine under UserRepository.job,
 * posts Loading and enqueues the Retrofit call. The callback posts Success or Error, writes any
 * non-null body into the shared Ref and completes the job. Unlike the detailed loader, it sends no
 * in-app error reports.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlansResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrieveOoredooOnePlansLiveData(private val serviceNumber: String, private val ooredooOnePlansResponse: Ref.ObjectRef<OoredooOnePlansResponse>) :
    LiveData<Resource<OoredooOnePlansResponse>>() {

    override fun onActive() {
        super.onActive()
        UserRepository.job?.also {
            val scope = CoroutineScope(IO + it)
            scope.launch {
                try {
                    // Loading carries no data, so observers can show progress before the call is
                    // enqueued.
                    postValue(Resource.Loading(null))
                    AsyncReop.retrieveOoredooOnePlans(serviceNumber)
                        .enqueue(object : Callback<OoredooOnePlansResponse> {

                            override fun onFailure(
                                call: Call<OoredooOnePlansResponse>,
                                t: Throwable
                            ) {

                                postValue(Resource.Error(""))

                                it.complete()
                            }

                            override fun onResponse(
                                call: Call<OoredooOnePlansResponse>,
                                response: Response<OoredooOnePlansResponse>
                            ) {

                                // A null body, which includes non-2xx responses, posts an Error
                                // with an empty message.
                                if (response.body() == null) {
                                    postValue(Resource.Error(""))

                                } else {
                                    ooredooOnePlansResponse.element = response.body()
                                    if (ooredooOnePlansResponse.element != null && ooredooOnePlansResponse.element?.result!!) {
                                        postValue(Resource.Success(ooredooOnePlansResponse.element!!))
                                    } else if (ooredooOnePlansResponse.element?.operationCode != "UnAuthorized-Android")
                                        postValue(Resource.Error(ooredooOnePlansResponse.element!!.alertMessage))
                                }
                                // Every response branch reaches this line, so the job completes
                                // once per response.
                                it.complete()
                            }
                        })
                } catch (ex: Exception) {
                    postValue(Resource.Error(""))
                    it.complete()
                }

            }
        }
    }
}
