/*
 * Shows the screen where a user chooses how to sign in, over a looping intro video, and routes
 * each choice to the next screen. onCreate sets up a full-screen, transparent-bar window, finds
 * the views and reveals the action links after a one-second delay. onClick hides the buttons and
 * starts LoginByAccount or LoginByServiceNumber for a result, or switches language and relaunches
 * the app. onResume puts the hidden views back, shows any stored error once, starts the video and
 * registers a receiver that restarts playback; onStop pauses the video and unregisters that
 * receiver, so the two calls stay paired across each resume and stop. A SHOW_EXIT_KEY extra set to
 * true swaps the Arabic link for a close icon and is passed on to both login screens.
 */
package qa.ooredoo.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.yqritc.scalablevideoview.ScalableVideoView;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;

public class ChooseLoginActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * All views are looked up in onCreate after setContentView, so none of these fields may be
     * used before then.
     */
    ScalableVideoView mVideoView;
    ImageView ivMyAccount, ivMyNumber, ivClose;
    LinearLayout llGetStarted;
    LinearLayout llMain, llMyAccount, llMyNumber;
    OoredooTextView tvArabic, tvContinueWithout, tvRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content and activity transition features have to be requested before the content view is
        // set, so this happens ahead of super.onCreate and setContentView; without it the
        // shared-element animations used in onClick would not run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        }

        super.onCreate(savedInstanceState);

        // The no-title feature and full-screen flag are applied before setContentView, which is
        // when window features stop being changeable.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout extend under the status and navigation bars, whose colours are then
            // made transparent so the video shows behind them.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_choose_login);


        mVideoView = (ScalableVideoView)findViewById(R.id.vvIntro);
        llMain = (LinearLayout) findViewById(R.id.llMain);
        llGetStarted = (LinearLayout) findViewById(R.id.llGetStarted);
        llMyAccount = (LinearLayout) findViewById(R.id.llMyAccount);
        llMyNumber = (LinearLayout) findViewById(R.id.llMyNumber);
        ivMyAccount = (ImageView) findViewById(R.id.ivMyAccount);
        ivMyNumber = (ImageView) findViewById(R.id.ivMyNumber);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        tvArabic = (OoredooTextView) findViewById(R.id.tvArabic);
        tvContinueWithout = (OoredooTextView) findViewById(R.id.tvContinueWithout);
        tvRegister = (OoredooTextView) findViewById(R.id.tvRegister);

        try {
            // The Handler is created on the main thread, so the delayed Runnable runs there and
            // may touch views; it fires 1000 ms after onCreate.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    llGetStarted.setVisibility(View.VISIBLE);
                    tvArabic.setVisibility(View.VISIBLE);
                    tvContinueWithout.setVisibility(View.VISIBLE);
                    
                    // When the caller asked for an exit option, the close icon replaces the
                    // language link, and the same rule is applied again in onResume.
                    if (getIntent().hasExtra(Constants.SHOW_EXIT_KEY)
                            && getIntent().getBooleanExtra(Constants.SHOW_EXIT_KEY, false)){
                        ivClose.setVisibility(View.VISIBLE);
                        tvArabic.setVisibility(View.GONE);
                    }
                }
            }, 1000);
            // The language link is drawn in the font of the other language: Futura when Arabic is
            // active and GESS Light otherwise, so its label matches the language it switches to.
            if (Localization.isArabic()) {
                tvArabic.setTypeface(Localization.getFuturaMedium(this));
            }else{
                tvArabic.setTypeface(Localization.getGESSLight(this));
            }
            // Because this listener is attached inside the try, an exception thrown earlier in the
            // block leaves the language link without a click handler.
            tvArabic.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // This activity handles all clicks itself in onClick, which branches on the view id.
        llMyAccount.setOnClickListener(this);
        llMyNumber.setOnClickListener(this);
        tvContinueWithout.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // This name must match the one given to makeSceneTransitionAnimation in onClick for
            // the shared-element animation to pair the icon with the login screen.
            ivMyAccount.setTransitionName("my_account");
            getWindow().getSharedElementReturnTransition().addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    // The main panel, hidden in onClick before a login screen starts, comes back
                    // only once the return animation has finished, so it does not overlap the icon
                    // flying back.
                    llMain.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
        }else {
            // Below Lollipop there is no return transition to wait for, so the panel is shown at
            // once.
            llMain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches a server alert on a background thread and shows it in a dialog if there is one. A
     * failed request is logged and yields null, and onPostExecute then shows nothing; a response
     * without an alert is also ignored.
     */
    public void getNeedfullThings() {
        new AsyncTask<Void, Void, NeedfulThingsResponse>() {
            @Override
            protected NeedfulThingsResponse doInBackground(Void... params) {
                NeedfulThingsResponse response = null;
                try {
                    response = RestClient.getInstance().getApiSession().needfulThings();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }

            @Override
            protected void onPostExecute(NeedfulThingsResponse response) {
                super.onPostExecute(response);
                if (response != null && response.getHasAlert()) {
                    Utils.showErrorDialog(ChooseLoginActivity.this, response.getAlertMessage());
                }
            }
        }.execute();
    }

    @Override
    protected void onPause() {
        super.onPause();


    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK to the caller before the activity closes, so a screen that started
        // this one for a result sees a normal finish on back.
        setResult(RESULT_OK);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The stored error message is read and then removed at once, so each message is shown only
        // once even across later resumes; an absent key gives the empty default and no dialog.
        String errorMessage = new SecurePreferences(this).getString(Constants.ERROR_MESSAGE,"");
        new SecurePreferences(this).edit().remove(Constants.ERROR_MESSAGE).commit();
        if (!TextUtils.isEmpty(errorMessage)) {
            Utils.showErrorDialog(ChooseLoginActivity.this, errorMessage);
        }

        // Restores every view that onClick hides before a login screen starts, so returning here
        // always shows the full screen again.
        llMain.setVisibility(View.VISIBLE);
        tvContinueWithout.setVisibility(View.VISIBLE);
        tvArabic.setVisibility(View.VISIBLE);
        tvRegister.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra(Constants.SHOW_EXIT_KEY)
                && getIntent().getBooleanExtra(Constants.SHOW_EXIT_KEY, false)) {
            ivClose.setVisibility(View.VISIBLE);
            tvArabic.setVisibility(View.GONE);
            // With the exit option on, the continue link reads as cancel; its click still records
            // the tutorial flag and finishes.
            tvContinueWithout.setText(R.string.cancel);
        }

        try {
            // Playback restarts only when the video is not already playing. If prepareAsync
            // throws, for example because the player is already prepared, a direct start is tried
            // instead and any second failure is just logged.
            if (!mVideoView.isPlaying())
                mVideoView.prepareAsync(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mVideoView.start();
                    }
                });
        } catch (Exception e) {
            try {
                mVideoView.start();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }

        IntentFilter filter = new IntentFilter("resumeVideo");
        // A new registration happens on every resume; onStop unregisters it, which keeps the
        // number of registrations at one while the screen is visible.
        registerReceiver(onResumeVideoPlayer, filter);
    }

    /**
     * Responds to a broadcast with the action "resumeVideo" by restarting the intro video with the
     * same prepare-then-start fallback used in onResume.
     */
    BroadcastReceiver onResumeVideoPlayer = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (!mVideoView.isPlaying())
                    mVideoView.prepareAsync(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mVideoView.start();
                        }
                    });
            } catch (Exception e) {
                try {
                    mVideoView.start();
                } catch (Exception ne) {
                    ne.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 and 2 are the two login screens started in onClick; when either returns
        // RESULT_OK this chooser closes too, while any other result leaves it open.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2))
            finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.llMyAccount:
                // The chooser's controls are hidden before the login screen opens so that only the
                // shared icon appears to move; onResume or the end of the return transition shows
                // them again.
                ivClose.setVisibility(View.GONE);
                tvArabic.setVisibility(View.GONE);
                tvContinueWithout.setVisibility(View.GONE);
                llMain.setVisibility(View.GONE);
                tvRegister.setVisibility(View.GONE);
                Intent intent = new Intent(this, LoginByAccount.class);
                // The exit flag is passed on only when it is present and true, so the login screen
                // gets the same exit behaviour as this one.
                if (getIntent().hasExtra(Constants.SHOW_EXIT_KEY)
                        && getIntent().getBooleanExtra(Constants.SHOW_EXIT_KEY, false)) {
                    intent.putExtra(Constants.SHOW_EXIT_KEY, getIntent().getBooleanExtra(Constants.SHOW_EXIT_KEY, false));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ivMyAccount.setTransitionName("my_account");
                    // The animation morphs ivMyAccount into the view with the same transition name
                    // in LoginByAccount, and request code 1 is later checked in onActivityResult.
                    startActivityForResult(intent, 1,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(this, ivMyAccount, "my_account").toBundle());
                }else{
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.llMyNumber:
                ivClose.setVisibility(View.GONE);
                tvArabic.setVisibility(View.GONE);
                tvContinueWithout.setVisibility(View.GONE);
                llMain.setVisibility(View.GONE);
                tvRegister.setVisibility(View.GONE);
                Intent intent1 = new Intent(this, LoginByServiceNumber.class);
                if (getIntent().hasExtra(Constants.SHOW_EXIT_KEY)
                        && getIntent().getBooleanExtra(Constants.SHOW_EXIT_KEY, false)) {
                    intent1.putExtra(Constants.SHOW_EXIT_KEY, getIntent().getBooleanExtra(Constants.SHOW_EXIT_KEY, false));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Same flow as the account login, but using request code 2 and the
                    // "my_number_home" shared element for LoginByServiceNumber.
                    ivMyNumber.setTransitionName("my_number_home");
                    startActivityForResult(intent1, 2,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(this, ivMyNumber, "my_number_home").toBundle());
                }else
                    startActivityForResult(intent1, 2);
                break;
            case R.id.tvArabic:
                // Toggle between English and Arabic, then restart the app
                Localization.getInstance(getApplicationContext());
                if (Localization.getInstance(getApplicationContext()) != null) {
                    if (Localization.getInstance(getApplicationContext()).getLanguage().equals("en")) {
                        Localization.getInstance(getApplicationContext()).setLanguage("ar");
                    } else {
                        Localization.getInstance(getApplicationContext()).setLanguage("en");
                    }
                }
                Localization.updateUIWithLanguage();
                // The app's launch intent with CLEAR_TOP and NEW_TASK restarts the app from its
                // entry screen so every screen is rebuilt in the newly chosen language.
                Intent i = getPackageManager()
                        .getLaunchIntentForPackage(getPackageName());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(i);
                break;
            case R.id.tvContinueWithout:
                // Records that the first-time tutorial has been seen before closing, so skipping
                // sign-in also counts as finishing the tutorial.
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(Constants.FIRST_TIME_TUTORIAL, true).apply();
                finish();
                break;
            case R.id.tvRegister:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing and unregistering share one try, so an unregister of a receiver that is not
        // registered, which throws, is only logged; if pause throws, the unregister is skipped.
        try {
            mVideoView.pause();
            if (onResumeVideoPlayer != null)
                unregisterReceiver(onResumeVideoPlayer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
