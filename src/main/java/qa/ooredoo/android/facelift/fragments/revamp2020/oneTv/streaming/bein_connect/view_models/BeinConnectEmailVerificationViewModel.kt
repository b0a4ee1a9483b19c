package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.data.GenerateBeinConnectEmailPin
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.data.VerifyBeinConnectEmailPin
import qa.ooredoo.selfcare.sdk.model.response.Response

/**
 * Verifies the e-mail address of a beIN CONNECT subscription: sends a PIN to the address
 * (resendCode) and checks the PIN typed back (verifyPin). A false result gives an Error with the
 * server's alert message.
 */
class BeinConnectEmailVerificationViewModel : ViewModel() {

    val resendOTPLiveData = MutableLiveData<Resource<Response>>()
    val verifyPinLiveData = MutableLiveData<Resource<Response>>()

    fun resendCode(email: String) {
        call(resendOTPLiveData) { AsyncReop.generateBeinEmailPin(GenerateBeinConnectEmailPin(email)) }
    }

    fun verifyPin(email: String, pin: String) {
        call(verifyPinLiveData) { AsyncReop.verifyBeinEmailPin(VerifyBeinConnectEmailPin(email, pin)) }
    }

    private fun call(liveData: MutableLiveData<Resource<Response>>, request: suspend () -> Response) {
        liveData.value = Resource.Loading(null)
        viewModelScope.launch {
            liveData.value = try {
                val response = request()
                if (response.result) Resource.Success(response) else Resource.Error(response.alertMessage ?: "")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "")
            }
        }
    }
}
