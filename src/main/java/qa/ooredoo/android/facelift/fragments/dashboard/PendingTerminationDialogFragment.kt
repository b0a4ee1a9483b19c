/*
 * Shows one message in a dialog that the close text, back or an outside touch dismisses.
 * newInstance stores the message in the arguments, onCreate copies it into alertMessage and
 * onViewCreated puts it in the text view, so the fragment must be built through newInstance.
 */
package qa.ooredoo.android.facelift.fragments.dashboard

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import qa.ooredoo.android.databinding.FragmentPendingTerminationDialogBinding

class PendingTerminationDialogFragment : DialogFragment() {

    lateinit var alertMessage : String
    private lateinit var binding: FragmentPendingTerminationDialogBinding

    companion object {
        fun newInstance(alertMessage: String): PendingTerminationDialogFragment {
            val args = Bundle()
            // Arguments are kept when the system recreates the fragment, so the message survives
            // recreation.
            args.putString("alertMessage", alertMessage)
            val fragment = PendingTerminationDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stored with putString but read as Serializable, which works because String is
            // Serializable.
            it.getSerializable("alertMessage")?.let { message ->
                alertMessage = message as String
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)

        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPendingTerminationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvSuccessMsg.text = alertMessage

        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }
}
