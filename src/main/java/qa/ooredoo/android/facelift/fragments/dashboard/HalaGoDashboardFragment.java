package qa.ooredoo.android.facelift.fragments.dashboard;

import android.os.Bundle;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.facelift.models.MyNumber;

/**
 * The Hala dashboard of a Hala Go line: the same screen, marked as Hala Go so it also shows the
 * bill card and passes the flag on to the bill screens.
 */
public class HalaGoDashboardFragment extends HalaDashboardFragment {

    public HalaGoDashboardFragment() {
        isHalaGo = true;
    }

    public static HalaGoDashboardFragment newInstance(MyNumber myNumber, boolean fromPassport) {
        Bundle args = new Bundle();
        args.putSerializable(Constants.SELECTED_NUMBER_KEY, myNumber);
        args.putBoolean(Constants.PASSPORT_ROAMING_KEY, fromPassport);
        HalaGoDashboardFragment fragment = new HalaGoDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
