package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.View
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentFlexiBreakDownBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse

// Click handlers that expand or collapse the usage sections for international calls,
// roaming data and roaming calls, and that log the matching analytics event.
class FlexiBreakDownFragment : RootFragment() {

    // Data Binding object for the fragment
    private var binding: FragmentFlexiBreakDownBinding? = null


    // Object holds the usage summary
    private var halaUsage: HalaSmartBalanceResponse? = null



    /**
     * on click listeners
     */

    private fun onInternationalCallExpanderClick(fragment: FlexiBreakDownFragment, view: View) {
        // If the binding or this section is missing, the handler returns without logging or
        // touching any view.
        val localInternationalCallExpanded = fragment.binding?.localInternationalCallExpanded ?: return

        // Collapsing only resets this section's icon and clears its input. No analytics event is
        // sent.
        if ((fragment.binding?.localInternationalCallExpanded?.visibility == View.VISIBLE)) {
            fragment.binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.etInternationalCallPoints?.editText?.setText("")
        } else {
            // The event is logged only on expand, and its category names the section that was
            // opened.
            val map = Bundle()
            map.putString("clicked_item", "dashboard::allownces::allownces_flexipoint")
            // If halaUsage is null, Kotlin's toString on a null receiver returns the text "null".
            // The label then reads "null" instead of throwing.
            map.putString("label", fragment.halaUsage?.flexTotalRemainingPoints.toString())
            map.putString("category", "international_calls_sms")
            map.putString("action", "allocation_initiate")
            map.putString("environment", Utils.getEnvironment())

            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, map)

            fragment.binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_payment_arrow_up)
            // Expanding one section collapses the other four, so at most one of the five sections
            // is open after any of these handlers runs.
            fragment.binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.localCallExpanded?.visibility = View.GONE
            fragment.binding?.localDataExpanded?.visibility = View.GONE
            fragment.binding?.roamingDataExpanded?.visibility = View.GONE
            fragment.binding?.roamingCallsExpanded?.visibility = View.GONE

            // Points typed into a section that is being collapsed are discarded, so a section
            // reopened later starts empty.
            fragment.binding?.etLocalCallPoints?.editText?.setText("")
            fragment.binding?.etLocalPoints?.editText?.setText("")
            fragment.binding?.etRoamingDataPoints?.editText?.setText("")
            fragment.binding?.etRoamingCallsPoints?.editText?.setText("")
        }
        // The toggle comes last because the branch above reads the pre-click visibility. That
        // branch never changes this section's visibility, so one click flips it exactly once, from
        // visible to gone or from gone to visible.
        localInternationalCallExpanded.visibility =
            if ((fragment.binding?.localInternationalCallExpanded?.visibility == View.VISIBLE)) View.GONE else View.VISIBLE
    }

    private fun onRoamingDataExpanderClick(fragment: FlexiBreakDownFragment, view: View) {
        // This follows the same rules as the international call handler. It returns without a
        // binding, logs only on expand, collapses the other sections and then toggles this one.
        val roamingDataExpanded = fragment.binding?.roamingDataExpanded ?: return

        if ((fragment.binding?.roamingDataExpanded?.visibility == View.VISIBLE)) {
            fragment.binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.etRoamingDataPoints?.editText?.setText("")
        } else {
            val map = Bundle()
            map.putString("clicked_item", "dashboard::allownces::allownces_flexipoint")
            map.putString("label", fragment.halaUsage?.flexTotalRemainingPoints.toString())
            map.putString("category", "roaming_data")
            map.putString("action", "allocation_initiate")
            map.putString("environment", Utils.getEnvironment())

            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, map)

            fragment.binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_payment_arrow_up)
            fragment.binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.localCallExpanded?.visibility = View.GONE
            fragment.binding?.localDataExpanded?.visibility = View.GONE
            fragment.binding?.localInternationalCallExpanded?.visibility = View.GONE
            fragment.binding?.roamingCallsExpanded?.visibility = View.GONE

            fragment.binding?.etLocalCallPoints?.editText?.setText("")
            fragment.binding?.etLocalPoints?.editText?.setText("")
            fragment.binding?.etInternationalCallPoints?.editText?.setText("")
            fragment.binding?.etRoamingCallsPoints?.editText?.setText("")
        }
        // This must run after the branch, which reads the pre-click visibility. Moving it above
        // the branch would invert which branch runs.
        roamingDataExpanded.visibility =
            if ((fragment.binding?.roamingDataExpanded?.visibility == View.VISIBLE)) View.GONE else View.VISIBLE
    }

    private fun onRoamingCallsExpanderClick(fragment: FlexiBreakDownFragment, view: View) {
        // This follows the same rules as the other two handlers, here for the roaming calls
        // section.
        val roamingCallsExpanded = fragment.binding?.roamingCallsExpanded ?: return

        if ((fragment.binding?.roamingCallsExpanded?.visibility == View.VISIBLE)) {
            fragment.binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.etRoamingCallsPoints?.editText?.setText("")
        } else {
            val map = Bundle()
            map.putString("clicked_item", "dashboard::allownces::allownces_flexipoint")
            map.putString("label", fragment.halaUsage?.flexTotalRemainingPoints.toString())
            map.putString("category", "roaming_calls")
            map.putString("action", "allocation_initiate")
            map.putString("environment", Utils.getEnvironment())

            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, map)


            fragment.binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_payment_arrow_up)
            fragment.binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.localCallExpanded?.visibility = View.GONE
            fragment.binding?.localDataExpanded?.visibility = View.GONE
            fragment.binding?.localInternationalCallExpanded?.visibility = View.GONE
            fragment.binding?.roamingDataExpanded?.visibility = View.GONE

            fragment.binding?.etLocalCallPoints?.editText?.setText("")
            fragment.binding?.etLocalPoints?.editText?.setText("")
            fragment.binding?.etInternationalCallPoints?.editText?.setText("")
            fragment.binding?.etRoamingDataPoints?.editText?.setText("")
        }
        // This flips the pre-click state after the other sections have been collapsed.
        roamingCallsExpanded.visibility =
            if ((fragment.binding?.roamingCallsExpanded?.visibility == View.VISIBLE)) View.GONE else View.VISIBLE
    }



}
