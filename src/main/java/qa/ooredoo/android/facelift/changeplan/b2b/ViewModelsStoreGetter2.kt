/*
 * Returns the ViewModelStore of the lazily supplied owner, and reads the lazy on each call, which
 * resolves it first if no earlier read has.
 */
package qa.ooredoo.android.facelift.changeplan.b2b

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelsStoreGetter2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
