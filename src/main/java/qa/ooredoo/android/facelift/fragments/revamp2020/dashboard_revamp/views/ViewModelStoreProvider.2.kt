package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the owner on the first store request.
        return ownerDelegate.value.viewModelStore
    }
}
