package qa.ooredoo.android;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.databinding.FragmentRegisterationStepTwoBinding;
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

/**
 * Registration step two (older screens): the PIN sent by SMS to the number of step one; a right PIN opens
 * step three with the same arguments, Resend sends a new one.
 */
public class RegisterStepTwoFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String code, String smsCode);
    }

    private OnFragmentInteractionListener listener;
    private FragmentRegisterationStepTwoBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegisterationStepTwoBinding.inflate(inflater, container, false);
        binding.tvResendCode.setOnClickListener(v -> sendPin());
        binding.bRegister2Next.setOnClickListener(v -> verifyPin(binding.etSMSNumber.getText().toString().trim()));
        sendPin();
        return binding.getRoot();
    }

    private String number() {
        return getArguments() == null ? "" : getArguments().getString("Number", "");
    }

    private void sendPin() {
        new AsyncTask<String, Void, BaseResponse>() {
            @Override
            protected BaseResponse doInBackground(String... params) {
                try {
                    return RestClient.getInstance().getApiSession().generatePin(params[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(BaseResponse response) {
                if (response != null && !response.getResult()) {
                    Utils.showErrorDialog(getActivity(), response.getAlertMessage());
                }
            }
        }.execute(number());
    }

    private void verifyPin(String pin) {
        if (TextUtils.isEmpty(pin)) {
            Utils.showErrorDialog(getActivity(), getString(R.string.invalid_pin));
            return;
        }
        Utils.showLoadingDialog(getActivity());
        new AsyncTask<String, Void, BaseResponse>() {
            @Override
            protected BaseResponse doInBackground(String... params) {
                try {
                    return RestClient.getInstance().getApiSession().verifyPin(params[0], params[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(BaseResponse response) {
                Utils.dismissLoadingDialog();
                if (response == null) {
                    Utils.showErrorDialog(getActivity(), getString(R.string.serviceError));
                } else if (response.getResult()) {
                    if (listener != null) {
                        listener.onFragmentInteraction(number(), pin);
                    }
                    if (getActivity() instanceof RegisterStepOneFragment.OnFragmentInteractionListener) {
                        ((RegisterStepOneFragment.OnFragmentInteractionListener) getActivity()).onFragmentInteraction(2);
                    }
                    RegisterStepThreeFragment stepThree = new RegisterStepThreeFragment();
                    stepThree.setArguments(getArguments());
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.content, stepThree).addToBackStack(null).commitAllowingStateLoss();
                } else {
                    Utils.showErrorDialog(getActivity(), response.getAlertMessage());
                }
            }
        }.execute(number(), pin);
    }
}
