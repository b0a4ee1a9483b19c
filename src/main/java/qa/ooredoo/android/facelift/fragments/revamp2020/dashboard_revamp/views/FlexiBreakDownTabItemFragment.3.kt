package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.View
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentFlexiBreakdownTabItemBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.FlexCardUsage
import qa.ooredoo.selfcare.sdk.model.response.FlexPackUsage

/**
 * Tab page for allocating flexi points into one of four categories (local data, local calls and
 * SMS, international calls and SMS, roaming data), each saved with one loadParkingPoints request.
 */
class FlexiBreakDownTabItemFragment : RootFragment() {

    private var binding: FragmentFlexiBreakdownTabItemBinding? = null
    private var service: Service? = null

    /**
     * Both start empty, so the array picked by isPack must be filled before any save click, or
     * indexing [0] throws ArrayIndexOutOfBoundsException.
     */
    private var flexCardUsages: Array<FlexCardUsage> = emptyArray()
    private var flexPackUsages: Array<FlexPackUsage> = emptyArray()

    /**
     * Picks whether requests are built from flexPackUsages (true) or flexCardUsages (false); only
     * element 0 of the chosen array is ever used.
     */
    private var isPack = false
    private var isDataPack = false
    private var isLocalPack = false
    private var isIddPack = false
    private var isRoamingDataPack = false
    private var isRoamingCallsPack = false

    /**
     * Per-category card values that entered points are subtracted from to get the amount sent as
     * the remaining value.
     */
    private var oldCardDataValue = 0
    private var oldCardLocalValue = 0
    private var oldCardIddValue = 0
    private var oldCardRoamingDataValue = 0


    /**
     * Pack counterparts of the card values above, used when isPack is true.
     */
    private var oldPackDataValue = 0
    private var oldPackLocalValue = 0
    private var oldPackIddValue = 0
    private var oldPackRoamingDataValue = 0

    /**
     * Logs the click, then sends a request only if the field exists, is not blank and parses to a
     * non-negative integer.
     */
    private fun onLocalDataClick(view: View) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("clicked_item", "dashboard::allownces_flexipoint")
            putString("label", binding?.tvBreakdownValue?.text.toString())
            putString("category", "local_data")
            // The action label depends on whether flexCardUsages is empty, not on isPack, so a
            // pack save with card data present is logged as a recharge.
            putString("action", if (flexCardUsages.size == 0) "addon_allocation_save" else "recharge__allocation_save")
            putString("environment", Utils.getEnvironment())
        })
        showProgress()
        // Non-numeric text passes the blank check but makes toInt throw NumberFormatException.
        if (binding?.etLocalPoints?.editText != null) {
            if (!binding?.etLocalPoints?.editText?.text.isNullOrBlank()) {
                if (binding?.etLocalPoints?.editText?.text.toString().toInt() >= 0) {
                    // Exactly one category flag is true after each save click, marking the
                    // category of the latest request.
                    isDataPack = true
                    isLocalPack = false
                    isIddPack = false
                    isRoamingDataPack = false
                    isRoamingCallsPack = false
                    if (isPack) {

                        // Arguments are service number (empty if no service), DA id, remaining
                        // points, category parking DA, and entered points; with an old value of
                        // 100 and 30 entered, "70" and "30" are sent.
                        viewModel.loadParkingPoints(
                            service?.getServiceNumber() ?: "",
                            flexPackUsages[0].getPackDaId(),
                            "${oldPackDataValue - (binding?.etLocalPoints?.editText?.text.toString().toInt())}",
                            "${flexPackUsages[0].getLocalDataParkingDA()}",
                            "${binding?.etLocalPoints?.editText?.text.toString().toInt()}",
                            requireActivity()
                        )
                    } else {
                        viewModel.loadParkingPoints(
                            service?.getServiceNumber() ?: "",
                            flexCardUsages[0].getCardDaId(),
                            "${(oldCardDataValue - (binding?.etLocalPoints?.editText?.text.toString().toInt()))}",
                            "${flexCardUsages[0].getLocalDataParkingDA()}",
                            "${(binding?.etLocalPoints?.editText?.text.toString().toInt())}",
                            requireActivity()
                        )
                    }
                }
            }
        }
    }

    private fun onLocalCallsClick(view: View) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("clicked_item", "dashboard::allownces_flexipoint")
            putString("label", binding?.tvBreakdownValue?.text.toString())
            putString("category", "local_calls_sms")
            putString("action", if (flexCardUsages.size == 0) "addon_allocation_save" else "recharge_allocation_save")
            putString("environment", Utils.getEnvironment())
        })
        showProgress()
        if (binding?.etLocalCallPoints?.editText != null) {
            if (!binding?.etLocalCallPoints?.editText?.text.isNullOrBlank()) {
                if (binding?.etLocalCallPoints?.editText?.text.toString().toInt() >= 0) {
                    isDataPack = false
                    isLocalPack = true
                    isIddPack = false
                    isRoamingDataPack = false
                    isRoamingCallsPack = false
                    if (isPack) {

                        viewModel.loadParkingPoints(
                            service?.getServiceNumber() ?: "",
                            flexPackUsages[0].getPackDaId(),
                            "${(oldPackLocalValue - (binding?.etLocalCallPoints?.editText?.text.toString().toInt()))}",
                            "${flexPackUsages[0].getLocalUnitsParkingDA()}",
                            "${(binding?.etLocalCallPoints?.editText?.text.toString().toInt())}",
                            requireActivity()
                        )
                    } else {
                        viewModel.loadParkingPoints(
                            service?.getServiceNumber() ?: "",
                            flexCardUsages[0].getCardDaId(),
                            "${(oldCardLocalValue - (binding?.etLocalCallPoints?.editText?.text.toString().toInt()))}",
                            "${flexCardUsages[0].getLocalUnitsParkingDA()}",
                            "${(binding?.etLocalCallPoints?.editText?.text.toString().toInt())}",
                            requireActivity()
                        )
                    }
                }
            }
        }
    }

    private fun onInternationalCallsClick(view: View) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("clicked_item", "dashboard::allownces_flexipoint")
            putString("label", binding?.tvBreakdownValue?.text.toString())
            putString("category", "international_calls_sms")
            putString("action", if (flexCardUsages.size == 0) "addon_allocation_save" else "recharge_allocation_save")
            putString("environment", Utils.getEnvironment())
        })
        showProgress()
        // Here the field is parsed without a blank or sign check, so it must hold an integer or
        // toInt throws.
        isDataPack = false
        isLocalPack = false
        isIddPack = true
        isRoamingDataPack = false
        isRoamingCallsPack = false
        // Same argument order as the local data save, using the IDD parking DA and IDD old values.
        if (isPack) {

            viewModel.loadParkingPoints(
                service?.getServiceNumber() ?: "",
                flexPackUsages[0].getPackDaId(),
                "${(oldPackIddValue - (binding?.etInternationalCallPoints?.editText?.text.toString().toInt()))}",
                "${flexPackUsages[0].getIDDParkingDA()}",
                "${(binding?.etInternationalCallPoints?.editText?.text.toString().toInt())}",
                requireActivity()
            )
        } else {
            viewModel.loadParkingPoints(
                service?.getServiceNumber() ?: "",
                flexCardUsages[0].getCardDaId(),
                "${(oldCardIddValue - (binding?.etInternationalCallPoints?.editText?.text.toString().toInt()))}",
                "${flexCardUsages[0].getIDDParkingDA()}",
                "${(binding?.etInternationalCallPoints?.editText?.text.toString().toInt())}",
                requireActivity()
            )
        }
    }

    private fun onRoamingDataClick(view: View) {
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "dashboard::allownces_flexipoint")
                putString("label", binding?.tvBreakdownValue?.text.toString())
                putString("category", "roaming_data")
                putString("action", if (flexCardUsages.size == 0) "addon_allocation_save" else "recharge_allocation_save")
                putString("environment", Utils.getEnvironment())
            })
        showProgress()
        // As with international calls, the roaming data field must hold an integer before this
        // click.
        isDataPack = false
        isLocalPack = false
        isIddPack = false
        isRoamingDataPack = true
        isRoamingCallsPack = false
        // Uses the international roaming data parking DA; a negative entry is sent unchanged and
        // raises the remaining value.
        if (isPack) {

            viewModel.loadParkingPoints(
                service?.getServiceNumber() ?: "",
                flexPackUsages[0].getPackDaId(),
                "${(oldPackRoamingDataValue - (binding?.etRoamingDataPoints?.editText?.text.toString().toInt()))}",
                "${flexPackUsages[0].getInternationalRoamingDataParkingDA()}",
                "${(binding?.etRoamingDataPoints?.editText?.text.toString().toInt())}",
                requireActivity()
            )
        } else {
            viewModel.loadParkingPoints(
                service?.getServiceNumber() ?: "",
                flexCardUsages[0].getCardDaId(),
                "${(oldCardRoamingDataValue - (binding?.etRoamingDataPoints?.editText?.text.toString().toInt()))}",
                "${flexCardUsages[0].getInternationalRoamingDataParkingDA()}",
                "${(binding?.etRoamingDataPoints?.editText?.text.toString().toInt())}",
                requireActivity()
            )
        }
    }

}
