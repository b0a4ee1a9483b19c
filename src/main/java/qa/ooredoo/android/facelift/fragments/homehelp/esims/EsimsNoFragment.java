package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.RootFragment;

/**
 * Shown on the eSIM screen when the account has no eSIM.
 */
public class EsimsNoFragment extends RootFragment {

    public static EsimsNoFragment newInstance() {
        return new EsimsNoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.esims_no_available_fragment, container, false);
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Esims";
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }
}
