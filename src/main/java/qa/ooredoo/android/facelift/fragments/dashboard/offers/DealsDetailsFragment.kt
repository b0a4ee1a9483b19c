package qa.ooredoo.android.facelift.fragments.dashboard.offers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.databinding.NetflixNumberOfferTermsAndConditionsBinding
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

/**
 * Details of one deal for one number: its title, description and benefits. Once every benefit is
 * ticked, Continue activates the deal; on success the page closes with RESULT_OK and the server's
 * "alertMessage", which the deals list shows in its success dialog.
 */
class DealsDetailsFragment : DealsBaseFragment() {

    companion object {
        private const val EXTRA_MY_NUMBER = "extraMyNumber"
        private const val EXTRA_SDF_OFFER = "extraSdfOffer"

        fun newInstance(myNumber: MyNumber, sdfOffer: SdfOffer): DealsDetailsFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_MY_NUMBER, myNumber)
            args.putSerializable(EXTRA_SDF_OFFER, sdfOffer)
            val fragment = DealsDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val myNumber: MyNumber get() = requireArguments().getSerializable(EXTRA_MY_NUMBER) as MyNumber
    private val sdfOffer: SdfOffer get() = requireArguments().getSerializable(EXTRA_SDF_OFFER) as SdfOffer
    private var binding: NetflixNumberOfferTermsAndConditionsBinding? = null

    // Read from the arguments, since DealsBaseFragment.onCreate already asks for the number.
    override fun getServiceNumber(): String? = myNumber.number

    override fun getServiceId(): String? = myNumber.serviceID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NetflixNumberOfferTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val offer = sdfOffer
        binding?.tvTitle?.text = offer.title
        binding?.tvDescription?.text = offer.description
        binding?.tvNote?.visibility = View.GONE
        binding?.ivClose?.setOnClickListener { finishActivity(activity) }
        binding?.btnContinue?.isEnabled = offer.benefits.isNullOrEmpty()
        offer.benefits?.let {
            val checked = ArrayList<Boolean>()
            for (i in it.indices) checked.add(false)
            binding?.rvBenefits?.adapter = DealsBenefitsAdapter(it.toList(), checked, object : DealsBenefitsAdapter.OnCheckListener {
                override fun onCheckedlistener(isAllChecked: ArrayList<Boolean>) {
                    binding?.btnContinue?.isEnabled = !isAllChecked.contains(false)
                }
            })
        }
        binding?.btnContinue?.setOnClickListener {
            presenter.activateOffer(myNumber.number, type, offer.offerID, offer.refillId, offer.type,
                offer.voucherNumber, requireContext())
        }
        binding?.tvTermsLink?.setOnClickListener {
            if (!offer.termsLink.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(offer.termsLink)))
        }
    }

    override fun onOfferActivated(response: Any?, serviceId: String?, serviceNumber: String?, offerId: String?) {
        val data = Intent()
        data.putExtra("alertMessage", (response as? Response)?.alertMessage)
        activity?.setResult(Activity.RESULT_OK, data)
        finishActivity(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
