/*
 * Shows a bottom sheet where the user picks an appointment slot and then orders a Wi‑Fi add-on for
 * a service. Once the view exists, it requests slots through PurchasesViewModel and fills a
 * TimeAdapter list, and tapping a slot stores its position in selectedTime. The order button then
 * runs a device validation on OneDetailsViewModel. Only when that result allows proceeding does it
 * submit the subscription with the chosen slot's band. A successful subscription opens
 * OneWifiSuccess with the order details, and all three result streams share one progress dialog,
 * reporting slot errors by toast and the others in an alert dialog.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.wifi

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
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

class WifiDialogTime : BottomSheetDialogFragment() {

    private var binding: OneTimeDialogBinding? = null
    private var fragmentView: View? = null
    private var progressDialogFragment: ProgressDialogFragment? = null
    /**
     * The value -1 means no slot is chosen yet. The order button checks for a value of zero or
     * more before validating, and the validation success handler uses this value as an index into
     * timeData.
     */
    private var selectedTime = -1
    private var numOfDevice = 0
    private var installationOption = ""
    /**
     * This must be set through setMigrateCallback before the close icon is tapped, because reading
     * an unset lateinit property throws.
     */
    private lateinit var migrateCallback: MigrateCallback
    private lateinit var viewModel: PurchasesViewModel
    private lateinit var viewModelDevices: OneDetailsViewModel
    private var benefit: MutableList<OoredooOneChannelModel> = mutableListOf()
    private lateinit var serviceNumber: String
    private lateinit var service: Service
    private lateinit var timeAdapter: TimeAdapter
    /**
     * This is assigned only when a slot list arrives. The validation handler can read it only
     * after a slot pick, and picks come from the list built from this same data.
     */
    private lateinit var timeData : Array<FSAppointmentSlotsList>


    companion object{
        // All arguments are stored as Serializable under fixed keys that onCreate reads back with
        // casts, so keys and types must match on both sides. The device count is boxed here and
        // cast back to Int.
        fun newInstance(
            service: Service,
            benefit: ArrayList<OoredooOneChannelModel>,
            serviceNumber: String,
            numOfDevice: Int,
            installationOption: String
        ) : WifiDialogTime {
            val args = Bundle()
            args.putSerializable("service", service)
            args.putSerializable("benefit", benefit)
            args.putSerializable("serviceNumber", serviceNumber)
            args.putSerializable("numOfDevice", numOfDevice)
            args.putSerializable("installationOption", installationOption)
            val fragment = WifiDialogTime()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These casts throw if the fragment was created without newInstance, because the missing
        // keys give null, which cannot be cast to a non-null type.
        benefit = arguments?.getSerializable("benefit") as MutableList<OoredooOneChannelModel>
        serviceNumber = arguments?.getSerializable("serviceNumber") as String
        numOfDevice = arguments?.getSerializable("numOfDevice") as Int
        installationOption = arguments?.getSerializable("installationOption") as String

        service = arguments?.getSerializable("service") as Service

        // Both view models are scoped to this fragment, so their state lasts as long as the sheet
        // and is separate from the host screen's.
        viewModel = ViewModelProvider(this).get(PurchasesViewModel::class.java)
        viewModelDevices = ViewModelProvider(this)[OneDetailsViewModel::class.java]

        // The observers use the fragment, not its view, as lifecycle owner and are registered once
        // here, so each fires once per emission for this instance.
        viewModel.fetchAppointment.observe(this, Observer {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // A null slot list leaves the list empty and timeData unassigned. The order
                    // button then keeps showing the Select Time toast.
                    it.data.appointmentSlotsList?.let { it1 ->
                        setTimeAdapter(it1)
                        timeData = it1
                    }

                }
                is Resource.Error -> {
                    hideProgress()
                    Toast.makeText(requireContext(), it.exception, Toast.LENGTH_SHORT).show()
                }
            }
        })

        viewModelDevices.validateDevice.observe(this, Observer {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // When proceeding is not allowed, the progress dialog is hidden and nothing
                    // else happens.
                    if (it.data.isAllowedToProceed) {
                        // This uses the first benefit entry, so benefit must not be empty. The
                        // band comes from the slot at the picked position, and the device count is
                        // sent as text.
                        viewModelDevices.sub(
                            service,
                            "",
                            "",
                            subscriptionHandle = benefit[0].subscriptionHandle,
                            subscriptionCode = benefit[0].subscriptionCode,
                            numberOfDevices = "$numOfDevice",
                            typeOfPurchase = "",
                            time = timeData[selectedTime].band
                        )
                    }

                }
                is Resource.Error -> {
                    hideProgress()
                    openGroupDialog(it.exception)
                }
            }
        })

        viewModelDevices.subResponse.observe(this, EventObserver { it ->
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // The success screen receives the same benefit, device count, installation
                    // option and service number, plus the order number and installation charges
                    // from the response.
                    startActivity(Intent(requireContext(), OneWifiSuccess::class.java).also { intent ->
                        intent.putExtra("benefit",benefit as ArrayList<OoredooOneChannelModel>)
                        intent.putExtra("numOfDevice",numOfDevice)
                        intent.putExtra("installationOption",installationOption)
                        intent.putExtra("orderNumber",it.data.orderNumber)
                        intent.putExtra("installation",it.data.installationCharges)
                        intent.putExtra("serviceNumber",serviceNumber)
                    })
                }
                is Resource.Error -> {
                    hideProgress()
                    openGroupDialog(it.exception)
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OneTimeDialogBinding.inflate(inflater, container, false)
        fragmentView = binding?.root

        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()

        // Empty strings are passed for all three parameters. The result arrives through the
        // fetchAppointment observer set up in onCreate.
        viewModel.fetchAppointmentOperation("", "", "")

        // Closing only notifies the callback; any dismissal is left to whatever handles
        // onConfirmClick.
        binding?.ivClose?.setOnClickListener {
            migrateCallback.onConfirmClick()
        }


        binding?.btnOrderNow?.setOnClickListener {
            if (selectedTime >= 0) {
                // The second field joins the first benefit's subscription code and the device
                // count with a colon, so a code ABC with 2 devices sends ABC:2.
                viewModelDevices.validateDeviceOperation(
                    ValidateDeviceRequest(
                        serviceNumber,
                        "${benefit[0].subscriptionCode}:$numOfDevice"
                    )
                )
            }
            else
                Toast.makeText(requireContext(), "Select Time", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The layout manager and the single shared adapter are attached each time slots arrive, and
     * the adapter's items are then replaced with the new array.
     */
    private fun setTimeAdapter(list: Array<FSAppointmentSlotsList>) {
        binding?.rvTime?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            binding?.rvTime?.layoutManager = it.layoutManager
            it.adapter = timeAdapter
        }
        timeAdapter.setItems(list.toMutableList())
    }

    fun setMigrateCallback(migrateCallback: MigrateCallback) {
        this.migrateCallback = migrateCallback
    }

    interface MigrateCallback {
        fun onConfirmClick()
    }


    private fun initAdapter() {
        // Selecting a slot remembers its position and enables the order button
        timeAdapter = TimeAdapter(ApplicationContextInjector.getApplicationContext(), OnRecyclerItemClickListener { pos ->
            selectedTime = pos
            // This refreshes every row after a pick, so any row showing the previous selection is
            // redrawn.
            timeAdapter.notifyDataSetChanged()
            binding?.btnOrderNow?.let {
                it.isEnabled = true
            }

            // Enabling and recoloring happen on every pick, so the button stays active once any
            // slot has been chosen.
            binding?.btnOrderNow?.background = resources.getDrawable(R.drawable.one_button_red_background)
        })
    }

    /**
     * The null check keeps at most one progress dialog open when several streams report Loading.
     * Failures while showing it are ignored.
     */
    fun showProgress() {
        try {
            if (progressDialogFragment == null) {
                progressDialogFragment = ProgressDialogFragment.newInstance()
                progressDialogFragment?.show(requireFragmentManager(), "nothing")
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Dismissing while allowing state loss avoids a crash if the host state is already saved.
     * Resetting the field to null lets the next Loading state create a fresh dialog.
     */
    fun hideProgress() {
        try {
            if (progressDialogFragment != null) {
                progressDialogFragment!!.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        progressDialogFragment = null
    }

    /**
     * This shows the given message in a cancelable dialog built from the call dialog layout, and
     * its OK button only dismisses the dialog.
     */
    private fun openGroupDialog(string : String) {

        val inflater = LayoutInflater.from(requireContext())
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
        val dialogBinding = CallDialogBinding.inflate(inflater, null, false)
        builder.setCancelable(true)
        builder.setView(dialogBinding.root)

        val dialog = builder.create()

        dialogBinding.tvMessage.text = string
        dialogBinding.btnOk.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()

        // After this, every binding?. access in listeners or observers does nothing, so late
        // results cannot touch a released view.
        binding = null
    }
}
