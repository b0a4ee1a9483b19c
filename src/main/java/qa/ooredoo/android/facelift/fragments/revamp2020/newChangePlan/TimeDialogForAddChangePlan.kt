/*
 * A bottom sheet where the user picks an appointment time slot and then submits a plan change.
 * onCreate reads the new plan, tariff, validation response and service number from its arguments
 * and starts observing PurchasesViewModel's slot results. onViewCreated starts the slot fetch, and
 * each successful result fills the TimeAdapter and stores the same slots in timeData. A tapped
 * row's position goes into selectedTime, which Order Now uses as an index into timeData to build a
 * ChangePlanRequest for OneDetailsViewModel. Both requests show and hide one shared progress
 * dialog.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.newChangePlan

import android.content.Context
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

import qa.ooredoo.android.Models.AdvancedTariff
import qa.ooredoo.android.databinding.OneTimeDialogBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.TimeAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.devices.ChangePlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.PurchasesViewModel
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.ui.fragments.ProgressDialogFragment
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel
import qa.ooredoo.selfcare.sdk.model.response.FSAppointmentSlotsList
import qa.ooredoo.selfcare.sdk.model.response.ValidateIpForOonePurchaseResponse

class TimeDialogForAddChangePlan : BottomSheetDialogFragment() {

    private var param1: OoredooOneBasePlanModel? = null
    private var param2: AdvancedTariff? = null
    private var param3: ValidateIpForOonePurchaseResponse? = null
    private var param4: String? = null
    private lateinit var migrateCallback: MigrateCallback
    private lateinit var viewModel: PurchasesViewModel
    private lateinit var oneViewModel: OneDetailsViewModel
    private lateinit var timeAdapter: TimeAdapter
      private var binding : OneTimeDialogBinding? = null
      private var fragmentView : View? = null
      private var progressDialogFragment: ProgressDialogFragment? = null
      private lateinit var timeData: Array<FSAppointmentSlotsList>

      /**
       * -1 means no slot chosen, and Order Now refuses to submit until a tap sets a non-negative
       * position.
       */
      private var selectedTime: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param4 = it.getString("param4")
            // These are non-null casts, so each key must be present whenever arguments exist;
            // newInstance always puts all four.
            param1 = it.getSerializable("param1") as OoredooOneBasePlanModel
            param2 = it.getSerializable("param2") as AdvancedTariff
            param3 = it.getSerializable("param3") as ValidateIpForOonePurchaseResponse
        }
        // The observer is owned by the fragment itself, so it is registered once per fragment
        // instance and outlives view recreation.
        viewModel = ViewModelProvider(this).get(PurchasesViewModel::class.java)
        viewModel.fetchAppointment.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // Slots are shown and stored only when the list is present; a slot can only be
                    // tapped after setTimeAdapter, so timeData is not read before this assignment.
                    if (resource.data.appointmentSlotsList!= null) {
                        setTimeAdapter(resource.data.appointmentSlotsList)
                        // timeData holds the same array given to the adapter, so a tapped position
                        // p picks the matching slot, e.g. p = 2 reads timeData[2].band.
                        timeData = resource.data.appointmentSlotsList
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    Toast.makeText(requireContext(), resource.exception, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = OneTimeDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both run before the fetch so that timeAdapter exists when a Success result reaches
        // setTimeAdapter.
        initViewModel()
        initAdapter()

        // The same owner and class return the instance created in onCreate, so the observer
        // registered there still receives this fetch's results.
        viewModel = ViewModelProvider(this).get(PurchasesViewModel::class.java)
        viewModel.fetchAppointmentOperation("", "", "")

        // migrateCallback is lateinit, so setMigrateCallback must be called before the close icon
        // is tapped, or the tap throws UninitializedPropertyAccessException.
        binding?.ivClose?.setOnClickListener {
              migrateCallback.onConfirmClick()
        }
        binding?.btnOrderNow?.setOnClickListener {
            if (selectedTime >= 0) {
                // The request carries the service number, the tariff's crmTariffId, the new plan's
                // crmTariffID, the chosen slot's band and an empty final field.
                oneViewModel.submitChangePlan(ChangePlanRequest(
                    param4!!,
                    param2!!.crmTariffId.toString(),
                    param1!!.crmTariffID,
                    timeData[selectedTime].band,
                    ""
                ))
            } else {
                Toast.makeText(requireContext(), "Select Time", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initViewModel() {
        oneViewModel = ViewModelProvider(this).get(OneDetailsViewModel::class.java)
        oneViewModel.changePlan.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // On success the new plan, the tariff and the returned order number are passed
                    // on as extras.
                    val intent = Intent(requireContext(), NewChangePlanSuccessFragment::class.java)
                    intent.putExtra("newPlan", param1)
                    intent.putExtra("tariff", param2)
                    intent.putExtra("orderNumber", resource.data.orderNumber)
                    this.startActivity(intent)
                }
                is Resource.Error -> {
                    hideProgress()
                    Toast.makeText(requireContext(), resource.exception, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun setTimeAdapter(list: Array<FSAppointmentSlotsList>) {
        binding?.rvTime?.let { rv ->
            rv.layoutManager =
                 LinearLayoutManager(rv.context)
            binding?.rvTime?.layoutManager = rv.layoutManager
            rv.adapter = timeAdapter
        }
        // The array is copied into a new mutable list, and the adapter gets it even if the binding
        // is gone.
        timeAdapter.setItems(list.toMutableList())
    }

    fun setMigrateCallback(migrateCallback: MigrateCallback) {
         this.migrateCallback = migrateCallback
    }

      private fun initAdapter() {
          // The adapter is built with the application context instead of the fragment's context.
          val context: Context = ApplicationContextInjector.getApplicationContext()
          // Remember the tapped slot and redraw so the selection is shown
          val itemClickListener = OnRecyclerItemClickListener { p->
              selectedTime = p
              timeAdapter.notifyDataSetChanged()
          }
          timeAdapter = TimeAdapter(context, itemClickListener)
      }

    companion object {
        /**
         * Values are stored under the keys param1 to param4, which onCreate reads back.
         */
        fun newInstance(newPlan: OoredooOneBasePlanModel, tariff: AdvancedTariff, validateResponse: ValidateIpForOonePurchaseResponse, serviceNumber: String) =
            TimeDialogForAddChangePlan().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", newPlan)
                    putSerializable("param2", tariff)
                    putSerializable("param3", validateResponse)
                    putString("param4", serviceNumber)
                }
            }
    }

    interface MigrateCallback{
        fun onConfirmClick()
    }

     fun showProgress() {
        try {
             // The null check keeps a single dialog when loading states of both requests arrive;
             // failures from show, such as a detached fragment, are swallowed.
             if (progressDialogFragment == null){
                  progressDialogFragment = ProgressDialogFragment.newInstance()
                  progressDialogFragment?.show(requireFragmentManager(), "nothing")
             }
        }
        catch (e: Exception){

        }
    }
     fun hideProgress() {

        try {
            progressDialogFragment?.let {
                it.dismissAllowingStateLoss()
            }
        }
        catch (ignore: Exception){
            ignore.printStackTrace()
        }
        // Reset even if dismissal threw, so the next showProgress creates a fresh dialog.
        progressDialogFragment = null
    }

     override fun onDestroy() {
        super.onDestroy()
        // Click handlers use safe calls on binding, so they do nothing once it is cleared.
        binding = null
    }
}
