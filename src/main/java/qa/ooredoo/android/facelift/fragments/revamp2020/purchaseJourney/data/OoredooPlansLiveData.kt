/*
 * Whenever the live data gains an active observer, it starts a plans lookup for one service number
 * in a coroutine on the IO dispatcher, as a child of PurchasesRepository.job. The enqueued call's
 * outcome goes to OoredooPlansCallback, along with this live data, the request JSON, the job and
 * the shared holder. Only a thrown exception is handled here.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.RetrieveOoredooOnePlansRequest
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlansResponse

/**
 * mResponse is passed on to the callback, so its owner and the callback share one slot for the
 * response.
 */
class OoredooPlansLiveData(private val serviceNumber: String, private val mResponse: Ref.ObjectRef<OoredooOnePlansResponse?>) :
    MutableLiveData<Resource<OoredooOnePlansResponse?>?>() {
    override fun onActive() {
        super.onActive()
        // When the job is null, activation does nothing and no value is posted.
        PurchasesRepository.job?.also {
            CoroutineScope(Dispatchers.IO + it).launch {
                val request = RetrieveOoredooOnePlansRequest(serviceNumber)
                // The request is serialized before the try so the catch block can include it in
                // its error report.
                val requestString = Gson().toJson(request)
                try {
                    val _request =
                        AsyncReop.retrieveOoredooOnePlans(request)
                    _request.enqueue(
                        OoredooPlansCallback(
                            this@OoredooPlansLiveData,
                            requestString,
                            it,
                            mResponse
                        )
                    )
                } catch (e: Exception) {
                    // postValue is used because this runs on an IO thread.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "RetrieveOoredooOnePlans",
                        requestString,
                        "",
                        ""
                    )
                    // The job is completed on the exception path too.
                    it.complete()
                }
            }
        }
    }
}
