/*
 * Shows a bottom sheet with a localized free-benefit title and message and three actions. Tapping
 * cancel, manage or close only forwards to the matching MigrateCallback method, and the sheet does
 * not dismiss itself. setMigrateCallback must be called before any button is tapped, because
 * reading the unset lateinit field throws.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.BottomSheetFreeBenfitBinding

class BottomSheetForFreeBenefit() : BottomSheetDialogFragment() {

    /**
     * Set to null in onDestroy, and the ?. calls skip view access after that.
     */
    private var binding: BottomSheetFreeBenfitBinding? = null

    private lateinit var migrateCallback: MigrateCallback
    fun setMigrateCallback(migrateCallback: MigrateCallback) {
        this.migrateCallback = migrateCallback
    }

    companion object {
        fun newInstance(): BottomSheetForFreeBenefit {
            // The bundle is left empty, so the sheet receives no arguments.
            val args = Bundle()
            val fragment = BottomSheetForFreeBenefit()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFreeBenfitBinding.inflate(inflater)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvTitle?.text = Localization.getString("offers.label.freeBenefits", "")
        binding?.tvMessage?.text = Localization.getString("offers.label.freeBenefits.message", "")

        // Each listener reads migrateCallback only when tapped, so the callback can still be set
        // after the view is created.
        binding?.btnCancel?.setOnClickListener {
            migrateCallback.cancel()
        }

        binding?.btnManage?.setOnClickListener {
            migrateCallback.manage()
        }

        binding?.ivClose?.setOnClickListener {
            migrateCallback.close()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    interface MigrateCallback {
        fun cancel()
        fun manage()
        fun close()
    }
}
