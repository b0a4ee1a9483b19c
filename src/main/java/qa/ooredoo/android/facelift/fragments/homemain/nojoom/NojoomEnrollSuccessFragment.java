/*
 * Shows the enrollment success screen and gives two ways to leave it. The close icon finishes the
 * host activity. The go-to button opens BaseScreenActivity with NEW_TASK and CLEAR_TOP, then
 * finishes the host. Views are bound in onCreateView, which comes before onViewCreated, where the
 * click listeners are attached. The Firebase screen view is logged with the
 * nojoomEarningEnrollSuccess screen ID.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.RootFragment;

public class NojoomEnrollSuccessFragment extends RootFragment {

    public static final String EXTRA_SUCCESS_MSG = "extraSuccessMessage";

    @BindView(R.id.ivTick)
    AppCompatImageView ivTick;

    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;

    @BindView(R.id.goToNojoomBtn)
    OoredooButton goToNojoomBtn;

    Unbinder unbinder;

    /**
     * Sets an empty Bundle so getArguments() returns non-null even though no arguments are passed.
     */
    public static NojoomEnrollSuccessFragment newInstance() {
        Bundle args = new Bundle();
        NojoomEnrollSuccessFragment fragment = new NojoomEnrollSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nojoom_enroll_success, container, false);
        // Binding must happen here, before onViewCreated reads ivClose and goToNojoomBtn.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        goToNojoomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), BaseScreenActivity.class);
                // With CLEAR_TOP, if a BaseScreenActivity is already in the task, the activities
                // above it are closed and it comes to the front instead of stacking a copy.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                // Finishing the host as well makes sure this success screen does not stay behind
                // the opened screen.
                getActivity().finish();
            }
        });
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Nojoom Enroll Success";
    }

    @Override
    protected void logFirebaseEvent() {
        // Screen-view parameters are built from the enum's string value.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.nojoomEarningEnrollSuccess.getValue()));
    }

    @Override
    protected String getErrorType() {
        return null;
    }
}
