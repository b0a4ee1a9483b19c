/*
 * Lets the user pick how many blocks of credits to buy for a service and then submits the
 * purchase. newInstance packs the block size, the price per block, the block limit and the service
 * into arguments, and onCreate reads them back under the same keys. onViewCreated shows one block
 * and its price and wires the plus and minus buttons, which move the block count tic and the
 * credit total minPurchaseCredit together. Buy runs initViewModel, which sends the total and
 * observes the result: success opens a success dialog and closes this sheet, and error code "1006"
 * goes to the Callback set through setCallback.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.BottomSheetManageCreditBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.SharedViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.EventObserver
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsViewModel
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.ManageOoneCreditsResponse

class MangeBottomDialog : BottomSheetDialogFragment() {

    private lateinit var viewModel: OneDetailsViewModel
    private lateinit var sharedModel: SharedViewModel
    private lateinit var migrateCallback: Callback


    /**
     * Running credit total shown and sent to provisioning; always a whole multiple of
     * xminPurchaseCredit.
     */
    private var minPurchaseCredit = 0
    /**
     * Credits in one block, from the "xminPurchaseCredit" argument; it is also the lowest total
     * the minus button allows.
     */
    private var xminPurchaseCredit: Int? = null
    private var maxBlockOfPurchase = 0
    /**
     * Credit cap, computed in onViewCreated as block size times block limit.
     */
    private var maxBlock = 0
    private var price_minPurchaseCredit: String? = null
    private var service: Service? = null
    /**
     * Number of blocks selected, starting at one; the displayed price is tic times the price per
     * block.
     */
    private var tic = 1
    private lateinit var manageOoneCreditsResponse: ManageOoneCreditsResponse
    private var binding: BottomSheetManageCreditBinding? = null
    private var fragmentView: View? = null

    companion object {
        fun newInstance(minPurchaseCredit: Int, price_minPurchaseCredit: String, maxBlockOfPurchase: Int, service: Service): MangeBottomDialog {
            val bundle = Bundle()
            // The minPurchaseCredit parameter is stored under the "xminPurchaseCredit" key, which
            // onCreate reads into xminPurchaseCredit.
            bundle.putInt("xminPurchaseCredit", minPurchaseCredit)
            bundle.putInt("maxBlockOfPurchase", maxBlockOfPurchase)
            bundle.putString("price_minPurchaseCredit", price_minPurchaseCredit)
            bundle.putSerializable("service", service)
            val mangeBottomDialog = MangeBottomDialog()
            mangeBottomDialog.arguments = bundle
            return mangeBottomDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast needs a "service" argument to be present; newInstance always puts one.
            service = it.getSerializable("service") as Service
            xminPurchaseCredit = it.getInt("xminPurchaseCredit")
            maxBlockOfPurchase = it.getInt("maxBlockOfPurchase")
            price_minPurchaseCredit = it.getString("price_minPurchaseCredit")

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetManageCreditBinding.inflate(inflater, container, false)
        fragmentView = binding?.root
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 for a missing key, so without arguments the cap and every step
        // would be zero.
        maxBlock = xminPurchaseCredit!! * maxBlockOfPurchase
        binding?.mini?.setText(xminPurchaseCredit.toString() + " " + getString(R.string.credit_for))

        minPurchaseCredit = xminPurchaseCredit!!
        // The first price is the raw argument string; later prices are recomputed by parsing it,
        // so it must be an integer string.
        binding?.price?.setText("${price_minPurchaseCredit}" + getString(R.string.qr) + "/" + getString(R.string.month))
        binding?.ivAdd?.setOnClickListener {
            // Adds one more block of credits, up to the allowed maximum
            if (++tic <= maxBlockOfPurchase && minPurchaseCredit <= maxBlock) {
                minPurchaseCredit += xminPurchaseCredit!!
                binding?.mini?.text = "$minPurchaseCredit ${getString(R.string.credit_for)}"
                // Price is blocks times unit price, e.g. 3 × 50 shows 150 followed by the currency
                // and per-month labels.
                binding?.price?.text = "${tic * Integer.parseInt(price_minPurchaseCredit!!)}${getString(R.string.qr)}/${getString(R.string.month)}"
            } else {
                tic--
            }
        }
        binding?.ivMinus?.setOnClickListener {
            // Removes one block of credits, never going below the minimum purchase
            if (tic - 1 >= 0 && minPurchaseCredit > xminPurchaseCredit!!) {
                minPurchaseCredit -= xminPurchaseCredit!!
                tic -= 1
                binding?.mini?.text = "$minPurchaseCredit ${getString(R.string.credit_for)}"
                binding?.price?.text = "${(tic) * Integer.parseInt(price_minPurchaseCredit!!)}${getString(R.string.qr)}/${getString(R.string.month)}"

            }
        }
        binding?.buy?.setOnClickListener {
            // Logs the button click before the purchase request is started.
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Ooredoo One | Buy More Credits"))
            initViewModel()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding so the view is not held after the fragment is destroyed.
        binding = null
    }

    /**
     * Sets the callback that is notified when the purchase needs an OTP check.
     */
    fun setCallback(migrateCallback: Callback) {
        // Must be called before a purchase can fail with code "1006", because migrateCallback is
        // lateinit and reading it unset throws.
        this.migrateCallback = migrateCallback
    }

    /* Public methods for the callback*/
    interface Callback {
        fun onConfirmClick()
        fun onOtpChecked(message: String)
    }

    /** initializing the ViewModel and buying the selected credits*/
    private fun initViewModel() {
        // The provider is scoped to this fragment, so repeated Buy presses get the same view model
        // instance.
        viewModel = ViewModelProvider(this).get(OneDetailsViewModel::class.java)
        // Sends the current credit total as a string; nothing is sent if the service is null.
        service?.let { viewModel.provisionOoredooOneCredits(it, minPurchaseCredit.toString()) }

        viewModel.buyCreditsResponse.observe(viewLifecycleOwner, EventObserver { response ->
            when (response) {

                is Resource.Loading -> {
                    Utils.showLoadingDialog(context)
                }

                is Resource.Success -> {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Ooredoo One | Credits Added"))
                    // Keeps the response in manageOoneCreditsResponse; the success dialog shows
                    // its alertMessage.
                    manageOoneCreditsResponse = response.data

                    Utils.hideLoadingDialog(context)
                    val dialog = SuccessDialogFragment.newInstance(response.data.alertMessage, response.data.alertMessage)
                    activity?.let {
                        dialog.show(it.supportFragmentManager, "SuccessDialogFragment")
                    }

                    // The success dialog is shown through the activity's fragment manager, so it
                    // stays open after this sheet is dismissed.
                    dismiss()
                }

                is Resource.Error -> {
                    Utils.hideLoadingDialog(context)

                    // An empty exception message produces no toast or callback; only the loading
                    // dialog is hidden.
                    if (response.exception.isNotEmpty()) {
                        // Code "1006" sends the message to the callback instead of showing a
                        // toast.
                        if (response.operationCode == "1006") {
                            migrateCallback.onOtpChecked("${response.exception}")
                        } else
                            Toast.makeText(context, "${response.exception}", Toast.LENGTH_SHORT).show()
                    }

                }
            }
        })

    }
}
