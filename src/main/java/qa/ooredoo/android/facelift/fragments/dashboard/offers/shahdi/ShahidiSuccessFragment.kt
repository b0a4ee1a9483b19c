/*
 * Confirms a successful Shahid redemption. newInstance packs the url, message, title and service
 * type into arguments, and onCreate copies the non-null ones into fields. onCreateView inflates
 * the binding, and onViewCreated logs a screen event, fills the texts and wires two buttons. The
 * home button returns to BaseScreenActivity. The continue button logs a click, opens the url and
 * finishes the host activity with RESULT_OK.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentShahidiSuccessBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.RootFragment

class ShahidiSuccessFragment : RootFragment() {

    /**
     * Assigned in onCreateView, so it may only be used from onViewCreated onward.
     */
    private lateinit var binding: FragmentShahidiSuccessBinding

    /**
     * url and serviceType stay uninitialized when their argument is null, and a later read, such
     * as in onViewCreated or the click handler, then throws UninitializedPropertyAccessException.
     * message and title stay empty.
     */
    lateinit var url: String
    var message: String = ""
    var title: String = ""
    lateinit var serviceType: String

    companion object {
        /**
         * These keys are private, so arguments can only be supplied through newInstance.
         */
        private const val EXTRA_URL = "extraUrl"
        private const val EXTRA_Title = "extraTitle"
        private const val EXTRA_SERVICE_TYPE = "extraServiceType"
        private const val EXTRA_MESSAGE = "extraMessage"

        fun newInstance(
            url: String?,
            message: String?,
            title: String?,
            serviceType: String?
        ): ShahidiSuccessFragment {
            val fragment = ShahidiSuccessFragment()
            val args = Bundle()
            // putString accepts null, and a null entry reads back as null in onCreate, so that
            // field keeps its default.
            args.putString(EXTRA_URL, url)
            args.putString(EXTRA_MESSAGE, message)
            args.putString(EXTRA_Title, title)
            args.putString(EXTRA_SERVICE_TYPE, serviceType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }


    @SuppressLint("NonConstantResourceId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Strings stored with putString are read back through getSerializable, which works because
        // String is Serializable. Each key is read twice: once for the null check and once for the
        // cast.
        arguments?.let {
            if (it.getSerializable(EXTRA_URL) != null) {
                url = it.getSerializable(EXTRA_URL) as String
            }
            if (it.getSerializable(EXTRA_MESSAGE) != null) {
                message = it.getSerializable(EXTRA_MESSAGE) as String
            }
            if (it.getSerializable(EXTRA_Title) != null) {
                title = it.getSerializable(EXTRA_Title) as String
            }
            if (it.getSerializable(EXTRA_SERVICE_TYPE) != null) {
                serviceType = it.getSerializable(EXTRA_SERVICE_TYPE) as String
            }

        }
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Without a logged-in user, " OTP" is added to the label. For example, serviceType "X"
        // gives "X OTP Shahid | Redeemed Successfully" instead of "X Shahid | Redeemed
        // Successfully".
        if (Utils.getUser() != null) {

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName, Utils.getFirebaseScreenParams(
                    serviceType.plus(" Shahid | Redeemed Successfully")
                )
            )
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName,
                Utils.getFirebaseScreenParams(serviceType.plus(" OTP Shahid | Redeemed Successfully"))
            )
        }
        // The message argument fills tvDescription6 and the title fills tvDescription4. The other
        // texts are localized, with an empty fallback.
        binding.tvDescription6.text = message

        binding.tvDescription1.text = Localization.getString(Constants.CONGRATULATIONS, "")
        binding.tvDescription2.text = Localization.getString("subscribed.successfully", "")
        binding.tvDescription5.text = Localization.getString("use.limk.login", "")
        binding.tvDescription3.text = Localization.getString("offer.start.enjoying", "")
        binding.tvDescription4.text = title
        // The voucher section is always hidden on this screen.
        binding.voucherLayout.visibility = View.GONE
        binding.tvVoucherLable.visibility = View.GONE

        binding.imgHome.setOnClickListener {
            val intent = Intent(requireContext(), BaseScreenActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses an existing BaseScreenActivity and removes the
                // activities above it, rather than stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP

            }
            startActivity(intent)
        }

        // With title "VIP", the label is the localized proceed.to text, a space, then "VIP". An
        // empty title leaves a trailing space.
        binding.btnContinue.text = Localization.getString("proceed.to", "") + " " + title

        binding.btnContinue.setOnClickListener {
            if (Utils.getUser() != null) {

                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                        serviceType.plus(" Shahid | Proceed To Shahid VIP")
                    )
                )
            } else {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams(serviceType.plus(" OTP Shahid | Proceed To Shahid VIP"))
                )
            }
            // The view intent goes to whichever app handles the url's scheme.
            val webpage: Uri = Uri.parse(url)
            val browserIntent = Intent(Intent.ACTION_VIEW, webpage)
            // The same view intent is set as the host's result data before the host finishes. A
            // caller that started it for a result therefore receives RESULT_OK with the url.
            activity?.setResult(Activity.RESULT_OK, browserIntent)
            startActivity(browserIntent)
            activity?.finish()


        }

    }

    /**
     * Does nothing; this fragment logs its events from onViewCreated and from the continue button.
     */
    override fun logFirebaseEvent() {

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShahidiSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * This is not an override. It names the same layout that onCreateView inflates through the
     * binding.
     */
    fun getResourceLayout(): Int {
        return R.layout.fragment_shahidi_success
    }

    override fun getErrorType(): String? {
        return null
    }

}
