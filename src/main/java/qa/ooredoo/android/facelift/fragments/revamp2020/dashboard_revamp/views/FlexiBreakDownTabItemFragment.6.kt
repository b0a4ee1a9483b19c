package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.util.Log
import qa.ooredoo.android.databinding.FragmentFlexiBreakdownTabItemBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.response.FlexiParking

/**
 * Shows parked flexi points for five categories (local calls/SMS, data, IDD, roaming data, roaming
 * calls), switching between card and pack values by isPack.
 */
class FlexiBreakDownTabItemFragment : RootFragment() {
    private var binding: FragmentFlexiBreakdownTabItemBinding? = null

    /**
     * Picks whether the stored pack or card values are shown when an entry does not match or the
     * list is null or empty.
     */
    private var isPack = false
    /**
     * Last parked points stored per category and source. They start at 0, so 0 is shown until a
     * matching entry has been seen.
     */
    private var oldCardLocalValue = 0
    private var oldCardDataValue = 0
    private var oldCardIddValue = 0
    private var oldCardRoamingDataValue = 0
    private var oldCardRoamingCallsValue = 0
    private var oldPackLocalValue = 0
    private var oldPackDataValue = 0
    private var oldPackIddValue = 0
    private var oldPackRoamingDataValue = 0
    private var oldPackRoamingCallsValue = 0

    /**
     * Each flag turns on handling of one category for list entries. The null or empty list branch
     * ignores these flags.
     */
    private var isLocalPack = false
    private var isDataPack = false
    private var isIddPack = false
    private var isRoamingDataPack = false
    private var isRoamingCallsPack = false


    /**
     * These must be set before setFlexiParkingPoints runs: TAG is read on its first line, and
     * reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var TAG: String
    private lateinit var FLEXI_PACK_PARKING_LOCAL_UNIT: String
    private lateinit var FLEXI_PACK_PARKING_INTERNATIONAL_UNIT: String
    private lateinit var FLEXI_PACK_PARKING_LOCAL_DATA: String
    private lateinit var FLEXI_CARD_PARKING_LOCAL_UNIT: String
    private lateinit var FLEXI_CARD_PARKING_INTERNATIONAL_UNIT: String
    private lateinit var FLEXI_CARD_PARKING_LOCAL_DATA: String
    private lateinit var FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA: String
    private lateinit var FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS: String
    private lateinit var FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA: String
    private lateinit var FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS: String


    // Shows the parked points of each matching parking entry and keeps them as the old card or pack
    // values; with no entries the stored old values are shown instead.
    private fun setFlexiParkingPoints(flexiParkingsList: Array<FlexiParking>?, alertMessage: String?) {
        Log.d(TAG, "setFlexiParkingPoints called with alertMessage: $alertMessage")
        Log.d(TAG, "flexiParkingsList is null: ${flexiParkingsList == null}")
        flexiParkingsList?.let { Log.d(TAG, "flexiParkingsList size: ${it.size}, isEmpty: ${it.isEmpty()}") }
        // Null and empty lists take the same path and restore all five views from the stored
        // values.
        if (flexiParkingsList != null && flexiParkingsList.isNotEmpty()) {
            flexiParkingsList.forEachIndexed { index, flexiParking ->
                Log.d(TAG, "Processing flexiParking[$index]: type=${flexiParking.type}, parkedPoints=${flexiParking.parkedPoints}")
                // Every entry is tested against all enabled categories, so one entry can update
                // one view and reset the others.
                if (isLocalPack) {
                    // Type matching ignores case. A card entry is written whatever isPack is,
                    // while a pack entry is only used when isPack is set.
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_UNIT, true)) {
                        // With a null binding the views are left untouched, but the stored value
                        // below is still updated.
                        binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                        // If parkedPoints is not a plain integer, toInt() throws a
                        // NumberFormatException after the text has already been set, and later
                        // entries are not processed.
                        oldCardLocalValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiCallsSmsValue: ${binding?.tvFlexiCallsSmsValue?.text}, oldCardLocalValue: $oldCardLocalValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_UNIT, true)) {
                        if (isPack) {
                            binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                            oldPackLocalValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiCallsSmsValue (pack): ${binding?.tvFlexiCallsSmsValue?.text}, oldPackLocalValue: $oldPackLocalValue")
                        }
                    } else {
                        // Each non-matching entry rewrites the view from the stored value, so
                        // entry order matters. With isPack true and entries [card local "30", data
                        // "5"], the first entry shows 30. The second then writes back
                        // oldPackLocalValue, for example 0, so the card value does not stay
                        // visible.
                        if (isPack) binding?.tvFlexiCallsSmsValue?.text =
                            oldPackLocalValue.toString() else binding?.tvFlexiCallsSmsValue?.text =
                            oldCardLocalValue.toString()
                    }

                }
                if (isDataPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_DATA, true)) {
                        binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                        oldCardDataValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiDataValue1: ${binding?.tvFlexiDataValue?.text}, oldCardDataValue: $oldCardDataValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_DATA, true)) {
                        if (isPack) {
                            binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                            oldPackDataValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiDataValue2 (pack): ${binding?.tvFlexiDataValue?.text}, oldPackDataValue: $oldPackDataValue")
                        }
                    } else {
                        if (isPack) binding?.tvFlexiDataValue?.text =
                            oldPackDataValue.toString() else binding?.tvFlexiDataValue?.text =
                            oldCardDataValue.toString()
                    }

                }

                if (isIddPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_UNIT, true)) {
                        binding?.tvFlexiInternationalCallsSmsValue?.text =
                            flexiParking.parkedPoints
                        oldCardIddValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiInternationalCallsSmsValue: ${binding?.tvFlexiInternationalCallsSmsValue?.text}, oldCardIddValue: $oldCardIddValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_UNIT, true)) {
                        if (isPack) {
                            binding?.tvFlexiInternationalCallsSmsValue?.text =
                                flexiParking.parkedPoints
                            oldPackIddValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiInternationalCallsSmsValue (pack): ${binding?.tvFlexiInternationalCallsSmsValue?.text}, oldPackIddValue: $oldPackIddValue")
                        }
                    } else {
                        if (isPack) binding?.tvFlexiInternationalCallsSmsValue?.text =
                            oldPackIddValue.toString()
                        else binding?.tvFlexiInternationalCallsSmsValue?.text =
                            oldCardIddValue.toString()
                    }

                }

                if (isRoamingDataPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA, true)) {
                        binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                        oldCardRoamingDataValue =
                            flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiRoamingDataValue: ${binding?.tvFlexiRoamingDataValue?.text}, oldCardLocalValue: $oldCardRoamingDataValue")

                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA, true)) {
                        if (isPack) {
                            binding?.tvFlexiRoamingDataValue?.text =
                                flexiParking.parkedPoints
                            oldPackRoamingDataValue =
                                flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiRoamingDataValue (pack): ${binding?.tvFlexiRoamingDataValue?.text}, oldPackLocalValue: $oldPackRoamingDataValue")

                        }
                    } else {
                        if (isPack) binding?.tvFlexiRoamingDataValue?.text =
                            oldPackRoamingDataValue.toString()
                        else binding?.tvFlexiRoamingDataValue?.text =
                            oldCardRoamingDataValue.toString()
                    }
                }

                if (isRoamingCallsPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS, true)) {
                        binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                        oldCardRoamingCallsValue =
                            flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiRoamingCallsValue: ${binding?.tvFlexiRoamingCallsValue?.text}, oldCardLocalValue: $oldCardRoamingCallsValue")

                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS, true)) {
                        if (isPack) {
                            binding?.tvFlexiRoamingCallsValue?.text =
                                flexiParking.parkedPoints
                            oldPackRoamingCallsValue =
                                flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiRoamingCallsValue (pack): ${binding?.tvFlexiRoamingCallsValue?.text}, oldPackLocalValue: $oldPackRoamingCallsValue")

                        }
                    } else {
                        if (isPack) binding?.tvFlexiRoamingCallsValue?.text =
                            oldPackRoamingCallsValue.toString()
                        else binding?.tvFlexiRoamingCallsValue?.text =
                            oldCardRoamingCallsValue.toString()
                    }

                }
            }

        } else {
            Log.d(TAG, "flexiParkingsList is null or empty, setting default values")
            // Only isPack is consulted here. All five views are written from one source, including
            // categories whose is...Pack flag is false.
            if (!isPack) {
                binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text =
                    oldCardIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text =
                    oldCardRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text =
                    oldCardRoamingCallsValue.toString()
                Log.d(TAG, "TextView values (card, null list): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")

            } else {
                binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldPackIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text = oldPackRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text =
                    oldPackRoamingCallsValue.toString()
                Log.d(TAG, "TextView values (pack, null list): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")

            }
        }
        Log.d(TAG, "Final TextView values: tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")

    }

}
