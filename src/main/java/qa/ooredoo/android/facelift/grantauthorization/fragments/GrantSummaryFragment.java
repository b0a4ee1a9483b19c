package qa.ooredoo.android.facelift.grantauthorization.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.events.GrantModelEventTest;
import butterknife.ButterKnife;
import butterknife.BindView;

/**
 * Last step of the grant wizard: the grant's summary; Proceed closes the wizard.
 */
public class GrantSummaryFragment extends Fragment {

    @BindView(R.id.rvGrantsList)
    RecyclerView rvGrantsList;
    @BindView(R.id.numnerList)
    RecyclerView numnerList;
    @BindView(R.id.logoImg)
    AppCompatImageView logoImg;
    @BindView(R.id.resigterRep)
    OoredooRegularFontTextView resigterRep;
    @BindView(R.id.idTxt)
    OoredooRegularFontTextView idTxt;
    @BindView(R.id.qIdTxt)
    OoredooRegularFontTextView qIdTxt;
    @BindView(R.id.mobileTxt)
    OoredooRegularFontTextView mobileTxt;
    @BindView(R.id.mobileNumber)
    OoredooRegularFontTextView mobileNumber;
    @BindView(R.id.gDurationTxt)
    OoredooRegularFontTextView gDurationTxt;
    @BindView(R.id.date_range)
    OoredooRegularFontTextView dateRange;
    @BindView(R.id.proceedBTn)
    OoredooButton proceedBTn;
    private GrantModelEventTest event;

    public static GrantSummaryFragment newInstance(GrantModelEventTest event) {
        GrantSummaryFragment fragment = new GrantSummaryFragment();
        fragment.event = event;
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.grant_type_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        proceedBTn.setOnClickListener(v -> requireActivity().finish());
        return view;
    }
}
