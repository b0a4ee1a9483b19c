package qa.ooredoo.android.facelift.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import butterknife.ButterKnife;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ValidateOwnerOfNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.PrepaidValidateOwnerOfNumber;
import qa.ooredoo.android.mvp.fetcher.QIDValidationInteractor;
import qa.ooredoo.android.mvp.presenter.QIDVerficationPresenter;
import qa.ooredoo.android.mvp.view.QIDVerificationContract;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.ValidateOwnerOfNumberResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks for the ID (QID) of the owner of a number before it is charged, and checks it with the server
 * (the prepaid or the postpaid owner check, after the number's kind). The caller hears of a match only,
 * with the status "1" that its callers compare.
 */
public class QIDVerificationBottomSheetFragment extends OoredooBottomSheetDialogFragment implements QIDVerificationContract.View {

    private static final String EXTRA_SERVICE = "extraService";

    public interface Callback {
        void onValidationSuccess(String status);
    }

    AppCompatImageView ivClose;
    AppCompatImageView ivIcon;
    OoredooRegularFontTextView number;
    OoredooEditText edtQid;
    OoredooButton bConfirm;
    private Callback callback;
    /** Checks the QID for sheets that lay out their own form (ChangePlanQidValidationBottomSheet). */
    protected QIDVerficationPresenter presenter = new QIDVerficationPresenter(this, QIDValidationInteractor.newInstance());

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

    @Override
    public void inValidQID() {
    }

    /** The presenter found the QID to be the owner's: the sheet closes and the caller is told. */
    @Override
    public void onValidateSuccess() {
        dismiss();
        if (callback != null) callback.onValidationSuccess("1");
    }

    /** Opens the sheet at the full height of the screen. */
    protected void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) return;
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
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
                    if (callback != null) callback.onValidationSuccess("1");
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
