/*
 * Shows a bottom sheet where the user picks an appointment slot and then orders multi-room points
 * or multi-room items for a service. onCreate reads the arguments and observes three LiveData
 * streams, and onViewCreated asks for the slots, which fill the list through TimeAdapter. Tapping
 * a slot stores its index and enables the order button, which starts device validation. A
 * successful validation that allows proceeding submits the order with the chosen slot's band, and
 * a successful order opens MultiRoomSuccessActivity. The progress dialog is shown on every Loading
 * state and hidden on every Success or Error.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.multiRoom

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.CallDialogBinding
import qa.ooredoo.android.databinding.OneTimeDialogBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.EventObserver
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.TimeAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy.ValidateDeviceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.PurchasesViewModel
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.ui.fragments.ProgressDialogFragment
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.FSAppointmentSlotsList

class TimeDialogForAddMultiRoomPoint : BottomSheetDialogFragment() {

    private var binding: OneTimeDialogBinding? = null
    private var fragmentView: View? = null
    private lateinit var migrateCallback: MigrateCallback
    private lateinit var timeAdapter: TimeAdapter
    private var progressDialogFragment: ProgressDialogFragment? = null
    private lateinit var viewModel: PurchasesViewModel
    /**
     * Index into timeData of the chosen slot; -1 means nothing is chosen yet, which the order
     * button checks before validating.
     */
    private var selectedTime = -1
    private lateinit var viewModelDevices: OneDetailsViewModel
    private var service: Service? = null
    private var benefit: MutableList<OoredooOneChannelModel> = arrayListOf()
    private lateinit var serviceNumber:String
    private var numOfCredit =0
    private var numOfQr =0
    /**
     * Set only when a slot fetch succeeds with a non-null list, and read at selectedTime once
     * validation succeeds.
     */
    private lateinit var timeData:Array<FSAppointmentSlotsList>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys and types must match those written by newInstance, since each value is cast
        // straight to its type.
        benefit = arguments?.getSerializable("benefit") as MutableList<OoredooOneChannelModel>
        serviceNumber = arguments?.getSerializable("serviceNumber") as String
        numOfCredit = arguments?.getSerializable("numOfCredit") as Int
        numOfQr = arguments?.getSerializable("numOfQr") as Int
        service = arguments?.getSerializable("service") as Service
        viewModel = ViewModelProvider(this).get(PurchasesViewModel::class.java)
        viewModelDevices = ViewModelProvider(this).get(OneDetailsViewModel::class.java)
        // Observed with the fragment as lifecycle owner, so updates arrive only while the fragment
        // is started.
        viewModel.fetchAppointment.observe(this) {
            when (it) {
                is Resource.Loading ->
                    showProgress()
                is Resource.Success -> {
                    hideProgress()
                    // A null slot list leaves both the adapter and timeData unchanged.
                    if (it.data.appointmentSlotsList != null){
                        val appointmentSlotsList = it.data.appointmentSlotsList

                        setTimeAdapter(appointmentSlotsList)
                        timeData = it.data.appointmentSlotsList
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    Toast.makeText(requireContext(), it.exception, Toast.LENGTH_SHORT).show()
                }
            }
        }
        viewModelDevices.validateDevice.observe(this){
            when (it) {
                is Resource.Loading ->
                    showProgress()
                is Resource.Success -> {
                    hideProgress()
                    // When proceeding is not allowed, the progress is hidden and nothing else
                    // happens.
                    if (it.data.isAllowedToProceed){
                        // Credits take precedence: with numOfCredit = 2 and numOfQr = 1, only the
                        // points order is sent, with quantity "2" and the selected slot's band,
                        // and the numOfQr branch is skipped.
                        if (numOfCredit>0){
                            // Picks the benefit entries whose category is exactly
                            // "MULTI_ROOM_POINTS", and list[0] supplies the subscription handle
                            // and code.
                            var list = benefit.filter {
                                it.ooneCategory.category.equals(
                                    "MULTI_ROOM_POINTS"
                                )
                            }
                            viewModelDevices.sub(service!!, "", "", list[0].subscriptionHandle, list[0].subscriptionCode, numOfCredit.toString(), "", timeData[selectedTime].getBand())
                        }else if (numOfQr>0){
                            // Same lookup for the "MULTI_ROOM" category, used only when there are
                            // no credits.
                            var list = benefit.filter {
                                it.ooneCategory.category.equals(
                                    "MULTI_ROOM"
                                )
                            }
                            viewModelDevices.sub(service!!, "", "", list[0].subscriptionHandle, list[0].subscriptionCode, numOfQr.toString(), "", timeData[selectedTime].getBand())
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    // Validation errors are shown in a dialog rather than a toast.
                    openGroupDialog(it.exception)
                }
            }
        }
        // EventObserver wraps the handler for order results, which hand everything the success
        // screen shows to MultiRoomSuccessActivity.
        viewModelDevices.subResponse.observe(this,EventObserver{
            when (it) {
                is Resource.Loading ->
                    showProgress()
                is Resource.Success -> {
                    hideProgress()

                    val intent = Intent(requireContext(), MultiRoomSuccessActivity::class.java)
                    // Cast to ArrayList so the list can travel as a Serializable extra.
                    intent.putExtra("benefit", benefit as ArrayList)
                    intent.putExtra("numOfCredit", numOfCredit)
                    intent.putExtra("numOfQr", numOfQr)
                    intent.putExtra("orderNumber", it.data.orderNumber)
                    intent.putExtra("installation", it.data.installationCharges)
                    intent.putExtra("serviceNumber", serviceNumber)
                    startActivity(intent)
                }
                is Resource.Error -> {
                    hideProgress()
                    openGroupDialog(it.exception)
                }
            }

        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OneTimeDialogBinding.inflate(inflater, container, false)
        fragmentView = binding?.root
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        // Requests the slots as soon as the view exists, and the fetchAppointment observer fills
        // the list with the result.
        viewModel.fetchAppointmentOperation("", "", "")

        binding?.ivClose?.setOnClickListener {
            // When no callback has been set, for example after recreation, the sheet just closes.
            if (::migrateCallback.isInitialized) migrateCallback.onConfirmClick() else dismiss()
        }
        binding?.btnOrderNow?.setOnClickListener {
            // With selectedTime still -1, only the "Select Time" toast appears.
            if (selectedTime>=0){
                if (numOfCredit>0&&numOfQr>0){
                    // Builds the device string from the subscription code and counts, e.g. code X
                    // with 2 credits and 1 QR gives "X:2:1", and with 2 credits and 0 QR gives
                    // "X:2". When both counts are zero, no branch runs and the click does nothing.
                    viewModelDevices.validateDeviceOperation(ValidateDeviceRequest(serviceNumber, "${benefit[0].subscriptionCode}:${numOfCredit}:${numOfQr}"))
                }else if (numOfCredit>0&&numOfQr==0){
                    viewModelDevices.validateDeviceOperation(ValidateDeviceRequest(serviceNumber, "${benefit[0].subscriptionCode}:${numOfCredit}"))
                }else if (numOfQr>0&&numOfCredit==0){
                    // The QR-only case takes its code from the second benefit entry, so benefit
                    // must hold at least two entries here.
                    viewModelDevices.validateDeviceOperation(ValidateDeviceRequest(serviceNumber, "${benefit[1].subscriptionCode}:${numOfQr}"))
                }
            }else{
                Toast.makeText(requireContext(), "Select Time", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sets the layout manager and adapter each time slots arrive, then replaces the adapter's
     * items with a copy of the array.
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
     * Implemented by the host, which is notified when the close icon is tapped.
     */
    interface MigrateCallback {
        fun onConfirmClick()
    }

    fun setMigrateCallback(migrateCallback: MigrateCallback) {
        this.migrateCallback = migrateCallback
    }

    private fun initAdapter() {
        // The listener receives the clicked position, which becomes selectedTime. Every row is
        // then redrawn, and the order button is enabled and given the red background.
        val listener = OnRecyclerItemClickListener {
            selectedTime = it
            timeAdapter.notifyDataSetChanged()
            binding?.btnOrderNow?.isEnabled= true
            binding?.btnOrderNow?.background =resources.getDrawable(R.drawable.one_button_red_background)
        }
        // The adapter is built with the application context rather than the fragment's context.
        val context = ApplicationContextInjector.getApplicationContext()
        timeAdapter = TimeAdapter(context, listener)
    }

    /**
     * The null check keeps at most one progress dialog at a time. Any failure to show it, such as
     * requireFragmentManager throwing when the fragment is detached, is caught and ignored.
     */
    fun showProgress() {
        try {
            if (progressDialogFragment == null) {
                progressDialogFragment = ProgressDialogFragment.newInstance()
                progressDialogFragment?.show(requireFragmentManager(), "nothing")
            }
        } catch (ex: Exception) {
        }
    }

    companion object {
        /**
         * Packs every constructor value into the arguments bundle under the keys that onCreate
         * reads back.
         */
        fun newInstance(service: Service,benefit: ArrayList<OoredooOneChannelModel>,serviceNumber:String,numOfCredit:Int,numOfQr:Int): TimeDialogForAddMultiRoomPoint {
            val bundle = Bundle()
            bundle.putSerializable("service", service)
            bundle.putSerializable("benefit", benefit)
            bundle.putSerializable("serviceNumber", serviceNumber)
            bundle.putSerializable("numOfCredit", numOfCredit)
            bundle.putSerializable("numOfQr", numOfQr)
            val fragment = TimeDialogForAddMultiRoomPoint()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Dismisses with state loss allowed so it also works after state is saved. The field is always
     * reset to null so the next showProgress builds a new dialog.
     */
    fun hideProgress() {
        try {
            progressDialogFragment?.dismissAllowingStateLoss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        progressDialogFragment = null
    }

    /**
     * Shows the message in a cancelable custom-styled dialog whose OK button only dismisses it.
     */
    private fun openGroupDialog(message: String) {
        var inflater = LayoutInflater.from(requireContext())
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
        val dialogBinding = CallDialogBinding.inflate(inflater)
        builder.setCancelable(true)
        builder.setView(dialogBinding.root)
        val addSubscriptionDialog: AlertDialog = builder.create()
        dialogBinding.tvMessage.text = message
        dialogBinding.btnOk.setOnClickListener {
            addSubscriptionDialog.dismiss()
        }
        addSubscriptionDialog.show()
    }
        /**
         * Drops the view binding reference when the fragment is destroyed.
         */
        override fun onDestroy() {
            super.onDestroy()
            binding = null
        }

    }
