/*
 * Bottom sheet that shows the free FTTR device benefit of one plan. The plan arrives through
 * newInstance as a serializable argument and onCreate reads it back. onViewCreated then fills the
 * title, the message, the plus icon and a vertical device list from the first benefit whose
 * category is FTTR_DEVICE_FREE. Tapping the close icon does not dismiss the sheet here; it calls
 * the MigrateCallback, which the host must register with setMigrateCallback before the icon can be
 * tapped.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.BottomSheetDialogForFiberBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel

class BottomSheetDialogForFiber : BottomSheetDialogFragment() {

    companion object {
        /**
         * Stores the plan under the key "model", which is the key onCreate reads. Because it is
         * kept in the fragment arguments, the plan is restored if the fragment is recreated.
         */
        fun newInstance(model: OoredooOneBasePlanModel): BottomSheetDialogForFiber {
            val args = Bundle()
            args.putSerializable("model", model)
            val fragment = BottomSheetDialogForFiber()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var model: OoredooOneBasePlanModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is non-nullable, so creating the sheet without newInstance (no arguments, or no
        // "model") throws here instead of failing later.
        model = arguments?.getSerializable("model") as OoredooOneBasePlanModel

    }

    /**
     * Implemented by the host to react to the close icon; the sheet only forwards the tap.
     */
    interface MigrateCallback {
        fun onConfirmClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogForFiberBinding.inflate(inflater)
        return binding.root
    }

    lateinit var binding: BottomSheetDialogForFiberBinding
    private lateinit var migrateCallback: MigrateCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the sheet fully expanded
        dialog?.setOnShowListener { dialog1 ->
            val d = dialog1 as BottomSheetDialog
            // design_bottom_sheet is the Material FrameLayout that wraps the sheet content, and
            // the !! assumes it exists once the dialog shows.
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val behaviour = BottomSheetBehavior.from(bottomSheet!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.rvDevices.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL, false
            )
        )

        // Only the first matching benefit is used. If none matches, the views keep their layout
        // defaults and the device list gets no adapter.
        var fiberBenefit =
            model.planBenefits.firstOrNull { it.ooneCategory.category == "FTTR_DEVICE_FREE" }

        if (fiberBenefit != null) {
            binding.tvTitle.text = fiberBenefit.name
            binding.tvMessage.text = fiberBenefit.description

            // The plus icon appears only for two or more devices; for example, 1 device gives GONE
            // and 3 give VISIBLE.
            if (fiberBenefit.ooredooOneDevices.size > 1) {
                binding.ivPlus.visibility = View.VISIBLE
            } else {
                binding.ivPlus.visibility = View.GONE
            }

            binding.rvDevices.adapter =
                HomePlusFiberAdapter(fiberBenefit.ooredooOneDevices.toList(), requireContext())

        }


        // setMigrateCallback must have run before this tap; otherwise reading the lateinit field
        // throws.
        binding.ivClose.setOnClickListener {
            migrateCallback.onConfirmClick()
        }
    }

    fun setMigrateCallback(migrateCallback: MigrateCallback) {
        this.migrateCallback = migrateCallback
    }


}
