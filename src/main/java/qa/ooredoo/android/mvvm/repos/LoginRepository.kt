/*
 * Exposes five sign-in steps as observable streams: requesting a PIN, authenticating a number,
 * generating an OTP token, verifying a PIN, and user-name/password sign-in. Each method creates a
 * new Job, stores it in the shared job field, and returns a LiveData. When that LiveData's
 * onActive runs, it launches an IO coroutine that posts Loading and enqueues one Retrofit call.
 * The callback posts Success when the body's result is true and Error with its alertMessage when
 * it is not. A missing body, a network failure or any exception thrown while building the call
 * gives Error(""), and the job is then completed. cancelJobs reaches only the job stored by the
 * most recent call.
 */
package qa.ooredoo.android.mvvm.repos

import android.app.Activity

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.BaseCloud
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.BaseAPI
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AuthenticateRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VerifyPinRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse
import qa.ooredoo.selfcare.sdk.model.response.GenerateOTPTokenResponse
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * A single object, so the job field and the Retrofit client are shared by every caller of these
 * methods.
 */
object LoginRepository : BaseCloud() {
    /**
     * Overrides BaseCloud's retrofit with the client from OQService.getClient(); as an object
     * property it is evaluated once, when LoginRepository is first accessed.
     */
    override val retrofit: Retrofit = OQService.getClient()



    // Shared by all requests; each call replaces it, and its LiveData keeps the job that was created by that call.
    var job: CompletableJob? = null


    /**
     * Requests a PIN for msisdn through AsyncReop.generatePin and reports the outcome through a
     * SingleLiveData.
     */
    fun authorizeOtpLogin(msisdn: String?, activity: Activity? = null): SingleLiveData<Resource<GeneratePinResponse>> {
        // Captured and written by the callback, so the result test and the alertMessage fallback
        // both read the same body.
        var generatePinResponse: GeneratePinResponse? = null
        val job = Job()
        // Publishing the new job makes it the one cancelJobs cancels, replacing whatever an
        // earlier call stored.
        LoginRepository.job = job
        return object : SingleLiveData<Resource<GeneratePinResponse>>() {

            /**
             * The request starts here, when the LiveData gains an active observer, so nothing is
             * sent before someone observes it.
             */
            override fun onActive() {
                super.onActive()
                // theJob is the local val created above, not the shared field, so a later call
                // cannot swap the job this request completes.
                job?.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        // postValue rather than setValue, because this code runs on an IO
                        // dispatcher thread.
                        postValue(Resource.Loading(null))
                        try {
                            // If msisdn is null, msisdn!! throws, and the catch below turns that
                            // into Error("") and completes the job. With ?.apply, a null call from
                            // generatePin enqueues nothing, so only Loading is posted and theJob
                            // stays active.
                            AsyncReop.generatePin(ServiceNumberRequest(msisdn!!))?.apply {
                                // enqueue returns at once and the coroutine ends, so the reply
                                // arrives later in the callback, which is why each callback
                                // completes theJob itself.
                                enqueue(object : Callback<GeneratePinResponse> {
                                    override fun onFailure(call: Call<GeneratePinResponse>, t: Throwable) {
                                        // The Throwable is not forwarded; observers get an error
                                        // with an empty message.
                                        postValue(Resource.Error(""))
                                        theJob.complete()
                                    }

                                    override fun onResponse(
                                        call: Call<GeneratePinResponse>,
                                        response: Response<GeneratePinResponse>
                                    ) {
                                        // Retrofit gives a null body for non-2xx replies, so these
                                        // are reported like a failure, with an empty message.
                                        if (response.body() == null) {
                                            postValue(Resource.Error(""))
                                        } else {
                                            generatePinResponse = response.body()
                                            // run returns Unit, which is non-null, so the elvis
                                            // branch runs only when takeIf yields null, meaning
                                            // result is false or null. Example: result=false with
                                            // alertMessage "Invalid number" posts Error("Invalid
                                            // number").
                                            generatePinResponse?.takeIf { it.result == true }?.run {
                                                postValue(Resource.Success(this))
                                            } ?: postValue(Resource.Error(generatePinResponse!!.alertMessage))
                                        }
                                        // Runs after both branches, so every reply ends the job.
                                        theJob.complete()
                                    }
                                })
                            }
                        } catch (ex: Exception) {
                            // Covers exceptions thrown while building or enqueuing the call, such
                            // as the !! above; errors inside the callbacks are not caught here.
                            postValue(Resource.Error(""))
                            theJob.complete()
                        }
                    }


                }
            }
        }
    }

    /**
     * Same flow as authorizeOtpLogin, but it calls authenticateForServiceNumber and returns a
     * plain LiveData rather than a SingleLiveData.
     */
    fun authenticateOtpLoginNumber(
        msisdn: String?,
        activity: Activity? = null
    ): LiveData<Resource<AuthenticationResponse>> {
        var authenticationResponse: AuthenticationResponse? = null
        val job = Job()
        LoginRepository.job = job
        return object : LiveData<Resource<AuthenticationResponse>>() {

            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        // The first value observers see is always Loading, before any network
                        // result.
                        postValue(Resource.Loading(null))
                        try {
                            // Plain .apply rather than ?.apply, so the returned call is enqueued
                            // as is. A null msisdn still ends in the catch as Error("").
                            AsyncReop.authenticateForServiceNumber(ServiceNumberRequest(msisdn!!))
                                .apply {
                                    enqueue(object : Callback<AuthenticationResponse> {
                                        override fun onFailure(call: Call<AuthenticationResponse>, t: Throwable) {
                                            postValue(Resource.Error(""))
                                            theJob.complete()
                                        }

                                        override fun onResponse(
                                            call: Call<AuthenticationResponse>,
                                            response: Response<AuthenticationResponse>
                                        ) {
                                            // A null body gives an empty error message, just as
                                            // onFailure does.
                                            if (response.body() == null) {
                                                postValue(Resource.Error(""))
                                            } else {
                                                authenticationResponse = response.body()
                                                // The elvis falls back to Error with the server's
                                                // alertMessage only when result is not true, because
                                                // a successful run yields Unit.
                                                authenticationResponse?.takeIf { it.result == true }?.run {
                                                    postValue(Resource.Success(this))
                                                } ?: postValue(Resource.Error(authenticationResponse!!.alertMessage))
                                            }
                                            // Completing the job here marks the request finished,
                                            // whichever branch posted.
                                            theJob.complete()
                                        }
                                    })
                                }
                        } catch (ex: Exception) {
                            postValue(Resource.Error(""))
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }


    /**
     * Requests an OTP token for msisdn. Unlike the other methods, it builds the call with
     * execute(BaseAPI::class.java) instead of going through AsyncReop.
     */
    fun generateOtpToken(
        msisdn: String?,
        activity: Activity? = null
    ): SingleLiveData<Resource<GenerateOTPTokenResponse>> {
        var generateOtpTokenResponse: GenerateOTPTokenResponse? = null
        val job = Job()
        LoginRepository.job = job
        return object : SingleLiveData<Resource<GenerateOTPTokenResponse>>() {

            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        postValue(Resource.Loading(null))
                        try {
                            // The call comes from the API interface built by BaseCloud.execute; a
                            // null msisdn throws before any request is made and is reported as
                            // Error("").
                            execute(BaseAPI::class.java).generateOTPToken(ServiceNumberRequest(msisdn!!))
                                .apply {
                                    enqueue(object : Callback<GenerateOTPTokenResponse> {

                                        override fun onResponse(
                                            call: Call<GenerateOTPTokenResponse>,
                                            response: Response<GenerateOTPTokenResponse>
                                        ) {
                                            if (response.body() == null) {
                                                postValue(Resource.Error(""))
                                            } else {
                                                generateOtpTokenResponse = response.body()
                                                // Example: a body with result=true posts Success
                                                // with that same body; result=false posts
                                                // Error(alertMessage).
                                                generateOtpTokenResponse?.takeIf { it.result == true }?.run {
                                                    postValue(Resource.Success(this))
                                                } ?: postValue(Resource.Error(generateOtpTokenResponse!!.alertMessage))
                                            }

                                            // Completes after either branch, as in the other
                                            // methods.
                                            theJob.complete()
                                        }

                                        // Declared after onResponse here, but it behaves like the
                                        // other onFailure handlers: empty error, then job
                                        // completion.
                                        override fun onFailure(call: Call<GenerateOTPTokenResponse>, t: Throwable) {
                                            postValue(Resource.Error(""))
                                            theJob.complete()
                                        }
                                    })
                                }
                        } catch (ex: Exception) {
                            postValue(Resource.Error(""))
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }


    /**
     * Verifies pin for msisdn; both go through !!, so if either is null the catch posts Error("").
     */
    fun authorizePinOtpLogin(
        msisdn: String?,
        pin: String?,
        activity: Activity? = null
    ): SingleLiveData<Resource<VerifyPinResponse>> {
        var verifyPinResponse: VerifyPinResponse? = null
        val job = Job()
        LoginRepository.job = job
        return object : SingleLiveData<Resource<VerifyPinResponse>>() {

            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        postValue(Resource.Loading(null))
                        try {
                            // VerifyPinRequest is built inside the try, so a failure there reaches
                            // the catch instead of escaping onActive.
                            AsyncReop.verifyPin(VerifyPinRequest(msisdn!!, pin!!)).apply {
                                // The callback uses the nullable VerifyPinResponse?, so the
                                // explicit body null check below is what keeps the later !! from
                                // throwing.
                                enqueue(object : Callback<VerifyPinResponse?> {
                                    override fun onFailure(call: Call<VerifyPinResponse?>, t: Throwable) {
                                        postValue(Resource.Error(""))
                                        theJob.complete()
                                    }

                                    override fun onResponse(
                                        call: Call<VerifyPinResponse?>,
                                        response: Response<VerifyPinResponse?>
                                    ) {
                                        if (response.body() == null) {
                                            postValue(Resource.Error(""))
                                        } else {
                                            verifyPinResponse = response.body()
                                            // Success only when result is exactly true; a false or
                                            // null result falls to Error(alertMessage).
                                            verifyPinResponse?.takeIf { it.result == true }?.run {
                                                postValue(Resource.Success(this))
                                            } ?: postValue(Resource.Error(verifyPinResponse!!.alertMessage))
                                        }
                                        // Ends this request's job whether Success or Error was
                                        // posted.
                                        theJob.complete()
                                    }
                                })
                            }
                        } catch (ex: Exception) {
                            postValue(Resource.Error(""))
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }


    /**
     * Sign-in with user name and password, in the flow of authorizeOtpLogin: Loading, then Success when
     * the body's result is true, or Error with the server's alertMessage; network failures and an empty
     * body give Error("").
     */
    fun authorizeLogin(userId: String?, password: String?): LiveData<Resource<AuthenticationResponse>> {
        val job = Job()
        LoginRepository.job = job
        return object : LiveData<Resource<AuthenticationResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        postValue(Resource.Loading(null))
                        try {
                            // Only userId is forced with !!; password is passed through as given,
                            // and it may be null.
                            AsyncReop.authenticate(AuthenticateRequest(userId!!, password)).enqueue(object : Callback<AuthenticationResponse> {
                                override fun onFailure(call: Call<AuthenticationResponse>, t: Throwable) {
                                    postValue(Resource.Error(""))
                                    theJob.complete()
                                }

                                override fun onResponse(call: Call<AuthenticationResponse>, response: Response<AuthenticationResponse>) {
                                    // Reading the body once into a local lets the compiler
                                    // smart-cast it, so body.result and body.alertMessage need no
                                    // !!.
                                    val body = response.body()
                                    if (body == null) postValue(Resource.Error(""))
                                    else if (body.result) postValue(Resource.Success(body))
                                    else postValue(Resource.Error(body.alertMessage))
                                    theJob.complete()
                                }
                            })
                        } catch (ex: Exception) {
                            // Reached when building the request or enqueuing it throws, for
                            // example when userId is null.
                            postValue(Resource.Error(""))
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels only the job stored by the most recent call; jobs from earlier calls stay with their
     * own LiveData and are not reached. Calling this before any request does nothing, because job
     * is still null.
     */
    fun cancelJobs() {
        job?.let {
            it.cancel()
        }
    }
}
