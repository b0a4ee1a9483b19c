package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the streaming e-mail verification view model for the given e-mail address. */
class SendEmailVerfnForOfferVMFactory(val email: String?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SendEmailVerfnForOfferViewModel(email) as T
    }
}
