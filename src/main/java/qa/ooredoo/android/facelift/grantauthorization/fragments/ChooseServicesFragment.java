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
 * Service numbers of a grant (list form); Next moves to the representative.
 */
public class ChooseServicesFragment extends Fragment {

    @BindView(R.id.grantProcedList)
    RecyclerView grantProcedList;
    @BindView(R.id.nextBtn)
    OoredooButton nextBtn;
    private GrantModelEventTest event;

    public static ChooseServicesFragment newInstance(GrantModelEventTest event) {
        ChooseServicesFragment fragment = new ChooseServicesFragment();
        fragment.event = event;
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.choose_services_fragment, container, false);
        ButterKnife.bind(this, view);
        nextBtn.setOnClickListener(v -> {
            event.setEventType(GrantModelEventTest.GRANT_REGISTER_FRAGMENT);
            EventBus.getDefault().post(event);
        });
        return view;
    }
}
