/*
 * Shows a message in a dialog that cannot be cancelled and tells an optional Callback when the
 * close icon is tapped. The message travels in the arguments bundle, is copied into message in
 * onCreate and is written to the description view in onViewCreated. No dismiss call appears here,
 * so closing the dialog is left to whoever implements the callback.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment

import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView

class ResetPasswordDialogFragment : DialogFragment() {

    companion object {
        val EXTRA_MESSAGE = "extraMessage"
        fun newInstance(message: String): ResetPasswordDialogFragment {
            val args = Bundle()
            args.putString(EXTRA_MESSAGE, message)
            val fragment = ResetPasswordDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only when the arguments hold a non-null string; otherwise it stays unset and
     * onViewCreated throws when it reads it.
     */
    lateinit var message: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(EXTRA_MESSAGE)?.let { message = it }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Setting this on the fragment blocks dismissal by the back button, while the next
            // line blocks dismissal by tapping outside the dialog.
            this@ResetPasswordDialogFragment.isCancelable = false
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reset_password_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<OoredooRegularFontTextView>(R.id.tvDescription).text = message
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            callback?.onClose()
        }
    }

    /**
     * Stays null until setCallback is called; until then, tapping the close icon does nothing.
     */
    private var callback: Callback? = null

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    interface Callback {
        fun onClose()
    }

}
