/*
 * Shows the terms screen for one promo number and activates its offer. onCreate reads the number
 * and the offer from the arguments that newInstance stored, and onViewCreated then uses them to
 * fill the views. The Continue button stays disabled until every benefit row is checked. Continue
 * asks offersPresenter to activate the offer, and onOfferActivated turns the response into a view
 * intent carrying a partner token. That intent is set as the activity's result, opened, and the
 * activity is finished; users in the OTP path must first pass a QID verification sheet.
 */
package qa.ooredoo.android.facelift.netflixpromo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.UserDelegate
import qa.ooredoo.android.databinding.NetflixNumberOfferTermsAndConditionsBinding
import qa.ooredoo.android.facelift.fragments.dashboard.offers.DealsBenefitsAdapter
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.NetflixPromoMsisdn
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

class NetflixOfferNumberFragment : NetflixBaseFragment() {

    /**
     * Holds one check flag per benefit, all starting false. The same list is handed to the adapter
     * and comes back through its check callback.
     */
    private lateinit var booleanList: ArrayList<Boolean>

    companion object {
        private const val EXTRA_NETFLIX_PROMO_MSISDN = "extraNetflixPromoMsisdn"
        private const val EXTRA_OFFERS_DATA = "extraOffersData"
        // Stores both objects in the arguments bundle so they can be read back in onCreate.
        fun newInstance(
            promoMsisdns: NetflixPromoMsisdn,
            sdfOffer: SdfOffer
        ): NetflixOfferNumberFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_NETFLIX_PROMO_MSISDN, promoMsisdns)
            args.putSerializable(EXTRA_OFFERS_DATA, sdfOffer)
            val instance = NetflixOfferNumberFragment()
            instance.arguments = args
            return instance
        }
    }


    lateinit var promoMsisdns: NetflixPromoMsisdn
    private lateinit var sdfOffer: SdfOffer

    /**
     * Kept nullable so onDestroy can release the views; every access therefore goes through a safe
     * call.
     */
    private var binding: NetflixNumberOfferTermsAndConditionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NetflixNumberOfferTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The casts need the exact types that newInstance put under these keys.
        arguments?.getSerializable(EXTRA_NETFLIX_PROMO_MSISDN)?.let {
            promoMsisdns = it as NetflixPromoMsisdn
        }
        arguments?.getSerializable(EXTRA_OFFERS_DATA)?.let {
            sdfOffer = it as SdfOffer
        }

    }

    /**
     * data must be an AcceptOfferResponse, because its token is placed in the URL. Each branch
     * sets RESULT_OK with the intent, opens it, then finishes the activity.
     */
    override fun onOfferActivated(data: Any?, type: String?, offerID: String?, refillId: String?) {
        UserDelegate(object : UserDelegate.OnUserCallback {
            override fun onUserAccount() {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.netflix.com/partner/home?ptoken=${(data as AcceptOfferResponse).netflixResponse.token}")
                )

                // The result is set before finishing so the activity that launched this one
                // receives RESULT_OK with the intent.
                activity!!.setResult(Activity.RESULT_OK, intent)
                startActivity(intent)
                finishActivity(activity)
            }

            // Builds a Service from the promo number for verification. prepaid falls back to false
            // when getCurrentService finds no match.
            override fun onUserOTP() {
                val service = Service()
                service.serviceNumber = promoMsisdns.msisdn
                service.prepaid = UserDelegate.getCurrentService(promoMsisdns.msisdn)?.prepaid
                    ?: false
                QIDVerificationBottomSheetFragment.newInstance(service).also {
                    // This callback runs only after verification, then opens the URL and finishes
                    // the same way as the account path.
                    it.setCallback {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.netflix.com/partner/home?ptoken=${(data as AcceptOfferResponse).netflixResponse.token}")
                        )

                        activity!!.setResult(Activity.RESULT_OK, intent)
                        startActivity(intent)
                        finishActivity(activity)
                    }
                }.show(childFragmentManager, QIDVerificationBottomSheetFragment::class.java.name)

            }

            override fun onLogout() {

            }

        }).proceed()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivClose?.setOnClickListener {
            finishActivity(activity)
        }

        // Starts disabled; only the benefit check callback can enable it.
        binding?.btnContinue?.isEnabled = false

        // The type match ignores case, so "NETFLIX" also shows the note.
        if (sdfOffer.type.equals("Netflix", true))
            binding?.tvNote?.visibility = View.VISIBLE
        else
            binding?.tvNote?.visibility = View.GONE



        // When benefits is null, no adapter is set and Continue stays disabled.
        sdfOffer.benefits?.let {
            booleanList = ArrayList()
            for (i in it.indices)
                booleanList.add(false)

            binding?.rvBenefits?.adapter =
                DealsBenefitsAdapter(it.toList(), booleanList, object : DealsBenefitsAdapter.OnCheckListener {
                    override fun onCheckedlistener(isAllChecked: ArrayList<Boolean>) {
                        // For example, [true, false] keeps the button off, while [true, true]
                        // turns it on.
                        binding?.btnContinue?.isEnabled = isAllCheckedMethod(isAllChecked)
                    }
                })

        }

        handelActions()
    }

    /**
     * Continue sends the number, its service type and the offer's ids, type and voucher. The terms
     * link opens an external page.
     */
    private fun handelActions() {
        binding?.btnContinue?.setOnClickListener {
            offersPresenter.activateOffer(
                promoMsisdns.msisdn,
                UserDelegate.getServiceType(promoMsisdns.msisdn),
                sdfOffer.offerID,
                sdfOffer.refillId,
                sdfOffer.type,
                sdfOffer.voucherNumber,
                requireContext()
            )
        }

        binding?.tvTermsLink?.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://ore.do/netflix")
                )
            )
        }

    }

    /**
     * Stops at the first false; an empty list returns true.
     */
    fun isAllCheckedMethod(arraylist : ArrayList<Boolean>) : Boolean {
        for (b in arraylist)
        {
            if(!b)
                return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Names the same layout that the binding class inflates.
     */
    val layoutRes: Int
        get() = R.layout.netflix_number_offer_terms_and_conditions


    override fun onOTPGenerated(message: String) {

    }

    override fun onValidateOfferShourData(response: ShourDataOfferResponse?) {

    }

}
