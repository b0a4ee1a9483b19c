package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.wifi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.OneWifiDialogBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service

/** Shows the plan's Wi-Fi coverage item: its name, price and description. Any answer closes it. */
class WifiDialogFragment : BottomSheetDialogFragment() {

    private var binding: OneWifiDialogBinding? = null
    private lateinit var migrateCallback: MigrateCallback

    companion object {
        fun newInstance(
            service: Service,
            benefit: ArrayList<OoredooOneChannelModel>,
            serviceNumber: String
        ): WifiDialogFragment? {
            val args = Bundle()
            args.putSerializable("service", service)
            args.putSerializable("benefit", benefit)
            args.putString("serviceNumber", serviceNumber)
            val fragment = WifiDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OneWifiDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wifi = (arguments?.getSerializable("benefit") as ArrayList<OoredooOneChannelModel>).firstOrNull()
        binding?.tvName?.text = wifi?.name
        binding?.tvPrice?.text = getString(R.string.qr) + " " + (wifi?.price ?: "")
        binding?.tvDescription?.text = wifi?.description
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
