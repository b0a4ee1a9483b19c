/*
 * Shows a title and description passed in arguments and lets the user either confirm a
 * subscription or acknowledge a block, depending on the isAllowedToProceed flag. Confirming calls
 * back into the parent MoreAddOnsDetailsFragment and picks the Netflix or generic subscribe path
 * by productId. In the blocked case the user is sent back to the dashboard instead, and every
 * button dismisses the sheet.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.databinding.BottomSheetAccidentalMultipleSubscriptionBinding
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment

class AccidentalMultipleSubscriptionBottomSheet : OoredooBottomSheetDialogFragment() {
   private var binding: BottomSheetAccidentalMultipleSubscriptionBinding? = null
   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      binding = BottomSheetAccidentalMultipleSubscriptionBinding.inflate(inflater, container, false)
      return binding?.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      arguments?.let {
         val title = it.getString("title")
         val desc = it.getString("desc")
         // Defaults to false when the key is absent, which shows the single OK button.
         val isAllowedToProceed = it.getBoolean("isAllowedToProceed")
         val productId = it.getString("productId")
         binding?.tvName?.text = title
         binding?.tvDesc?.text = desc

         if (isAllowedToProceed) {
            binding?.btnProceed?.text = getString(R.string.confirm)
            binding?.btnCancel?.visibility = View.VISIBLE
         } else {
            binding?.btnCancel?.visibility = View.GONE
            binding?.btnProceed?.text = getString(R.string.ok)
         }

         // The listener is attached only when arguments exist; without them the proceed button
         // does nothing.
         binding?.btnProceed?.setOnClickListener {
            // Each branch casts parentFragment, so the sheet must be shown as a child of
            // MoreAddOnsDetailsFragment or the click throws.
            if (isAllowedToProceed) {
               // The comparison ignores case.
               if (productId.equals(Constants.NETFLIX, true)) {
                  (parentFragment as MoreAddOnsDetailsFragment).subscribeToNetflix()
               } else {
                  (parentFragment as MoreAddOnsDetailsFragment).subscribeToOtherAddOns()
               }
            } else {
               (parentFragment as MoreAddOnsDetailsFragment).returnToDashobrdHomeScreen()
            }
            dismiss()
         }
      }

      binding?.imgClose?.setOnClickListener {
         dismiss()
      }

      binding?.btnCancel?.setOnClickListener {
         dismiss()
      }
   }

   override fun hideProgressDelay() {

   }

   override fun getLayoutRes(): Int {
      return R.layout.bottom_sheet_accidental_multiple_subscription
   }

   override fun onDestroy() {
      super.onDestroy()
      // Cleared so the view hierarchy is not held after the fragment is destroyed.
      binding = null
   }
}
