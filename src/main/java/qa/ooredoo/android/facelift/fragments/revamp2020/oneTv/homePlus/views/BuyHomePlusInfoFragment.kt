package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentBuyHomePlusInfoBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.viewmodels.HomePlusInfoViewModel
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel

/**
 * The customer's details for a new Home Plus (fiber) plan chosen on the plans screen: QID and
 * electricity number, each checked with the server once complete, name, contact number, e-mail
 * and an installation time. Submit applies for the plan; a placed order opens the success screen.
 */
class BuyHomePlusInfoFragment : RootFragment() {

    private lateinit var binding: FragmentBuyHomePlusInfoBinding
    private val viewModel by viewModels<HomePlusInfoViewModel>()
    private var selectPlan: OoredooOneBasePlanModel? = null
    private var isQidValid = false
    private var isElectricityValid = false
    private var times: List<String> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBuyHomePlusInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectPlan = arguments?.getSerializable("selectPlan") as? OoredooOneBasePlanModel
        val serviceNumber = arguments?.getString("serviceNumber").orEmpty()
        binding.tvPlansTitle.text = selectPlan?.name
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }

        binding.etQID.editText?.doAfterTextChanged {
            isQidValid = false
            if (it.toString().length == 11) viewModel.validateQID(it.toString())
            validateBtn()
        }
        binding.etElectricity.editText?.doAfterTextChanged {
            isElectricityValid = false
            if (it.toString().isNotEmpty()) viewModel.validateElectricityNumber(it.toString())
            validateBtn()
        }
        binding.etName.editText?.doAfterTextChanged { validateBtn() }
        binding.etContactNumber.editText?.doAfterTextChanged { validateBtn() }
        binding.etEmail.editText?.doAfterTextChanged { validateBtn() }

        viewModel.validateQIDLiveData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                isQidValid = it.data.result
                binding.imgQIDVerify.visibility = if (isQidValid) View.VISIBLE else View.GONE
            } else if (it is Resource.Error) {
                isQidValid = false
                showFailureMessage(it.exception)
            }
            validateBtn()
        }
        viewModel.validateElectricityNumberLiveData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                isElectricityValid = it.data.result
                binding.ivElectricityCorrect.visibility = if (isElectricityValid) View.VISIBLE else View.GONE
            } else if (it is Resource.Error) {
                isElectricityValid = false
            }
            validateBtn()
        }
        viewModel.fetchAppointment.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                times = it.data.appointmentSlotsList?.map { slot -> slot.band } ?: emptyList()
                binding.spinnerTime.adapter =
                    ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, times)
                validateBtn()
            }
        }
        viewModel.fetchAppointmentOperation("", "", "")

        viewModel.applyFiberPlanLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    if (it.data.result) {
                        activity?.supportFragmentManager?.beginTransaction()?.replace(
                            R.id.frame_dashboard,
                            HomePlusSuccessFragment.newInstance(it.data.mainSRNumber, selectPlan, serviceNumber, null, "HOME_PLUS")
                        )?.commit()
                    } else {
                        showFailureMessage(it.data.alertMessage)
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        }

        binding.btnValidate.setOnClickListener {
            viewModel.applyForFiberPlan(
                text(binding.etElectricity.editText?.text), text(binding.etQID.editText?.text),
                text(binding.etName.editText?.text), text(binding.etContactNumber.editText?.text),
                text(binding.etEmail.editText?.text), times.getOrNull(binding.spinnerTime.selectedItemPosition).orEmpty(),
                selectPlan?.name.orEmpty()
            )
        }
        validateBtn()
    }

    private fun text(value: CharSequence?) = value?.toString().orEmpty()

    /** Submit is enabled once both numbers are confirmed and every detail and a time are given. */
    private fun validateBtn() {
        binding.btnValidate.isEnabled = isQidValid && isElectricityValid &&
                text(binding.etName.editText?.text).isNotBlank() &&
                text(binding.etContactNumber.editText?.text).isNotBlank() &&
                text(binding.etEmail.editText?.text).isNotBlank() && times.isNotEmpty()
    }

    override fun getErrorType(): String? = null

    override fun getGoogleAnalyticsScreenName(): String = "Home Plus | Customer Details"

    override fun logFirebaseEvent() {}
}
