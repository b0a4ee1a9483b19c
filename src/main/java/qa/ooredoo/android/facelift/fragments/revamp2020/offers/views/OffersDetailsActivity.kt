package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.os.Bundle
import qa.ooredoo.android.databinding.OffersDetailsActivityBinding
import qa.ooredoo.android.facelift.activities.BaseActivity

/**
 * Hosts the details of one offer (template "1" and the other non-bottom-sheet templates) in
 * content_offer_details. The intent extras ("offer", "number", "firebaseBundleOffer",
 * "availableSubscribe", "offer_category") become the fragment's arguments. With
 * "appleMusicSuccess" it shows the sign-up success screen for the URL under SIGNUP_URL instead.
 * A fragment that finishes this screen with a "deeplink" result passes it back to the launcher.
 */
class OffersDetailsActivity : BaseActivity() {

    private lateinit var binding: OffersDetailsActivityBinding

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OffersDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val fragment = if (intent.getBooleanExtra("appleMusicSuccess", false))
                OffersAppleMusicSuccessFragment() else OffersDetailsFragment()
            fragment.arguments = intent.extras ?: Bundle()
            supportFragmentManager.beginTransaction()
                .replace(binding.contentOfferDetails.id, fragment)
                .commit()
        }
    }
}
