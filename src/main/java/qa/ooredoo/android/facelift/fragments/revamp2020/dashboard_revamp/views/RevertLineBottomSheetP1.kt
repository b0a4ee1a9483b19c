/*
 * Opens the revert-to-Baytna flow for one service number. It shows the current plan and the
 * upcoming plan, each described from a localized template. The plan names, the end date and the
 * number come from the arguments, and the next bill cycle date comes from the hosting
 * DashboardRevampActivity intent. A screen_view event is logged when the view is created. Confirm
 * logs a cta_app event and asks the parent ManageBaytnaFragment to open the second step through
 * showRvertLiveP2, then dismisses, while close only dismisses. The binding lives from onCreateView
 * to onDestroy, and every access is null-safe.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.graphics.Typeface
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
import qa.ooredoo.android.databinding.BottomSheetRevertLineBinding
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment

class RevertLineBottomSheetP1: OoredooBottomSheetDialogFragment() {
    private  var binding: BottomSheetRevertLineBinding?=null
    private var serviceNumber=""
    /**
     * Only its size is used, as active_lines in the confirm event.
     */
    private var baytnaNumber= arrayListOf<String>()
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetRevertLineBinding.inflate(inflater, container, false)
        return binding?.root
    }
    override fun getLayoutRes() = R.layout.bottom_sheet_revert_line

    override fun hideProgressDelay() { }
    override fun onViewCreated(
            view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The three labels come from localization keys, with an empty fallback.
        binding?.btnConfirm?.text = Localization.getString("baytna.manage.cta.revertToBaytna", "")
        binding?.tvCurrentPlan?.text = Localization.getString("baytna.manage.label.currentPlan", "")
        binding?.tvUpcomingPlan?.text = Localization.getString("baytna.manage.cta.upcomingPlan", "")
        serviceNumber = arguments?.getString("serviceNumber").orEmpty()
        // Expects activeNumbers to be an ArrayList of strings.
        baytnaNumber = arguments?.getSerializable("activeNumbers") as ArrayList<String>
        // Logged on every view creation, so a recreated view logs another screen view.
        triggerScreenViewEvent()
        // Unlike confirm, closing logs no event.
        binding?.imgClose?.setOnClickListener { dismiss() }
        binding?.tvServiceNumber?.text=serviceNumber
        // Localized templates use "%@" placeholders; convert them for String.format
        val updateString =
            Localization.getString("baytna.manage.label.currentPlanDescription", "").
                replace("%@","%s")
                .format(resources.configuration.locale,
            arguments?.getString("currentPlanName").orEmpty(),serviceNumber,arguments?.getString("endDate"))
        // The arguments fill the placeholders in order: plan name, service number, bill date. For
        // example, "%@ for %@ from %@" becomes "%s for %s from %s" and then "Plan A for 5551234
        // from <date>". String.format prints "null" for a missing value, for example when the
        // activity is not a DashboardRevampActivity.
        val updateString2 = Localization.getString("baytna.manage.label.upcomingPlanDescription", "")
           .replace("%@","%s")
            .format(resources.configuration.locale,arguments?.getString("planName"),serviceNumber,(activity as? DashboardRevampActivity)?.intent?.getStringExtra("nextBillCycleDate"))
        // The plain text is set first, so the description still shows when boldText finds nothing
        // and leaves the view alone.
        binding?.tvContent1?.text = updateString
        binding?.tvContent2?.text = updateString2
        // The bold targets are looked up with the same values that went into format, so they match
        // the formatted text.
        boldText(updateString,serviceNumber,arguments?.getString("endDate").orEmpty(), binding?.tvContent1)
        boldText(updateString2,serviceNumber,(activity as? DashboardRevampActivity)?.intent?.getStringExtra("nextBillCycleDate").orEmpty(), binding?.tvContent2)
        // The parent is reached through a safe cast. Under any other parent, the second step is
        // skipped but the sheet still dismisses.
        binding?.btnConfirm?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_app,
                        bundleOf(
                            "item_brand" to "sim",
                            "clicked_item" to "dashboard::manage_baytna::upcoming_plan::revert_to_baytna",
                            "environment" to Utils.getEnvironment(),
                            "active_lines" to baytnaNumber.size
                        ))
            (parentFragment as? ManageBaytnaFragment)?.showRvertLiveP2(serviceNumber)
            dismiss()
        }
    }
    /**
     * Bolds the first occurrence of boldText and the first occurrence of boldText2, using one
     * NotoSans-Bold face for both spans. Whether any styling happens depends only on boldText
     * being found in non-blank text. For example, with "Plan A for 5551234 from X", "5551234" and
     * "X", spans cover 11 to 18 and 24 to 25.
     */
    private fun boldText(originalText: String, boldText: String,boldText2: String, view: TextView?) {
        if (originalText.isNotBlank()) {
            val orignalIndex = originalText.indexOf(boldText)
            // endIndex is where the second value starts, not where the first one ends.
            val endIndex = originalText.indexOf(boldText2)
            if (orignalIndex >= 0) {
                val sb = SpannableStringBuilder(originalText)
                val face = Typeface.createFromAsset(requireActivity().assets, "fonts/NotoSans-Bold.ttf")
                sb.setSpan(CustomTypefaceSpan("", face), orignalIndex, orignalIndex + boldText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                sb.setSpan(CustomTypefaceSpan("", face), endIndex, endIndex + boldText2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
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
     * Adds journey_name "baytna" to the shared screen parameters for the upcoming-plan details
     * screen.
     */
    private fun triggerScreenViewEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
                "screen_view",
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.upcomingPlanDetails.value, FirebaseScreenClassIDs.dashboard.value).apply {
                    putString("journey_name","baytna")
                }
        )
    }
}
