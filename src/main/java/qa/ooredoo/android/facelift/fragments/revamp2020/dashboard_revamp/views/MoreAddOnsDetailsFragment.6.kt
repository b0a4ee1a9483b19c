package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.content.Intent
import android.text.TextUtils
import androidx.navigation.fragment.findNavController
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import java.io.Serializable
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.custom.SubscribeDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeprovisionFromPostpaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeprovisionFromPrepaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Add-on details screen: the add-on subscribe, unsubscribe and Netflix de-provisioning flows,
// and the handling of their responses.
class MoreAddOnsDetailsFragment : RootFragment(), SubscribeDialog.OnOtpRequiredListener {

    private var response: ProvisionServiceResponse? = null

    private var service: Service? = null
    private var tariff: Tariff? = null
    private var isAutoRenewalChecked = false
    private var isFromAutoRenewed = false
    private var product: Product? = null

    /**
     * This index is passed to OfferPinActivity as a string under "index".
     */
    private var selectedTariffIndex = 0
    private var renewalOptionID = ""

    private var requiredEmail: String? = null

    private fun deProvisionService() {

        // A failure to show the loader is only printed, so the request still goes out without one.
        try {
            Utils.showLoadingDialog(
                context
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Missing service or tariff fields become empty strings, and the request is still sent.
        val serviceNumber: String = service?.serviceNumber ?: ""
        val subscriptionHandle: String = tariff?.subscriptionHandle ?: ""
        val subscriptionCode: String = tariff?.subscriptionCode ?: ""
        val serviceGroup: String = tariff?.serviceGroup ?: ""

        // A null service or prepaid flag takes the postpaid path. Prepaid requests send
        // serviceGroup, while postpaid ones send subscriptionHandle.
        if (service?.prepaid == true) {

            AsyncReop.deprovisionFromPrepaidService(
                DeprovisionFromPrepaidServiceRequest(
                    serviceNumber,
                    serviceGroup,
                    subscriptionCode
                )
            ).enqueue(object : Callback<ProvisionServiceResponse> {
                override fun onResponse(
                    call: Call<ProvisionServiceResponse>, response: Response<ProvisionServiceResponse>
                ) {
                    if (response.body() == null) {
                        triggerUnsubscribeEvent("failure")
                        Utils.showErrorDialog(context, context!!.getString(R.string.serviceError))
                        return
                    } else {
                        this@MoreAddOnsDetailsFragment.response = response.body()

                        if (this@MoreAddOnsDetailsFragment.response != null && this@MoreAddOnsDetailsFragment.response?.result == true) {
                            triggerUnsubscribeEvent("success")
                        } else {
                            // An "UnAuthorized-Android" response logs no failure event and is not
                            // passed to handelProvisionServiceResponse. Nothing in this callback
                            // dismisses the loading dialog for it.
                            if (this@MoreAddOnsDetailsFragment.response?.operationCode != "UnAuthorized-Android")
                                triggerUnsubscribeEvent("failure")
                        }
                        if (this@MoreAddOnsDetailsFragment.response?.operationCode != "UnAuthorized-Android")
                            handelProvisionServiceResponse(
                                this@MoreAddOnsDetailsFragment.response, "DeprovisionFromPrepaidService"
                            )
                    }
                }

                override fun onFailure(call: Call<ProvisionServiceResponse>, t: Throwable) {
                    triggerUnsubscribeEvent("failure")
                }
            })

        } else {
            AsyncReop.deprovisionFromPostpaidService(
                DeprovisionFromPostpaidServiceRequest(
                    serviceNumber, subscriptionHandle
                )
            ).enqueue(object : Callback<ProvisionServiceResponse> {
                override fun onResponse(
                    call: Call<ProvisionServiceResponse>, response: Response<ProvisionServiceResponse>
                ) {
                    if (response.body() == null) {
                        triggerUnsubscribeEvent("failure")
                        Utils.showErrorDialog(context, context!!.getString(R.string.serviceError))
                        return
                    } else {
                        if (response.body()!!.result)
                            triggerUnsubscribeEvent("success")
                        else {
                            if (response.body()?.operationCode != "UnAuthorized-Android")
                                triggerUnsubscribeEvent("failure")
                        }

                        if (response.body()?.operationCode != "UnAuthorized-Android")
                            handelProvisionServiceResponse(
                                response.body(), "DeprovisionFromPostpaidService"
                            )
                    }
                }

                override fun onFailure(call: Call<ProvisionServiceResponse>, t: Throwable) {
                    triggerUnsubscribeEvent("failure")
                }
            })
        }
    }

    private fun provisionService() {

        try {
            Utils.showLoadingDialog(
                context
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val subscriptionHandle: String = tariff?.subscriptionHandle ?: ""
        var subscriptionCode: String = tariff?.subscriptionCode ?: ""

        val serviceGroup: String = tariff?.serviceGroup ?: ""


        if (tariff?.renewalOptionList != null && isAutoRenewalChecked) {
            // With auto-renewal checked, the first renewal option always replaces the tariff code.
            // This assumes the list has at least one entry.
            subscriptionCode = tariff?.renewalOptionList!![0].renewalSubscriptionCode
        }

        if (tariff?.isEmailVerificationRequired == true && !requiredEmail.isNullOrBlank()) {
            subscriptionCode = "${subscriptionCode}|${requiredEmail}"
        }

        // A chosen change-pack option replaces the subscription code
        if (tariff?.changePackOptionList != null && tariff?.changePackOptionList!!.size != 0 && !TextUtils.isEmpty(
                renewalOptionID
            ) && !renewalOptionID.equals(
                "0",
                true
            )
        ) {
            // Because this runs last, a chosen option also discards the renewal code and the email
            // suffix set above. An empty renewalOptionID, or "0" in any case, means no option was
            // chosen.
            subscriptionCode = renewalOptionID
        }

        // Prepaid provisioning sends serviceGroup, and postpaid sends subscriptionHandle. A null
        // prepaid flag counts as postpaid.
        if (service?.prepaid == true) {
            viewModel.provisionToPrepaidService(service?.serviceNumber ?: "", serviceGroup, subscriptionCode)
        } else {
            viewModel.provisionToPostpaidService(service?.serviceNumber ?: "", subscriptionHandle, subscriptionCode)
        }
    }

    private fun handelProvisionServiceResponse(response: ProvisionServiceResponse?, action: String) {
        if (response != null) {
            try {
                Utils.hideLoadingDialog(requireContext())
                Utils.dismissLoadingDialog()
                // Codes 1000 to 1004 end handling silently once the loader is hidden: no events
                // and no dialog. Other codes, such as 1005, go on to the result check.
                if ("1000".equals(response.operationCode, true)) {
                    return
                }
                if ("1001".equals(response.operationCode, true)) {
                    return
                }
                if ("1002".equals(response.operationCode, true)) {
                    return
                }
                if ("1003".equals(response.operationCode, true)) {
                    return
                }
                if ("1004".equals(response.operationCode, true)) {
                    return
                }
                // Code 1006 hands the flow to OfferPinActivity with the full tariff context. The
                // result comes back under request code 1102, while the "requestCode" extra carries
                // 1101.
                if ("1006".equals(response.operationCode, true)) {
                    val intent = Intent(requireContext(), OfferPinActivity::class.java)
                    intent.putExtra("number", service?.serviceNumber ?: "")

                    intent.putExtra("type", "")
                    intent.putExtra("isAddon", true)
                    intent.putExtra("operationName", action)
                    intent.putExtra("tariff", tariff as Serializable?)
                    intent.putExtra("product", product as Serializable?)
                    intent.putExtra("isAutoRenewedClicked", isAutoRenewalChecked)
                    intent.putExtra("isFromAutoRenewed", isFromAutoRenewed)

                    intent.putExtra("requestCode", 1101)
                    intent.putExtra("message", response.alertMessage)
                    intent.putExtra("index", selectedTariffIndex.toString())

                    // This cast throws if the host is not DashboardRevampActivity. The catch below
                    // then turns that into the generic service error.
                    intent.putExtra(
                        "userType", (activity as DashboardRevampActivity).getUserType()
                    )

                    startActivityForResult(
                        intent, 1102
                    )
                    return
                }


                if (response.result) {
                    Utils.dismissLoadingDialog()
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams(
                            "Success", "Addons", tariff?.name ?: ""
                        )
                    )
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams(
                            service?.serviceNumber?:"", tariff?.name ?: ""
                        )
                    )


                    /*Adjust*/
                    var event = if (service?.prepaid == false)
                        AdjustEvent("<ADJUST_POSTPAID_EVENT_TOKEN>")
                    else AdjustEvent("<ADJUST_PREPAID_EVENT_TOKEN>")
                    event.addCallbackParameter("name", "${tariff?.name ?: ""}")
                    event.addCallbackParameter("bundle", "${tariff?.name ?: ""}")

                    if (Utils.getUserByMSISDN() != null) {
                        event.addCallbackParameter(
                            "MSISDN",
                            AeSimpleSHA1.AES256withSecret(Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber)
                        )
                    }
                    event.addCallbackParameter("payment_option", "")

                    // A null price throws here, after both Firebase events above were already
                    // logged. The catch then shows the service error instead of the success
                    // dialog.
                    event.setRevenue(
                        tariff?.price!!.toDouble(), "QAR"
                    )
                    event.setOrderId("0")
                    Adjust.trackEvent(event)


                    SuccessDialogFragment.newInstance(
                        getString(R.string.success), response.alertMessage
                    ).show(
                        childFragmentManager, "SuccessDialogFragment"
                    )

                    tariff?.name?.let { triggerScreenViewPurchaseEvent(it) }

                    if (product != null) {
                        triggerPurchaseEvent(tariff!!, product!!)
                    }
                    triggerChargedClevertapEvent(tariff?.price, tariff?.description)

                } else {
                    Utils.dismissLoadingDialog()
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams(
                            "Fail", "Addons", tariff?.name ?: ""
                        )
                    )
                    // Any exception from the handling above ends in the generic service error
                    // rather than the response's own message.
                    val dialog = MyDialog(context)
                    Utils.showErrorDialog(context, response.alertMessage)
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
            // A null response also gets the generic service error.
            Utils.dismissLoadingDialog()
            Utils.showErrorDialog(context, getString(R.string.serviceError))
        }
    }

    private var dialog: MyDialog? = null

    private fun callNetflixDeProvision(number: String) {

        showProgress()
        AsyncReop.deProvisioningToNetflix(ServiceNumberRequest(number)).enqueue(object : Callback<NetflixResponse> {
            override fun onResponse(call: Call<NetflixResponse>, response: Response<NetflixResponse>) {

                if (response.body() == null) {
                    hideProgress()

                    showFailureMessage(getString(R.string.serviceError))
                    return
                }

                val response: NetflixResponse? = response.body()
                hideProgress()
                if (response != null) {
                    if (response.result) {
                        // The dialog is kept in a field so its own click callback can dismiss it
                        // before leaving the screen.
                        dialog = Utils.showSuccessDialog(
                            activity, response.alertMessage
                        ) {
                            dialog?.dismiss()

                            findNavController().popBackStack()
                        }
                    } else {
                        // An "UnAuthorized-Android" failure shows no error dialog.
                        if (response.operationCode != "UnAuthorized-Android")
                            Utils.showErrorDialog(activity, response.alertMessage)
                    }
                }
            }

            override fun onFailure(call: Call<NetflixResponse>, t: Throwable) {}
        })
    }

}
