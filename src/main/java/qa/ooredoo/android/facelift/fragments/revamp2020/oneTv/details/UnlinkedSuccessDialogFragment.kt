/*
 * Shows a full-width dialog confirming that a device was unlinked, with a title and subtitle
 * supplied through newInstance as fragment arguments. Once the view exists, onViewCreated fills in
 * the text, wires the close button and logs a Firebase screen_view event for the unlink-success
 * screen under the home-plus screen class. onStart then stretches the dialog window to the full
 * width.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.UnlinkSuccessDialogBinding

class UnlinkedSuccessDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated and every helper that reads it.
     */
    private lateinit var binding: UnlinkSuccessDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UnlinkSuccessDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupClickListeners()
        triggerScreenViewEvent()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then. The width fills the parent and
        // the height wraps the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupView() {
        // The title is made visible only when it is non-blank; otherwise it keeps the visibility
        // set in the layout.
        if (!arguments?.getString(KEY_TITLE).isNullOrBlank()) {
            binding.title.text = arguments?.getString(KEY_TITLE)
            binding.title.visibility = View.VISIBLE
        }

        // Set without a check, so a missing subtitle leaves the description empty.
        binding.desc.text = arguments?.getString(KEY_SUBTITLE)
    }

    private fun setupClickListeners() {
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    private fun triggerScreenViewEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screen_view,
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.unlinkDeviceSuccess.getValue(),
                FirebaseScreenClassIDs.homePlus.getValue()
            )
        )
    }

    companion object {
        /**
         * Used as the fragment tag when the dialog is shown.
         */
        const val TAG = "SuccessDialogFragment"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SUBTITLE = "KEY_SUBTITLE"
        /**
         * Stores both strings under private keys that setupView reads back. Because they live in
         * the fragment arguments, they are kept when the fragment is re-created.
         */
        fun newInstance(title: String, subTitle: String): UnlinkedSuccessDialogFragment {
            val bundle = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_SUBTITLE, subTitle)
            }
            val fragment = UnlinkedSuccessDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
