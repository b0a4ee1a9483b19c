package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.util.Log
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.FragmentFlexiBreakDownBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment
import qa.ooredoo.selfcare.sdk.model.response.FlexiParking

/**
 * Screen that shows how many flexi points are parked in each of five categories: local calls/SMS,
 * local data, international calls/SMS, roaming data and roaming calls. Each category has a card
 * type and a pack type.
 */
class FlexiBreakDownFragment : RootFragment() {
    /**
     * Null when no view is bound. Every view write goes through safe calls, so updates made then
     * are dropped without error.
     */
    private var binding : FragmentFlexiBreakDownBinding? = null
    /**
     * Must be assigned before setFlexiParkingPoints runs, since its first statement logs with it.
     * Reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var TAG: String

    /**
     * These type keys are compared case-insensitively with FlexiParking.type. All ten must be
     * assigned before a non-empty list is processed, or the first comparison throws.
     */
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

    /**
     * Last parked points seen for each category, kept separately for card and pack. They start at
     * 0 and outlive a single call, so a later list that omits a category still shows the earlier
     * figure.
     */
    private var oldCardLocalValue = 0
    private var oldCardDataValue = 0
    private var oldCardRoamingCallsValue = 0
    private var oldCardRoamingDataValue = 0
    private var oldCardIddValue = 0
    private var oldPackLocalValue = 0
    private var oldPackDataValue = 0
    private var oldPackRoamingCallsValue = 0
    private var oldPackRoamingDataValue = 0
    private var oldPackIddValue = 0
    /**
     * Chooses whether the card or the pack figures are shown when an entry or the whole list gives
     * no value for a category.
     */
    private var isPack = false

    override fun logFirebaseEvent() {
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }


    override fun getErrorType(): String? {
        return null
    }
    /**
     * Fills the five views from the list. A null list and an empty list are handled the same way.
     */
    private fun setFlexiParkingPoints(flexiParkingsList: Array<FlexiParking>?) {
        Log.d(TAG, "setFlexiParkingPoints (no alertMessage) called")
        Log.d(TAG, "flexiParkingsList is null: " + (flexiParkingsList == null))
        if (flexiParkingsList != null) {
            Log.d(TAG, "flexiParkingsList size: " + flexiParkingsList.size + ", isEmpty: " + (flexiParkingsList.size == 0))
        }

        if (flexiParkingsList != null && flexiParkingsList.isNotEmpty()) {
            // Every entry is tested against all five categories. An entry that matches none of a
            // category's types rewrites that view from the stored value, so the views end up as
            // set by the last entry. For example, with isPack true, a card local entry of "12"
            // followed by a data entry leaves the local view showing oldPackLocalValue, not 12.
            for ((i, flexiParking) in flexiParkingsList.withIndex()) {
                Log.d(
                    TAG, "Processing flexiParking[" + i +
                            "]: type=" + flexiParking.type + ", parkedPoints=" + flexiParking.parkedPoints
                )
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_UNIT, ignoreCase = true)) {
                    binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                    // parkedPoints must be a decimal integer that fits in Int. toInt throws
                    // NumberFormatException otherwise, which aborts the loop with some views
                    // already updated. Leading zeros are lost when the value is redisplayed, so
                    // "007" is later shown as "7".
                    oldCardLocalValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiCallsSmsValue (card): " + binding?.tvFlexiCallsSmsValue?.text +
                                ", oldCardLocalValue: " + oldCardLocalValue
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_UNIT, ignoreCase = true)) {
                    binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                    oldPackLocalValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiCallsSmsValue (pack): " + binding?.tvFlexiCallsSmsValue?.text +
                                ", oldPackLocalValue: " + oldPackLocalValue
                    )
                } else {
                    // Falls back to the remembered value for the mode chosen by isPack. This may
                    // not be the value that was just stored for the other mode.
                    if (isPack) {
                        binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                    } else {
                        binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                    }
                }


                if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_DATA, ignoreCase = true)) {
                    binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                    oldCardDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiDataValue (card): " + binding?.tvFlexiDataValue?.text +
                                ", oldCardDataValue: " + oldCardDataValue
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_DATA, ignoreCase = true)) {
                    binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                    oldPackDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiDataValue (pack): " + binding?.tvFlexiDataValue?.text +
                                ", oldPackDataValue: " + oldPackDataValue
                    )
                } else {
                    if (isPack) {
                        binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                    } else {
                        binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                    }
                }
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_UNIT, ignoreCase = true)) {
                    binding?.tvFlexiInternationalCallsSmsValue?.text = flexiParking.parkedPoints
                    oldCardIddValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiInternationalCallsSmsValue (card): " +
                                binding?.tvFlexiInternationalCallsSmsValue?.text +
                                ", oldCardIddValue: " + oldCardIddValue
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_UNIT, ignoreCase = true)) {
                    binding?.tvFlexiInternationalCallsSmsValue?.text = flexiParking.parkedPoints
                    oldPackIddValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiInternationalCallsSmsValue (pack): " +
                                binding?.tvFlexiInternationalCallsSmsValue?.text +
                                ", oldPackIddValue: " + oldPackIddValue
                    )
                } else {
                    if (isPack) {
                        binding?.tvFlexiInternationalCallsSmsValue?.text =
                            oldPackIddValue.toString()
                    } else {
                        binding?.tvFlexiInternationalCallsSmsValue?.text =
                            oldCardIddValue.toString()
                    }
                }
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA, ignoreCase = true)) {
                    binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                    oldCardRoamingDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiRoamingDataValue (card): " +
                                binding?.tvFlexiRoamingDataValue?.text +
                                ", oldCardIddValue: " + oldCardRoamingDataValue
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA, ignoreCase = true)) {
                    binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                    oldPackRoamingDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiRoamingDataValue (pack): " +
                                binding?.tvFlexiRoamingDataValue?.text +
                                ", oldPackIddValue: " + oldPackRoamingDataValue
                    )
                } else {
                    if (isPack) {
                        binding?.tvFlexiRoamingDataValue?.text = oldPackRoamingDataValue.toString()
                    } else {
                        binding?.tvFlexiRoamingDataValue?.text =
                            oldCardRoamingDataValue.toString()
                    }
                }
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS, ignoreCase = true)) {
                    binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                    oldCardRoamingCallsValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiRoamingCallsValue (card): " +
                                binding?.tvFlexiRoamingCallsValue?.text +
                                ", oldCardIddValue: " + oldCardRoamingCallsValue
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS, ignoreCase = true)) {
                    binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                    oldPackRoamingCallsValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiRoamingCallsValue (pack): " +
                                binding?.tvFlexiRoamingCallsValue?.text +
                                ", oldPackIddValue: " + oldPackRoamingCallsValue
                    )
                } else {
                    if (isPack) {
                        binding?.tvFlexiRoamingCallsValue?.text =
                            oldPackRoamingCallsValue.toString()
                    } else {
                        binding?.tvFlexiRoamingCallsValue?.text =
                            oldCardRoamingCallsValue.toString()
                    }
                }
            }
        } else {
            // Shows the remembered values for the current mode. Before any list has set them, this
            // is "0" in every view.
            Log.d(TAG, "flexiParkingsList is null or empty, setting default values")
            if (!isPack) {
                binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldCardIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text =
                    oldCardRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text =
                    oldCardRoamingCallsValue.toString()
                Log.d(
                    TAG, "TextView values (card, null list): " +
                            "tvFlexiDataValue=" + binding?.tvFlexiDataValue?.text +
                            ", tvFlexiCallsSmsValue=" + binding?.tvFlexiCallsSmsValue?.text +
                            ", tvFlexiInternationalCallsSmsValue=" + binding?.tvFlexiInternationalCallsSmsValue?.text
                )
            } else {
                binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldPackIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text =
                    oldPackRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text =
                    oldPackRoamingCallsValue.toString()
                Log.d(
                    TAG, "TextView values (pack, null list): " +
                            "tvFlexiDataValue=" + binding?.tvFlexiDataValue?.text +
                            ", tvFlexiCallsSmsValue=" + binding?.tvFlexiCallsSmsValue?.text +
                            ", tvFlexiInternationalCallsSmsValue=" + binding?.tvFlexiInternationalCallsSmsValue?.text
                )
            }
        }
        // Log final values
        Log.d(
            TAG, "Final TextView values: " +
                    "tvFlexiDataValue=" + binding?.tvFlexiDataValue?.text +
                    ", tvFlexiCallsSmsValue=" + binding?.tvFlexiCallsSmsValue?.text +
                    ", tvFlexiInternationalCallsSmsValue=" + binding?.tvFlexiInternationalCallsSmsValue?.text
        )
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    private fun showSuccessDialog(message: String) {
        val title: String = Localization.getString(Constants.DASHBOARD_REVAMP_SUCCESS_FLEXI_POINTS, "")

        // Shown on the activity's fragment manager under the tag "Success", not on this fragment's
        // child manager.
        SuccessDialogFragment.newInstance(title, message).show(
            requireActivity().supportFragmentManager,
            "Success"
        )
    }
}
