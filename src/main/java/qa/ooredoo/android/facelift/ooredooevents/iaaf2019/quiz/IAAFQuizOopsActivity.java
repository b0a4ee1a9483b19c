/*
 * Hosts an IAAFQuizOopsFragment and passes it the "extraMsg" text from the starting intent.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.os.Bundle;

import qa.ooredoo.android.R;

public class IAAFQuizOopsActivity extends IAAFBaseActivity {
    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iaaf_quiz_oops_activity);
        // The fragment is added only when an intent exists. commitAllowingStateLoss lets the
        // commit go ahead even after the state has been saved.
        if (getIntent() != null) {
            String msg = getIntent().getStringExtra("extraMsg");
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_iaaf_quiz_oops,
                            IAAFQuizOopsFragment.newInstance(msg), "IAAFQuizOopsFragment")
                    .commitAllowingStateLoss();
        }
    }
}
