package qa.ooredoo.android.facelift.fragments.homemore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.ContainerFragment;

/**
 * The More tab of the signed-in home: an empty frame (moreContent) that BaseScreenActivity fills
 * with the React Native "More" screen when the tab is chosen.
 */
public class HomeMoreContainerFragment extends ContainerFragment {

    public HomeMoreContainerFragment() {
        // Required empty public constructor
    }

    public static HomeMoreContainerFragment newInstance() {
        Bundle args = new Bundle();
        HomeMoreContainerFragment fragment = new HomeMoreContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "More";
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_more_container, container, false);
    }
}
