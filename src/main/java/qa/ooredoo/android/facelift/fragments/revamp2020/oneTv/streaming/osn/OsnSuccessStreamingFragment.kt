/*
 * Shows the success screen after a subscription. newInstance packs five strings into the
 * arguments, onCreate copies four of them into fields, onCreateView inflates the binding, and
 * onViewCreated fills the labels, wires the two buttons and logs two Firebase events. Continue
 * opens the stored url with a view intent, sets an OK result and finishes the activity. Home
 * restarts the base screen as the root of a cleared task. The companion's isBackOsn flag is shared
 * static state that continue sets to true.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.osn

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
import qa.ooredoo.android.databinding.OneFragmentShahidiSuccessBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.RootFragment

class OsnSuccessStreamingFragment : RootFragment() {


    /**
     * Set in onCreateView and cleared in onDestroy; the safe calls in onViewCreated rely on
     * onCreateView having run first.
     */
    private var binding: OneFragmentShahidiSuccessBinding? = null

    /**
     * newInstance stores a null url as a null entry, which onCreate skips exactly like a missing
     * key.
     */
    lateinit var url: String
    var message: String = ""
    var title: String = ""
    lateinit var serviceType: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Values are stored with putString and read back with getSerializable; a String is
        // Serializable, so the cast holds. A missing key leaves its lateinit field unset, and any
        // later read of that field throws UninitializedPropertyAccessException; message and title
        // stay empty.
        arguments?.getSerializable(EXTRA_URL)?.let { url = it as String }
        arguments?.getSerializable(EXTRA_MESSAGE)?.let { message = it as String }
        arguments?.getSerializable(EXTRA_Title)?.let { title = it as String }
        arguments?.getSerializable(EXTRA_SERVICE_TYPE)?.let { serviceType = it as String }

    }

    override fun getErrorType(): String? = null
    override fun logFirebaseEvent() {
    }

    /**
     * message and title come from the copies made in onCreate, while the precondition is read
     * straight from the arguments here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.tvDescription6?.text = message
        binding?.tvDescription1?.text = Localization.getString(Constants.CONGRATULATIONS, "")
        binding?.tvDescription2?.run {
            // equals is called on a nullable String with ignoreCase true, so a missing
            // precondition gives false and shows the subscribed text; "ms_email" in any case shows
            // the pending text.
            text = if (arguments?.getString(EXTRA_PRECONDITION).equals("MS_EMAIL", true))
                Localization.getString("bein.success.pending", "")
            else
                Localization.getString("subscribed.successfully", "")
        }
        binding?.tvDescription5?.text = Localization.getString("use.limk.login", "")
        binding?.tvDescription3?.text = Localization.getString("offer.start.enjoying", "")
        binding?.tvDescription4?.text = title
        // The label joins the localized prefix and the title with a space, so an empty title
        // leaves a trailing space.
        binding?.btnContinue?.text = Localization.getString("proceed.to", "") + " " + title
        // The click handlers live in the companion, so this fragment is passed to them explicitly.
        binding?.btnContinue?.setOnClickListener {
            onContinueClick(this, it)
        }
        binding?.ivHome?.setOnClickListener {
            onHomeClick(this, it)
        }
        /************** Firebase Ooredoo One Services PRODUCTS event code starts here **********/

        val categoryName = activity?.intent?.getStringExtra("category") ?: ""
        triggerScreenViewOoredooOneServicesSuccessEvent(title, categoryName)

        val categoryName1 = activity?.intent?.getStringExtra("category") ?: ""
        fireCtaOoredooOneServeicesEvent(title, categoryName1)

        /************** Firebase Ooredoo One Services PRODUCTS code event ends here **********/
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared here in onDestroy, not when the view alone is destroyed.
        binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OneFragmentShahidiSuccessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Logs screen_view with the category as screen_class and the title as productName; screen_name
     * and journey_name are fixed strings.
     */
    private fun triggerScreenViewOoredooOneServicesSuccessEvent(productName: String, category: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Bundle().apply {
            putString("screen_name", "email_verification")
            putString("screen_class", category)
            putString("productName", productName)
            putString("environment", Utils.getEnvironment())
            putString("journey_name", "dashboard")
        })
    }

    /**
     * Logs cta_app with the title, the category and fixed clicked_productName and sub_journey
     * values; it fires whenever the view is created, not on a click.
     */
    private fun fireCtaOoredooOneServeicesEvent(productName: String, category: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("clicked_productName", "subscribed_successfully")
            putString("category", category)
            putString("productName", productName)
            putString("environment", Utils.getEnvironment())
            putString("journey_name", "dashboard")
            putString("sub_journey", "subscribe")
        })

    }


    override fun getGoogleAnalyticsScreenName() = null

    fun getResourceLayout() = R.layout.one_fragment_shahidi_success

    companion object {

        private const val EXTRA_URL = "extraUrl"
        private const val EXTRA_Title = "extraTitle"
        private const val EXTRA_SERVICE_TYPE = "extraServiceType"
        private const val EXTRA_MESSAGE = "extraMessage"
        private const val EXTRA_PRECONDITION = "extraPreCondition"


        /**
         * Process-wide flag: once a continue click sets it, it stays true until other code resets
         * it.
         */
        var isBackOsn = false

        /**
         * Every value is stored with putString, nulls included; onCreate reads four back through
         * getSerializable, and onViewCreated reads the precondition with getString.
         */
        fun newInstance(url: String?, message: String?, title: String?, serviceType: String?, preCondition: String?): OsnSuccessStreamingFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_URL, url)
            bundle.putString(EXTRA_MESSAGE, message)
            bundle.putString(EXTRA_Title, title)
            bundle.putString(EXTRA_SERVICE_TYPE, serviceType)
            bundle.putString(EXTRA_PRECONDITION, preCondition)
            val fragment = OsnSuccessStreamingFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Order matters: set the flag, build a view intent from url (which throws if url was never
         * set), hand RESULT_OK with that intent to the activity, start it, then finish so a caller
         * waiting for a result receives it.
         */
        private fun onContinueClick(fragment: OsnSuccessStreamingFragment, v: View) {
            isBackOsn = true
            val uri = Uri.parse(fragment.url)
            val result = Intent(Intent.ACTION_VIEW, uri)
            fragment.activity?.setResult(Activity.RESULT_OK, result)
            fragment.startActivity(result)
            fragment.activity?.finish()
        }

        /**
         * CLEAR_TASK with NEW_TASK removes every activity in the current task and starts the base
         * screen as the new root; the host activity is not finished here explicitly.
         */
        private fun onHomeClick(fragment: OsnSuccessStreamingFragment, v: View) {
            val intent = Intent(fragment.requireContext(), BaseScreenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.requireActivity().startActivity(intent)

        }
    }
}
