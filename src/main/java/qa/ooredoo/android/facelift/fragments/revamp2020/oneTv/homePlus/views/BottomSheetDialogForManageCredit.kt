/*
 * Bottom sheet that shows a title and a message given to newInstance and reports taps on its close
 * icon to a MigrateCallback. The arguments are read in onCreate and applied to the views in
 * onViewCreated. The host must call setMigrateCallback before the close icon is tapped.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.databinding.DialogManageCreditBinding

class BottomSheetDialogForManageCredit : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(title: String, message: String): BottomSheetDialogForManageCredit {
            val args = Bundle()
            args.putString("title", title)
            args.putString("message", message)
            val fragment = BottomSheetDialogForManageCredit()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var title: String
    lateinit var message: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling toString on a null String? gives the text "null", so a missing argument is shown
        // literally as null rather than raising an error.
        title = arguments?.getString("title").toString()
        message = arguments?.getString("message").toString()

    }

    interface MigrateCallback {
        fun onConfirmClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogManageCreditBinding.inflate(inflater)
        return binding.root
    }

    lateinit var binding: DialogManageCreditBinding
    private lateinit var migrateCallback: MigrateCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = title
        binding.tvMessage.text = message

        // The sheet is not dismissed here; closing is left to the callback, and the tap throws if
        // no callback was set.
        binding.ivClose.setOnClickListener {
            migrateCallback.onConfirmClick()
        }
    }

    fun setMigrateCallback(migrateCallback: MigrateCallback) {
        this.migrateCallback = migrateCallback
    }


}
