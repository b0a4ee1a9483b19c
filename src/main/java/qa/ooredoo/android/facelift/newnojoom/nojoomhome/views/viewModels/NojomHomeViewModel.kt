/*
 * Loads the loyalty tier level for the current subscriber and publishes it through LiveData.
 * getLmsTierLevel launches a coroutine on the main dispatcher, picks a service number, awaits the
 * data manager's deferred call and stores the response in _lmsTierLevel, where observers of
 * lmsTierLevel see it. Every coroutine runs under viewModelJob, which onCleared cancels, so a
 * pending request stops when the view model is discarded.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.viewModels

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeDataManager
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsMemberTierLevelResponse

class NojomHomeViewModel(override val mDataManager: NojoomHomeDataManager) : BaseViewModel(mDataManager) {


    private var viewModelJob = Job()
    /**
     * The main dispatcher lets the coroutine assign LiveData.value directly, which has to happen
     * on the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)


    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private val _lmsTierLevel = MutableLiveData<LmsMemberTierLevelResponse>()
    val lmsTierLevel: MutableLiveData<LmsMemberTierLevelResponse> get() = _lmsTierLevel


    fun getLmsTierLevel() {

        coroutineScope.launch {

            try {

                var serviceNumber: String

                // Prefer the logged-in user's primary number. Otherwise take the first service of
                // the first account from the MSISDN lookup; an empty list there throws into the
                // catch below.
                if (Utils.getUser() != null)
                    serviceNumber = Utils.getUser().primaryNumber
                else
                    serviceNumber = Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

                 Localization.isArabic()
                 val request = ServiceNumberRequest(serviceNumber)

                // If data is null, the safe call skips await, and null is still written to the
                // LiveData.
                val response = mDataManager.getLmsTrierLevel(request).data?.await()

                 _lmsTierLevel.value = response

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Any failure, including the index errors above, is printed and passed to the base
                // class handler, and the LiveData keeps its previous value.
                handleCloudHttpErrors(e)
            }

        }

    }


}
