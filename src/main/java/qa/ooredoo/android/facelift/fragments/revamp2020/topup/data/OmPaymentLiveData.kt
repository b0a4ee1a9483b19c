package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.OoredooMoneyResponse

/**
 * Emits the Ooredoo Money payment result. On becoming active it runs initiateOMPaymentAction on the
 * repository job; the response body also lands in initiateOMPaymentResponse.
 */
class OmPaymentLiveData(
    private val mobileNumber: String,
    private val amount: String,
    private val otp: String,
    private val paymentType: String,
    private val serviceNumber: String,
    private val subscriptionHandle: String,
    private val subscriptionCode: String,
    private val qidCrn: String,
    private val accountNumber: String,
    private val parentProduct: String,
    private val childProduct: String,
    private val tarrifId: String,
    private val initiateOMPaymentResponse: Ref.ObjectRef<OoredooMoneyResponse?>
) : MutableLiveData<Resource<OoredooMoneyResponse>>() {
    override fun onActive() {
        super.onActive()
        val fetchUserJob = TopUpRepository.job
        if (fetchUserJob != null) {
            CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                initiateOMPaymentAction(mobileNumber, amount, otp, paymentType, serviceNumber,
                    subscriptionHandle, subscriptionCode, qidCrn, accountNumber, parentProduct,
                    childProduct, tarrifId, this@OmPaymentLiveData, fetchUserJob, initiateOMPaymentResponse)
            }
        }
    }
}
