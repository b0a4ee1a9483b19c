/*
 * Fetches the current promise-to-pay status for a request and exposes it read-only as
 * promiseToPayStatus. getP2pStatus starts a coroutine on the IO dispatcher under a new Job, posts
 * the loading flag, then enqueues the Retrofit inquiry. Success goes to mPromiseToPayStatus, while
 * errors go to handleCloudHttpErrors from the base class.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.InquireP2PRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.InquireP2PResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromiseToPayViewModel : BaseViewModel() {
    /**
     * Backing field for promiseToPayStatus; only Success values are posted to it, and errors take
     * the base-class route.
     */
    internal val mPromiseToPayStatus = MutableLiveData<Resource<InquireP2PResponse>>()

    val promiseToPayStatus: LiveData<Resource<InquireP2PResponse>>
        get() = mPromiseToPayStatus

    fun getP2pStatus(request: InquireP2PRequest, context: Context) {
        // A new Job for each call is stored in the base-class field and added to the scope's
        // context.
        job = Job()
        job?.let { theJob ->
            CoroutineScope(Dispatchers.IO + theJob).launch {
                _mIsLoading.postValue(true)

                // enqueue returns at once, so the coroutine finishes right after this line while
                // the callback runs later.
                AsyncReop.getInquireP2pStatus(request).enqueue(object : Callback<InquireP2PResponse> {
                    override fun onResponse(call: Call<InquireP2PResponse>, response: Response<InquireP2PResponse>) {
                        if (response.body() == null) {
                            handleCloudHttpErrors(ApiException(""))
                            return
                        }
                        val _response = response.body()!!
                        // result is compared with true, so a null result takes the else branch
                        // just like false.
                        if (_response.result == true) {
                            mPromiseToPayStatus.postValue(Resource.Success(_response))
                        } else {
                            // A false result with operation code UnAuthorized-Android posts
                            // neither success nor error.
                            if (response.body()?.operationCode != "UnAuthorized-Android") {
                                handleCloudHttpErrors(ApiException(""))
                            }
                        }
                    }

                    override fun onFailure(call: Call<InquireP2PResponse>, t: Throwable) {
                        handleCloudHttpErrors(AsyncReop.mapException(t))
                    }
                })
            }
        }
    }
}
