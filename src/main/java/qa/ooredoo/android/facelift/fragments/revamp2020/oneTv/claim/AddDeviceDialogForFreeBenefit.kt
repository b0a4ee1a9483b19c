package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.claim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.OneFreeAddDeviceDialogBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service

/**
 * Claims the plan's free devices: how many Wi-Fi (WIFI_DEVICE_FREE), multi-room
 * (MULTI_ROOM_FREE) and FTTR (FTTR_DEVICE_FREE) devices, each up to the free item's numOfDevice.
 * Continue opens the installation time for the claim.
 */
class AddDeviceDialogForFreeBenefit : BottomSheetDialogFragment() {

    private var binding: OneFreeAddDeviceDialogBinding? = null
    private lateinit var migrateCallback: MigrateCallback
    private lateinit var service: Service
    private lateinit var benefit: ArrayList<OoredooOneChannelModel>
    private lateinit var serviceNumber: String
    private var numOfWifi = 0
    private var numOfMultiRoom = 0
    private var numOfFTTR = 0

    companion object {
        fun newInstance(
            service: Service,
            benefit: ArrayList<OoredooOneChannelModel>,
            serviceNumber: String
        ): AddDeviceDialogForFreeBenefit {
            val args = Bundle()
            args.putSerializable("service", service)
            args.putSerializable("benefit", benefit)
            args.putString("serviceNumber", serviceNumber)
            val fragment = AddDeviceDialogForFreeBenefit()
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
        binding = OneFreeAddDeviceDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wifi = benefit.find { it.ooneCategory?.category == "WIFI_DEVICE_FREE" }
        val multiRoom = benefit.find { it.ooneCategory?.category == "MULTI_ROOM_FREE" }
        val fttr = benefit.find { it.ooneCategory?.category == "FTTR_DEVICE_FREE" }
        binding?.tvTitle?.text = benefit.first().name
        binding?.tvDescription?.text = benefit.first().description
        binding?.viewDevicesPerCredit?.visibility = if (wifi != null) View.VISIBLE else View.GONE
        binding?.viewDeviceperMoney?.visibility = if (multiRoom != null) View.VISIBLE else View.GONE
        binding?.viewDevicesFTTR?.visibility = if (fttr != null) View.VISIBLE else View.GONE
        showCounts()

        binding?.ivAddPerwifi?.setOnClickListener { if (numOfWifi < (wifi?.numOfDevice ?: 0)) numOfWifi++; showCounts() }
        binding?.ivMinusPerwifi?.setOnClickListener { if (numOfWifi > 0) numOfWifi--; showCounts() }
        binding?.ivAddPerMultiRoom?.setOnClickListener { if (numOfMultiRoom < (multiRoom?.numOfDevice ?: 0)) numOfMultiRoom++; showCounts() }
        binding?.ivMinusPerMultiRoom?.setOnClickListener { if (numOfMultiRoom > 0) numOfMultiRoom--; showCounts() }
        binding?.ivAddPerFTTR?.setOnClickListener { if (numOfFTTR < (fttr?.numOfDevice ?: 0)) numOfFTTR++; showCounts() }
        binding?.ivMinusPerFTTR?.setOnClickListener { if (numOfFTTR > 0) numOfFTTR--; showCounts() }
        binding?.ivOneAddDeviceClose?.setOnClickListener { migrateCallback.onMigrateClick() }
        binding?.btnContinue?.setOnClickListener {
            if (numOfWifi == 0 && numOfMultiRoom == 0 && numOfFTTR == 0) {
                Toast.makeText(requireContext(), getString(R.string.select_device), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val timeDialog = TimeDialogForClaimFreeDevice.newInstance(
                service, benefit, serviceNumber, numOfWifi, numOfMultiRoom, numOfFTTR
            )
            timeDialog.setMigrateCallback(object : TimeDialogForClaimFreeDevice.MigrateCallback {
                override fun onConfirmClick() {
                    timeDialog.dismiss()
                }
            })
            timeDialog.show(parentFragmentManager, timeDialog.tag)
            migrateCallback.onMigrateClick()
        }
    }

    private fun showCounts() {
        show(binding?.tvWifiCoverage, numOfWifi)
        show(binding?.tvMultiRoomDevice, numOfMultiRoom)
        show(binding?.tvFttrCoverage, numOfFTTR)
    }

    private fun show(view: TextView?, count: Int) {
        view?.text = count.toString()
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
