/*
 * Adapts the first registration step to other Ooredoo services by reusing
 * RegisterStepOneFragment's screen with an account number field shown and the number field hinted
 * as a landline number. The next button checks the account number, the ID and the landline number
 * in that order, and shows the first failure as a dialog. When all checks pass, it starts
 * UserTypeAsyncTask, but only when online. checkSubscriber then validates account, number and ID
 * with the server in the background and, on success, opens RegisterationOtherServicesTwoFragment
 * with the entered values as arguments.
 */
package qa.ooredoo.android.facelift.fragments.registration;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.RegisterStepOneFragment;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.RegistrationValidationResponse;

public class RegisterationOtherServicesOneFragment extends RegisterStepOneFragment {
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hiding the ID selector layout does not reset sIDs, whose selected position still decides
        // the QID or passport checks below.
        sIDsLayout.setVisibility(View.GONE);
        etAccountNumber.setVisibility(View.VISIBLE);
        etMobileNumber.setHint(getString(R.string.landline_number));
        // A numeric input type for the ID field, in line with the 11-character QID length check.
        etQIDPassport.setInputType(InputType.TYPE_CLASS_NUMBER);
        txtOoredooUser.setText(getString(R.string.other_ooredoo_services));
    }

    @Override
    protected void onRegisterNextButtonClick() {
        if (TextUtils.isEmpty(etAccountNumber.getText())) {
            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.please_enter_correct_account_number));
        } else if (etQIDPassport.getText().length() <= 0 || (sIDs.getSelectedItemPosition() == 0 && etQIDPassport.getText().toString().length() != 11)) {
            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.please_enter) + (sIDs.getSelectedItemPosition() == 0 ? getActivity().getString(R.string.qid) : getActivity().getString(R.string.passport)));
        } else if (etMobileNumber.getText().length() != 8) {
            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.please_enter_correct_landline_number));
        } else {
            // With no connection, nothing is started from here.
            if (Utils.isConnectingToInternet(getActivity())) {
                new UserTypeAsyncTask().execute();
            }
        }
    }

    @Override
    protected void checkSubscriber(String qid, String telNumber) {

        new AsyncTask<String, Void, RegistrationValidationResponse>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected RegistrationValidationResponse doInBackground(String... params) {

                RegistrationValidationResponse registrationValidationResponse = null;
                try {
                    // execute(qid, telNumber) puts qid in params[0] and telNumber in params[1].
                    // The API takes them in the reverse order after the account number, with the
                    // ID type sent as "QID" for position 0 and "Passport" otherwise.
                    registrationValidationResponse = RestClient.getInstance().getApiSession().registrationCheckOtherServicesSuscriber(
                            etAccountNumber.getText().toString(),
                            params[1],
                            params[0], sIDs.getSelectedItemPosition() == 0 ? "QID" : "Passport");

                } catch (Exception e) {
                    // Any failure leaves the response null, which onPostExecute reports as a
                    // service error.
                    e.printStackTrace();
                }


                return registrationValidationResponse;
            }

            @Override
            protected void onPostExecute(RegistrationValidationResponse response) {
                super.onPostExecute(response);
                Utils.dismissLoadingDialog();
                // The user may have left the screen while the check ran.
                if (!isAdded()) return;
                if (response != null) {

                    // A true validation result moves on to step two; a false one shows the
                    // server's alert message.
                    if (response.getValidationResult()) {
                        onButtonPressed(1);
                        Utils.dismissLoadingDialog();
                        toNextPage(etMobileNumber.getText().toString(), etQIDPassport.getText().toString());
                        RegisterationOtherServicesTwoFragment registerStepTwoFragment = new RegisterationOtherServicesTwoFragment();
                        Bundle args = new Bundle();
                        // These keys are read by the next screen. "accountNumber" is read in
                        // RegisterationOtherServicesTwoFragment.onCreate, so renaming it here
                        // breaks that lookup.
                        args.putString("QID", etQIDPassport.getText().toString().trim());
                        args.putString("Number", etMobileNumber.getText().toString().trim());
                        args.putString("idType", sIDs.getSelectedItemPosition() == 0 ? "QID" : "Passport");
                        args.putString("accountNumber", etAccountNumber.getText().toString());
                        registerStepTwoFragment.setArguments(args);

                        // The step-two screen replaces R.id.content and goes on the back stack so
                        // that back returns here. commitAllowingStateLoss lets the transaction run
                        // even if the activity saved its state while the request ran.
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter,
                                        R.anim.fragment_slide_right_exit)
                                .replace(R.id.content, registerStepTwoFragment)
                                .addToBackStack(null).commitAllowingStateLoss();

                    } else {
                        Utils.showErrorDialog(getActivity(), response.getAlertMessage());
                    }
                } else {
                    Utils.showErrorDialog(getActivity(), getString(R.string.serviceError));
                }
            }
        }.execute(qid, telNumber);
    }

}
