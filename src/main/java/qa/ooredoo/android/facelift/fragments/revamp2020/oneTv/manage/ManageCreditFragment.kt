package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.manage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.android.databinding.OoredooOneManageBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.BreakDownAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsViewModel
import qa.ooredoo.selfcare.sdk.model.OoneCredits
import qa.ooredoo.selfcare.sdk.model.Service

/**
 * The Ooredoo One credits of a line: the total, the Ooredoo One and mobile credits, and the
 * history of credits earned and spent. Add buys more credits (with a PIN when the server asks
 * for one, as on the home screen).
 */
class ManageCreditFragment : RootFragment() {

    private var binding: OoredooOneManageBinding? = null
    private lateinit var service: Service
    private lateinit var viewModel: OneDetailsViewModel
    private lateinit var breakDownAdapter: BreakDownAdapter
    private var credits: OoneCredits? = null

    companion object {
        fun newInstance(service: Service): ManageCreditFragment {
            val args = Bundle()
            args.putSerializable("ServiceNumber", service)
            val fragment = ManageCreditFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        service = requireArguments().getSerializable("ServiceNumber") as Service
        viewModel = ViewModelProvider(this)[OneDetailsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OoredooOneManageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ooredooOneBar?.backBtn?.setOnClickListener { activity?.onBackPressed() }
        breakDownAdapter = BreakDownAdapter(requireContext(), OnRecyclerItemClickListener { })
        binding?.rvBreakDown?.layoutManager = LinearLayoutManager(context)
        binding?.rvBreakDown?.adapter = breakDownAdapter
        binding?.ivAdd?.setOnClickListener { buyCredits() }

        viewModel.manageOoneCreditsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    credits = it.data.ooneCredits
                    credits?.let { c ->
                        binding?.creditPoints?.text = c.totalCredits.toString()
                        binding?.ooredooCredit?.text = c.getOOneCredits().toString()
                        binding?.mobilePoints?.text = c.mobileCredits.toString()
                    }
                    breakDownAdapter.setItems(it.data.ooneCreditsHistory?.toList() ?: emptyList())
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        }
        viewModel.setUserId(service)
    }

    private fun buyCredits() {
        val c = credits ?: return
        val dialog = MangeBottomDialog.newInstance(c.minPurchaseCredit, c.price_minPurchaseCredit ?: "", c.maxBlockOfPurchase, service)
        dialog.setCallback(object : MangeBottomDialog.Callback {
            override fun onOtpChecked(message: String) {
                dialog.dismiss()
                val intent = Intent(requireActivity(), OfferPinActivity::class.java)
                intent.putExtra("number", service.serviceNumber)
                intent.putExtra("type", "")
                intent.putExtra("isAddon", true)
                intent.putExtra("operationName", "ProvisionOoredooOneCredits")
                intent.putExtra("message", message)
                startActivityForResult(intent, 1006)
            }

            override fun onConfirmClick() {
                dialog.dismiss()
                viewModel.setUserId(service)
            }
        })
        dialog.show(childFragmentManager, dialog.tag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1006) {
            SuccessDialogFragment.newInstance("Sucesss", data?.extras?.getString("alertMessage") ?: "")
                .show(childFragmentManager, "SuccessDialogFragment")
            viewModel.setUserId(service)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getErrorType(): String? = null

    override fun getGoogleAnalyticsScreenName(): String = "Telco One | Manage Credit"

    override fun logFirebaseEvent() {}
}
