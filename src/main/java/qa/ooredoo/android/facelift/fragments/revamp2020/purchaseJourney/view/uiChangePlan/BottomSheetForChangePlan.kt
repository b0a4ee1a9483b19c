package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.uiChangePlan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.databinding.ConfirmChangePlanDialogBinding

/** Asks to confirm a change of plan; confirming hands over to the migrate callback. */
class BottomSheetForChangePlan : BottomSheetDialogFragment() {

    private var binding: ConfirmChangePlanDialogBinding? = null
    private lateinit var migrateCallback: MigrateCallback

    companion object {
        fun newInstance(): BottomSheetForChangePlan? = BottomSheetForChangePlan()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ConfirmChangePlanDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivClose?.setOnClickListener { dismiss() }
        binding?.btnConfirm?.setOnClickListener { migrateCallback.onMigrateClick() }
    }

    fun setMigrateCallback(migrateCallback: MigrateCallback) {
        this.migrateCallback = migrateCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    interface MigrateCallback {
        fun onMigrateClick()
    }
}
