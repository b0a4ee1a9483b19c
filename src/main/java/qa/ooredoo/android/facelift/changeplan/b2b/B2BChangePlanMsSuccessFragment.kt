/*
 * Shows the confirmation screen after a plan change or a baytna line operation completes, filling
 * its views from the fragment arguments and logging analytics. onViewCreated takes one of two
 * branches on the "baytna" argument: one handles subscribing or adding a line, and the other
 * handles plan changes plus the revert, remove-a-line and terminate categories. Each branch fills
 * its views, then logs a Firebase "purchase" event whose items array and existing-plan fields come
 * from those arguments. After either branch, shared labels and the reference number are set, and a
 * RatingFragment is placed in the rating container. boldText restyles parts of the formatted
 * message.
 */
package qa.ooredoo.android.facelift.changeplan.b2b

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.Customs.CustomTypefaceSpan
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.B2bChangePlanMsSuccessFragmentBinding
import qa.ooredoo.android.facelift.changeplan.BYOPSuccessBenfefitsAdapter
import qa.ooredoo.android.facelift.changeplan.ChangePlanOttIconAdapter
import qa.ooredoo.android.facelift.changeplan.SuccessBenefit
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingFragment
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.Tariff

/**
 * State is filled only in onViewCreated, and which lateinit fields get set depends on the branch.
 * tariff, subscribePlan and selectNumbers are set only in the baytna branch, and totalPrice,
 * ottIcons and the CleverTap instance only in the other one. Reading a field the taken branch did
 * not set throws UninitializedPropertyAccessException.
 */
class B2BChangePlanMsSuccessFragment : RootFragment() {

    private lateinit var binding: B2bChangePlanMsSuccessFragmentBinding
    private lateinit var serviceNumber: String
    private lateinit var referenceNumber: String
    private lateinit var totalPrice: String
    private var effectiveDate = ""
    /**
     * Replaced by the "benefits" argument. Its HashMap iteration order, not the order the entries
     * were added, sets the order of the benefit rows.
     */
    private var selectedBenefitsMap = HashMap<String, String>()
    private lateinit var ottIcons: ArrayList<String>
    private var trarrifId = ""
    private var trarrifName = ""
    private var originalId = ""
    private var originalPrice = ""
    private var originalName = ""
    private lateinit var cleverTapDefaultInstance: CleverTapAPI
    lateinit var tariff: Tariff
    lateinit var selectNumbers: ArrayList<MyNumber>
    lateinit var subscribePlan: Tariff
    /**
     * Stays -1 unless the baytna branch reads "index", and is sent as the analytics INDEX of the
     * created item.
     */
    var index = -1
    var activeLines = 0
    private var isBaytna = false
    private var isCreate: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = B2bChangePlanMsSuccessFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle, a missing key or false all lead to the plan-change branch.
        if (arguments?.getBoolean("baytna", false) == true) {
            // Unlike the casts below, an absent key yields the text "null" here rather than
            // throwing.
            serviceNumber = arguments?.getString("serviceNumber").toString()
            // Each `as` cast throws if its key is absent. The `!!` on getInt only fails when there
            // is no arguments bundle, since a missing int key reads as 0.
            tariff = arguments?.getSerializable("tariff") as Tariff
            referenceNumber = arguments?.getString("referenceNumber") as String
            isCreate = arguments?.getBoolean("isCreate") as Boolean
            isBaytna = true
            subscribePlan = arguments?.getSerializable("subscribePlan") as Tariff
            selectNumbers = arguments?.getSerializable("selectNum") as ArrayList<MyNumber>
            index = arguments?.getInt("index")!!
            activeLines = arguments?.getInt("activeLines")!!
            binding.llSummary.visibility = View.GONE
            binding.baytnaContainer.visibility = View.VISIBLE
            if (isCreate) {
                binding.baytnaPriceContainer.visibility = View.VISIBLE
                binding.tvCompleted.text = Localization.getString("baytna.subscribe.success.label.thankYou", "")
                binding.tvReferenceDesc.text = Localization.getString("baytna.subscribe.success.label.reference", "")
                // Arabic puts the currency after the amount. For a price of "300", Arabic gives
                // "300 <qr> " and other languages give "<qr> 300".
                var price = if (Localization.isArabic()) {
                    tariff.price+" " + getString(R.string.qr_nospace)+ " "
                } else {
                    getString(R.string.qr_nospace) +" "+ tariff.price
                }
                binding.tvBaytnaPrice.text = price
                binding.tvNice.text = Localization.getString("baytna.subscribe.success.label.nice", "")
                binding.tvFooter.text = Localization.getString("baytna.subscribe.success.label.footer", "")

            } else {
                binding.llSummary.visibility = View.GONE
                binding.tvCompleted.visibility = View.GONE
                binding.tvFooter.visibility = View.GONE
                binding.tvReferenceDesc.text = Localization.getString("baytna.subscribe.success.label.reference", "")
                binding.tvNice.text = Localization.getString("baytna.manage.label.addLineSuccess", "")
            }

            // Describes the newly subscribed tariff. crmTariffId and price must be non-null, and
            // price must parse as a double, or this throws.
            val items = Bundle()
            items.putInt(FirebaseAnalytics.Param.ITEM_ID, tariff.crmTariffId!!)
            items.putString(FirebaseAnalytics.Param.ITEM_NAME, tariff.name)
            items.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
            items.putInt(FirebaseAnalytics.Param.INDEX, index)
            items.putString(FirebaseAnalytics.Param.ITEM_BRAND, "sim")
            items.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "postpaid-plans")
            items.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, "change_plan")
            items.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
            items.putDouble(FirebaseAnalytics.Param.PRICE, tariff.price!!.toDouble())

            // The add-a-line item carries only brand and categories: no id, name or price.
            val items1 = Bundle()
            items1.putString(FirebaseAnalytics.Param.ITEM_BRAND, "sim")
            items1.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "postpaid-plans")
            items1.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, "add_a_line")

            // isCreate decides whether the event lists the subscribed tariff or the add-a-line
            // item.
            val purchase = Bundle()
            if (isCreate) {
                purchase.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(items))
            } else {
                purchase.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(items1))
            }
            purchase.putString("existing_plan_name", subscribePlan.name)
            purchase.putInt("existing_plan_id", subscribePlan.crmTariffId)
            purchase.putDouble("existing_plan_price", subscribePlan.price!!.toDouble())
            // Counts the newly selected numbers plus lines already active. For example, 2 selected
            // with 3 active sends 5.
            purchase.putInt("active_lines", selectNumbers.size + activeLines)
            purchase.putString(FirebaseAnalytics.Param.TRANSACTION_ID, referenceNumber)
            purchase.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
            // VALUE is the tariff price in both the create and add-line cases.
            purchase.putDouble(FirebaseAnalytics.Param.VALUE, tariff.price!!.toDouble())
            FirebaseEventLogger.getInstance().logFirebaseEvent("purchase", purchase)
        } else {
            // In this branch every key read with a String or collection cast is required, and a
            // missing one throws ClassCastException or NullPointerException before any view is
            // filled.
            serviceNumber = arguments?.getString("serviceNumber") as String
            referenceNumber = arguments?.getString("referenceNumber") as String
            totalPrice = arguments?.getString("totalPrice") as String
            selectedBenefitsMap = arguments?.getSerializable("benefits") as HashMap<String, String>
            ottIcons = arguments?.getSerializable("ottIcons") as ArrayList<String>
            cleverTapDefaultInstance =
                CleverTapAPI.getDefaultInstance(requireContext()) as CleverTapAPI
            originalName = arguments?.getString("originalName") as String
            // An absent "originalId" reads as 0, so this becomes "0".
            originalId = arguments?.getInt("originalId").toString()
            originalPrice = arguments?.getString("originalPrice") as String
            trarrifId = arguments?.getString("item_id") as String
            trarrifName = arguments?.getString("tariffName") as String
            activeLines = arguments?.getInt("activeLines")!!
            val benefitsList = arrayListOf<SuccessBenefit>()


            // Each map entry becomes one benefit row shown by rvPlanBenefits below.
            for ((key, value) in selectedBenefitsMap) {
                benefitsList.add(
                    SuccessBenefit(
                        key,
                        value
                    )
                )
            }
            // These default texts may be hidden or replaced by the category branch that follows.
            binding.tvCompleted.text = Localization.getString("change.plan.success.label", "")
            binding.llSummary.visibility = View.VISIBLE
            binding.tvReferenceDesc.text = Localization.getString("change.plan.reference.label", "")
            // Any category other than the three baytna outcomes, including a missing one, hides
            // the baytna container and keeps the summary visible.
            when (arguments?.getString("category")) {
                "revert_baytna" -> {
                    binding.baytnaContainer.visibility = View.VISIBLE
                    binding.tvCompleted.visibility = View.GONE
                    binding.tvReferenceNumber.visibility = View.GONE
                    binding.tvReferenceDesc.visibility = View.GONE
                    binding.llSummary.visibility = View.GONE
                    binding.tvNice.text =
                        Localization.getString("baytna.manage.label.revertSuccess", "")
                }

                "remove_a_line", "terminate_baytna" -> {
                    binding.baytnaContainer.visibility = View.VISIBLE
                    binding.tvCompleted.visibility = View.GONE
                    binding.tvReferenceNumber.visibility = View.GONE
                    binding.tvReferenceDesc.visibility = View.GONE
                    binding.llSummary.visibility = View.GONE
                    // The localized text uses iOS-style "%@" placeholders
                    val string = Localization.getString("baytna.manage.label.successfullyChanged", "")
                    // After the swap, String.format fills the three placeholders in order with the
                    // service number, the tariff name and the renewal date. An absent renewal date
                    // becomes empty text.
                    val replaceAll = string.replace("%@", "%s")
                    val descOfTxt = String.format(
                        resources.configuration.locale,
                        replaceAll,
                        serviceNumber,
                        trarrifName,
                        arguments?.getString("renewalDate") ?: ""
                    )
                    binding.tvNice.text = descOfTxt
                    // Runs after the plain text is set, so the message keeps its plain form when
                    // the tariff name is not found in it.
                    boldText(descOfTxt, trarrifName, arguments?.getString("renewalDate") ?: "", binding.tvNice)

                }

                else -> binding.baytnaContainer.visibility = View.GONE
            }
            // get returns Any?, so only a stored Boolean true selects the change-plan screen name.
            // Anything else, including absence, logs the build-your-own-plan name.
            if (arguments?.get("isFromChangePlan") == true) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.ord_screen_view,
                    Bundle().apply {
                        putString(
                            "screen_name",
                            "fusion::purchase::changeplan::" + arguments?.getString("tariffName")
                        )
                        putString("selected_msisdn_type", "postpaid")
                        putString("environment", Utils.getEnvironment())
                    })
            } else {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.ord_screen_view,
                    Bundle().apply {
                        putString("screen_name", "fusion::purchase::buildyourownplan")
                        putString("selected_msisdn_type", "postpaid")
                        putString("environment", Utils.getEnvironment())
                    })
            }


            // With no orientation given, the benefits list lays out vertically.
            binding.rvPlanBenefits.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                )
            val adapter = BYOPSuccessBenfefitsAdapter(benefitsList)
            binding.rvPlanBenefits.adapter = adapter
            // The OTT icon row appears only when at least one icon was passed and is hidden
            // otherwise.
            if (ottIcons.isNotEmpty()) {
                binding.rvOttIcons.visibility = View.VISIBLE
                binding.rvOttIcons.layoutManager =
                    LinearLayoutManager(
                        requireContext(), RecyclerView.HORIZONTAL, false
                    )
                val adapter = ChangePlanOttIconAdapter(ottIcons)
                binding.rvOttIcons.adapter = adapter
            } else {
                binding.rvOttIcons.visibility = View.GONE
            }
            binding.tvbyopTitle.text = arguments?.getString("tariffName")
            binding.tvServiceNumber.text = serviceNumber
            // No space is inserted. With totalPrice "250", English gives "250" followed by the qr
            // string, and Arabic puts the qr string first.
            var total = if (Localization.isArabic()) {
                getString(R.string.qr) + totalPrice
            } else {
                totalPrice + getString(R.string.qr)
            }
            binding.tvTotalPrice.text = total

            val items = Bundle()
            items.putString(FirebaseAnalytics.Param.ITEM_NAME, arguments?.getString("tariffName"))
            items.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
            items.putString(FirebaseAnalytics.Param.ITEM_BRAND, "sim")
            items.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
            items.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "postpaid-plans")
            // Uses the raw category argument as the second item category, so it is null when no
            // category was passed.
            items.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, arguments?.getString("category"))

            val purchase = Bundle()
            purchase.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(items))
            purchase.putString(FirebaseAnalytics.Param.TRANSACTION_ID, referenceNumber)
            purchase.putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
            // VALUE is sent only when "totalPrice" is present, and it must parse as a double or
            // this throws NumberFormatException.
            if (arguments?.getString("totalPrice") != null) {
                purchase.putDouble(
                    FirebaseAnalytics.Param.VALUE, arguments?.getString("totalPrice")!!.toDouble()
                )
            }
            if (arguments?.getString("originalName") != null) {
                purchase.putString("existing_plan_name", arguments?.getString("originalName"))
            }
            if (arguments != null) {
                purchase.putInt("existing_plan_id", arguments?.getInt("originalId") as Int)
            }
            // Sets the same texts as before the category branch. In the baytna categories these
            // views stay hidden, so only their text changes.
            binding.tvCompleted.text = Localization.getString("change.plan.success.label", "")
            binding.tvReferenceDesc.text =
                Localization.getString("change.plan.reference.label", "")
            if (arguments != null) {
                purchase.putDouble(
                    "existing_plan_price",
                    arguments?.getDouble("originalPrice") as Double
                )
            }
            // active_lines is left out of the event when the count is zero, unlike the baytna
            // branch, which always sends it.
            if (arguments?.getInt("activeLines")!! > 0) {
                purchase.putInt("active_lines", arguments?.getInt("activeLines")!!)
            }
            FirebaseEventLogger.getInstance().logFirebaseEvent("purchase", purchase)
        }

        // These labels are shared by both branches, even where the summary block is hidden.
        binding.tvDescription2.text = Localization.getString("change.plan.number.label", "")
        binding.tvDescription3.text = Localization.getString("change.plan.benefits.label", "")
        binding.tvDescription4.text = Localization.getString("change.plan.status.label", "")
        binding.tvReferenceNumber.text = referenceNumber
        // Home closes the hosting activity instead of popping back within it.
        binding.imgHome.setOnClickListener {
            finishActivity(activity)
        }
        val ratingFragment =
            RatingFragment()
        val args = Bundle()
        // The rating type distinguishes baytna flows from plain plan changes, following the branch
        // taken above.
        if (isBaytna) {
            args.putString(
                "type",
                "ChangePlan_baytna_mobile_Android"
            )
        } else {
            args.putString(
                "type",
                "ChangePlan_mobile_Android"
            )
        }
        args.putString(
            "serviceNumber",
            "serviceNumber"
        )
        ratingFragment.arguments = args
        // commitAllowingStateLoss lets the rating fragment be added even after the host saved its
        // state. In that case the transaction may not survive a restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.ratingContainer, ratingFragment)
            .commitAllowingStateLoss()

    }

    /**
     * An empty name and a null error type are returned here because this screen's analytics are
     * logged directly in onViewCreated.
     */
    override fun getGoogleAnalyticsScreenName(): String = ""

    override fun getErrorType(): String? = null

    /**
     * Left empty so that no extra event is logged beyond the screen-view and purchase events in
     * onViewCreated.
     */
    override fun logFirebaseEvent() {
    }

    /**
     * Finishes the activity first, so back leaves the whole flow instead of returning to earlier
     * steps.
     */
    override fun onBackPressed(): Boolean {
        finishActivity(requireActivity())
        return super.onBackPressed()
    }

    // Sets the bold font on the first occurrence of each of the two given texts
    private fun boldText(
        originalText: String,
        boldText: String,
        boldText2: String,
        view: TextView
    ) {

        // Blank text is left untouched, and nothing is styled unless boldText is found. For "A
        // Gold B" with boldText "Gold", startIndex is 2 and the span covers indices 2 to 6.
        if (originalText.isNotBlank()) {
            val startIndex = originalText.indexOf(boldText)
            val startIndex2 = originalText.indexOf(boldText2)
            if (startIndex >= 0) {
                val spannableText = SpannableStringBuilder(originalText)
                // The font is loaded from assets on every call. Typeface.createFromAsset throws if
                // the file is not packaged.
                val typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/NotoSans-Bold.ttf")
                // SPAN_INCLUSIVE_EXCLUSIVE extends the style to text inserted at the span's start
                // but not at its end.
                spannableText.setSpan(
                    CustomTypefaceSpan("", typeface),
                    startIndex,
                    startIndex + boldText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableText.setSpan(
                    CustomTypefaceSpan("", typeface),
                    startIndex2,
                    startIndex2 + boldText2.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Replaces the text that the caller set earlier with the styled copy.
                view.text = SpannableString(spannableText)
            }
        }
    }
}
