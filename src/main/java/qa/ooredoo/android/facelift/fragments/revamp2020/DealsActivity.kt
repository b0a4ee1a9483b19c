package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import qa.ooredoo.android.Utils.UserDelegate
import qa.ooredoo.android.databinding.RevampDealsActivityBinding
import qa.ooredoo.android.events.AvailableOffersEvent
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.fragments.dashboard.offers.DealsFragmentRevamp
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.selfcare.sdk.model.Service

/**
 * Lists the offers ("View all free benefits") of the service it is opened for, in the deals
 * screen hosted in content_frame_deals.
 */
class DealsActivity : BaseActivity() {

    companion object {
        private const val EXTRA_SERVICE = "extraService"

        fun newIntent(context: Context?, service: Service): Intent {
            val intent = Intent(context, DealsActivity::class.java)
            intent.putExtra(EXTRA_SERVICE, service)
            return intent
        }
    }

    private lateinit var binding: RevampDealsActivityBinding

    override fun getGoogleAnalyticsScreenName(): String = "Deals"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RevampDealsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val service = intent.getSerializableExtra(EXTRA_SERVICE) as Service
        // as the service dashboards do, the line's offers are loaded and handed on in the AvailableOffersEvent the list fills from
        val offers = ViewModelProvider(this).get(AsyncViewModel::class.java)
        offers.availableOffersResponse.observe(this) { EventBus.getDefault().post(AvailableOffersEvent(it)) }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.contentFrameDeals.id, DealsFragmentRevamp.newInstance(createMyNumber(service)))
                .commit()
            offers.availableOffers(mutableListOf(service.serviceNumber, UserDelegate.getServiceType(service.serviceNumber)), this)
        }
    }
}
