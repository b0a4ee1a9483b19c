/*
 * Turns PIN-verification, top-up and gift requests into repository calls. A screen posts a list of
 * string arguments to one of the trigger fields, and the matching switchMap result starts that
 * repository call and exposes its Resource stream. Each trigger is independent, so a new value
 * replaces the source of that one result only. cancelJobs posts Loading to every result and then
 * asks the repository to cancel.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.TopUpRepository
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse

class OTPVerificationViewModel : ViewModel() {

    /**
     * Arguments are positional. Each list must hold as many items as its switchMap reads, or
     * indexing throws: two for verifyPin, three for the Hala and bill triggers, four for the gift
     * ones.
     */
    val verifyPin = MutableLiveData<List<String>>()
    val verifyPinForGift = MutableLiveData<String>()
    val halaDebitLoggedIn = MutableLiveData<List<String>>()
    val halaDebitNonLoggedIn = MutableLiveData<List<String>>()
    val addToBill = MutableLiveData<List<String>>()
    val addToBillNonLoggedIn = MutableLiveData<List<String>>()
    val sendGiftAndAddToBill = MutableLiveData<List<String>>()
    val sendGiftAndDebit = MutableLiveData<List<String>>()

    /**
     * Each new trigger value calls the repository again and drops the previous source, so
     * observers get updates from the latest request only. Nothing runs until the result is
     * observed.
     */
    val verifyPinLiveData = verifyPin.switchMap {
        TopUpRepository.verifyPin(it[0], it[1])
    }

    val verifyPinForGiftLiveData = verifyPinForGift.switchMap {
        TopUpRepository.verifyPinForGit(it)
    }

    val halaDebitLoggedInLiveData = halaDebitLoggedIn.switchMap {
        TopUpRepository.payWithHalaGoCredit(it[0], it[1], it[2])
    }

    val halaDebitNonLoggedInLiveData = halaDebitNonLoggedIn.switchMap {
        TopUpRepository.halaDebitNonLoggedIn(it[0], it[1], it[2])
    }

    val addToBillLiveData = addToBill.switchMap {
        TopUpRepository.addToBill(it[0], it[1], it[2])
    }

    val addToBillNonLoggedInLiveData = addToBillNonLoggedIn.switchMap {
        TopUpRepository.addToBillNonLoggedIn(it[0], it[1], it[2])
    }

    val sendGiftAndAddToBillLiveData = sendGiftAndAddToBill.switchMap {
        TopUpRepository.sendGiftAndAddToBill(it[0], it[1], it[2], it[3])
    }

    val sendGiftAndDebitLiveDate = sendGiftAndDebit.switchMap {
        TopUpRepository.sendGiftAndDebit(it[0], it[1], it[2], it[3])
    }

    /**
     * The casts hold because switchMap returns a MediatorLiveData, which is a MutableLiveData.
     * Posting Loading with an empty response first means observers see a neutral state rather than
     * a stale result. postValue delivers later on the main thread.
     */
    fun cancelJobs() {
        (verifyPinLiveData as MutableLiveData<Resource<VerifyPinResponse>>).postValue(Resource.Loading(VerifyPinResponse()))
        (verifyPinForGiftLiveData as MutableLiveData<Resource<TopUpResponse>>).postValue(Resource.Loading(TopUpResponse()))
        (halaDebitLoggedInLiveData as MutableLiveData<Resource<TopUpResponse>>).postValue(Resource.Loading(TopUpResponse()))
        (halaDebitNonLoggedInLiveData as MutableLiveData<Resource<TopUpResponse>>).postValue(Resource.Loading(TopUpResponse()))
        (addToBillLiveData as MutableLiveData<Resource<TopUpResponse>>).postValue(Resource.Loading(TopUpResponse()))
        (addToBillNonLoggedInLiveData as MutableLiveData<Resource<TopUpResponse>>).postValue(Resource.Loading(TopUpResponse()))
        (sendGiftAndAddToBillLiveData as MutableLiveData<Resource<TopUpResponse>>).postValue(Resource.Loading(TopUpResponse()))
        (sendGiftAndDebitLiveDate as MutableLiveData<Resource<TopUpResponse>>).postValue(Resource.Loading(TopUpResponse()))

        TopUpRepository.cancelJobs()
    }
}
