/*
 * Loads the needful-things response in two separate ways. getNeedfullThing enqueues the call
 * itself, raises the base class's _mIsLoading, posts accepted bodies to needFulThings and sends
 * failures to handleCloudHttpErrors. getNeedFulThings instead exposes a Resource stream from
 * NeedFulThingsRepository that switches to a fresh source whenever setUserId sets a new value.
 */
package qa.ooredoo.android.mvvm.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.repos.NeedFulThingsRepository
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NeedFulThingsViewModel : qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel() {

    var activity: Activity? = null

    /**
     * Trigger for the Resource path: the switchMap lambda never reads the string, so only a change
     * of value matters.
     */
    private val mService = MutableLiveData<String>()
    private val _needFulThings = MutableLiveData<NeedfulThingsResponse>()
    val needFulThings: LiveData<NeedfulThingsResponse>
        get() = _needFulThings


    fun getNeedfullThing() {
        // Each call replaces the base class's job field. The coroutine only posts loading and
        // enqueues, because Retrofit's enqueue already runs the request on its own thread.
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + job!!).launch {

                _mIsLoading.postValue(true)

                AsyncReop.needfulThings().enqueue(object : Callback<NeedfulThingsResponse> {
                    override fun onResponse(
                        call: Call<NeedfulThingsResponse>,
                        response: Response<NeedfulThingsResponse>
                    ) {

                        // A null body reports an empty ApiException. A body whose result is false
                        // posts nothing, so observers keep the previous value.
                        if (response.body() == null) handleCloudHttpErrors(ApiException(""))
                        else {
                            if (response.isSuccessful) {
                                if (response.body()!!.result) {
                                    _needFulThings.postValue(response.body()!!)
                                }
                            } else handleCloudHttpErrors(ApiException(""))
                        }
                    }

                    override fun onFailure(call: Call<NeedfulThingsResponse>, t: Throwable) {
                        // Transport failures are mapped by NeedFulThingsRepository.mapException
                        // before they reach the shared error handler.
                        handleCloudHttpErrors(NeedFulThingsRepository.mapException(t))
                    }
                })
            }
        }
    }

    /** The signed-out home's request: runs while observed, once per setUserId. */
    @JvmName("needFulThingsResource")
    fun getNeedFulThings(): LiveData<Resource<NeedfulThingsResponse>> = Transformations.switchMap(mService) {
        // Runs on each new mService value and drops the previous repository LiveData. Every call
        // of this method builds its own separate switchMap chain.
        NeedFulThingsRepository.getNeedFulThings()
    }

    fun setUserId(service: String) {
        // setValue must run on the main thread. Setting it is what starts the Resource request.
        mService.value = service
    }

    fun cancelJobs() {
        // Delegates to the repository; the job created in getNeedfullThing is not referenced here.
        NeedFulThingsRepository.cancelJobs()
    }
}
