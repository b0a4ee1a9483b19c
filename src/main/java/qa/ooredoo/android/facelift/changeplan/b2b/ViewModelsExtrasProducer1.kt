/*
 * Supplies the CreationExtras used when a ViewModel is created, and prefers a caller-given
 * producer over the owner's defaults.
 */
package qa.ooredoo.android.facelift.changeplan.b2b

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelsExtrasProducer1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {

        // The producer returns a non-null value, so the fallback runs only when no producer was
        // given; reading ownerDelegate.value then resolves the lazy owner if nothing has yet, and
        // an owner without defaults yields CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
    }
}
