package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.View
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentDashboardMoreAddOnsDetailsBinding
import qa.ooredoo.android.facelift.custom.SubscribeDialog
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardContainerFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.RenewalOption
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Subscriber
import qa.ooredoo.selfcare.sdk.model.Tariff

class MoreAddOnsDetailsFragment : RootFragment(),
    SubscribeDialog.OnOtpRequiredListener {

    private var binding : FragmentDashboardMoreAddOnsDetailsBinding? = null
    private var product: Product? = null
    private var service : Service? = null
    private var tariff: Tariff? = null
    private var renewalOptionID: String = ""
    private var isAutoRenewalChecked: Boolean = false
    private var isFromAutoRenewed = false

    private fun getCurrentServiceSubscriber(
        serviceNumber: String,
        subscriber: Subscriber
    ): Service? {
        val serviceId: String = OoredooOneDashBoardFragment.getServiceId()
        for (account in subscriber.accounts) {
            if (account != null && account.services != null) {
                for (service1 in account.services) {
                    if (service1 != null) {
                        if (ServiceDashboardContainerFragment.openSub) {
                            if (serviceId.isEmpty()) {
                                // Both sides are trimmed of whitespace and control characters
                                // (code <= ' '), but only the stored number; the serviceNumber
                                // argument must already be trimmed.
                                if (service1.serviceNumber.trim { it <= ' ' } == serviceNumber &&
                                    service1.serviceId != null && service1.serviceId == OoredooOneDashBoardFragment.getServiceId()) {
                                    return service1
                                }
                            } else {
                                // Opening a sub-dashboard: take over the stored service id and clear it
                                if (service1.serviceNumber.trim { it <= ' ' } == serviceNumber &&
                                    serviceId == OoredooOneDashBoardFragment.getServiceId()) {
                                    // Clearing openSub here means only the first matching service
                                    // takes over the stored id; later lookups use the id-matching
                                    // branch below.
                                    ServiceDashboardContainerFragment.openSub = false
                                    // This mutates the shared Service object in the subscriber
                                    // model, not a copy.
                                    service1.serviceId = serviceId
                                    OoredooOneDashBoardFragment.setServiceId()
                                    return service1
                                }
                            }
                        } else {
                            if (service1.serviceNumber.trim { it <= ' ' } == serviceNumber &&
                                service1.serviceId != null && service1.serviceId == OoredooOneDashBoardFragment.getServiceId()) {
                                return service1
                            }
                        }
                    }
                }
            }
        }
        // Null when nothing matches; null accounts, null service lists and null services are
        // skipped.
        return null
    }

    private fun getCurrentServiceAuthenticatedSubscriber(
        serviceNumber: String,
        subscriber: AuthenticatedSubscriber
    ): Service? {
        for (account in subscriber.accounts) {
            if (account != null && account.services != null) {
                for (service1 in account.services) {
                    if (service1 != null) {
                        // Matches on number only and ignores the service id, so if a number
                        // appears under several accounts the first one wins.
                        if (service1.serviceNumber.trim { it <= ' ' } == serviceNumber) {
                            return service1
                        }
                    }
                }
            }
        }
        return null
    }

    fun subscribeAutoRenewal(isAutoRenewalChecked: Boolean) {
        this.isAutoRenewalChecked = isAutoRenewalChecked
        // Both flags are set before any QID dialog, so they stay set even if verification is
        // dismissed or fails.
        isFromAutoRenewed = true
        // Postpaid, non-B2B users confirm with QID verification first
        if (service != null && !service!!.prepaid && Utils.getUserByMSISDN() != null && !Utils.isB2BUser()) {
            val tempService = Service()
            tempService.serviceNumber = service?.serviceNumber ?: ""
            tempService.prepaid = false
            val qidVerificationBottomSheetFragment = QIDVerificationBottomSheetFragment.newInstance(service)
            qidVerificationBottomSheetFragment.setCallback {
                // "1" is the success result. Any other result leaves the add-on unprovisioned and
                // gives no feedback here.
                if (it == "1") {
                    // The checkout event needs both tariff and product, but provisioning below
                    // runs even when either is null.
                    val tempTariff = tariff
                    tempTariff?.let {
                        this@MoreAddOnsDetailsFragment.product?.let { it1 ->
                            triggerBeingCheckoutEvent(
                                tempTariff,
                                it1
                            )
                        }
                    }
                    provisionService()
                    triggerChargedClevertapEvent(tariff?.price, tariff?.description)
                }
            }
            qidVerificationBottomSheetFragment.show(
                childFragmentManager,
                QIDVerificationBottomSheetFragment::class.java.name
            )
            tariff?.name?.let { triggerScreenViewQidVerificationEvent(it) }
        } else {
            provisionService()
        }
    }

    fun changePackMonthSelected(changePackOption: RenewalOption?) {
        binding?.changePackSelected?.visibility = View.VISIBLE
        binding?.changePackSelected?.text = changePackOption?.title ?: ""
        // Example: subscriptionCode "ABC" and option id 3 give "ABC:3". A null tariff or option
        // yields the text "null" in its place, e.g. "null:3".
        renewalOptionID = tariff?.subscriptionCode + ":" + changePackOption?.id
    }

    private fun subscribe() {
        provisionService()
    }

    private fun unSubscribe() {
        // These two tariff ids skip QID verification entirely and go through appleWatch().
        if (tariff?.crmTariffId == 30411 || tariff?.crmTariffId == 25144) {
            appleWatch()
        } else if (service != null && !service!!.prepaid && Utils.getUserByMSISDN() != null && !Utils.isB2BUser()) {
            val tempService = Service()
            tempService.serviceNumber = service?.serviceNumber ?: ""
            tempService.prepaid = false
            val qidVerificationBottomSheetFragment =
                QIDVerificationBottomSheetFragment.newInstance(tempService)
            qidVerificationBottomSheetFragment.setCallback {
                if (it == "1") {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_app,
                        Bundle().apply {
                            this.putString(
                                "clicked_item",
                                "addon_detail::" + binding?.tvAddOnsTitle?.text.toString()
                                    .trim()
                                    .lowercase() + "::unsubscribe::QID"
                            )
                            this.putString(
                                "selected_msisdn_type",
                                (activity as? DashboardRevampActivity)?.userType
                            )
                            this.putString("environment", Utils.getEnvironment())
                            this.putString("QID_validation", "successfull")
                        }
                    )
                    triggerChargedClevertapEvent(tariff?.price, tariff?.description)
                    deProvisionService()
                } else {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_app,
                        Bundle().apply {
                            this.putString(
                                "clicked_item",
                                "addon_detail::" + binding?.tvAddOnsTitle?.text.toString()
                                    .trim()
                                    .lowercase() + "::unsubscribe::QID"
                            )
                            this.putString(
                                "selected_msisdn_type",
                                (activity as? DashboardRevampActivity)?.userType
                            )
                            this.putString("environment", Utils.getEnvironment())
                            this.putString("QID_validation", "unsuccessfull")
                        }
                    )
                }
            }
            qidVerificationBottomSheetFragment.show(
                childFragmentManager,
                QIDVerificationBottomSheetFragment::class.java.name
            )
            tariff?.name?.let { triggerScreenViewQidVerificationEvent(it) }
        } else {
            // A null service, prepaid, B2B, or no user found by MSISDN: deprovision without QID
            // verification.
            deProvisionService()
        }
    }

}
