package qa.ooredoo.android.facelift.newnojoom.views.activities

import android.os.Bundle
import qa.ooredoo.android.databinding.ActivityNewNojoomEnrollBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomMainContainerFragment
import qa.ooredoo.android.facelift.newnojoom.enrollment.views.fragments.EnrollNojoomFragment

/**
 * The loyalty screens opened from the services and benefits lists: an enrolled member ("enrolled"
 * extra) lands on the loyalty home, anyone else on the enrolment form. Both run in
 * homeMainContainer, where the loyalty screens add the ones they open.
 */
class NojoomEnrollActivity : BaseActivity() {

    private lateinit var binding: ActivityNewNojoomEnrollBinding

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewNojoomEnrollBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val fragment = if (intent.getBooleanExtra("enrolled", false)) NojoomMainContainerFragment() else EnrollNojoomFragment()
            supportFragmentManager.beginTransaction().replace(binding.homeMainContainer.id, fragment).commit()
        }
    }
}
