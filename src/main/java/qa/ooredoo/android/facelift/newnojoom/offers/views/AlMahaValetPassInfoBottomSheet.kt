/*
 * Shows a bottom sheet whose title and message come from the "title" and "subTitle" arguments,
 * with a close button that dismisses it. The binding exists only between onCreateView and
 * onDestroy.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dynatrace.android.callback.Callback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import qa.ooredoo.android.databinding.BottomSheetAlmahaValetPassInfoBinding

class AlMahaValetPassInfoBottomSheet : BottomSheetDialogFragment() {

    /**
     * Nullable so it can be released. Every access uses ?. and does nothing when it is null.
     */
    private var binding: BottomSheetAlmahaValetPassInfoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetAlmahaValetPassInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set title and message dynamically
        binding?.tvTitle?.text = arguments?.getString("title")
        // A missing argument sets the text to null, which leaves the label empty.
        binding?.tvMessage?.text = arguments?.getString("subTitle")

        // Close button
        binding?.btnClose?.setOnClickListener {
            Callback.onClick_enter(it)
            try {
                dismiss()
            } finally {
                Callback.onClick_exit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped here so the sheet no longer holds its views.
        binding = null
    }
}
