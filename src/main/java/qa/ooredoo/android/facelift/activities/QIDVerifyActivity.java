package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.databinding.ActivityQidverifyBinding;
import qa.ooredoo.android.events.QIDValidationEvent;
import qa.ooredoo.android.mvp.fetcher.QIDValidationInteractor;
import qa.ooredoo.android.mvp.presenter.QIDVerficationPresenter;
import qa.ooredoo.android.mvp.view.QIDVerificationContract;
import qa.ooredoo.selfcare.sdk.model.Service;

/**
 * Asks for the QID of the number's owner before a purchase or resubscription goes on
 * (SERVICE_NUMBER_KEY, SERVICE_NUMBER_TYPE_KEY "prepaid" or "postpaid"). A QID the server accepts
 * posts a sticky QIDValidationEvent for the screen that sent the user here, then this screen ends.
 */
public class QIDVerifyActivity extends BaseActivity implements QIDVerificationContract.View {

    private ActivityQidverifyBinding binding;
    private final QIDVerficationPresenter presenter = new QIDVerficationPresenter(this, QIDValidationInteractor.newInstance());
    private boolean prepaid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQidverifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String number = getIntent().getStringExtra(Constants.SERVICE_NUMBER_KEY);
        prepaid = "prepaid".equals(getIntent().getStringExtra(Constants.SERVICE_NUMBER_TYPE_KEY));
        binding.tvNumber.setText(number);
        binding.myToolbar.setNavigationOnClickListener(v -> finish());
        binding.bNext.setOnClickListener(v -> {
            String qid = binding.etQID.getText().toString().trim();
            if (qid.isEmpty()) {
                showFailureMessage(getString(R.string.qidNumberFieldEmpty));
                return;
            }
            Service service = new Service();
            service.setServiceNumber(number);
            service.setPrepaid(prepaid);
            presenter.validateQID(service, qid, this);
        });
    }

    @Override
    public void inValidQID() {
        showFailureMessage(getString(R.string.invalid_qid));
    }

    @Override
    public void onValidateSuccess() {
        EventBus.getDefault().postSticky(new QIDValidationEvent(prepaid));
        finish();
    }

    @Override
    public void hideProgressDelay() {
        hideProgress();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "QID Verify";
    }
}
