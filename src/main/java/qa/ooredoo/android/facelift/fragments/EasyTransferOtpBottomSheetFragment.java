package qa.ooredoo.android.facelift.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.android.mvp.sync.login.VerifyPinForGiftTask;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;

/**
 * Asks for the PIN sent to the sender's number before a gift charged to it goes through. The typed
 * PIN is checked with VerifyPinForGift; the answer goes back to the caller, which closes the sheet on
 * success. Resend asks the caller to repeat its request, which sends a new PIN.
 */
public class EasyTransferOtpBottomSheetFragment extends OoredooBottomSheetDialogFragment {

    private static final String EXTRA_MOBILE_NUMBER = "extraMobileNumber";

    public interface Callback {
        void onValidationSuccess(TopUpResponse topUpResponse);

        void onResendOtpCallback();
    }

    AppCompatImageView ivClose;
    AppCompatImageView imageView2;
    OoredooRegularFontTextView tvSentTo;
    OoredooRegularFontTextView tvResendOTP;
    OoredooEditText etOTP;
    OoredooButton bConfirm;
    OoredooBoldFontTextView tvDescription;
    private Callback callback;

    public static EasyTransferOtpBottomSheetFragment newInstance(String mobileNumber) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MOBILE_NUMBER, mobileNumber);
        EasyTransferOtpBottomSheetFragment fragment = new EasyTransferOtpBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.easy_transfer_otp;
    }

    @Override
    public void hideProgressDelay() {
        hideProgress();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        tvSentTo.setText(requireArguments().getString(EXTRA_MOBILE_NUMBER));
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.tvResendOTP) {
            if (callback != null) callback.onResendOtpCallback();
        } else if (view.getId() == R.id.bConfirm) {
            showProgress();
            new VerifyPinForGiftTask(new OnFinishedListener<TopUpResponse>() {
                @Override
                public void onSuccess(TopUpResponse response) {
                    hideProgress();
                    if (callback != null) callback.onValidationSuccess(response);
                }

                @Override
                public void onFailure(String message, TopUpResponse response) {
                    hideProgress();
                    if (response != null && callback != null) {
                        callback.onValidationSuccess(response);
                    } else {
                        showFailureMessage(message);
                    }
                }

                @Override
                public void onComplete() {
                }
            }).execute(etOTP.getText().toString());
        }
    }
}
