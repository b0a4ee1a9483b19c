/*
 * Forwards each call to ownerProducer, so the owner is produced afresh every time rather than
 * cached here.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import androidx.lifecycle.ViewModelStoreOwner

class RechargeOfferPaymentTypeViewModelsDefault17(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
