package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import qa.ooredoo.android.databinding.FragmentTopupInfoBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopUpViewModel

/**
 * The details of the cards of one category, a page each (TopUpInfoFragmentItem), opened on the card
 * tapped ("position"). Each page gets this screen's arguments plus its "pos" and the page count "size";
 * its arrows move the pager through slideFragments.
 */
class TopUpInfoFragment : Fragment() {

    private var binding: FragmentTopupInfoBinding? = null
    private val topUpViewModel: TopUpViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTopupInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val size = topUpViewModel.selectedCardList.size
        binding?.tvTitle?.text = arguments?.getString("title")
        binding?.imgBack?.setOnClickListener { requireActivity().onBackPressed() }
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = size

            override fun createFragment(position: Int): Fragment {
                val args = Bundle(requireArguments())
                args.putInt("pos", position)
                args.putInt("size", size)
                return TopUpInfoFragmentItem().apply { arguments = args }
            }
        }
        binding?.viewPager?.setCurrentItem(arguments?.getInt("position", 0) ?: 0, false)
    }

    fun slideFragments(position: Int) {
        binding?.viewPager?.currentItem = position
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
