/*
 * Shows the confirmation screen once an account deletion has been accepted. The message passed to
 * newInstance is stored in the fragment arguments and read back in onCreate. onViewCreated then
 * puts it into a single description line and logs a screen-view event. Leaving the screen by the
 * close icon or by the back key logs the user out in both the native layer and the React Native
 * context.
 */
package qa.ooredoo.android.facelift.fragments.cpi.accountdeletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentDeleteSuccessBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative

class AccountDeleteSuccessFragment : RootFragment() {

    /**
     * Stays empty when there are no arguments or the stored message is null, so the description
     * line then shows nothing.
     */
    private var msg: String = ""

    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)
        val bundle = arguments
        if (bundle != null) {
            val extraMsg = bundle.getString(EXTRA_MSG);
            if (extraMsg != null) {
                msg = extraMsg
            }
        }
    }

    private lateinit var binding: FragmentDeleteSuccessBinding

    companion object {

        private const val EXTRA_MSG = "extraMsg"

        /**
         * A null msg is stored as a null entry, and onCreate then keeps msg as the empty default.
         */
        fun newInstance(msg: String?): AccountDeleteSuccessFragment {
            val arguments = Bundle().apply {
                putString(EXTRA_MSG, msg)
            }

            return AccountDeleteSuccessFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and assigned only here, so onViewCreated and the click listener
        // depend on this having run first.
        binding = FragmentDeleteSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName,Utils.getFirebaseScreenParams("Account Scheduled For Deletion"))


        // The other two description lines are cleared so that only the passed message is visible.
        binding.tvDescription1.text = ""
        binding.tvDescription6.text = msg
        binding.tvDescription2.text = ""

        // Performs the same native and React Native logout as the back key, but does not itself
        // return a value or call the parent class to leave the screen.
        binding.ivClose.setOnClickListener {
            Utils.logout()
            val rnContext = ReactNativeInstance.getCurrentReactApplicationContext()
            ReactToNative.logout(rnContext)
        }
    }

    override fun onBackPressed(): Boolean {
        // Logs out before delegating, so leaving by back also ends the session; the parent class
        // result decides whether the press is consumed.
        Utils.logout()
        val rnContext = ReactNativeInstance.getCurrentReactApplicationContext()
        ReactToNative.logout(rnContext)
        return super.onBackPressed()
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
