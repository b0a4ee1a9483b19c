/*
 * Shows the screen confirming a successful Shahid redemption and hands the user on to the service
 * link. newInstance packs five strings into the arguments, and onCreate copies them into the
 * fields before any view exists. onCreateView inflates the binding, and onViewCreated logs the
 * screen, fills the texts, adds a rating child fragment and wires two buttons. Continue opens the
 * link, returns RESULT_OK to the hosting activity and finishes it, while Home restarts the app at
 * BaseScreenActivity in a cleared task.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.OneFragmentShahidiSuccessBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingFragment

class ShahidiSuccessStramingFragment : RootFragment() {

    private var binding: OneFragmentShahidiSuccessBinding? = null
    /**
     * Set only in onCreate from the arguments; a null argument leaves its field unset (message and
     * title empty), and reading an unset one later throws.
     */
    lateinit var url:String
    var message:String = ""
    var title:String = ""
    lateinit var serviceType:String
    lateinit var serviceNumber:String
    /**
     * isBack lives on the class, not the instance, so it is shared across the process; only the
     * Continue handler sets it, to true, and nothing here clears it.
     */
    companion object {

        private const val EXTRA_SERVICE_NUMBER = "extraServiceNumber"
        private const val EXTRA_URL = "extraUrl"
        private const val EXTRA_MESSAGE = "extraMessage"
        private const val EXTRA_Title = "extraTitle"
        private const val EXTRA_SERVICE_TYPE = "extraServiceType"

         var isBack: Boolean = false

        fun newInstance(
                url:String?,
                message:String?,
                title:String?,
                serviceType:String?,
                serviceNumber:String?
        ): ShahidiSuccessStramingFragment {
            // Null inputs are stored as null entries, and onCreate then skips them, so the
            // matching field stays at its default.
            val b = Bundle()
            b.putString(EXTRA_URL,url)
            b.putString(EXTRA_MESSAGE,message)
            b.putString(EXTRA_Title,title)
            b.putString(EXTRA_SERVICE_TYPE,serviceType)
            b.putString(EXTRA_SERVICE_NUMBER,serviceNumber)
            val fragment = ShahidiSuccessStramingFragment()
            fragment.arguments = b
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // The signed-in check only picks the screen name: with serviceType "X" it logs "X Shahid |
        // Redeemed Successfully" for a user and "X OTP Shahid | Redeemed Successfully" otherwise.
        if (Utils.getUser() != null) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.screenName,
                    Utils.getFirebaseScreenParams(serviceType + " Shahid | Redeemed Successfully")
            )
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.screenName,
                    Utils.getFirebaseScreenParams(serviceType + " OTP Shahid | Redeemed Successfully")
            )
        }

        // Closes a keyboard left open by the previous screen; if the service is not an
        // InputMethodManager, the safe cast gives null and the step is skipped.
        val keyboard = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                as? InputMethodManager
        keyboard?.hideSoftInputFromWindow(view.windowToken, 0)


        // The binding was set in onCreateView, which runs before this method, so these safe calls
        // reach the views.
        binding?.tvDescription6?.setText(message)
        binding?.tvDescription1?.text = Localization.getString(Constants.CONGRATULATIONS,"")
        binding?.tvDescription2?.text = Localization.getString("subscribed.successfully","")
        binding?.tvDescription5?.text = Localization.getString("use.limk.login","")
        binding?.tvDescription3?.text = Localization.getString("offer.start.enjoying","")
        binding?.tvDescription4?.text = title
        // The rating tag is built from the title, so a title of "Gold" gives
        // "O1_Gold_mobile_Android"; commitAllowingStateLoss lets the replace go through even after
        // the state has been saved.
        val ratingFragment = RatingFragment()
        val bundle = Bundle().apply {
            putString("type", "O1_"+ title+ "_mobile_Android")
            putString("serviceNumber",serviceNumber)
        }
        ratingFragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .replace(R.id.ratingContainer, ratingFragment)
            .commitAllowingStateLoss()

        // The label joins the localized prefix, a space and the title, for example prefix + " " +
        // "Gold".
        binding?.btnContinue?.text = Localization.getString("proceed.to","") + " "+ title


        // The same user check as the screen event picks the "OTP" variant of the click name.
        binding?.btnContinue?.setOnClickListener{

            if (Utils.getUser() != null) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams(serviceType + " Shahid | Proceed To Shahid VIP")
                )
            } else {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams(serviceType + " OTP Shahid | Proceed To Shahid VIP")
                )
            }

            isBack = true

            // The same intent serves as both the result data and the launch, so the caller gets
            // the URL with RESULT_OK; startActivity throws if no app handles ACTION_VIEW for the
            // URI.
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity?.setResult(Activity.RESULT_OK,webIntent)
            startActivity(webIntent)
            activity?.finish()
        }

        binding?.ivHome?.setOnClickListener {
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, this one
            // included, and makes BaseScreenActivity the new root.
            val intent = Intent(requireContext(), BaseScreenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Dropping the binding here keeps the fragment from holding views after they are destroyed;
     * the fragment itself may outlive them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun logFirebaseEvent() {

    }

    /**
     * This runs before onCreateView and onViewCreated, so the fields are ready when those methods
     * use them; getSerializable still returns each value written with putString, because String is
     * Serializable.
     */
    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)
        arguments?.getSerializable(EXTRA_URL)?.apply {
            url = this as String
        }

        arguments?.getSerializable(EXTRA_MESSAGE)?.apply {
            message = this as String
        }

        arguments?.getSerializable(EXTRA_Title)?.apply {
            title = this  as String
        }
        arguments?.getSerializable(EXTRA_SERVICE_TYPE)?.apply {
            serviceType = this as String
        }
        arguments?.getString(EXTRA_SERVICE_NUMBER)?.apply {
            serviceNumber = this
        }
    }

    fun getResourceLayout(): Int {
        return R.layout.one_fragment_shahidi_success
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = OneFragmentShahidiSuccessBinding.inflate(inflater,container,false)
        return binding?.root
    }



}
