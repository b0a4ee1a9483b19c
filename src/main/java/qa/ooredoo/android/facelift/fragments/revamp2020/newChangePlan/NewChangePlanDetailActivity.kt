package qa.ooredoo.android.facelift.fragments.revamp2020.newChangePlan

import android.os.Bundle
import qa.ooredoo.android.Models.AdvancedTariff
import qa.ooredoo.android.databinding.ActivityNewChangePlanDetailBinding
import qa.ooredoo.android.databinding.FragmentNewChangePlanDetailBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel
import qa.ooredoo.selfcare.sdk.model.response.ValidateIpForOonePurchaseResponse

/**
 * Puts the current plan ("tariff") beside the plan chosen on NewChangePlanActivity ("data"); the
 * server has already allowed the change ("response"). Continue asks for the appointment time in
 * TimeDialogForAddChangePlan, which places the order.
 */
class NewChangePlanDetailActivity : BaseActivity() {

    private var binding: ActivityNewChangePlanDetailBinding? = null
    private var detailBinding: FragmentNewChangePlanDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewChangePlanDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val newPlan = intent.getSerializableExtra("data") as OoredooOneBasePlanModel
        val tariff = intent.getSerializableExtra("tariff") as AdvancedTariff
        val response = intent.getSerializableExtra("response") as ValidateIpForOonePurchaseResponse
        val serviceNumber = intent.getStringExtra("serviceNumber") ?: ""

        detailBinding = FragmentNewChangePlanDetailBinding.inflate(layoutInflater, binding?.parentFragment, true)
        detailBinding?.apply {
            tvPlanName.text = tariff.name
            tvPlanPrice.text = tariff.price
            tvNewPlanName.text = newPlan.name
            tvNewPlanPrice.text = newPlan.price
            ivBack.setOnClickListener { finish() }
            btnContinue.setOnClickListener {
                TimeDialogForAddChangePlan.newInstance(newPlan, tariff, response, serviceNumber)
                    .show(supportFragmentManager, TimeDialogForAddChangePlan::class.java.name)
            }
        }
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }
}
