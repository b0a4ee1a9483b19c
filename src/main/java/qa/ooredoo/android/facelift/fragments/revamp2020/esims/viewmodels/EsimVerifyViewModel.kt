/*
 * Turns each two-string list posted to generateOTP into a fresh generateActivationOtp request
 * through switchMap, so observers of generateOTPLiveData see that request's Resource states.
 * cancelJobs pushes a Cancel state into that output and stops repository work.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.esims.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import qa.ooredoo.android.facelift.fragments.revamp2020.esims.data.ESimsVerifyRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.Response

class EsimVerifyViewModel : ViewModel() {

    val generateOTP = MutableLiveData<List<String>>()
    val verifyOTP = MutableLiveData<List<String>>()
    /**
     * Only it[0] and it[1] are read, so each posted list needs at least two entries.
     */
    val generateOTPLiveData: LiveData<Resource<Response>> = generateOTP.switchMap {it ->
        ESimsVerifyRepository.generateActivationOtp(it[0], it[1])
    }

    fun cancelJobs() {
        (generateOTPLiveData as MutableLiveData<Resource<Response>>).postValue(Resource.Cancel(null))
        ESimsVerifyRepository.cancelJobs()
    }


}
