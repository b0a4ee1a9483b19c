package qa.ooredoo.android;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.databinding.FragmentRegisterationStepThreeBinding;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.selfcare.sdk.model.response.Response;

/**
 * Registration step three (older screens): the e-mail address and a password, typed twice; the
 * subscriber is then registered with the number and ID of step one.
 */
public class RegisterStepThreeFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int step);
    }

    protected OoredooBoldFontTextView txtOtherService;
    protected OoredooEditText etEmail;
    protected OoredooEditText etPassword;
    protected OoredooEditText etPasswordConfirm;

    protected String email;
    protected String password;
    protected String idType;
    protected String qidPassport;
    protected String mobile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            qidPassport = getArguments().getString("QID");
            mobile = getArguments().getString("Number");
            idType = getArguments().getString("idType");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRegisterationStepThreeBinding binding = FragmentRegisterationStepThreeBinding.inflate(inflater, container, false);
        txtOtherService = binding.txtOtherService;
        etEmail = binding.etEmail;
        etPassword = binding.etPassword;
        etPasswordConfirm = binding.etPasswordConfirm;
        binding.bSubmit.setOnClickListener(v -> onSubmit());
        return binding.getRoot();
    }

    private void onSubmit() {
        if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString().trim()).matches()) {
            Utils.showErrorDialog(getActivity(), getString(R.string.please_enter_email));
        } else if (etPassword.getText().length() == 0
                || !etPassword.getText().toString().equals(etPasswordConfirm.getText().toString())) {
            Utils.showErrorDialog(getActivity(), getString(R.string.comparePassword));
        } else if (Utils.isConnectingToInternet(getActivity())) {
            createSubscriber();
        }
    }

    protected void createSubscriber() {
        email = etEmail.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        Utils.showLoadingDialog(getActivity());
        new AsyncTask<Void, Void, Response>() {
            @Override
            protected Response doInBackground(Void... voids) {
                try {
                    return RestClient.getInstance().getApiSession().registerSubscriber(email, password, idType,
                            qidPassport, mobile, "", "true", "true", "", "", "", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Response response) {
                Utils.dismissLoadingDialog();
                if (response == null) {
                    Utils.showErrorDialog(getActivity(), getString(R.string.serviceError));
                } else if (response.getResult()) {
                    Utils.showSuccessDialog(getActivity(), response.getAlertMessage())
                            .setOnDismissListener(dialog -> getActivity().finish());
                } else {
                    Utils.showErrorDialog(getActivity(), response.getAlertMessage());
                }
            }
        }.execute();
    }
}
