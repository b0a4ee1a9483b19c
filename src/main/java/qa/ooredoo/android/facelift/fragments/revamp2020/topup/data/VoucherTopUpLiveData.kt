package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.Response

/**
 * Emits the voucher top-up result. On becoming active it runs voucherTopUpCoroutine on the
 * repository job; the response body also lands in response.
 */
class VoucherTopUpLiveData(
    private val serviceNumber: String,
    private val voucherCode: String,
    private val response: Ref.ObjectRef<Response?>
) : MutableLiveData<Resource<Response>>() {
    override fun onActive() {
        super.onActive()
        TopUpRepository.job?.let { job ->
            CoroutineScope(Dispatchers.IO + job).launch {
                voucherTopUpCoroutine(this@VoucherTopUpLiveData, serviceNumber, voucherCode, job, response)
            }
        }
    }
}
