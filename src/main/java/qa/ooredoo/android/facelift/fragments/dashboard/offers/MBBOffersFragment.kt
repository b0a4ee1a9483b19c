/*
 * Builds a DealsFragmentRevamp subclass carrying a number in its arguments under EXTRA_MY_NUMBER,
 * while giving view creation and the ShourDataOfferResponse callback empty bodies.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers

import android.os.Bundle
import android.view.View
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse
import qa.ooredoo.android.facelift.models.MyNumber

class MBBOffersFragment: DealsFragmentRevamp() {

    private var asyncViewModel: AsyncViewModel? = null

    companion object {
        private val EXTRA_MY_NUMBER = "extraMyNumber"

        /**
         * Uses the same argument layout as HbbDealsFragment.newInstance: one Serializable MyNumber
         * under "extraMyNumber".
         */
        fun newInstance(myNumber: MyNumber): MBBOffersFragment {
            val bundle = Bundle().apply {
                putSerializable(EXTRA_MY_NUMBER, myNumber)
            }
            return MBBOffersFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The empty body does not call super.onViewCreated, so the base class view setup does not run
     * here and no offers are requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Validation results are ignored.
     */
    override fun onValidateOfferShourData(response: ShourDataOfferResponse?) {

    }


}
