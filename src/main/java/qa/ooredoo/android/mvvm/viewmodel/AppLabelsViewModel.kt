package qa.ooredoo.android.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.LabelsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The app's text labels (AppLabels), loaded once per setUserId while observed: Loading, then Success, or
 * Error with the server's alertMessage.
 */
class AppLabelsViewModel : ViewModel() {

    private val mService = MutableLiveData<String>()
    private var job: CompletableJob? = null

    fun setUserId(service: String) {
        mService.value = service
    }

    fun getAppLabels(): LiveData<Resource<LabelsResponse>> = Transformations.switchMap(mService) {
        job = Job()
        object : LiveData<Resource<LabelsResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        postValue(Resource.Loading(null))
                        AsyncReop.appLabels().enqueue(object : Callback<LabelsResponse> {
                            override fun onFailure(call: Call<LabelsResponse>, t: Throwable) {
                                postValue(Resource.Error(""))
                                theJob.complete()
                            }

                            override fun onResponse(call: Call<LabelsResponse>, response: Response<LabelsResponse>) {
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
