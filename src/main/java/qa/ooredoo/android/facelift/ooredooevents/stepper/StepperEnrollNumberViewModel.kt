package qa.ooredoo.android.facelift.ooredooevents.stepper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.UserDelegate
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.gifterlogger.GifterLogger
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ClaimGiftRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop

/**
 * Claims the walk-and-earn gift for the chosen number and reports the claim as a ClaimGiftState.
 */
class StepperEnrollNumberViewModel : ViewModel() {

    private val claimGiftStateLiveData = MutableLiveData<ClaimGiftState>(ClaimGiftState.Default)

    fun getClaimGiftStateLiveData(): LiveData<ClaimGiftState> = claimGiftStateLiveData

    /**
     * The claim names the number the gift goes to, as the game server's user profile.
     */
    fun callClaimGift(steps: Int, number: String) {
        val service = UserDelegate.getCurrentService(number) ?: return
        claimGiftStateLiveData.value = ClaimGiftState.Loading
        viewModelScope.launch {
            claimGiftStateLiveData.value = try {
                val response = AsyncReop.claimGift(ClaimGiftRequest(GifterLogger.getInstance().createUserProfile(service)))
                if (response.result) ClaimGiftState.Success(response.alertMessage ?: "")
                else ClaimGiftState.Error(response.alertMessage ?: Utils.context.getString(R.string.serviceError))
            } catch (e: Exception) {
                ClaimGiftState.Error(Utils.context.getString(R.string.serviceError))
            }
        }
    }
}
