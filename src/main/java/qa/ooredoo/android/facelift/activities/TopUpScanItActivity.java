/*
 * Hosts the QR scan screen. It places a QRFragment, configured by the isNojoom intent extra, in
 * the frameScanIT container, and closes when the arrow image is tapped.
 */
package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import qa.ooredoo.android.QRFragment;
import qa.ooredoo.android.R;

public class TopUpScanItActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up_scan_it);
        setTitle(R.string.scan_it_title);

        // A missing extra counts as false.
        boolean isNojoom = getIntent().getBooleanExtra("isNojoom", false);

        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frameScanIT, QRFragment.newInstance(isNojoom),
                    "going to scan it screen").commit();
        }

        AppCompatImageView ivClose = findViewById(R.id.ivArrow);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            finish();
            }
        });
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "QR Scan";
    }

}
