package qa.ooredoo.android.facelift.newnojoom.redeem.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.databinding.FragmentRedeemScanResultBinding

/** The result screen after a partner's code is scanned; Back returns to the partner's offers. */
class RedeemScanResultFragment : Fragment() {

    private var binding: FragmentRedeemScanResultBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRedeemScanResultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvScanResult?.layoutManager = LinearLayoutManager(requireContext())
        binding?.ivBack?.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
