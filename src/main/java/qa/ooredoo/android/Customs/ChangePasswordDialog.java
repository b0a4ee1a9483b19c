package qa.ooredoo.android.Customs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.databinding.ChangePasswordDialogBinding;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ChangePasswordRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.response.ChangePasswordResponse;

/**
 * Changes the signed-in user's password from the profile screen: the current password, the new
 * one twice. The new password must be typed the same twice; the server's answer is shown and a
 * successful change closes the dialog.
 */
public class ChangePasswordDialog extends Dialog {

    private ChangePasswordDialogBinding binding;

    public ChangePasswordDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ChangePasswordDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 9 / 10,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.cancelProfileBtn.setOnClickListener(v -> dismiss());
        binding.updateProfileBtn.setOnClickListener(v -> changePassword());
    }

    private void changePassword() {
        String currentPassword = String.valueOf(binding.currentPasswordET.getText());
        String newPassword = String.valueOf(binding.newPasswordET.getText());
        String confirmPassword = String.valueOf(binding.confirmNewPasswordET.getText());
        if (TextUtils.isEmpty(currentPassword) || TextUtils.isEmpty(newPassword) || !newPassword.equals(confirmPassword)) {
            Utils.showErrorDialog(getContext(), getContext().getString(R.string.comparePassword));
            return;
        }
        if (Utils.getUser() == null) {
            Utils.showErrorDialog(getContext(), getContext().getString(R.string.serviceError));
            return;
        }
        Utils.showLoadingDialog(getContext());
        AsyncReop.INSTANCE.changePassword(new ChangePasswordRequest(Utils.getUser().getUserID(), currentPassword, newPassword))
                .enqueue(new Callback<ChangePasswordResponse>() {
                    @Override
                    public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                        Utils.hideLoadingDialog(getContext());
                        ChangePasswordResponse body = response.body();
                        if (body == null) {
                            Utils.showErrorDialog(getContext(), getContext().getString(R.string.serviceError));
                        } else {
                            Utils.showErrorDialog(getContext(), body.getAlertMessage());
                            if (body.getResult()) {
                                dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                        Utils.hideLoadingDialog(getContext());
                        Utils.showErrorDialog(getContext(), getContext().getString(R.string.serviceError));
                    }
                });
    }
}
