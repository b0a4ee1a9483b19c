/*
 * Modal dialog shown after a successful registration, with a localised title and description. It
 * cannot be dismissed by the back key or an outside touch, so the close icon is the only way out.
 * The icon only forwards to the callback that the host set through setCallback; the host then
 * dismisses the dialog and navigates away.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.register

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView

class RegistrationSuccessFragment : DialogFragment() {
    lateinit var message: String

    companion object {
        /**
         * Public key under which newInstance stores the message and onCreate reads it back.
         */
        val EXTRA_MESSAGE = "extraMessage"

        fun newInstance(
                message: String
        ): RegistrationSuccessFragment {
            val fragment = RegistrationSuccessFragment()
            val args = Bundle()
            args.putString(EXTRA_MESSAGE, message)
            fragment.arguments = args
            return fragment
        }
    }

    interface Callback {
        fun onClose()
    }

    /**
     * Held only in memory, not in the arguments bundle; while it is null, the close icon does
     * nothing.
     */
    private var callback: Callback? = null

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(EXTRA_MESSAGE)?.let { message = it }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // setCancelable(false) blocks the back key; outside touches are turned off separately as
        // well.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_register_success_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<OoredooBoldFontTextView>(R.id.tvTitle).setText(Localization.getString("signup.successful.head", ""))
        requireView().findViewById<OoredooRegularFontTextView>(R.id.tvDescription).text = Localization.getString("signup.successful.message", "")
        // The dialog does not dismiss itself here; the host's onClose does.
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            callback?.onClose()
        }
    }
}
