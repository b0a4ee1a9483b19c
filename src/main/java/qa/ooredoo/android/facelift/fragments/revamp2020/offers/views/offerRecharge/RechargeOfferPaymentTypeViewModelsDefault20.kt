/*
 * Picks the ViewModel factory: the lazily resolved store owner's default factory when it offers
 * one, otherwise the fragment's own default factory.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RechargeOfferPaymentTypeViewModelsDefault20(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelFactory: ViewModelProvider.Factory?
        val owner = ownerDelegate.value

        // An owner without HasDefaultViewModelProviderFactory leaves the factory null, so the
        // elvis below falls back to the fragment.
        if (owner is HasDefaultViewModelProviderFactory) {
            viewModelFactory = owner.defaultViewModelProviderFactory
        } else {
            viewModelFactory = null
        }

        return viewModelFactory ?: fragment.defaultViewModelProviderFactory
    }
}
