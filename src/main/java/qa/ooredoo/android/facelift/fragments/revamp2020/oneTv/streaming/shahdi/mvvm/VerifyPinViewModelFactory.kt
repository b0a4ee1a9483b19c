/*
 * Returns a new VerifyPinViewModel for every requested class and casts it to T, so asking for any
 * other ViewModel type fails.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VerifyPinViewModelFactory(val email: String?, val pin: String?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VerifyPinViewModel() as T
    }
}
