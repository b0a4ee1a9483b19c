package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.devices

import android.content.Intent
import android.os.Bundle
import android.view.View
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ActivityConfirmAddDeviceBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel

/** The device is added to the plan: the plan's name and price. Confirm goes back home. */
class ConfirmAddDeviceActivity : BaseActivity() {
    private var binding: ActivityConfirmAddDeviceBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmAddDeviceBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val plan = intent.getSerializableExtra("plan") as? OoredooOneBasePlanModel
        binding?.tvName?.text = plan?.name
        binding?.tvPrice?.text = getString(R.string.qr) + (plan?.price ?: "")
        binding?.tvCreditValue?.text = plan?.totalCredit?.toString()

        val home = View.OnClickListener {
            val intent = Intent(this, BaseScreenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        binding?.btnConfirm?.setOnClickListener(home)
        binding?.ivHome?.setOnClickListener(home)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun getGoogleAnalyticsScreenName(): String = "Telco One | Add Device"
}
