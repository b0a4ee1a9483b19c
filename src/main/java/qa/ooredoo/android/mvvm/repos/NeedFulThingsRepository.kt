package qa.ooredoo.android.mvvm.repos

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.BaseCloud
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The needful things of the signed-out home (quick access, update notice), in the flow of LoginRepository:
 * Loading, then Success when the body's result is true, or Error with the server's alertMessage.
 */
object NeedFulThingsRepository : BaseCloud() {

    var job: CompletableJob? = null

    fun getNeedFulThings(): LiveData<Resource<NeedfulThingsResponse>> {
        job = Job()
        return object : LiveData<Resource<NeedfulThingsResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        postValue(Resource.Loading(null))
                        AsyncReop.needfulThings().enqueue(object : Callback<NeedfulThingsResponse> {
                            override fun onFailure(call: Call<NeedfulThingsResponse>, t: Throwable) {
                                postValue(Resource.Error(""))
                                theJob.complete()
                            }

                            override fun onResponse(call: Call<NeedfulThingsResponse>, response: Response<NeedfulThingsResponse>) {
                                val body = response.body()
                                if (body == null) postValue(Resource.Error(""))
                                else if (body.result) postValue(Resource.Success(body))
                                else postValue(Resource.Error(body.alertMessage))
                                theJob.complete()
                            }
                        })
                    }
                }
            }
        }
    }

    fun cancelJobs() {
        job?.cancel()
    }
}
