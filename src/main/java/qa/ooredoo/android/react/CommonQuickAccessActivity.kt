package qa.ooredoo.android.react

import android.os.Bundle
import androidx.fragment.app.Fragment
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.CommonQuickAccessActivityBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.fragments.homehelp.HomeHelpFragment
import qa.ooredoo.android.facelift.fragments.homemain.directory.DirectoryFragment
import qa.ooredoo.android.facelift.fragments.homeservices.ETRFragment
import qa.ooredoo.android.facelift.fragments.homeservices.FindUsFragment

/**
 * Host of the screens the React Native side opens from its quick access menu or a deep link: the
 * "quickAccessItem" extra (eShop, Directory, ETR, Help, FindUs) picks the screen, shown in
 * content_quick_access. While it is open, isFromQuickAccess() tells those screens to push their
 * next steps into content_quick_access instead of the home containers.
 */
class CommonQuickAccessActivity : BaseActivity() {

    companion object {
        private var fromQuickAccess = false

        fun isFromQuickAccess(): Boolean = fromQuickAccess

        /** Back in the signed-in home: screens use the home containers again. */
        fun setSkipData() {
            fromQuickAccess = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommonQuickAccessActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fromQuickAccess = true
        if (savedInstanceState != null) return

        val fragment: Fragment = when (intent.getStringExtra("quickAccessItem")) {
            "eShop" -> {
                Utils.loadeShop(this)
                finish()
                return
            }
            "Directory" -> DirectoryFragment()
            "ETR" -> ETRFragment()
            "Help" -> HomeHelpFragment()
            "FindUs" -> FindUsFragment()
            else -> {
                finish()
                return
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_quick_access, fragment)
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        fromQuickAccess = false
    }

    override fun getGoogleAnalyticsScreenName(): String = "Quick Access"
}
