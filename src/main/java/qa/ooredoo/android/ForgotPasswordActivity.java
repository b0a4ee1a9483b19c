/*
 * Lets a user request a password reset by entering an 8-character mobile number and a QID or
 * passport number, which are checked when Done is tapped and before anything is sent. onClick
 * validates both fields, then sendResetPassword posts the request through AsyncReop and shows the
 * server's alert message in a Snackbar, closing the screen only on success. The home icon closes
 * the screen without sending anything.
 */
package qa.ooredoo.android;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooEditText;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ResetPasswordRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.response.ResetPasswordResponse;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    OoredooButton bDone;
    OoredooEditText etMobileNumber, etQIDPassport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        findViewById(R.id.ivHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bDone = ((OoredooButton) findViewById(R.id.bDone));
        etMobileNumber = ((OoredooEditText) findViewById(R.id.etMobileNumber));
        etQIDPassport = ((OoredooEditText) findViewById(R.id.etQIDPassport));
        bDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bDone) {
            // Both fields are checked on every tap so both errors can show at once. Each flag ends
            // true only when its field passes, and the request is sent only when both do.
            boolean mobileError = false;
            boolean qidError = false;

            int length = etMobileNumber.getText().length();
            // Any length other than exactly 8 characters, such as a 7-digit entry, is rejected.
            if (length != 8) {
                etMobileNumber.showError(true, "Please enter mobile number");
                mobileError = false;
            } else {
                mobileError = true;
                etMobileNumber.hideError();
            }
            if(etQIDPassport.getText().length() < 1) {
                etQIDPassport.showError(true, "Please enter QID or Passport number");
                qidError = false;
            } else {
                qidError = true;
                etQIDPassport.hideError();
            }
            if(mobileError && qidError) {
                sendResetPassword(etMobileNumber.getText() , etQIDPassport.getText());

            }
        }
    }


    private void sendResetPassword(String gsm , String qidPassport) {
        Utils.showLoadingDialog(ForgotPasswordActivity.this);

        // The mobile number fills two of the request's three fields.
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(qidPassport, gsm, gsm);

        AsyncReop.INSTANCE.resetPassword(resetPasswordRequest).enqueue(new retrofit2.Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                ResetPasswordResponse body = response.body();
                // The loading dialog is closed before the body is inspected, so it closes on every
                // response; a null body then shows nothing.
                Utils.dismissLoadingDialog();
                if (body != null) {
                    // A response with the API_EXPIRED_CODE_KEY operation code stops here without a
                    // message.
                    if (body.getOperationCode().equalsIgnoreCase(Constants.API_EXPIRED_CODE_KEY))
                        return;

                    // On success the alert message is shown and the activity finishes. On failure
                    // the activity stays open with the entered values, so the user can correct
                    // them and retry.
                    if (body.getResult()) {
                        Snackbar.make(etMobileNumber, body.getAlertMessage(), Snackbar.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Snackbar.make(etMobileNumber, body.getAlertMessage(), Snackbar.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                // A network failure shows the generic service error text and keeps the screen
                // open.
                Snackbar.make(etMobileNumber, R.string.serviceError, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    private void stackOverflow() {
        stackOverflow();
    }
}
