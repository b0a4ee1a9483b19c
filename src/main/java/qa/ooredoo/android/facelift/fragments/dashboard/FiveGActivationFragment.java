package qa.ooredoo.android.facelift.fragments.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.databinding.FivegActivationFragmentBinding;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.response.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Offers to switch 5G on for the number. Enable asks the server to activate it and shows its
 * answer; closing the answer, or the close button, ends the screen.
 */
public class FiveGActivationFragment extends FIrebaseEventsFragment {

    private static final String EXTRA_SERVICE_NUMBER = "serviceNumber";
    private static final String EXTRA_IS_MBB = "isMbb";

    AppCompatImageView ivClose;
    AppCompatImageView ivLogo;
    OoredooButton btnEnable;
    OoredooBoldFontTextView tvTitle;
    OoredooRegularFontTextView tvDescription;

    public static FiveGActivationFragment newInstance(String serviceNumber, boolean isMbb) {
        Bundle args = new Bundle();
        args.putString(EXTRA_SERVICE_NUMBER, serviceNumber);
        args.putBoolean(EXTRA_IS_MBB, isMbb);
        FiveGActivationFragment fragment = new FiveGActivationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FivegActivationFragmentBinding binding = FivegActivationFragmentBinding.inflate(inflater, container, false);
        ivClose = binding.ivClose;
        ivLogo = binding.ivLogo;
        btnEnable = binding.btnEnable;
        tvTitle = binding.tvTitle;
        tvDescription = binding.tvDescription;
        ivClose.setOnClickListener(v -> finishActivity(getActivity()));
        btnEnable.setOnClickListener(v -> activate());
        return binding.getRoot();
    }

    private void activate() {
        showProgress();
        AsyncReop.INSTANCE.activateFiveGenerationKey(new ServiceNumberRequest(requireArguments().getString(EXTRA_SERVICE_NUMBER)))
                .enqueue(new Callback<Response>() {
                    @Override
                    public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                        hideProgress();
                        if (getActivity() == null) return;
                        Response body = response.body();
                        if (body != null && body.getResult()) {
                            Utils.showSuccessDialog(getActivity(), body.getAlertMessage(), v -> finishActivity(getActivity()));
                        } else {
                            showFailureMessage(body != null ? body.getAlertMessage() : getString(R.string.serviceError));
                        }
                    }

                    @Override
                    public void onFailure(Call<Response> call, Throwable t) {
                        hideProgress();
                        if (getActivity() != null) showFailureMessage(getString(R.string.serviceError));
                    }
                });
    }
}
