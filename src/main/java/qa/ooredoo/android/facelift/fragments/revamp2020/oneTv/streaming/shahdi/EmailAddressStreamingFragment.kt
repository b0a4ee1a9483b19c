/*
 * Collects and checks an email address for a streaming offer, then hands it back to the launching
 * activity. Arguments written by newInstance are read into fields in onCreate. onViewCreated then
 * fills the texts, logs analytics events that read the offer, and wires the input and buttons. A
 * tap on the next icon with a valid address returns the text as the shahidEmail extra with
 * RESULT_OK and closes the activity. The host also closes on a successful child result, or on
 * resume when a shared back flag is set.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentEmailAddressBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi.mvvm.SendEmailVerfnForOfferVMFactory
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi.mvvm.SendEmailVerfnForOfferViewModel
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service

class EmailAddressStreamingFragment : RootFragment() {
    lateinit var myNumber: MyNumber
    lateinit var sdfOffer: OoredooOneChannelModel
    lateinit var serviceType: String
    lateinit var mServiceNumber: Service
    /**
     * Set only when a valid address is tapped on the next icon; navigateToNextScreen and the view
     * model factory read it, so they must not run before that.
     */
    lateinit var email: String
    private var binding: FragmentEmailAddressBinding? = null
    /**
     * Created lazily and scoped to the host activity; the factory reads email on first access, so
     * reading the view model before email is set throws.
     */
    private val sendEmailVerfnForOfferViewModel: SendEmailVerfnForOfferViewModel by activityViewModels {
        SendEmailVerfnForOfferVMFactory(email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apart from serviceType, which defaults to empty, each field is set only when its argument
        // is present. A missing one stays uninitialised, and reading it later throws
        // UninitializedPropertyAccessException.
        arguments?.getSerializable(EXTRA_MY_NUMBER)?.let { myNumber = it as MyNumber }
        arguments?.getSerializable(EXTRA_SDF_OFFER)?.let {
            sdfOffer = it as OoredooOneChannelModel
        }
        serviceType = arguments?.getString(EXTRA_SERVICE_TYPE) ?: ""
        arguments?.getSerializable(EXTRA_MY_SERVICE)?.let { mServiceNumber = it as Service }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates fragment_email_address, the same layout getResourceLayout returns; binding
        // holds the views until onDestroy clears it.
        binding = FragmentEmailAddressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The screen name depends on whether a user is logged in. newInstance accepts a null
        // serviceType, in which case the field is empty.
        if (Utils.getUser() != null)
        {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams(serviceType+" Shahid | Enter Email"))
        }
        else
        {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams(serviceType+" OTP Shahid | Enter Email"))
        }

        binding?.tvDescription?.text =
            Localization.getString("email.address.required", "")
        binding?.tvSubDescription?.text =
            Localization.getString("email.address.desc", "")
        binding?.edtEmailAddress?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change re-tests the whole text: a valid address shows the filled red arrow
                // and anything else shows the Shahid arrow, so "user@" gives the Shahid arrow.
                if (isValidEmail(s.toString())) {
                    Glide.with(ApplicationContextInjector.getApplicationContext()).load(R.drawable.ic_arrow_red_filled)
                        .into(binding!!.ivNext!!)
                } else {
                    Glide.with(ApplicationContextInjector.getApplicationContext()).load(R.drawable.ic_shahid_arrow)
                        .into(binding!!.ivNext!!)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding?.tvBack?.setOnClickListener {
            finishActivity(activity)
        }

        binding?.ivNext?.setOnClickListener {

            // Validity is checked again on tap, so an invalid address is ignored with no message;
            // the text is not trimmed, so a value with a leading or trailing space fails the
            // pattern.
            if (isValidEmail(binding?.edtEmailAddress?.text.toString()))
            {
                // The CTA event is logged before the email is stored and the activity finishes; it
                // reads sdfOffer, so the offer argument must be present.
                fireCtaOoredooOneServeicesEvent()
                email = binding?.edtEmailAddress?.text.toString()

                val returnIntent = Intent()
                // The launching activity reads the address under the key shahidEmail.
                returnIntent.putExtra("shahidEmail", binding?.edtEmailAddress?.text.toString())
                activity?.setResult(Activity.RESULT_OK, returnIntent)
                activity?.finish()
            }
        }

        // Logged once per view creation, after the listeners are set; it reads sdfOffer as well.
        triggerScreenViewOoredooOneServicesVerificationEvent()

    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing binding releases the view references held since onCreateView.
        binding = null
    }


    fun getResourceLayout(): Int {
        return R.layout.fragment_email_address
    }


    /**
     * Opens the PIN verification screen with every field plus maxvalidity under request code 8989;
     * email and all lateinit fields must be set before calling.
     */
    fun navigateToNextScreen(maxvalidity: String?) {
        val intent =
            Intent(requireActivity(), VerifyEmailPinStreamingActivty::class.java)
        intent.putExtra("mServiceNumber", mServiceNumber)
        intent.putExtra("mynumber", myNumber)
        intent.putExtra("sdfOffer", sdfOffer)
        intent.putExtra("email", email)
        intent.putExtra("maxvalidity", maxvalidity)
        intent.putExtra("serviceType", serviceType)
        startActivityForResult(intent, 8989)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any RESULT_OK child result closes the host activity.
        if (Activity.RESULT_OK == resultCode) {
            finishActivity(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        // While this flag on ShahidiSuccessStramingFragment is true, every resume of this screen
        // closes the activity.
        if (ShahidiSuccessStramingFragment.isBack) {
            finishActivity(requireActivity())
        }
    }

    private fun triggerScreenViewOoredooOneServicesVerificationEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screen_view,
            Bundle().apply {
                putString(
                    "screen_name",
                    "email_verification"
                )

                // screen_class carries the offer category rather than a class name.
                putString("screen_class", sdfOffer.ooneCategory.category)
                putString("productName", sdfOffer.name)
                putString(
                    "environment",
                    Utils.getEnvironment()
                )
                putString("journey_name", "dashboard")
            }
        )
    }

    private fun fireCtaOoredooOneServeicesEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                putString(
                    "clicked_productName",
                    "email_verification"
                )
                putString("category", sdfOffer.ooneCategory.category)
                putString("productName", sdfOffer.name)
                putString(
                    "environment",
                    Utils.getEnvironment()
                )
                putString("journey_name", "dashboard")
                putString(
                    "sub_journey",
                    if (sdfOffer.isSubscribed) "unsubscribe" else "subscribe"
                )


            }
        )

    }


    /**
     * No screen name or error type is reported, and the logFirebaseEvent hook does nothing; the
     * screen events are logged from onViewCreated instead.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }

    companion object {
        /**
         * These keys are shared by newInstance and onCreate; only the service key has the same
         * value as the activity's intent extra name.
         */
        private const val EXTRA_MY_SERVICE = "mServiceNumber"
        private const val EXTRA_MY_NUMBER = "extraMyNumber"
        private const val EXTRA_SDF_OFFER = "extraSdfOffer"
        private const val EXTRA_SERVICE_TYPE = "extraServiceType"
        fun newInstance(
            mServiceNumber: Service,
            myNumber: MyNumber,
            sdfOffer:  OoredooOneChannelModel,
            serviceType: String?
        ): EmailAddressStreamingFragment {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_MY_SERVICE, mServiceNumber)
            bundle.putSerializable(EXTRA_MY_NUMBER, myNumber)
            bundle.putSerializable(EXTRA_SDF_OFFER, sdfOffer)
            // putString stores a null as well; getString then returns null and onCreate falls back
            // to an empty string.
            bundle.putString(EXTRA_SERVICE_TYPE, serviceType)

            val fragment = EmailAddressStreamingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun isValidEmail(value: CharSequence?): Boolean {
        return !(value == null || value.isEmpty()) && Patterns.EMAIL_ADDRESS.matcher(value)
            .matches()
    }
}
