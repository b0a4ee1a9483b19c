/*
 * Presents an installation time picker as a bottom sheet and places one free-device order for the
 * chosen slot. Arguments written by newInstance are read back in onCreate. onViewCreated then
 * matches benefit entries by category, builds the adapter and requests appointment slots. Loaded
 * slots fill the list and timeData. Tapping a row stores selectedTime and enables Order Now, which
 * calls sub with that slot's band. A successful order opens OneClaimSuccessActivity and a failed
 * one shows a message dialog. setMigrateCallback has to run before the close icon is tapped,
 * because the callback is lateinit.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.claim

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.CallDialogBinding
import qa.ooredoo.android.databinding.OneTimeDialogBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.EventObserver
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.TimeAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.PurchasesViewModel
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.ui.fragments.ProgressDialogFragment
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.FSAppointmentSlotsList
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlanUpdateResponse

/**
 * A bottom sheet fragment that should be built through newInstance, because onCreate reads every
 * argument by the keys newInstance writes.
 */
class TimeDialogForClaimFreeDevice : BottomSheetDialogFragment() {

    private var binding: OneTimeDialogBinding? = null
    private var fragmentView: View? = null
    private lateinit var viewModel: PurchasesViewModel
    private lateinit var viewModelDevices: OneDetailsViewModel
    private lateinit var migrateCallback: MigrateCallback
    private lateinit var timeAdapter: TimeAdapter
    private lateinit var benefit: List<OoredooOneChannelModel>
    /**
     * Index of the tapped slot row. The value -1 means nothing has been picked, and the Order Now
     * handler checks for it.
     */
    private var selectedTime: Int = -1
    /**
     * Wi-Fi device count, read from the "numOfDevice" argument key rather than a Wi-Fi-named key.
     */
    private var numOfWifi: Int = 0
    private var numOfMultiRoom: Int = 0
    private var numOfFTTR: Int = 0

    /**
     * Set in onViewCreated. Each of these is null when no benefit has the matching category, and
     * sub then gets empty strings for handle and code.
     */
    private var wifiDeviceObject: OoredooOneChannelModel? = null
    private var multiRoomDeviceObject: OoredooOneChannelModel? = null
    private var fttrDeviceFreeObject: OoredooOneChannelModel? = null

    /**
     * Assigned only when a Success result carries a non-null slot list. Rows exist only after that
     * assignment, so a tapped position can index this array.
     */
    private lateinit var timeData: Array<FSAppointmentSlotsList>
    private var service: Service? = null
    /**
     * Non-null while a progress dialog is showing. showProgress and hideProgress rely on this to
     * avoid stacking dialogs.
     */
    private var progressDialogFragment: ProgressDialogFragment? = null
    private lateinit var mServiceNumber: String
    companion object {
        fun newInstance(
            service: Service,
            benefit: ArrayList<OoredooOneChannelModel>,
            mServiceNumber: String,
            numOfDevice: Int,
            numOfMultiRoom: Int,
            numOfFTTR: Int
        ): TimeDialogForClaimFreeDevice {
            val fragment = TimeDialogForClaimFreeDevice()
            val args = Bundle()
            // Each key here must match the string used in onCreate. Note that the FTTR count is
            // stored under "numOfFttr".
            args.putSerializable("service", service)
            args.putSerializable("benefit", benefit)
            args.putSerializable("mServiceNumber", mServiceNumber)
            args.putSerializable("numOfDevice", numOfDevice)
            args.putSerializable("numOfMultiRoom", numOfMultiRoom)
            args.putSerializable("numOfFttr", numOfFTTR)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads each argument back by the key newInstance stored it under.
        service = arguments?.getSerializable("service") as Service
        benefit = arguments?.getSerializable("benefit") as List<OoredooOneChannelModel>
        mServiceNumber = arguments?.getSerializable("mServiceNumber") as String
        numOfWifi = arguments?.getSerializable("numOfDevice") as Int
        numOfMultiRoom = arguments?.getSerializable("numOfMultiRoom") as Int
        numOfFTTR = arguments?.getSerializable("numOfFttr") as Int
        // Passing this scopes both view models to this fragment, so they are created fresh for
        // each dialog instance.
        viewModel = ViewModelProvider(this).get(PurchasesViewModel::class.java)
        viewModelDevices = ViewModelProvider(this).get(OneDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OneTimeDialogBinding.inflate(inflater, container, false)
        fragmentView = binding!!.root
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // find returns the first benefit whose category matches, or null if none does.
        wifiDeviceObject = benefit.find { it.ooneCategory.category == "WIFI_DEVICE_FREE" }
        multiRoomDeviceObject = benefit.find { it.ooneCategory.category == "MULTI_ROOM_FREE" }
        fttrDeviceFreeObject = benefit.find { it.ooneCategory.category == "FTTR_DEVICE_FREE" }

        initAdapter()
        // Starts loading slots with empty parameters. The result comes back through the
        // fetchAppointment observer registered below.
        viewModel.fetchAppointmentOperation("", "", "")

        binding?.ivClose?.setOnClickListener {
            // The close icon only forwards to the host callback. Reading the lateinit field before
            // setMigrateCallback has run throws UninitializedPropertyAccessException.
            migrateCallback.onConfirmClick()
        }


        binding?.btnOrderNow?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Ooredoo One | Installation Time | Order Now"));

            // The selected index picks the band to send. For example, a tap on the third row sets
            // selectedTime to 2, and timeData[2].band goes to sub.
            if(selectedTime >= 0){

                // Only one order is sent per tap. Multi-room takes precedence over Wi-Fi, and
                // Wi-Fi over FTTR; when all three counts are non-zero the multi-room order is sent.
                if(numOfMultiRoom != 0){
                    if(service!=null) {
                        viewModelDevices.sub(
                            service!!, "", "",
                            multiRoomDeviceObject?.subscriptionHandle ?: "",
                            multiRoomDeviceObject?.subscriptionCode ?: "",
                            numOfMultiRoom.toString(), "",
                            timeData[selectedTime].band
                        )
                    }
                }else if(numOfWifi != 0){
                    if(service!=null) {
                        viewModelDevices.sub(
                            service!!, "", "",
                            wifiDeviceObject?.subscriptionHandle ?: "",
                            wifiDeviceObject?.subscriptionCode ?: "",
                            numOfWifi.toString(), "",
                            timeData[selectedTime].band
                        )
                    }
                }else if(numOfFTTR != 0){
                    if(service!=null) {
                        viewModelDevices.sub(
                            service!!, "", "",
                            fttrDeviceFreeObject?.subscriptionHandle ?: "",
                            fttrDeviceFreeObject?.subscriptionCode ?: "",
                            numOfFTTR.toString(), "",
                            timeData[selectedTime].band
                        )
                    }
                }
            }else{
                // Reached when no row has been tapped yet, because selectedTime is still -1.
                Toast.makeText(requireContext(), getString(R.string.select_time_band), Toast.LENGTH_SHORT).show()
            }

        }

        // Loading shows the progress dialog. Success fills the list and Error shows a message
        // dialog, and both of them close the progress dialog first.
        viewModel.fetchAppointment.observe(this, Observer {
            when (it) {
                is qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource.Loading -> showProgress()
                is qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource.Success -> {
                    hideProgress()
                    if (it.data.appointmentSlotsList != null) {
                        setTimeAdapter(it.data.appointmentSlotsList)
                        timeData = it.data.appointmentSlotsList
                    }
                }
                is qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource.Error -> {
                    hideProgress()
                    // Uses the generic service error string when the error carries an empty or
                    // null message.
                    val exceptionString = if(!TextUtils.isEmpty(it.exception)){
                        it.exception
                    }else {
                        ApplicationContextInjector.getApplicationContext().getString(R.string.serviceError)
                    }
                    Utils.showErrorDialog(activity as Context?, exceptionString)
                }
            }
        })

        // Observes the order request. A Success result carries the order number that is passed on
        // to the success screen.
        viewModelDevices.subResponse.observe(this, EventObserver {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    val intent = Intent(requireContext(), OneClaimSuccessActivity::class.java)
                    // The cast holds because newInstance only accepts an ArrayList for benefit.
                    intent.putExtra("benefit", benefit as ArrayList<OoredooOneChannelModel>)
                    intent.putExtra("numOfWifi", numOfWifi)
                    intent.putExtra("numOfMultiRoom", numOfMultiRoom)
                    intent.putExtra("orderNumber", it.data.orderNumber)
                    intent.putExtra("serviceNumber", mServiceNumber)
                    startActivity(intent)
                }
                is Resource.Error -> {
                    hideProgress()
                    openGroupDialog(it.exception)
                }
            }
        })
    }

    fun setMigrateCallback(migrateCallback: MigrateCallback) {
        this.migrateCallback = migrateCallback
    }

    /**
     * Attaches a vertical layout manager and the shared adapter, then hands the adapter a mutable
     * copy of the slots.
     */
    private fun setTimeAdapter(data: Array<FSAppointmentSlotsList>) {
        binding?.rvTime?.apply {
            layoutManager = LinearLayoutManager(context)
            binding?.rvTime?.layoutManager = layoutManager
            adapter = timeAdapter
        }
        timeAdapter.setItems(data.toMutableList())
    }

    /**
     * The adapter has to exist before any slot result arrives, since setTimeAdapter uses it. For
     * that reason onViewCreated calls this method before fetching.
     */
    private fun initAdapter() {
        val applicationContext = ApplicationContextInjector.getApplicationContext()
        // On a row tap, the handler stores the position and redraws every row. It then enables
        // Order Now and switches the button to the red background.
        val listener = OnRecyclerItemClickListener { position ->
            selectedTime = position
            timeAdapter.notifyDataSetChanged()
            binding?.btnOrderNow?.apply {
                isEnabled = true
            }
            binding?.btnOrderNow?.background = resources.getDrawable(R.drawable.one_button_red_background)
        }
        // Built with the application context rather than the fragment's context.
        timeAdapter = TimeAdapter(applicationContext, listener)
    }

    fun showProgress() {
        try {
            // Creates and shows a dialog only when none is active, so a repeated Loading result
            // does not open a second one.
            if (progressDialogFragment == null) {
                progressDialogFragment = ProgressDialogFragment.newInstance()
                // Any exception from creating or showing the dialog is swallowed, so a failed show
                // does not crash the sheet.
                progressDialogFragment?.show(requireFragmentManager(), "nothing");
            }
        } catch (ex: java.lang.Exception) {

        }
    }

    fun hideProgress() {
        try {
            progressDialogFragment?.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared even when dismissal throws, so the next showProgress call builds a new dialog.
        progressDialogFragment = null
    }

    /**
     * Builds a cancelable alert dialog from the CallDialogBinding layout, puts the message in it,
     * and makes OK dismiss it.
     */
    private fun openGroupDialog(message: String) {
        val inflater = LayoutInflater.from(requireContext())
        var builder = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
        val dialogBinding = CallDialogBinding.inflate(inflater, null, false)

        builder.setCancelable(true)
        builder.setView(dialogBinding.root)

        val dialog = builder.create()

        dialogBinding.tvMessage.text = message
        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference when the fragment is destroyed. After this point, the
        // binding?. calls elsewhere do nothing.
        binding = null
    }

    /**
     * Implemented by the host. onConfirmClick is called when the close icon is tapped, and this
     * fragment does nothing else on close.
     */
    interface MigrateCallback {
        fun onConfirmClick()
    }
}
