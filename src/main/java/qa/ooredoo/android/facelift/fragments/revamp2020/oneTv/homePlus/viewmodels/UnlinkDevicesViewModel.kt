/*
 * Runs a device-unlink request and reports its outcome through a read-only LiveData that wraps a
 * private mutable one. unlinkDevices replaces the inherited job with a new Job, starts a coroutine
 * on the IO dispatcher under it, marks loading through the inherited _mIsLoading and enqueues the
 * Retrofit call. Because the work starts off the main thread, every result is written with
 * postValue. A body whose result is true becomes Success. Any other body, unless it carries the
 * unauthorized operation code, becomes an Error that uses alertMessage when present.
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
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.UnlinkDeviceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.UnlinkdDeviceResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnlinkDevicesViewModel : BaseViewModel(){
    private val mUnlinkDevices: MutableLiveData<Resource<UnlinkdDeviceResponse>> = MutableLiveData()
    val unlinkDevices: LiveData<Resource<UnlinkdDeviceResponse>>
        get() = mUnlinkDevices

    fun unlinkDevices(request: UnlinkDeviceRequest, context: Context) {
        // Each call replaces the job field, so cancelling it later affects only the most recent
        // coroutine, not earlier ones.
        job = Job()
        job?.let { it ->

            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                AsyncReop.unlinkDevices(
                    request = request
               ).enqueue(object : Callback<UnlinkdDeviceResponse> {
                    override fun onResponse(call: Call<UnlinkdDeviceResponse>, response: Response<UnlinkdDeviceResponse>) {
                        if (response.body() == null) {
                            mUnlinkDevices.postValue(Resource.Error(""))
                        } else {
                            // result is compared with true, so both false and null go to the else
                            // branch.
                            if (response.body()!!.result == true) {
                                mUnlinkDevices.postValue(
                                    Resource.Success(
                                        response.body() ?: UnlinkdDeviceResponse()
                                    )
                                )
                            } else if (response.body()?.operationCode != "UnAuthorized-Android") {
                                // A non-empty alertMessage becomes the Error message. A null or
                                // empty one gives Error with an empty string.
                                if (!response.body()!!.alertMessage.isNullOrEmpty())
                                    mUnlinkDevices.postValue(response.body()!!.alertMessage?.let { e -> Resource.Error(e) })
                                else
                                    mUnlinkDevices.postValue(Resource.Error(""))
                            }
                        }
                    }

                    override fun onFailure(call: Call<UnlinkdDeviceResponse>, t: Throwable) {
                        // The throwable's message is used as the Error text.
                        mUnlinkDevices.postValue(t.message?.let { Resource.Error(it) })
                    }

                })
            }
        }
    }
}
