package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentCollectPointsOoredooBinding
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsRewardCategory
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter.LmsOoredooRewardGroupAdapter
import qa.ooredoo.selfcare.sdk.model.LmsRewardSubCategory

/**
 * The operator's own reward categories ("LIST_REWARD_CATEGORY") inside the collect-points screen;
 * choosing one opens its rewards for the "CATALOG_TYPE" argument.
 */
class CollectPointsOoredooFragment : Fragment(), LmsOoredooRewardGroupAdapter.LmsRewardGroupInterface {

    private var binding: FragmentCollectPointsOoredooBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCollectPointsOoredooBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val categories = (arguments?.getSerializable("LIST_REWARD_CATEGORY") as? Array<*>)
            ?.filterIsInstance<LmsRewardCategory>()?.toTypedArray() ?: arrayOf()
        binding?.rvLmsReward?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvLmsReward?.adapter = LmsOoredooRewardGroupAdapter(
            categories, requireContext(), this, arguments?.getString("CATALOG_TYPE") != "REDEEM"
        )
    }

    override fun openRedeemWithPartner(
        rewardCategoryName: String,
        rewardSubCategory: String,
        rewardCategoryDisplayName: String,
        rewardSubCategoryList: Array<LmsRewardSubCategory>
    ) {
        val fragment = OoredooRewardsFragment()
        val bundle = Bundle()
        bundle.putString("CATALOG_TYPE", arguments?.getString("CATALOG_TYPE"))
        bundle.putString("REWARD_GROUP", "OOREDOO")
        bundle.putString("REWARD_CATEGORY_NAME", rewardCategoryName)
        bundle.putString("REWARD_SUB_CATEGORY", rewardSubCategory)
        bundle.putString("REWARD_DISPLAY_NAME", rewardCategoryDisplayName)
        fragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.homeMainContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
