/*
 * Shows a bottom sheet that asks the user to confirm cancelling a requested plan. The view is
 * inflated through a view binding, and a screen-view analytics event is logged once the view
 * exists. The continue button asks the hosting DashboardHomeFragment to cancel the plan before the
 * sheet closes.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.BottomSheetRequestedPlanBinding
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment

class CancelRequestedPlanBottomSheet : OoredooBottomSheetDialogFragment() {

    private var binding: BottomSheetRequestedPlanBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetRequestedPlanBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.ord_screen_view,
            Bundle().apply {
                // The plan name comes from the planName argument; if it is absent, Kotlin's string
                // template puts the text null into the screen name.
                putString("screen_name","fusion::intitate::cancel_request::${arguments?.getString("planName")}")
                putString("selected_msisdn_type", "postpaid")
                putString("environment", Utils.getEnvironment())
            })


        binding?.btnContinue?.setOnClickListener {
            // cancelPlan is only called when the sheet was shown from a DashboardHomeFragment;
            // under any other parent the button just dismisses.
            if (parentFragment is DashboardHomeFragment) {
                (parentFragment as DashboardHomeFragment).cancelPlan()
            }
            dismiss()
        }
        binding?.imgClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases its view references once the fragment is destroyed.
        binding = null
    }


    override fun getLayoutRes(): Int {

        return R.layout.bottom_sheet_requested_plan
    }

    override fun hideProgressDelay() {

    }


}
