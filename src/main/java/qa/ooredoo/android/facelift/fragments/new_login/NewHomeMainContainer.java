/*
 * Hosts the home screen layout and, once its view exists, fills the host activity's left drawer
 * with a MyNumbersFragment. The inflated view is kept in a static field. Before each new inflation
 * that view is detached from any old parent, and onDestroyView clears it. After the activity is
 * created, the fragment asks the host BaseScreenActivity about auto login and, when that check
 * returns false, hands over to its notification handling.
 */
package qa.ooredoo.android.facelift.fragments.new_login;

import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.fragments.ContainerFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.MyNumbersFragment;

public class NewHomeMainContainer extends ContainerFragment {

    private static final String TAG ="HomeMainContainer";
    private MyNumbersFragment myNumbersFragment;

    /**
     * This field is static, so every instance of this fragment shares one inflated view. It is
     * cleared when the fragment's view is destroyed.
     */
    private static View view;

    /**
     * The arguments bundle is empty; it is set so the fragment always has a non-null arguments
     * bundle.
     */
    public static NewHomeMainContainer newInstance() {
        Bundle args = new Bundle();

        NewHomeMainContainer fragment = new NewHomeMainContainer();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Home";
    }

    @Override
    protected void logFirebaseEvent() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A view still held from an earlier creation is removed from its parent first, because an
        // Android view can have only one parent and adding one that is still attached throws.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.new_fragment_home_main_container, container, false);

        } catch (InflateException e) {
            /* inflation failed, keep the previously inflated view */
        }
        return view;


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast assumes the host is a BaseScreenActivity; any other host throws
        // ClassCastException here.
        if (!((BaseScreenActivity) getActivity()).checkAutoLogin()) {
            ((BaseScreenActivity) getActivity()).openFromNotification();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated: ");
        if (isAdded()) {
            try {
                // The drawer content is replaced rather than added, so each new view leaves a
                // single MyNumbersFragment tagged "myNumbers". commitAllowingStateLoss avoids the
                // exception a plain commit throws after state is saved. Any other exception is
                // swallowed so the home view still shows.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.left_drawer, new MyNumbersFragment(), "myNumbers").commitAllowingStateLoss();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "onResume: "+getTag());

    }


}
