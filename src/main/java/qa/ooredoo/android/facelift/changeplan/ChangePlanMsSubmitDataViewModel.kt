package qa.ooredoo.android.facelift.changeplan

import androidx.lifecycle.MutableLiveData
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends a confirmed plan change with the PIN the user typed: a built (byop) plan, a listed plan or
 * an international pack, and sends the PIN again on request. Each request sets Loading on its
 * LiveData, then Success with the reply or Error with the server's alert message (empty when
 * there is no reply).
 */
class ChangePlanMsSubmitDataViewModel : BaseViewModel() {

    val requestPinLiveData = MutableLiveData<Resource<GenerateOtpBYOPResponse>>()
    val changePlanByopLiveData = MutableLiveData<Resource<BYOPChangePlanMsResponse>>()
    val submitChangePlanLiveData = MutableLiveData<Resource<BYOPChangePlanMsResponse>>()
    val changeIDDForPostpaidLiveData = MutableLiveData<Resource<BYOPChangePlanMsResponse>>()

    fun resendPin(serviceNumber: String?, isShahry2: Boolean) {
        load(
            requestPinLiveData,
            AsyncReop.generateByopPin(GenerateOtpBYOPRequest(serviceNumber, "GENERATE_OTP_FOR_CHANGEPLAN"), isShahry2)
        )
    }

    fun submitChangePlanByopData(
        emailId: String?,
        pin: String?,
        actionType: String?,
        serviceNumber: String?,
        purpose: String?,
        productDataList: List<ProductData>,
        attributeDataList: List<AttributeData>,
        isShahry2: Boolean
    ) {
        val request = BYOPChangePlanmsRequest(emailId, pin, actionType, serviceNumber, purpose, productDataList, attributeDataList)
        load(changePlanByopLiveData, AsyncReop.sendChangePlanMs(request, isShahry2))
    }

    fun submitChangePlanData(
        serviceNumber: String?,
        trarrifId: String?,
        pin: String?,
        productList: List<ProductList>,
        isShahry2: Boolean
    ) {
        val request = SubmitChangePlanMsRequest(serviceNumber, trarrifId, pin, productList)
        load(submitChangePlanLiveData, AsyncReop.submitChangePlanMs(request, isShahry2))
    }

    /**
     * Changes the line's international pack to this one (tariffId, productId) under the plan
     * upperTariffId.
     */
    fun changeIDDForPostpaid(
        tariffId: String,
        productId: String,
        serviceNumber: String?,
        pin: String?,
        upperTariffId: String,
        isShahry2: Boolean
    ) {
        val request = SubmitChangePlanMsRequest(
            serviceNumber, upperTariffId, pin, listOf(ProductList("ADD", productId, tariffId))
        )
        load(changeIDDForPostpaidLiveData, AsyncReop.changeIDDForPostpaid(request, isShahry2))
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
