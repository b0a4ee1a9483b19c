package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;

import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.IAAFBaseFragment;
import qa.ooredoo.selfcare.sdk.model.response.Quiz;
import butterknife.ButterKnife;
import butterknife.BindView;

/**
 * Today's quiz is already answered: shows the quiz, the days left and how far the event has gone; close ends the screen.
 */
public class IAAFQuizComeBackFragment extends IAAFBaseFragment {

    @BindView(R.id.ivBackground)
    AppCompatImageView ivBackground;
    @BindView(R.id.iv_logo)
    AppCompatImageView ivLogo;
    @BindView(R.id.ivTrophy)
    AppCompatImageView ivTrophy;
    @BindView(R.id.rlText)
    RelativeLayout rlText;
    @BindView(R.id.tvDaysLeft)
    OoredooBoldFontTextView tvDaysLeft;
    @BindView(R.id.progressionBar)
    RoundCornerProgressBar progressionBar;
    @BindView(R.id.tvQuestionTitle)
    OoredooBoldFontTextView tvQuestionTitle;
    @BindView(R.id.tvComeBackMsg)
    OoredooBoldFontTextView tvComeBackMsg;
    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;
    @BindView(R.id.rlProgressLayout)
    RelativeLayout rlProgressLayout;
    private static final String EXTRA_QUIZ = "nojoomQuizResponse";
    private static final String EXTRA_REMAIN_TEXT = "remaintext";

    public static IAAFQuizComeBackFragment newInstance(Quiz quiz, String remainText) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_QUIZ, quiz);
        args.putString(EXTRA_REMAIN_TEXT, remainText);
        IAAFQuizComeBackFragment fragment = new IAAFQuizComeBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.iaaf_quiz_comeback_fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceLayout(), container, false);
        ButterKnife.bind(this, view);
        Quiz quiz = (Quiz) requireArguments().getSerializable(EXTRA_QUIZ);
        tvDaysLeft.setText(requireArguments().getString(EXTRA_REMAIN_TEXT));
        if (quiz != null) {
            tvQuestionTitle.setText(quiz.getName());
            progressionBar.setMax(quiz.getTotalDays());
            progressionBar.setProgress(quiz.getTotalDays() - quiz.getRemainingDays());
        }
        ivClose.setOnClickListener(v -> finishActivity(getActivity()));
        return view;
    }
}
