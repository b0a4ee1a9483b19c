/*
 * Hosts the scan redeem screen by inflating its layout, with no further logic of its own.
 */
package qa.ooredoo.android.facelift.newnojoom.scan.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import qa.ooredoo.android.R

class NojoomScanRedeemActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_nojoom_scan_redeem)
    }
}
