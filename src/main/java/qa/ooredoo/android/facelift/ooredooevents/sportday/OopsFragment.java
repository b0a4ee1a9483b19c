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
 * Error screen: a localized oops message above the caller's failure text. Close hands RESULT_OK back, so the reward screen closes too.
 */
public class OopsFragment extends SportDayBaseFragment {

    private static final String EXTRA_FAILURE_MSG = "extraFailureMsg";
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.iv_congrats)
    AppCompatImageView ivCongrats;
    @BindView(R.id.tv_description1)
    OoredooBoldFontTextView tvDescription1;
    @BindView(R.id.tv_description2)
    OoredooBoldFontTextView tvDescription2;
    Unbinder unbinder;
    private String failureMsg;

    public static OopsFragment newInstance(String failureMsg) {
        Bundle args = new Bundle();
        args.putString(EXTRA_FAILURE_MSG, failureMsg);
        OopsFragment fragment = new OopsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            failureMsg = getArguments().getString(EXTRA_FAILURE_MSG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sport_day_oops_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvDescription1.setText(Localization.getString("sport.day.oops.msg", ""));
        tvDescription2.setText(failureMsg);
        ivClose.setOnClickListener(v -> {
            requireActivity().setResult(Activity.RESULT_OK);
            finishActivity(getActivity());
        });
    }
}
