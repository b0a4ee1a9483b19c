/*
 * Shows a bottom sheet with one tariff's name and monthly price and lets the user choose a renewal
 * option for it. Choosing an option enables the continue button, which hands the option to the
 * parent fragment and closes the sheet. The sheet also observes the view model's provisioning
 * result and branches on its operation code. One code opens a PIN screen whose result returns
 * through onActivityResult. Other successful results log analytics events and show a message
 * dialog that sends an "Unsubscribed" broadcast. The fields tariff, product and selectedOption are
 * filled in onViewCreated and the selection callback, and the later handlers read them.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import qa.ooredoo.android.BuildConfig
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.BottomSheetShahryPackBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.MoreAddOnsDetailsViewModel
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.RenewalOption
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse

class ShahryPackAutoRenewalBottomSheet : OoredooBottomSheetDialogFragment(),
    ShahryPackAutoRenewalAdapter.OnShahryPackRenewalOptionSelectListener {

    private val viewModel: MoreAddOnsDetailsViewModel by viewModels()
    /**
     * Holds the view binding from onCreateView onward; every use goes through a safe call, so a
     * null binding makes UI updates do nothing instead of crashing.
     */
    private var binding: BottomSheetShahryPackBinding? = null
    /**
     * Read from the fragment arguments in onViewCreated; the name and price shown, the renewal
     * options, the analytics parameters and the revenue all come from it.
     */
    private var tariff: Tariff? = null
    private var product: Product? = null
    /**
     * Set only by onShahryPackSelected with a non-null option; a later null selection disables the
     * button but keeps the previous value here.
     */
    private var selectedOption: RenewalOption? = null
    /**
     * Read for the service number and the prepaid flag, but nothing in this class assigns it, so
     * those reads fall back to their defaults.
     */
    private var service: Service? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetShahryPackBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hard cast makes the "tariff" argument required: if it is missing or of another type
        // this throws, while "product" uses a safe cast and may be null.
        tariff = arguments?.getSerializable("tariff") as Tariff
        product = arguments?.getSerializable("product") as? Product
        binding?.tvName?.text = tariff?.getName()
        // The order depends on the language: with a price of 30, Arabic shows "30 <qr> /<month>"
        // and other languages show "<qr> 30/<month>", where the bracketed parts are string
        // resources.
        binding?.tvPrice?.text =
            if (Localization.isArabic()) "${tariff?.getPrice()} ${getString(R.string.qr)} /${
                getString(R.string.month)
            }" else "${getString(R.string.qr)} ${tariff?.getPrice()}/${getString(R.string.month)}"

        // Setup RecyclerView
        binding?.rvRenwalOptions?.layoutManager = LinearLayoutManager(requireContext())
        // An adapter is attached only when the tariff has at least one change-pack option; a null
        // or empty list leaves the RecyclerView without an adapter.
        tariff?.getChangePackOptionList()?.let { options ->
            if (options.isNotEmpty()) {
                val adapter = ShahryPackAutoRenewalAdapter(options, this)
                binding?.rvRenwalOptions?.adapter = adapter
            }
        }

        // Observing with viewLifecycleOwner ties the observer to the sheet's view, so results stop
        // arriving once the view is destroyed. A null response shows the generic service error,
        // and any other response goes to the handler.
        viewModel.provisionPostpaidServiceLiveData.observe(
            viewLifecycleOwner
        ) { response: ProvisionServiceResponse? ->
            if (response == null) {
                Utils.showErrorDialog(context, getString(R.string.serviceError))
            } else {
                handelProvisionServiceResponse(
                    response
                )
            }
        }

        binding?.btnContinue?.setOnClickListener {
            (parentFragment as MoreAddOnsDetailsFragment).changePackMonthSelected(selectedOption)
            dismiss()
        }

        binding?.imgClose?.setOnClickListener {
            dismiss()
        }

    }

    override fun hideProgressDelay() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_shahry_pack
    }

    /**
     * Called by the adapter when the user selects an option. A non-null option is stored and
     * enables continue, and null only disables the button.
     */
    override fun onShahryPackSelected(option: RenewalOption?) {
        if (option != null) {
            selectedOption = option
            binding?.btnContinue?.isEnabled = true
        } else {
            binding?.btnContinue?.isEnabled = false
        }
    }

    /**
     * The loading dialog is dismissed before branching. For the listed operation codes nothing
     * more happens except on 1006. Any other code is decided by getResult(). Exceptions, including
     * a null price at the revenue line, end in the generic service error dialog.
     */
    private fun handelProvisionServiceResponse(provisionServiceResponse: ProvisionServiceResponse?) {
        if (provisionServiceResponse == null) {
            Utils.dismissLoadingDialog()
            Utils.showErrorDialog(context, getString(R.string.serviceError))
            return
        }
        try {
            Utils.dismissLoadingDialog()
            when {
                "1000".equals(
                    provisionServiceResponse.getOperationCode(),
                    ignoreCase = true
                ) -> {
                }

                "1001".equals(
                    provisionServiceResponse.getOperationCode(),
                    ignoreCase = true
                ) -> {
                }

                "1002".equals(
                    provisionServiceResponse.getOperationCode(),
                    ignoreCase = true
                ) -> {
                }

                "1003".equals(
                    provisionServiceResponse.getOperationCode(),
                    ignoreCase = true
                ) -> {
                }

                "1004".equals(
                    provisionServiceResponse.getOperationCode(),
                    ignoreCase = true
                ) -> {
                }

                "1006".equals(
                    provisionServiceResponse.getOperationCode(),
                    ignoreCase = true
                ) -> {
                    // Code 1006 asks for a PIN: OfferPinActivity is started with request code
                    // 1101, which onActivityResult matches. It receives the number, the add-on
                    // flag, the operation name and the response's alert message.
                    val intent = Intent(
                        requireContext(),
                        OfferPinActivity::class.java
                    )
                    intent.putExtra(
                        "number",
                        service?.getServiceNumber() ?: ""
                    )
                    intent.putExtra("type", "")
                    intent.putExtra("isAddon", true)
                    intent.putExtra("operationName", "ProvisionToPostpaidService")
                    intent.putExtra("requestCode", 1101)
                    intent.putExtra("message", provisionServiceResponse.alertMessage)
                    startActivityForResult(intent, 1101)
                }

                else -> {
                    if (provisionServiceResponse.getResult()) {
                        Utils.dismissLoadingDialog()
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.sub_track,
                            Utils.getFirebaseDynamicParams(
                                "Success", "Addons",
                                tariff?.getName() ?: ""
                            )
                        )
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.subscribe,
                            Utils.getFirebaseSubscriptionsParams(
                                service?.getServiceNumber() ?: "",
                                tariff?.getName() ?: ""
                            )
                        )
                        // The first event token is used only when service is non-null and not
                        // prepaid; every other case, including a null service, uses the second
                        // token.
                        val addOnsEvent =
                            if (service != null && service?.getPrepaid() == false) AdjustEvent("tb2awm") else AdjustEvent(
                                "uwxjbn"
                            )
                        addOnsEvent.addCallbackParameter(
                            "name",
                            tariff?.getName() ?: ""
                        )
                        addOnsEvent.addCallbackParameter(
                            "bundle",
                            tariff?.getName() ?: ""
                        )
                        // The hashed MSISDN is taken from the first service of the first account.
                        // An empty list throws, and the generic Exception catch turns that into
                        // the service error dialog.
                        if (Utils.getUserByMSISDN() != null) {
                            addOnsEvent.addCallbackParameter(
                                "MSISDN",
                                AeSimpleSHA1.AES256withSecret(
                                    Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber()
                                )
                            )
                        }
                        addOnsEvent.addCallbackParameter("payment_option", "")
                        // The !! makes a tariff price required here. Without one, the
                        // NullPointerException is caught below and the user sees the service error
                        // instead of the success dialog.
                        addOnsEvent.setRevenue(tariff?.getPrice()!!.toDouble(), "QAR")
                        addOnsEvent.setOrderId("0")
                        Adjust.trackEvent(addOnsEvent)
                        // Both the cancel listener and the dismiss listener send the
                        // "Unsubscribed" broadcast. The cancel listener also dismisses the dialog,
                        // so this flag keeps the broadcast to once per dialog whichever listener
                        // runs first.
                        var unsubscribedSent = false
                        val myDialog =
                            MyDialog(context).setMessage(provisionServiceResponse.getAlertMessage())
                        myDialog.setCancelText(
                            resources.getString(R.string.close_label)
                        ).setCancelListener {
                            myDialog.dismiss()
                            val unSubscribeIntent = Intent()
                            unSubscribeIntent.action =
                                "Unsubscribed"
                            if (!unsubscribedSent) {
                                unsubscribedSent = true
                                activity?.sendBroadcast(unSubscribeIntent)
                            }
                        }
                        myDialog.setOnDismissListener {
                            val unSubscribeIntent = Intent()
                            unSubscribeIntent.action = "Unsubscribed"
                            if (!unsubscribedSent) {
                                unsubscribedSent = true
                                activity?.sendBroadcast(unSubscribeIntent)
                            }
                            // Closing the message dialog also closes this bottom sheet.
                            dismiss()
                        }
                        myDialog.show()
                    } else {
                        Utils.dismissLoadingDialog()
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.sub_track,
                            Utils.getFirebaseDynamicParams(
                                "Fail", "Addons",
                                tariff?.getName() ?: ""
                            )
                        )
                        val myDialog = MyDialog(context)
                        Utils.showErrorDialog(context, provisionServiceResponse.getAlertMessage())
                        return
                    }
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            Utils.dismissLoadingDialog()
            Utils.showErrorDialog(context, getString(R.string.serviceError))
            return
        } catch (e: Exception) {
            e.printStackTrace()
            Utils.dismissLoadingDialog()
            Utils.showErrorDialog(context, getString(R.string.serviceError))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1101 is the PIN screen started for code 1006. When it succeeds with a successful
        // NetflixResponse, the partner URL with the returned token opens in a browser and the
        // hosting activity finishes.
        if (requestCode == 1101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The hard cast requires the result intent to carry a NetflixResponse under
                // "data"; a missing or different extra throws.
                val netflixResponse = data.getSerializableExtra("data") as NetflixResponse
                if (netflixResponse.getResult()) {
                    var url = ""
                    url =
                        if (BuildConfig.FLAVOR != "prod" && BuildConfig.FLAVOR != "developmentProd") "https://www.netflix.com/partner/home?ptoken=" + netflixResponse.getToken() else "https://www.netflix.com/partner/home?ptoken=" + netflixResponse.getToken()
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(browserIntent)
                    activity?.finish()
                }
            }
        } else if (requestCode == 1102 && resultCode == Activity.RESULT_OK) {
            // For request 1102 the result data is required; a null intent throws at the !!.
            val provisionServiceResponse =
                data!!.getSerializableExtra("data") as ProvisionServiceResponse
            val myDialog =
                MyDialog(context).setMessage(provisionServiceResponse.getAlertMessage())
            myDialog.setCancelText(resources.getString(R.string.close_label)).setCancelListener {
                myDialog.dismiss()
            }
            // Dismissing this dialog sends the "Unsubscribed" broadcast on every dismissal, with
            // no once-only flag. It then pops the back stack to dashboard_home, keeping that
            // destination.
            myDialog.setOnDismissListener {
                val unSubscribeIntent = Intent()
                unSubscribeIntent.action = "Unsubscribed"
                activity?.sendBroadcast(unSubscribeIntent)
                findNavController().popBackStack(R.id.dashboard_home, false)
            }
            myDialog.show()
        }
    }
}
