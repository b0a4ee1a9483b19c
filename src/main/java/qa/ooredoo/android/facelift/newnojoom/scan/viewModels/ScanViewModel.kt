/*
 * Loads partner shops for the current user's number and publishes the response through a read-only
 * LiveData. Callers invoke getLmsPartnersShop and observe lmsPartnersShop. Each call runs in a
 * scope bound to viewModelJob, and onCleared cancels that job so pending loads stop with the view
 * model.
 */
package qa.ooredoo.android.facelift.newnojoom.scan.viewModels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.newnojoom.base.data.models.LmsPartnerShopsRequest
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newnojoom.scan.data.ScanDataManger
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsPartnerShopsResponse

class ScanViewModel(
    override val mDataManager: ScanDataManger
) : BaseViewModel(
    mDataManager
) {


    private val _lmsPartnersShop = MutableLiveData<LmsPartnerShopsResponse>()
    val lmsPartnersShop: LiveData<LmsPartnerShopsResponse> get() = _lmsPartnersShop

    private var viewModelJob = Job()
    /**
     * The Main dispatcher lets the coroutine assign the LiveData value directly once await
     * resumes.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun getLmsPartnersShop(PartnerId: String,context: Context) {
        coroutineScope.launch {
            try {
                // If neither user source exists, nothing is requested and the LiveData keeps its
                // earlier value.
                if (Utils.getUser() == null && Utils.getUserByMSISDN() == null) return@launch
                val primaryNumber = if (Utils.getUser() != null) {
                    Utils.getUser().getPrimaryNumber()
                } else {
                    // With no primary user, the number comes from the first service of the first
                    // account. An empty list throws here and is handled by the catch below.
                    Utils.getUserByMSISDN().getAccounts().get(0).services.get(0).serviceNumber
                }

                Localization.isArabic()
                val request = LmsPartnerShopsRequest(primaryNumber,PartnerId)
                val deff = mDataManager.getLmsPartnerShops(request)
                // If the deferred or its data is null, the LiveData is set to null rather than
                // left unchanged.
                _lmsPartnersShop.value = deff?.data?.await()

            }catch (e: java.lang.Exception) {
                // Any failure goes to the base class handler, including network and indexing
                // errors, and leaves the LiveData untouched.
                handleCloudHttpErrors(e)
            }
        }
    }
}
