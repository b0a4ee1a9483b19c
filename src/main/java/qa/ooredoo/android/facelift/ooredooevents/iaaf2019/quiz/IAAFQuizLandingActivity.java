package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.response.Quiz;

/**
 * Host of the quiz landing page: shows IAAFQuizLandingFragment for the quiz in the "nojoomQuizResponse"
 * extra.
 */
public class IAAFQuizLandingActivity extends IAAFBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iaaf_quiz_landing_activity);
        Quiz quiz = (Quiz) getIntent().getSerializableExtra("nojoomQuizResponse");
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_iaaf_quiz_landing, IAAFQuizLandingFragment.newInstance(quiz), "IAAFQuizLandingFragment")
                .commitAllowingStateLoss();
    }
}
