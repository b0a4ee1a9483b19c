/*
 * Shows a home card with the preferred service number and the remaining voice, data and GCC totals
 * of a detailed passport response. newInstance stores the response in the arguments and onCreate
 * reads it back. onCreateView inflates and binds the views, then onViewCreated fills them, so both
 * data and views exist before any text is set. Voice gets a smaller unit suffix through a span,
 * data figures are scaled and formatted by Utils, and tapping the container goes to the preferred
 * dashboard.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;

public class PassportHomeFragment extends RootFragment {

    /**
     * These view references are filled only by bindView, so they are null until onCreateView has
     * run.
     */
    public OoredooBoldFontTextView serviceNumberValueTV;
    public LinearLayout llServiceNumber;
    public OoredooBoldFontTextView remainVoiceTV;
    public OoredooRegularFontTextView remainVoiceTitleTV;
    public OoredooBoldFontTextView remainDataTV;
    public OoredooRegularFontTextView remainDataTitleTV;
    public OoredooBoldFontTextView remainGCCTV;
    public OoredooRegularFontTextView remainGCCTitleTV;
    public OoredooRegularFontTextView tvTapHere;
    public RelativeLayout llContainer;

    private static final String ARG_PARAM1 = "param1";

    /**
     * Set in onCreate from the arguments; onViewCreated calls getTotal on it, so the fragment must
     * be built through newInstance with a non-null response.
     */
    private OoredooPassportDetailedResponse passportDetails;

    public PassportHomeFragment() {
        // Required empty public constructor
    }

    /**
     * The response goes through the arguments bundle rather than a field, because the framework
     * keeps arguments when it recreates the fragment.
     */
    public static PassportHomeFragment newInstance(OoredooPassportDetailedResponse passportDetails) {
        PassportHomeFragment fragment = new PassportHomeFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, passportDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            passportDetails = (OoredooPassportDetailedResponse) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Passport Home";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_passport_home, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Label and number are joined with a single space, the number coming from
        // Utils.getPreferredNumber.
        String serviceNumber = getString(R.string.service_number2) + " " + Utils.getPreferredNumber(getActivity());
        serviceNumberValueTV.setText(serviceNumber);
        serviceNumberValueTV.spanColor(-Utils.getPreferredNumber(getActivity()).length(), 0, getResources().getColor(R.color.grey_text));

        // Without totals none of the three allowance views is set, so they keep their layout text.
        if (passportDetails.getTotal() != null) {
            String voiceText = passportDetails.getTotal().getVoice() + getString(R.string.min);
            SpannableString spannableString = new SpannableString(voiceText);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.6f);
            // The span runs from the first space to the end, so everything after the value is
            // drawn at 0.6 of the normal size; indexOf must find a space, since a start of -1
            // makes setSpan throw.
            spannableString.setSpan(relativeSizeSpan, voiceText.indexOf(" "), voiceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            remainVoiceTV.setText(spannableString);

            try {
                // Both totals are multiplied by 1000 before formatting; a data total of 5, for
                // example, is passed on as 5000.
                long remainingData = passportDetails.getTotal().getData() * 1000;
                long remainingGCCData = passportDetails.getTotal().getGccData() * 1000;

                remainDataTV.setText(Utils.humanReadableByteCountSpan(remainingData, true, 0.7f));
                remainGCCTV.setText(Utils.humanReadableByteCountSpan(remainingGCCData, true, 0.7f));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                remainDataTV.setText(Utils.humanReadableByteCountSpan(passportDetails.getTotal().getData() * 1000, true, 0.7f));
                remainGCCTV.setText(Utils.humanReadableByteCountSpan(passportDetails.getTotal().getGccData() * 1000, true, 0.7f));
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    void onViewClicked() {
        goToPreferredDashboard(null, true);
    }

    /**
     * Each cast must match the view type declared in the layout, or a ClassCastException is thrown
     * while binding.
     */
    private void bindView(View view) {
        serviceNumberValueTV = (OoredooBoldFontTextView) view.findViewById(R.id.serviceNumberValueTV);
        llServiceNumber = (LinearLayout) view.findViewById(R.id.llServiceNumber);
        remainVoiceTV = (OoredooBoldFontTextView) view.findViewById(R.id.remainVoiceTV);
        remainVoiceTitleTV = (OoredooRegularFontTextView) view.findViewById(R.id.remainVoiceTitleTV);
        remainDataTV = (OoredooBoldFontTextView) view.findViewById(R.id.remainDataTV);
        remainDataTitleTV = (OoredooRegularFontTextView) view.findViewById(R.id.remainDataTitleTV);
        remainGCCTV = (OoredooBoldFontTextView) view.findViewById(R.id.remainGCCTV);
        remainGCCTitleTV = (OoredooRegularFontTextView) view.findViewById(R.id.remainGCCTitleTV);
        tvTapHere = (OoredooRegularFontTextView) view.findViewById(R.id.tvTapHere);
        llContainer = (RelativeLayout) view.findViewById(R.id.llContainer);

        // Only the container listens for clicks, and a tap on it calls onViewClicked.
        llContainer.setOnClickListener(view1 -> {
            onViewClicked();
        });
    }


}
