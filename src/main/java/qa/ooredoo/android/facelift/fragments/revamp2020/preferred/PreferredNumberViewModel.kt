/*
 * Turns either a plain service number or a Service object into an eSIM details load from
 * PreferredNumberRepository. Each setter feeds its own trigger, and switchMap swaps in a new
 * repository LiveData for every new value.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.preferred

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse

class PreferredNumberViewModel : ViewModel() {

    private var mService = MutableLiveData<String>()
    private var xService = MutableLiveData<Service>()

    /**
     * The id set through setUserId triggers a new load and is passed to the repository.
     */
    val user: LiveData<Resource<EsimDetailsResponse>> = Transformations.switchMap(mService) {
        PreferredNumberRepository.loadEsim(it)
    }

    /**
     * Does the same load as user but keyed by the Service's serviceNumber; both streams share the
     * repository's single job field.
     */
    val myNumbers: LiveData<Resource<EsimDetailsResponse>> = Transformations.switchMap(xService) {

        PreferredNumberRepository.loadEsim(it.serviceNumber)
    }

    fun setUserId(service: String) {
        this.mService.value = service
    }

    fun setUser(service: Service) {
        this.xService.value = service
    }

    /**
     * Cancels only the repository's most recent Job, which may belong to either user or myNumbers.
     */
    fun cancelJobs() {
        PreferredNumberRepository.cancelJobs()
    }
}
