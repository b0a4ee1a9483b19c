/*
 * Shows the subscriber's current tariff and lets them page through base plans fetched for a
 * service number, then checks a change from that tariff to the shown plan and opens the detail
 * screen when it is allowed. onCreate reads the intent extras, builds adapters, attaches
 * view-model observers and click listeners, and only then requests plans. The plans observer fills
 * planList, sets position to 0 and renders through updateItem. The arrows move position within
 * bounds and re-render, and Continue sends a validation request whose allowed result starts the
 * detail activity. planList, position and response are shared state that must stay in step.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.newChangePlan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import java.io.Serializable
import qa.ooredoo.android.Models.AdvancedTariff
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ActivityNewChangePlanBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.PurchasesViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.ValidateChangePlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter.MobileBenefitAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter.NestedPlanAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter.StreamingBenefitAdapter
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlansResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateIpForOonePurchaseResponse

class NewChangePlanActivity : BaseActivity() {

    /**
     * Set to null in onDestroy; every view access goes through safe calls, so a late observer or
     * click after destruction changes nothing.
     */
    private var binding: ActivityNewChangePlanBinding? = null
    private var planList: Array<OoredooOneBasePlanModel> = arrayOf()
    /**
     * Stays -1 until a non-empty plan list arrives; after that it indexes planList, and response
     * equals planList[position].
     */
    private var position = -1
    /**
     * The plan currently on screen; assigned only by a non-empty load or by the arrow handlers.
     */
    private lateinit var response: OoredooOneBasePlanModel
    private lateinit var tariff: AdvancedTariff
    /**
     * Minimum base channel count taken from each successful plan load, even one with no plans.
     */
    private var minimAdon = 0
    private var serviceNumber: String=""
    private lateinit var mobileBenefitsAdapter: MobileBenefitAdapter
    private lateinit var streamBenefitsAdapter: StreamingBenefitAdapter
    private lateinit var nestedAdapter: NestedPlanAdapter
    private lateinit var viewModel: PurchasesViewModel
    /**
     * Assigned only when validation allows the change; goToPlanDetail reads it.
     */
    private lateinit var validateIpForOonePurchaseResponse: ValidateIpForOonePurchaseResponse
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewChangePlanBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar: ActionBar?
        actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        val toolBarLayout = findViewById<View>(R.id.toolbar_layout) as CollapsingToolbarLayout
        toolBarLayout.title = ""
        // If the extra is missing, getStringExtra gives null and the concatenation produces the
        // text "null" rather than an empty string.
        serviceNumber = "" + intent.getStringExtra("serviceNumber")
        // Callers must supply a "tariff" extra; without it the non-null cast throws.
        tariff = intent.getSerializableExtra("tariff") as AdvancedTariff
        binding?.scrolling?.tvPlanName?.text = tariff.tariffProduct.subscribedTariff.name
        binding?.scrolling?.tvPlanPrice?.text = tariff.tariffProduct.subscribedTariff.price
        // Order matters: adapters and the lateinit viewModel must exist before the plan request
        // and before any result reaches updateItem.
        initAdapters()
        initViewModel()
        initOnClick()
        viewModel.getPlansOperation(serviceNumber)
        checkIfComeFromPurchases()
    }

    /**
     * Always shows the plan detail section and sets the toolbar title to the change-plan string,
     * replacing the blank title set in onCreate.
     */
    private fun checkIfComeFromPurchases() {
        binding?.scrolling?.layoutPlanDetail?.visibility = View.VISIBLE
        val toolBarLayout = findViewById<View>(R.id.toolbar_layout) as CollapsingToolbarLayout
        toolBarLayout.title = getString(R.string.change_paln)
    }

    private fun initOnClick() {
        binding?.scrolling?.ivNext?.setOnClickListener(View.OnClickListener {
            try {
                if (planList.isEmpty()) return@OnClickListener
                // Stops at the last plan: with 3 plans, position runs 0 to 2, and pressing next at
                // 2 does nothing.
                if (position < planList.size - 1) {
                    position++
                    response = planList[position]
                    updateItem(response)
                }
            } catch (ignored: Exception) {
            }
        })
        binding?.scrolling?.ivPrevious?.setOnClickListener(View.OnClickListener {
            try {
                if (planList.isEmpty()) return@OnClickListener
                // Stops at the first plan, so position never drops below 0 once a list is loaded.
                if (position > 0) {
                    position--
                    response = planList[position]
                    updateItem(response)
                }
            } catch (ignored: Exception) {
            }
        })
        // Does nothing until a plan load has set response to the shown plan.
        // The current tariff id and the selected plan's id are sent for validation.
        binding?.btnContinue?.setOnClickListener(View.OnClickListener {
            if (planList.isEmpty()) return@OnClickListener
            // The tariff's CRM id is turned into a string by prefixing it with an empty string.
            viewModel.validateChangePlanFromWebServices(ValidateChangePlanRequest(serviceNumber,
                    "" + tariff.crmTariffId, response.crmTariffID))
        })
    }

    /**
     * Hands the shown plan, current tariff, validation result and service number to the detail
     * screen; called only after an allowed validation has set validateIpForOonePurchaseResponse.
     */
    private fun goToPlanDetail() {
        val intent = Intent(this, NewChangePlanDetailActivity::class.java)
        intent.putExtra("data", response as Serializable?)
        intent.putExtra("tariff", tariff as Serializable)
        intent.putExtra("response", validateIpForOonePurchaseResponse as Serializable)
        intent.putExtra("serviceNumber", serviceNumber)
        startActivity(intent)
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    private fun initAdapters() {
        // Each adapter gets the application context and an empty click listener, so tapping a
        // benefit row here has no effect.
        nestedAdapter = NestedPlanAdapter(ApplicationContextInjector.getApplicationContext(), OnRecyclerItemClickListener { })
        mobileBenefitsAdapter = MobileBenefitAdapter(ApplicationContextInjector.getApplicationContext(), OnRecyclerItemClickListener { })
        streamBenefitsAdapter = StreamingBenefitAdapter(ApplicationContextInjector.getApplicationContext(), OnRecyclerItemClickListener { })
    }

    /**
     * Redraws every section for one plan; called after each load and each arrow press.
     */
    private fun updateItem(item: OoredooOneBasePlanModel?) {
        if (item == null) return
        binding?.scrolling?.tvPlanTitle?.text = item.name
        binding?.scrolling?.tvPrice?.text = item.price
        binding?.scrolling?.tvDescription?.text = item.flavorText
        // Credit values are prefixed with an empty string so numbers render as text.
        binding?.scrolling?.tvCreditValue?.text = "" + item.ooredooOneCredit
        binding?.scrolling?.tvNetworkValue?.text = "" + item.fiveGCredit
        binding?.scrolling?.tvTotalValue?.text = "" + item.totalCredit
        //region streaming benefit rv
        binding?.scrolling?.rvStreamingBenefit?.apply {
            // Streaming benefits are laid out four per row.
            val layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            binding?.scrolling?.rvStreamingBenefit?.layoutManager = layoutManager
            adapter = streamBenefitsAdapter
        }
        if (item.planBenefits != null) {
            // Only benefits in the STREAMING_ADDON category go here; when planBenefits is null the
            // adapter is not updated and keeps its earlier items.
            val temp = item.planBenefits.filter { t -> t.ooneCategory.category.equals("STREAMING_ADDON") }
            streamBenefitsAdapter.setItems(temp)
        }
        //endregion

        //region mobile benefits rv
        binding?.scrolling?.rvMobileBenefit?.apply {
            layoutManager = LinearLayoutManager(context)
            (layoutManager as LinearLayoutManager).orientation = RecyclerView.VERTICAL
            binding?.scrolling?.rvMobileBenefit?.layoutManager = layoutManager
            adapter = mobileBenefitsAdapter
        }
        if (item.planBenefits != null) {
            // Same filtering for the MOBILE_BENEFITS category; benefits in any other category
            // appear in neither list.
            val temp = item.planBenefits.filter { t -> t.ooneCategory.category.equals("MOBILE_BENEFITS")}
            mobileBenefitsAdapter.setItems(temp)
        }
        //endregion

        //region populate other data
        binding?.scrolling?.rvNestedData?.apply {
            layoutManager = LinearLayoutManager(context)
            (layoutManager as LinearLayoutManager).orientation = RecyclerView.VERTICAL
            binding?.scrolling?.rvNestedData?.layoutManager = layoutManager
            adapter = nestedAdapter
        }
        // Tariff benefits are copied into a mutable list for the nested adapter, with no null
        // check.
        nestedAdapter.setItems(item.tariffBenefits.toMutableList())
        //endregion
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(PurchasesViewModel::class.java)
        // Loading shows progress; success or error hides it.
        viewModel.plans.observe(this, {
            if (it is Resource.Loading<*>) {
                showProgress()
            } else if (it is Resource.Success<*>) {
                hideProgress()
                // The channel minimum is stored before the list is checked.
                minimAdon = (it.data as OoredooOnePlansResponse).minimumBaseChannels
                // A null or empty basePlans leaves planList, position and response unchanged, so
                // the arrows and Continue stay inert.
                if (!it.data.basePlans.isNullOrEmpty()) {
                    planList = it.data.basePlans
                    response = planList[0]
                    position = 0
                    updateItem(response)
                }
            } else if (it is Resource.Error<*>) {
                // The error's exception value is shown as a short toast.
                hideProgress()
                (Toast.makeText(this, it.exception, Toast.LENGTH_SHORT)).show()
            }
        })
        viewModel.validateChangePlan.observe(this, {
            if (it is Resource.Loading<*>) {
                showProgress()
            } else if (it is Resource.Success<*>) {
                hideProgress()
                // When the change is not allowed, only the progress indicator is hidden and the
                // user stays on this screen.
                if ((it.data as ValidateIpForOonePurchaseResponse).isAllowedToProceed) {
                    validateIpForOonePurchaseResponse = it.data
                    goToPlanDetail()
                }
            } else if (it is Resource.Error<*>) {
                hideProgress()
                (Toast.makeText(this, it.exception, Toast.LENGTH_SHORT)).show()
            }
        })
    }

    /**
     * finish runs after the default back handling, so this activity is closed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The toolbar up arrow behaves exactly like back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding so no destroyed views stay referenced.
        binding=null
    }
}
