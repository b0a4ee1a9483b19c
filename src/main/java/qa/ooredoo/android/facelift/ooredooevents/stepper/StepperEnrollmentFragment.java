package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

import butterknife.ButterKnife;
import butterknife.BindView;

/**
 * Invites the user to the walk-and-earn challenge; Enroll opens the number choice.
 */
public class StepperEnrollmentFragment extends StepperBaseFragment {

    @BindView(R.id.enrollTitleTxt)
    TextView enrollTitleTxt;
    @BindView(R.id.enrollDescTxt1)
    TextView enrollDescTxt1;
    @BindView(R.id.enrollDescText)
    TextView enrollDescText;
    @BindView(R.id.btnEnroll)
    OoredooButton btnEnroll;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stepper_enroll_fragment, container, false);
        ButterKnife.bind(this, view);
        btnEnroll.setOnClickListener(v -> onViewClicked());
        return view;
    }

    void onViewClicked() {
        startActivity(new Intent(getActivity(), StepperEnrollNumberActivity.class));
        finishActivity(getActivity());
    }
}
