/*
 * Collects an email address for an offer, sends a verification request through an activity-scoped
 * view model, and on success opens the PIN verification screen. newInstance packs the number,
 * optional offer and service type into arguments, which onCreate unpacks into fields. While the
 * user types, the next arrow's image shows whether the text is a valid email. Tapping the arrow
 * checks again, shows a loading dialog, starts the request and observes its LiveData. A SUCCESS
 * result launches the PIN activity, and a RESULT_OK coming back from it closes the host activity
 * with that result.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi

import android.app.Activity.RESULT_OK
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
import qa.ooredoo.android.data.model.Status
import qa.ooredoo.android.databinding.FragmentEmailAddressBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.mvvm.SendEmailVerfnForOfferVMFactory
import qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.mvvm.SendEmailVerfnForOfferViewModel
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

class EmailAddressFragment : RootFragment() {
    companion object {
        private const val EXTRA_MY_NUMBER = "extraMyNumber"
        private const val EXTRA_SDF_OFFER = "extraSdfOffer"
        private const val EXTRA_SERVICE_TYPE = "extraServiceType"

        /**
         * The offer key is left out when sdfOffer is null, so onCreate leaves sdfOffer at null;
         * serviceType is stored even when null.
         */
        fun newInstance(
            myNumber: MyNumber,
            sdfOffer: SdfOffer?,
            serviceType: String?
        ): EmailAddressFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_MY_NUMBER, myNumber)
            if (sdfOffer != null) {
                args.putSerializable(EXTRA_SDF_OFFER, sdfOffer)
            }
            args.putString(EXTRA_SERVICE_TYPE, serviceType)
            val fragment = EmailAddressFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var myNumber: MyNumber
    var sdfOffer: SdfOffer? = null
    /**
     * Must arrive as a non-null argument, because onViewCreated reads it for the screen name and
     * reading an unset lateinit throws.
     */
    lateinit var serviceType: String
    override fun getErrorType() = null
    fun getResourceLayout() = R.layout.fragment_email_address
    override fun getGoogleAnalyticsScreenName() = null
    /**
     * Set only when the arrow is tapped with a valid address, just before the view model is first
     * reached, so the factory below sees a value.
     */
    lateinit var email: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument is read only when present, so a fragment built without newInstance leaves
        // the lateinit fields unset.
        if (arguments?.getSerializable(EXTRA_MY_NUMBER) != null) {
            myNumber = arguments?.getSerializable(EXTRA_MY_NUMBER) as MyNumber
        }

        if (arguments?.getSerializable(EXTRA_SDF_OFFER) != null) {
            sdfOffer = arguments?.getSerializable(EXTRA_SDF_OFFER) as SdfOffer?
        }

        if (arguments?.getString(EXTRA_SERVICE_TYPE) != null) {
            serviceType = arguments?.getString(EXTRA_SERVICE_TYPE)!!
        }
    }

    private lateinit var binding: FragmentEmailAddressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmailAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null user selects the OTP variant of the screen name; both variants start with
        // serviceType.
        if (Utils.getUser() == null) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName,
                Utils.getFirebaseScreenParams("$serviceType OTP Shahid | Enter Email")
            )
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName,
                Utils.getFirebaseScreenParams("$serviceType Shahid | Enter Email")
            )
        }
        binding.tvDescription.text = Localization.getString("email.address.required", "")
        binding.tvSubDescription.text = Localization.getString("email.address.desc", "")

        binding.edtEmailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every keystroke reloads the arrow: red-filled for a valid address, the plain arrow
            // otherwise. The arrow stays clickable either way, and Glide is bound to the
            // application context rather than this fragment.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val validString: Boolean = isValidEmail(s.toString())

                val img: Int = if (validString) R.drawable.ic_arrow_red_filled
                else R.drawable.ic_shahid_arrow

                Glide.with(ApplicationContextInjector.getApplicationContext())
                    .load(img)
                    .into(binding.ivNext)

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.tvBack.setOnClickListener {
            finishActivity(activity)
        }

        binding.ivNext.setOnClickListener {
            // Invalid input is ignored here, with no request and no message.
            if (isValidEmail(binding.edtEmailAddress.text.toString())) {
                email = binding.edtEmailAddress.text.toString()

                Utils.showLoadingDialog(context)

                sendEmailVerfnForOfferViewModel.callsendEmailVerfnForOffer(email)

                // Observers from an earlier tap are removed first, so repeated taps leave a single
                // observer on this view lifecycle.
                sendEmailVerfnForOfferViewModel.sendEmailVerfnForOfferLiveData.removeObservers(
                    viewLifecycleOwner
                )
                sendEmailVerfnForOfferViewModel.sendEmailVerfnForOfferLiveData.observe(
                    viewLifecycleOwner
                ) {
                    // COMPLETE is the only branch that hides the loading dialog, so the view model
                    // has to emit it after SUCCESS or ERROR or the dialog stays up.
                    when (it.status) {

                        Status.LOADING -> {
                        }
                        Status.SUCCESS -> {
                            // maxValidity is forwarded as null when the response carries no data.
                            navigateToNextScreen(it.data?.maxValidity)
                        }

                        Status.ERROR -> {
                            showFailureMessage(it.message)
                        }

                        Status.COMPLETE -> {
                            Utils.hideLoadingDialog(context)
                        }
                    }
                }
            }

        }
    }

    /**
     * Scoped to the host activity, so the instance survives this fragment and is shared with its
     * siblings. The factory lambda runs only when the activity has no instance yet. Later taps
     * reuse that instance and pass the address through callsendEmailVerfnForOffer instead.
     */
    private val sendEmailVerfnForOfferViewModel: SendEmailVerfnForOfferViewModel by activityViewModels {
        SendEmailVerfnForOfferVMFactory(
            email
        )
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        return !target.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(
            target
        ).matches()
    }

    /**
     * Extras use plain string keys that the PIN activity must read under the same names. The offer
     * is added only when present, and myNumber and serviceType must already be set.
     */
    fun navigateToNextScreen(maxvalidity: String?) {
        val intent = Intent(requireActivity(), VerifyEmailPinActivty::class.java)
        intent.putExtra("mynumber", myNumber)
        if (sdfOffer != null) {
            intent.putExtra("sdfOffer", sdfOffer)
        }
        intent.putExtra("email", email)
        intent.putExtra("maxvalidity", maxvalidity)
        intent.putExtra("serviceType", serviceType)
        startActivityForResult(intent, 8989)
    }

    // A successful PIN verification closes the host activity with RESULT_OK
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not compared, so RESULT_OK from any activity this fragment started
        // has the same effect.
        if (RESULT_OK == resultCode) {
            // The result is set before finishing so whoever started the host activity receives
            // RESULT_OK.
            activity?.setResult(RESULT_OK)
            finishActivity(activity)
        }
    }

    /**
     * The screen event is logged in onViewCreated instead, where serviceType and the user state
     * are known.
     */
    override fun logFirebaseEvent() {}
}
