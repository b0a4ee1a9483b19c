package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.wifi

import android.content.Intent
import android.os.Bundle
import android.view.View
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentOneWifiSuccessBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingFragment
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

/**
 * The Wi-Fi coverage order is placed: its reference, how many devices and what they cost, and the
 * installation charge.
 */
class OneWifiSuccess : BaseActivity() {
    private var binding: FragmentOneWifiSuccessBinding? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentOneWifiSuccessBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val wifi = (intent.getSerializableExtra("benefit") as? List<OoredooOneChannelModel>)?.firstOrNull()
        val numOfDevice = intent.getIntExtra("numOfDevice", 0)
        binding?.tvSuccess?.text = getString(R.string.successfully_added_wi_fi_home_coverage)
        binding?.tvRefrenceValue?.text = intent.getStringExtra("orderNumber") ?: ""
        binding?.tvWifiNum?.text = numOfDevice.toString() + " " + getString(R.string.wifi_coverage_Device)
        val price = wifi?.price?.toIntOrNull() ?: 0
        binding?.tvWifiPrice?.visibility = if (price == 0) View.GONE else View.VISIBLE
        binding?.tvWifiPrice?.text = (numOfDevice * price).toString() + getString(R.string.qr)
        binding?.tvInstallPrice?.text = intent.getStringExtra("installation") ?: ""

        val ratingFragment = RatingFragment()
        ratingFragment.arguments = Bundle().apply {
            putString("serviceNumber", intent.getStringExtra("serviceNumber"))
            putString("type", "O1_" + wifi?.name + "_mobile_Android")
        }
        supportFragmentManager.beginTransaction().replace(R.id.ratingContainer, ratingFragment).commitAllowingStateLoss()

        binding?.ivHome?.setOnClickListener {
            val home = Intent(this, BaseScreenActivity::class.java)
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(home)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun getGoogleAnalyticsScreenName(): String = "Telco One | Wi-Fi Success"
}
