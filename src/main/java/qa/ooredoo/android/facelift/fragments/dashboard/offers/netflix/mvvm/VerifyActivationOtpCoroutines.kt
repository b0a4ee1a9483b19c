package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.mvvm

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CompletableJob
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlanUpdateResponse
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse
import qa.ooredoo.selfcare.sdk.model.response.UserAccountDeleteResponse

// The verify-OTP requests NetflixRepository starts with a fresh job: each returns the LiveData that
// sends its request under NetflixRepository.job (the job passed in) once observed.

fun verifyActivationOtpOoredooOneCoroutine(
    action: String, pin: String, serviceNumber: String, job: CompletableJob
): LiveData<Resource<OoredooOnePlanUpdateResponse>> =
    VerifyActivationOtpOoredooOneLiveData(action, pin, serviceNumber, Ref.ObjectRef())

fun verifyActivationOtpNetflixCoroutine(
    action: String, pin: String, serviceNumber: String, job: CompletableJob
): LiveData<Resource<NetflixResponse>> =
    VerifyActivationOtpNetflixLiveData(action, pin, serviceNumber)

fun verifyActivationOtpProvisionServiceCoroutine(
    action: String, pin: String, serviceNumber: String, job: CompletableJob
): LiveData<Resource<ProvisionServiceResponse>> =
    VerifyActivationOtpProvisionLiveData(action, pin, serviceNumber)

fun verifyActivationOtpUpdateContactDetailsCoroutine(
    action: String, pin: String, serviceNumber: String, job: CompletableJob
): LiveData<Resource<CustomerContactResponse>> =
    VerifyActivationOtpUpdateContactDetailsLiveData(action, pin, serviceNumber)

fun verifyActivationOtpEsimCoroutine(
    action: String, pin: String, serviceNumber: String, job: CompletableJob
): LiveData<Resource<EsimDetailsResponse>> =
    VerifyEsimDetailsActivationLiveData(action, pin, serviceNumber)

fun verifyActivationOtpUserAccountDeleteCoroutine(
    action: String, pin: String, serviceNumber: String, job: CompletableJob
): LiveData<Resource<UserAccountDeleteResponse>> =
    VerifyUserAccountDeleteLiveData(action, pin, serviceNumber)
