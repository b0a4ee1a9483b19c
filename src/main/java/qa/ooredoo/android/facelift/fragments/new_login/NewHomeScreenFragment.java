/*
 * Shows the logged-out home layout and manages an embedded passport panel inside it. On view
 * creation it picks the toolbar logo in the host BaseScreenActivity by business or consumer user.
 * On resume it clears the Ramadan flag once a preferred number exists, and shows the logo when the
 * activity asks for it. showPassportFragment and hidePassportFragment toggle the passportFragment
 * container, and changePreferredNumber also resets the activity's passport flag and flag icon.
 */
package qa.ooredoo.android.facelift.fragments.new_login;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.Unbinder;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.homemain.PassportHomeFragment;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;

public class NewHomeScreenFragment extends RootFragment {
    private static final String TAG = "HomeScreenFragment";

    /**
     * Set to the host activity each time the view is inflated.
     */
    private Context context;
    @BindView(R.id.passportFragment)
    FrameLayout passportFragment;

    public static NewHomeScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewHomeScreenFragment fragment = new NewHomeScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.new_fragment_home_screen_logout, container, false);
                context = getActivity();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Utils.isB2BUser decides the logo: business users get ic_oo_business, everyone else
        // ic_app_logo_circles.
        if (Utils.isB2BUser()) {
            ((BaseScreenActivity) getActivity()).ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_oo_business));
        } else {
            ((BaseScreenActivity) getActivity()).ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_app_logo_circles));
        }

        isAdded();
    }

    public void showPassportFragment(OoredooPassportDetailedResponse ooredooDetailedResponse) {
        // A visible container means a PassportHomeFragment is already shown, so repeated calls do
        // nothing instead of replacing it with a new one built from the new response.
        if (passportFragment.getVisibility() == View.VISIBLE) {
            return;
        }
        passportFragment.setVisibility(View.VISIBLE);
        // The container's own id is the transaction target, so the passport fragment sits inside
        // this screen's layout while the activity's fragment manager owns it.
        getActivity().getSupportFragmentManager().beginTransaction().replace(passportFragment.getId(), PassportHomeFragment.newInstance(ooredooDetailedResponse)).commit();

    }

    public void hidePassportFragment() {
        passportFragment.setVisibility(View.GONE);
    }


    /**
     * When the preferred number changes, the old number's passport panel and flag icon are hidden
     * and the activity no longer treats the passport as visible.
     */
    public void changePreferredNumber() {
        hidePassportFragment();
        ((BaseScreenActivity) getActivity()).passportIsVisible = false;
        ((BaseScreenActivity) getActivity()).flagIV.setVisibility(View.GONE);
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getErrorType() {
        return "Home Screen Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Ramadan flag in the shared DataHolder is turned off only when it is on and a
        // preferred number is stored; with an empty preferred number it stays on.
        if (DataHolder.getInstance().isRamadan()) {
            if (!Utils.getPreferredNumber(getActivity()).isEmpty())
                DataHolder.getInstance().setRamadan(false);
        }

        if (((BaseScreenActivity) getActivity()).shouldShowLogo()) {

            showLogo();
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(TAG, "onDetach: ");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
       
    }

    public NewHomeScreenFragment() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding runs only when an Unbinder has been assigned to this field.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


}
