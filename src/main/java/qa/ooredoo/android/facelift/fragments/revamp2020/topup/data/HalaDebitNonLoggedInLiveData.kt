package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitNonLoggedInRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

/**
 * On becoming active, sends the non-logged-in Hala debit; HalaDebitNonLoggedInCallback posts the
 * result here, fills topUpResponse and completes the repository job.
 */
class HalaDebitNonLoggedInLiveData(
    private val serviceNumber: String,
    private val subscriptionHandle: String,
    private val subscriptionCode: String,
    private val topUpResponse: Ref.ObjectRef<TopUpResponse>
) : MutableLiveData<Resource<TopUpResponse>>() {

    override fun onActive() {
        super.onActive()
        TopUpRepository.job?.let { job ->
            CoroutineScope(Dispatchers.IO + job).launch {
                val request = HalaDebitNonLoggedInRequest(serviceNumber, subscriptionHandle, subscriptionCode)
                val requestBodyToString = Gson().toJson(request)
                try {
                    AsyncReop.halaDebitNonLoggedIn(request)
                        .enqueue(HalaDebitNonLoggedInCallback(this@HalaDebitNonLoggedInLiveData, requestBodyToString, job, topUpResponse))
                } catch (e: Exception) {
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError), "", "HalaDebitNonLoggedIn", requestBodyToString, "", "")
                    job.complete()
                }
            }
        }
    }
}
