package qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import qa.ooredoo.android.facelift.newnojoom.base.data.AppDataManager
import qa.ooredoo.android.facelift.newnojoom.base.data.Status
import qa.ooredoo.android.facelift.newnojoom.base.data.models.DefaultResponseModel
import retrofit2.HttpException

/**
 * Base of the loyalty (Nojoom) and profile view models: holds the module's data manager, a loading
 * flag, and the last failed call. A failure is reported as AUTH_EXCEPTION when the server answered
 * 401, otherwise as ERROR, together with its exception.
 */
open class BaseViewModel(open val mDataManager: AppDataManager) : ViewModel() {

    protected val _mIsLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val mIsLoading: LiveData<Boolean>
        get() = _mIsLoading

    protected val _mCloudException: MutableLiveData<DefaultResponseModel<Any?>> = MutableLiveData()
    val mCloudException: LiveData<DefaultResponseModel<Any?>>
        get() = _mCloudException

    fun isLoading(loading: Boolean) {
        _mIsLoading.postValue(loading)
    }

    /** May be called from any thread: both values are posted. */
    fun handleCloudHttpErrors(throwable: Throwable) {
        _mIsLoading.postValue(false)
        val status = if (throwable is HttpException && throwable.code() == 401) Status.AUTH_EXCEPTION else Status.ERROR
        _mCloudException.postValue(DefaultResponseModel(null, status, throwable))
    }
}
