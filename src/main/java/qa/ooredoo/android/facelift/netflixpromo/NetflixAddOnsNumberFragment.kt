/*
 * Takes a promo number from its arguments and shows a terms screen whose continue button works
 * only while the checkbox is ticked, then sends a provisioning request for that number. On success
 * it builds a partner URL from the returned token, sets it as the activity result, opens it and
 * finishes the host activity. Otherwise it shows error dialogs and reports the error. onCreate
 * fills promoMsisdns before onViewCreated wires the button that reads it. The binding lives from
 * onCreateView until onDestroy, and three base-class callbacks are left empty.
 */
package qa.ooredoo.android.facelift.netflixpromo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.UserDelegate
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.NetflixNumberAddonsTermsAndConditionsBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisioningToNetflixRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.NetflixPromoMsisdn
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NetflixAddOnsNumberFragment : NetflixBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy, so the listeners reach the views through safe
     * calls.
     */
    private var binding: NetflixNumberAddonsTermsAndConditionsBinding? = null
    /**
     * Holds the error dialog so that the dialog's own click handler can dismiss it. It is assigned
     * before that handler can run.
     */
    lateinit var myDialog: MyDialog

    /**
     * Set only when the argument is present; the continue button reads it, and reading an unset
     * lateinit throws.
     */
    private lateinit var promoMsisdns: NetflixPromoMsisdn

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NetflixNumberAddonsTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Starts disabled, so provisioning cannot begin until the checkbox is ticked.
            btnContinue.isEnabled = false

            tvTerms.text = Localization.getString("netflix.subscription.terms", "")

            // Opens the terms page in whichever app handles ACTION_VIEW for that address.
            tvTermsLink.setOnClickListener {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://short.example/netflix")
                        )
                )
            }

            cbTermsAndConditions.setOnCheckedChangeListener { _, isChecked ->
                binding?.apply {
                    btnContinue.isEnabled = isChecked
                }
            }

            btnContinue.setOnClickListener {
                // The service type is looked up for the same number and sent along with it.
                callNetflixProvision(promoMsisdns.msisdn, UserDelegate.getServiceType(promoMsisdns.msisdn))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getSerializable yields null when there are no arguments or the key is absent, and the
        // cast runs only otherwise.
        val msisdns = arguments?.getSerializable(EXTRA_NETFLIX_PROMO_MSISDN)
        if (msisdns != null) {
            promoMsisdns = msisdns as NetflixPromoMsisdn
        }
    }

    private fun callNetflixProvision(number: String?, type: String?) {
        showProgress()
        val provisionRequest =
                ProvisioningToNetflixRequest(number!!, "No", "", type!!)
        // Serialized once, so every error path reports the same request text.
        val requestToString = Gson().toJson(provisionRequest)
        val call = AsyncReop.provisioningToNetflix(provisionRequest)
        call.enqueue(object : Callback<NetflixResponse> {
            override fun onResponse(call: Call<NetflixResponse>, response: Response<NetflixResponse>) {


                val body = response.body()
                // A response without a parsed body, such as a non-2xx reply, ends here, and empty
                // strings stand in for the codes.
                if (body == null) {
                    hideProgress()
                    if (isAdded)
                        Utils.showErrorDialog(context, "", "ProvisioningToNetflix", requestToString, response.body()?.operationCode ?: "", response.body()?.operationResult ?: "")
                    return
                }
                body.let {

                    hideProgress()
                    // The reply can arrive after the fragment has left its activity. Progress is
                    // hidden first, then the rest is skipped so no missing context or activity is
                    // used.
                    if (!isAdded) return@let
                    if (it.result) {
                        val intent =
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://www.netflix.com/partner/home?ptoken=" + body.token)
                                )
                        // The result is set before the activity finishes, so the caller receives
                        // the same intent that is opened here.
                        activity!!.setResult(Activity.RESULT_OK, intent)
                        startActivity(intent)
                        finishActivity(activity as Activity)
                    } else {

                        // Replies with operationCode "UnAuthorized-Android" get neither a dialog
                        // nor an error report here.
                        if (it.operationCode != "UnAuthorized-Android") {
                            myDialog = Utils.showErrorDialog(activity, it.alertMessage) { view ->
                                myDialog.dismiss()
                            }

                            // Besides the dialog, the error is reported with the service error
                            // text, the request JSON and the reply's codes.
                            Utils.triggerInAppError(context!!.getString(R.string.serviceError), "", "ProvisioningToNetflix", requestToString, response.body()?.operationCode ?: "", response.body()?.operationResult ?: "")

                        }
                    }
                }

            }

            // A failed call hides progress and shows an error dialog while the screen is attached.
            override fun onFailure(call: Call<NetflixResponse>, t: Throwable) {
                hideProgress()
                if (isAdded) {
                    Utils.showErrorDialog(context, "", "ProvisioningToNetflix", requestToString, "", "")
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding reference when the fragment is destroyed.
        binding = null
    }

    /**
     * Returns the same layout that the binding inflates.
     */
    fun getLayoutRes(): Int = R.layout.netflix_number_addons_terms_and_conditions

    companion object {
        private const val EXTRA_NETFLIX_PROMO_MSISDN = "extraNetflixPromoMsisdn"

        /**
         * A null argument is stored as null, so onCreate leaves promoMsisdns unset.
         */
        fun newInstance(serviceNumber: NetflixPromoMsisdn?): NetflixAddOnsNumberFragment {

            val args = Bundle()
            args.putSerializable(EXTRA_NETFLIX_PROMO_MSISDN, serviceNumber)
            val fragment = NetflixAddOnsNumberFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Overrides of NetflixBaseFragment callbacks left empty, so these events do nothing on this
     * screen.
     */
    override fun navigateToNetflixOTP(message: String?, operation: String) {

    }

    override fun onOTPGenerated(message: String) {

    }

    override fun onValidateOfferShourData(response: ShourDataOfferResponse?) {

    }


}
