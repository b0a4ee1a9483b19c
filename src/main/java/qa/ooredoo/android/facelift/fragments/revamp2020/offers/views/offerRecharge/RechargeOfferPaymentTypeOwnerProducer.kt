/*
 * Turns a producer typed as returning Any into a ViewModelStoreOwner producer. The cast throws
 * ClassCastException when the produced object is not an owner.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class RechargeOfferPaymentTypeOwnerProducer (private val ownerProducer: () -> Any)  : Lambda<ViewModelStoreOwner>(0),  Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as  ViewModelStoreOwner
    }
}
