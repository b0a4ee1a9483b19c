/*
 * Shared base for view models that exposes a loading flag, a cloud error message and a session
 * response as read-only LiveData. Subclasses write through the protected mutable fields.
 * handleCloudHttpErrors turns a failure into a message for observers and clears loading. Gson
 * helpers convert between objects and JSON strings.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CompletableJob
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.AuthException
import qa.ooredoo.selfcare.sdk.model.response.InitializeSessionResponse

open class BaseViewModel : ViewModel() {

    protected var job: CompletableJob? = null


    protected val _mIsLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val mIsLoading: LiveData<Boolean>
        get() = _mIsLoading

    protected val _mCloudException: MutableLiveData<String> = MutableLiveData()
    val mCloudException: LiveData<String>
        get() = _mCloudException

    protected val _mInitializeSession: MutableLiveData<InitializeSessionResponse> =
        MutableLiveData()
    val mInitilaizeSession: LiveData<InitializeSessionResponse>
        get() = _mInitializeSession

    /**
     * Loading is cleared with postValue, so it is applied after the error value, which is set
     * immediately. This must run on the main thread because setValue is used.
     */
    fun handleCloudHttpErrors(throwable: Throwable) {
        _mIsLoading.postValue(false)
        when (throwable) {
            // authentication failures are not reported as cloud errors
            is AuthException -> {
            }
            is IOException -> {
                // An IOException sends an empty string rather than its message, so observers still
                // get an update.
                _mCloudException.value = ""
            }
            is ApiException -> _mCloudException.value = throwable.message
            else -> {
                throwable.printStackTrace()
                _mIsLoading.postValue(false)
                _mCloudException.value = throwable.message
            }
        }
    }

    fun isLoading(loading: Boolean) {
        _mIsLoading.value = loading
    }

    /**
     * Builds a new Gson each call and maps the JSON text onto cls.
     */
    fun <T> parseEshopResponse(cls: Class<T>, response: String?): T {
        return Gson().fromJson(response, cls)
    }

    /**
     * Serializes any object with default Gson settings.
     */
    protected fun parseEshopRequest(cls: Any): String {
        var eShopRequestString: String = Gson().toJson(cls)
        return eShopRequestString
    }
}
