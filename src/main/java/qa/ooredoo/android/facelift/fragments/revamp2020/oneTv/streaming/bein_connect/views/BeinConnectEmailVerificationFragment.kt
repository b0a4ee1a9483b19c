/*
 * Collects an email address typed twice, checks that it is well formed and that both entries
 * match, then asks the view model to send a verification code to it. A text watcher on the second
 * field only switches the next-arrow icon, while a click on that arrow repeats the checks, logs an
 * analytics event and calls resendCode. The observer on resendOTPLiveData then drives the progress
 * indicator, the error display or navigation to the OTP fragment. The view binding exists only
 * between onCreateView and onDestroyView, so every access to it goes through safe calls.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentBeinConnectEmailVerificationBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.view_models.BeinConnectEmailVerificationViewModel
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.response.Response

class BeinConnectEmailVerificationFragment : RootFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views once its
     * view is destroyed.
     */
    private var binding: FragmentBeinConnectEmailVerificationBinding? = null

    private val viewModel by viewModels<BeinConnectEmailVerificationViewModel>()

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container, so the root is
        // returned unattached for the framework to add.
        binding = FragmentBeinConnectEmailVerificationBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvDescription?.text = Localization.getString("email.address.required", "")
        binding?.run {
            edtReEnterEmailAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Only the re-enter field has this watcher, so the icon is recomputed only when
                // that field changes, and the comparison is case-sensitive.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Highlight the next arrow only when both addresses are valid and match
                    if (isValidEmail(s.toString()) && s.toString() == binding?.edtEmailAddress?.text.toString()) {
                        Glide.with(ApplicationContextInjector.getApplicationContext())
                            .load(R.drawable.ic_arrow_red_filled)
                            .into(binding!!.ivNext)

                    } else {
                        Glide.with(ApplicationContextInjector.getApplicationContext())
                            .load(R.drawable.ic_shahid_arrow)
                            .into(binding!!.ivNext)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
        binding?.tvBack?.setOnClickListener {
            finishActivity(activity)
        }


        binding?.ivNext?.setOnClickListener {
            if (isValidEmail(binding?.edtReEnterEmailAddress?.text.toString())) {
                if (binding?.edtEmailAddress?.text.toString().equals(
                        binding?.edtReEnterEmailAddress?.text.toString(), false
                    )
                ) {

                    // The extra key "productNane" is read as it stands, and any missing extra
                    // becomes an empty string.
                    val productName = activity?.intent?.getStringExtra("productNane") ?: ""
                    val category = activity?.intent?.getStringExtra("category") ?: ""
                    val action = activity?.intent?.getStringExtra("action") ?: ""
                    fireCtaOoredooOneServeicesEvent(productName, category, action)


                    // Sends the re-entered address; the outcome arrives through resendOTPLiveData,
                    // observed below.
                    viewModel.resendCode(
                        binding?.edtReEnterEmailAddress?.text?.toString() ?: ""
                    )
                }
            }
        }


        // Bound to viewLifecycleOwner so the observer stops with the view; any Resource state not
        // listed here, such as Cancel, is ignored.
        viewModel.resendOTPLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    val fragment = BeinConnectEmailOTPVerificationFragment()
                    val bundle = Bundle()
                    // Forwards this fragment's own serviceNumber argument, which stays null if it
                    // was never supplied.
                    bundle.putString("serviceNumber", arguments?.getString("serviceNumber"))
                    bundle.putString(
                        "email",
                        binding?.edtReEnterEmailAddress?.text.toString()
                    )
                    bundle.putString("message", it.data.alertMessage)
                    fragment.arguments = bundle

                    // LiveData replays its latest value to a new observer, so without this reset a
                    // Success left behind would navigate again when this view is rebuilt from the
                    // back stack.
                    viewModel.resendOTPLiveData.postValue(Resource.Cancel(null))
                    // Replaces the activity's subscription container and adds to the back stack,
                    // so pressing back returns to this screen.
                    activity?.supportFragmentManager?.beginTransaction()?.replace(
                        R.id.content_bein_connect_subscription,
                        fragment, "VerifyEmailOTP"
                    )?.addToBackStack(null)?.commit()
                }
                is Resource.Error -> {

                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        }

        // Logged on every view creation, including a return from the back stack.
        val productName = activity?.intent?.getStringExtra("productNane") ?: ""
        val category = activity?.intent?.getStringExtra("category") ?: ""
        triggerScreenViewOoredooOneServicesVerificationEvent(productName, category)
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        // Null or empty input is rejected before the platform email pattern runs.
        return if (target.isNullOrEmpty()) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getErrorType(): String? = null
    override fun logFirebaseEvent() {

    }

    private fun triggerScreenViewOoredooOneServicesVerificationEvent(
        productName: String,
        category: String
    ) {
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(FirebaseEventID.screen_view, Bundle().apply {
                // The category is sent under screen_class, while the screen name is fixed.
                putString("screen_name", "email_verification")
                putString("screen_class", category)
                putString("productName", productName)
                putString("environment", Utils.getEnvironment())
                putString("journey_name", "dashboard")
            })
    }

    private fun fireCtaOoredooOneServeicesEvent(
        productName: String, category: String, action: String
    ) {
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                // clicked_productName is always the fixed screen name; the actual product goes
                // under productName and the action under sub_journey.
                putString("clicked_productName", "email_verification")
                putString("category", category)
                putString("productName", productName)
                putString("environment", Utils.getEnvironment())
                putString("journey_name", "dashboard")
                putString("sub_journey", action)
            })
    }
}
