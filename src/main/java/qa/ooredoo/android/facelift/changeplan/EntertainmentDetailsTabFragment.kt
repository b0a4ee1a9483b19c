/*
 * Shows one benefit's name and value inside a detail tab. It reads the TariffBenefit that the
 * bottom sheet's setTabsAdapter stores under the key "item". The binding is nullable and used only
 * through safe calls, and a missing benefit sets both texts to null.
 */
package qa.ooredoo.android.facelift.changeplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import qa.ooredoo.android.databinding.FragmentEntertainmentDetailTabBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

class EntertainmentDetailsTabFragment : RootFragment() {
    private var binding: FragmentEntertainmentDetailTabBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentEntertainmentDetailTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Together with the next two overrides, this supplies no error type, no analytics screen name
     * and no Firebase event.
     */
    override fun getErrorType(): Nothing? = null

    override fun getGoogleAnalyticsScreenName(): Nothing? = null

    override fun logFirebaseEvent() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = arguments?.getSerializable("item") as? TariffBenefit
        binding?.tvInfoName?.text = item?.name
        binding?.tvInfoValue?.text = item?.value
    }
}
