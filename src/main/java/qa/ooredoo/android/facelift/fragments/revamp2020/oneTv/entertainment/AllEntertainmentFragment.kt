package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.entertainment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.OoredooOneHomeAllBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.HomeStreamingAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.landLine.LandLineCallFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.mobile.MobileBenefitFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.StreamingDetailFragment
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.DetailedOoredooOnePlanResponse

/**
 * "View all" of one section of the Ooredoo One home screen: the plan, then the section's items the
 * line has and those it can add. The section is "1" entertainment, "2" streaming, "3" mobile
 * benefits, "4" landline add-ons; a tap opens the item's own screen.
 */
class AllEntertainmentFragment : RootFragment() {

    private var binding: OoredooOneHomeAllBinding? = null
    private lateinit var response: DetailedOoredooOnePlanResponse
    private lateinit var section: String
    private lateinit var service: Service

    companion object {
        private val CATEGORIES = mapOf(
            "1" to "FIBRE_ENTERTAINMENT_ADDON", "2" to "STREAMING_ADDON",
            "3" to "MOBILE_BENEFITS", "4" to "LANDLINE_ADDON"
        )

        fun newInstance(
            detailedOoredooOnePlanResponse: DetailedOoredooOnePlanResponse,
            section: String,
            service: Service
        ): AllEntertainmentFragment {
            val args = Bundle()
            args.putSerializable("detailedOoredooOnePlanResponse", detailedOoredooOnePlanResponse)
            args.putString("section", section)
            args.putSerializable("ServiceNumber", service)
            val fragment = AllEntertainmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        response = requireArguments().getSerializable("detailedOoredooOnePlanResponse") as DetailedOoredooOnePlanResponse
        section = requireArguments().getString("section") ?: "1"
        service = requireArguments().getSerializable("ServiceNumber") as Service
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OoredooOneHomeAllBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ooredooOneBar?.backBtn?.setOnClickListener { activity?.onBackPressed() }
        response.subscribedBaseChannel?.let {
            binding?.planName?.text = it.name
            binding?.planPrice?.text = getString(R.string.qr) + it.price + "/" + getString(R.string.month)
        }
        response.credits?.let { binding?.totalCredit?.text = it.totalCredits.toString() }

        val items = response.subscribedBaseChannel?.planBenefits?.filter {
            it.ooneCategory?.category == CATEGORIES[section]
        } ?: emptyList()
        items.firstOrNull()?.let { binding?.ooredooOneBar?.title?.text = it.ooneCategory.title }
        val subscribed = items.filter { it.isSubscribed }
        val unSubscribed = items.filter { !it.isSubscribed }
        show(binding?.rvSub, subscribed)
        show(binding?.rvUnSub, unSubscribed)
        binding?.unSubTitle?.visibility = if (unSubscribed.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun show(recyclerView: RecyclerView?, items: List<OoredooOneChannelModel>) {
        val adapter = HomeStreamingAdapter(requireContext(), OnRecyclerItemClickListener { i -> open(items[i]) })
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.adapter = adapter
        adapter.setItems(items)
    }

    private fun open(benefit: OoredooOneChannelModel) {
        if (benefit.screenId == "-1") {
            showFailureMessage(benefit.restrictionMessage)
            return
        }
        val fragment: Fragment = when (section) {
            "2" -> StreamingDetailFragment.newInstance(benefit, service, response)
            "3" -> MobileBenefitFragment.newInstance(benefit, service, response, benefit.name, benefit.crmTariffID)
            "4" -> LandLineCallFragment.newInstance(benefit, service)
            else -> EntertainmentDetailFragment.newInstance(benefit, service, response)
        }
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.oneContainer, fragment, fragment.javaClass.simpleName)
            ?.addToBackStack(null)?.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getErrorType(): String? = null

    override fun getGoogleAnalyticsScreenName(): String = "Telco One | View All"

    override fun logFirebaseEvent() {}
}
