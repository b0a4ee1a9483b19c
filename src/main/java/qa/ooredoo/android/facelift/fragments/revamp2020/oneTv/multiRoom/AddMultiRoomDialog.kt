package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.multiRoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.OneAddMultiRoomOneDialogBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service

/**
 * Picks how many multi-room TV devices to add: some paid with Ooredoo One credits
 * (MULTI_ROOM_POINTS), some paid in QR (MULTI_ROOM), each up to its item's maxCount. Continue
 * opens the installation time for that order.
 */
class AddMultiRoomDialog : BottomSheetDialogFragment() {

    private var binding: OneAddMultiRoomOneDialogBinding? = null
    private lateinit var migrateCallback: MigrateCallback
    private lateinit var service: Service
    private lateinit var benefit: ArrayList<OoredooOneChannelModel>
    private lateinit var serviceNumber: String
    private var numOfCredit = 0
    private var numOfQr = 0

    companion object {
        fun newInstance(
            service: Service,
            benefit: ArrayList<OoredooOneChannelModel>,
            serviceNumber: String
        ): AddMultiRoomDialog {
            val args = Bundle()
            args.putSerializable("service", service)
            args.putSerializable("benefit", benefit)
            args.putString("serviceNumber", serviceNumber)
            val fragment = AddMultiRoomDialog()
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
        binding = OneAddMultiRoomOneDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val perCredit = benefit.find { it.ooneCategory?.category == "MULTI_ROOM_POINTS" }
        val perQr = benefit.find { it.ooneCategory?.category == "MULTI_ROOM" }
        val first = perQr ?: perCredit
        binding?.tvTitle?.text = first?.name
        binding?.tvDescription?.text = first?.description
        binding?.viewDevicesPerCredit?.visibility = if (perCredit != null) View.VISIBLE else View.GONE
        binding?.viewDeviceperMoney?.visibility = if (perQr != null) View.VISIBLE else View.GONE
        showCounts()

        binding?.ivAddPerCredit?.setOnClickListener {
            if (numOfCredit < maxOf(perCredit)) numOfCredit++
            showCounts()
        }
        binding?.ivMinusPerCredit?.setOnClickListener {
            if (numOfCredit > 0) numOfCredit--
            showCounts()
        }
        binding?.ivAddPerQr?.setOnClickListener {
            if (numOfQr < maxOf(perQr)) numOfQr++
            showCounts()
        }
        binding?.ivMinusPerQr?.setOnClickListener {
            if (numOfQr > 0) numOfQr--
            showCounts()
        }
        binding?.ivOneAddDeviceClose?.setOnClickListener { migrateCallback.onMigrateClick() }
        binding?.btnMultiRoomContinue?.setOnClickListener {
            if (numOfCredit == 0 && numOfQr == 0) {
                Toast.makeText(requireContext(), getString(R.string.select_device), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val timeDialog = TimeDialogForAddMultiRoomPoint.newInstance(service, benefit, serviceNumber, numOfCredit, numOfQr)
            timeDialog.setMigrateCallback(object : TimeDialogForAddMultiRoomPoint.MigrateCallback {
                override fun onConfirmClick() {
                    timeDialog.dismiss()
                }
            })
            timeDialog.show(parentFragmentManager, timeDialog.tag)
            migrateCallback.onMigrateClick()
        }
    }

    /** The most devices of one item, from its maxCount; one when the item gives none. */
    private fun maxOf(item: OoredooOneChannelModel?): Int =
        if (item == null) 0 else item.maxCount?.toIntOrNull() ?: 1

    private fun showCounts() {
        binding?.tvPerCredit?.text = numOfCredit.toString()
        binding?.tvPerQr?.text = numOfQr.toString()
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
