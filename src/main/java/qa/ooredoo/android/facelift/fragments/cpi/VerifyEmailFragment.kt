/*
 * Shows the email address passed in through newInstance, logs a screen-view event and offers two
 * actions. The user can resend the verification email through the inherited cpiPresenter, or open
 * BaseScreenActivity and finish the current activity. The address goes from newInstance into a
 * Bundle argument, is copied into email in onCreate and is shown in onViewCreated, so the fragment
 * must be built through newInstance. Two CpiBaseFragment callbacks are overridden here: one opens
 * OfferPinActivity for OTP entry with request code 1101, and the other shows a success dialog that
 * finishes the activity.
 */
package qa.ooredoo.android.facelift.fragments.cpi

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentVerifyEmailCpiBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse

class VerifyEmailFragment : CpiBaseFragment() {

    /**
     * Assigned only in onCreate, and only when the argument is present; onViewCreated reads it, so
     * without the argument that read throws UninitializedPropertyAccessException.
     */
    lateinit var email: String
    private lateinit var binding: FragmentVerifyEmailCpiBinding

    companion object {
        private const val EXTRA_EMAIL = "extraEmail"
        
        /**
         * Exposes the private argument key so code outside the companion can read and write the
         * same Bundle entry.
         */
        fun getEXTRA_EMAIL(): String {
            return EXTRA_EMAIL
        }

        fun newInstance(email: String): VerifyEmailFragment {
            val args = Bundle()
            args.putString(getEXTRA_EMAIL(), email)
            val fragment = VerifyEmailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getString(EXTRA_EMAIL)?.let {
            email = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentVerifyEmailCpiBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Runs on each view creation, so recreating the view logs this screen again.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams("Customer Primary Information | Success"))

        binding.apply {
            tvEmailAddress.text = email
            tvResendEmail.setOnClickListener {
                cpiPresenter.sendEmailVerification(requireContext())
            }

            btnGotoHome.setOnClickListener {
                // Starts the home screen first, then finishes the host activity through the
                // base-class helper.
                startActivity(Intent(requireActivity(), BaseScreenActivity::class.java))
                finishActivity(activity)

            }
        }
    }

    override fun navigteToOtpScreen(action: String, mobileNumber: String, message: String) {
        val otpIntent = Intent(requireActivity(), OfferPinActivity::class.java)
        otpIntent.putExtra(
            "number",
            mobileNumber
        )
        otpIntent.putExtra("isAddon", true)
        otpIntent.putExtra("type", "")
        otpIntent.putExtra("operationName", action)
        // The same 1101 goes out as an extra and as the result request code, so any result
        // handling has to match on 1101.
        otpIntent.putExtra("requestCode", 1101)
        otpIntent.putExtra("message", message)
        startActivityForResult(otpIntent, 1101)

    }


    override fun onEmailVerifiactionSuccess(response: CustomerContactResponse?) {
        // The dialog appears only when result is true; pressing its button finishes the host
        // activity.
        if (response?.result!!) run {
            Utils.showSuccessDialog(activity!!, response.alertMessage, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finishActivity(activity)
                }

            })
        }
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }
}
