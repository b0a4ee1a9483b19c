package qa.ooredoo.android.facelift.ooredooevents.sportday;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

/**
 * Shows a localized success title above the server's message. Close hands RESULT_OK back, so the reward screen closes too.
 */
public class ClaimRewardSuccessFragment extends SportDayBaseFragment {

    private static final String EXTRA_SUCCESS_MSG = "extraSuccessMsg";
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.iv_congrats)
    AppCompatImageView ivCongrats;
    @BindView(R.id.tv_description1)
    OoredooBoldFontTextView tvDescription1;
    @BindView(R.id.tv_description2)
    OoredooBoldFontTextView tvDescription2;
    Unbinder unbinder;
    private String successMsg;

    public static ClaimRewardSuccessFragment newInstance(String successMsg) {
        Bundle args = new Bundle();
        args.putString(EXTRA_SUCCESS_MSG, successMsg);
        ClaimRewardSuccessFragment fragment = new ClaimRewardSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            successMsg = getArguments().getString(EXTRA_SUCCESS_MSG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sport_day_claim_reward_success_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvDescription1.setText(Localization.getString("sport.day.success.msg", ""));
        tvDescription2.setText(successMsg);
        ivClose.setOnClickListener(v -> {
            requireActivity().setResult(Activity.RESULT_OK);
            finishActivity(getActivity());
        });
    }
}
