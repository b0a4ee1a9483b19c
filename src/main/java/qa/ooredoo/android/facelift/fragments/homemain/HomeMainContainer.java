/*
 * Hosts the home screen's main layout and sets up the side drawer. One root view is kept in a
 * static field across instances. Each onCreateView detaches that view from its old parent before
 * inflating a new one, and onViewCreated collapses the activity toolbar when visible and puts
 * MyNumbersFragment into the drawer. showB2bLayout and hideB2bLayout work on whatever view the
 * static field holds at that moment.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.fragments.ContainerFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.MyNumbersFragment;

public class HomeMainContainer extends ContainerFragment {

    private static final String TAG = "HomeMainContainer";
    /**
     * Static, so it is shared by every instance and outlives any single fragment; the B2B methods
     * reach through it.
     */
    private static View view;
    private MyNumbersFragment myNumbersFragment;
    private LinearLayout b2bLayout;

    public HomeMainContainer() {
        // Required empty public constructor
    }


    public static HomeMainContainer newInstance() {
        Bundle args = new Bundle();
        HomeMainContainer fragment = new HomeMainContainer();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Home";
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // the view is kept statically and reused; detach it from its old parent first
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
        // Inflation runs on every call. If it throws InflateException, the error is swallowed and
        // the previous view, already detached above, is returned.
        try {
            view = inflater.inflate(R.layout.fragment_home_main_container, container, false);
        } catch (InflateException e) {
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated: ");

        // Only when the fragment is added and shown is the toolbar collapsed, by setting its
        // layout height to 0 rather than hiding it.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((BaseScreenActivity) requireActivity()).toolbar.getLayoutParams();
            params.height = 0;
            ((BaseScreenActivity) requireActivity()).toolbar.setLayoutParams(params);


        }

        if (isAdded()) {
            try {
                // Replacing rather than adding keeps a single MyNumbersFragment in the drawer
                // across repeated view creation. The state-loss commit and the ignored exception
                // stop a late lifecycle call from crashing.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.left_drawer, new MyNumbersFragment(),"myNumbers")
                        .commitAllowingStateLoss();
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: "+getTag());

    }

    /**
     * Looks b2bLayout up again on each call, so it always targets the current static view; this
     * needs onCreateView to have set that view.
     */
    public void showB2bLayout() {
        b2bLayout = view.findViewById(R.id.b2bLayout);
        b2bLayout.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the layout's space in the parent, unlike GONE.
     */
    public void hideB2bLayout() {
        b2bLayout = view.findViewById(R.id.b2bLayout);
        b2bLayout.setVisibility(View.INVISIBLE);
    }
}
