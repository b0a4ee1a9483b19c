/*
 * Shows the quiz result message: the text under "extraMsg" in the launching intent is handed to an
 * IAAFQuizSuccessFragment placed in the content container.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.os.Bundle;

import qa.ooredoo.android.R;

public class IAAFQuizSuccessActivity extends IAAFBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iaaf_quiz_success_activity);
        if (getIntent() != null) {
            String msg = getIntent().getStringExtra("extraMsg");
            // Replacing rather than adding keeps at most one fragment in the container. The commit
            // is allowed even after the state has been saved.
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.content_iaaf_quiz_success,
                    IAAFQuizSuccessFragment.newInstance(msg),
                    "IAAFQuizSuccessFragment")
                    .commitAllowingStateLoss();
        }

    }
}
