/*
 * Shows a congratulation screen after a claimed offer, with a message passed in at creation.
 * newInstance stores the message in the fragment's argument Bundle. onCreateView inflates the
 * layout and binds the views, and onViewCreated then reads the message back into the description
 * text. The close icon and the back text both call finishActivity, so the screen has no path other
 * than leaving.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class StepperOfferSuccessFragment extends StepperBaseFragment {

    /**
     * The key string is the same one StepperStepsFragment uses as the extra name when it opens
     * StepperOfferSuccessActivity with the claim's alert message.
     */
    protected static final String EXTRA_STEPPER_SUCCESS_MESSAGE = "extraStepperAlertMessage";

    public OoredooBoldFontTextView   congratsTxt;
    public OoredooRegularFontTextView backTv,
                                      congratsDescTxt;
    AppCompatImageView iv_close;
    /**
     * Filled from the arguments in onViewCreated; it keeps its default null when the fragment has
     * no arguments.
     */
    private String             successMessage;

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override protected String getGoogleAnalyticsScreenName() { return "Walk & Earn - Congratulations"; }

    /**
     * Use this factory instead of the constructor so the message survives fragment re-creation
     * through the argument Bundle.
     */
    public static StepperOfferSuccessFragment newInstance(String extraStepperAlertMessage) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_STEPPER_SUCCESS_MESSAGE, extraStepperAlertMessage);
        StepperOfferSuccessFragment fragment = new StepperOfferSuccessFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stepper_success_fragment, container, false);

        bindView(view);
        return view;
    }

    /**
     * The views must already be bound by onCreateView, because this method dereferences
     * congratsDescTxt, iv_close and backTv.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // recover bundle values
        if (getArguments() != null)
            successMessage = getArguments().getString(EXTRA_STEPPER_SUCCESS_MESSAGE, "");

        // If the Bundle lacks the key, the empty-string default is shown rather than a missing
        // value.
        congratsDescTxt.setText(successMessage);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { finishActivity(getActivity()); }
        });
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { finishActivity(getActivity()); }
        });
    }

    private void bindView(View view) {

        iv_close = view.findViewById(R.id.iv_close);
        congratsTxt = view.findViewById(R.id.congratsTxt);
        backTv = view.findViewById(R.id.back);
        congratsDescTxt = view.findViewById(R.id.congratsDescTxt);
    }

    @Override protected void logFirebaseEvent() { }

    @Override protected String getErrorType() { return null; }
}
