/*
 * Shows the quiz landing screen for the Quiz passed in through newInstance. The screen is styled
 * from the quiz's UI elements and shows a days-left progress bar. The user picks a service number
 * from a dropdown, and may also be asked for a full name. Proceed checks the input, then asks the
 * presenter for the quiz by id. onQuizbyQuizIdLoaded opens the comeback screen if the quiz is
 * already answered, or the questionnaire otherwise. Both intents carry the cached remainText.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.IAAFBaseFragment;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.IAAFInteractor;
import qa.ooredoo.android.mvp.presenter.ooredooevents.iaaf.IaafQuizPresenter;
import qa.ooredoo.selfcare.sdk.model.response.NojoomQuizResponse;
import qa.ooredoo.selfcare.sdk.model.response.Quiz;
import qa.ooredoo.selfcare.sdk.model.response.UIElement;

public class IAAFQuizLandingFragment extends IAAFBaseFragment {
    /**
     * Bundle key written by newInstance and read back in onCreate; both must use the same key.
     */
    private static final String EXTRA_NOJOOM_QUIZ_INFO = "extraNojoomQuizInfo";
    public AppCompatImageView ivClose;
    public AppCompatImageView ivLogo;
    public AppCompatImageView ivTrophy;
    public AppCompatImageView ivBackground;
    public OoredooBoldFontTextView tvDaysLeft;
    public RelativeLayout rlText;
    public TextView tvDescription1;
    public OoredooBoldFontTextView tvDescription2;
    public AutoCompleteTextView actvEnterChooseNumber;
    public AppCompatImageView ivArrow;
    public OoredooRelativeLayout spinnerView;
    public AppCompatImageView ivGetContact;
    public OoredooEditText etFullName;
    public OoredooButton btnProceedToQuiz;
    public RoundCornerProgressBar progressionBar;
    public OoredooRegularFontTextView tvMessage;
    public OoredooBoldFontTextView tvFullName;
    /**
     * Filled in onCreate from the fragment arguments. It is read again in onViewCreated and in the
     * Proceed click handler, so it must be non-null by then.
     */
    public qa.ooredoo.selfcare.sdk.model.response.Quiz nojoomQuizResponse;
    public RelativeLayout rlProgressLayout;
    /**
     * Copied from the quiz in onViewCreated and passed as the "remaintext" extra to whichever
     * activity onQuizbyQuizIdLoaded starts.
     */
    public String remainText;
    public LinearLayout llNameLayout;

    /**
     * Puts the quiz into the arguments bundle as a Serializable, so it is restored with the
     * fragment.
     */
    public static IAAFQuizLandingFragment newInstance(Quiz nojoomQuizResponse) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_NOJOOM_QUIZ_INFO, nojoomQuizResponse);
        IAAFQuizLandingFragment quizLandingFragment = new IAAFQuizLandingFragment();
        quizLandingFragment.setArguments(args);
        return quizLandingFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is declared in the base fragment. Its callbacks come back to the overrides in
        // this class.
        presenter = new IaafQuizPresenter(this, IAAFInteractor.newInstance());
        // Requires the fragment to be built through newInstance. Without arguments, getArguments()
        // returns null and this line throws.
        nojoomQuizResponse = (Quiz) getArguments().getSerializable(EXTRA_NOJOOM_QUIZ_INFO);

        // Logs a screen_view event named after the quiz, with a fixed screen-class label.
        Bundle firebaseBundle = new Bundle();
        firebaseBundle.putString("SCREEN_NAME", nojoomQuizResponse.getName());
        firebaseBundle.putString("SCREEN_CLASS", "box of joy");
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, firebaseBundle);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.iaaf_quiz_select_number_fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getResourceLayout(), container, false);
        // Fills the view fields that onViewCreated uses right after.
        bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A remaining-days value of -1 hides the progress area. INVISIBLE keeps its space in the
        // layout, so the views below do not move.
        if (nojoomQuizResponse.getRemainingDays() == -1) {
            rlProgressLayout.setVisibility(View.INVISIBLE);
        }
        // Element names are matched ignoring case, and unknown names are skipped. An empty value
        // falls back to a bundled drawable or a fixed color. A later element with the same name
        // overrides an earlier one.
        for (UIElement uiElement : nojoomQuizResponse.getUiElements()) {
            if (uiElement.getName().equalsIgnoreCase("bgImage")) {
                if (uiElement.getValue().isEmpty())
                    ivBackground.setImageDrawable(getResources().getDrawable(R.drawable
                            .quiz_header_bg));
                else
                    Glide.with(ApplicationContextInjector.getApplicationContext()).load(uiElement.getValue()).into
                            (ivBackground);

            } else if (uiElement.getName().equalsIgnoreCase("logoImage")) {
                if (uiElement.getValue().isEmpty()) {
                    ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.quiz_logo));
                    // The padding is added only around the bundled logo, not around a remote
                    // image.
                    ivLogo.setPadding(20, 20, 20, 20);
                } else
                    Glide.with(ApplicationContextInjector.getApplicationContext()).load(uiElement.getValue()).into
                            (ivLogo);
            } else if (uiElement.getName().equalsIgnoreCase("barCupImage")) {
                if (uiElement.getValue().isEmpty()) {
                    ivTrophy.setImageDrawable(getResources().getDrawable(R.drawable.trophy_grey));

                } else {
                    Glide.with(ApplicationContextInjector.getApplicationContext()).load(uiElement.getValue()).into
                            (ivTrophy);
                }
            } else if (uiElement.getName().equalsIgnoreCase("barFgColor")) {
                // Color.parseColor throws IllegalArgumentException if the value is not a valid
                // color string, and nothing here catches it.
                if (uiElement.getValue().isEmpty())
                    progressionBar.setProgressColor(Color.parseColor("#ED1C24"));
                else
                    progressionBar.setProgressColor(Color.parseColor(uiElement.getValue()));
            } else if (uiElement.getName().equalsIgnoreCase("barBgColor")) {
                if (uiElement.getValue().isEmpty())
                    progressionBar.setProgressBackgroundColor(Color.parseColor("#000000"));
                else
                    progressionBar.setProgressBackgroundColor(Color.parseColor(uiElement.getValue()));

            } else if (uiElement.getName().equalsIgnoreCase("textColor")) {
                // The same color is used for the days-left text and to tint the close icon.
                if (uiElement.getValue().isEmpty()) {
                    tvDaysLeft.setTextColor(Color.parseColor("#ffffff"));
                    ivClose.setColorFilter(Color.parseColor("#000000"));
                } else {
                    tvDaysLeft.setTextColor(Color.parseColor(uiElement.getValue()));
                    ivClose.setColorFilter(Color.parseColor(uiElement.getValue()));
                }
            } else if (uiElement.getName().equalsIgnoreCase("description")) {
                // This text is replaced after the loop by the days-left string.
                if (uiElement.getValue().isEmpty())
                    tvDaysLeft.setText("");
                else
                    tvDaysLeft.setText(uiElement.getValue());
            }
        }
        // Runs after the loop, so this localized color replaces any close-icon tint set from a
        // "textColor" element.
        ivClose.setColorFilter(Color.parseColor(Localization.getString("quiz" +
                ".headertext.color", "#ED1C24")));
        // Example: with 30 total days and 12 remaining, max is 30, progress is 18, and the label
        // reads "12 " followed by remainText.
        progressionBar.setMax(nojoomQuizResponse.getTotalDays());
        progressionBar.setProgress(nojoomQuizResponse.getTotalDays() - nojoomQuizResponse.getRemainingDays());
        tvDaysLeft.setText(nojoomQuizResponse.getRemainingDays() + " " + nojoomQuizResponse
                .getRemainText());
        remainText = nojoomQuizResponse.getRemainText();
        tvDescription1.setText(Localization.getString("nojoomquiz.user.description", ""));
        // When the name field is off, both views stay INVISIBLE, so the layout keeps its size
        // either way.
        if (nojoomQuizResponse.isShowNameField()) {
            llNameLayout.setVisibility(View.VISIBLE);
            etFullName.setHint(Localization.getString("nojoomquiz" +
                    ".fullname.qid", ""));
            tvFullName.setText(Localization.getString("nojoomquiz.fullname", ""));
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            llNameLayout.setVisibility(View.INVISIBLE);
            tvMessage.setVisibility(View.INVISIBLE);
        }
        btnProceedToQuiz.setText(Localization.getString("nojoomquiz.button" +
                ".proceed", ""));
        tvMessage.setText(Localization.getString("nojoomquiz.terms", ""));

        // Typing is disabled, so a number can only be picked from the dropdown, which opens when
        // spinnerView is tapped.
        actvEnterChooseNumber.setEnabled(false);

        spinnerView.setOnClickListener(v -> actvEnterChooseNumber.showDropDown());
        actvEnterChooseNumber.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) :
                Localization.getFuturaBook(getActivity()));
        // Typed filtering would start only after 9 characters. The list here is opened through
        // showDropDown instead.
        actvEnterChooseNumber.setThreshold(9);
        actvEnterChooseNumber.setTextColor(getResources().getColor(R.color.grey_text));
        // The suggestions are the strings returned by getNumbers(). Each row is restyled in bold
        // with a middle-grey color.
        actvEnterChooseNumber.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_dropdown_item_1line, getNumbers()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(Localization.getFuturaBook(getActivity()), Typeface.BOLD);
                tv.setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        event.getAction();
                        // Returning false leaves the touch unconsumed, so the list still handles
                        // item selection.
                        return false;
                    }
                });
                return view;
            }

        });

        btnProceedToQuiz.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Checks run in order. An empty number is reported
                                                    // first. The name is required only when the quiz
                                                    // shows the name field.
                                                    if (actvEnterChooseNumber.getText().toString().isEmpty()) {
                                                        Utils.showErrorDialog(getActivity(), getString(R.string
                                                                .please_select_number));
                                                    } else if (nojoomQuizResponse.isShowNameField() && etFullName
                                                            .getText().toString().isEmpty()) {
                                                        Utils.showErrorDialog(getActivity(),
                                                                getResources().getString(R.string.iaaf_enter_your_name));
                                                    } else {
                                                        // Sends the quiz id and the chosen number. The
                                                        // activity is passed through to the presenter.
                                                        presenter.getQuizbyQuizId(nojoomQuizResponse.getId(),
                                                                actvEnterChooseNumber.getText().toString(),
                                                                requireActivity());
                                                    }
                                                }
                                            }

        );


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(getActivity());
            }
        });
    }

    /**
     * Branches on the returned quiz's answered flag. An answered quiz goes to the comeback screen.
     * Otherwise the questionnaire opens, and it also receives the chosen number and the typed
     * name.
     */
    @Override
    public void onQuizbyQuizIdLoaded(NojoomQuizResponse quizResponse) {
        Quiz quiz = quizResponse.getQuiz();
        if (quiz.getAnswered()) {
            Intent comebackIntent = new Intent(getActivity(), IAAFQuizComeBackActivity.class);
            comebackIntent.putExtra("nojoomQuizResponse", quiz);
            comebackIntent.putExtra("remaintext", remainText);
            startActivity(comebackIntent);
        } else {
            Intent intent = new Intent(getActivity(), IAAFQuizQuestionnaireActivity.class);
            intent.putExtra("nojoomQuizResponse", quiz);
            intent.putExtra("remaintext", remainText);
            intent.putExtra("serviceNo", actvEnterChooseNumber.getText().toString());
            intent.putExtra("username", etFullName.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * Left empty; this screen needs nothing from this callback.
     */
    @Override
    public void onRetrieveNojoomQuiz(NojoomQuizResponse quizResponse) {

    }

    @Override
    protected String[] getServiceIds() {
        // Five CRM service ids, each turned into a string.
        return new String[]{
                String.valueOf(Constants.HALA_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.HALAGO_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.SHAHRY_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.CRMIDs.shahrySubscription),
                String.valueOf(Constants.CRMIDs.mobileBroadband)
        };
    }

    /**
     * Links each view field to its layout id. It must run before any field is used.
     */
    private void bindView(View rootView) {
        ivLogo = rootView.findViewById(R.id.iv_logo);
        ivTrophy = rootView.findViewById(R.id.ivTrophy);
        ivBackground = rootView.findViewById(R.id.ivBackground);
        tvDaysLeft = rootView.findViewById(R.id.tvDaysLeft);
        rlText = rootView.findViewById(R.id.rlText);
        tvDescription1 = rootView.findViewById(R.id.tvDescription1);
        tvDescription2 = rootView.findViewById(R.id.tvDescription2);
        actvEnterChooseNumber = rootView.findViewById(R.id.actvEnterChooseNumber);
        ivArrow = rootView.findViewById(R.id.ivArrow);
        spinnerView = rootView.findViewById(R.id.spinnerView);
        ivGetContact = rootView.findViewById(R.id.ivGetContact);
        etFullName = rootView.findViewById(R.id.etFullName);
        btnProceedToQuiz = rootView.findViewById(R.id.btnProceedToQuiz);
        ivClose = rootView.findViewById(R.id.ivClose);
        progressionBar = rootView.findViewById(R.id.progressionBar);
        tvMessage = rootView.findViewById(R.id.tvmessage);
        tvFullName = rootView.findViewById(R.id.tvFullName);
        rlProgressLayout = rootView.findViewById(R.id.rlProgressLayout);
        llNameLayout = rootView.findViewById(R.id.llNameLayout);
    }
}
