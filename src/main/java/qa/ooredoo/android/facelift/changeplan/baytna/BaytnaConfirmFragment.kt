/*
 * Shows the confirmation screen for a chosen Baytna plan and starts PIN verification once the user
 * confirms. onViewCreated reads the new tariff, the current plan, the selected numbers and the
 * counters from the arguments. It then logs a view-item analytics event and fills in the title,
 * the price, the benefit, streaming and number lists. The continue button asks BaytnaViewModel to
 * request a PIN, and the observer on requestPinLiveData handles the reply. On success it logs
 * add-to-cart and hands the same arguments plus alertMessage to an MS-PIN fragment when isCreate
 * is true, or to a navigation destination otherwise. Both success and error set the live data back
 * to Loading, so the same reply is not handled a second time.
 */
package qa.ooredoo.android.facelift.changeplan.baytna

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.BaytnaConfirmFragmentBinding
import qa.ooredoo.android.facelift.changeplan.ChangePlanMsPinFragment
import qa.ooredoo.android.facelift.changeplan.GenerateOtpBYOPResponse
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanMsPinFragment
import qa.ooredoo.android.facelift.changeplan.baytna.data.BaytnaViewModel
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.Tariff

class BaytnaConfirmFragment :RootFragment(){

    /**
     * Assigned in onCreateView and read throughout onViewCreated, so it is only valid between
     * those callbacks and the view's destruction.
     */
    private lateinit var binding: BaytnaConfirmFragmentBinding
    /**
     * These lateinit fields are filled only from the arguments bundle; reading one when the bundle
     * lacks its key throws at first access.
     */
    lateinit var tariff: Tariff
    lateinit var subscribePlan: Tariff
    lateinit var selectNumbers:ArrayList<MyNumber>
    /**
     * Chooses the flow: true means change_plan analytics and an MS-PIN fragment, false means
     * add_a_line analytics and the navigation action.
     */
    private var isCreate = false
    lateinit var serviceNumber: String
    var index = 0
    /**
     * Added to selectNumbers.size to report active_lines; for example, 2 selected numbers and 3
     * active lines report 5.
     */
    var activeLines = 0
    private lateinit var cleverTapDefaultInstance: CleverTapAPI
    /**
     * viewModels() ties the view model to this fragment, so requestPinLiveData keeps its last
     * value across view recreation.
     */
    private val baytnaViewModel: BaytnaViewModel by viewModels()
    /**
     * Set from isCreate in onViewCreated and later sent as item_category2 in the CleverTap maps.
     */
    private var category = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaytnaConfirmFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments at all, none of the lateinit fields below get a value.
        arguments?.let {
            // A missing key turns into the text "null" through toString instead of a null value.
            serviceNumber = it.getString("serviceNumber").toString()
            tariff = it.getSerializable("tariff") as Tariff
            subscribePlan = it.getSerializable("subscribePlan") as Tariff
            // The cast is unchecked and relies on the sender storing an ArrayList of MyNumber
            // under "selectNum", as newInstance does.
            selectNumbers = it.getSerializable("selectNum") as ArrayList<MyNumber>
            isCreate = it.getBoolean("isCreate", false)
            // getInt falls back to 0 when the key is absent, so index and activeLines default to
            // 0.
            index = it.getInt("index")
            activeLines = it.getInt("activeLines")
        }

        // The item bundle carries full tariff details for a plan change, but only the category for
        // adding a line.
        val params = if(isCreate){
            category = "change_plan"

            Bundle().apply {
                val item_id: Int = tariff.crmTariffId
                putInt(FirebaseAnalytics.Param.ITEM_ID, item_id)
                putString(FirebaseAnalytics.Param.ITEM_NAME, tariff.name)
                putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
                putInt(FirebaseAnalytics.Param.INDEX, index)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, "sim")
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "postpaid-plans")
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, category)
                putInt(FirebaseAnalytics.Param.QUANTITY, 1)
                putDouble(FirebaseAnalytics.Param.PRICE, tariff.price.toDouble())
            }
        }else {
            category = "add_a_line"
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY2,category)
            }
        }

        // The event wraps the single item in the ITEMS array and adds the subscriber's existing
        // plan details next to it.
        Bundle().apply {
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(params))
            putString("existing_plan_name", subscribePlan.name)
            putInt("existing_plan_id",subscribePlan.crmTariffId)
            putDouble("existing_plan_price", subscribePlan.price.toDouble())
            putInt("active_lines", selectNumbers.size + activeLines)

        }.also {
            // Runs on every view creation, so returning to this screen logs VIEW_ITEM again.
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseAnalytics.Event.VIEW_ITEM,it)
        }

        binding.tvConfirmChangePlan.text = Localization.getString("baytna.confirm.label.title", "")
        binding.tvBenefit.text = Localization.getString("baytna.confirm.label.benefits", "")
        binding.tvConfirmDesc.text = Localization.getString("baytna.confirm.label.footer", "")


        binding.tvConfirmChangePlan.text =  Localization.getString("baytna.confirm.label.title", "")
        // tvBenefit ends up with the entertainment benefits label, while tvBenefits below takes
        // the general benefits label.
        binding.tvBenefit.text =  Localization.getString("baytna.confirm.label.entertainment.benefits", "")
        binding.tvConfirmDesc.text =  Localization.getString("baytna.confirm.label.footer", "")
        binding.tvBenefits.text = Localization.getString("baytna.confirm.label.benefits", "")
        binding.btnContinue.text = Localization.getString("baytna.confirm.cta.confirm", "")


        binding.tvTitle.text = tariff.name
        // In Arabic the price comes before the currency text, otherwise after it; for example
        // "250" plus the qr string versus the qr string plus "250".
        binding.tvPrice.text = if(Localization.isArabic(requireContext())) {
            tariff.price + getString(R.string.qr)
        }else{
            getString(R.string.qr) + tariff.price
        }

        // When benefits is null, rvBenefits gets neither a layout manager nor an adapter and stays
        // empty.
        if (tariff.benefits != null){
            binding.rvBenefits.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.rvBenefits.adapter = ConfirmBenefitAdapter(tariff.benefits.toList())
        }
        // The streaming list gets its layout manager whenever ottBenefits is non-null, but an
        // adapter only when it has at least one entry.
        if (tariff.ottBenefits != null){
            binding.rvStreaming.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            if (tariff.ottBenefits.isNotEmpty()) {
                binding.rvStreaming.adapter =
                    ConfirmStreamingItemAdapter(tariff.ottBenefits.toList())

            }
        }
        binding.rvNnmbers.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The numbers list is always set up, even when selectNumbers is empty.
        binding.rvNnmbers.adapter = ConfirmNumbersAdapter(selectNumbers,requireContext())


        binding.ivClose.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnContinue.setOnClickListener {
            // The progress indicator stays up until the observer receives Success or Error.
            showProgress()
            // The service number is passed together with a flag derived from it through inherited
            // helpers.
            baytnaViewModel.resendPin(serviceNumber, getServiceIdOfNumber(serviceNumber).isShahry2())
        }
        // Observing with viewLifecycleOwner means a recreated view gets the latest value at once,
        // which is why each handled result is reset to Loading; the else branch ignores Loading.
        baytnaViewModel.requestPinLiveData.observe(viewLifecycleOwner){ response ->
            when(response){
                is Resource.Success -> {
                    hideProgress()
                    // Same item layout as the view event, but the category is written as a literal
                    // instead of read from the category field.
                    val params = if(isCreate){
                        Bundle().apply {
                            val item_id: Int = tariff.crmTariffId
                            putInt(FirebaseAnalytics.Param.ITEM_ID, item_id)
                            putString(FirebaseAnalytics.Param.ITEM_NAME, tariff.name)
                            putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
                            putInt(FirebaseAnalytics.Param.INDEX, index)
                            putString(FirebaseAnalytics.Param.ITEM_BRAND, "sim")
                            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "postpaid-plans")
                            putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, "change_plan")
                            putInt(FirebaseAnalytics.Param.QUANTITY, 1)
                            putDouble(FirebaseAnalytics.Param.PRICE, tariff.price.toDouble())
                        }
                    }else{
                        Bundle().apply {
                            putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, "add_a_line")                        }
                    }
                    Bundle().apply {
                        putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(params))
                        putString("existing_plan_name", subscribePlan.name)
                        putInt("existing_plan_id",subscribePlan.crmTariffId)
                        putDouble("existing_plan_price", subscribePlan.price.toDouble())
                        putInt("active_lines", selectNumbers.size + activeLines)

                    }.also {

                        // Logged only after the PIN request succeeds, with the same existing-plan
                        // fields as the view event.
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseAnalytics.Event.ADD_TO_CART ,it)

                    }

                    //CleverTapAPI
                    cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())!!
                    try {
                        val prodView: Map<String, Any?> = mapOf(
                            "item_id" to tariff.crmTariffId,
                            "item_name" to tariff.name,
                            "item_brand" to "sim",
                            "index"  to index ,
                            "price" to tariff.price.toDouble(),
                            "item_category" to "postpaid-plans",
                            "item_category2" to category,
                            "item_category3" to "successful",
                            "active_lines" to selectNumbers.size + activeLines,
                            "currency" to "QAR",
                            "existing_plan_name" to subscribePlan.name,
                            "existing_plan_id" to subscribePlan.crmTariffId,
                            "existing_plan_price" to subscribePlan.price.toDouble()

                        )

                    }catch (e: java.lang.Exception){
                        Log.e("cleverTap","$e")
                    }

                    // Plan changes swap fragments inside the change-plan container, while added
                    // lines go through the navigation graph.
                    if (isCreate) {
                        var fragment: RootFragment? = null

                        // Business users get the B2B PIN fragment and everyone else gets the
                        // consumer one; both take the same arguments.
                        fragment = if (Utils.isB2BUser()) B2BChangePlanMsPinFragment()
                        else ChangePlanMsPinFragment()

                        val bundle = Bundle()
                        bundle.putString("serviceNumber", serviceNumber)
                        bundle.putSerializable("tariff", tariff)
                        bundle.putSerializable("subscribePlan", subscribePlan)
                        bundle.putSerializable("selectNum", selectNumbers)
                        bundle.putBoolean("isCreate", isCreate)
                        bundle.putBoolean("baytna", true)
                        bundle.putInt("index", index)
                        bundle.putInt("activeLines", activeLines)
                        // The success data must be a GenerateOtpBYOPResponse; a null value makes
                        // the !! throw before any navigation.
                        bundle.putString("alertMessage", (response.data as GenerateOtpBYOPResponse?)!!.alertMessage)
                        // Cleared before the transaction so this success is not delivered again if
                        // this view is shown later.
                        baytnaViewModel.requestPinLiveData.value = Resource.Loading(null)
                        fragment.arguments = bundle

                        // When the fragment is no longer attached, fragmentManager is null and no
                        // transaction runs.
                        fragmentManager?.let {
                            it.beginTransaction()
                                ?.replace(R.id.content_frame_change_plan, fragment)
                                ?.commit()
                        }

                    } else {
                        val bundle = Bundle()
                        bundle.putString("serviceNumber", serviceNumber)
                        bundle.putSerializable("tariff", tariff)
                        bundle.putSerializable("subscribePlan", subscribePlan)
                        bundle.putSerializable("selectNum", selectNumbers)
                        bundle.putBoolean("isCreate", isCreate)
                        bundle.putBoolean("baytna", true)
                        bundle.putInt("index", index)
                        bundle.putInt("activeLines", activeLines)
                        bundle.putString("alertMessage", (response.data as GenerateOtpBYOPResponse?)!!.alertMessage)

                        // The bundle matches the fragment branch, including the baytna flag and
                        // alertMessage, so the PIN screen gets the same data in both flows.
                        findNavController().navigate(R.id.action_dashboard_home_to_verify_pin_baytna_fragment, bundle)
                        baytnaViewModel.requestPinLiveData.value = Resource.Loading(null)


                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    // The progress indicator is hidden before the failure message so the two do
                    // not overlap.
                    showFailureMessage(response.exception)
                    // Reset so a later view of this fragment does not show the old failure again.
                    baytnaViewModel.requestPinLiveData.value = Resource.Loading(null)

                    //cleverTap
                    cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())!!
                    try {
                        val prodView: Map<String, Any?> = mapOf(
                            "item_id" to tariff.crmTariffId,
                            "item_name" to tariff.name,
                            "item_brand" to "sim",
                            "index"  to index ,
                            "price" to tariff.price.toDouble(),
                            "item_category" to "postpaid-plans",
                            "item_category2" to category,
                            "item_category3" to "unsuccessful",
                            "active_lines" to selectNumbers.size + activeLines,
                            "currency" to "QAR",
                            "existing_plan_name" to subscribePlan.name,
                            "existing_plan_id" to subscribePlan.crmTariffId,
                            "existing_plan_price" to subscribePlan.price.toDouble()

                        )

                    }catch (e: java.lang.Exception){
                        Log.e("cleverTap","$e")
                    }

                }
                else -> {}
            }
        }
    }

    /**
     * The keys written here are the ones onViewCreated reads; this bundle has no "baytna" flag,
     * which is only added when moving on to the PIN screens.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            serviceNumber: String,
            tariff: Tariff,
            selectNum: ArrayList<MyNumber>,
            isCreate: Boolean,
            subscribePlan : Tariff,
            index : Int,
            activeLines : Int
        ): BaytnaConfirmFragment {
            val fragment= BaytnaConfirmFragment()
            val args = Bundle()
            args.putString("serviceNumber", serviceNumber)
            args.putSerializable("tariff", tariff)
            args.putSerializable("subscribePlan", subscribePlan)
            args.putSerializable("selectNum", selectNum)
            args.putBoolean("isCreate", isCreate)
            args.putInt("index",index)
            args.putInt("activeLines",activeLines)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getErrorType(): String {
        return ""
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    /**
     * Left empty because the events for this screen are logged directly in onViewCreated and in
     * the PIN observer.
     */
    override fun logFirebaseEvent() {
    }
}
