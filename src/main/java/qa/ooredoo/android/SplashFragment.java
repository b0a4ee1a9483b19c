/*
 * Runs the splash screen: it clears the current user, records whether auto-login applies, can
 * re-authenticate with stored credentials and load the subscriber, and reports each stage to the
 * login handler through Message objects. A delayed runnable and the network callbacks both lead to
 * startAnimation, which plays the exit animation and then finishes the host activity. openRunnable
 * is the shared flag that keeps the delayed runnable from starting the animation once a subscriber
 * has been loaded. onPause cancels that runnable, and this class does not post it again.
 */
package qa.ooredoo.android;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;

public class SplashFragment extends BaseFragment {

    private static final String TAG = "SplashFragment";
    ImageView ivSplashIcon;
    RelativeLayout rlContainer;
    Handler loginHandler;
    Handler splashHandler;
    Runnable splashRunnable;
    SimpleDateFormat sdf;
    Calendar calendar;
    /**
     * Delay in milliseconds before splashRunnable fires.
     */
    private int SPLASH_TIME_OUT = 1800;
    /**
     * Cleared only after a successful subscriber lookup; the timed runnable checks it so that it
     * does not start the exit animation in that case.
     */
    boolean openRunnable = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A property animation on the icon: after 500 ms it spends 500 ms growing to 20 times its
        // size while fading out. It runs separately from the view animation that startAnimation
        // later plays on the same icon.
        view.findViewById(R.id.ivSplashIcon).animate().setStartDelay(500L).setDuration(500L)
                .scaleX(20f)
                .scaleY(20f)
                .alpha(0.0f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);

        // The user is cleared before anything else, so a failed or skipped login leaves no earlier
        // subscriber set.
        Utils.setUser(null);
        loginHandler = Utils.getLoginHandler();
        splashHandler = new Handler();

        rlContainer = view.findViewById(R.id.rlContainer);
        ivSplashIcon = view.findViewById(R.id.ivSplashIcon);

        // Runs on the main thread after SPLASH_TIME_OUT. It is the fallback that ends the splash
        // when no network callback does, for example after the exception branch below, which does
        // not call startAnimation itself.
        splashRunnable = new Runnable() {
            @Override
            public void run() {
                if (openRunnable) {
                    startAnimation();
                }
            }
        };

        // STILL_LOGIN_KEY is first set to match the auto-login flag, and both branches then send
        // code 5 with a null object. dispatchMessage runs the handler's handling code at once on
        // this thread instead of queueing the message, so the handler sees it before the timer is
        // posted.
        if (new SecurePreferences(getActivity()).getBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false)) {
            new SecurePreferences(getActivity()).edit().putBoolean(Constants.STILL_LOGIN_KEY, true).commit();

            Message message = Message.obtain();
            message.obj = null;
            message.what = 5;
            if (loginHandler != null) {
                loginHandler.dispatchMessage(message);
            }

        } else {
            new SecurePreferences(getActivity()).edit().putBoolean(Constants.STILL_LOGIN_KEY, false).commit();

            Message message = Message.obtain();
            message.obj = null;
            message.what = 5;
            if (loginHandler != null) {
                loginHandler.dispatchMessage(message);
            }
        }

        splashHandler.postDelayed(splashRunnable, SPLASH_TIME_OUT);


        try {
            // Authentication is tried only when the device is connected, auto-login is on and a
            // stored username is non-empty; every other outcome falls through to an immediate
            // startAnimation.
            if (Utils.isConnectingToInternet(getActivity(), false)) {
                if (new SecurePreferences(getActivity()).getBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false) &&
                        !TextUtils.isEmpty(new SecurePreferences(getActivity()).getString(Constants.LOGIN_USERNAME_KEY, ""))) {

                    // First background task: authenticates with the stored username and password,
                    // passed in that order as params[0] and params[1].
                    new AsyncTask<String, Void, AuthenticationResponse>() {

                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            Message message = Message.obtain();
                            message.obj = null;
                            message.what = 5;
                            if (loginHandler != null) {
                                loginHandler.dispatchMessage(message);
                            }
                        }

                        @Override
                        protected AuthenticationResponse doInBackground(String... params) {
                            try {
                                // Any failure is printed and turned into a null result, which
                                // onPostExecute handles as a missing response.
                                return RestClient.getInstance().getApiSession().authenticate(params[0], params[1]);
                            } catch (Exception exp) {
                                exp.printStackTrace();
                            }

                            return null;
                        }

                        @Override
                        protected void onPostExecute(AuthenticationResponse authenticationResponse) {
                            super.onPostExecute(authenticationResponse);

                            // A null response clears the flag, sends code 5 with a null object,
                            // dismisses the loading dialog and ends the splash. getResult false,
                            // or getAuthenticated false, clears the user, sends code 5 with obj
                            // true and ends the splash. getAuthenticated true sets the flag and
                            // starts the subscriber lookup.
                            if (authenticationResponse != null) {
                                if (!authenticationResponse.getResult()) {
                                    ApplicationContextInjector.secureSharedPreferences().edit().putBoolean(Constants.STILL_LOGIN_KEY, false).commit();
                                    Utils.setUser(null);
                                    Message message1 = Message.obtain();
                                    message1.obj = true;
                                    message1.what = 5;
                                    if (loginHandler != null) {
                                        loginHandler.dispatchMessage(message1);
                                    }
                                    startAnimation();
                                }
                                if (authenticationResponse.getAuthenticated()) {
                                    // STILL_LOGIN_KEY stays true only while the subscriber lookup
                                    // runs; its onPostExecute sets it back to false before
                                    // reporting.
                                    ApplicationContextInjector.secureSharedPreferences().edit().putBoolean(Constants.STILL_LOGIN_KEY, true).commit();

                                    // Second background task, started from the first task's
                                    // onPostExecute on the main thread: fetches the detailed
                                    // subscriber for the session that was just authenticated.
                                    new AsyncTask<Void, Void, SubscriberQueryResponse>() {

                                        @Override
                                        protected SubscriberQueryResponse doInBackground(Void... params) {
                                            try {
                                                return RestClient.getInstance().getApiSession().detailedSubscriber();
                                            } catch (Exception exp) {
                                                exp.printStackTrace();
                                            }
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(SubscriberQueryResponse subscriberQueryResponse) {
                                            super.onPostExecute(subscriberQueryResponse);
                                            try {

                                                // Whatever the lookup returned, the flag is reset,
                                                // code 5 is sent and the loading dialog is dismissed
                                                // before the result is examined.
                                                ApplicationContextInjector.secureSharedPreferences().edit().putBoolean(Constants.STILL_LOGIN_KEY, false).commit();

                                                Message message = Message.obtain();
                                                message.obj = null;
                                                message.what = 5;
                                                if (loginHandler != null) {
                                                    loginHandler.dispatchMessage(message);
                                                }

                                                Utils.dismissLoadingDialog();

                                                if (subscriberQueryResponse != null) {
                                                    // Only this branch publishes a subscriber: it clears
                                                    // openRunnable, stores the subscriber as the current
                                                    // user and sends code 1 with it as obj. Both failure
                                                    // branches clear the user and send code 1 with a
                                                    // null obj.
                                                    if (subscriberQueryResponse.getResult()) {
                                                        openRunnable = false;
                                                        Utils.setUser(subscriberQueryResponse.getSubscriber());
                                                        Subscriber subscriber = subscriberQueryResponse.getSubscriber();
                                                        Utils.setUser(subscriber);
                                                        Message message1 = Message.obtain();
                                                        message1.obj = subscriber;
                                                        message1.what = 1;
                                                        if (loginHandler != null) {
                                                            loginHandler.dispatchMessage(message1);
                                                        }

                                                    } else {
                                                        ApplicationContextInjector.secureSharedPreferences().edit().putBoolean(Constants.STILL_LOGIN_KEY, false).commit();
                                                        Utils.setUser(null);
                                                        Message message1 = Message.obtain();
                                                        message1.obj = null;
                                                        message1.what = 1;
                                                        if (loginHandler != null) {
                                                            loginHandler.dispatchMessage(message1);
                                                        }
                                                    }
                                                } else {
                                                    ApplicationContextInjector.secureSharedPreferences().edit().putBoolean(Constants.STILL_LOGIN_KEY, false).commit();
                                                    Utils.setUser(null);
                                                    Message message1 = Message.obtain();
                                                    message1.obj = null;
                                                    message1.what = 1;
                                                    if (loginHandler != null) {
                                                        loginHandler.dispatchMessage(message1);
                                                    }
                                                }
                                            } catch (Exception exp) {
                                                exp.printStackTrace();
                                            }
                                            // Reached after the try block even when it threw, so
                                            // the splash always ends once the lookup completes.
                                            startAnimation();

                                        }
                                    }.execute();


                                } else {
                                    ApplicationContextInjector.secureSharedPreferences().edit().putBoolean(Constants.STILL_LOGIN_KEY, false).commit();
                                    Utils.setUser(null);
                                    Message message1 = Message.obtain();
                                    message1.obj = true;
                                    message1.what = 5;
                                    if (loginHandler != null) {
                                        loginHandler.dispatchMessage(message1);
                                    }
                                    startAnimation();
                                }
                            } else {
                                ApplicationContextInjector.secureSharedPreferences().edit().putBoolean(Constants.STILL_LOGIN_KEY, false).commit();

                                Message message1 = Message.obtain();
                                message1.obj = null;
                                message1.what = 5;
                                if (loginHandler != null) {
                                    loginHandler.dispatchMessage(message1);
                                }
                                // When authentication returned nothing, the loading dialog is
                                // dismissed here as well, because the lookup task that would
                                // otherwise dismiss it never runs.
                                Utils.dismissLoadingDialog();
                                ApplicationContextInjector.secureSharedPreferences().edit().putBoolean(Constants.STILL_LOGIN_KEY, false).commit();
                                startAnimation();
                            }

                        }
                    }.execute(new SecurePreferences(getActivity()).getString(Constants.LOGIN_USERNAME_KEY, ""), new SecurePreferences(getActivity()).getString(Constants.LOGIN_PASSWORD_KEY, ""));
                } else {
                    new SecurePreferences(getActivity()).edit().putBoolean(Constants.STILL_LOGIN_KEY, false).commit();
                    Message message = Message.obtain();
                    message.obj = null;
                    message.what = 5;
                    if (loginHandler != null) {
                        loginHandler.dispatchMessage(message);
                    }
                    startAnimation();
                }
            } else {
                new SecurePreferences(getActivity()).edit().putBoolean(Constants.STILL_LOGIN_KEY, false).commit();
                Message message = Message.obtain();
                message.obj = null;
                message.what = 5;
                if (loginHandler != null) {
                    loginHandler.dispatchMessage(message);
                }
                startAnimation();
            }
        } catch (Exception exp) {
            // An exception here sends code 5 but does not start the animation; splashRunnable,
            // already posted, then ends the splash unless onPause has cancelled it.
            new SecurePreferences(getActivity()).edit().putBoolean(Constants.STILL_LOGIN_KEY, false).commit();
            Message message = Message.obtain();
            message.obj = null;
            message.what = 5;
            if (loginHandler != null) {
                loginHandler.dispatchMessage(message);
            }
            exp.printStackTrace();
        }

        return view;
    }

    /**
     * Ends the splash: resets STILL_LOGIN_KEY, plays the splash animation on the icon and finishes
     * the host activity when the animation ends. Both the timer and the network callbacks call it,
     * so it can run more than once.
     */
    private void startAnimation() {
        ApplicationContextInjector.secureSharedPreferences().edit().putBoolean(Constants.STILL_LOGIN_KEY, false).commit();
        try {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.splash_animation);
            // Fill-after keeps the icon in its final animated state instead of snapping back
            // before the activity finishes.
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Colour value 0 is fully transparent, so the container's background
                    // disappears as the animation begins.
                    rlContainer.setBackgroundColor(0);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getActivity().finish();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(300);

            animation.setFillBefore(true);
            animation.setFillAfter(true);
            ivSplashIcon.startAnimation(animation);

        } catch (NullPointerException e) {
            // Any failure while loading or starting the animation is only printed, so this call
            // does not finish the activity.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending runnable means that if the fragment pauses within the first 1800
        // ms, only a network callback can still call startAnimation.
        splashHandler.removeCallbacks(splashRunnable);
    }

}
