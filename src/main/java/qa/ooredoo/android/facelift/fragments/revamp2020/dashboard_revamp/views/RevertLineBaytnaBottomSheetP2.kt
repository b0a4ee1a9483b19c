/*
 * Asks the user to confirm reverting one service number to Baytna. onViewCreated reads
 * serviceNumber and activeNumbers from the arguments, fills the title and the confirmation text
 * with the number in bold, and wires the close and confirm buttons. Both buttons log a cta_app
 * Firebase event that carries the count of active lines. Confirm hands the number to the parent
 * ManageBaytnaFragment through revertLineBack and then dismisses, so the sheet has to be shown as
 * a child of that fragment. The binding exists from onCreateView until onDestroy, which is why
 * every view access goes through safe calls.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import qa.ooredoo.android.Customs.CustomTypefaceSpan
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.BottomSheetRemoveLineBinding
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment

class RevertLineBaytnaBottomSheetP2 : OoredooBottomSheetDialogFragment() {
    /**
     * Null before onCreateView and after onDestroy.
     */
    private var binding: BottomSheetRemoveLineBinding? = null
    /**
     * Stays empty when the serviceNumber argument is missing, and that empty value is then passed
     * on at confirm.
     */
    private var serviceNumber = ""
    private var baytnaNumber = ArrayList<String>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetRemoveLineBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
            view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        serviceNumber = arguments?.getString("serviceNumber").orEmpty()
        // Expects activeNumbers to hold an ArrayList of strings. Only its size is used, as
        // active_lines in both events.
        baytnaNumber = arguments?.getSerializable("activeNumbers") as ArrayList<String>
        binding?.imgClose?.setOnClickListener {

            // The close button logs its own cancel event before dismissing, so cancel and confirm
            // can be told apart in analytics.
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app,
                    bundleOf(
                            "item_brand" to "sim",
                            "clicked_item" to "dashboard::manage_baytna::upcoming_plan::revert_to_baytna::cancel",
                            "environment" to Utils.getEnvironment(),
                            "active_lines" to baytnaNumber.size
                    )
            )
            dismiss()
        }
        binding?.tvRemoveLineTitle?.text = Localization.getString("baytna.manage.cta.revertToBaytna", "")
        // replace swaps every "%@" in the template for the service number, not just the first one.
        val updateString = Localization.getString("baytna.manage.label.revertConfirmation", "").replace("%@", serviceNumber)
        boldText(updateString, serviceNumber, binding?.tvContent)
        // The event is logged before the parent is called. The hard cast throws ClassCastException
        // if the parent fragment is of any other type.
        binding?.btnConfirm?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app,
                    bundleOf(
                            "item_brand" to "sim",
                            "clicked_item" to "dashboard::manage_baytna::upcoming_plan::revert_to_baytna::confirm",
                            "environment" to Utils.getEnvironment(),
                            "active_lines" to baytnaNumber.size
                    ))

            (parentFragment as ManageBaytnaFragment).revertLineBack(serviceNumber)
            dismiss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_remove_line
    }

    override fun hideProgressDelay() {
    }

    /**
     * Sets the text with only the first occurrence of boldText drawn in NotoSans-Bold. For
     * example, with "Revert 5551234?" and "5551234", the span covers indices 7 to 14. If the text
     * is blank or boldText is not found, the view is left untouched. INCLUSIVE_EXCLUSIVE means
     * text inserted at the span's start takes the bold face and text inserted at its end does not.
     */
    private fun boldText(originalText: String, boldText: String, view: TextView?) {
        if (originalText.isNotBlank()) {
            val orignalIndex = originalText.indexOf(boldText)
            if (orignalIndex >= 0) {
                val sb = SpannableStringBuilder(originalText)
                // The font is loaded from the app assets on each call and needs an attached
                // activity, because requireActivity throws otherwise.
                val face = Typeface.createFromAsset(requireActivity().assets, "fonts/NotoSans-Bold.ttf")
                sb.setSpan(CustomTypefaceSpan("", face), orignalIndex, orignalIndex + boldText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                view?.text = SpannableString(sb)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the views are not held once the fragment is destroyed.
        binding = null
    }

    /**
     * Adds journey_name "baytna" to the shared screen parameters for the revert screen.
     */
    private fun triggerScreenViewEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
                "screen_view",
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.revertBaytna.value, FirebaseScreenClassIDs.dashboard.value).apply {
                    putString("journey_name","baytna")
                }
        )
    }

}
