/*
 * Final registration step for other Ooredoo services: it reuses RegisterStepThreeFragment, labels
 * the screen for other services and adds the account number received from step one.
 * createSubscriber runs CreateSubscriberAsyncTask, which shows a loading dialog, sends email,
 * password, ID type, ID, number and account number to the registration API in the background, and
 * stores the reply in a field. onPostExecute reads that field on the main thread. It then shows a
 * success dialog that closes the activity, the server's failure message, or a service error.
 */
package qa.ooredoo.android.facelift.fragments.registration;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.RegisterStepThreeFragment;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class RegisterationOtherServicesTwoFragment extends RegisterStepThreeFragment {
    private String accountNumber;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtOtherService.setText(getString(R.string.other_ooredoo_services));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments holding "accountNumber", as put by
        // RegisterationOtherServicesOneFragment. Without a bundle, getArguments() returns null and
        // this line throws; without the key, accountNumber is null.
        accountNumber = getArguments().getString("accountNumber");
    }

    @Override
    protected void createSubscriber() {
        new CreateSubscriberAsyncTask().execute();
    }

    public class CreateSubscriberAsyncTask extends AsyncTask<Void, Void, Void> {

        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask runs only after the
         * background work finishes.
         */
        Response response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {
                // If showing the dialog throws, the exception is printed and registration
                // continues without the dialog.
                Utils.showLoadingDialog(getActivity());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {

                // Email and password are trimmed and stored in the inherited fields before the
                // request, so leading or trailing spaces never reach the server.
                email = etEmail.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                // The two "true" values and four empty strings are fixed; only the first six
                // arguments come from the user and from step one.
                response = RestClient
                        .getInstance()
                        .getApiSession()
                        .registerSubscriber(email, password, idType,
                                qidPassport, mobile, accountNumber,  "true","true", "", "", "", "");

            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Any exception leaves response null, and onPostExecute then shows the service error
            // if the screen is still there.
            return null;
        }

        @Override
        protected void onPostExecute(Void params) {
            super.onPostExecute(params);
            Utils.dismissLoadingDialog();
            if (response != null) {
                try {
                    // On success, analytics and the registration_success Firebase event (with an
                    // empty bundle) are sent before the dialog, and dismissing the dialog finishes
                    // the host activity.
                    if (response.getResult()) {
                        Utils.dismissLoadingDialog();
                        Utils.sendGoogleAnalytics(getActivity(), "Register Success", "", "", "");
                        Bundle bundle = new Bundle();
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.registration_success, bundle);
                        Utils.showSuccessDialog(getActivity(), response.getAlertMessage()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialog.dismiss();
                                getActivity().finish();
                            }
                        });
                    } else {
                        // A false result shows the server's alert message and records "Register
                        // Failure" in analytics.
                        Utils.showErrorDialog(getActivity(), response.getAlertMessage());
                        Utils.sendGoogleAnalytics(getActivity(), "Register Failure", "", "", "");
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (isAdded()) {
                Utils.showErrorDialog(getActivity(), getResources().getString(R.string.serviceError));
            }
        }
    }
}
