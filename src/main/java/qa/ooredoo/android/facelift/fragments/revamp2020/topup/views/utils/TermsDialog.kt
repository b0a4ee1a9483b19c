/*
 * Shows a title and body, passed in through fragment arguments by newInstance, in a dialog that
 * cannot be cancelled the usual ways. It closes only through its close button or when the back key
 * is released. The window gets a transparent background and no dimming, so only the inflated
 * layout is drawn and the screen behind is not shaded.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.utils

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.LayoutTermsAndConditionBinding

class TermsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val itemBinding = LayoutTermsAndConditionBinding.inflate(layoutInflater)

        // A missing argument bundle or key leaves the text empty rather than null.
        val title = arguments?.getString("title") ?: ""
        val body = arguments?.getString("body") ?: ""

        itemBinding.title.setText(title)
        itemBinding.body.setText(body)

        itemBinding.btnClose.setOnClickListener { dialog?.dismiss() }

        // Because setCancelable(false) ignores back presses and outside taps, the key listener
        // below is the only way the back key reaches the dialog.
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.MaterialDialogSheet)
            .setView(itemBinding.root)
            .setCancelable(false)
            .setOnKeyListener { dialogInterface, keyCode, event ->
                // Releasing the back key closes the dialog
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dismiss()
                    true
                } else {
                    // Returning false leaves every other key, and the back key going down, to the
                    // dialog's default handling.
                    false
                }
            }.create()

        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        alertDialog.window?.setDimAmount(0.0f)

        // DialogFragment applies its own cancelable flag to the dialog it shows, so without this
        // the builder's setting would be overwritten with true.
        isCancelable = false

        return alertDialog
    }

    companion object {
        /**
         * The keys written here must match the ones onCreateDialog reads.
         */
        fun newInstance(title: String, body: String): TermsDialog {
            val args = Bundle()
            args.putString("title", title)
            args.putString("body", body)

            val dialog = TermsDialog()
            dialog.arguments = args

            return dialog
        }
    }
}
