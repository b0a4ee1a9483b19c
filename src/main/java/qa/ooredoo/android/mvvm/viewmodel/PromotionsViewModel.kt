/*
 * Exposes promotions as a Resource stream. switchMap passes each setUserId value to
 * PromotionsRepository.loadPromotions and replaces the previous source. cancelJobs forwards to the
 * same repository.
 */
package qa.ooredoo.android.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.repos.PromotionsRepository
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse

class PromotionsViewModel : BaseViewModel() {

    private val mService = MutableLiveData<String>()

    val user: LiveData<Resource<PromotionsResponse>> = mService.switchMap { service ->
        PromotionsRepository.loadPromotions(service)
    }

    fun setUserId(service: String) {
        // setValue, so call it on the main thread.
        mService.value = service
    }

    fun cancelJobs() {
        PromotionsRepository.cancelJobs()
    }

}
