/*
 * Shows a confirmation screen for a Hala Go top-up. onCreate reads the service number and Tariff
 * from the launching intent and builds two label/value rows from them. It then hands the rows,
 * number and tariff to a TopUpConfirmationFragment, which it adds to the content container; the
 * activity keeps no logic beyond this setup.
 */
package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpConfirmationFragment;
import qa.ooredoo.android.facelift.models.KeyValue;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public class HalaGoTopUpConfirmationActivity extends BaseActivity {


    private String serviceNumber;
    private Tariff tariff;

    /**
     * These are the intent keys callers must use. EXTRA_TARIFF must hold a Serializable Tariff,
     * because onCreate calls tariff.getPrice() with no null check and would throw without it.
     */
    public static String EXTRA_TARIFF = "extraTariff";
    public static String EXTRA_SERVICE_NUMBER = "extraServiceNumber";

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "HALA GO";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hala_go_confirmation);
        setTitle(getString(R.string.hala_top_up));

        serviceNumber = getIntent().getStringExtra(EXTRA_SERVICE_NUMBER);
        tariff = (Tariff) getIntent().getSerializableExtra(EXTRA_TARIFF);
        ArrayList<KeyValue> keyValues = new ArrayList<>();
        keyValues.add(new KeyValue(getString(R.string.mobile_number), serviceNumber));
        // The second row's value is the qr string followed directly by the tariff price, and the
        // row is shown in the hala_go colour.
        keyValues.add(new KeyValue(getString(R.string.hala_go),
                getString(R.string.qr).concat("").concat(tariff.getPrice()),
                Utils.getColor(R.color.hala_go)
                ));
        TopUpConfirmationFragment fragment = TopUpConfirmationFragment.newInstance(serviceNumber, keyValues, tariff,
                false, true, -1, R.color.hala_go, false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content, fragment);
        transaction.commit();

    }
}
