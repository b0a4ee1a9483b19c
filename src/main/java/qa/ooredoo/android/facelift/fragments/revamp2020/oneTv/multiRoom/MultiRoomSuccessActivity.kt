package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.multiRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ActivityMultiRoomSuccessBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingFragment
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

/**
 * The multi-room TV order is placed: its reference, the devices paid with credits and those paid
 * in QR with their cost, and the installation charge.
 */
class MultiRoomSuccessActivity : BaseActivity() {
    private var binding: ActivityMultiRoomSuccessBinding? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiRoomSuccessBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val benefit = intent.getSerializableExtra("benefit") as List<OoredooOneChannelModel>
        val numOfCredit = intent.getIntExtra("numOfCredit", 0)
        val numOfQr = intent.getIntExtra("numOfQr", 0)
        val perCredit = benefit.firstOrNull { it.ooneCategory?.category == "MULTI_ROOM_POINTS" }
        val perQr = benefit.firstOrNull { it.ooneCategory?.category == "MULTI_ROOM" }

        binding?.tvSuccess?.text = getString(R.string.successfully_added_multi_room_tv)
        binding?.tvRefrenceValue?.text = intent.getStringExtra("orderNumber") ?: ""
        binding?.cvDevicesPerCredit?.visibility = if (numOfCredit > 0) View.VISIBLE else View.GONE
        binding?.tvDevicePerCredit?.text = numOfCredit.toString() + " " + getString(R.string.multi_room_device)
        binding?.tvDevicePerCreditCredit?.text = (numOfCredit * (perCredit?.credits ?: 0)).toString()
        binding?.cvDevicesPerMoney?.visibility = if (numOfQr > 0) View.VISIBLE else View.GONE
        binding?.tvDevicePerMoney?.text = numOfQr.toString() + " " + getString(R.string.multi_room_device)
        binding?.tvDevicePerCreditMoney?.text = (numOfQr * (perQr?.price?.toIntOrNull() ?: 0)).toString()
        binding?.tvInstallPrice?.text = intent.getStringExtra("installation") ?: ""

        val ratingFragment = RatingFragment()
        ratingFragment.arguments = Bundle().apply {
            putString("serviceNumber", intent.getStringExtra("serviceNumber"))
            putString("type", "O1_" + (perQr ?: perCredit)?.name + "_mobile_Android")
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

    override fun getGoogleAnalyticsScreenName(): String = "Telco One | Multi Room Success"
}
