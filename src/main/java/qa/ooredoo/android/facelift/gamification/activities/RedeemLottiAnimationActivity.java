package qa.ooredoo.android.facelift.gamification.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;

import qa.ooredoo.android.databinding.RewardsLottiLayoutBinding;
import qa.ooredoo.android.facelift.activities.BaseActivity;

/**
 * Plays the redeem animation, then shows the congratulations screen with the same extras
 * (resultResponse, myNumber, catId) and ends, so the caller's result arrives after it.
 */
public class RedeemLottiAnimationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardsLottiLayoutBinding binding = RewardsLottiLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.redeemlotti.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showCongratulations();
            }
        });
        binding.redeemlotti.playAnimation();
    }

    private void showCongratulations() {
        if (isFinishing()) return;
        Intent intent = new Intent(this, CongratulationsActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
