package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.View
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentFlexiBreakDownBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse

// Click handlers for the flexi break-down rows: roaming calls save, and the local data and
// local calls expand/collapse toggles.
class FlexiBreakDownFragment : RootFragment() {

    private var binding: FragmentFlexiBreakDownBinding? = null
    private var service: Service? = null
    private var halaUsage: HalaSmartBalanceResponse? = null

    /**
     * Chooses between the first pack and the first card entry when saving.
     */
    private var isPack: Boolean = false
    private var isLocalPack: Boolean = false
    private var isIddPack: Boolean = false
    private var isDataPack: Boolean = false
    private var isRoamingDataPack: Boolean = false
    private var isRoamingCallsPack: Boolean = false

    /**
     * Baselines that the entered points are subtracted from.
     */
    private var oldPackRoamingCallsValue: Int = 0
    private var oldCardRoamingCallsValue: Int = 0

    companion object {
        // Collapses the row when it is open, otherwise opens it and collapses the other rows.
        private fun onLocalCallToggleClick(fragment: FlexiBreakDownFragment, view: View) {
            fragment.binding?.apply {
                // Each branch ends in the new visibility, which also() then applies to the row.
                localCallExpanded?.visibility?.let {
                    if (it == View.VISIBLE) {
                        ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        // Collapsing discards whatever was typed in the row.
                        etLocalCallPoints.editText?.setText("")

                        View.GONE
                    } else {
                        // The event is logged only when the row opens, never when it collapses.
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.cta_app,
                            Bundle().apply {
                                putString("clicked_item", "dashboard::allownces_flexipoint")
                                putString(
                                    "label", fragment.halaUsage?.flexTotalRemainingPoints.toString()
                                )
                                putString("category", "local_calls_sms")
                                putString("action", "allocation_initiate")
                                putString("environment", Utils.getEnvironment())
                            }
                        )
                        ivExpandLocalCall.setImageResource(R.drawable.ic_payment_arrow_up)

                        // Only one row stays open: every other row is collapsed, its icon reset
                        // and its input cleared.
                        ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)

                        localDataExpanded.visibility = View.GONE
                        localInternationalCallExpanded.visibility = View.GONE
                        roamingDataExpanded.visibility = View.GONE
                        roamingCallsExpanded.visibility = View.GONE

                        etLocalPoints.editText?.setText("")
                        etInternationalCallPoints.editText?.setText("")
                        etRoamingDataPoints.editText?.setText("")
                        etRoamingCallsPoints.editText?.setText("")

                        View.VISIBLE
                    }
                }?.also { localCallExpanded?.visibility = it }
            }
        }

        // Collapses the row when it is open, otherwise opens it and collapses the other rows.
        private fun onLocalDataToggleClick(fragment: FlexiBreakDownFragment, view: View) {
            fragment.binding?.apply {
                // Each branch ends in the new visibility, which also() then applies to the row.
                localDataExpanded?.visibility?.let {
                    if (it == View.VISIBLE) {
                        ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        etLocalPoints.editText?.setText("")

                        View.GONE
                    } else {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.cta_app,
                            Bundle().apply {
                                putString("clicked_item", "dashboard::allownces_flexipoint")
                                putString(
                                    "label", fragment.halaUsage?.flexTotalRemainingPoints.toString()
                                )
                                putString("category", "local_data")
                                putString("action", "allocation_initiate")
                                putString("environment", Utils.getEnvironment())
                            }
                        )
                        ivExpandLocalData.setImageResource(R.drawable.ic_payment_arrow_up)

                        // Only one row stays open: every other row is collapsed, its icon reset
                        // and its input cleared.
                        ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)

                        localCallExpanded.visibility = View.GONE
                        localInternationalCallExpanded.visibility = View.GONE
                        roamingDataExpanded.visibility = View.GONE
                        roamingCallsExpanded.visibility = View.GONE

                        etLocalCallPoints.editText?.setText("")
                        etInternationalCallPoints.editText?.setText("")
                        etRoamingDataPoints.editText?.setText("")
                        etRoamingCallsPoints.editText?.setText("")

                        View.VISIBLE
                    }
                }?.also { localDataExpanded?.visibility = it }
            }
        }

        /**
         * Logs the save event, then asks the view model to move the entered roaming-calls points
         * out of the pack or card balance.
         */
        private fun onRoamingCallsSaveClick(fragment: FlexiBreakDownFragment, view: View) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app,
                Bundle().apply {
                    putString("clicked_item", "dashboard::allownces_flexipoint")
                    putString("label", fragment.halaUsage?.flexTotalRemainingPoints.toString())
                    putString("category", "roaming_calls")
                    putString("action", "allocation_save")
                    putString("environment", Utils.getEnvironment())
                }
            )
            // Progress is shown before the input is parsed.
            fragment.showProgress()

            // Only the roaming-calls flag is left true for this request.
            fragment.isDataPack = false
            fragment.isLocalPack = false
            fragment.isIddPack = false
            fragment.isRoamingDataPack = false
            fragment.isRoamingCallsPack = true

            // The field must hold a whole number. A blank or non-numeric entry makes toInt()
            // throw, and with no binding the text becomes "null", which also throws.
            val roamingCallsPoints = fragment.binding?.etRoamingCallsPoints?.editText?.text.toString().toInt()

            fragment.getViewModel().loadParkingPoints(
                fragment.service?.serviceNumber ?: "",
                if (fragment.isPack) fragment.halaUsage!!.flexPackUsageList[0].packDaId else fragment.halaUsage!!.flexCardUsageList[0].cardDaId,
                if (fragment.isPack) (fragment.oldPackRoamingCallsValue - roamingCallsPoints).toString()
                else (fragment.oldCardRoamingCallsValue - roamingCallsPoints).toString(),
                if (fragment.isPack) fragment.halaUsage!!.flexPackUsageList[0].internationalRoamingSMSParkingDA.toString()
                else fragment.halaUsage!!.flexCardUsageList[0].internationalRoamingSMSParkingDA.toString(),
                roamingCallsPoints.toString(),
                fragment.requireActivity()
            )
        }
    }
}
