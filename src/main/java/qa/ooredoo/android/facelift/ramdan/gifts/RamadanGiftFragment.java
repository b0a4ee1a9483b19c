/*
 * Inflates fragment_ramdan_gift with no state or bound data. Its RootFragment hooks return null
 * for the analytics screen name and the error type and log no event, and newInstance attaches an
 * empty argument Bundle.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.RootFragment;

public class RamadanGiftFragment extends RootFragment {
    public RamadanGiftFragment() {
    }

    public static RamadanGiftFragment newInstance() {
        Bundle args = new Bundle();
        RamadanGiftFragment fragment = new RamadanGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ramdan_gift, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {
    }
}
