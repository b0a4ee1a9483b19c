package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.landLine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import qa.ooredoo.android.databinding.FragmentEntertainmentDetailBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.EventObserver
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsViewModel
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlanUpdateResponse

/**
 * A landline add-on of the Ooredoo One plan (calling packs and the like): what it gives, and the
 * button that adds it to the landline, or removes it when the line already has it.
 */
class LandLineCallFragment : RootFragment() {

    private var binding: FragmentEntertainmentDetailBinding? = null
    private lateinit var benefit: OoredooOneChannelModel
    private lateinit var service: Service
    private lateinit var viewModel: OneDetailsViewModel

    companion object {
        fun newInstance(benefit: OoredooOneChannelModel, service: Service): LandLineCallFragment {
            val args = Bundle()
            args.putSerializable("benefit", benefit)
            args.putSerializable("ServiceNumber", service)
            val fragment = LandLineCallFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        benefit = requireArguments().getSerializable("benefit") as OoredooOneChannelModel
        service = requireArguments().getSerializable("ServiceNumber") as Service
        viewModel = ViewModelProvider(this)[OneDetailsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEntertainmentDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.back?.setOnClickListener { activity?.onBackPressed() }
        binding?.tvDescription?.text = benefit.description
        binding?.btnContinue?.text = benefit.actionTitle
        binding?.bgImg?.let { Glide.with(this).load(benefit.backgroundImage).into(it) }
        binding?.ivLogo?.let { Glide.with(this).load(benefit.icon).into(it) }
        // Each answer is observed only once its request is made.
        val observer = EventObserver<Resource<OoredooOnePlanUpdateResponse>> {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    SuccessDialogFragment.newInstance(it.data.alertMessage, it.data.alertMessage)
                        .show(childFragmentManager, "SuccessDialogFragment")
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        }
        binding?.btnContinue?.setOnClickListener {
            if (benefit.isSubscribed) {
                viewModel.unSubscribe(service, "", benefit.subscriptionHandle, benefit.subscriptionCode)
                viewModel.unSubResponse.observe(viewLifecycleOwner, observer)
            } else {
                viewModel.sub(service, "", "", benefit.subscriptionHandle, benefit.subscriptionCode, "", "", "")
                viewModel.subResponse.observe(viewLifecycleOwner, observer)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.cancelJobs()
        binding = null
    }

    override fun getErrorType(): String? = null

    override fun getGoogleAnalyticsScreenName(): String = "Telco One | Landline Add-On"

    override fun logFirebaseEvent() {}
}
