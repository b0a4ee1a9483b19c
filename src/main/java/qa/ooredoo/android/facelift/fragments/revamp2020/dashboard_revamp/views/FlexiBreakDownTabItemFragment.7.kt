package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.util.Log
import kotlin.text.equals
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.FragmentFlexiBreakdownTabItemBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment
import qa.ooredoo.selfcare.sdk.model.response.FlexiParking

class FlexiBreakDownTabItemFragment : RootFragment() {

    private var binding: FragmentFlexiBreakdownTabItemBinding? = null
    private val TAG = FlexiBreakDownTabItemFragment::class.java.simpleName
    private var oldPackRoamingDataValue: Int = 0
    private var oldPackRoamingCallsValue: Int = 0
    private var oldCardRoamingDataValue: Int = 0
    private var oldCardRoamingCallsValue: Int = 0
    private var oldCardDataValue: Int = 0
    private var oldCardIddValue: Int = 0
    private var oldPackDataValue: Int = 0
    private var oldPackIddValue: Int = 0
    private var oldPackLocalValue: Int = 0
    private var oldCardLocalValue: Int = 0
    private var isPack: Boolean = false

    private val FLEXI_PACK_PARKING_LOCAL_UNIT = "CUS:parkingpack:ppoints:spls:un"
    private val FLEXI_PACK_PARKING_INTERNATIONAL_UNIT = "CUS:parkingpack:ppoints:spis:un"
    private val FLEXI_PACK_PARKING_LOCAL_DATA = "CUS:parkingpackdata:g:pointslocal"

    private val FLEXI_CARD_PARKING_LOCAL_UNIT = "CUS:parkingcard:ppoints:spls:un"
    private val FLEXI_CARD_PARKING_INTERNATIONAL_UNIT = "CUS:parkingcard:ppoints:spis:un"
    private val FLEXI_CARD_PARKING_LOCAL_DATA = "CUS:parkingcarddata:g:pointslocal"

    private val FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA =
        "CUS:parkingcard:ppoints:srds:xchf"
    private val FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS =
        "CUS:parkingcard:ppoints:srcs:un"

    private val FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA =
        "CUS:parkingcard:ppoints:srds:xchf"
    private val FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS =
        "CUS:parkingcard:ppoints:srcs:un"

    /**
     * Shows parked points in five fields (local data, local calls/SMS, international, roaming
     * data, roaming calls) for the pack or card mode chosen by isPack. Each matching entry also
     * stores its points, so later calls can redraw the same numbers. A null or empty list, or an
     * entry with no matching key, shows those stored numbers instead. They start at 0 and live
     * only as long as this instance.
     */
    private fun setFlexiParkingPoints(flexiParkingsList: Array<FlexiParking>?) {
        Log.d(TAG, "setFlexiParkingPoints (no alertMessage) called")
        Log.d(TAG, "flexiParkingsList is null: ${flexiParkingsList == null}")
        flexiParkingsList?.let {
            Log.d(TAG, "flexiParkingsList size: ${it.size}, isEmpty: ${it.isEmpty()}")
        }

        if (flexiParkingsList == null || flexiParkingsList.isEmpty()) {
            Log.d(TAG, "flexiParkingsList is null or empty, setting default values")
            // isPack decides which stored set fills the fields. Switching mode with an empty list
            // shows the other mode's last known numbers, or 0 if none was ever received.
            if (!isPack) {
                // A null binding makes every update here a no-op. After onDestroy the method still
                // stores nothing visible.
                binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldCardIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text = oldCardRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text = oldCardRoamingCallsValue.toString()
                Log.d(
                    TAG,
                    "TextView values (card, null list): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}"
                )
            } else {
                binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldPackIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text = oldPackRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text = oldPackRoamingCallsValue.toString()
                Log.d(
                    TAG,
                    "TextView values (pack, null list): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}"
                )
            }
        } else {
            // Entries of another type fall back to the last known value for the pack or card mode
            for ((index, flexiParking) in flexiParkingsList.withIndex()) {
                Log.d(
                    TAG,
                    "Processing flexiParking[$index]: type=${flexiParking.type}, parkedPoints=${flexiParking.parkedPoints}"
                )
                // Keys are compared ignoring case. Every entry runs through all five checks, so
                // after the loop each field holds whatever the last entry wrote to it. For
                // example, with isPack false and entries [card local data "40", another type], the
                // data field is set to "40" and then rewritten from oldCardDataValue, which is
                // also 40.
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_UNIT, true)) {
                    // The raw string is shown before toInt runs. If parkedPoints does not parse as
                    // an Int, toInt throws NumberFormatException after the text is set and before
                    // the stored value changes.
                    binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                    oldCardLocalValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiCallsSmsValue (card): ${binding?.tvFlexiCallsSmsValue?.text}, oldCardLocalValue: $oldCardLocalValue"
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_UNIT, true)) {
                    binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                    oldPackLocalValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiCallsSmsValue (pack): ${binding?.tvFlexiCallsSmsValue?.text}, oldPackLocalValue: $oldPackLocalValue"
                    )
                } else if (isPack) {
                    binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                } else {
                    binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                }

                if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_DATA, true)) {
                    binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                    oldCardDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiDataValue (card): ${binding?.tvFlexiDataValue?.text}, oldCardDataValue: $oldCardDataValue"
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_DATA, true)) {
                    binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                    oldPackDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiDataValue (pack): ${binding?.tvFlexiDataValue?.text}, oldPackDataValue: $oldPackDataValue"
                    )
                } else if (isPack) {
                    binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                } else {
                    binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                }

                if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_UNIT, true)) {
                    binding?.tvFlexiInternationalCallsSmsValue?.text = flexiParking.parkedPoints
                    oldCardIddValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiInternationalCallsSmsValue (card): ${binding?.tvFlexiInternationalCallsSmsValue?.text}, oldCardIddValue: $oldCardIddValue"
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_UNIT, true)) {
                    binding?.tvFlexiInternationalCallsSmsValue?.text = flexiParking.parkedPoints
                    oldPackIddValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiInternationalCallsSmsValue (pack): ${binding?.tvFlexiInternationalCallsSmsValue?.text}, oldPackIddValue: $oldPackIddValue"
                    )
                } else if (isPack) {
                    binding?.tvFlexiInternationalCallsSmsValue?.text = oldPackIddValue.toString()
                } else {
                    binding?.tvFlexiInternationalCallsSmsValue?.text = oldCardIddValue.toString()
                }
                // The roaming checks follow the same card-first, then pack, then fallback order as
                // the local ones.
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA, true)) {
                    binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                    oldCardRoamingDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiRoamingDataValue (card): ${binding?.tvFlexiRoamingDataValue?.text}, oldCardLocalValue: $oldCardRoamingDataValue"
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA, true)) {
                    binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                    oldPackRoamingDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiRoamingDataValue (pack): ${binding?.tvFlexiRoamingDataValue?.text}, oldPackLocalValue: $oldPackRoamingDataValue"
                    )
                } else if (isPack) {
                    binding?.tvFlexiRoamingDataValue?.text = oldPackRoamingDataValue.toString()
                } else {
                    binding?.tvFlexiRoamingDataValue?.text = oldCardRoamingDataValue.toString()
                }
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS, true)) {
                    binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                    oldCardRoamingCallsValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiRoamingCallsValue (card): ${binding?.tvFlexiRoamingCallsValue?.text}, oldCardLocalValue: $oldCardRoamingCallsValue"
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS, true)) {
                    binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                    oldPackRoamingCallsValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiRoamingCallsValue (pack): ${binding?.tvFlexiRoamingCallsValue?.text}, oldPackLocalValue: $oldPackRoamingCallsValue"
                    )
                } else if (isPack) {
                    binding?.tvFlexiRoamingCallsValue?.text = oldPackRoamingCallsValue.toString()
                } else {
                    binding?.tvFlexiRoamingCallsValue?.text = oldCardRoamingCallsValue.toString()
                }
            }
        }
        Log.d(
            TAG,
            "Final TextView values: tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}"
        )
    }

    private fun showSuccessDialog(message: String) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // dialog is requested. The title comes from Localization with an empty fallback key
        // argument.
        SuccessDialogFragment.newInstance(
            Localization.getString(Constants.DASHBOARD_REVAMP_SUCCESS_FLEXI_POINTS, ""), message
        ).show(requireActivity().supportFragmentManager, "Success")
    }


    override fun logFirebaseEvent() {

    }

    /**
     * Null means this screen reports no analytics screen name.
     */
    override fun getGoogleAnalyticsScreenName(): String? {

        return null
    }

    /**
     * Null means this screen supplies no error type.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped so the fragment holds no reference to the destroyed view hierarchy. Every later
        // binding?. access then does nothing.
        binding = null
    }

}
