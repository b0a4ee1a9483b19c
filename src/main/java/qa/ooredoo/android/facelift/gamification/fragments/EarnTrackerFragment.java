package qa.ooredoo.android.facelift.gamification.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.models.MyNumber;

/**
 * Tracker tab of the token tracker: asks for the number's progression towards its next tokens.
 */
public class EarnTrackerFragment extends GamificationBaseFragment {

    private static final String EXTRA_MY_NUMBER = "extraMyNumber";

    @BindView(R.id.earnTrackList)
    RecyclerView earnTrackList;

    public static EarnTrackerFragment newInstance(MyNumber myNumber) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MY_NUMBER, myNumber);
        EarnTrackerFragment fragment = new EarnTrackerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.earn_tracker_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        earnTrackList.setLayoutManager(new LinearLayoutManager(getActivity()));
        MyNumber myNumber = getArguments() != null ? (MyNumber) getArguments().getSerializable(EXTRA_MY_NUMBER) : null;
        if (myNumber != null)
            gameInfoPresenter.getUserProgression(myNumber.getNumber(), myNumber.isHala() ? "PRE_PAID" : "POST_PAID", "true", requireContext());
        return view;
    }
}
