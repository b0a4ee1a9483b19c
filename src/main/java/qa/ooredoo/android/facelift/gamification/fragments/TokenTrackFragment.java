/*
 * Shows a static track layout, inflated without attaching it to the container so the fragment
 * manager does the attaching. The base fragment's analytics hooks are met with an empty event
 * logger and a null error type and screen name.
 */
package qa.ooredoo.android.facelift.gamification.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.RootFragment;

public class TokenTrackFragment extends RootFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.spin_token_track_layout, container, false);
    }



    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
