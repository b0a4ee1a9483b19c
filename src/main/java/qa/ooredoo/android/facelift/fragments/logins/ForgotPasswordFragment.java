/*
 * Shows a forgot-password form with a user name or email field, an ID-type spinner and an ID
 * number field, and sends a reset request off the main thread. onCreateView inflates and binds the
 * views, onViewCreated fills the spinner, and the spinner's listener sets both idType and the ID
 * field's keyboard. onConfirmClicked checks that both fields are non-blank, then sendResetPassword
 * calls resetPasswordByEmailOrUserId with the trimmed inputs and the shared idType. On a true
 * result the form is cleared, onBackPressed is called and the server's message is shown; otherwise
 * an error dialog appears.
 */
package qa.ooredoo.android.facelift.fragments.logins;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.FontCache;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.selfcare.sdk.model.response.ResetPasswordResponse;

public class ForgotPasswordFragment extends LoginFragment {


    /**
     * Set in onCreateView and used in onDestroyView to clear the bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.etUsername)
    OoredooEditText etUsername;
    @BindView(R.id.bConfirm)
    OoredooButton bConfirm;
    @BindView(R.id.sIDs)
    Spinner sIDs;
    @BindView(R.id.etQIDPassport)
    OoredooEditText etQIDPassport;


    /**
     * Written only by the spinner listener ("QID" or "PASSPORT") and read on the background thread
     * in doInBackground; it stays null until the listener first runs.
     */
    private String idType;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getResources and getActivity need an attached fragment; getResources throws
        // IllegalStateException on a detached one, so the adapter is built only when attached.
        if (isAdded()) {
            createSpinnerAdapter();

        }

    }

    private void createSpinnerAdapter() {
        // Entries come from the R.array.IDs string array. getView styles the closed spinner text
        // at 14 and getDropDownView styles the open list at 18; both use the regular font and grey
        // text.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.IDs)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // The cast relies on the framework's simple_spinner_item and
                // simple_spinner_dropdown_item layouts having a TextView as their root.
                TextView textView = (TextView) view;
                textView.setTypeface(FontCache.getFont(getContext(), Constants.REGULAR));
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_text));
                textView.setTextSize(14);

                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                textView.setTypeface(FontCache.getFont(getContext(), Constants.REGULAR));
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_text));
                textView.setTextSize(18);

                return view;
            }
        };

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sIDs.setAdapter(spinnerArrayAdapter);

        sIDs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The hint is taken from R.array.IDsNumber at the same index. That array needs at
                // least as many entries as R.array.IDs, or this lookup throws.
                etQIDPassport.setHint(getResources().getStringArray(R.array.IDsNumber)[position]);
                // Position 0 gives a numeric keyboard and "QID", and position 1 gives a text
                // keyboard and "PASSPORT". Any other position keeps the previous input type and
                // idType.
                if (position == 0) {
                    etQIDPassport.setInputType(InputType.TYPE_CLASS_NUMBER);
                    idType = "QID";
                } else if (position == 1) {
                    etQIDPassport.setInputType(InputType.TYPE_CLASS_TEXT);
                    idType = "PASSPORT";
                }
                // Clears the number so that a value typed for one ID type is not submitted under
                // the other.
                etQIDPassport.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. It runs once per inflated view; a second call throws.
        unbinder.unbind();
    }


    /**
     * Both checks always run, so if both fields are blank two error dialogs are shown. Input is
     * trimmed first, so a username of "   " has length 0 and fails the check.
     */
    @OnClick(R.id.bConfirm)
    public void onConfirmClicked() {
        boolean valid1;
        boolean valid2;

        if (etUsername.getText().toString().trim().length() < 1) {
            Utils.showErrorDialog(getActivity(), getResources().getString(R.string.validUserIDEmail));
            valid1=false;
        }else{
            valid1=true;
        }

        if (etQIDPassport.getText().toString().trim().length() < 1) {
            Utils.showErrorDialog(getActivity(), getResources().getString(R.string.checkQid));
            valid2=false;
        }else{
            valid2=true;
        }
        
        if(valid1 && valid2) {
            sendResetPassword(etUsername.getText().toString().trim(), etQIDPassport.getText().toString().trim());
        }
    }


    /**
     * doInBackground reads params[0] as the user ID and params[1] as the ID number. The ID type
     * comes from the idType field as it stands when the background work runs.
     */
    private void sendResetPassword(String userID, String id) {
        new AsyncTask<String, Void, ResetPasswordResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.showLoadingDialog(getActivity());

            }

            @Override
            protected ResetPasswordResponse doInBackground(String... params) {
                try {
                    // Any exception from the session lookup or the call is caught and turned into
                    // null, which onPostExecute reports as the generic serviceError message.
                    return (RestClient.getInstance().getApiSession()).resetPasswordByEmailOrUserId(params[0],idType, params[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(ResetPasswordResponse response) {
                super.onPostExecute(response);
                // The loading dialog is dismissed before the attachment check, so it closes even
                // when the fragment has gone.
                Utils.dismissLoadingDialog();
                // If the fragment was detached or its view destroyed while the request ran, the
                // bound fields may already be null from unbind, so nothing else is touched.
                if (!isAdded() || getView() == null) {
                    return;
                }
                if (response != null) {
                    // getResult decides between success and failure. In both cases the text shown
                    // is the server's getAlertMessage.
                    if (response.getResult()) {
                        etQIDPassport.setText("");
                        etUsername.setText("");
                        onBackPressed();
                        Utils.showSuccessDialog(getActivity(), response.getAlertMessage());
                    } else {
                        Utils.showErrorDialog(getActivity(), response.getAlertMessage());
                    }
                } else {
                    Utils.showErrorDialog(getActivity(), getString(R.string.serviceError));
                }
            }
        }.execute(new String[]{userID, id, String.valueOf(sIDs.getSelectedItemPosition() == 0 ? "QID" : "Passport")});
    }

    @Override
    protected void logFirebaseEvent() {

     }

    @Override
    protected String getErrorType() {
        return "Forgot Password Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Forgot Password";
    }
}
