package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.data.ApplyFttrRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.ApplyFiberPlanResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.VerifyQIDHomePlusRequest
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The FTTR device order form: checks the customer's QID, then sends the order. A null body or a
 * failed call gives an Error; an "UnAuthorized-Android" answer is not published.
 */
class FTTRViewModel : ViewModel() {

    val applyFTTR = MutableLiveData<Resource<ApplyFiberPlanResponse>>()
    val validateQIDLiveData = MutableLiveData<Resource<BaseResponse>>()

    fun validateQID(qid: String) {
        validateQIDLiveData.value = Resource.Loading(null)
        val request = VerifyQIDHomePlusRequest(qid)
        AsyncReop.verifyQIDHomePlus(request).enqueue(callback(validateQIDLiveData, "VerifyId", Gson().toJson(request)))
    }

    fun applyFTTROder(landLine: String, qid: String, fullName: String, email: String, mobileNumber: String) {
        applyFTTR.value = Resource.Loading(null)
        val request = ApplyFttrRequest(landLine, qid, fullName, email, mobileNumber)
        AsyncReop.submitFttrorder(request).enqueue(callback(applyFTTR, "ApplyFttrDevice", Gson().toJson(request)))
    }

    private fun <T : BaseResponse> callback(liveData: MutableLiveData<Resource<T>>, operation: String, request: String) =
        object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                liveData.value = Resource.Error(t.message ?: "")
                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", operation, request, "", "")
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                if (body == null) {
                    liveData.value = Resource.Error("")
                } else if (body.operationCode != "UnAuthorized-Android") {
                    liveData.value = Resource.Success(body)
                }
            }
        }
}
