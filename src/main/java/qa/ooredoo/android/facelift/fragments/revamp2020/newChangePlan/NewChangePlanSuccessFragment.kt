/*
 * Shows the confirmation screen after a plan change. It reads the new plan, tariff and order
 * number from the launching intent and fills the text views. It lists the plan's tariff benefits
 * vertically and its streaming add-on icons horizontally. The home icon restarts
 * BaseScreenActivity in a fresh task. The binding exists from onCreate until onDestroy, where it
 * is cleared.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.newChangePlan

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.Models.AdvancedTariff
import qa.ooredoo.android.databinding.FragmentNewChangePlanSuccessBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter.NestedPlanAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter.PurchaseIconAdapter
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel

class NewChangePlanSuccessFragment : BaseActivity() {

    private lateinit var newPlan: OoredooOneBasePlanModel
    private lateinit var tariff: AdvancedTariff
    private var orderNumber: String? = null
    private var binding: FragmentNewChangePlanSuccessBinding? = null

    private lateinit var nestedAdapter: NestedPlanAdapter
    private lateinit var iconAdapter: PurchaseIconAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentNewChangePlanSuccessBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The launcher must supply both serializable extras, because a missing one makes the
        // non-null cast throw and onCreate fails.
        newPlan = intent?.getSerializableExtra("newPlan") as OoredooOneBasePlanModel
        tariff = intent?.getSerializableExtra("tariff") as AdvancedTariff
        orderNumber = intent?.getStringExtra("orderNumber")
        binding?.tvOrderNumber?.text = orderNumber
        binding?.tvPlanName?.text = newPlan.name
        binding?.tvPlanPrice?.text = newPlan.price
        binding?.tvPlanCreditValue?.text = newPlan.ooredooOneCredit.toString()

        // Both adapters get click listeners that ignore the position, so tapping a row or an icon
        // does nothing.
        nestedAdapter = NestedPlanAdapter(
            ApplicationContextInjector.getApplicationContext(),
            OnRecyclerItemClickListener { position -> }
        )

        iconAdapter = PurchaseIconAdapter(
            ApplicationContextInjector.getApplicationContext(),
            OnRecyclerItemClickListener { position -> }
        )

        binding?.rvNestedData?.apply {
            layoutManager = LinearLayoutManager(context)
            (layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL
            binding?.rvNestedData?.layoutManager = layoutManager
            adapter = nestedAdapter
        }
        // The adapter gets a new mutable copy of tariffBenefits, so the adapter and the plan do
        // not share one list object.
        nestedAdapter.setItems(newPlan.tariffBenefits.toMutableList())
        // The icon row gets its layout manager and adapter only when planBenefits is present. For
        // example, benefits in categories STREAMING_ADDON, DATA and STREAMING_ADDON yield two
        // icons, kept in their original order.
        if (newPlan.planBenefits != null) {
            val streamingAddOnIcons =
                newPlan.planBenefits.filter { it.ooneCategory.category == "STREAMING_ADDON" }
                    .map { it.icon }
            binding?.rvStreamingIcon?.apply {
                layoutManager = LinearLayoutManager(context)
                (layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
                binding?.rvStreamingIcon?.layoutManager = layoutManager
                adapter = iconAdapter
            }
            iconAdapter.setItems(streamingAddOnIcons)
        }

        binding?.ivHomeChangeSuccess?.setOnClickListener {
            val intent = Intent(this@NewChangePlanSuccessFragment, BaseScreenActivity::class.java)
            // Clearing the task drops the back stack, including this screen, so BaseScreenActivity
            // becomes the root and Back cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view hierarchy, and because every binding access uses safe calls, any later
        // access simply does nothing.
        binding = null
    }
}
