package qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SendEmailVerfnForOfferVMFactory(val email: String?) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SendEmailVerfnForOfferViewModel(email) as T
    }
}
