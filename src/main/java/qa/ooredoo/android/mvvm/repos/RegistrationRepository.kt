/*
 * Runs three registration requests against the REST client's API session, each wrapped in a
 * single-shot live data that starts the call on the IO dispatcher only when the live data becomes
 * active. Each call makes a fresh Job, stores it in the shared job field and captures it, so
 * cancelJobs reaches only the most recent request. A true result posts Success with the response,
 * and anything else posts Error with its alert message. The job is completed after posting, so a
 * later activation of the same live data launches under a finished job and fetches nothing.
 */
package qa.ooredoo.android.mvvm.repos

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.selfcare.sdk.model.response.RegistrationValidationResponse
import qa.ooredoo.selfcare.sdk.model.response.Response

object RegistrationRepository {

    /**
     * Overwritten by every request method; earlier jobs are still captured by their own live data
     * but can no longer be cancelled through this field.
     */
    var job : CompletableJob? = null

    /**
     * Validates the subscriber for registration. The request runs once the
     * returned live data becomes active; a new call replaces the current job.
     */
    fun registrationCheckSubscriber(
        serviceNumber: String,
        idNumber: String
    )
            : SingleLiveData<Resource<RegistrationValidationResponse>>{
        var registrationValidationResponse: RegistrationValidationResponse? = null
        job = Job()
        val currentJob = job
        return object : SingleLiveData<Resource<RegistrationValidationResponse>>() {
            override fun onActive() {
                super.onActive()
                // Uses the job created when this live data was built, so a newer call does not
                // affect an older live data activated later.
                currentJob?.let { fetchUserJob ->
                    CoroutineScope(Dispatchers.IO + fetchUserJob).launch {

                        // Loading goes out before the blocking call so observers can show
                        // progress; posting from the IO thread is why postValue is used rather
                        // than setValue.
                        postValue(Resource.Loading(null))
                        try {

                            registrationValidationResponse = RestClient.getInstance().apiSession.registrationCheckSubscriber(
                                serviceNumber,
                                idNumber,
                                "",
                                ""
                            )

                            // A null or false result both take the else branch; a null response
                            // there throws on the non-null assertion and lands in the catch, which
                            // posts Error with an empty message.
                            if(registrationValidationResponse?.result == true){
                                postValue(Resource.Success(registrationValidationResponse!!))
                            }else{
                                postValue(Resource.Error(registrationValidationResponse!!.alertMessage))
                            }

                            // Completing the captured job ends its scope, so re-activating this
                            // live data does not repeat the request.
                            fetchUserJob.complete()

                        }catch (ex: Exception){
                            // Any failure, including a network error, is reported as Error with an
                            // empty message rather than the exception text.
                            postValue(Resource.Error(""))
                            fetchUserJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Submits the full registration and follows the same lifecycle as the validation call above:
     * deferred start on activation, then Loading, then Success or Error, then job completion.
     */
    fun registerSubscriber(
        email: String,
        password: String,
        idNumber: String,
        serviceNumber: String
    ): SingleLiveData<Resource<Response>>{
        var response: Response? = null
        job = Job()
        val currentJob = job
        return object : SingleLiveData<Resource<Response>>() {
            override fun onActive() {
                super.onActive()
                currentJob?.let { fetchUserJob ->
                    CoroutineScope(Dispatchers.IO + fetchUserJob).launch {

                        postValue(Resource.Loading(null))
                        try {


                            response = RestClient.getInstance().apiSession.registerSubscriber(
                                email,
                                password,
                                "",
                                idNumber,
                                serviceNumber,
                                "",
                                "true",
                                "true",
                                "",
                                "",
                                "",
                                ""
                            )

                            if(response?.result == true){
                                postValue(Resource.Success(response!!))
                            }else{
                                postValue(Resource.Error(response!!.alertMessage))
                            }

                            fetchUserJob.complete()

                        }catch (ex: Exception){
                            postValue(Resource.Error(""))
                            fetchUserJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Validates a landline subscriber through the other-services check, posting Success or Error
     * like the calls above.
     */
    fun registerWithLandLine(
        landLineNumber: String,
        idNumber: String
    ): SingleLiveData<Resource<RegistrationValidationResponse>>{
        var registrationValidationResponse: RegistrationValidationResponse? = null
        job = Job()
        val currentJob = job
        return object : SingleLiveData<Resource<RegistrationValidationResponse>>() {
            override fun onActive() {
                super.onActive()
                currentJob?.let { fetchUserJob ->
                    CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                        // Unlike the other two methods, no Loading state is posted here, so
                        // observers go straight from nothing to Success or Error.
                        try {

                            registrationValidationResponse = RestClient.getInstance().apiSession.registrationCheckOtherServicesSuscriber(
                                "",
                                landLineNumber,
                                idNumber,
                                ""
                            )

                            if(registrationValidationResponse?.result == true){
                                postValue(Resource.Success(registrationValidationResponse!!))
                            }else{
                                postValue(Resource.Error(registrationValidationResponse!!.alertMessage))
                            }

                            fetchUserJob.complete()

                        }catch (ex: Exception){
                            postValue(Resource.Error(""))
                            fetchUserJob.complete()
                        }
                    }
                }
            }
        }
    }


    /**
     * Cancels only the job from the latest request call; a null job, before any request, makes
     * this a no-op.
     */
    fun cancelJobs(){
        job?.cancel()
    }
}
