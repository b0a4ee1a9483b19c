/*
 * Fetches the linked devices for a request and exposes the outcome as a read-only LiveData of
 * Resource. Each call launches a coroutine on the IO dispatcher under a new Job. That coroutine
 * posts Loading and enqueues the repository call, whose callback posts the final state. Since the
 * work starts off the main thread, every update goes through postValue.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.FetchLinkedDevicesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.LinkedDevicesResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchLinkedDevicesViewModel : BaseViewModel() {

    private val mFetchLinkedDevices = MutableLiveData<Resource<LinkedDevicesResponse>>()
    val fetchLinkedDevices: LiveData<Resource<LinkedDevicesResponse>> get() = mFetchLinkedDevices

    fun fetchLinkedDevices(
        request: FetchLinkedDevicesRequest,
        context: Context
    ) {
        // A fresh Job is created on each call, stored in job, and added to the scope's context.
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                mFetchLinkedDevices.postValue(Resource.Loading(null))
                AsyncReop.fetchLinkedDeviceDetails(request).enqueue(object : Callback<LinkedDevicesResponse> {
                    override fun onResponse(call: Call<LinkedDevicesResponse>, response: Response<LinkedDevicesResponse>) {
                        // Branches are tried in order. No body gives Error(""), and a result of
                        // true gives Success. Otherwise, any code other than UnAuthorized-Android
                        // gives Error with the alert message, or "" when that message is null or
                        // empty. An UnAuthorized-Android reply matches no branch and leaves
                        // Loading in place.
                        when {
                            response.body() == null -> mFetchLinkedDevices.postValue(Resource.Error(""))
                            response.body()!!.result == true -> mFetchLinkedDevices.postValue(
                                Resource.Success(
                                    response.body() ?: LinkedDevicesResponse()
                                )
                            )
                            response.body()?.operationCode != "UnAuthorized-Android" -> {
                                if (response.body()!!.alertMessage.isNullOrEmpty()) {
                                    mFetchLinkedDevices.postValue(Resource.Error(""))
                                } else {
                                    mFetchLinkedDevices.postValue(response.body()?.alertMessage?.let { msg -> Resource.Error(msg) })
                                }
                            }
                        }
                    }

                    // A transport failure posts Error with the throwable's message, or "" when it
                    // has none.
                    override fun onFailure(call: Call<LinkedDevicesResponse>, t: Throwable) {
                        mFetchLinkedDevices.postValue(Resource.Error(t.message ?: ""))
                    }
                })
            }
        }
    }
}
