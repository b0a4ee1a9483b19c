/*
 * Shows a bottom sheet that lists the subscriber's linked devices beside a list of slots, and
 * starts the unlink flow for a tapped device. It reads subscriberId and SLOTS from its arguments,
 * takes the device list from OneHomeDetailsFragment.devicesList, gives that list to
 * DevicesAdapter, and gives the slot count to SlotsAdapter. Tapping a device reaches onItemClick
 * through the adapter listener. That opens UnlinkConfirmationBottomSheet as a child with the
 * device's terminal ID, model and the subscriber ID, then logs a Firebase cta_app event. A
 * screen_view event is logged each time the view is created.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.ArrayList

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.ManageDevicesBottomSheetBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.DevicesAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.SlotsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.DeviceInfoList

class ManageDevicesBottomSheet : BottomSheetDialogFragment(), DevicesAdapter.OnItemClickListener {
    /**
     * Created with the fragment rather than the view, so the same adapter instance is attached
     * again if the view is rebuilt.
     */
    private val devicesAdapter: DevicesAdapter = DevicesAdapter()
    /**
     * Set in onCreateView and cleared in onDestroy; every other use goes through safe calls, so a
     * null binding simply skips the UI work.
     */
    private var binding: ManageDevicesBottomSheetBinding? = null
    private var numberOfSlots = 0
    /**
     * Must be the same list handed to devicesAdapter, because onItemClick indexes it with the
     * adapter's click position.
     */
    private var devicesList: List<DeviceInfoList> = ArrayList<DeviceInfoList>()
    /**
     * Empty until onViewCreated reads the argument; passed unchanged to the unlink sheet.
     */
    private var subscriberId: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ManageDevicesBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.manageDevicesTV?.text = Localization.getString("o1.linkedDevices.manage.title", "")
        binding?.desTV?.text = Localization.getString("o1.linkedDevices.manage.subtitle", "")
        // A missing subscriberId argument falls back to an empty string.
        subscriberId = arguments?.getString("subscriberId") ?: ""
        // Requires arguments to be set: with no arguments the !! throws, while arguments without a
        // SLOTS key give 0.
        numberOfSlots = arguments?.getInt("SLOTS")!!

        triggerScreenViewEvent()
        // Adapter and click listener are wired before any data arrives; setData below fills the
        // list.
        initDevicesRecyclerView()

        initSlotsRecyclerView()

        // Read from OneHomeDetailsFragment when the view is created and kept here, so click
        // positions resolve against the list the adapter shows.
        devicesList = OneHomeDetailsFragment.devicesList
        devicesAdapter.setData(devicesList)

        binding?.closeIV?.setOnClickListener {
            dismiss()
        }

    }

    private fun initDevicesRecyclerView() {
        binding?.devicesRV?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.devicesRV?.adapter = devicesAdapter
        devicesAdapter.setOnItemClickListener(this)
    }

    private fun initSlotsRecyclerView() {
        binding?.slotsRV?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // A new SlotsAdapter is built on each call and not kept in a field; for example, SLOTS=3
        // gives an adapter built with 3.
        val slotsAdapter = SlotsAdapter(numberOfSlots)
        binding?.slotsRV?.adapter = slotsAdapter
    }


    /* Callback when an item inside the recycler view is clicked */
    override fun onItemClick(position: Int) {
        // position comes from DevicesAdapter; an index outside devicesList throws
        // IndexOutOfBoundsException.
        val deviceInfo: DeviceInfoList = devicesList.get(position)
        val args = Bundle()
        args.putString("TERMINAL_ID", deviceInfo.terminalID)
        args.putString("DEVICE_NAME", deviceInfo.deviceModel)
        args.putString("subscriberId", subscriberId)
        val unlinkConfirmationBottomSheet: UnlinkConfirmationBottomSheet =
            UnlinkConfirmationBottomSheet()
        unlinkConfirmationBottomSheet.setArguments(args)
        // Uses childFragmentManager, so the confirmation sheet belongs to this sheet's fragment
        // manager.
        unlinkConfirmationBottomSheet.show(
            childFragmentManager, "BottomSheet"
        )
        // A null or empty model is logged as an empty category; the label is the device count, so
        // 3 linked devices give the label "3".
        if (deviceInfo.deviceModel.isNullOrEmpty())
            fireCtaAppEvent("", devicesList.size.toString())
        else
            fireCtaAppEvent(deviceInfo.deviceModel!!, devicesList.size.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding reference.
        binding = null
    }

    /**
     * Sends cta_app with the fixed values unlink_device_initiate and home+; category carries the
     * device model and label carries the device count.
     */
    private fun fireCtaAppEvent(category: String, label: String) {
        val bundle = Bundle()
        bundle.putString("clicked_item", "unlink_device_initiate")
        bundle.putString("environment", Utils.getEnvironment())
        bundle.putString("journey_name", "home+")
        bundle.putString("label", label)
        bundle.putString("category", category)
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            bundle
        )
    }

    /**
     * Logs screen_view with the unlinkDeviceInitiate screen name and the homePlus screen class.
     */
    private fun triggerScreenViewEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screen_view,
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.unlinkDeviceInitiate.value,
                FirebaseScreenClassIDs.homePlus.value
            )
        )
    }

    /**
     * Public way for other code to close this sheet; it only calls dismiss().
     */
    fun dismissManageDevicesBottomSheet() {
        dismiss()
    }
}
