/*
 * Wraps an untyped producer as a ViewModelStoreOwner supplier; the unchecked cast throws when the
 * produced value is null or not an owner.
 */
package qa.ooredoo.android.facelift.changeplan.b2b

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsOwnerProducer2(private val ownerProducer: () -> Any?) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
