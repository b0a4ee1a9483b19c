package qa.ooredoo.android.facelift.changeplan

import androidx.lifecycle.MutableLiveData
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BaseRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.CaptureEventRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetQuestionnaireRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetQuestionnaireResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.QuestionAnswer
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SuggestedPlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SuggestedPlanResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data.ShahryPackResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The change-plan questionnaire: its questions, the plan the answers point to, the Shahry packs
 * and the journey events. Each request sets Loading on its LiveData, then Success with the reply
 * or Error with the server's alert message (empty when there is no reply).
 */
class ChangePlanViewModel : BaseViewModel() {

    val getQuestionsLiveData = MutableLiveData<Resource<GetQuestionnaireResponse>>()
    val suggestedPlanLiveData = MutableLiveData<Resource<SuggestedPlanResponse>>()
    val shahryPackLiveData = MutableLiveData<Resource<ShahryPackResponse>>()

    fun getQuestions(serviceNumber: String, tariffId: String) {
        load(getQuestionsLiveData, AsyncReop.getQuestionnaire(GetQuestionnaireRequest(serviceNumber, tariffId)))
    }

    fun getSuggestedPlan(answers: List<QuestionAnswer>, serviceNumber: String, tariffId: String) {
        load(suggestedPlanLiveData, AsyncReop.suggestedPlan(SuggestedPlanRequest(answers, serviceNumber, tariffId)))
    }

    fun getShahryPack() {
        load(shahryPackLiveData, AsyncReop.shahryPacks(BaseRequest()))
    }

    /** Records that the questionnaire was closed before it was answered; the reply is not read. */
    fun captureEvent(tariffId: String, serviceNumber: String, plan: String) {
        AsyncReop.captureEvent(CaptureEventRequest(tariffId, serviceNumber, plan, "closeQuestionnaire"))
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {}
                override fun onFailure(call: Call<Any>, t: Throwable) {}
            })
    }

    private fun <T : BaseResponse> load(liveData: MutableLiveData<Resource<T>>, call: Call<T>) {
        liveData.value = Resource.Loading(null)
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                if (body != null && body.result) {
                    liveData.postValue(Resource.Success(body))
                } else {
                    liveData.postValue(Resource.Error(body?.alertMessage ?: ""))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                liveData.postValue(Resource.Error(""))
            }
        })
    }
}
