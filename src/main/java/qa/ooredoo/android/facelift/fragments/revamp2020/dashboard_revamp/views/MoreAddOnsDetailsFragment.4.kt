package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import qa.ooredoo.android.BuildConfig
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.LiveChatHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentDashboardMoreAddOnsDetailsBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.custom.SubscribeDialog
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.cpi.CpiDialogFragment
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Subscriber
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.TariffBenefit
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse

class MoreAddOnsDetailsFragment : RootFragment(),
    SubscribeDialog.OnOtpRequiredListener {

    private var product: Product? = null
    private var service: Service? = null
    private var tariff: Tariff? = null
    /**
     * Forwarded as a string under "INDEX" to the auto-renewal sheet and the success screen.
     */
    private var selectedTariffIndex: Int = 0
    private lateinit var dialog: MyDialog
    private var response: ProvisionServiceResponse? = null
    /**
     * Forwarded to the success screen as "isFromAutoRenewed".
     */
    private var isFromAutoRenewed: Boolean = false
    private var isAutoRenewalChecked: Boolean = false

    private var requiredEmail: String? = null
    private lateinit var auth: FirebaseAuth
    private var binding: FragmentDashboardMoreAddOnsDetailsBinding? = null

    var QIDVerification: BroadcastReceiver? = null
    fun openLiveChatSdk() {

        showProgress()
        LiveChatHelper.getTokenForChat(
            SecurePreferences(requireContext()).getString(Constants.ACCESS_TOKEN, "") ?: "",
            Localization.isArabic(requireContext()),
            Utils.isB2BUser(),
            requireActivity(),
            object : LiveChatHelper.ChatTokenCallback {
                override fun onSuccess(chatToken: String) {
                    hideProgress()

                }

                // On a session timeout no message is shown, and progress is still hidden.
                override fun onFailure(errorMessage: String, sessionTimeout: Boolean) {
                    hideProgress()
                    if (!sessionTimeout) {
                        showFailureMessage(errorMessage)
                    }

                }
            })
    }


    /**
     * Returns the first value that is neither null nor blank, or "" for an empty list. For
     * example, values [null, " ", "5GB"] give "5GB".
     */
    private fun getFirstNonEmptyName(list: List<TariffBenefit>): String {
        for (obj in list) {
            if (!obj.value.isNullOrBlank()) {
                return obj.value
            }
        }
        return ""
    }


    private fun appleWatch() {
        showProgress()
        val firebaseDatabase= FirebaseDatabase.getInstance()
        // Passing true forces a fresh ID token instead of a cached one.
        auth.currentUser?.getIdToken(true)
            .addOnCompleteListener { tokenTaks ->
                if (!tokenTaks.isSuccessful){
                    return@addOnCompleteListener
                }
                // The value is read once; both outcomes only hide the progress indicator.
                val firebaseDataRef = firebaseDatabase.getReference("AppleWatchUrl")
                firebaseDataRef
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onDataChange(snapshot: DataSnapshot) {
                            hideProgress()
                        }

                        override fun onCancelled(error: DatabaseError) {
                            hideProgress()
                        }
                    })
            }
    }

    /**
     * Missing service or tariff are sent as empty strings rather than blocking the call.
     */
    private fun validateActiveAddOn() {
        showProgress()
        getViewModel().validateActiveAddOn(
            service?.serviceNumber ?: "",
            tariff?.subscriptionCode ?: ""
        )
    }

    /**
     * The binding is released here, so it must not be used after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


    fun subscribeToOtherAddOns() {


        // Tariffs with renewal options go to the auto-renewal sheet and skip QID verification
        // here; the tariff, product and index are handed to that sheet.
        if (tariff?.renewalOptionList != null && tariff?.renewalOptionList!!.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putSerializable("tariff", tariff)
            bundle.putSerializable("product", product)
            bundle.putString("INDEX", selectedTariffIndex.toString())
            val bottomSheetAddon = AutoRenewalBottomSheet()
            bottomSheetAddon.arguments = bundle
            bottomSheetAddon.show(childFragmentManager, "AutoRenewal")
        } else {
            // QID verification applies only to MSISDN-login users who are not B2B; everyone else
            // subscribes directly.
            if (Utils.getUserByMSISDN() != null && !Utils.isB2BUser()) {

                val bottomSheetFragment =
                    QIDVerificationBottomSheetFragment.newInstance(service)
                // The callback delivers a string flag; only "1" continues, and any other value
                // ends the flow without subscribing.
                bottomSheetFragment.setCallback { isVerified ->
                    if (isVerified == "1") {
                        tariff?.let { local ->
                            product?.let { local2 ->
                                triggerBeingCheckoutEvent(
                                    local,
                                    local2
                                )

                            }
                        }
                        // Checkout and charged events fire before subscribe(), so they are
                        // recorded even if the subscription later fails.
                        triggerChargedClevertapEvent(tariff?.price, tariff?.description)
                        subscribe()
                    }
                }
                bottomSheetFragment.show(
                    childFragmentManager,
                    QIDVerificationBottomSheetFragment::class.java.name
                )
                tariff?.name?.let { triggerScreenViewQidVerificationEvent(it) }

            } else {
                subscribe()
            }
        }

    }


    fun subscribeToNetflix() {

        // Unlike the add-on flow, verification here depends only on an MSISDN user being present,
        // not on the B2B check.
        if (Utils.getUserByMSISDN() != null) {
            val serviceNumber =
                Service()
            serviceNumber.serviceNumber = service?.serviceNumber ?: ""
            serviceNumber.prepaid = service?.prepaid ?: false

            val bottomSheetFragment =
                QIDVerificationBottomSheetFragment.newInstance(service)
            bottomSheetFragment.setCallback { isVerified ->
                if (isVerified == "1") {
                    tariff?.let { local ->
                        product?.let { local2 ->
                            triggerBeingCheckoutEvent(
                                local,
                                local2
                            )

                        }
                    }

                    triggerChargedClevertapEvent(tariff?.price, tariff?.description)
                    if (Utils.getUser() != null && Utils.getUser().contactInfo != null
                        && Utils.getUser().contactInfo.isUpdateRequired
                    ) {
                        // The first popup option gates the contact-info dialog; when it is
                        // disabled, this branch shows nothing and makes no provisioning call.
                        if (RepositoriesInjector.inMemoryNeedfulThingsRepository()
                                .get().getPopupOptions()[0].isEnabled
                        ) {

                            val bottomSheetFragment =
                                CpiDialogFragment.newInstance(
                                    false
                                )
                            bottomSheetFragment.setCallback(object : CpiDialogFragment.Callback {
                                override fun onSuccess() {
                                    // The dialog is dismissed before provisioning starts, so the
                                    // progress indicator is not hidden behind it.
                                    bottomSheetFragment.dismiss()
                                    callNetflixProvision(service?.serviceNumber, getServiceType())
                                }
                            })
                            bottomSheetFragment.show(childFragmentManager, "")
                        }
                    } else {
                        callNetflixProvision(service?.serviceNumber, getServiceType())
                    }

                }
            }
            bottomSheetFragment.show(
                childFragmentManager,
                QIDVerificationBottomSheetFragment::class.java.name
            )
            tariff?.name?.let { triggerScreenViewQidVerificationEvent(it) }


        } else {

            // With neither a logged-in user nor an MSISDN user, this method does nothing.
            if (Utils.getUser() != null) {
                if (Utils.getUser() != null && Utils.getUser().contactInfo != null
                    && Utils.getUser().contactInfo.isUpdateRequired
                ) {
                    if (RepositoriesInjector.inMemoryNeedfulThingsRepository()
                            .get().getPopupOptions()[0].isEnabled
                    ) {

                        val bottomSheetFragment =
                            CpiDialogFragment.newInstance(
                                false
                            )
                        bottomSheetFragment.setCallback(object : CpiDialogFragment.Callback {
                            override fun onSuccess() {
                                bottomSheetFragment.dismiss()
                                callNetflixProvision(service?.serviceNumber ?: "", getServiceType())
                            }
                        })
                        bottomSheetFragment.show(childFragmentManager, "")
                    }
                } else {
                    callNetflixProvision(service?.serviceNumber ?: "", getServiceType())
                }


            }
        }

    }


    /**
     * Precondition: number must be non-null; the non-null assertion throws otherwise.
     */
    private fun callNetflixProvision(number: String?, telcoId: String) {
        showProgress()
        getViewModel().provisionToNetflix(
            number!!,
            "No",
            "",
            telcoId
        )

    }

    private fun subscribeToThirdPartyService(id: String) {
        showProgress()
        getViewModel().generateOtpForThirdPartyServices(
            id,
            service?.serviceNumber ?: ""
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Netflix provisioning finished: open the partner page with the returned token
        if (requestCode == 1101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val provisionNetflixResponse =
                    data.getSerializableExtra("data") as NetflixResponse?
                if (provisionNetflixResponse!!.result) {
                    val url: String =
                        if (BuildConfig.FLAVOR != "prod" && BuildConfig.FLAVOR != "developmentProd") "https://www.netflix.com/partner/home?ptoken=" + provisionNetflixResponse.token else "https://www.netflix.com/partner/home?ptoken=" + provisionNetflixResponse.token
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(browserIntent)
                    activity?.finish()
                }
            }
        // Subscription finished: go to the sign-up screen or show the result message
        } else if (requestCode == 1102 && resultCode == Activity.RESULT_OK) {

            // This branch requires a result intent carrying a ProvisionServiceResponse under
            // "data".
            val response: ProvisionServiceResponse =
                data!!.getSerializableExtra("data") as ProvisionServiceResponse
            val message = data.getStringExtra("alertMessage")
            // The alert message from the result intent replaces whatever the response carried.
            response.alertMessage = (message)
            // A sign-up URL means the partner needs an extra sign-up step, so the success screen
            // is opened instead of the message dialog.
            if (response.signupURL != null) {
                val signupURL: String? = response.signupURL
                val bundle = Bundle()
                bundle.putString("signup_url", signupURL.toString())
                bundle.putSerializable("tariff", tariff)
                bundle.putSerializable("product", product)
                bundle.putString("FromAddOns", "true")
                bundle.putString("INDEX", selectedTariffIndex.toString())
                bundle.putBoolean("isFromAutoRenewed", isFromAutoRenewed)
                bundle.putBoolean("isAutoRenewedClicked", isAutoRenewalChecked)

                findNavController().navigate(
                    R.id.action_addons_details_to_apple_music_success,
                    bundle
                )
            } else {
                val dialog = MyDialog(context).setMessage(response.alertMessage)
                dialog.setCancelText(resources.getString(R.string.close_label))
                    .setCancelListener {
                        dialog.dismiss()
                        val intentOne = Intent()
                        intentOne.action = ("Unsubscribed")
                        activity?.sendBroadcast(intentOne)

                    }
                // Must be hosted by DashboardRevampActivity; the cast throws otherwise. Popping to
                // dashboard_home keeps that destination on the stack.
                dialog.setOnDismissListener {
                    val intentOne = Intent()
                    intentOne.action = ("Unsubscribed")
                    activity?.sendBroadcast(intentOne)
                    (activity as DashboardRevampActivity).setReCallShahryUsageAPI(true)
                    findNavController().popBackStack(R.id.dashboard_home, false)
                }
                dialog.show()
                // Posted so the event fires after show() returns; if the view is already gone, no
                // event is sent.
                view?.post {
                    triggerScreenViewPurchaseEvent(tariff?.name ?: "")
                }
            }
        }

        // Email returned from the contact-info screen: retry the subscription
        if (requestCode == 8989) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned email is kept before retrying, so the retry can use it.
                this.requiredEmail = data?.getStringExtra("email")
                subscribeToOtherAddOns()
            }
        }

    }

    /**
     * Checks run in order and the first match wins: a prepaid service whose serviceId matches
     * halaGO returns "halago", not "prepaid". Every match except the missing-service case also
     * stores OfferType. For example, a mobileBroadband service returns "mbb" and stores OfferType
     * = "mbb".
     */
    private fun getServiceType(): String {
        if (getCurrentService(service?.serviceNumber ?: "", getUser()) == null) {
            // No matching service falls back to "postpaid" without writing the OfferType
            // preference.
            return "postpaid"
        }
        if (getCurrentService(
                service?.serviceNumber ?: "",
                getUser()
            )!!.serviceId.equals(Constants.CRMIDs.shahrySubscription.toString(), ignoreCase = true)
        ) {
            Utils.setPreference(context, "OfferType", "postpaid")
            return "postpaid"
        }
        if (getCurrentService(
                service?.serviceNumber ?: "",
                getUser()
            )!!.serviceId.equals(Constants.CRMIDs.mobileBroadband.toString(), ignoreCase = true)
        ) {
            Utils.setPreference(context, "OfferType", "mbb")
            return "mbb"
        }
        if (getCurrentService(
                service?.serviceNumber ?: "",
                getUser()
            )!!.serviceId.equals(Constants.CRMIDs.fibreVoice.toString(), ignoreCase = true)
        ) {
            Utils.setPreference(context, "OfferType", "landline")
            return "landline"
        }
        if (getCurrentService(
                service?.serviceNumber ?: "",
                getUser()
            )!!.serviceId.equals(Constants.CRMIDs.halaGO.toString(), ignoreCase = true)
        ) {
            Utils.setPreference(context, "OfferType", "halago")
            return "halago"
        }
        return if (getCurrentService(
                service?.serviceNumber ?: "",
                getUser()
            )!!.prepaid
        ) {
            Utils.setPreference(context, "OfferType", "prepaid")
            "prepaid"
        } else {
            Utils.setPreference(context, "OfferType", "postpaid")
            "postpaid"
        }
    }

    /**
     * The logged-in user takes priority over the MSISDN user; null when neither exists.
     */
    private fun getUser(): Any? {
        if (Utils.getUser() != null) {
            return Utils.getUser()
        } else if (Utils.getUserByMSISDN() != null) {
            return Utils.getUserByMSISDN()
        }
        return null
    }

    /**
     * Any object that is neither a Subscriber nor an AuthenticatedSubscriber, null included,
     * yields null.
     */
    private fun getCurrentService(serviceNumber: String?, `object`: Any?): Service? {
        if (`object` is Subscriber) {
            return getCurrentServiceSubscriber(serviceNumber ?: "", `object`)
        } else if (`object` is AuthenticatedSubscriber) {
            return getCurrentServiceAuthenticatedSubscriber(serviceNumber ?: "", `object`)
        }
        return null
    }
}
