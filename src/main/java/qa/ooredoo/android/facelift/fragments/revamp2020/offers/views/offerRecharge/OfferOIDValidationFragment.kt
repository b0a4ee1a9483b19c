/*
 * Collects an 11-character ID from the user and sends it, together with a service number, to a
 * view model for validation, then returns to the previous screen with a verified flag set. On view
 * creation it clears both verification flags in RechargeOfferPaymentType, reads the number and its
 * type from the arguments, and wires up the proceed button. The button posts a two-element list of
 * number and ID to the prepaid or the postpaid trigger of the view model, chosen by the stored
 * number type. The matching LiveData observer handles the Resource outcome: on a true result it
 * sets that path's flag and pops the back stack, and on any other outcome it shows an error. A
 * screen_view event is logged once the view has been posted to.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.DataHolder
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentOfferOIDValidationBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.QIDValidationViewModel
import qa.ooredoo.selfcare.sdk.model.response.ValidateOwnerOfNumberResponse

class OfferOIDValidationFragment : RootFragment() {
    /**
     * Filled from the arguments. It is the number sent for validation unless a "transfer_From"
     * argument is present, and it is also the screen_view label.
     */
    var selectedNumber: String = ""
    /**
     * Set in onCreateView and cleared in onDestroy, so every access goes through ?. calls.
     */
    private var binding: FragmentOfferOIDValidationBinding? = null
    private val viewModel: QIDValidationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOfferOIDValidationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags are reset on entry, so a verification from an earlier visit does not carry
        // over. Only a true result in an observer below sets one of them again.
        RechargeOfferPaymentType.isQidVerifiedPrepaid = false
        RechargeOfferPaymentType.isQidVerifiedPostpaid = false
        // Falls back to an empty string when the key is absent.
        selectedNumber = arguments?.getString(Constants.SERVICE_NUMBER_KEY, "") as String
        // The stored type is compared with "prepaid" ignoring case, so "Prepaid" also matches. Any
        // other value, including null, takes the postpaid path.
        DataHolder.getInstance().swapNumberType =
            arguments?.getString(Constants.SERVICE_NUMBER_TYPE_KEY) as String
        binding?.btnProceed?.setOnClickListener {
            // Length is counted after trimming, and the trimmed text is sent.
            if (binding?.editQID?.text.toString().trim().length == 11) {
                // Progress is shown before posting. It is cleared by the first emission that
                // reaches the matching observer.
                showProgress()
                if (DataHolder.getInstance().swapNumberType?.equals("prepaid", true) == true) {
                    // When "transfer_From" is present, its value replaces selectedNumber as the
                    // first list element. The !! throws if that value is null.
                    if (requireArguments().containsKey("transfer_From")) {
                        // The list is ordered [number, ID]. postValue hands it to the LiveData
                        // asynchronously on the main thread.
                        viewModel.prepaidValidateOwnerOfNumber.postValue(
                            listOf(
                                requireArguments().getString("transfer_From")!!,
                                binding?.editQID?.text.toString().trim()
                            )
                        )
                    } else {
                        viewModel.prepaidValidateOwnerOfNumber.postValue(
                            listOf(
                                selectedNumber, binding?.editQID?.text.toString().trim()
                            )
                        )
                    }
                } else {
                    // Same choice between "transfer_From" and selectedNumber, but for the postpaid
                    // trigger.
                    if (requireArguments().containsKey("transfer_From")) {
                        viewModel.validateOwnerOfNumber.postValue(
                            listOf(
                                requireArguments().getString("transfer_From")!!,
                                binding?.editQID?.text.toString().trim()
                            )
                        )
                    } else {
                        viewModel.validateOwnerOfNumber.postValue(
                            listOf(
                                selectedNumber, binding?.editQID?.text.toString().trim()
                            )
                        )
                    }
                }
            } else {
                // Shown for any trimmed length other than 11, including empty input. No request is
                // sent in that case.
                Utils.showErrorDialog(requireContext(), getString(R.string.valid_qid))
            }
        }
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.prepaidValidateOwnerOfNumberLiveData.observe(viewLifecycleOwner) {
            // Progress is hidden on every emission, and Loading shows it again, so the spinner
            // follows the latest Resource.
            hideProgress()
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                if (it.data != null) {
                    if (it.data.result) {
                        RechargeOfferPaymentType.isQidVerifiedPrepaid = true
                        // Returns to the previous destination with isQidVerifiedPrepaid now true.
                        findNavController().popBackStack()
                    } else {
                        // The server alert is used only when hasAlert is true and the text is
                        // non-blank after trimming. For example, hasAlert true with "  " falls
                        // back to serviceError.
                        val serviceErrorMessage = if (it.data.hasAlert) {
                            if (it.data.alertMessage.trim().isNotEmpty()) it.data.alertMessage else getString(
                                R.string.serviceError
                            )
                        } else {
                            getString(R.string.serviceError)
                        }
                        Utils.showErrorDialog(requireContext(), serviceErrorMessage)
                    }
                } else {
                    // A Success with null data logs a soc_error event with the generic error text
                    // before the dialog is shown. The postpaid observer below does not log this.
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.soc_error, Utils.getFirebaseDynamicParams(
                            "soc-error", resources.getString(R.string.serviceError)
                        )
                    )
                    Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
                }
            } else if (it is Resource.Error) {
                // Passes the failure to the inherited showFailureMessage.
                showFailureMessage(it.exception)
            }
        }

        // Mirrors the prepaid observer for the postpaid trigger and sets isQidVerifiedPostpaid on
        // a true result.
        viewModel.validateOwnerOfNumberLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                if (it.data != null) {
                    if (it.data.result) {
                        RechargeOfferPaymentType.isQidVerifiedPostpaid = true
                        findNavController().popBackStack()
                    } else {
                        val serviceErrorMessage = if (it.data.hasAlert) {
                            if (it.data.alertMessage.trim().isNotEmpty()) it.data.alertMessage else getString(
                                R.string.serviceError
                            )
                        } else {
                            getString(R.string.serviceError)
                        }
                        Utils.showErrorDialog(requireContext(), serviceErrorMessage)
                    }
                } else {
                    Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
                }
            } else if (it is Resource.Error) {
                showFailureMessage(it.exception)
            }
        }
        binding?.tvBack?.setOnClickListener {
            // Hands off to the activity's back handling rather than popping the nav stack
            // directly.
            requireActivity().onBackPressed()
        }
        // Posting defers the event until the view's message queue runs, after the current setup
        // has finished.
        view.post {
            triggerScreenViewEvent(selectedNumber)

        }
    }

    /**
     * This screen reports no analytics screen name and no error type.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Left empty; screen logging is done by triggerScreenViewEvent.
     */
    override fun logFirebaseEvent() {}

    /**
     * Called with selectedNumber, which is stored as "label" next to the fixed category "QID" on
     * the recharge verification screen parameters.
     */
    private fun triggerScreenViewEvent(productName: String) {
        val logger = FirebaseEventLogger.getInstance()
        val screenParams = Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.rechargeVerification.value,
            FirebaseScreenClassIDs.Recharge.value)
        screenParams.putString("label", productName)
        screenParams.putString("category", "QID")
        logger.logFirebaseEvent("screen_view", screenParams)
    }
}
