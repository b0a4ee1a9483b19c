/*
 * Bottom sheet that shows one message and tells an optional listener when it closes. newInstance
 * stores the message in arguments, and onCreate copies it into a field. onViewCreated shows it and
 * makes the close button dismiss the sheet. Dismissal reaches onDismiss, which fires the callback.
 * The callback lives only in a field, so setCallback must be called on each instance that should
 * report closing.
 */
package qa.ooredoo.android.facelift.changeplan

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ChangePlanSuccessSubBinding
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment

class ChangePlanSuccessSubBottomSheet : OoredooBottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_MESSAGE = "extraMessage"

        fun newInstance(message: String?) = ChangePlanSuccessSubBottomSheet().apply {
            arguments = Bundle().apply {
                putString(EXTRA_MESSAGE, message)
            }
        }
    }


    override fun hideProgressDelay() {
        TODO("Not yet implemented")
    }

    override fun getLayoutRes() = R.layout.change_plan_success_sub
    private lateinit var binding: ChangePlanSuccessSubBinding


    private var message: String? = null
    private var callback: SuccessCallback? = null

    interface SuccessCallback {
        fun onClose()
    }

    fun setCallback(callback: SuccessCallback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = this.arguments
        if (args != null) {
            // Assigns only a non-null value, so message keeps its null default when the key is
            // missing.
            args.getString(EXTRA_MESSAGE)?.let { message = it }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the close button; the safe call skips it when no
        // callback was set.
        callback?.onClose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChangePlanSuccessSubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set here rather than in onCreate because the binding exists only after onCreateView.
        binding.tvMessage.text = message
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
