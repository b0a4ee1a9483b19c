/*
 * Shows a bottom sheet of appointment time slots and sends the user on to the next screen after
 * one is picked. onCreate reads the arguments written by newInstance and observes
 * PurchasesViewModel.fetchAppointment. onViewCreated builds the adapter and then starts the fetch,
 * and each resulting Resource drives the progress dialog, the list or an error toast. A tap on a
 * row stores its position in selectedTime, which the order button checks. setMigrateCallback must
 * be called before the close icon is tapped.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.wifi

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

import qa.ooredoo.android.databinding.OneTimeDialogBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.TimeAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.devices.ConfirmAddDeviceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.PurchasesViewModel
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.ui.fragments.ProgressDialogFragment
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel
import qa.ooredoo.selfcare.sdk.model.response.FSAppointmentSlotsList

class DialogTime : BottomSheetDialogFragment() {

    private lateinit var migrateCallback: MigrateCallback
    private lateinit var viewModel : PurchasesViewModel
    private lateinit var timeAdapter: TimeAdapter
    private var timeData : Array<FSAppointmentSlotsList>? = null
    private var fragmentView : View? = null
    /**
     * -1 means no slot is picked yet; the order button only proceeds once a row click sets a
     * position of 0 or more.
     */
    private var selectedTime = -1
    private lateinit var plan: OoredooOneBasePlanModel
    private var ifYes = false
    private var wifi = false
    private var binding: OneTimeDialogBinding? = null
    private var serviceNumber: String = ""

    companion object{

        fun newInstance(ifYes: Boolean, wifi: Boolean, plan: OoredooOneBasePlanModel?, serviceNumber: String)
                = DialogTime().apply {
            arguments = Bundle().apply {
                putSerializable("data", ifYes)
                putSerializable("wifi", wifi)
                putSerializable("plan", plan)
                putString("serviceNumber", serviceNumber)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These casts expect the Bundle built by newInstance, with every key present.
        ifYes = arguments?.getSerializable("data") as Boolean
        wifi = arguments?.getSerializable("wifi") as Boolean
        plan = arguments?.getSerializable("plan") as OoredooOneBasePlanModel
        serviceNumber = arguments?.getString("serviceNumber") ?: ""

        viewModel = ViewModelProvider(this).get(PurchasesViewModel::class.java)

        // Observed with the fragment as owner, so updates stop when the fragment is destroyed.
        viewModel.fetchAppointment.observe(this) {
            when(it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // A Success with a null slot list changes neither the list nor timeData.
                    it.data.appointmentSlotsList?.let { data ->
                        setTimeAdapter(data)
                        timeData = it.data.appointmentSlotsList
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    Toast.makeText(requireContext(), it.exception, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = OneTimeDialogBinding.inflate(inflater, container, false)

        fragmentView = binding?.root
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the fetch below, because setTimeAdapter uses the lateinit timeAdapter
        // when results arrive.
        initAdapter()

        viewModel.fetchAppointmentOperation("", "", "")

        binding?.ivClose?.setOnClickListener {
            // migrateCallback is lateinit, so tapping close before setMigrateCallback throws
            // UninitializedPropertyAccessException.
            migrateCallback.onConfirmClick()
        }
        binding?.btnOrderNow?.setOnClickListener {
            if (selectedTime >= 0) {
                // The wifi flag picks the next screen: the wifi path gets the service number, the
                // other path gets the plan, and both get ifYes as "data".
                if(wifi) {
                    val i = Intent(requireContext(), OneWifiSuccess::class.java)
                    i.putExtra("data", ifYes)
                    i.putExtra("serviceNumber", serviceNumber)
                    startActivity(i)
                } else {
                    val i = Intent(requireContext(), ConfirmAddDeviceActivity::class.java)
                    i.putExtra("data", ifYes)
                    i.putExtra("plan", plan)
                    startActivity(i)
                }
            } else
                Toast.makeText(requireContext(), "Select Time", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setTimeAdapter(data: Array<FSAppointmentSlotsList>) {
        // Sets the layout manager and attaches timeAdapter each time a Success arrives, then
        // replaces the adapter's items with a mutable copy of the slots.
        binding?.rvTime?.apply {
            layoutManager = LinearLayoutManager(context)
            binding?.rvTime?.layoutManager = layoutManager
            this.adapter = timeAdapter
        }
        timeAdapter.setItems(data.toMutableList())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding here means later binding?. calls do nothing instead of touching a
        // stale view.
        binding = null
    }

    interface MigrateCallback {
        fun onConfirmClick()
    }

    fun setMigrateCallback(migrateCallback: MigrateCallback) {
        this.migrateCallback = migrateCallback
    }

    private fun initAdapter() {
        timeAdapter = TimeAdapter(
            ApplicationContextInjector.getApplicationContext(),
            OnRecyclerItemClickListener { position ->
                selectedTime = position
                // Redraws every row after selectedTime changes.
                timeAdapter.notifyDataSetChanged()
            }
        )
    }

    private var progressDialogFragment: ProgressDialogFragment? = null
    fun showProgress() {
        try {
            // Skips showing a second dialog when Loading arrives while one is already open.
            if (progressDialogFragment == null) {
                progressDialogFragment = ProgressDialogFragment.newInstance()
                // Any exception thrown here, such as no fragment manager being attached, is
                // swallowed, and the reference stays set.
                progressDialogFragment?.show(requireFragmentManager(), "nothing")
            }
        } catch (ignored: Exception) {
        }
    }

    fun hideProgress() {
        try {
            progressDialogFragment?.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared even if dismissal threw, so the next showProgress creates a fresh dialog.
        progressDialogFragment = null
    }
}
