/*
 * Shows a bottom sheet where the user accepts promise-to-pay terms and confirms, which asks the
 * view model to generate a PIN for the account. The terms checkbox, or the adapter callback, turns
 * the confirm button's look and enabled state on or off. Confirming starts an observer on the view
 * model's LiveData, which shows a progress dialog while loading and an error dialog on failure. On
 * success it dismisses the sheet and replaces the bills frame with the PIN verification screen,
 * carrying the service number, account number, amount and suspension flag along.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.PromiseToPayTermsAndConditionBottomBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models.PromiseToPayGenerateOtpViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.TermsAndCondition
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.ui.fragments.ProgressDialogFragment

class PromiseToPayBottomSheetFragment : BottomSheetDialogFragment(),
    PromiseToPayTermsAndConditionsAdapter.OnItemClickListener {
    /**
     * The view model is scoped to this fragment, so its LiveData lasts only as long as this sheet
     * does.
     */
    private val viewModel by viewModels<PromiseToPayGenerateOtpViewModel>()
    private var binding: PromiseToPayTermsAndConditionBottomBinding? = null
    private lateinit var serviceNumber: String
    private lateinit var accountNumber: String
    /**
     * Running count of accepted terms, raised and lowered by the adapter callback and compared
     * against the list size.
     */
    private var termsCount = 0
    private var isAgreeTermsAndCondition: Boolean = false
    private var termsAndConditionsList: ArrayList<TermsAndCondition> = ArrayList()
    /**
     * Holds the progress dialog that is currently shown; null means none is shown, so showProgress
     * will create one.
     */
    private var progressDialogFragment: ProgressDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            PromiseToPayTermsAndConditionBottomBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If an argument is missing, Kotlin's nullable toString turns it into the text "null"
        // instead of throwing.
        serviceNumber = arguments?.getString("SERVICE_NUM").toString()
        accountNumber = arguments?.getString("ACCOUNT_NUM").toString()
        binding?.needMoreTimeText?.text=Localization.getString("promiseToPay.home.label.needMoreTime","")
        binding?.activateText?.text=Localization.getString("promiseToPay.home.label.title","")
        binding?.promiseToPayBtn?.text=Localization.getString("promiseToPay.home.cta.confirm","")
        binding?.cancelText?.text=Localization.getString("promiseToPay.home.cta.cancel","")
        binding?.termsAndConditionLayout?.p2pTermsAndConditionsTitle?.text=Localization.getString("promiseToPay.home.label.termsAndConditionTitle","")
        binding?.termsAndConditionLayout?.p2pTermsAndConditionDes?.text=Localization.getString("promiseToPay.home.label.termsAndConditionDescription","")
        binding?.termsAndConditionLayout?.p2pAgreeTxt?.text=Localization.getString("promiseToPay.home.cta.termsAndConditionAgree","")

        binding?.termsAndConditionLayout?.p2pTermsCheckBox?.setOnClickListener {
            // isChecked is read after the click has toggled it, so it reflects the new state of
            // the box.
            if (binding?.termsAndConditionLayout?.p2pTermsCheckBox != null && binding?.termsAndConditionLayout?.p2pTermsCheckBox?.isChecked!!) {
                binding?.promiseToPayBtn?.background =
                    ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.eshop_rounded_button,
                        null
                    )
                binding?.promiseToPayBtn?.isEnabled = true

            } else {
                binding?.promiseToPayBtn?.background =
                    ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.eshop_gray_add_cart_button,
                        null
                    )
                binding?.promiseToPayBtn?.isEnabled = false
            }
        }

        binding?.closeIV?.setOnClickListener {
            dismiss()

            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                    this.putString("environment", Utils.getEnvironment())
                    this.putString("clicked_item", "homepage::pay-bill::p2p::cancel")
                })
        }

        binding?.cancelText?.setOnClickListener {
            dismiss()

            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                    this.putString("environment", Utils.getEnvironment())
                    this.putString("clicked_item", "homepage::pay-bill::p2p::cancel")
                })
        }

        binding?.promiseToPayBtn?.setOnClickListener {
            // Each tap asks for a new PIN, so repeated taps send repeated requests.
            viewModel.generatePin(accountNumber)
            // Clearing earlier observers first stops repeated taps from stacking observers that
            // would each show dialogs and navigate.
            viewModel.requestP2pPinLiveData.removeObservers(viewLifecycleOwner)
            // LiveData hands its latest value to a newly active observer, so a state already
            // posted by generatePin is still received.
            viewModel.requestP2pPinLiveData.observe(viewLifecycleOwner) { ds ->
                if (ds is Resource.Loading)
                    showProgress()
                else if (ds is Resource.Success) {
                    hideProgress()
                    // The sheet is closed before navigating, so it is not left over the
                    // verification screen.
                    dismiss()
                    val bundle =
                        Bundle().apply {
                            putString("SERVICE_NUM", serviceNumber)
                            putString("ACCOUNT_NUM", accountNumber)
                            putString("Message", ds.data.alertMessage)
                            // The amount is passed on exactly as received and may be null.
                            putString("AMOUNT", arguments?.getString("AMOUNT"))
                            // getBoolean falls back to false, so the flag is always copied
                            // whenever arguments exist.
                            arguments?.getBoolean("IS_SUSPENDED", false)
                                ?.let { flag -> putBoolean("IS_SUSPENDED", flag) }
                        }
                    val futureStudioFragment = PromiseToPayVerifyPinFragment()
                    futureStudioFragment.arguments = bundle

                    // addToBackStack lets Back return from the verification screen to the previous
                    // bills content in frame_bills.
                    activity?.supportFragmentManager
                        ?.beginTransaction()
                        ?.replace(R.id.frame_bills, futureStudioFragment)
                        ?.addToBackStack(null)
                        ?.commit()
                } else if (ds is Resource.Error) {
                    hideProgress()
                    Utils.showErrorDialog(requireContext(), ds.exception)
                }

            }

            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                    this.putString("environment", Utils.getEnvironment())
                    this.putString("clicked_item", "homepage::pay-bill::p2p::start")
                })
        }

    }

    // The confirm button is enabled only once every term has been accepted.
    override fun onItemTermsAndConditionClick(position: Int) {
        // Position 0 counts as accepting a term and any other position counts as withdrawing one.
        // With two terms, the first position-0 click gives a count of 1 and the button stays
        // disabled, while the second gives 2, which matches the size and enables it.
        if (position == 0) {
            termsCount++
            isAgreeTermsAndCondition = true
            if (termsCount == termsAndConditionsList.size) {

                binding?.promiseToPayBtn?.background =
                    ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.eshop_rounded_button,
                        null
                    )
                binding?.promiseToPayBtn?.isEnabled = true
            } else {
                binding?.promiseToPayBtn?.background =
                    ResourcesCompat.getDrawable(
                        requireContext().resources,
                        R.drawable.eshop_gray_add_cart_button,
                        null
                    )
                binding?.promiseToPayBtn?.isEnabled = false
            }
        } else {
            // Any withdrawal lowers the count and disables the button, whatever the count was
            // before.
            termsCount--
            isAgreeTermsAndCondition = false
            binding?.promiseToPayBtn?.background =
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.eshop_gray_add_cart_button,
                    null
                )
            binding?.promiseToPayBtn?.isEnabled = false

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, every binding?. call does nothing, so late callbacks do not touch views.
        binding = null
    }

    fun showProgress() {
        try {
            // This guard keeps a second dialog from opening while one is already showing.
            if (progressDialogFragment == null) {
                progressDialogFragment = ProgressDialogFragment.newInstance()
                progressDialogFragment?.show(requireFragmentManager(), "nothing")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideProgress() {
        try {
            // dismissAllowingStateLoss still works after the host's state has been saved, where a
            // plain dismiss would throw.
            progressDialogFragment?.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The field is cleared even if dismissal failed, so the next showProgress creates a fresh
        // dialog.
        progressDialogFragment = null
    }
}
