/*
 * Lets the user choose between registering as an Ooredoo mobile user and registering with other
 * Ooredoo accounts. Each choice starts its registration activity for a result with the same
 * REQUEST_CODE. onActivityResult closes the host activity when that activity returns RESULT_OK
 * with "extraCLoseActivity" set to true. Views are bound with ButterKnife in onCreateView and
 * unbound in onDestroyView, and a screen-view event for the registration method screen is logged
 * to Firebase.
 */
package qa.ooredoo.android.facelift.fragments.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.RegisterActivity;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.RegisterWithOtherServicesActivity;
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;

public class RegisterationSelectionFragement  extends FIrebaseEventsFragment {
    /**
     * Both launched activities share this code, so onActivityResult cannot tell which one
     * returned.
     */
    public static final int REQUEST_CODE=2389;

    private static final String TAG = "RegisterationSelectionF";
    Unbinder unbinder;
    @BindView(R.id.ooredooMobileUser)
    OoredooLinearLayout ooredooMobileUser;
    @BindView(R.id.llOoredooAccounts)
    OoredooLinearLayout llOoredooAccounts;

    public RegisterationSelectionFragement() {
        // Required empty public constructor
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Select Registration";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.registrationMethod.getValue()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view =inflater.inflate(R.layout.fragment_registeration_selection, container, false);
        // The Unbinder kept here is released in onDestroyView.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ooredooMobileUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the fragment, so the result is delivered to this fragment's
                // onActivityResult.
                startActivityForResult(new Intent(getActivity(), RegisterActivity.class), REQUEST_CODE);
            }
        });

        llOoredooAccounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), RegisterWithOtherServicesActivity.class), REQUEST_CODE);


            }
        });


    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "onActivityResult: "+requestCode+" : "+resultCode);

       // Any other request code, a cancelled result, or a missing or false extra leaves the host
       // activity open.
       if (requestCode==REQUEST_CODE&& resultCode== Activity.RESULT_OK) {
           if (data.getBooleanExtra("extraCLoseActivity",false)) {
               getActivity().finish();
           }
       }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound layouts so they are not held after the view is gone; it
        // relies on onCreateView having set unbinder.
        unbinder.unbind();
    }
}
