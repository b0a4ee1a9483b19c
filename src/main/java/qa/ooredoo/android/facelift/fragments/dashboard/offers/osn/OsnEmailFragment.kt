package qa.ooredoo.android.facelift.fragments.dashboard.offers.osn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.FragmentOsnEmailAddressBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

/**
 * Asks for the e-mail address of the OSN account of an offer, typed twice. Next returns it to the
 * offer screen under "osnEmail"; that screen then activates the offer with it.
 */
class OsnEmailFragment : RootFragment() {

    companion object {
        private const val EXTRA_TITLE = "extraTitle"

        /** Only the title is shown; the offer itself stays with the screen that activates it. */
        fun newInstance(sdfOffer: SdfOffer?, title: String, offer: OfferRevampItem?): OsnEmailFragment {
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            val fragment = OsnEmailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentOsnEmailAddressBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOsnEmailAddressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString(EXTRA_TITLE)
        binding?.tvDescription?.text = if (title.isNullOrEmpty()) Localization.getString("email.address.required", "") else title
        binding?.tvSubDescription?.text = Localization.getString("email.address.desc", "")
        binding?.tvBack?.setOnClickListener { finishActivity(activity) }
        binding?.ivNext?.setOnClickListener {
            val email = binding?.edtEmailAddress?.text.toString()
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                showFailureMessage(Localization.getString("email.address.required", ""))
            } else if (email != binding?.edtReEnterEmailAddress?.text.toString()) {
                showFailureMessage(Localization.getString("email.address.not.match", ""))
            } else {
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra("osnEmail", email))
                finishActivity(activity)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getErrorType(): String? = null

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun logFirebaseEvent() {}
}
