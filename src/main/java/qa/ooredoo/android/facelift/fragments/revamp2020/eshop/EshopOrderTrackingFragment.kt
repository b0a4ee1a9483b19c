package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import qa.ooredoo.android.databinding.EshopOrderTrackingFragmentBinding

/**
 * Tracks an order; arguments carry ORDER_REF for a signed-in user or GUEST_USER_ORDER_REF for a guest.
 */
class EshopOrderTrackingFragment : Fragment() {

    private var binding: EshopOrderTrackingFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EshopOrderTrackingFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
