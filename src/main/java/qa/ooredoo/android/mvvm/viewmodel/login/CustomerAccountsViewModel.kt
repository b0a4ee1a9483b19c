/*
 * Fetches the customer's accounts through two independent paths. The user stream builds a one-shot
 * LiveData for each setUserId value; it enqueues the call when it first becomes active and reports
 * Loading, then Success or Error. loadCustomerAccounts instead enqueues from an IO coroutine,
 * posts bodies to _user (read through getUser) and passes failures to handleCloudHttpErrors. The
 * property's getter is renamed because it would otherwise compile to the same getUser() signature
 * as the function.
 */
package qa.ooredoo.android.mvvm.viewmodel.login

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.directory.DirectoryRepo
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.repos.LoginRepository
import qa.ooredoo.selfcare.sdk.model.response.CustomerAccountsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerAccountsViewModel : BaseViewModel() {


    var activity: Activity? = null
    private val mService = MutableLiveData<String>()

    private val _user = MutableLiveData<CustomerAccountsResponse>()

    /** What loadCustomerAccounts delivers (the signed-in home reads it). */
    fun getUser(): LiveData<CustomerAccountsResponse> = _user

    /**
     * The sign-in screens' request: each setUserId loads the accounts once while observed, as Loading, then
     * Success, or Error with the server's alertMessage.
     */
    @get:JvmName("getUserResource")
    val user: LiveData<Resource<CustomerAccountsResponse>> = Transformations.switchMap(mService) {
        // A new LiveData is built for each mService value, so each setUserId gets its own single
        // request. The service string itself is not used.
        object : LiveData<Resource<CustomerAccountsResponse>>() {
            private var sent = false
            override fun onActive() {
                super.onActive()
                // onActive fires each time observers go from none to some, for example when the
                // screen returns to the foreground. This flag stops a repeat request.
                if (sent) return
                sent = true
                // Set directly because onActive runs on the main thread; the Retrofit callbacks
                // use postValue.
                value = Resource.Loading(null)
                AsyncReop.customerAccounts().enqueue(object : Callback<CustomerAccountsResponse> {
                    override fun onResponse(call: Call<CustomerAccountsResponse>, response: Response<CustomerAccountsResponse>) {
                        val body = response.body()
                        // Retrofit gives a null body for non-2xx replies, so those and empty
                        // replies become Error(""). For example, a body with result false and
                        // alertMessage "Invalid" yields Error("Invalid").
                        if (body == null) postValue(Resource.Error(""))
                        else if (body.result) postValue(Resource.Success(body))
                        else postValue(Resource.Error(body.alertMessage))
                    }

                    override fun onFailure(call: Call<CustomerAccountsResponse>, t: Throwable) {
                        // The throwable's details are dropped here, whereas loadCustomerAccounts
                        // maps them through DirectoryRepo.
                        postValue(Resource.Error(""))
                    }
                })
            }
        }
    }

    fun loadCustomerAccounts() {
        // Each call replaces the base class's job. The coroutine only flags loading and enqueues,
        // since enqueue is already asynchronous.
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + job!!).launch {

                _mIsLoading.postValue(true)

                AsyncReop.customerAccounts().enqueue(object :
                    Callback<CustomerAccountsResponse> {
                    override fun onResponse(
                        call: Call<CustomerAccountsResponse>,
                        response: Response<CustomerAccountsResponse>
                    ) {

                        if (response.body() == null) handleCloudHttpErrors(ApiException(""))
                        else {
                            if (response.isSuccessful) {
                                if (response.body()!!.result) {
                                    _user.postValue(response.body()!!)
                                } else {
                                    // A rejected body is reported only when it carries an
                                    // alertMessage and its operationCode is not
                                    // UnAuthorized-Android. For example, UnAuthorized-Android with
                                    // any message posts nothing and raises no error here.
                                    if (response.body()!!.alertMessage != null
                                        && response.body()?.operationCode != "UnAuthorized-Android"
                                    ) handleCloudHttpErrors(
                                        ApiException(
                                            response.body()!!.alertMessage
                                        )
                                    )
                                }
                            } else handleCloudHttpErrors(ApiException(""))
                        }
                    }

                    override fun onFailure(call: Call<CustomerAccountsResponse>, t: Throwable) {
                        // Failures are converted by DirectoryRepo.mapException before they reach
                        // the shared handler.
                        handleCloudHttpErrors(DirectoryRepo.mapException(t))
                    }
                })
            }
        }
    }

    fun setUserId(service: String) {
        mService.value = service
    }

    fun cancelJobs() {
        // Forwards to LoginRepository; neither the job field nor the user stream is referenced
        // here.
        LoginRepository.cancelJobs()
    }
}
