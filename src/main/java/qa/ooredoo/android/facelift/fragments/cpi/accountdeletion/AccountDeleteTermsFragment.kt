/*
 * Runs the final confirmation step of account deletion as a two-stage request through
 * UserAccountDeleteViewModel. Screen texts come from the current user's deleteAccount settings and
 * from localized strings, and the continue button is enabled only while the terms checkbox is
 * checked. Pressing continue opens a bottom sheet that asks for the password and posts it for
 * validation. A true validation result posts the stored answer and comment to start deletion. The
 * deletion result either opens a PIN screen, whose result returns through onActivityResult, or
 * goes straight to the success screen; both paths finish this activity.
 */
package qa.ooredoo.android.facelift.fragments.cpi.accountdeletion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentDeleteTermsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.UserAccountDeleteResponse

class AccountDeleteTermsFragment : RootFragment() {

    /**
     * Assigned in onViewCreated, so the observers, the bottom-sheet callback and onStop all rely
     * on a view having been created first.
     */
    internal lateinit var viewModel: UserAccountDeleteViewModel

    private var answer: String = ""
    private var comment: String = ""

    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)
        val bundle = arguments
        if (bundle != null) {
            val extraAnswer = bundle.getString(EXTRA_ANSWER)
            if (extraAnswer != null) {
                answer = extraAnswer
            }
        }
        // Reads the same arguments again; each value is kept only if it is non-null, so a missing
        // answer or comment is later sent as an empty string with the delete request.
        val bundle1 = arguments
        if (bundle1 != null) {
            val extraComment = bundle1.getString(EXTRA_COMMENT)
            if (extraComment != null) {
                comment = extraComment
            }
        }
    }

    private lateinit var binding: FragmentDeleteTermsBinding

    companion object {

        /**
         * These keys are private, so arguments only match onCreate when the fragment is built
         * through newInstance.
         */
        private const val EXTRA_ANSWER = "isExtraAnswer"
        private const val EXTRA_COMMENT = "isExtraComment"

        fun newInstance(answer: String?, comment: String?): AccountDeleteTermsFragment {
            val arguments = Bundle().apply {
                putString(EXTRA_ANSWER, answer)
                putString(EXTRA_COMMENT, comment)
            }

            return AccountDeleteTermsFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeleteTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData live as long as the fragment
        // rather than the activity.
        viewModel = ViewModelProvider(this).get(UserAccountDeleteViewModel::class.java)
        val deleteAccount = Utils.getUser().deleteAccount
        binding.ivBack.setOnClickListener {
            finishActivity(activity) }
        binding.tvTopTitle.text = deleteAccount.preConfirmationTitle
        binding.tvTitle1.text = deleteAccount.preConfirmationDescription
        binding.tvTitle2.text = deleteAccount.preConfirmationQuestion
        binding.tvSubtitle1.text = Localization.getString("delete.account.confirmation.description","")
        binding.tvDescription.text = deleteAccount.preConfirmationAnswer
        binding.tvTerms.text = deleteAccount.tncText
        binding.cbTermsAndConditions.text = Localization.getString("delete.account.agree.checkbox","")
        binding.btnContinue.text = Localization.getString("delete.account.button.proceed","")


        // Starts disabled so no request can begin until the checkbox listener sees isChecked true;
        // unchecking the box disables the button again.
        binding.btnContinue.isEnabled = false
        binding.cbTermsAndConditions.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnContinue.isEnabled = isChecked
        }

        binding.btnContinue.setOnClickListener{
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams("Confirm Account Deletion | Proceed"))
            // A new sheet is built on each click; its callback posts the password as a one-element
            // list, and the second observer below continues the flow.
            val sheet = AccountDeleteBottomSheet.newInstance().apply {
                setCallBack(object : AccountDeleteBottomSheet.Callback {
                    override fun onProceed(password: String) {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams("Account Deletion | Continue To Delete"))
                        viewModel.userDeleteActionPwdValidation.postValue(listOf(password))
                    }

                    override fun onDismiss() {
                        dismiss()
                    }
                })
            }
            sheet.show(childFragmentManager, "");

        }



        viewModel.userAccountDeleteLiveData.observe(viewLifecycleOwner, Observer {
            // hideProgress runs first on every emission, so Loading shows the indicator again and
            // any other state leaves it hidden.
            hideProgress()
            when(it) {
                is Resource.Loading -> showProgress()

                is Resource.Success -> {
                    if (it.data != null) {
                        // Operation code 1006 asks for PIN confirmation before deletion
                        if (!it.data.result && it.data.operationCode == "1006") {
                            // Request code 1101 is sent both as an extra and as the
                            // startActivityForResult code, and onActivityResult checks for the
                            // same 1101, so all three must change together.
                            val i = Intent(activity, OfferPinActivity::class.java)
                            i.putExtra("isAddon", true)
                            i.putExtra("number", Utils.getUser().primaryNumber)
                            i.putExtra("requestCode", 1101)
                            i.putExtra("message",it.data.alertMessage)
                            i.putExtra("operationName", "UserAccountDelete")
                            startActivityForResult(i, 1101)
                        } else {
                            // Any other non-null response is treated as accepted, including a
                            // false result with a different operation code, and shows the success
                            // screen with its alert message.
                            val i = Intent(activity, AccountDeleteSuccessActivity::class.java)
                            i.putExtra("alertmsg", it.data.alertMessage)
                            startActivity(i)
                            finishActivity(activity)
                        }
                    } else {
                        // A Success with null data is logged as a soc_error event and shown as a
                        // generic service error dialog.
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.soc_error,Utils.getFirebaseDynamicParams("soc-error",resources.getString(R.string.serviceError)))

                        Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
                    }
                }

                is Resource.Error -> {
                    showFailureMessage(it.exception)
                }
            }
        })

        // This is the second stage: only a true validation result sends answer then comment to
        // userDeleteAction, whose outcome arrives in the observer above; null data shows nothing.
        viewModel.userAccountDeletePwdValidationLiveData.observe(viewLifecycleOwner, Observer {
            hideProgress()
            when(it) {
                is Resource.Loading -> showProgress()

                is Resource.Success -> {
                    if (it.data != null) {
                        if (it.data.result) {
                            viewModel.userDeleteAction.postValue(listOf(answer, comment))
                        } else {

                            Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
                        }
                    }
                }

                is Resource.Error -> {
                    showFailureMessage(it.exception)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK for request 1101 continues; any other result leaves the user on this
        // screen.
        if (requestCode == 1101) {
            if (resultCode == Activity.RESULT_OK) {
                // The PIN screen returns the deletion response as the Serializable "data" extra,
                // and its alertMessage is forwarded under "alertmsg" as in the direct success
                // path.
                val response = data?.getSerializableExtra("data") as UserAccountDeleteResponse
                val i = Intent(activity, AccountDeleteSuccessActivity::class.java)
                i.putExtra("alertmsg", response.alertMessage)
                startActivity(i)
                finishActivity(activity)
            }
        }
    }

    override fun onStop() {
        // Cancels the view model's jobs each time the fragment stops, before the base class
        // handles onStop.
        viewModel.cancelJobs()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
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
