package qa.ooredoo.android.mvvm.repos

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.BaseCloud
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PromotionsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The promotions of a service number (Constants.ALL_KEY for the signed-out home), in the flow of
 * LoginRepository: Loading, then Success, or Error with the server's alertMessage.
 */
object PromotionsRepository : BaseCloud() {

    var job: CompletableJob? = null

    fun loadPromotions(service: String?): LiveData<Resource<PromotionsResponse>> {
        job = Job()
        return object : LiveData<Resource<PromotionsResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        postValue(Resource.Loading(null))
                        AsyncReop.promotions(PromotionsRequest(service, null)).enqueue(object : Callback<PromotionsResponse> {
                            override fun onFailure(call: Call<PromotionsResponse>, t: Throwable) {
                                postValue(Resource.Error(""))
                                theJob.complete()
                            }

                            override fun onResponse(call: Call<PromotionsResponse>, response: Response<PromotionsResponse>) {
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
