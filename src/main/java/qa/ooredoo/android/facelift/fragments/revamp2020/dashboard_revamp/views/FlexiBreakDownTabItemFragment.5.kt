package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.View
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentFlexiBreakdownTabItemBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.response.FlexCardUsage

// Click handlers that expand the international call, roaming data and roaming calls
// rows of the flexi breakdown (collapsing every other row), or collapse the row if it
// is already open.
class FlexiBreakDownTabItemFragment : RootFragment() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The header
     * handlers read it only when they open a row, so it must be set before any row can be opened.
     */
    private lateinit var flexCardUsages: Array<FlexCardUsage>

    /**
     * While this is null, every header handler does nothing.
     */
    private var binding: FragmentFlexiBreakdownTabItemBinding? = null

    /**
     * The rows act as an accordion: at most one of the five rows (local call, local data,
     * international call, roaming data, roaming calls) is open at a time. Opening one collapses
     * the other four and clears their points fields.
     */
    private fun onInternationalCallHeaderClick(view: View) {
        binding?.apply {
            // A second tap on an open row collapses it and switches its icon back to the edit
            // icon.
            if (localInternationalCallExpanded.visibility == View.VISIBLE) {
                ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)

                // The typed points are cleared on collapse, so reopening the row starts from an
                // empty field.
                binding?.etInternationalCallPoints?.editText?.setText("")
                localInternationalCallExpanded.visibility = View.GONE
            } else {
                val analyticParams = Bundle().apply {
                    putString("clicked_item", "dashboard::allownces_flexipoint")
                    putString("label", tvBreakdownValue.text.toString())
                    putString("category", "international_calls_sms")
                    // An empty flexCardUsages reports addon_allocation_initiate; any entry reports
                    // recharge_allocation_initiate.
                    if (flexCardUsages.isEmpty()) putString(
                        "action",
                        "addon_allocation_initiate"
                    )
                    else putString("action", "recharge_allocation_initiate")
                    putString("environment", Utils.getEnvironment())
                }

                // The cta_app event is logged only when a row opens. Collapsing a row sends
                // nothing.
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_app,
                    analyticParams
                )
                // Only the open row shows the up arrow; every other row shows the edit icon.
                ivExpandInternationalCall.setImageResource(R.drawable.ic_payment_arrow_up)
                ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                localCallExpanded.visibility = View.GONE
                localDataExpanded.visibility = View.GONE
                roamingDataExpanded.visibility = View.GONE
                roamingCallsExpanded.visibility = View.GONE

                // The points in rows being closed are discarded. A value typed in one row never
                // survives a switch to another row.
                binding?.etLocalCallPoints?.editText?.setText("")
                binding?.etLocalPoints?.editText?.setText("")
                binding?.etRoamingDataPoints?.editText?.setText("")
                binding?.etRoamingCallsPoints?.editText?.setText("")
                localInternationalCallExpanded.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same accordion rule as the international call row, with the roaming_data category.
     */
    private fun onRoamingDataHeaderClick(view: View) {
        binding?.apply {
            if (roamingDataExpanded.visibility == View.VISIBLE) {
                ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)

                binding?.etRoamingDataPoints?.editText?.setText("")
                roamingDataExpanded.visibility = View.GONE
            } else {
                val analyticParams = Bundle().apply {
                    putString("clicked_item", "dashboard::allownces_flexipoint")
                    putString("label", tvBreakdownValue.text.toString())
                    putString("category", "roaming_data")
                    if (flexCardUsages.isEmpty()) putString(
                        "action",
                        "addon_allocation_initiate"
                    )
                    else putString("action", "recharge_allocation_initiate")
                    putString("environment", Utils.getEnvironment())
                }

                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_app,
                    analyticParams
                )
                ivExpandRoamingData.setImageResource(R.drawable.ic_payment_arrow_up)
                ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                localCallExpanded.visibility = View.GONE
                localDataExpanded.visibility = View.GONE
                localInternationalCallExpanded.visibility = View.GONE
                roamingCallsExpanded.visibility = View.GONE

                binding?.etLocalCallPoints?.editText?.setText("")
                binding?.etLocalPoints?.editText?.setText("")
                binding?.etInternationalCallPoints?.editText?.setText("")
                binding?.etRoamingCallsPoints?.editText?.setText("")
                roamingDataExpanded.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same accordion rule as the international call row, with the roaming_calls category.
     */
    private fun onRoamingCallsHeaderClick(view: View) {
        binding?.apply {
            if (roamingCallsExpanded.visibility == View.VISIBLE) {
                ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)

                binding?.etRoamingCallsPoints?.editText?.setText("")
                roamingCallsExpanded.visibility = View.GONE
            } else {
                val analyticParams = Bundle().apply {
                    putString("clicked_item", "dashboard::allownces_flexipoint")
                    putString("label", tvBreakdownValue.text.toString())
                    putString("category", "roaming_calls")
                    if (flexCardUsages.isEmpty()) putString(
                        "action",
                        "addon_allocation_initiate"
                    )
                    else putString("action", "recharge_allocation_initiate")
                    putString("environment", Utils.getEnvironment())
                }

                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_app,
                    analyticParams
                )
                ivExpandRoamingCalls.setImageResource(R.drawable.ic_payment_arrow_up)
                ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                localCallExpanded.visibility = View.GONE
                localDataExpanded.visibility = View.GONE
                localInternationalCallExpanded.visibility = View.GONE
                roamingDataExpanded.visibility = View.GONE

                binding?.etLocalCallPoints?.editText?.setText("")
                binding?.etLocalPoints?.editText?.setText("")
                binding?.etInternationalCallPoints?.editText?.setText("")
                binding?.etRoamingDataPoints?.editText?.setText("")
                roamingCallsExpanded.visibility = View.VISIBLE
            }
        }
    }

}
