package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

import butterknife.ButterKnife;
import butterknife.BindView;

/**
 * Shown once today's gift is claimed: come back tomorrow for the next day's steps; close ends the screen.
 */
public class StepperComeBackFragment extends StepperBaseFragment {

    @BindView(R.id.comeBacktomorrow)
    OoredooBoldFontTextView comeBacktomorrow;
    @BindView(R.id.stepperDayTxt)
    OoredooRegularFontTextView stepperDayTxt;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stepper_steps_gift_claimed_fragment, container, false);
        ButterKnife.bind(this, view);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> onViewClicked());
        return view;
    }

    void onViewClicked() {
        finishActivity(getActivity());
    }
}
