/*
 * Handles password recovery by checking that the user id or email and the ID or passport fields
 * are filled, then passing them to ForgotPasswordViewModel. Results arrive through the view
 * model's observed user stream. Loading shows progress, success shows a reset dialog that leads
 * back to LoginHomeActivity, and errors show a failure message. The view model must be created
 * before the observer is attached and before the confirm button can send a request. Its jobs are
 * cancelled when the fragment is destroyed.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginBaseFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity
import qa.ooredoo.android.mvvm.repos.UserModel
import qa.ooredoo.android.mvvm.viewmodel.login.ForgotPasswordViewModel

class ForgotPasswordFragment : LoginBaseFragment() {

    override fun getResourceLayout(): Int {
        return R.layout.forgot_password_new
    }

    /**
     * Assigned in onViewCreated, which must run before anything reads it, onDestroy included.
     */
    private lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching, and the container supplies only the layout params.
        return inflater.inflate(getResourceLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams("New Pre Login | Forgot Password"))
        requireView().findViewById<OoredooRegularFontTextView>(R.id.tvDescription).text = Localization.getString("forgot.password.title", "")
        requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvSubDescription).text = Localization.getString("forgot.password.desc", "")
        requireView().findViewById<OoredooRegularFontTextView>(R.id.tvBack).setOnClickListener {
            activity?.onBackPressed()
        }
        // Scoped to this fragment, so the view model and its pending work outlive configuration
        // changes while the fragment exists.
        forgotPasswordViewModel = ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)

        // Bound to the view lifecycle, so updates stop once the view is destroyed and never touch
        // stale widgets.
        forgotPasswordViewModel.user.observe(this.viewLifecycleOwner, Observer { user ->

            when (user) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {

                    hideProgress()

                    // A success state must carry data, because the forced unwrap throws if data is
                    // null.
                    val alertMessage: String = user.data!!.alertMessage

                    val dialog = ResetPasswordDialogFragment.newInstance(alertMessage)

                    dialog.setCallback(object : ResetPasswordDialogFragment.Callback {
                        override fun onClose() {

                            // On close, the dialog is dismissed and LoginHomeActivity is started,
                            // then this activity is finished so Back does not return to the form.
                            dialog.dismiss()

                            val destIntent = Intent(activity as Context, LoginHomeActivity::class.java)
                            startActivity(destIntent)
                            finishActivity(activity as Activity)
                        }
                    })

                    // Shown through the child manager, so the dialog is tied to this fragment.
                    dialog.show(childFragmentManager, "")

                }

                is Resource.Error -> {

                    hideProgress()

                    // Progress is hidden first so the failure message is not covered by the
                    // loader.
                    showFailureMessage(user.exception)
                }

                else -> {}
            }
        })

        requireView().findViewById<OoredooButton>(R.id.bConfirm).setOnClickListener {
            // Fields are checked in order and only the first empty one is reported. For example,
            // with both fields empty only the user id or email message appears. The text is not
            // trimmed, so a field of spaces passes.
            if (requireView().findViewById<TextInputEditText>(R.id.edtEmailAddressOrUsername).text.toString().isEmpty()) {
                Utils.showErrorDialog(activity as Context, resources.getString(R.string.validUserIDEmail))
            } else if (requireView().findViewById<TextInputEditText>(R.id.edtQidOrPassport).text.toString().isEmpty()) {
                Utils.showErrorDialog(activity as Context, resources.getString(R.string.checkQid))
            } else {

                // Logged only when both fields passed the checks.
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Pre Login (forgot password) | submit"))

                performForgotPasswordCall(requireView().findViewById<TextInputEditText>(R.id.edtEmailAddressOrUsername).text.toString(), requireView().findViewById<TextInputEditText>(R.id.edtQidOrPassport).text.toString())
            }
        }
    }

    /**
     * Nothing is returned here, and the outcome reaches the fragment only through the user
     * observer.
     */
    private fun performForgotPasswordCall(userIdOrEmail: String, idNumber: String) {

        val userModel = UserModel()

        userModel.userIdOrEmail = userIdOrEmail
        userModel.idNumber = idNumber

        forgotPasswordViewModel.setUserId(userModel)
    }

    override fun onDestroy() {
        // Pending view-model work is cancelled before the fragment finishes tearing down.
        forgotPasswordViewModel.cancelJobs()
        super.onDestroy()
    }
}
