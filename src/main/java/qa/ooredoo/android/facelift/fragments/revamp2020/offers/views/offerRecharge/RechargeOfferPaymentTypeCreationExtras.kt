/*
 * Supplies the CreationExtras for a ViewModel lookup. The caller's producer wins when it yields
 * non-null extras; otherwise the owner's default extras are used when it offers them, and
 * CreationExtras.Empty when it does not.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class RechargeOfferPaymentTypeCreationExtras (
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),  Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val function = extrasProducer
        if (function != null) {
            val extras = function()
            if (extras != null) {
                return extras
            }
        }
        // ownerDelegate is read only after the producer is absent or returns null.
        val owner = ownerDelegate.value
        (owner as? HasDefaultViewModelProviderFactory)?.let {
            return it.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
