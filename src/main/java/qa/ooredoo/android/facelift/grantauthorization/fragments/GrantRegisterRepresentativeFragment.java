package qa.ooredoo.android.facelift.grantauthorization.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.events.GrantModelEventTest;
import butterknife.ButterKnife;
import butterknife.BindView;

/**
 * Third step of the grant wizard: the representative's QID, number and the grant's dates; Proceed moves to the summary.
 */
public class GrantRegisterRepresentativeFragment extends Fragment {

    @BindView(R.id.proceedBTn)
    OoredooButton proceedBTn;
    @BindView(R.id.edtStartDate)
    EditText edtStartDate;
    @BindView(R.id.edtEndDate)
    EditText edtEndDate;
    @BindView(R.id.edtQID)
    EditText edtQID;
    EditText edtMobileNumber;
    private GrantModelEventTest event;

    public static GrantRegisterRepresentativeFragment newInstance(GrantModelEventTest event) {
        GrantRegisterRepresentativeFragment fragment = new GrantRegisterRepresentativeFragment();
        fragment.event = event;
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_representive_fragment, container, false);
        ButterKnife.bind(this, view);
        proceedBTn.setOnClickListener(v -> {
            event.setEventType(GrantModelEventTest.SUMMARY_FRAGMENT);
            EventBus.getDefault().post(event);
        });
        return view;
    }
}
