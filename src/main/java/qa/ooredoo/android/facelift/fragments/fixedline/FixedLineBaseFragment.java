package qa.ooredoo.android.facelift.fragments.fixedline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.RootFragment;

/**
 * The Fibre Home Service landing screen opened from the Services tab: a card and two entries,
 * start a new fibre request (the feasibility check comes first) and track an existing one (the
 * tracking screen, TrackExistingRequestFragment, is not in the source: that entry opens nothing).
 */
public class FixedLineBaseFragment extends RootFragment {

    public ImageView ivCard;
    public OoredooRelativeLayout llNewRequest;
    public OoredooRelativeLayout llTrackRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fibre_home_service, container, false);
        new FixedLineBaseFragment_ViewBinding(this, view);
        llNewRequest.setOnClickListener(v -> switchFragment(FibreFeasibilityCheckFragment.newInstance()));
        return view;
    }

    /** Opens the next screen over this one in the same container; Back returns here. */
    private void switchFragment(Fragment fragment) {
        if (getActivity() == null || getView() == null) {
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((ViewGroup) getView().getParent()).getId(), fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    protected String getErrorType() {
        return "Fixed Services Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Fibre - home service";
    }

    @Override
    protected void logFirebaseEvent() {
    }
}
