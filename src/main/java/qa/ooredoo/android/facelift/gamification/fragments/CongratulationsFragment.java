package qa.ooredoo.android.facelift.gamification.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;

import androidx.fragment.app.Fragment;

import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.selfcare.sdk.model.response.GameResultResponse;
import butterknife.ButterKnife;
import butterknife.BindView;

/**
 * The prize of a redeemed box: the server's message to the user; close and Redeem end the screen.
 */
public class CongratulationsFragment extends Fragment {

    @BindView(R.id.progressionBar)
    RoundCornerProgressBar progressionBar;
    @BindView(R.id.btnRedeem)
    OoredooButton btnRedeem;
    @BindView(R.id.close_img)
    AppCompatImageView closeImg;
    @BindView(R.id.cong_txt)
    OoredooRegularFontTextView congTxt;
    @BindView(R.id.unlockTxt)
    OoredooRegularFontTextView unlockTxt;
    @BindView(R.id.rewards_text)
    OoredooRegularFontTextView rewardsText;
    @BindView(R.id.ivEarnTracker)
    AppCompatImageView ivEarnTracker;
    @BindView(R.id.tvEarnProgressTracker)
    OoredooRegularFontTextView tvEarnProgressTracker;
    @BindView(R.id.txtUserAttempts)
    OoredooRegularFontTextView txtUserAttempts;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.progressBarContainer)
    RelativeLayout progressBarContainer;
    @BindView(R.id.congratsBg)
    AppCompatImageView congratsBg;
    private GameResultResponse resultResponse;
    private MyNumber myNumber;
    private String catId;

    public static CongratulationsFragment newInstance(GameResultResponse resultResponse, MyNumber myNumber, String catId) {
        CongratulationsFragment fragment = new CongratulationsFragment();
        fragment.resultResponse = resultResponse;
        fragment.myNumber = myNumber;
        fragment.catId = catId;
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.congratulation_redeem_layout, container, false);
        ButterKnife.bind(this, view);
        if (resultResponse != null) congTxt.setText(resultResponse.getMessageToUser());
        closeImg.setOnClickListener(v -> requireActivity().finish());
        btnRedeem.setOnClickListener(v -> requireActivity().finish());
        return view;
    }
}
