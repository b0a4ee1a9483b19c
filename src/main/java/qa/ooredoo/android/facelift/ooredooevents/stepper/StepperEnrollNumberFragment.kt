/*
 * Lets the user pick one of their service numbers and claim a gift with it, for a steps count
 * passed in when the fragment is created. The newInstance method stores that count in the
 * arguments, and the fragment reads it back lazily. The view fills a dropdown from a filtered list
 * of services, and the enroll button sends the steps count and the chosen number to the view
 * model. The fragment then reacts to the view model's claim state with a loading dialog, a jump to
 * the success screen, or an inline error.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.StepperSelectNumberEnrollFragmentBinding
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.SportsDayEnrollmentResponse

class StepperEnrollNumberFragment : StepperBaseFragment() {

    private var _binding: StepperSelectNumberEnrollFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the non-null assertion throws
     * whenever _binding is null.
     */
    private val binding: StepperSelectNumberEnrollFragmentBinding get() = _binding!!
    private val viewModel: StepperEnrollNumberViewModel by viewModels()
    /**
     * Read on first access; missing arguments or a missing key both give 0.
     */
    private val stepsValue by lazy { arguments?.getInt(STEPS_VALUE, 0) ?: 0 }

    companion object {
        private const val STEPS_VALUE = "StepsValue"

        @JvmStatic
        fun newInstance(steps: Int): StepperEnrollNumberFragment {
            val args = Bundle()
            args.putInt(STEPS_VALUE, steps)
            val fragment = StepperEnrollNumberFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StepperSelectNumberEnrollFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disabled so the number can only come from the dropdown selection handler, not from
        // typing.
        binding.actvEnterChooseNumber.isEnabled = false
        binding.spinnerView.setOnClickListener {
            binding.actvEnterChooseNumber.showDropDown()
        }
        binding.actvEnterChooseNumber.typeface =
            if (Localization.isArabic()) Localization.getGESSLight(
                activity
            ) else Localization.getFuturaBook(activity)
        // With a threshold of 9 characters, suggestions never open on their own; the spinner and
        // arrow clicks open the list with showDropDown.
        binding.actvEnterChooseNumber.threshold = 9
        binding.actvEnterChooseNumber.setTextColor(resources.getColor(R.color.grey_text))
        val handler: NumberDropDownAdapter.OnServiceClickListener =
            object : NumberDropDownAdapter.OnServiceClickListener {
                override fun onServiceClicked(serviceNumber: String) {
                    binding.actvEnterChooseNumber.setText(serviceNumber)
                }
            }
        val mNumberDropDownAdapter = NumberDropDownAdapter(
            requireActivity(), R.layout.adapter_number_sport_day,
            sportDayNumbers, handler
        )
        // Runs after the locale-based typeface above, so this call decides the font the field
        // finally shows.
        binding.actvEnterChooseNumber.setTypeface(Localization.getFuturaBook(activity), Typeface.BOLD)
        binding.actvEnterChooseNumber.setAdapter(mNumberDropDownAdapter)

        binding.ivArrow.setOnClickListener {
            binding.actvEnterChooseNumber.isFocusable = true
            binding.actvEnterChooseNumber.showDropDown()
        }
        binding.ivClose.setOnClickListener {
            finishActivity(activity)
        }
        binding.btnEnroll.setOnClickListener {
            val number = binding.actvEnterChooseNumber.text.toString()
            // Empty text means no number was picked, so the error dialog is shown and no claim is
            // sent.
            if (number.isNotEmpty()) {
                viewModel.callClaimGift(stepsValue, number)
            } else {
                Utils.showErrorDialog(this@StepperEnrollNumberFragment.activity,getString(R.string.please_select_number))
            }
        }

        // Tied to viewLifecycleOwner so that updates stop once the view is destroyed and the
        // binding is cleared.
        viewModel.getClaimGiftStateLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                ClaimGiftState.Loading -> {
                    Utils.showLoadingDialog(this@StepperEnrollNumberFragment.context)
                }

                is ClaimGiftState.Success -> {
                    val intent = Intent(activity, StepperOfferSuccessActivity::class.java)
                    // Hides the loading dialog before leaving, since the fragment goes away with
                    // its activity.
                    Utils.hideLoadingDialog(this@StepperEnrollNumberFragment.context)
                    intent.putExtra("extraStepperAlertMessage", state.message)
                    startActivity(intent)
                    // Finishing the host keeps the back button from returning to this screen after
                    // a successful claim.
                    requireActivity().finish()
                }

                is ClaimGiftState.Error -> {
                    binding.errorLayout.visibility = View.VISIBLE
                    binding.tvError.text = state.errorMessage
                    Utils.hideLoadingDialog(this@StepperEnrollNumberFragment.context)
                }

                else -> {
                    binding.errorLayout.visibility = View.GONE
                    Utils.hideLoadingDialog(this@StepperEnrollNumberFragment.context)
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    override fun logFirebaseEvent() {
    }

    override fun onSportsDayEnrollment(response: SportsDayEnrollmentResponse) {
    }

    override fun getErrorType(): String {
        return "Stepper Enrolment Failed"
    }

    /**
     * Builds a new list on every access, keeping, in their original order, services whose id
     * passes isInShahryServiceIds or equals "-999" ignoring case. Throws if allServiceNumbers or
     * any entry in it is null.
     */
    protected val sportDayNumbers: List<Service>
        get() {
            val listItems: List<Service?> = allServiceNumbers!!
            val sportDayNumbers: MutableList<Service> = ArrayList()
            for (number in listItems) {
                val serviceId = number!!.serviceId
                if (isInShahryServiceIds(serviceId))
                    sportDayNumbers.add(number)
                else if (serviceId.equals("-999", true))
                    sportDayNumbers.add(number)
            }
            return sportDayNumbers
        }

    override fun getGoogleAnalyticsScreenName(): String {
        return "Walk & Earn - Select number - Enroll"
    }
}
