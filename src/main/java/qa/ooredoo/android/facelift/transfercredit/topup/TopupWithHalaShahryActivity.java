package qa.ooredoo.android.facelift.transfercredit.topup;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.models.KeyValue;
import qa.ooredoo.selfcare.sdk.model.RechargeCard;
import qa.ooredoo.selfcare.sdk.model.Tariff;

/**
 * Recharges another number with a card paid from one of the user's own numbers (Hala credit or Shahry
 * bill): hosts PayWithHalaShahryFragment. Extras: "extraReceiverMobile", "extraTransactionFees",
 * "extraTariff" (a Tariff, or the RechargeCard of the current recharge screens), "extraBenfits" and
 * "rechargeType" (both optional).
 */
public class TopupWithHalaShahryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gifter_pay_with_hala_shahry_activity);
        findViewById(R.id.ivClose).setOnClickListener(v -> finish());
        ArrayList<KeyValue> benefits = (ArrayList<KeyValue>) getIntent().getSerializableExtra("extraBenfits");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_pay_hala_shahry, PayWithHalaShahryFragment.newInstance(
                        getIntent().getStringExtra("extraReceiverMobile"),
                        getIntent().getStringExtra("extraTransactionFees"),
                        toTariff(getIntent().getSerializableExtra("extraTariff")),
                        benefits != null ? benefits : new ArrayList<>(),
                        getIntent().getStringExtra(PayWithHalaShahryFragment.EXTRA_RECHARGE_TYPE)),
                        PayWithHalaShahryFragment.class.getName())
                .commitAllowingStateLoss();
    }

    private static Tariff toTariff(Serializable extra) {
        if (!(extra instanceof RechargeCard)) return (Tariff) extra;
        RechargeCard card = (RechargeCard) extra;
        Tariff tariff = new Tariff();
        tariff.setName(card.getTitle());
        tariff.setPrice(card.getPrice());
        tariff.setSubscriptionHandle(card.getSubscriptionHandle());
        tariff.setSubscriptionCode(card.getSubscriptionCode());
        return tariff;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
