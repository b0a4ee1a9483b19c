package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import qa.ooredoo.android.databinding.EshopPersonalDetailsFragmentBinding

/**
 * The buyer's details for the cart being checked out.
 */
class EshopPersonalDetailsFragment : Fragment() {

    private var binding: EshopPersonalDetailsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EshopPersonalDetailsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
