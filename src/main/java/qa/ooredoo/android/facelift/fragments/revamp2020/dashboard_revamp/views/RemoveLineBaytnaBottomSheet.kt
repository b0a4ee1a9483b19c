/*
 * Shows a bottom sheet that asks the user to confirm either terminating or removing a line, chosen
 * by whether the "isTerminate" argument equals "terminate_baytna". onViewCreated reads the two
 * string arguments, logs a screen-view event, and fills the title and message from localized
 * templates. The message takes the "nextBillCycleDate" extra from the hosting
 * DashboardRevampActivity's intent, and that date is then shown in bold. Confirming passes the
 * service number and that date to the parent ManageBaytnaFragment's openChangePlanScreen and
 * dismisses. The binding exists only between onCreateView and onDestroy.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import qa.ooredoo.android.Customs.CustomTypefaceSpan
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.BottomSheetRemoveLineBinding
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment

class RemoveLineBaytnaBottomSheet :
    OoredooBottomSheetDialogFragment() {
    /**
     * Every access goes through ?., so a call after onDestroy clears it does nothing instead of
     * throwing.
     */
    private var binding: BottomSheetRemoveLineBinding? = null
    private var isTermiante: String = ""
    private var serviceNumber : String = ""
    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_remove_line
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BottomSheetRemoveLineBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the field empty, which matches no branch below and so selects
        // the remove-line texts.
        isTermiante = arguments?.getString("isTerminate") ?: ""
        serviceNumber = arguments?.getString("serviceNumber") ?: ""
        triggerScreenViewEvent()

        binding?.imgClose?.setOnClickListener { dismiss() }
        // Only this exact value selects the terminate texts; any other value, including a missing
        // argument, takes the remove-line branch.
        if (isTermiante == "terminate_baytna") {
            val termsAndConditionsString =
                Localization.getString("baytna.manage.label.terminateTitle", "").replace("%@", "%s")
            val termsAndConditionsStringArabic = String.format(
                resources.configuration.locale,
                termsAndConditionsString, serviceNumber
            )
            binding?.tvRemoveLineTitle?.text = termsAndConditionsStringArabic
            val termsAndConditionsStringM2naContent =
                Localization.getString("baytna.manage.label.terminateConfirmation", "")
                    .replace("%@", "%s")
            val translatedContentArabic = String.format(
                resources.configuration.locale,
                termsAndConditionsStringM2naContent,
                (activity as? DashboardRevampActivity)?.intent?.getStringExtra("nextBillCycleDate")
                    ?: ""
            )
            // tvContent is only set inside boldText, so if the date is not found in the formatted
            // message, tvContent keeps whatever text the layout gave it.
            boldText(
                translatedContentArabic,
                (activity as? DashboardRevampActivity)?.intent?.getStringExtra("nextBillCycleDate")
                    ?: "",
                binding?.tvContent
            )

        } else {
            binding?.tvRemoveLineTitle?.text = Localization.getString(
                "baytna.manage.cta.removeLine",
                ""
            )
            val termsAndConditionsStringM2naContent =
                Localization.getString("baytna.manage.label.removeConfirmation", "")
                    .replace("%@", "%s")
            val translatedContentArabic = String.format(
                resources.configuration.locale,
                termsAndConditionsStringM2naContent,
                (activity as? DashboardRevampActivity)?.intent?.getStringExtra("nextBillCycleDate")
                    ?: ""
            )
            boldText(
                translatedContentArabic,
                (activity as? DashboardRevampActivity)?.intent?.getStringExtra("nextBillCycleDate")
                    ?: "",
                binding?.tvContent
            )
        }
        // If the sheet is not a child of ManageBaytnaFragment, the safe cast yields null and the
        // button only dismisses.
        binding?.btnConfirm?.setOnClickListener {
            (parentFragment as? ManageBaytnaFragment)?.openChangePlanScreen(
                serviceNumber,
                (activity as? DashboardRevampActivity)?.intent?.getStringExtra("nextBillCycleDate")
                    ?: ""
            )
            dismiss()
        }
    }

    override fun hideProgressDelay() {}

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Bolds the first occurrence of boldText by applying a NotoSans-Bold typeface span, then sets
     * the result on view. For example, with "Pay by X1" and "X1", indexOf gives 7 and the span
     * covers 7 until 9. It returns early, leaving the view untouched, when the text is blank or
     * boldText is absent.
     */
    private fun boldText(originalText: String, boldText: String, view: TextView?) {
        if (originalText.isNullOrBlank()) return

        val startIndexBold = originalText.indexOf(boldText)
        if (startIndexBold < 0) return

        val spannableString = SpannableStringBuilder(originalText)
        // requireActivity throws if the fragment is detached, so this must run while attached, as
        // it does from onViewCreated.
        val boldTypeface = Typeface.createFromAsset(requireActivity().assets,"fonts/NotoSans-Bold.ttf")

        val typefaceSpan = CustomTypefaceSpan("", boldTypeface)
        spannableString.setSpan(
            typefaceSpan,
            startIndexBold,
            startIndexBold + boldText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        view?.text = SpannableString(spannableString)
    }
    /**
     * Logs "screen_view" with the remove-line screen name, the dashboard screen class and
     * journey_name "baytna". It runs on every onViewCreated, so recreating the view logs the event
     * again.
     */
    private fun triggerScreenViewEvent(

    ) {
        val instance: FirebaseEventLogger = FirebaseEventLogger.getInstance()
        val firebaseScreenParams: Bundle = Utils.getFirebaseScreenParams(
            FirbaseScreenNameIDs.removeALine.value,
            FirebaseScreenClassIDs.dashboard.value
        )
        firebaseScreenParams.putString(
            "journey_name",
            "baytna"
        )

        instance.logFirebaseEvent(
            "screen_view",
            firebaseScreenParams
        )
    }
}
