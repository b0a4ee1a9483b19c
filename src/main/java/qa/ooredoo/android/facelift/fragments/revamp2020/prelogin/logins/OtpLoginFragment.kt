/*
 * Collects a phone number, asks GenerateOtpViewModel to generate a one-time code for it, and opens
 * VerifyOtpActivity once that request succeeds. A click on the Get OTP button stores the typed
 * number in msisdn, starts the request and starts the SMS Retriever. The view model's user stream
 * then drives the progress indicator, the error message or the navigation. When the verification
 * activity comes back with RESULT_OK, the fragment reports success to its own host activity and
 * finishes it.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textfield.TextInputEditText

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.custom.OoredooButton
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginBaseFragment
import qa.ooredoo.android.mvvm.viewmodel.login.GenerateOtpViewModel

class OtpLoginFragment : LoginBaseFragment() {

    companion object {
        /**
         * Argument key under which newInstance stores the flag that onCreate reads back into
         * isExtraLogin.
         */
        val EXTRA_NORMAL_LOGIN = "extraNormalLogin"
        /**
         * Request code that onActivityResult checks to recognise the result coming back from
         * VerifyOtpActivity.
         */
        private const val INTENT_VERIFY_OTP = 8899

        fun newInstance(isNormalLogin: Boolean): OtpLoginFragment {
            val args = Bundle()
            args.putBoolean(EXTRA_NORMAL_LOGIN, isNormalLogin)
            val fragment = OtpLoginFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays false when no arguments bundle is set, and is passed unchanged to VerifyOtpActivity as
     * the "isExtraLogin" extra.
     */
    private var isExtraLogin = false

    private lateinit var generateOtpViewModel: GenerateOtpViewModel
    /**
     * Assigned only in the Get OTP click handler, so navigateToVerifyPinScreen depends on a click
     * having happened first; reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var msisdn: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isExtraLogin = it.getBoolean(EXTRA_NORMAL_LOGIN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getResourceLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName, Utils.getFirebaseScreenParams(
                "New Pre Login (login options) | My Number"
            )
        )

        view.findViewById<OoredooRegularFontTextView>(R.id.txtManage)
            .text = Localization.getString("login.message.serviceNumber", "")

        // Scoped to this fragment, so the same view model instance and its pending state are kept
        // across configuration changes of the fragment.
        generateOtpViewModel = ViewModelProvider(this).get(GenerateOtpViewModel::class.java)

        // Tied to the view lifecycle, so updates stop when the view is destroyed; Loading shows
        // progress, Success opens the verification screen, Error shows the exception and any other
        // state is ignored.
        generateOtpViewModel.user.observe(viewLifecycleOwner, Observer {

            when(it){

                is Resource.Loading ->{
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    navigateToVerifyPinScreen()
                }

                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }

                else -> {}
            }

        })

        view.findViewById<OoredooButton>(R.id.btnGetOtp)
            .setOnClickListener {

                // The raw text is not trimmed, so input made only of spaces passes the empty check
                // below and is sent as the number.
                msisdn = requireView().findViewById<TextInputEditText>(R.id.etMsisdn).text.toString()

                if (msisdn.isNullOrEmpty()){
                    Utils.showErrorDialog(activity, resources.getString(R.string.validatePhoneNumber))
                    return@setOnClickListener
                }

                // Starts the code request first; the SMS Retriever listeners registered after it
                // only log whether listening started and do not read any message here.
                performGeneratePinCall()

                // Listen for the incoming OTP SMS
                val client = SmsRetriever.getClient(requireActivity())
                val task = client.startSmsRetriever()
                task.addOnSuccessListener {
                    Log.d("OTP BROADCAST====", "SUCCESS")
                }

                task.addOnFailureListener {
                    Log.d("OTP BROADCAST====", "FAILED")
                }

            }

    }

    private fun performGeneratePinCall() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams("New Pre Login (login options) |  Get OTP")
        )

        // Results of this request reach the fragment through the view model's user stream, which
        // the observer in onViewCreated turns into progress, an error or navigation.
        generateOtpViewModel.setUserId(msisdn)

    }

    private fun navigateToVerifyPinScreen() {
        // Launching for a result lets onActivityResult receive the verification outcome under
        // INTENT_VERIFY_OTP.
        startActivityForResult(
            Intent(requireActivity(), VerifyOtpActivity::class.java).apply {
                putExtra("msisdn", msisdn)
                putExtra("isExtraLogin", isExtraLogin)
            },
            INTENT_VERIFY_OTP
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a cancelled verification, leaves the host activity open so
        // the user stays on this screen.
        if(requestCode == INTENT_VERIFY_OTP && resultCode == Activity.RESULT_OK){

            // Returns IS_SUCCESS_KEY set to true to whatever started the host activity, then
            // closes that activity.
            val intent = Intent()
            intent.putExtra(Constants.IS_SUCCESS_KEY, true)
            activity?.setResult(Activity.RESULT_OK, intent)
            finishActivity(activity)

        }

    }

    override fun onDestroy() {
        // Cancels the view model's outstanding work only when the fragment itself is destroyed,
        // not when just its view is.
        generateOtpViewModel.cancelJobs()
        super.onDestroy()
    }

    override fun getResourceLayout(): Int {
        return R.layout.fragment_otp_login
    }

}
