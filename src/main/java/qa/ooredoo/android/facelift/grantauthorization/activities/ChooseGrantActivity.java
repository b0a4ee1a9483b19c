/*
 * Drives a four-step grant wizard: choose grant type, choose service number, register
 * representative, and summary. The step comes from the event type of a GrantModelEventTest posted
 * on EventBus. onMessageEvent maps each type to a step, and moveNextStep swaps the fragment in the
 * container and updates the header texts, icon, circular progress and StepView. The back arrow and
 * system back post the same object with the previous step's type, which returns through
 * onMessageEvent, so forward and backward moves share one path. Events arrive only between onStart
 * and onStop, and the collapsing app bar fades the header and toolbar title by scroll fraction.
 */
package qa.ooredoo.android.facelift.grantauthorization.activities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.shuhart.stepview.StepView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.events.GrantModelEventTest;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.grantauthorization.fragments.ChooseGrantFragment;
import qa.ooredoo.android.facelift.grantauthorization.fragments.ChooseServiceFragmentNew;
import qa.ooredoo.android.facelift.grantauthorization.fragments.GrantRegisterRepresentativeFragment;
import qa.ooredoo.android.facelift.grantauthorization.fragments.GrantSummaryFragment;

public class ChooseGrantActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    Toolbar toolbar;
    private AppBarLayout appBarLayout;
    public StepView stepView;
    private TextView tvTitle, countTxt, grantCount, chooseGtxt, tvHeaderSubtitle, grantCountTxt;
    private ImageView backImg, g_summImg;
    /**
     * These hold the last applied visibility, so a fade starts only when the scroll crosses a
     * threshold, not on every offset callback.
     */
    private boolean mIsTheTitleVisible = false;
    private boolean mIsTheTitleContainerVisible = true;

    private RelativeLayout rlHeaderLayout, rlHeaderTitle;
    private ProgressBar _progressBar;
    private static final int ALPHA_ANIMATIONS_DURATION = 200;

    private static final float PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.6f;
    private static final float PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.3f;

    /**
     * A 0-based StepView index of the shown step, from 0 to 3; the step argument of moveNextStep
     * is this value plus one.
     */
    private int currentStep = 0;

    /**
     * The last event received or posted; the back handler reads its type to find the previous
     * step, and each incoming event replaces it.
     */
    GrantModelEventTest grantModelEventTest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_grant);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(this);
        stepView = findViewById(R.id.step_view);
        rlHeaderLayout = findViewById(R.id.rlHeaderLayout);
        rlHeaderTitle = findViewById(R.id.rlHeaderTitle);
        tvTitle = toolbar.findViewById(R.id.tvTitle);
        countTxt = toolbar.findViewById(R.id.countTxt);
        grantCount = toolbar.findViewById(R.id.grantCount);
        g_summImg = findViewById(R.id.g_summImg);
        chooseGtxt = findViewById(R.id.chooseGtxt);
        tvHeaderSubtitle = findViewById(R.id.tvHeaderSubtitle);
        grantCountTxt = findViewById(R.id.grantCountTxt);
        _progressBar = findViewById(R.id.circularProgressBar);
        backImg = toolbar.findViewById(R.id.backImg);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Starts at step 1 with a model whose string arguments are all empty and whose flag is
        // false; this runs before the StepView gets its step count and labels.
        grantModelEventTest = new GrantModelEventTest("","","","","","","","","","","",false);
        moveNextStep(1,grantModelEventTest);


        // Four labels match the four steps, and stepView.go in moveNextStep indexes into them.
        stepView.setStepsNumber(4);
        List<String> myDataset = new ArrayList<>();
        myDataset.add("Test");
        myDataset.add("Test2");
        myDataset.add("Test3");
        myDataset.add("Test4");
        stepView.setSteps(myDataset);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks one step back. From the first step it closes the activity; from a later
                // step it rewrites the type to the previous step and posts the object, and
                // onMessageEvent then shows that step. A null model, or a type matching none of
                // the four, falls through to finish().
                if (grantModelEventTest != null) {
                    if (grantModelEventTest.getEventType().equalsIgnoreCase(GrantModelEventTest.GRANT_CHOOSE_FRAGMENT)) {
                        finish();
                    } else  if (grantModelEventTest.getEventType().equalsIgnoreCase(GrantModelEventTest.GRANT_CHOOSE_SERVICES_FRAGMENT)) {
                        grantModelEventTest.setEventType(GrantModelEventTest.GRANT_CHOOSE_FRAGMENT);
                        EventBus.getDefault().post(grantModelEventTest);
                        // Returning here keeps the activity open after the post.
                        return;
                    } else  if (grantModelEventTest.getEventType().equalsIgnoreCase(GrantModelEventTest.GRANT_REGISTER_FRAGMENT)) {
                        grantModelEventTest.setEventType(GrantModelEventTest.GRANT_CHOOSE_SERVICES_FRAGMENT);
                        EventBus.getDefault().post(grantModelEventTest);
                        return;
                    }  else  if (grantModelEventTest.getEventType().equalsIgnoreCase(GrantModelEventTest.SUMMARY_FRAGMENT)) {
                        grantModelEventTest.setEventType(GrantModelEventTest.GRANT_REGISTER_FRAGMENT);
                        EventBus.getDefault().post(grantModelEventTest);
                        return;
                    }
                }
                finish();
            }
        });




    }

    /**
     * Delivered on the main thread because the handler touches views and runs fragment
     * transactions. The event is stored first so the back handler sees the type just shown; an
     * unmatched type is stored but changes no screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GrantModelEventTest event) {
      grantModelEventTest = event;
        if (event.getEventType().equalsIgnoreCase(GrantModelEventTest.GRANT_CHOOSE_FRAGMENT)) {
            moveNextStep(1,event);
        } else  if (event.getEventType().equalsIgnoreCase(GrantModelEventTest.GRANT_CHOOSE_SERVICES_FRAGMENT)) {
            moveNextStep(2,event);
        } else  if (event.getEventType().equalsIgnoreCase(GrantModelEventTest.GRANT_REGISTER_FRAGMENT)) {
            moveNextStep(3,event);
        }  else  if (event.getEventType().equalsIgnoreCase(GrantModelEventTest.SUMMARY_FRAGMENT)) {
            moveNextStep(4,event);
        }

    }

    /**
     * Example: step 3 sets currentStep to 2, the counter to "3" and progress to 25, and shows the
     * register-representative fragment. Progress drops by 25 per step, from 75 at step 1 to 0 at
     * the summary. Any other step value swaps nothing and only re-applies the StepView for the
     * current index.
     */
    public void moveNextStep(int step, GrantModelEventTest event){
        if (step==1) {
            currentStep = 0;
            appBarLayout.setExpanded(true);
            grantCountTxt.setText("1");
            _progressBar.setProgress(75);
            g_summImg.setImageResource(R.drawable.ic_grant_choose);
            chooseGtxt.setText(getString(R.string.choose_grant_type));
            tvHeaderSubtitle.setText(R.string.next_choose_service_number);
            ChooseGrantFragment fragment = ChooseGrantFragment.newInstance(event);
            // commitAllowingStateLoss lets the swap run even after state is saved, at the cost of
            // the change not being restored. addToBackStack records the entry, but onBackPressed
            // here never pops it.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment).addToBackStack(null).commitAllowingStateLoss();
        }else if (step==2) {
            currentStep =1;
            _progressBar.setProgress(50);
            grantCountTxt.setText("2");
            appBarLayout.setExpanded(true);
            chooseGtxt.setText(R.string.choose_service_number);
            tvHeaderSubtitle.setText(R.string.next_register_representive);
            g_summImg.setImageResource(R.drawable.ic_grrant_number);
            ChooseServiceFragmentNew csfn = ChooseServiceFragmentNew.newInstance(event);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, csfn).addToBackStack(null).commitAllowingStateLoss();
        }else if (step==3){
            currentStep =2;
            grantCountTxt.setText("3");
            _progressBar.setProgress(25);
            appBarLayout.setExpanded(true);
            g_summImg.setImageResource(R.drawable.ic_grant_reg);
            chooseGtxt.setText(R.string.register_representive);
            tvHeaderSubtitle.setText(R.string.next_grant_summary);
            GrantRegisterRepresentativeFragment fragment=GrantRegisterRepresentativeFragment.newInstance(event);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment).addToBackStack(null).commitAllowingStateLoss();
        }
        else if (step==4){
            currentStep =3;
            grantCountTxt.setText("4");
            _progressBar.setProgress(0);
            appBarLayout.setExpanded(true);
            g_summImg.setImageResource(R.drawable.ic_grant_summary);
            chooseGtxt.setText(R.string.grant_summry);
            tvHeaderSubtitle.setText(R.string.this_the_final_step);
            GrantSummaryFragment fragment = GrantSummaryFragment.newInstance(event);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment).addToBackStack(null).commitAllowingStateLoss();
        }
        // Example: step 4 sets currentStep to 3, so the code calls go(3), then done(true) and
        // go(4) to mark the last step complete. Steps 1 to 3 only move the indicator to indices 0
        // to 2.
        if (currentStep < 4) {
            stepView.go(currentStep, true);
            if (currentStep == 3) {
                stepView.done(true);
                stepView.go(4, true);
            }
        } else {
            stepView.done(true);
        }
    }

    /**
     * Routes system back through the back arrow's handler, so both follow the same step-back rules
     * instead of popping the fragment back stack.
     */
    @Override
    public void onBackPressed() {
        backImg.performClick();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so events posted while the activity is stopped are not delivered
        // here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Example: a range of 400 and an offset of -160 give 0.4. That is past the 0.3 header
        // threshold but below the 0.6 title threshold, so the header fades out and the toolbar
        // title stays hidden; at -240 (0.6) the title fades in.
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(offset) / (float) maxScroll;

        handleAlphaOnTitle(percentage);
        handleToolbarTitleVisibility(percentage);
        tvTitle.setText("Choose Grant Type");

        // The counter shows currentStep plus one, out of four.
        if (currentStep==0){
            countTxt.setText("1");
        }else if (currentStep==1)
        {
            countTxt.setText("2");
        }else if (currentStep==2)
        {
            countTxt.setText("3");
        }else if (currentStep==3)
        {
            countTxt.setText("4");
        }
        grantCount.setText(" of 4");

    }

    private void handleToolbarTitleVisibility(float percentage) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {

            if (!mIsTheTitleVisible) {
                startAlphaAnimation(rlHeaderTitle, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleVisible = true;
            }

        } else {

            if (mIsTheTitleVisible) {
                startAlphaAnimation(rlHeaderTitle, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                mIsTheTitleVisible = false;
            }
        }
    }

    private void handleAlphaOnTitle(float percentage) {
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if (mIsTheTitleContainerVisible) {
                startAlphaAnimation(rlHeaderLayout, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE);
                mIsTheTitleContainerVisible = false;
            }

        } else {

            if (!mIsTheTitleContainerVisible) {
                startAlphaAnimation(rlHeaderLayout, ALPHA_ANIMATIONS_DURATION, View.VISIBLE);
                mIsTheTitleContainerVisible = true;
            }
        }
    }

    /**
     * setFillAfter keeps the end alpha once the animation finishes. Only the drawn alpha changes;
     * the view's visibility property is not set.
     */
    public static void startAlphaAnimation(View v, long duration, int visibility) {
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE)
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);

        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
