package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.PostRatingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.TopUpRepository

/**
 * Sends the e-shop order rating the success screen posts as a list, in the order it builds it:
 * rating, time in millis, OS, device, feedback text, token, service number, payment type.
 */
class EshopSuccessFeedBackViewModel : ViewModel() {

    val postRating = MutableLiveData<List<String?>>()

    val postRatingLiveData: LiveData<Resource<retrofit2.Response<Any>>> = postRating.switchMap { entries ->
        // The payment type may be missing; it then goes out as empty.
        val fields = entries.map { entry -> entry ?: "" }
        val request = PostRatingRequest(
            rating = fields[0].toInt(),
            comment = fields[4],
            date = fields[1].toLong(),
            journeyId = "eshop_android",
            OS = fields[2],
            Device = fields[3],
            serviceNumber = fields[6],
            deviceID = Build.FINGERPRINT
        )
        if (fields[7].isNotEmpty()) request.paymentMethod = fields[7]
        TopUpRepository.rateRecharge(request, fields[5])
    }
}
