package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.android.databinding.FragmentMobileBenefitBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.EventObserver
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.NumberAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsViewModel
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.DetailedOoredooOnePlanResponse

/**
 * A mobile benefit of the Ooredoo One plan and the mobile numbers it is active on. Add picks
 * another number of the plan for it; a number's settings icon takes the benefit off that number.
 */
class MobileBenefitFragment : RootFragment() {

    private var binding: FragmentMobileBenefitBinding? = null
    private lateinit var benefit: OoredooOneChannelModel
    private lateinit var service: Service
    private lateinit var detailedOoredooOnePlanResponse: DetailedOoredooOnePlanResponse
    private lateinit var viewModel: OneDetailsViewModel
    private lateinit var numberAdapter: NumberAdapter
    private val numbers = mutableListOf<String>()

    companion object {
        fun newInstance(
            benefit: OoredooOneChannelModel,
            service: Service,
            detailedOoredooOnePlanResponse: DetailedOoredooOnePlanResponse,
            title: String?,
            crmTariffID: String?
        ): MobileBenefitFragment {
            val args = Bundle()
            args.putSerializable("benefit", benefit)
            args.putSerializable("service", service)
            args.putSerializable("detailedOoredooOnePlanResponse", detailedOoredooOnePlanResponse)
            args.putString("title", title)
            args.putString("crmTariffID", crmTariffID)
            val fragment = MobileBenefitFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        benefit = requireArguments().getSerializable("benefit") as OoredooOneChannelModel
        service = requireArguments().getSerializable("service") as Service
        detailedOoredooOnePlanResponse =
            requireArguments().getSerializable("detailedOoredooOnePlanResponse") as DetailedOoredooOnePlanResponse
        viewModel = ViewModelProvider(this)[OneDetailsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMobileBenefitBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvTitle?.text = requireArguments().getString("title")
        binding?.benefitDesc?.text = benefit.description
        binding?.tvValue?.text = benefit.subText
        binding?.icon?.let { Glide.with(this).load(benefit.icon).into(it) }
        binding?.ivBgImage?.let { Glide.with(this).load(benefit.backgroundImage).into(it) }
        val lockText = benefit.lockText ?: ""
        binding?.viewWarning?.visibility = if (lockText.isEmpty()) View.GONE else View.VISIBLE
        binding?.warningText?.text = lockText

        numbers.addAll(benefit.activeServiceNumbers ?: emptyArray())
        numberAdapter = NumberAdapter(requireContext(), OnRecyclerItemClickListener { position ->
            viewModel.unSubscribe(service, numbers[position], benefit.subscriptionHandle, benefit.subscriptionCode)
        })
        binding?.rvNumbers?.layoutManager = LinearLayoutManager(context)
        binding?.rvNumbers?.adapter = numberAdapter
        showNumbers()

        binding?.ivAdd?.setOnClickListener { selectNumber() }
        binding?.buyPlan?.setOnClickListener { selectNumber() }

        viewModel.unSubResponse.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    activity?.onBackPressed()
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        })
    }

    private fun showNumbers() {
        numberAdapter.setItems(numbers)
        binding?.activeBenefit?.visibility = if (numbers.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Opens the plan's numbers to give this benefit to one more of them. */
    private fun selectNumber() {
        val dialog = SelectNumberBottomDialog.newInstance(service, false, detailedOoredooOnePlanResponse)
        dialog.setCallback(object : SelectNumberBottomDialog.Callback {
            override fun onConfirmClick() {
                dialog.dismiss()
                activity?.onBackPressed()
            }
        })
        dialog.show(childFragmentManager, dialog.tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getErrorType(): String? = null

    override fun getGoogleAnalyticsScreenName(): String = "Telco One | Mobile Benefit"

    override fun logFirebaseEvent() {}
}
