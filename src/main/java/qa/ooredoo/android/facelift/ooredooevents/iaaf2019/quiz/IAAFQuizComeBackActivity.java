package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.response.Quiz;

/**
 * Hosts the come-back screen for a quiz already answered today ("nojoomQuizResponse", "remaintext").
 */
public class IAAFQuizComeBackActivity extends IAAFBaseActivity {
    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iaaf_quiz_comeback_activity);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_iaaf_quiz_comeback,
                        IAAFQuizComeBackFragment.newInstance((Quiz) getIntent().getSerializableExtra("nojoomQuizResponse"),
                                getIntent().getStringExtra("remaintext")), "IAAFQuizComeBackFragment")
                .commitAllowingStateLoss();
    }
}
