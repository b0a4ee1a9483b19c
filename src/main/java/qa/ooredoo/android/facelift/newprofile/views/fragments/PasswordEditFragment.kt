/*
 * Lets the user change their password from three fields: current, new and confirm. Watchers on the
 * new and confirm fields show a tick icon as the user types. The submit button runs local checks
 * in a fixed order and stops at the first failure with its own error dialog. It then starts a
 * two-step server flow: the view model first verifies the current password, and that observer
 * starts the actual change. The change observer logs the user out on success. Both observers share
 * the expired-session handling, which relies on the process-wide Application.isSessionUpdated
 * flag.
 */
package qa.ooredoo.android.facelift.newprofile.views.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.regex.Matcher
import java.util.regex.Pattern

import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentEditPasswordBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileCloud
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileDataManager
import qa.ooredoo.android.facelift.newprofile.viewmodels.ChangePasswordViewModel
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse
import qa.ooredoo.selfcare.sdk.model.response.ChangePasswordResponse

class PasswordEditFragment : NojoomBaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every listener reaches views through
     * safe calls.
     */
    private var binding: FragmentEditPasswordBinding? = null
    /**
     * Assigned in onViewCreated; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ChangePasswordViewModel

    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding= FragmentEditPasswordBinding.inflate(inflater,container,false)
        // The non-null assertion cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built directly rather than through a provider, so each new view gets a fresh instance
        // with fresh LiveData.
        viewModel = ChangePasswordViewModel(MoreProfileDataManager(MoreProfileCloud()))
        handleCloudError(viewModel)

        binding?.etNewPassword?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit to the new password empties the confirm field, so confirmation must be
                // retyped. For example, new "Abc1", confirm "Abc1", then new "Abc12" leaves
                // confirm empty. That also fires the confirm watcher with "", which removes its
                // tick.
                binding?.etConfirmNewPassword?.setText("")
                if (binding?.etNewPassword != null && binding?.etNewPassword?.isValidPassword(s.toString()) == true) {
                    binding?.etNewPassword?.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.correct_password,0)
                }else{
                    binding?.etNewPassword?.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding?.etConfirmNewPassword?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A match needs a non-empty new password. Two empty fields are equal but still
                // take the else branch and get no tick.
                if (binding?.etNewPassword?.text.toString().isNotEmpty() && binding?.etNewPassword?.text.toString() == s.toString()) {
                    binding?.etConfirmNewPassword?.confirmPassword(false)
                    binding?.etConfirmNewPassword?.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.correct_password,0)
                }else{
                    binding?.etConfirmNewPassword?.confirmPassword(true)
                    binding?.etConfirmNewPassword?.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding?.btnSubmit?.setOnClickListener {
            // Compiled on every click. It requires a digit, a lowercase and an uppercase letter,
            // one of ! @ # . $ %, no whitespace and 8 to 20 characters, plus a negative lookahead
            // over a bracketed symbol set.
            val specialCharPatten =
                Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?!.*[*<>'\"/;`~^()_+=[]{}|,?:-]])(?=.*[!@#.\$%])(?=\\S+$).{8,20}$")

            val matcher: Matcher = specialCharPatten.matcher(binding?.etNewPassword?.text.toString())
            // Runs first. "Ab1!" has length 4 and shows validatePassword even when the current
            // password is filled. A null new-password text also fails here, because the null
            // length is not in 8..20.
            if (binding?.etCurrentPassword?.text.isNullOrBlank() ||
                binding?.etNewPassword?.text?.length !in 8..20
            ) {
                Utils.showErrorDialog(requireContext(),getString(R.string.validatePassword))
                return@setOnClickListener
            }

            // Since a null text already returned above, the non-null assertions on matches cannot
            // throw here.
            if (!binding?.etNewPassword?.text?.matches(Regex(".*[0-9].*"))!!) {
                Utils.showErrorDialog(requireContext(),getString(R.string.validatePasswordNumber))
                return@setOnClickListener
            }

            // Kotlin's or evaluates both sides. Missing either case gives the same message, so
            // "abcdefg1" stops here.
            if (!binding?.etNewPassword?.text?.matches(Regex(".*[a-z].*"))!! or !binding?.etNewPassword?.text?.matches(Regex(".*[A-Z].*"))!!) {
                Utils.showErrorDialog(requireContext(),getString(R.string.validatePasswordCase))
                return@setOnClickListener
            }

            // The whole-string \S+ match means one space anywhere fails. This check comes before
            // the full pattern so the user sees the specific whitespace message.
            if (!binding?.etNewPassword?.text?.matches(Regex("\\S+"))!!) {
                Utils.showErrorDialog(requireContext(),getString(R.string.validateWhiteSpace))
                return@setOnClickListener
            }
            // The matcher was built before the earlier checks but only runs here. "Abcdefg1"
            // passes every earlier step, yet it lacks any of !@#.$% and so gets the
            // special-characters dialog.
            if (!matcher.find()) {
                Utils.showErrorDialog(requireContext(),getString(R.string.validateSpecialCharacters))
                return@setOnClickListener
            }


            if (binding?.etNewPassword?.text.toString() != binding?.etConfirmNewPassword?.text.toString()) {

                Utils.showErrorDialog(requireContext(),getString(R.string.comparePassword))
                return@setOnClickListener
            }

            // Hidden again by whichever observer receives the response.
            showProgress()
            viewModel.checkCurrentPasswordIsValid(binding?.etCurrentPassword?.text.toString(), requireActivity())
        }

        viewModel.checkCurrentPasswordVaildityLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            val response = it as AuthenticationResponse
            val validStatus = response.authenticated
            val operationCode = response.operationCode
            // 1004: the access token has expired, ask React Native to refresh the session once
            if (operationCode == "1004") {
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null){
                        ReactToNative.triggerRefreshSessionKey(ReactNativeInstance.getCurrentReactApplicationContext())
                        Application.isSessionUpdated = true
                    }
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }

                // The request is not retried after the refresh; the user has to press submit
                // again.
                return@observe
            } else {
                if (validStatus) {
                    showProgress()
                    // Reads the field texts as they are now, so edits made while the check was
                    // running are what gets sent.
                    viewModel.changePassword(binding?.etCurrentPassword?.text.toString(), binding?.etNewPassword?.text.toString(), requireActivity())
                }
                else {
                    // Shows the server's alertMessage as the dialog text.
                    Utils.showErrorDialog(requireContext(), response.alertMessage)
                }
            }
        }

        viewModel.changePasswordLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            val response = it as ChangePasswordResponse
            val operationCode = response.operationCode
            val result = response.result
            val message = response.alertMessage
            // Uses the same expired-session handling as the current-password observer, including
            // the shared flag.
            if (operationCode == "1004") {
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null){
                        ReactToNative.triggerRefreshSessionKey(ReactNativeInstance.getCurrentReactApplicationContext())
                        Application.isSessionUpdated = true
                    }
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
                return@observe
            } else {
                if (result) {
                    // The logout and restart only happen from the dialog callback. CLEAR_TOP with
                    // NEW_TASK is used because the intent is started from a context rather than
                    // through the fragment.
                    Utils.showSuccessDialog(requireContext(),message) {
                        Utils.logout()
                        val intent = Intent(requireContext(), BaseScreenActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        intent.putExtra("extraFromTutorial", true)
                        requireContext().startActivity(intent)
                    }
                    return@observe
                } else {
                    // A false result leaves the fields as they are so the user can retry.
                    Utils.showErrorDialog(requireContext(),message)
                }
            }
        }

        // The close button and "update later" both just pop back; nothing typed is saved.
        binding?.editPasswordCloseBtn?.setOnClickListener {
            activity?.onBackPressed()
        }

        binding?.tvUpdateLater?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so listeners that fire late find null and do nothing.
        binding=null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Already null after onDestroyView, so this assignment has no further effect.
        binding=null
    }
}
