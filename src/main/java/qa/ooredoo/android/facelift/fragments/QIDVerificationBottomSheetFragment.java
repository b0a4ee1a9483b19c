package qa.ooredoo.android.facelift.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ValidateOwnerOfNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.PrepaidValidateOwnerOfNumber;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.ValidateOwnerOfNumberResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks for the ID (QID) of the owner of a number before it is charged, and checks it with the server
 * (the prepaid or the postpaid owner check, after the number's kind). The caller hears of a match only.
 */
public class QIDVerificationBottomSheetFragment extends OoredooBottomSheetDialogFragment {

    private static final String EXTRA_SERVICE = "extraService";

    public interface Callback {
        void onValidationSuccess(String qid);
    }

    AppCompatImageView ivClose;
    AppCompatImageView ivIcon;
    OoredooRegularFontTextView number;
    OoredooEditText edtQid;
    OoredooButton bConfirm;
    private Callback callback;

    public static QIDVerificationBottomSheetFragment newInstance(Service service) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SERVICE, service);
        QIDVerificationBottomSheetFragment fragment = new QIDVerificationBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.gifter_qid_validation;
    }

    @Override
    public void hideProgressDelay() {
        hideProgress();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (number != null) number.setText(service().getServiceNumber());
    }

    private Service service() {
        return (Service) requireArguments().getSerializable(EXTRA_SERVICE);
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
            return;
        }
        String qid = edtQid.getText().toString();
        Service service = service();
        Call<ValidateOwnerOfNumberResponse> call = service.getPrepaid()
                ? AsyncReop.INSTANCE.prepaidValidateOwnerOfNumber(new PrepaidValidateOwnerOfNumber(qid, service.getServiceNumber()))
                : AsyncReop.INSTANCE.validateOwnerOfNumber(new ValidateOwnerOfNumberRequest(qid, service.getServiceNumber()));
        showProgress();
        call.enqueue(new retrofit2.Callback<ValidateOwnerOfNumberResponse>() {
            @Override
            public void onResponse(Call<ValidateOwnerOfNumberResponse> c, Response<ValidateOwnerOfNumberResponse> response) {
                hideProgress();
                ValidateOwnerOfNumberResponse body = response.body();
                if (body != null && body.getResult() && body.getValidationResult()) {
                    dismiss();
                    if (callback != null) callback.onValidationSuccess(qid);
                } else {
                    showFailureMessage(body != null ? body.getAlertMessage() : "");
                }
            }

            @Override
            public void onFailure(Call<ValidateOwnerOfNumberResponse> c, Throwable t) {
                hideProgress();
                showFailureMessage("");
            }
        });
    }
}
