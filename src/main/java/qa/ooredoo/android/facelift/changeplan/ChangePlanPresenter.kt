package qa.ooredoo.android.facelift.changeplan

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.CaptureEventRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.models.ChangePlanMessageRequest
import qa.ooredoo.android.facelift.models.ChangePlanMessageRequestByop
import qa.ooredoo.android.facelift.models.ChangePlanMessageResponse
import qa.ooredoo.android.mvp.OnFinishedListener
import qa.ooredoo.android.mvp.presenter.BasePresenter
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Presenter of the change-plan screens: asks the server whether a change needs confirmation, sends
 * the PIN for it, moves the line to the new plan, reads the line's subscriptions and records the
 * questionnaire journey. stopPresnter drops the view; replies that arrive later reach nobody.
 */
class ChangePlanPresenter(
    private var view: ChangePlanView.View?,
    private val interactor: ChangePlanInteractor
) : BasePresenter() {

    /** The PIN sent by resendPin: Loading while it is asked for, then Success or Error. */
    val requestPinLiveData = MutableLiveData<Resource<GenerateOtpBYOPResponse>>()

    override fun stopPresnter() {
        view = null
    }

    override fun getView(): ChangePlanView.View? = view

    /**
     * Sends the plan-change PIN to the line; the view hears of it in onPinReceived, or gets the
     * server's message as a failure.
     */
    fun generatePin(serviceNumber: String?, activity: Activity, isShahry2: Boolean) {
        showStart()
        AsyncReop.generateByopPin(GenerateOtpBYOPRequest(serviceNumber, "GENERATE_OTP_FOR_CHANGEPLAN"), isShahry2)
            .enqueue(object : Callback<GenerateOtpBYOPResponse> {
                override fun onResponse(call: Call<GenerateOtpBYOPResponse>, response: Response<GenerateOtpBYOPResponse>) {
                    showComplete()
                    val body = response.body()
                    if (body != null && body.result) {
                        getView()?.onPinReceived(body.alertMessage)
                    } else {
                        showFailure(body?.alertMessage ?: "")
                    }
                }

                override fun onFailure(call: Call<GenerateOtpBYOPResponse>, t: Throwable) {
                    showComplete()
                    showFailure("")
                }
            })
    }

    /** Sends the plan-change PIN again; the outcome goes to requestPinLiveData. */
    fun resendPin(serviceNumber: String?, isShahry2: Boolean) {
        requestPinLiveData.value = Resource.Loading(null)
        AsyncReop.generateByopPin(GenerateOtpBYOPRequest(serviceNumber, "GENERATE_OTP_FOR_CHANGEPLAN"), isShahry2)
            .enqueue(object : Callback<GenerateOtpBYOPResponse> {
                override fun onResponse(call: Call<GenerateOtpBYOPResponse>, response: Response<GenerateOtpBYOPResponse>) {
                    val body = response.body()
                    if (body != null && body.result) {
                        requestPinLiveData.postValue(Resource.Success(body))
                    } else {
                        requestPinLiveData.postValue(Resource.Error(body?.alertMessage ?: ""))
                    }
                }

                override fun onFailure(call: Call<GenerateOtpBYOPResponse>, t: Throwable) {
                    requestPinLiveData.postValue(Resource.Error(""))
                }
            })
    }

    /**
     * Moves the line to the plan with this subscription handle and code (provisionToPostpaidService).
     * Success passes the server's message to onSubscribeSuccess; a failure shows the message and
     * calls onSubscribeFail.
     */
    fun subscribe(serviceNumber: String?, subscriptionHandle: String?, subscriptionCode: String?, context: Context) {
        showStart()
        ProvisionToPostpaidServiceTask(object : OnFinishedListener<ProvisionServiceResponse> {
            override fun onSuccess(response: ProvisionServiceResponse) {
                getView()?.onSubscribeSuccess(response.alertMessage)
            }

            override fun onFailure(message: String?, response: ProvisionServiceResponse?) {
                showFailure(message ?: "")
                getView()?.onSubscribeFail()
            }

            override fun onComplete() {
                showComplete()
            }
        }).execute(serviceNumber, subscriptionHandle, subscriptionCode)
    }

    /** Reads the line's current subscriptions into onGetAddOns. */
    fun getPostpaidSubscriptions(serviceNumber: String, activity: Activity) {
        showStart()
        AsyncReop.postpaidSubscriptions(serviceNumber).enqueue(object : Callback<AddonsListResponse> {
            override fun onResponse(call: Call<AddonsListResponse>, response: Response<AddonsListResponse>) {
                showComplete()
                val body = response.body()
                if (body != null && body.result) {
                    getView()?.onGetAddOns(body)
                } else {
                    showFailure(body?.alertMessage ?: "")
                }
            }

            override fun onFailure(call: Call<AddonsListResponse>, t: Throwable) {
                showComplete()
                showFailure("")
            }
        })
    }

    /** Asks whether changing to the built plan needs the user's consent. */
    fun getChangePlanMessageByop(
        request: ChangePlanMessageRequestByop,
        isShahry2: Boolean,
        onSuccess: (ChangePlanMessageResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        AsyncReop.getChangePlanMessageByop(request, isShahry2).enqueue(messageCallback(onSuccess, onError))
    }

    /** Asks whether changing to the chosen plan needs the user's consent. */
    fun getChangePlanMessage(
        request: ChangePlanMessageRequest,
        isShahry2: Boolean,
        onSuccess: (ChangePlanMessageResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        AsyncReop.getChangePlanMessage(request, isShahry2).enqueue(messageCallback(onSuccess, onError))
    }

    private fun messageCallback(
        onSuccess: (ChangePlanMessageResponse) -> Unit,
        onError: (String) -> Unit
    ) = object : Callback<ChangePlanMessageResponse> {
        override fun onResponse(call: Call<ChangePlanMessageResponse>, response: Response<ChangePlanMessageResponse>) {
            val body = response.body()
            if (body != null && body.result) {
                onSuccess(body)
            } else {
                onError(body?.alertMessage ?: "")
            }
        }

        override fun onFailure(call: Call<ChangePlanMessageResponse>, t: Throwable) {
            onError("")
        }
    }

    /** Records one step of the questionnaire journey (eventName); the reply is not read. */
    fun captureEvent(tariffId: String?, serviceNumber: String?, plan: String?, eventName: String) {
        AsyncReop.captureEvent(CaptureEventRequest(tariffId, serviceNumber, plan, eventName))
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {}
                override fun onFailure(call: Call<Any>, t: Throwable) {}
            })
    }
}
