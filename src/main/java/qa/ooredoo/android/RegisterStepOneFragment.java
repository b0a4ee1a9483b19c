package qa.ooredoo.android;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.databinding.FragmentRegisterationStepOneBinding;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.selfcare.sdk.model.response.RegistrationValidationResponse;

/**
 * Registration step one (older screens): the mobile number and the QID or passport number, checked
 * with the server before step two sends the SMS PIN.
 */
public class RegisterStepOneFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int step);
    }

    protected OoredooLinearLayout sIDsLayout;
    protected Spinner sIDs;
    protected OoredooEditText etAccountNumber;
    protected OoredooEditText etMobileNumber;
    protected OoredooEditText etQIDPassport;
    protected OoredooBoldFontTextView txtOoredooUser;

    protected String mobile;
    protected String qidPassport;

    private OnFragmentInteractionListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRegisterationStepOneBinding binding = FragmentRegisterationStepOneBinding.inflate(inflater, container, false);
        sIDsLayout = binding.sIDsLayout;
        sIDs = binding.sIDs;
        etAccountNumber = binding.etAccountNumber;
        etMobileNumber = binding.etMobileNumber;
        etQIDPassport = binding.etQIDPassport;
        txtOoredooUser = binding.txtOoredooUser;
        sIDs.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_spinner_dropdown_item,
                new String[]{getString(R.string.qid), getString(R.string.passport)}));
        etAccountNumber.setVisibility(View.GONE);
        binding.bRegister1Next.setOnClickListener(v -> onRegisterNextButtonClick());
        return binding.getRoot();
    }

    /** A QID must be exactly 11 characters, a passport only non-empty, and the mobile number 8 digits. */
    protected void onRegisterNextButtonClick() {
        if (etQIDPassport.getText().length() <= 0 || (sIDs.getSelectedItemPosition() == 0 && etQIDPassport.getText().toString().length() != 11)) {
            Utils.showErrorDialog(getActivity(), getString(R.string.please_enter) + (sIDs.getSelectedItemPosition() == 0 ? getString(R.string.qid) : getString(R.string.passport)));
        } else if (etMobileNumber.getText().length() != 8) {
            Utils.showErrorDialog(getActivity(), getString(R.string.validMobileNo));
        } else if (Utils.isConnectingToInternet(getActivity())) {
            new UserTypeAsyncTask().execute();
        }
    }

    /** Shows the loading dialog, then checks the subscriber with the QID/passport and the number typed. */
    public class UserTypeAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            Utils.showLoadingDialog(getActivity());
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            checkSubscriber(etQIDPassport.getText().toString().trim(), etMobileNumber.getText().toString().trim());
        }
    }

    protected void checkSubscriber(String qid, String telNumber) {
        new AsyncTask<String, Void, RegistrationValidationResponse>() {
            @Override
            protected RegistrationValidationResponse doInBackground(String... params) {
                try {
                    return RestClient.getInstance().getApiSession().registrationCheckSubscriber(params[1], params[0],
                            sIDs.getSelectedItemPosition() == 0 ? "QID" : "Passport", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(RegistrationValidationResponse response) {
                Utils.dismissLoadingDialog();
                if (response == null) {
                    Utils.showErrorDialog(getActivity(), getString(R.string.serviceError));
                } else if (response.getValidationResult()) {
                    onButtonPressed(1);
                    toNextPage(etMobileNumber.getText().toString().trim(), etQIDPassport.getText().toString().trim());
                    RegisterStepTwoFragment stepTwo = new RegisterStepTwoFragment();
                    Bundle args = new Bundle();
                    args.putString("QID", qidPassport);
                    args.putString("Number", mobile);
                    args.putString("idType", sIDs.getSelectedItemPosition() == 0 ? "QID" : "Passport");
                    stepTwo.setArguments(args);
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.content, stepTwo).addToBackStack(null).commitAllowingStateLoss();
                } else {
                    Utils.showErrorDialog(getActivity(), TextUtils.isEmpty(response.getAlertMessage())
                            ? getString(R.string.serviceError) : response.getAlertMessage());
                }
            }
        }.execute(qid, telNumber);
    }

    /** Keeps the number and ID the next step goes on with. */
    protected void toNextPage(String number, String qid) {
        mobile = number;
        qidPassport = qid;
    }

    public void onButtonPressed(int step) {
        if (listener != null) {
            listener.onFragmentInteraction(step);
        }
    }
}
