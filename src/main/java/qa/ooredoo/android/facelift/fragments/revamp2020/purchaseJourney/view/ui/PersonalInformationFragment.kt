package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import qa.ooredoo.android.databinding.FragmentPersonalInformationBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel

/** The customer's details for the plan being bought. */
class PersonalInformationFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(param1: OoredooOneBasePlanModel) = PersonalInformationFragment().apply {
            arguments = Bundle().apply {
                putSerializable("data", param1)
            }
        }
    }

    private var binding: FragmentPersonalInformationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPersonalInformationBinding.inflate(inflater, container, false)
        binding?.ivBack?.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
