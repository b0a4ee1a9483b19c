package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.wifi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.OneAddWifiDialogBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.SpinnerTimeAdapter
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service

/**
 * Picks how many Wi-Fi coverage devices to add (one up to the item's maxCount) and how to pay the
 * installation (the item's installment options). Continue opens the installation time for that
 * order.
 */
class AddWifiDialog : BottomSheetDialogFragment() {

    private var binding: OneAddWifiDialogBinding? = null
    private lateinit var migrateCallback: MigrateCallback
    private lateinit var service: Service
    private lateinit var benefit: ArrayList<OoredooOneChannelModel>
    private lateinit var serviceNumber: String
    private var numOfDevice = 1

    companion object {
        fun newInstance(
            service: Service,
            benefit: ArrayList<OoredooOneChannelModel>,
            serviceNumber: String
        ): AddWifiDialog {
            val args = Bundle()
            args.putSerializable("service", service)
            args.putSerializable("benefit", benefit)
            args.putString("serviceNumber", serviceNumber)
            val fragment = AddWifiDialog()
            fragment.arguments = args
            return fragment
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        service = arguments?.getSerializable("service") as Service
        benefit = arguments?.getSerializable("benefit") as ArrayList<OoredooOneChannelModel>
        serviceNumber = arguments?.getString("serviceNumber") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OneAddWifiDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wifi = benefit.first()
        val maxCount = wifi.maxCount?.toIntOrNull() ?: 1
        binding?.tvTitle?.text = wifi.name
        binding?.tvDescription?.text = wifi.description
        val options = wifi.paymentInstallmentOptions?.map { it.value ?: "" }?.toTypedArray() ?: emptyArray()
        binding?.tvTitleInstall?.visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
        binding?.spPeriod?.visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
        binding?.spPeriod?.adapter = SpinnerTimeAdapter(requireContext(), options)
        showCount(wifi)

        binding?.ivAdd?.setOnClickListener {
            if (numOfDevice < maxCount) numOfDevice++
            showCount(wifi)
        }
        binding?.ivMinus?.setOnClickListener {
            if (numOfDevice > 1) numOfDevice--
            showCount(wifi)
        }
        binding?.ivClose?.setOnClickListener { migrateCallback.onMigrateClick() }
        binding?.btnContinue?.setOnClickListener {
            val position = binding?.spPeriod?.selectedItemPosition ?: -1
            val installationOption = wifi.paymentInstallmentOptions?.getOrNull(position)?.key ?: ""
            val timeDialog = WifiDialogTime.newInstance(service, benefit, serviceNumber, numOfDevice, installationOption)
            timeDialog.setMigrateCallback(object : WifiDialogTime.MigrateCallback {
                override fun onConfirmClick() {
                    timeDialog.dismiss()
                }
            })
            timeDialog.show(parentFragmentManager, timeDialog.tag)
            migrateCallback.onMigrateClick()
        }
    }

    /** The device count and what they cost a month: the count times the item's price. */
    private fun showCount(wifi: OoredooOneChannelModel) {
        val price = (wifi.price?.toDoubleOrNull() ?: 0.0) * numOfDevice
        binding?.tvPrice?.text = getString(R.string.qr) + " " + price.toInt() + " (" + numOfDevice + ")"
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
