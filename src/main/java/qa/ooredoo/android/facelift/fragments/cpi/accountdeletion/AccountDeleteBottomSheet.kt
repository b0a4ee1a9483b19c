/*
 * Bottom sheet that asks for the current user's password before account deletion and passes it to
 * a caller-supplied Callback. The caller must call setCallBack before confirm is pressed; with no
 * callback set, the press does nothing. Back presses and outside touches cannot cancel the dialog,
 * and confirm itself never dismisses the sheet. The confirm button stays disabled until the
 * password field holds at least one character.
 */
package qa.ooredoo.android.facelift.fragments.cpi.accountdeletion

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.BsUserAccountDeleteBinding
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment

class AccountDeleteBottomSheet : OoredooBottomSheetDialogFragment() {

    private lateinit var binding: BsUserAccountDeleteBinding

    /**
     * Null until setCallBack is called; both calls on confirm use safe calls, so a missing
     * callback is skipped without error.
     */
    private var callback: Callback? = null

    public fun setCallBack(callback: Callback) {
        this.callback = callback
    }

    companion object {
        fun newInstance(): AccountDeleteBottomSheet {
            return AccountDeleteBottomSheet()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // With both flags off, only ivClose or whatever the callback does on onDismiss can close
        // the sheet.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)


        return dialog
    }

    override fun getLayoutRes(): Int = R.layout.bs_user_account_delete


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BsUserAccountDeleteBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The format argument is the userID of the user returned by Utils.getUser().
            tvDescription.text =
                getString(R.string.enter_your_password_for_account_username_s_to_proceed, Utils.getUser().userID)

            tvEnterPassword.text = ""
            bConfirm.text = Localization.getString("delete.account.button.delete", "")
            ivClose.setOnClickListener { dismiss() }

            bConfirm.isEnabled = false
            actvPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Checked after every edit: one character enables confirm and an empty field
                    // disables it again. Whitespace counts, so a single space is enough to enable
                    // it.
                    bConfirm.isEnabled = s.toString().isNotEmpty()
                }

            })

            bConfirm.setOnClickListener {
                // onProceed gets the raw password text first, then onDismiss is called; closing
                // the sheet is left to the callback.
                callback?.onProceed(actvPassword.text.toString())
                callback?.onDismiss()
            }
        }
    }

    override fun hideProgressDelay() {
    }

    /**
     * The caller implements this; on each confirm press, onProceed is called with the entered
     * password and then onDismiss.
     */
    interface Callback {
        fun onProceed(password: String)
        fun onDismiss()
    }

}
