/*
 * Lets a signed-in user change their password. onCreate reads the icon from the arguments set by
 * newInstance, onCreateView binds the layout, and onViewCreated wires the submit button, which
 * validates the three fields locally before handing the request to cpiPresenter. The presenter's
 * outcome comes back through the overridden callbacks. onchangePasswordSuccess clears the stored
 * session and logs out once the success dialog is tapped, and navigteToOtpScreen opens a PIN
 * screen.
 */
package qa.ooredoo.android.facelift.fragments.cpi

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import java.util.regex.Pattern
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.databinding.FragmentChangePasswordBinding
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.selfcare.sdk.model.response.ChangePasswordResponse

class ChangePasswordFragment : CpiBaseFragment() {
    /**
     * Drawable resource shown in the number circle; it stays 0 when no arguments were given.
     */
    var icon: Int = 0
    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)
        arguments?.run {
            icon = getInt(EXTRA_ICON)
        }
    }

    override fun getErrorType(): String? = null

    private lateinit var binding: FragmentChangePasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams("Customer Primary Information | Change Password")
        )

        binding.ivBackArrow.setOnClickListener { activity?.onBackPressed() }
        binding.ivNumberCircle.setImageResource(icon)
        binding.btnUpdatePassword.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Customer Primary Information | Change Password| Submit")
            )
            // The checks run in order and stop at the first failure, each with its own error
            // dialog: any blank field, then the new-password rule, then a mismatch with the
            // confirmation.
            if (binding.etNewPassWord.text.toString().isBlank() || binding.etPasswordConfirm.text.toString().isBlank() || binding.etOldPassword.text.toString().isBlank()) {
                Utils.showErrorDialog(activity, resources.getString(R.string.checkInputs))
                return@setOnClickListener
            }
            // Only the trimmed new password is checked against the rule.
            val isValidPassword = isValidPassword(binding.etNewPassWord.text.toString().trim())
            if (!isValidPassword) {
                Utils.showErrorDialog(activity, resources.getString(R.string.newPasswordDescTV))
                return@setOnClickListener
            }

            // The comparison is case-sensitive (ignoreCase is false), so "Abc" and "abc" count as
            // different.
            if (!binding.etNewPassWord.text.toString()
                    .equals(binding.etPasswordConfirm.text.toString(), false)
            ) {
                Utils.showErrorDialog(activity, resources.getString(R.string.comparePassword))
                return@setOnClickListener
            }
            cpiPresenter.changePassword(
                Utils.getUser().userID,
                binding.etOldPassword.text.toString(),
                binding.etNewPassWord.text.toString(),
                requireContext()
            )
        }
    }

    /**
     * 1101 is sent both as an extra and as the request code, so the launched screen and the
     * returned result carry the same value.
     */
    override fun navigteToOtpScreen(action: String, mobileNumber: String, message: String) {
        val intent = Intent(requireActivity(), OfferPinActivity::class.java)
        intent.putExtra("number", mobileNumber)
        intent.putExtra("isAddon", true)
        intent.putExtra("type", "")
        intent.putExtra("operationName", action)
        intent.putExtra("requestCode", 1101)
        intent.putExtra("message", message)
        startActivityForResult(intent, 1101)
    }

    override fun logFirebaseEvent() {
    }

    /**
     * Acts only when result is true, and the session is torn down only after the user taps the
     * success dialog.
     */
    override fun onchangePasswordSuccess(response: ChangePasswordResponse?) {
        if (response?.result!!) {
            Utils.showSuccessDialog(activity!!, response.alertMessage, View.OnClickListener {
                // Local user data and the REST client are cleared before the React Native side is
                // told to log out.
                Utils.clear(true)
                Utils.userByMSISDN = null
                Utils.setUser(null, true)
                Utils.setUserByMSISDN(null)
                RestClient.getInstance().clear()
                val context = ReactNativeInstance.getCurrentReactApplicationContext()
                ReactToNative.logout(context)
            })
        }
    }

    /**
     * Requires 8 to 14 characters with no whitespace, at least one digit, one lowercase letter,
     * one uppercase letter and one of !@#.$%, and the whole string must match. For example,
     * "Abcdefgh1" fails for lacking a symbol from that set, and a 15-character string fails on
     * length alone.
     */
    private fun isValidPassword(password: String): Boolean {
        Log.e("TEST", "length: " + password.length)
        val patt =
            Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?!.*[*<>'\"/;`~^()_+=[]{}|,?:-]])(?=.*[!@#.$%])(?=\\S+$).{8,14}$")
        val mat = patt.matcher(password)
        return mat.matches()
    }

    companion object {
        val EXTRA_ICON = "isExtraIcon"

        fun newInstance(icon: Int): ChangePasswordFragment {
            val bundle = Bundle()
            bundle.putInt(EXTRA_ICON, icon)
            val fragment = ChangePasswordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
