/*
 * Shows the payment screen for a business add-on: it reads the chosen tariff, the selected number
 * and the payment types from the launching intent, turns them into display rows and a trimmed
 * tariff copy, and hands them to a payment fragment placed in the layout's content container. With
 * no intent, only the bare layout is shown.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.os.Bundle;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.fragments.dashboard.b2baddons.B2bAddonsPaymentFragment;
import qa.ooredoo.android.facelift.models.KeyValue;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffBenefit;

public class B2bAddonsPaymentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b2b_addons_payment);

        if (getIntent() != null) {

            Tariff tariffObject = (Tariff) getIntent().getSerializableExtra("tariff");
            String number = getIntent().getStringExtra("selectedNumber");
            ArrayList paymentTypes = (ArrayList) getIntent().getSerializableExtra("paymentTypes");

            // Rows for the summary: the mobile number always comes first, then one row per tariff
            // benefit in the tariff's order, so a tariff with a null or empty benefit array yields
            // only the number row.
            ArrayList<KeyValue> benefits = new ArrayList<>();
            benefits.add(new KeyValue(getString(R.string.mobile_number), number));
            if (tariffObject.getBenefits() != null && tariffObject.getBenefits().length > 0) {
                for (TariffBenefit benefit : tariffObject.getBenefits()) {
                    benefits.add(new KeyValue(benefit.getName(), benefit.getValue()));
                }
            }

            // The new tariff holds only the fields set below; anything else on the incoming
            // tariff, such as its benefits, is not carried over, and the benefits reach the
            // fragment only as the rows above.
            Tariff tariff = new Tariff();
            tariff.setName(tariffObject.getName());
            tariff.setNote(tariffObject.getNote());
            tariff.setPrice(tariffObject.getPrice());
            tariff.setSubscriptionHandle(tariffObject.getSubscriptionHandle());
            tariff.setSubscriptionCode(tariffObject.getSubscriptionCode());
            tariff.setRenewalOptionList(tariffObject.getRenewalOptionList());
            tariff.setTags(tariffObject.getTags());
            tariff.setParentProduct(tariffObject.getParentProduct());
            tariff.setChildProduct(tariffObject.getChildProduct());
            tariff.setTariffIdAmali(tariffObject.getTariffIdAmali());
            tariff.setCrmTariffId(tariffObject.getCrmTariffId());

            B2bAddonsPaymentFragment fragment = B2bAddonsPaymentFragment.newInstance(number, benefits,
                    tariff, false, false, -1.0, R.color.shahry_number_bg, false, paymentTypes);
            // commitAllowingStateLoss lets the transaction go through even after the activity's
            // state has been saved instead of throwing, so the fragment may be missing after a
            // restore.
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.content_b2b_addons, fragment, "B2bAddonsPaymentFragment").
                    commitAllowingStateLoss();
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
