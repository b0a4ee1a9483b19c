/*
 * Shows one quiz question page. The Quiz and the question come from the fragment arguments. The
 * header is themed from the quiz's UI elements, a bar shows elapsed days, and the choices are
 * listed through IaafQuizAdapter. The adapter reports each pick to onPickOtion, which stores the
 * choice id and enables the submit button. Submit hands the quiz id, the question id and that
 * choice id to dataPasser.onAnswerQuestion. The close icon finishes the hosting activity.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.IAAFBaseFragment;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.IAAFInteractor;
import qa.ooredoo.android.mvp.presenter.ooredooevents.iaaf.IaafQuizPresenter;
import qa.ooredoo.selfcare.sdk.model.response.NojoomQuizQuestion;
import qa.ooredoo.selfcare.sdk.model.response.Quiz;
import qa.ooredoo.selfcare.sdk.model.response.QuizResponse;
import qa.ooredoo.selfcare.sdk.model.response.UIElement;

public class IAAFQuizQuestionnaireFragment extends IAAFBaseFragment implements IaafQuizAdapter.GetSelectedOptionData {


    /**
     * Argument key for the whole Quiz; EXTRA_NOJOOM_Question holds the single question.
     */
    private static final String EXTRA_NOJOOM_CHOICES = "extraNojoomChoices";
    private static final String EXTRA_REMAIN_TXT = "extraRemainText";
    private static final String EXTRA_SERVICE_NO = "extraServiceNo";


    private static final String EXTRA_NOJOOM_Question = "etraNojoomQuestion";
    private IaafQuizAdapter iaafQuizAdapter;

    private Quiz nojoomQuizResponse;
    private NojoomQuizQuestion nojoomQuizQuestion;
    private String remaintext;
    private String serviceNo;

    /**
     * Id of the last picked choice, set by onPickOtion. It stays null until a row is picked and is
     * the value sent on submit.
     */
    private String id;
    private String choice;

    public RelativeLayout rlProgressLayout;
    public AppCompatImageView ivBackground;
    public AppCompatImageView ivClose;
    public AppCompatImageView ivTrophy;
    public AppCompatImageView ivLogo;
    public OoredooBoldFontTextView tvDaysLeft;
    public RelativeLayout rlText;
    public OoredooBoldFontTextView tvDescription1;
    public OoredooBoldFontTextView tvQuestion;
    public RecyclerView rvOptions;
    public OoredooButton btnSubmit;
    public RoundCornerProgressBar progressionBar;


    /**
     * Data goes into the arguments Bundle so the fragment can be recreated with the same quiz and
     * question; onCreate reads it back.
     */
    public static IAAFQuizQuestionnaireFragment newInstance(Quiz nojoomQuizResponse, NojoomQuizQuestion nojoomQuestion) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_NOJOOM_CHOICES, nojoomQuizResponse);
        args.putSerializable(EXTRA_NOJOOM_Question, nojoomQuestion);
        IAAFQuizQuestionnaireFragment fragment = new IAAFQuizQuestionnaireFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are assumed present, so the fragment must be built through newInstance.
        nojoomQuizResponse = (Quiz) getArguments().getSerializable(EXTRA_NOJOOM_CHOICES);
        nojoomQuizQuestion = (NojoomQuizQuestion) getArguments().getSerializable(EXTRA_NOJOOM_Question);
        // Suffix shown after the remaining-days number in tvDaysLeft.
        remaintext = nojoomQuizResponse.getRemainText();
        // presenter is not declared in this class, so it comes from the base fragment.
        presenter = new IaafQuizPresenter(this, IAAFInteractor.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceLayout(), container, false);
        // The view fields must be bound here, before onViewCreated uses them.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A remaining-days value of -1 hides the whole progress row. The bar is still filled
        // below, just not shown.
        if (nojoomQuizResponse.getRemainingDays() == -1) {
            rlProgressLayout.setVisibility(View.GONE);
        }
        // Each UI element is matched by name, ignoring case, and names not listed here are
        // skipped. An empty value falls back to a built-in drawable or colour. Colour values go
        // through Color.parseColor, so they must be forms it accepts, such as "#RRGGBB"; other
        // text throws IllegalArgumentException.
        for (UIElement uiElement : nojoomQuizResponse.getUiElements()) {
            if (uiElement.getName().equalsIgnoreCase("bgImage")) {
                if (uiElement.getValue().isEmpty()) {
                    ivBackground.setImageDrawable(getResources().getDrawable(R.drawable.quiz_header_bg));
                } else {
                    // The image value is given to Glide as the load source, using the application
                    // context rather than the fragment.
                    Glide.with(ApplicationContextInjector.getApplicationContext()).load(uiElement.getValue()).into(ivBackground);
                }
            } else if (uiElement.getName().equalsIgnoreCase("logoImage")) {
                if (uiElement.getValue().isEmpty()) {
                    ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.quiz_logo));
                    ivLogo.setPadding(20, 20, 20, 20);
                } else {
                    Glide.with(ApplicationContextInjector.getApplicationContext()).load(uiElement.getValue()).into(ivLogo);
                }
            } else if (uiElement.getName().equalsIgnoreCase("barCupImage")) {
                if (uiElement.getValue().isEmpty()) {
                    ivTrophy.setImageDrawable(getResources().getDrawable(R.drawable.trophy_grey));
                } else {
                    Glide.with(ApplicationContextInjector.getApplicationContext()).load(uiElement.getValue()).into(ivTrophy);
                }
            } else if (uiElement.getName().equalsIgnoreCase("barFgColor")) {
                if (uiElement.getValue().isEmpty()) {
                    progressionBar.setProgressColor(Color.parseColor("#ED1C24"));
                } else {
                    progressionBar.setProgressColor(Color.parseColor(uiElement.getValue()));
                }
            } else if (uiElement.getName().equalsIgnoreCase("barBgColor")) {
                if (uiElement.getValue().isEmpty()) {
                    progressionBar.setProgressBackgroundColor(Color.parseColor("#000000"));
                } else {
                    progressionBar.setProgressBackgroundColor(Color.parseColor(uiElement.getValue()));
                }
            } else if (uiElement.getName().equalsIgnoreCase("textColor")) {
                // One colour is used both for the days-left text and as the tint of the close
                // icon.
                if (uiElement.getValue().isEmpty()) {
                    tvDaysLeft.setTextColor(Color.parseColor("#ffffff"));
                    ivClose.setColorFilter(Color.parseColor("#000000"));
                } else {
                    tvDaysLeft.setTextColor(Color.parseColor(uiElement.getValue()));
                    ivClose.setColorFilter(Color.parseColor(uiElement.getValue()));
                }
            } else if (uiElement.getName().equalsIgnoreCase("description")) {
                if (uiElement.getValue().isEmpty()) {
                    tvDaysLeft.setText("");
                } else {
                    tvDaysLeft.setText(uiElement.getValue());
                }

            }
        }


        // Progress counts elapsed days. Example: 30 total and 12 remaining give max 30, progress
        // 18 and the text "12 " followed by remaintext.
        progressionBar.setMax(nojoomQuizResponse.getTotalDays());
        progressionBar.setProgress(nojoomQuizResponse.getTotalDays() - nojoomQuizResponse.getRemainingDays());
        tvDaysLeft.setText(nojoomQuizResponse.getRemainingDays() + " " + remaintext);

        // Both labels come from localized strings and fall back to empty text when a key is
        // missing.
        tvDescription1.setText(Localization.getString("nojoomquiz.question.title", ""));
        tvQuestion.setText(nojoomQuizQuestion.getQuestionText());
        btnSubmit.setText(Localization.getString("nojoomquiz.button.submit.answer", ""));

        // This fragment is the adapter's callback, so picks arrive in onPickOtion.
        iaafQuizAdapter = new IaafQuizAdapter(nojoomQuizQuestion.getChoices(), getActivity(), this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        rvOptions.setLayoutManager(mLayoutManager);
        rvOptions.setItemAnimator(new DefaultItemAnimator());
        rvOptions.setAdapter(iaafQuizAdapter);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the quiz id, this page's question id and the current value of id.
                dataPasser.onAnswerQuestion(nojoomQuizResponse.getId(), nojoomQuizQuestion.getId(), id);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole hosting activity, not just this page.
                finishActivity(getActivity());
            }
        });
    }

    /**
     * Called by the adapter each time a row becomes checked, so a later pick overwrites the
     * earlier id and choice. Only id is sent on submit.
     */
    @Override
    public void onPickOtion(String id, String option) {
        this.id = id;
        choice = option;
        btnSubmit.setEnabled(true);
    }

    private void bindView(View view) {
        ivClose = view.findViewById(R.id.ivClose);
        ivLogo = view.findViewById(R.id.iv_logo);
        tvDaysLeft = view.findViewById(R.id.tvDaysLeft);
        rlText = view.findViewById(R.id.rlText);
        tvDescription1 = view.findViewById(R.id.tvDescription1);
        tvQuestion = view.findViewById(R.id.tvQuestion);
        rvOptions = view.findViewById(R.id.rvOptions);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        progressionBar = view.findViewById(R.id.progressionBar);
        ivBackground = view.findViewById(R.id.ivBackground);
        ivTrophy = view.findViewById(R.id.ivTrophy);
        rlProgressLayout = view.findViewById(R.id.rlProgressLayout);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.iaaf_question_fragment;
    }

    /**
     * Empty: on this screen the submission result is handled by the hosting activity.
     */
    @Override
    public void onSubmitNojoomQuiz(QuizResponse quizResponse) {

    }
}
