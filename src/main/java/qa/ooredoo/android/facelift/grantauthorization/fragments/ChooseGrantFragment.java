package qa.ooredoo.android.facelift.grantauthorization.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.events.GrantModelEventTest;
import butterknife.ButterKnife;
import butterknife.BindView;

/**
 * First step of the grant wizard: the grant type; Next moves to the service numbers.
 */
public class ChooseGrantFragment extends Fragment {

    @BindView(R.id.grantProcedList)
    RecyclerView grantProcedList;
    @BindView(R.id.nextBtn)
    OoredooButton nextBtn;
    private GrantModelEventTest event;

    public static ChooseGrantFragment newInstance(GrantModelEventTest event) {
        ChooseGrantFragment fragment = new ChooseGrantFragment();
        fragment.event = event;
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.choose_grant_fragment, container, false);
        ButterKnife.bind(this, view);
        nextBtn.setOnClickListener(v -> {
            event.setEventType(GrantModelEventTest.GRANT_CHOOSE_SERVICES_FRAGMENT);
            EventBus.getDefault().post(event);
        });
        return view;
    }
}
