/*
 * Returns the captured fragment unchanged on every call, serving as a producer function.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import androidx.fragment.app.Fragment

class RechargeOfferPaymentTypeViewModelsDefault11(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
