/*
 * Reuses the DealsFragmentRevamp screen for a number passed as a serializable argument, and
 * requests offers once the view exists through the inherited presenter, type and myNumber.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers

import android.app.Activity
import android.os.Bundle
import android.view.View
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse
import qa.ooredoo.android.facelift.models.MyNumber

class HbbDealsFragment: DealsFragmentRevamp() {

    private var asyncViewModel: AsyncViewModel? = null

    companion object {
        /**
         * Both newInstance here and MBBOffersFragment use this same key string for the MyNumber
         * argument.
         */
        private val EXTRA_MY_NUMBER = "extraMyNumber"

        fun newInstance(myNumber: MyNumber): HbbDealsFragment {
            val bundle = Bundle().apply {
                putSerializable(EXTRA_MY_NUMBER, myNumber)
            }
            return HbbDealsFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var activity: Activity = requireActivity()
        // Runs after super.onViewCreated has done the base setup, and requireActivity throws if
        // the fragment has no activity at this point.
        presenter.getOffers(type, myNumber.number, activity)
    }

    /**
     * The empty body means ShourDataOfferResponse results cause no action on this screen.
     */
    override fun onValidateOfferShourData(response: ShourDataOfferResponse?) {

    }


}
