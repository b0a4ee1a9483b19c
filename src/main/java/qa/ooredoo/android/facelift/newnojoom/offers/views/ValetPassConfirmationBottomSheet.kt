/*
 * Shows a bottom sheet asking the user to confirm a valet pass, with a localized title, message
 * and button label. Once the view is posted it logs a screen_view analytics event, and the confirm
 * button logs a cta_app click event, tells the parent details fragment to open its confirmation
 * screen, then dismisses the sheet. Both events derive productName from the "type" argument. The
 * binding is created in onCreateView and cleared in onDestroy, so every access uses safe calls.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.BottomSheetValetPassConfirmationBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity

class ValetPassConfirmationBottomSheet: BottomSheetDialogFragment() {

    /**
     * Nullable so the view binding can be released in onDestroy.
     */
    private var binding: BottomSheetValetPassConfirmationBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetValetPassConfirmationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvTitle?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_CONFIRM_TITLE, "")
        binding?.tvMessage?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_CONFIRM_MESSAGE, "")
        binding?.btnConfirm?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_CONFIRM_BTN, "")


        // Posting defers the screen_view log to a later pass of the message loop instead of
        // running it during view setup.
        view.post {
            val bundle = Utils.getFirebaseScreenParams("valet_pass_confirm", "nojoom")

            bundle.putString("sub_journey_name", "benefits")
            bundle.putString("category", arguments?.getString("productName"))
            // Case-insensitive match: a type of "VIP_Gold" gives vip_valet_pass, while a missing
            // type makes the comparison false and gives standard_valet_pass.
            val productType =
                if (arguments?.getString("type")?.contains("vip", true) == true) "vip_valet_pass" else "standard_valet_pass"

            bundle.putString("productName", productType)
            bundle.putString("environment", Utils.getEnvironment())
            FirebaseEventLogger.getInstance().logFirebaseEvent("screen_view", bundle)
        }

        binding?.btnClose?.setOnClickListener {
            dismiss()
        }

        binding?.btnConfirm?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("clicked_item", "valet_pass_confirm")
            bundle.putString("journey_name", "nojoom")
            // Reports "dashboard" when hosted by DashboardRevampActivity and "benefits" under any
            // other activity.
            bundle.putString("sub_journey_name", if (activity is DashboardRevampActivity) "dashboard" else "benefits")
            bundle.putString("category", "valet_pass")

            val productType =
                if (arguments?.getString("type")?.contains("vip", true) == true) "vip_valet_pass" else "standard_valet_pass"

            bundle.putString("productName", productType)
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundle)

            (parentFragment as ValetPassOfferDetailsFragment).openConfirmationScreen()
            // The parent cast just before this requires the sheet to be a child of
            // ValetPassOfferDetailsFragment; otherwise it throws before dismissal.
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference once the fragment is destroyed.
        binding = null
    }
}
