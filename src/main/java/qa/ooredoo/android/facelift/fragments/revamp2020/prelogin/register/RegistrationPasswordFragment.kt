/*
 * Collects and confirms a new password for subscriber registration, then sends it together with
 * the service number, ID number and email passed in through newInstance. The three values are read
 * from the arguments bundle in onCreate. The view model and its observer are wired in
 * onViewCreated, so both exist before the Next button can be pressed. Typing rates the password
 * and enables Next only for strengths other than Weak and Medium. A matching submit goes to
 * RegisterSubscriberVM, and the userRegister observer turns Loading, Success and Error into a
 * progress indicator, a success dialog or a failure message.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.register

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.custom.OoredooButton
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.custom.PasswordStrength
import qa.ooredoo.android.mvvm.repos.UserModel
import qa.ooredoo.android.mvvm.viewmodel.register.mobileuser.RegisterSubscriberVM
import qa.ooredoo.selfcare.sdk.model.response.Response

class RegistrationPasswordFragment : RegisterBaseFragment() {

    /**
     * Filled in onCreate only when the matching argument key is present; if one is absent, reading
     * it in performRegisterSubsciberCall throws UninitializedPropertyAccessException.
     */
    lateinit var email: String
    lateinit var idNumber: String
    lateinit var serviceNumber: String
    /**
     * Assigned only after a submit whose two fields are non-empty and equal.
     */
    lateinit var password: String

    /**
     * Created in onViewCreated and also used by onDestroy to cancel pending work.
     */
    private lateinit var registerSubscriberVM: RegisterSubscriberVM

    companion object {

        private const val EXTRA_MSISDN = "extraMsisdn"
        private const val EXTRA_ID_NUMBER = "extraIdNumber"
        private const val EXTRA_EMAIL = "extraEmail"

        /**
         * Keeps the values in the arguments bundle rather than in fields, so Android restores them
         * when it recreates the fragment; onCreate reads them back under the same private keys.
         */
        fun newInstance(
                serviceNumber: String,
                idNumber: String,
                email: String
        ): RegistrationPasswordFragment {
            val fragment = RegistrationPasswordFragment()
            val args = Bundle()
            args.putString(EXTRA_MSISDN, serviceNumber)
            args.putString(EXTRA_ID_NUMBER, idNumber)
            args.putString(EXTRA_EMAIL, email)
            fragment.arguments = args
            return fragment
        }

    }

    override fun getResourceLayout(): Int {
        return R.layout.fragment_register_password
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ?.let leaves a field uninitialised, rather than setting it to null, when its key is
        // missing.
        arguments?.getString(EXTRA_MSISDN)?.let { serviceNumber = it }
        arguments?.getString(EXTRA_ID_NUMBER)?.let { idNumber = it }
        arguments?.getString(EXTRA_EMAIL)?.let { email = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getResourceLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams("New Pre Login | Secure your account"))
        // Next starts disabled; only updatePasswordStrength turns it on.
        requireView().findViewById<OoredooButton>(R.id.btNext).isEnabled = false
        requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }
        })
        requireView().findViewById<OoredooRegularFontTextView>(R.id.txtSecure).text = Localization.getString("secure.your.account", "")
        requireView().findViewById<OoredooHeavyFontTextView>(R.id.txtSec).text = Localization.getString("password.strength", "")
        requireView().findViewById<TextInputEditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke rates the trimmed text, so leading or trailing spaces do not change
            // the strength shown.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val strength = PasswordStrength.calculateStrength(s.toString().trim())
                updatePasswordStrength(strength)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }
        })

        // Arabic aligns both password fields to the end, all other languages to the start.
        if (Localization.isArabic()) {
            requireView().findViewById<TextInputEditText>(R.id.etPassword).gravity = Gravity.END
            requireView().findViewById<TextInputEditText>(R.id.etConfirmPassword).gravity = Gravity.END
        } else {
            requireView().findViewById<TextInputEditText>(R.id.etPassword).gravity = Gravity.START
            requireView().findViewById<TextInputEditText>(R.id.etConfirmPassword).gravity = Gravity.START
        }

        requireView().findViewById<OoredooButton>(R.id.btNext).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(" New Pre Login (Secure your account) | SUBMIT"))
                // Both fields must be non-empty and equal to reach the register call; the return
                // skips the error dialog. Any other case falls through to it, for example "abc1"
                // against "abd1", or an empty confirmation.
                if (requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString().isNotEmpty() && requireView().findViewById<TextInputEditText>(R.id.etConfirmPassword).text.toString().isNotEmpty())
                    if (requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString() == requireView().findViewById<TextInputEditText>(R.id.etConfirmPassword).text.toString()) {
                        // Stored untrimmed, although the strength meter rated the trimmed text.
                        password = requireView().findViewById<TextInputEditText>(R.id.etPassword).text.toString()
                        performRegisterSubsciberCall()
                        return

                    }
                Utils.showErrorDialog(activity, resources.getString(R.string.comparePassword))
            }
        })
        // Scoped to this fragment by ViewModelProvider(this), so it survives configuration
        // changes. The observer is tied to viewLifecycleOwner and is removed when the view is
        // destroyed.
        registerSubscriberVM = ViewModelProvider(this).get(RegisterSubscriberVM::class.java)
        registerSubscriberVM.userRegister.observe(viewLifecycleOwner, object : Observer<Resource<Response?>> {
            override fun onChanged(t: Resource<Response?>?) {
                // A null value or any other Resource subtype matches no branch and leaves the
                // progress state unchanged.
                if (t is Resource.Loading) {
                    showProgress()
                } else if (t is Resource.Success) {
                    hideProgress()
                    // The !! throws if a Success arrives with null data.
                    val message = t.data!!.alertMessage
                    val registrationSuccessFragment = RegistrationSuccessFragment.newInstance(message)
                    registrationSuccessFragment.setCallback(object : RegistrationSuccessFragment.Callback {
                        // Closing dismisses the dialog, then starts LoginHomeActivity with
                        // CLEAR_TOP and NEW_TASK and finishes the current activity through the
                        // base class.
                        override fun onClose() {
                            registrationSuccessFragment.dismiss()
                            val intent = Intent(activity, LoginHomeActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity!!.startActivity(intent)
                            finishActivity(activity)
                        }

                    })
                    // Shown through childFragmentManager, so this fragment owns the dialog.
                    registrationSuccessFragment.show(childFragmentManager, "")
                } else if (t is Resource.Error) {
                    hideProgress()
                    showFailureMessage(t.exception)
                }

            }

        })
    }

    /**
     * Tints the bar with the strength colour and disables Next first. It then matches the strength
     * text without regard to case: Weak gives 25, Medium gives 50, Strong gives 75 and enables
     * Next, and any other text gives 100 and enables Next. For example, "medium" sets 50 and
     * leaves Next disabled.
     */
    fun updatePasswordStrength(passwordStrength: PasswordStrength) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).progressDrawable.setColorFilter(passwordStrength.color, PorterDuff.Mode.SRC_IN)
        requireView().findViewById<OoredooButton>(R.id.btNext).isEnabled = false
        if (passwordStrength.text.toString().equals("Weak", ignoreCase = true))
            requireView().findViewById<ProgressBar>(R.id.progressBar).progress = 25
        else if (passwordStrength.text.toString().equals("Medium", ignoreCase = true))
            requireView().findViewById<ProgressBar>(R.id.progressBar).progress = 50
        else if (passwordStrength.text.toString().equals("Strong", ignoreCase = true)) {
            requireView().findViewById<ProgressBar>(R.id.progressBar).progress = 75
            requireView().findViewById<OoredooButton>(R.id.btNext).isEnabled = true
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressBar).progress = 100
            requireView().findViewById<OoredooButton>(R.id.btNext).isEnabled = true
        }
    }

    /**
     * Called only after the passwords match, so password is set. The email goes into userIdOrEmail
     * and the service number into landLineNumber. The response is handled by the userRegister
     * observer set up in onViewCreated.
     */
    private fun performRegisterSubsciberCall() {
        val userModel = UserModel()
        userModel.userIdOrEmail = email
        userModel.password = password
        userModel.idNumber = idNumber
        userModel.landLineNumber = serviceNumber
        registerSubscriberVM.setUserId(userModel)
    }

    override fun onDestroy() {
        // Cancels the view model's pending jobs before the fragment is torn down.
        registerSubscriberVM.cancelJobs()
        super.onDestroy()
    }

}
