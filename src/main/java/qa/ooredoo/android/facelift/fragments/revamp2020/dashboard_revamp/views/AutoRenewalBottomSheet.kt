/*
 * Shows a bottom sheet where the user chooses between a one-time and an auto-renewing purchase of
 * an add-on tariff. The tariff comes from the fragment arguments, and the selected service comes
 * from the hosting activity's intent. Tapping an option toggles two flags and rewrites the price
 * label. Proceed passes the auto-renewal choice to the parent MoreAddOnsDetailsFragment, logs an
 * add_to_cart event and closes the sheet. The sheet also observes the view model's prepaid and
 * postpaid provisioning results and sends each to one handler, which shows dialogs, logs Firebase
 * and Adjust events, or starts OfferPinActivity, whose result returns through onActivityResult.
 * Because of its casts, the sheet needs that parent fragment and a DashboardRevampActivity host.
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
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.BottomSheetAutoRenewalBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.MoreAddOnsDetailsViewModel
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse

class AutoRenewalBottomSheet : OoredooBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy. Every access uses a safe call, so work done
     * after the clear does nothing instead of throwing.
     */
    private var binding: BottomSheetAutoRenewalBinding? = null
    /**
     * Mirrors which option card was tapped last. Both flags are false until the programmatic click
     * in onViewCreated.
     */
    private var oneTimeFlag: Boolean = false
    private var autoRenewalFlage: Boolean = false
    private val viewModel: MoreAddOnsDetailsViewModel by viewModels()
    private var product: Product? = null
    private var tariff: Tariff? = null
    private var service: Service? = null
    /**
     * Receives "one time" or "recurring" from the option click handlers.
     */
    private var subscription: String? = null
    /**
     * Written each time the add_to_cart event is built, just before it is put into the item
     * bundle.
     */
    private var itemCategory3: String = ""
    /**
     * Filled from the "INDEX" argument and later parsed with toInt, so it must hold a whole number
     * such as "2".
     */
    private var selectedProductIndex: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetAutoRenewalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tariff uses a hard cast, so a missing "tariff" argument throws here. The product
        // uses a safe cast and may stay null, which only skips the add_to_cart event.
        tariff = arguments?.getSerializable("tariff") as Tariff
        product = arguments?.getSerializable("product") as? Product
        // The service is read from the host activity's intent rather than from the arguments, and
        // a missing extra throws at this cast.
        service = activity?.intent?.getSerializableExtra("selectedService") as Service
        // The !! makes the "INDEX" argument mandatory.
        selectedProductIndex = arguments?.getString("INDEX")!!

        binding?.apply {
            tvName.text = tariff?.name
            // This label is replaced straight away by the default one-time click, which applies
            // the locale order.
            tvPrice.text = getString(R.string.qr) + " " + tariff?.price
            tvDesc.text = tariff?.description
            tvOneTimeDesc.text =
                getString(R.string.subscribe_to_benefit_from_this_add_on_for_this_time_only)
            tvAutoRenewalDesc.text =
                getString(R.string.renew_your_subscription_to_this_add_on_automatically_every_month)

            viewOneTime.setOnClickListener {
                // Each click sets this flag and clears the other, so at most one of the two flags
                // is true.
                oneTimeFlag = true
                autoRenewalFlage = false
                if (oneTimeFlag) {
                    btnProceed.isEnabled = true
                    btnProceed.setBackgroundResource(R.drawable.solid_btn_curved)
                    ivSelectOneTime.setImageResource(R.drawable.select_addon)
                    viewOneTime.setBackgroundResource(R.drawable.select_layout)
                    ivAutoRenewal.setImageResource(R.drawable.unselect_addaon)
                    viewAutoRenewal.setBackgroundResource(R.drawable.un_select_layout)
                    subscription = "one time"
                    // For a price of 10, Arabic places the amount before the qr string, and other
                    // locales place the qr string first.
                    if (Localization.isArabic(requireContext())) {
                        tvPrice.text = tariff?.price + " " + getString(R.string.qr)
                    } else
                        tvPrice.text = getString(R.string.qr) + " " + tariff?.price
                }
            }

            viewAutoRenewal.setOnClickListener {
                autoRenewalFlage = true
                oneTimeFlag = false
                if (autoRenewalFlage) {
                    btnProceed.isEnabled = true
                    btnProceed.setBackgroundResource(R.drawable.solid_btn_curved)
                    ivSelectOneTime.setImageResource(R.drawable.unselect_addaon)
                    viewOneTime.setBackgroundResource(R.drawable.un_select_layout)
                    ivAutoRenewal.setImageResource(R.drawable.select_addon)
                    viewAutoRenewal.setBackgroundResource(R.drawable.select_layout)
                    // This marks the renewing choice. The price label then gains the slash_monthly
                    // suffix in both locale orders.
                    subscription = "recurring"
                    if (Localization.isArabic(requireContext())) {
                        tvPrice.text = tariff?.price + " " + getString(R.string.qr) + " " + getString(
                            R.string.slash_monthly
                        )
                    } else
                        tvPrice.text = getString(R.string.qr) + " " + tariff?.price + " " + getString(
                            R.string.slash_monthly
                        )
                }
            }

            // The flags start false, so this click makes one-time the default choice and enables
            // Proceed. It also sets the locale-dependent price text. A second call keeps the
            // choice selected.
            viewOneTime.performClick()

            // The renewal card stays hidden unless the tariff has at least one renewal option.
            // Proceed later reads this visibility to decide whether the flag is used at all.
            tariff?.renewalOptionList?.let {
                if (it.isNotEmpty()) {
                    cardRenewal.visibility = View.VISIBLE
                }
            }
        }

        // The prepaid and postpaid streams share one handler. A null value shows the generic
        // service error without reaching it.
        viewModel.provisionPrepaidServiceLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                Utils.showErrorDialog(context, getString(R.string.serviceError))
            } else
                handelProvisionServiceResponse(it)
        }
        viewModel.provisionPostpaidServiceLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                Utils.showErrorDialog(context, getString(R.string.serviceError))
            } else
                handelProvisionServiceResponse(it)
        }

        binding?.btnProceed?.setOnClickListener {
            // When the card is hidden, false is sent even if the auto-renewal flag is set, so a
            // tariff without renewal options is always bought one-time.
            if (binding?.cardRenewal?.visibility == View.VISIBLE) {
                (parentFragment as MoreAddOnsDetailsFragment).subscribeAutoRenewal(
                    autoRenewalFlage
                )
            } else
                (parentFragment as MoreAddOnsDetailsFragment).subscribeAutoRenewal(false)

            // The analytics event needs both tariff and product, so a sheet opened without a
            // product logs nothing here.
            tariff?.let {
                product?.let { it1 ->
                    triggerAddToCartEvent(
                        it,
                        it1
                    )
                }
            }
            dismiss()
        }
        binding?.imgClose?.setOnClickListener {
            dismiss()
        }

        // A screen view is logged once per view creation, and only when the tariff has a name.
        tariff?.name?.let { triggerScreenViewEvent(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Shows the loading dialog, ignoring any failure to do so, then builds the request.
     * Auto-renewal with a non-null option list uses the first option's renewal code; otherwise the
     * tariff's own code is used. Missing values become empty strings. Prepaid services send the
     * service group, while any other service, including a null one, goes to the postpaid call with
     * the subscription handle.
     */
    private fun provisionService(isAutoRenewalChecked: Boolean) {
        try {
            Utils.showLoadingDialog(context)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var subscriptionCode = ""
        val subscriptionHandle = tariff?.subscriptionHandle ?: ""

        if (tariff?.renewalOptionList != null && isAutoRenewalChecked) {
            subscriptionCode = tariff?.renewalOptionList!![0].renewalSubscriptionCode!!
        } else
            subscriptionCode = tariff?.subscriptionCode ?: ""
        val serviceNumber = service?.serviceNumber ?: ""
        val serviceGroup = tariff?.serviceGroup ?: ""

        if (service?.prepaid == true) {
            viewModel.provisionToPrepaidService(
                serviceNumber,
                serviceGroup,
                subscriptionCode
            )
        } else {
            viewModel.provisionToPostpaidService(
                serviceNumber,
                subscriptionHandle,
                subscriptionCode
            )
        }
    }

    /**
     * The loading dialog is dismissed first. Then the operation code picks the path: 1000 to 1004
     * end there, 1006 starts the PIN screen, and otherwise the result flag chooses between the
     * success and failure flows. Any exception thrown inside falls back to the generic error
     * dialog.
     */
    private fun handelProvisionServiceResponse(provisionServiceResponse: ProvisionServiceResponse?) {
        if (provisionServiceResponse != null) {
            try {
                Utils.dismissLoadingDialog()
                // Operation codes 1000 to 1004 need no further handling here
                if ("1000".equals(provisionServiceResponse.operationCode, true)) {
                } else if ("1001".equals(provisionServiceResponse.operationCode, true)) {
                } else if ("1002".equals(provisionServiceResponse.operationCode, true)) {
                } else if ("1003".equals(provisionServiceResponse.operationCode, true)) {
                } else if ("1004".equals(provisionServiceResponse.operationCode, true)) {
                } else if ("1006".equals(provisionServiceResponse.operationCode, true)) {
                    // These extras tell OfferPinActivity to treat the request as a postpaid add-on
                    // provisioning and to show the response's alert message.
                    val intent = Intent(requireContext(), OfferPinActivity::class.java)
                    intent.putExtra("number", service?.serviceNumber ?: "")
                    intent.putExtra("type", "")
                    intent.putExtra("isAddon", true)
                    intent.putExtra(
                        "operationName",
                        "ProvisionToPostpaidService"
                    )
                    // The same 1101 is passed as an extra and as the request code, and
                    // onActivityResult matches on it.
                    intent.putExtra("requestCode", 1101)
                    intent.putExtra("message", provisionServiceResponse.alertMessage)
                    startActivityForResult(
                        intent,
                        1101
                    )
                } else if (provisionServiceResponse.result) {
                    Utils.dismissLoadingDialog()
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.sub_track,
                        Utils.getFirebaseDynamicParams("Success", "Addons", tariff?.name ?: "")
                    )
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.subscribe,
                        Utils.getFirebaseSubscriptionsParams(
                            service?.serviceNumber ?: "",
                            tariff?.name ?: ""
                        )
                    )

                    // A prepaid or unknown service gets the first token. Only an explicit postpaid
                    // service (prepaid == false) gets the second.
                    val event =
                        if (service?.prepaid != false) AdjustEvent("uwxjbn") else AdjustEvent("tb2awm")
                    event.addCallbackParameter("name", tariff?.name ?: "")
                    event.addCallbackParameter("bundle", tariff?.name ?: "")
                    // The parameter is added only when a user is found. It takes the first
                    // account's first service number and passes it through AES256withSecret, not
                    // the number of the provisioned service.
                    if (Utils.getUserByMSISDN() != null) {
                        event.addCallbackParameter(
                            "MSISDN",
                            AeSimpleSHA1.AES256withSecret(Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber)
                        )
                    }
                    event.addCallbackParameter("payment_option", "")
                    // A price of "10" gives revenue 10.0 QAR. A non-numeric or null price throws
                    // here, after both Firebase events were logged, and the generic catch then
                    // shows the service error.
                    event.setRevenue(tariff?.price!!.toDouble(), "QAR")
                    event.setOrderId("0")
                    Adjust.trackEvent(event)

                    val dialog =
                        MyDialog(context).setMessage(provisionServiceResponse.alertMessage)
                    // The close button dismisses the dialog and broadcasts "Unsubscribed". The
                    // dismiss listener also broadcasts it and then closes this sheet.
                    dialog.setCancelText(resources.getString(R.string.close_label))
                        .setCancelListener(
                            View.OnClickListener {
                                dialog.dismiss()
                                val i = Intent()
                                i.action = "Unsubscribed"
                                activity?.sendBroadcast(i)
                            })
                    dialog.setOnDismissListener {
                        val i = Intent()
                        i.action = "Unsubscribed"
                        activity?.sendBroadcast(i)
                        dismiss()
                    }

                    dialog.show()
                } else {
                    Utils.dismissLoadingDialog()

                    // A failed provisioning is tracked with the same sub_track event as a success
                    // but labelled "Fail". The server's alert message is then shown as the error.
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.sub_track,
                        Utils.getFirebaseDynamicParams("Fail", "Addons", tariff?.name ?: "")
                    )
                    MyDialog(context)
                    Utils.showErrorDialog(context, provisionServiceResponse.alertMessage)
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
                Utils.dismissLoadingDialog()
                Utils.showErrorDialog(context, getString(R.string.serviceError))

            } catch (e: Exception) {
                e.printStackTrace()
                Utils.dismissLoadingDialog()
                Utils.showErrorDialog(context, getString(R.string.serviceError))

            }
        } else {
            // Reached when the handler gets a null response directly. The observers filter null
            // themselves.
            Utils.dismissLoadingDialog()
            Utils.showErrorDialog(context, getString(R.string.serviceError))

        }

    }

    /**
     * Request 1101 with RESULT_OK and data reads a NetflixResponse. On success it opens the
     * partner page with the response token in a browser and finishes the host activity. Request
     * 1102 with RESULT_OK requires data and shows its alert message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val response: NetflixResponse = data.getSerializableExtra("data") as NetflixResponse
                if (response.result) {
                    // Both branches produce the same address, which carries the response token.
                    val url =
                        if ("apigeeStaging" == "prod" || "apigeeStaging" == "developmentProd") "https://www.netflix.com/partner/home?ptoken=${response.token}" else "https://www.netflix.com/partner/home?ptoken=${response.token}"
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                    startActivity(browserIntent)

                    activity?.finish()
                }
            }
        } else if (requestCode == 1102 && resultCode == Activity.RESULT_OK) {
            val response: ProvisionServiceResponse =
                data!!.getSerializableExtra("data") as ProvisionServiceResponse
            val dialog =
                MyDialog(context).setMessage(response.alertMessage)
            dialog.setCancelText(resources.getString(R.string.close_label))
                .setCancelListener(
                    View.OnClickListener {
                        dialog.dismiss()
                        val i = Intent()
                        i.action = "Unsubscribed"
                        activity?.sendBroadcast(i)
                    })
            // Unlike the success dialog in the handler, dismissing this one pops the navigation
            // stack back to dashboard_home instead of dismissing the sheet.
            dialog.setOnDismissListener {
                val i = Intent()
                i.action = "Unsubscribed"
                activity?.sendBroadcast(i)
                findNavController().popBackStack(R.id.dashboard_home, false)
            }

            dialog.show()
        }
    }

    /**
     * The base class hook is left empty, so this sheet adds no delayed progress hiding.
     */
    override fun hideProgressDelay() {}

    /**
     * Builds the standard screen parameters for the add-on detail screen and Addons class, then
     * adds the add-on name as "label".
     */
    private fun triggerScreenViewEvent(addonName: String) {
        val bundle = Utils.getFirebaseScreenParams(
            FirbaseScreenNameIDs.addonDetail.value,
            FirebaseScreenClassIDs.Addons.value
        )

        bundle.putString("label", addonName)
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            bundle
        )
    }

    /**
     * Builds a single-item add_to_cart payload. The category is "one_time" unless the auto-renewal
     * card was tapped last, because the sheet selects one-time by default. The index comes from
     * the "INDEX" argument, so "2" becomes 2. Both the brand and the selected MSISDN type come
     * from the host DashboardRevampActivity's userType.
     */
    private fun triggerAddToCartEvent(tariff: Tariff, selectedTab: Product) {
        val items: ArrayList<Bundle> = ArrayList()

        itemCategory3 = if (oneTimeFlag) {
            "one_time"
        } else {
            "auto_renewal"
        }


        val firebaseEventParams = Bundle().apply {
            putString(
                "item_id",
                tariff.crmTariffId.toString()
            )
            putString("item_name", tariff.name)
            putString("currency", "QAR")
            putInt("index", selectedProductIndex.toInt())
            putString("item_brand", (activity!! as DashboardRevampActivity).userType)
            putString("item_category", "addons")
            putString("item_category2", selectedTab.productName)
            putString("item_category3", itemCategory3)
            putString("price", tariff.price)
            putString("item_category5", tariff.promoPrice)
        }

        items.add(firebaseEventParams)

        val eventParams = Bundle().apply {
            putParcelableArrayList("items", items)
            putString("environment", Utils.getEnvironment())
            putString("selected_msisdn_type", (activity!! as DashboardRevampActivity).userType)
            putString("step", "addon_final")
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent("add_to_cart", eventParams)
    }

    /**
     * Returns the same layout that the view binding inflates in onCreateView.
     */
    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_auto_renewal
    }
}
