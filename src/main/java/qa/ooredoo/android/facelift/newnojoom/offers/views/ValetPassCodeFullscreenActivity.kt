/*
 * Shows a valet pass code on its own screen, with a close icon that finishes the activity. After
 * inflating the layout, it sizes the code container from the system display metrics.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import qa.ooredoo.android.databinding.ActivityValetPassCodeFullScreenBinding
import qa.ooredoo.android.facelift.activities.BaseActivity

class ValetPassCodeFullscreenActivity: BaseActivity() {

    private lateinit var binding:ActivityValetPassCodeFullScreenBinding

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityValetPassCodeFullScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose?.setOnClickListener { finish() }
        // The code container's width follows the device's screen height
        val deviceHeightPx =Resources.getSystem().displayMetrics.heightPixels
        val params:ViewGroup.LayoutParams = binding.codeContainer.layoutParams
        // For example, on a 1080×2400 portrait screen the container becomes 2400 px wide, wider
        // than the screen itself.
        params.width = deviceHeightPx
        binding.codeContainer.layoutParams = params
    }
}
