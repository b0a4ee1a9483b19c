/*
 * Hosts the QR scanner fragment and has no logic of its own; the analytics screen name it reports
 * is empty.
 */
package qa.ooredoo.android.facelift.ooredooevents.sportday

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class SportDayQrScannerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sport_day_qr_scanner_activity)

        // Runs on every onCreate, so after recreation a new fragment replaces the restored one;
        // commitAllowingStateLoss does not throw after state is saved.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame_sport_qr_scanner, SportDayQRScannerFragment.newInstance(), "SportDayQRScannerFragment").commitAllowingStateLoss()
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }
}
