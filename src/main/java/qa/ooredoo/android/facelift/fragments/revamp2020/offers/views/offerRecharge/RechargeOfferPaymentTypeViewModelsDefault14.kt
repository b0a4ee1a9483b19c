/*
 * Chooses the CreationExtras for building a ViewModel: the extras from extrasProducer when it
 * exists, otherwise the owner's default extras, or CreationExtras.Empty when the owner has no
 * default factory.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RechargeOfferPaymentTypeViewModelsDefault14(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The local copy lets the compiler smart-cast the nullable property to non-null for the
        // call below.
        val extrasProducer = extrasProducer
        val extras: CreationExtras?

        if (extrasProducer != null) {
            extras = extrasProducer()
        } else {
            extras = null
        }

        return extras ?: run {
            // The lazy owner is resolved only when the producer is absent, so supplied extras
            // never force its creation.
            val owner = ownerDelegate.value

            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
