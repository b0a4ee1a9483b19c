package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.util.Log
import qa.ooredoo.android.databinding.FragmentFlexiBreakDownBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.response.FlexiParking

// Walks the flexi parking entries, stores each parked value per pack or card type,
// and writes those values into the text views.
class FlexiBreakDownFragment : RootFragment() {

    /**
     * Null whenever there is no view; every write goes through `?.` and is skipped then, but the
     * old* fields below are still updated.
     */
    private var binding: FragmentFlexiBreakDownBinding? = null

    private val TAG = FlexiBreakDownFragment::class.java.simpleName

    private val FLEXI_PACK_PARKING_LOCAL_UNIT = FlexiConstant.FLEXI_PACK_PARKING_LOCAL_UNIT
    private val FLEXI_PACK_PARKING_INTERNATIONAL_UNIT = FlexiConstant.FLEXI_PACK_PARKING_INTERNATIONAL_UNIT
    private val FLEXI_PACK_PARKING_LOCAL_DATA = FlexiConstant.FLEXI_PACK_PARKING_LOCAL_DATA
    private val FLEXI_CARD_PARKING_LOCAL_UNIT = FlexiConstant.FLEXI_CARD_PARKING_LOCAL_UNIT
    private val FLEXI_CARD_PARKING_INTERNATIONAL_UNIT = FlexiConstant.FLEXI_CARD_PARKING_INTERNATIONAL_UNIT
    private val FLEXI_CARD_PARKING_LOCAL_DATA = FlexiConstant.FLEXI_CARD_PARKING_LOCAL_DATA
    private val FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA = FlexiConstant.FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA
    private val FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS = FlexiConstant.FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS
    private val FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA = FlexiConstant.FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA
    private val FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS = FlexiConstant.FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS


    /**
     * The last parked value seen for each pack or card type. They outlive a single call and are
     * shown again when the list is null or empty, or when an entry matches neither type. They
     * start at 0, so a first call with no entries shows "0".
     */
    private var oldPackLocalValue = 0
    private var oldCardLocalValue = 0
    private var oldPackIddValue = 0
    private var oldCardIddValue = 0
    private var oldPackDataValue = 0
    private var oldCardDataValue = 0

    private var oldPackRoamingDataValue = 0
    private var oldCardRoamingDataValue = 0
    private var oldPackRoamingCallsValue = 0
    private var oldCardRoamingCallsValue = 0


    /**
     * These flags choose which text views the loop may touch. A view whose flag is false keeps its
     * text during the loop.
     */
    private var isDataPack = false
    private var isIddPack = false
    private var isLocalPack = false
    /**
     * Chooses whether pack or card values are shown when falling back to stored values. Pack
     * entries are stored only while this is true; card entries are always stored.
     */
    private var isPack = false

    private var isRoamingDataPack = false
    private var isRoamingCallsPack = false


    /**
     * Each gated view ends up with what the last entry in the array wrote to it. Order therefore
     * matters. With isLocalPack and isPack true, entries [card local "5", any other type] first
     * show "5" on tvFlexiCallsSmsValue, then replace it with oldPackLocalValue.
     */
    private fun setFlexiParkingPoints(flexiParkingsList: Array<FlexiParking>?, alertMessage: String?) {
        Log.d(TAG, "setFlexiParkingPoints called with alertMessage: $alertMessage")
        Log.d(TAG, "flexiParkingsList is null: ${flexiParkingsList == null}")
        flexiParkingsList?.let {
            Log.d(TAG, "flexiParkingsList size: ${it.size}, isEmpty: ${it.isEmpty()}")
        }
        // When there are no entries, all five views are filled from the stored values, whatever
        // the is*Pack flags say.
        if (flexiParkingsList.isNullOrEmpty()) {
            Log.d(TAG, "flexiParkingsList is null or empty, setting default values")
            if (!isPack) {
                binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldCardIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text = oldCardRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text = oldCardRoamingCallsValue.toString()
                Log.d(TAG, "TextView values (card, null list): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")
            } else {
                binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldPackIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text = oldPackRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text = oldPackRoamingCallsValue.toString()
                Log.d(TAG, "TextView values (pack, null list): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")
            }
        } else {
            flexiParkingsList.forEachIndexed { index, flexiParking ->
                Log.d(TAG, "Processing flexiParking[$index]: type=${flexiParking.type}, parkedPoints=${flexiParking.parkedPoints}")

                // Types are compared ignoring case.
                if (isLocalPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_UNIT, true)) {
                        // The text is set before parsing. If parkedPoints is not a whole number,
                        // toInt throws NumberFormatException after the view already shows the new
                        // text. The stored value then stays as it was, and the remaining entries
                        // are not processed.
                        binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                        oldCardLocalValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiCallsSmsValue: ${binding?.tvFlexiCallsSmsValue?.text}, oldCardLocalValue: $oldCardLocalValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_UNIT, true)) {
                        // A pack entry is ignored when isPack is false. The view and
                        // oldPackLocalValue keep their earlier values.
                        if (isPack) {
                            binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                            oldPackLocalValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiCallsSmsValue (pack): ${binding?.tvFlexiCallsSmsValue?.text}, oldPackLocalValue: $oldPackLocalValue")
                        }
                    } else {
                        // An entry of any other type writes the stored value back over the view.
                        // This can replace a value that an earlier card entry wrote in the same
                        // loop.
                        if (isPack) {
                            binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                        } else {
                            binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                        }
                    }
                }
                // The same card, pack or fallback pattern as the local block, applied to local
                // data.
                if (isDataPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_DATA, true)) {
                        binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                        oldCardDataValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiDataValue: ${binding?.tvFlexiDataValue?.text}, oldCardDataValue: $oldCardDataValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_DATA, true)) {
                        if (isPack) {
                            binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                            oldPackDataValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiDataValue (pack): ${binding?.tvFlexiDataValue?.text}, oldPackDataValue: $oldPackDataValue")
                        }
                    } else {
                        if (isPack) {
                            binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                        } else {
                            binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                        }
                    }
                }
                // The same pattern, applied to international calls and SMS.
                if (isIddPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_UNIT, true)) {
                        binding?.tvFlexiInternationalCallsSmsValue?.text = flexiParking.parkedPoints
                        oldCardIddValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiInternationalCallsSmsValue: ${binding?.tvFlexiInternationalCallsSmsValue?.text}, oldCardIddValue: $oldCardIddValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_UNIT, true)) {
                        if (isPack) {
                            binding?.tvFlexiInternationalCallsSmsValue?.text = flexiParking.parkedPoints
                            oldPackIddValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiInternationalCallsSmsValue (pack): ${binding?.tvFlexiInternationalCallsSmsValue?.text}, oldPackIddValue: $oldPackIddValue")
                        }
                    } else {
                        if (isPack) {
                            binding?.tvFlexiInternationalCallsSmsValue?.text = oldPackIddValue.toString()
                        } else {
                            binding?.tvFlexiInternationalCallsSmsValue?.text = oldCardIddValue.toString()
                        }
                    }
                }

                // The same pattern, applied to roaming data.
                if (isRoamingDataPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA, true)) {
                        binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                        oldCardRoamingDataValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiRoamingDataValue: ${binding?.tvFlexiRoamingDataValue?.text}, oldCardIddValue: $oldCardRoamingDataValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA, true)) {
                        if (isPack) {
                            binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                            oldPackRoamingDataValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiRoamingDataValue (pack): ${binding?.tvFlexiRoamingDataValue?.text}, oldPackIddValue: $oldPackRoamingDataValue")
                        }
                    } else {
                        if (isPack) {
                            binding?.tvFlexiRoamingDataValue?.text = oldPackRoamingDataValue.toString()
                        } else {
                            binding?.tvFlexiRoamingDataValue?.text = oldCardRoamingDataValue.toString()
                        }
                    }
                }
                // The same pattern, applied to roaming calls, using the ROAMING_SMS types.
                if (isRoamingCallsPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS, true)) {
                        binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                        oldCardRoamingCallsValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiRoamingCallsValue: ${binding?.tvFlexiRoamingCallsValue?.text}, oldCardIddValue: $oldCardRoamingCallsValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS, true)) {
                        if (isPack) {
                            binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                            oldPackRoamingCallsValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiRoamingCallsValue (pack): ${binding?.tvFlexiRoamingCallsValue?.text}, oldPackIddValue: $oldPackRoamingCallsValue")
                        }
                    } else {
                        if (isPack) {
                            binding?.tvFlexiRoamingCallsValue?.text = oldPackRoamingCallsValue.toString()
                        } else {
                            binding?.tvFlexiRoamingCallsValue?.text = oldCardRoamingCallsValue.toString()
                        }
                    }
                }
            }
        }
        Log.d(TAG, "Final TextView values: tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")
    }

}
