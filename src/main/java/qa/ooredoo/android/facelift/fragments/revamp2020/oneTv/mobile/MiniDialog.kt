package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.databinding.MiniDialogBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.DetailedOoredooOnePlanResponse

/**
 * Shows the plan's mini-SIM benefit: its name, description and what it gives. Redeem hands back
 * to the home screen through the migrate callback.
 */
class MiniDialog : BottomSheetDialogFragment() {

    private var binding: MiniDialogBinding? = null
    private lateinit var migrateCallback: MigrateCallback

    companion object {
        fun newInstance(
            benefit: OoredooOneChannelModel,
            service: Service,
            detailedOoredooOnePlanResponse: DetailedOoredooOnePlanResponse
        ): MiniDialog {
            val args = Bundle()
            args.putSerializable("benefit", benefit)
            args.putSerializable("service", service)
            args.putSerializable("detailedOoredooOnePlanResponse", detailedOoredooOnePlanResponse)
            val fragment = MiniDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MiniDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val benefit = arguments?.getSerializable("benefit") as OoredooOneChannelModel
        binding?.miniSim?.text = benefit.name
        binding?.tvDesc?.text = benefit.description
        binding?.dataValue?.text = benefit.subText
        binding?.reddem?.text = benefit.actionTitle
        binding?.reddem?.setOnClickListener { migrateCallback.onMigrateClick() }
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
