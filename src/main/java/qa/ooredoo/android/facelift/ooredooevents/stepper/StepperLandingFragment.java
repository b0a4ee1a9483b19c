/*
 * Shows the enrolment landing UI. onCreateView inflates the layout, and bindView attaches click
 * handlers for close, terms, the store link and continue. onViewCreated fills the terms text with
 * spans from TermsConditionsDialogKt. Continue either just finishes, when the activity was opened
 * with isFromStepper set, or opens StepperStepsActivity and then finishes. The inquiry and
 * enrolment callbacks at the end are overridden with empty bodies.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qa.ooredoo.android.R;

/**
 * Landing page fragment for Stepper Enrollment
 *
 */
public class StepperLandingFragment extends StepperBaseFragment {

    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 1010;
    private static final String TAG = "StepperLandingFragment";
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    private View mBtnContinue;
    private View mGooglePlayIv;
    private View mTvTerms;
    private View mIvClose;
    private TextView tvTerms;
    androidx.appcompat.widget.AppCompatImageView ivClose;
    android.widget.FrameLayout contentFrameEnroll;
    android.widget.LinearLayout topView;
    android.widget.RelativeLayout container;
    qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView stepperDayTxt;


    public StepperLandingFragment() {
        // Required empty public constructor
    }

    public static StepperLandingFragment newInstance() {
        Bundle args = new Bundle();
        StepperLandingFragment fragment = new StepperLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stepper_landing_fragment, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireContext is valid here because the view exists and the fragment is attached.
        tvTerms.setText(TermsConditionsDialogKt.getTermsAndConditionsSpans(requireContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Walk & Earn - Enroll now";
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    void onCloseClicked() {
        finishActivity(getActivity());
    }

    private void onTermsConditionsLinkTvClicked() {
        // Shows the terms dialog rather than navigating, so the user stays on this screen.
        TermsConditionsDialogKt.showSportsDayChallengeDialog(requireContext());
    }

    private void onGooglePlayIvClicked() {
        // Opens the fitness app's store page through ACTION_VIEW. Any exception, such as no app
        // able to handle the intent, is only printed, so the tap silently does nothing.
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness"));
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onContinueClicked() {
        // With isFromStepper true the activity simply closes, returning to the screen that opened
        // it. Otherwise the steps screen starts first and this one finishes behind it.
        if (getActivity().getIntent().getBooleanExtra("isFromStepper", false)) {
            finishActivity(getActivity());
            return;
        }
        Intent intent = new Intent(getActivity(), StepperStepsActivity.class);
        startActivity(intent);
        finishActivity(getActivity());
    }

    private void bindView(View view) {
        // tvTerms and mTvTerms look up the same view id. One receives the span text and the other
        // the click listener.
        tvTerms = (TextView) view. findViewById(R.id.tvTerms);
        mIvClose =view. findViewById(R.id.iv_close);
        mTvTerms =view. findViewById(R.id.tvTerms);
        mGooglePlayIv = view.findViewById(R.id.googlePlayIv);
        mBtnContinue = view.findViewById(R.id.btnContinue);


        mIvClose.setOnClickListener(v -> onCloseClicked());
        mTvTerms.setOnClickListener(v -> onTermsConditionsLinkTvClicked());
        mGooglePlayIv.setOnClickListener(v -> onGooglePlayIvClicked());
        mBtnContinue.setOnClickListener(v -> onContinueClicked());


    }

    /**
     * These base-class callbacks are left empty, so any inquiry or claim results that reach this
     * screen are ignored.
     */
    @Override
    public void displayEnrollment() {

    }

    @Override
    public void displayTrackProgress(String s) {

    }

    @Override
    public void onClaimedOffer() {

    }

    @Override
    public void onInquiryFail(String s) {

    }

    @Override
    public void onInquirySuccess() {

    }

    @Override
    public void onNotCalimedDay() {

    }
}
