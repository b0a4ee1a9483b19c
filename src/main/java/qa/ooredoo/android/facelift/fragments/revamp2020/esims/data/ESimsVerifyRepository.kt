/*
 * Hands out activation-OTP LiveData and holds the one job their requests run under.
 * generateActivationOtp must be called before observing, so that the job exists.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.esims.data

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.Response

object ESimsVerifyRepository {
    var job: CompletableJob? = null
    fun generateActivationOtp(
        serviceNumber: String,
        action: String,
    ):LiveData<Resource<Response>> {
        // Each call replaces the job, so an earlier LiveData that becomes active later also uses
        // this new job.
        job = Job()
        // The arguments are passed in the constructor's order, with action first.
        return ActivationOtpLiveData(action,serviceNumber)
    }


    fun cancelJobs() {
        // Cancelling stops a launch that has not run yet.
        job?.cancel()
    }
}
