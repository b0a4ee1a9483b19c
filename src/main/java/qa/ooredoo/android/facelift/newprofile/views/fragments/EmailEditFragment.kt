/*
 * Lets the user change their email address. onCreateView inflates the binding, and onViewCreated
 * uses it to pre-fill the field, wire the buttons and observe the view model. Submit checks the
 * trimmed text against the platform email pattern, then shows progress and calls editEmail. The
 * LiveData observer hides progress and handles the returned operation code. The binding is null
 * outside onCreateView to onDestroyView, so every access uses safe calls.
 */
package qa.ooredoo.android.facelift.newprofile.views.fragments

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentEmailEditBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileCloud
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileDataManager
import qa.ooredoo.android.facelift.newprofile.viewmodels.EditEmailViewModel

class EmailEditFragment : NojoomBaseFragment() {
    lateinit var viewModel: EditEmailViewModel
    private var binding: FragmentEmailEditBinding? = null
    /**
     * No error type is reported for this screen.
     */
    override fun getErrorType(): String? {
        return null
    }

    /**
     * No analytics screen name is reported.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model, backed by a data manager over the cloud source, is built each time the
        // view is created.
        viewModel = EditEmailViewModel(MoreProfileDataManager(MoreProfileCloud()))
        // The field is pre-filled only when a user is cached.
        if (Utils.getUser() != null) binding?.etEmail?.setText(Utils.getUser().getEmail())

        // Closing and "update later" both just go back.
        binding?.editEmailCloseBtn?.setOnClickListener { v -> activity?.onBackPressed() }
        binding?.tvUpdateLater?.setOnClickListener { v -> activity?.onBackPressed() }
        binding?.btnSubmit?.setOnClickListener { v ->
            if (Patterns.EMAIL_ADDRESS.matcher(
                    binding?.etEmail?.text.toString().trim()).matches()
            ) {
                // The progress shown here is hidden when the observer receives a response.
                showProgress()
                viewModel.editEmail(
                    binding?.etEmail?.text.toString().trim(),
                    requireActivity()
                )
            } else {
                showInvalidInuptEmailDialog()
            }
        }

        // Tied to viewLifecycleOwner, so no response is handled after the view is destroyed.
        viewModel.editEmailLiveData.observe(viewLifecycleOwner,
            Observer { subscriberQueryResponse ->
                hideProgress()
                // Codes 1000 to 1004 return early. Only other codes show the failure message, and a
                // successful one also reaches the setUser call below.
                when (subscriberQueryResponse.operationCode) {
                    "1000" -> {
                        hideProgress()
                        return@Observer
                    }
                    "1001" -> {
                        hideProgress()
                        return@Observer
                    }
                    "1002" -> {
                        hideProgress()
                        return@Observer
                    }
                    "1003" -> {
                        hideProgress()
                        return@Observer
                    }
                    "1004" -> {
                        (requireActivity().application as Application).init()
                        // After re-initializing the application, the cached user's email, if a user
                        // is cached, is set to the entered text.
                        Utils.getUser()?.setEmail(binding?.etEmail?.text.toString().trim())
                        // Returning here skips the setUser call, so the user stays as
                        // re-initialized with only the email changed.
                        return@Observer
                    }
                    else ->                     // failure case
                        showFailureMessage(subscriberQueryResponse.alertMessage)
                }
                // This runs after the else branch, so a response with any other code shows its
                // alert message and still stores its subscriber when result is true.
                if (subscriberQueryResponse.result) Utils.setUser(subscriberQueryResponse.getSubscriber())
            })
    }

    /**
     * Shown when the entered text fails the email pattern; its one button only closes it.
     */
    private fun showInvalidInuptEmailDialog() {
        val myDialog = MyDialog(requireContext())
        myDialog.setMessage(getString(R.string.checkInputs))
        myDialog.setCancelText(getString(R.string.close_label))
        myDialog.show()
    }

    /**
     * No analytics event is logged.
     */
    override fun logFirebaseEvent() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container; the fragment manager adds the returned root.
        binding = FragmentEmailEditBinding.inflate(inflater, container, false)
        return binding?.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it stops the fragment holding views after destruction, and later binding calls
        // do nothing.
        binding = null
    }
}
