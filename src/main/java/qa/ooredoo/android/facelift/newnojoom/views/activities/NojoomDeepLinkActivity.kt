package qa.ooredoo.android.facelift.newnojoom.views.activities

import android.os.Bundle
import qa.ooredoo.android.databinding.ActivityNojoomDeepLinkBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomMainContainerFragment

/**
 * Opened from the goodies screen's charities link: the loyalty screens with "isForCharity" set,
 * which list the charity partners the member can give points to.
 */
class NojoomDeepLinkActivity : BaseActivity() {

    private lateinit var binding: ActivityNojoomDeepLinkBinding

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNojoomDeepLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val fragment = NojoomMainContainerFragment()
            fragment.arguments = Bundle().apply { putBoolean("isForCharity", true) }
            supportFragmentManager.beginTransaction().replace(binding.homeMainContainer.id, fragment).commit()
        }
    }
}
