package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.multiRoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.OneMultiRoomPointDialogBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service

/** Shows the plan's multi-room TV item: its name, price and description. Any answer closes it. */
class MultiRoomDialogFragment : BottomSheetDialogFragment() {

    private var binding: OneMultiRoomPointDialogBinding? = null
    private lateinit var migrateCallback: MigrateCallback

    companion object {
        fun newInstance(
            service: Service,
            benefit: ArrayList<OoredooOneChannelModel>,
            serviceNumber: String,
            crmTariffID: String?
        ): MultiRoomDialogFragment? {
            val args = Bundle()
            args.putSerializable("service", service)
            args.putSerializable("benefit", benefit)
            args.putString("serviceNumber", serviceNumber)
            args.putString("crmTariffID", crmTariffID)
            val fragment = MultiRoomDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OneMultiRoomPointDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val multiRoom = (arguments?.getSerializable("benefit") as ArrayList<OoredooOneChannelModel>).firstOrNull()
        binding?.tvName?.text = multiRoom?.name
        binding?.tvPrice?.text = getString(R.string.qr) + " " + (multiRoom?.price ?: "")
        binding?.tvDescription?.text = multiRoom?.description
        binding?.ivClose?.setOnClickListener { migrateCallback.onMigrateClick() }
        binding?.btnNo?.setOnClickListener { migrateCallback.onMigrateClick() }
        binding?.btnYes?.setOnClickListener { migrateCallback.onMigrateClick() }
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
