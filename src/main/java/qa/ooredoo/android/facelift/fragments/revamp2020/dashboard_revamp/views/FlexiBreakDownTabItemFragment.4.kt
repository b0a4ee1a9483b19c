package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.View

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentFlexiBreakdownTabItemBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.FlexCardUsage
import qa.ooredoo.selfcare.sdk.model.response.FlexPackUsage

// Click handlers that log a roaming-calls save and toggle the expandable breakdown sections.
class FlexiBreakDownTabItemFragment : RootFragment() {

    var service: Service? = null
    var isDataPack: Boolean = false
    var isLocalPack: Boolean = false
    var isIddPack: Boolean = false
    var isRoamingDataPack: Boolean = false
    var isRoamingCallsPack: Boolean = false
    private lateinit var flexCardUsages: Array<FlexCardUsage>
    private lateinit var flexPackUsages: Array<FlexPackUsage>
    private var binding: FragmentFlexiBreakdownTabItemBinding? = null
    private var isPack: Boolean = false
    /**
     * Baselines for the deduction, kept separately for pack and card allocations.
     */
    private var oldPackRoamingCallsValue: Int = 0
    private var oldCardRoamingCallsValue: Int = 0

    private fun handleRoamingCallsSaveClick(fragmentRootFlexiBreakDown: FlexiBreakDownTabItemFragment, it: View?) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "dashboard::allownces_flexipoint")
                // A null binding or text yields the string "null" as the label, not an empty one.
                putString("label", binding?.tvBreakdownValue?.text.toString())
                putString("category", "roaming_calls")
                // flexCardUsages is lateinit, so it must be assigned before any handler runs or
                // this throws. An empty card list marks the flow as an add-on allocation,
                // otherwise a recharge allocation.
                putString("action", if (flexCardUsages.isEmpty()) "addon_allocation_save" else "recharge_allocation_save")
                putString("environment", Utils.getEnvironment())
            })
        showProgress()
        // Only the roaming-calls flag is left true, marking which category this save belongs to.
        isDataPack = false
        isLocalPack = false
        isIddPack = false
        isRoamingDataPack = false
        isRoamingCallsPack = true
        // isPack picks whether the pack or the card usage supplies the DA identifiers.
        if (isPack) {
            // parseInt throws NumberFormatException when the field is empty or not a whole number,
            // so the field must hold digits before save.
            val roamingCallsStr =
                Integer.parseInt(binding?.etRoamingCallsPoints?.editText?.text.toString())
            // Deduction is the saved baseline minus the newly entered points, e.g. old 30 and
            // entered 10 gives 20. Entering more than the baseline gives a negative value.
            val roamingCallPointDeduction = oldPackRoamingCallsValue - roamingCallsStr
            // Only the first pack usage is used, so flexPackUsages must be non-empty. A null
            // service sends an empty service number.
            getViewModel().loadParkingPoints(service?.serviceNumber
                    ?: "", flexPackUsages[0].packDaId, roamingCallPointDeduction.toString(),
                flexPackUsages[0].internationalRoamingSMSParkingDA.toString(), roamingCallsStr.toString(),
                requireActivity())
        } else {
            val roamingCallsStr =
                Integer.parseInt(binding?.etRoamingCallsPoints?.editText?.text.toString())
            val roamingCallPointDeduction = oldCardRoamingCallsValue - roamingCallsStr
            getViewModel().loadParkingPoints(service?.serviceNumber
                    ?: "", flexCardUsages[0].cardDaId, roamingCallPointDeduction.toString(),
                flexCardUsages[0].internationalRoamingSMSParkingDA.toString(), roamingCallsStr.toString(),
                requireActivity())
        }
    }

    private fun handleLocalDataToggleClick(fragmentRootFlexiBreakDown: FlexiBreakDownTabItemFragment, it: View?) {
        val binding = binding ?: return
        val localDataExpanded = binding.localDataExpanded ?: return
        // 0 is View.VISIBLE and 8 is View.GONE. An open section collapses and its input is
        // cleared.
        val visibility = if (binding.localDataExpanded.visibility == 0) {
            binding.ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.etLocalPoints.editText?.setText("")
            8
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app, Bundle().apply {
                    putString("clicked_item", "dashboard::allownces_flexipoint")
                    putString("label", fragmentRootFlexiBreakDown.binding?.tvBreakdownValue?.text.toString())
                    putString("category", "local_data")
                    putString("action", if (flexCardUsages.isEmpty()) "addon_allocation_initiate" else "recharge_allocation_initiate")
                    putString("environment", Utils.getEnvironment())
                })
            // Opening this section collapses every other one and clears their inputs, so at most
            // one section is open after an expand.
            binding.ivExpandLocalData.setImageResource(R.drawable.ic_payment_arrow_up)
            binding.ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.localCallExpanded.visibility = 8
            binding.localInternationalCallExpanded.visibility = 8
            binding.roamingDataExpanded.visibility = 8
            binding.roamingCallsExpanded.visibility = 8
            binding.etLocalCallPoints.editText?.setText("")
            binding.etInternationalCallPoints.editText?.setText("")
            binding.etRoamingDataPoints.editText?.setText("")
            binding.etRoamingCallsPoints.editText?.setText("")
            0
        }
        localDataExpanded.visibility = visibility
    }

    private fun handleLocalCallToggleClick(fragmentRootFlexiBreakDown: FlexiBreakDownTabItemFragment, it: View?) {
        val binding = binding ?: return
        val localCallExpanded = binding.localCallExpanded ?: return
        // Same toggle rule as local data: collapse and clear when visible, otherwise open this one
        // exclusively.
        val visibility = if (binding.localCallExpanded.visibility == 0) {
            binding.ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.etLocalCallPoints.editText?.setText("")
            8
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app, Bundle().apply {
                    putString("clicked_item", "dashboard::allownces_flexipoint")
                    putString("label", fragmentRootFlexiBreakDown.binding?.tvBreakdownValue?.text.toString())
                    putString("category", "local_calls_sms")
                    putString("action", if (flexCardUsages.isEmpty()) "addon_allocation_initiate" else "recharge_allocation_initiate")
                    putString("environment", Utils.getEnvironment())
                })
            binding.ivExpandLocalCall.setImageResource(R.drawable.ic_payment_arrow_up)
            binding.ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.localDataExpanded.visibility = 8
            binding.localInternationalCallExpanded.visibility = 8
            binding.roamingDataExpanded.visibility = 8
            binding.roamingCallsExpanded.visibility = 8
            binding.etLocalPoints.editText?.setText("")
            binding.etInternationalCallPoints.editText?.setText("")
            binding.etRoamingDataPoints.editText?.setText("")
            binding.etRoamingCallsPoints.editText?.setText("")
            0
        }
        localCallExpanded.visibility = visibility
    }
}
