/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup, and takes the lazily resolved
 * owner's default factory when the owner offers one.
 */
package qa.ooredoo.android.facelift.changeplan.b2b

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelsFactoryGetter1(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value

        // An owner that does not implement HasDefaultViewModelProviderFactory maps to null here,
        // so the elvis falls back to the fragment's own default factory instead.
        return (if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            null)
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
