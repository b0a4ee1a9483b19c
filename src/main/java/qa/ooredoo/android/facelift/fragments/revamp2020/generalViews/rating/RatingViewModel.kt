package qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.PostRatingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.TopUpRepository

/**
 * Sends the rating the screen posts as a list, in the order RatingFragment builds it: rating, time in
 * millis, OS, device, feedback text, token, journey type, service number, payment type.
 */
class RatingViewModel : ViewModel() {

    val postRating = MutableLiveData<List<String>>()

    val postRatingLiveData: LiveData<Resource<retrofit2.Response<Any>>> = postRating.switchMap {
        val request = PostRatingRequest(
            rating = it[0].toInt(),
            comment = it[4],
            date = it[1].toLong(),
            OS = it[2],
            Device = it[3],
            serviceNumber = it[7],
            deviceID = Build.FINGERPRINT
        )
        if (it[6].isNotEmpty()) request.journeyId = it[6]
        if (it[8].isNotEmpty()) request.paymentMethod = it[8]
        TopUpRepository.rateRecharge(request, it[5])
    }
}
