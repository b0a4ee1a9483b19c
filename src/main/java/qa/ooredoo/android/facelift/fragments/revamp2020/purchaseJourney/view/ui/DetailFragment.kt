package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import qa.ooredoo.android.databinding.FragmentDetailBinding

/**
 * The chosen plan's details. iconList holds the icons of everything picked in the journey so far;
 * later steps add and remove theirs.
 */
class DetailFragment : Fragment() {

    companion object {
        val iconList: ArrayList<String> = arrayListOf()
    }

    private var binding: FragmentDetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDetailBinding.inflate(inflater, container, false)
        binding?.ivBack?.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
