/*
 * Shows a modal prompt asking the user to update their primary contact details, with the stored
 * primary number and email displayed. The host creates it through newInstance, which sets whether
 * the update button means a contact update or a password change. The host also assigns callback to
 * receive the user's choice. The dialog only reports taps: apart from the close icon it never
 * dismisses itself, so the host decides what happens next.
 */
package qa.ooredoo.android.facelift.fragments.cpi

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentCpiDialogBinding

class CpiDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentCpiDialogBinding
    private var isChangePasword = false
    /**
     * This is a plain field, not stored in the arguments. After recreation it is null until the
     * host sets it again, and taps then do nothing.
     */
    var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            isChangePasword = getBoolean(EXTRA_IS_CHANGE_PASSWORD)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCpiDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both settings are needed: isCancelable blocks the back button and
        // setCanceledOnTouchOutside blocks taps outside, so only the close icon or the host can
        // dismiss it.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvNoUpdate.setOnClickListener { callback?.skip() }

        binding.tvPhoneNumber.text = Utils.getUser().primaryNumber
        binding.tvEmailAdress.text = Utils.getUser().email
        binding.btnUpdate.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Customer Primary Information | Update")
            )
            // A false flag from the arguments calls onUpdate, and a true flag calls
            // changePassword.
            if (!isChangePasword) callback?.onUpdate()
            else {
                callback?.changePassword()
            }
        }
        binding.tvTitle.text = getString(R.string.cpi_title)
        binding.tvDescription.text = getString(R.string.cpi_description)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally saves no state.
    }

    interface Callback {
        fun onUpdate()
        fun skip()
        fun changePassword()
    }

    companion object {

        private const val EXTRA_IS_CHANGE_PASSWORD = "is_change_password"

        fun newInstance(isChangePassword: Boolean): CpiDialogFragment {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_IS_CHANGE_PASSWORD, isChangePassword)
            val fragment = CpiDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
