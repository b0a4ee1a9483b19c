/*
 * Supplies a new VerifyPinViewModel to ViewModelProvider for any requested class, returning it
 * through an unchecked cast.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VerifyPinViewModelFactory(val email: String?, val pin: String?) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VerifyPinViewModel() as T
    }
}
