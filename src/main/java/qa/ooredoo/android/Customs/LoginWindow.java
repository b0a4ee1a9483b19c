/*
 * Runs a full-width popup with three panels: username and password sign-in, password reset by user
 * ID or email plus an ID number, and sign-in by an 8-digit service number with a PIN. The
 * constructor inflates the layout once, routes the buttons and links to the single onClick
 * dispatcher, and parks the reset panel off the left edge and the service-number panel off the
 * right. The show and hide helpers then slide one panel's children out while the next panel's
 * children slide in, each child starting 50 ms after the previous one. Network calls run in
 * AsyncTasks whose results arrive on the UI thread, where they update the fields, store
 * credentials and report to the Handler passed to showWindow. That Handler gets message 1 after a
 * sign-in subscriber query and message 4 on dismissal, so showWindow must run before either can
 * happen.
 */
package qa.ooredoo.android.Customs;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.RegisterActivity;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.ResetPasswordResponse;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

public class LoginWindow implements View.OnClickListener{

    private static final String TAG = LoginWindow.class.getSimpleName();
    /**
     * Must be an Activity: every slide helper casts it to read the display width, and it is used
     * for dialogs, preferences and broadcasts.
     */
    private Context ctx;
    private LayoutInflater inflater;
    /**
     * Created once in the constructor and reused by each showWindow call, which resets its size,
     * touch flags and dismiss listener.
     */
    private PopupWindow loginWindow;
    /**
     * Inflated once; holds all three panels, so field text and slide positions persist between
     * showings.
     */
    private View contentView;
    private OoredooButton bLogin, bRegister, bCancel,bDoneServiceNumber,bCancelServiceNumber;
    private OoredooTextView tvForgotPassword, tvLoginByServiceNumber;
    private OoredooEditText etUsername,etPassword,etServiceNumber,etPIN ;
    /**
     * The three panels whose children are slid horizontally; at most one is meant to sit at
     * translation 0 at a time.
     */
    LinearLayout llLogin, llForgotPassword,llSignInServiceNumber;
    /**
     * Assigned only in showWindow; receives message 1 after the subscriber query (obj is the
     * Subscriber on success) and message 4 when the popup is dismissed.
     */
    Handler loginHandler;
    /**
     * Chooses the ID type for reset: position 0 sends "QID" and takes digits only, any other
     * position sends "Passport".
     */
    Spinner sIDs;
    ImageView ivAccount;
    OoredooButton bDone;
    OoredooEditText etUserIDEmail, etQIDPassport;
    /**
     * Its foreground drawable acts as a dim layer: alpha 127 while the popup is open and 0 after
     * dismissal, so the layout needs a foreground set.
     */
    FrameLayout layout_MainMenu;
    /**
     * Milliseconds for each panel slide; the initial parking moves in the prepare methods use 100
     * ms instead.
     */
    int duration = 750;
    /**
     * Trimmed number for which a PIN was last requested through the keyboard send action.
     * verifyPIN sends it, and the Done click checks that the field still holds it. It is null
     * until the first valid send, but the Done button stays disabled until a PIN is generated, so
     * the click handler never reads it while null.
     */
    String LoginByServiceNumberValue;
    /**
     * Builds and wires the view tree without showing anything; showWindow does the display.
     */
    public LoginWindow(Context ctx,FrameLayout layout_MainMenu,ImageView ivAccount){
        this.ctx = ctx;
        this.layout_MainMenu=layout_MainMenu;
        loginWindow = new PopupWindow(ctx);
        // inflate the popup layout
        inflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the popup takes the view through setContentView in
        // showWindow.
        contentView = inflater.inflate(R.layout.login_popup, null);
        loginWindow.setFocusable(true);
        this.ivAccount=ivAccount;
        llLogin = (LinearLayout)contentView.findViewById(R.id.llLogin);
        llForgotPassword = (LinearLayout)contentView.findViewById(R.id.llForgotPassword);
        llSignInServiceNumber=(LinearLayout)contentView.findViewById(R.id.llSignInServiceNumber);

        bLogin = (OoredooButton)contentView.findViewById(R.id.bLogin);
        bRegister = (OoredooButton)contentView.findViewById(R.id.bRegister);
        bCancel = (OoredooButton)contentView.findViewById(R.id.bCancel);
        bDoneServiceNumber=(OoredooButton)contentView.findViewById(R.id.bDoneServiceNumber);
        bCancelServiceNumber=(OoredooButton)contentView.findViewById(R.id.bCancelServiceNumber);
        tvForgotPassword = (OoredooTextView)contentView.findViewById(R.id.tvForgotPassword);
        tvLoginByServiceNumber = (OoredooTextView)contentView.findViewById(R.id.tvLoginByServiceNumber);
        etUsername = (OoredooEditText)contentView.findViewById(R.id.etUsername);
        etPassword = (OoredooEditText)contentView.findViewById(R.id.etPassword);
        etServiceNumber=(OoredooEditText)contentView.findViewById(R.id.etServiceNumber);
        etPIN=(OoredooEditText)contentView.findViewById(R.id.etPIN);
        sIDs = (Spinner)contentView.findViewById(R.id.sIDs);
        bDone = (OoredooButton)contentView.findViewById(R.id.bDone);
        etUserIDEmail = (OoredooEditText)contentView.findViewById(R.id.etUserIDEmail);
        etQIDPassport = (OoredooEditText)contentView.findViewById(R.id.etQIDPassport);

        // Enabled only by generatePIN after the server confirms a PIN was sent.
        bDoneServiceNumber.setEnabled(false);
        bDone.setOnClickListener(this);
        bDoneServiceNumber.setOnClickListener(this);
        bCancelServiceNumber.setOnClickListener(this);
        bLogin.setOnClickListener(this);
        bRegister.setOnClickListener(this);

        tvForgotPassword.setOnClickListener(this);
        tvLoginByServiceNumber.setOnClickListener(this);
        // This listener only clears the dim; showWindow replaces it with one that also notifies
        // loginHandler.
        loginWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                layout_MainMenu.getForeground().setAlpha(0);
            }
        });
        bCancel.setOnClickListener(this);
        // Reset children go to minus the display width (off the left) and service-number children
        // to plus the width (off the right), matching the directions the show methods later
        // animate from.
        prepareForgotPasswordViews();
        prepareLoginByServiceNumberViews();

        // Same font, black colour and 18 sp size in both the closed spinner and its drop-down
        // rows; the casts rely on both system item layouts having a TextView as their root.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ctx,android.R.layout.simple_spinner_item,
                ctx.getResources().getStringArray(R.array.IDs))
        {
            @Override
            public View getView(int position, View convertView,ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTypeface(Localization.getFuturaMedium(ctx));
                ((TextView) v).setTextColor(Color.BLACK);
                ((TextView) v).setTextSize(18);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView,ViewGroup parent) {
                View v = super.getDropDownView(position, convertView,parent);
                ((TextView) v).setTypeface(Localization.getFuturaMedium(ctx));
                ((TextView) v).setTextColor(Color.BLACK);
                ((TextView) v).setTextSize(18);
                return v;
            }

        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sIDs.setAdapter(adapter);
        sIDs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The hint follows the chosen type label. Position 0 switches to numeric input and
                // position 1 to plain text, while any other position keeps the previous input
                // type. The field is cleared so a value typed for one ID type is not sent as the
                // other.
                etQIDPassport.setHint(ctx.getResources()
                        .getStringArray(R.array.IDs)[position]);
                if (position == 0) {
                    etQIDPassport.getEditText().setInputType(
                            InputType.TYPE_CLASS_NUMBER);
                } else if (position == 1) {
                    etQIDPassport.getEditText().setInputType(
                            InputType.TYPE_CLASS_TEXT);
                }
                etQIDPassport.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Only the keyboard send action is handled. The trimmed number must be exactly 8
        // characters: "1234567" gets the invalid-number dialog, an empty field gets the
        // empty-field dialog, and "12345678" requests a PIN. Returning true consumes send even
        // when it fails validation; other actions return false and get default handling.
        etServiceNumber.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        LoginByServiceNumberValue=etServiceNumber.getText().trim();
                        if (LoginByServiceNumberValue.length() == 0) {
                            Utils.showErrorDialog(ctx,ctx.getResources()
                                    .getString(R.string.numberFieldEmpty));
                        }else if (LoginByServiceNumberValue.length() !=8){
                            Utils.showErrorDialog(ctx,ctx.getResources()
                                    .getString(R.string.enter_valid_number));
                        } else {
                            generatePIN(LoginByServiceNumberValue);
                        }
                        return true;
                    }
                return false;
            }
        });

        // Read once here, so a change to Utils.showLoginByMSISDN after construction does not show
        // or hide the link.
        if (Utils.showLoginByMSISDN) {
            tvLoginByServiceNumber.setVisibility(View.VISIBLE);
        } else {
            tvLoginByServiceNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Parks each service-number child one display width to the right, off screen, over 100 ms.
     */
    private void prepareLoginByServiceNumberViews() {
        Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        for (int i = 0; i < llSignInServiceNumber.getChildCount(); i++) {
            View v = llSignInServiceNumber.getChildAt(i);
            v.animate().translationX(size.x).setDuration(100).start();
        }
    }

    /**
     * Parks each reset child one display width to the left, off screen, over 100 ms.
     */
    private void prepareForgotPasswordViews() {
        Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        for (int i = 0; i < llForgotPassword.getChildCount(); i++) {
            View v = llForgotPassword.getChildAt(i);
            v.animate().translationX(-size.x).setDuration(100).start();
        }
    }

    /**
     * Moves each sign-in child one display width to the left over 100 ms.
     */
    private void prepareLoginViews() {
        Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        for (int i = 0; i < llLogin.getChildCount(); i++) {
            View v = llLogin.getChildAt(i);
            v.animate().translationX(-size.x).setDuration(100).start();
        }
    }

    /**
     * Clears the reset fields and their errors, then slides the reset children off the left edge.
     * Child i waits 50 × i ms, so the fourth child starts at 150 ms. showLogin runs right after
     * the loop, so the sign-in panel slides back in at the same time rather than afterwards.
     */
    private void hideForgotPassword() {
        Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        etUserIDEmail.setText("");
        etQIDPassport.setText("");
        etUserIDEmail.hideError();
        etQIDPassport.hideError();
        int delay = 0;
        for (int i = 0; i < llForgotPassword.getChildCount(); i++) {
            // Only the last child gets an end listener: every child has the same duration and it
            // starts last, so it finishes last, and bCancel hides once the whole panel is out.
            if (i == llForgotPassword.getChildCount()-1) {
                llForgotPassword.getChildAt(i).animate().translationX(-size.x)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // bCancel belongs only to the reset panel, so it is hidden until
                                // showForgotPassword makes it visible again.
                                bCancel.setVisibility(View.GONE);
                                animation.addListener(null);
                                animation.removeAllListeners();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        })
                        .setDuration(duration)
                        .setStartDelay(delay)
                        .start();
            } else {
                llForgotPassword.getChildAt(i).animate()
                        .translationX(-size.x)
                        .setDuration(duration)
                        .setStartDelay(delay)
                        .start();

            }
            delay += 50;
        }
        showLogin();
    }

    /**
     * Clears the sign-in fields and errors and slides the sign-in children off the right edge,
     * while showForgotPassword brings the reset panel in from the left where it was parked.
     */
    private void hideLogin() {
        etUsername.setText("");
        etPassword.setText("");
        etUsername.hideError();
        etPassword.hideError();
        Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int delay = 0;
        for (int i = 0; i < llLogin.getChildCount(); i++) {
            llLogin.getChildAt(i).animate()
                    .translationX(size.x)
                    .setDuration(duration)
                    .setStartDelay(delay)
                    .start();
            delay += 50;
        }
        showForgotPassword();
    }

    /**
     * Returns each sign-in child to translation 0 with the same 50 ms stagger. It is used when
     * leaving either the reset panel or the service-number panel.
     */
    private void showLogin() {
        Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int delay = 0;
        for (int i = 0; i < llLogin.getChildCount(); i++) {
            llLogin.getChildAt(i).animate().translationX(0).setDuration(duration).setStartDelay(delay).start();
            delay += 50;
        }
    }

    /**
     * Shows the reset panel and bCancel, then slides the reset children back to translation 0.
     */
    private void showForgotPassword() {
        llForgotPassword.setVisibility(View.VISIBLE);
        Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        bCancel.setVisibility(View.VISIBLE);
        int delay = 0;
        for (int i = 0; i < llForgotPassword.getChildCount(); i++) {
            llForgotPassword.getChildAt(i).animate()
                    .translationX(0)
                    .setListener(null)
                    .setDuration(duration)
                    .setStartDelay(delay)
                    .start();
            delay += 50;
        }
        bCancel.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the handler, sizes the popup to full width and content height, and dims the menu at
     * once. The popup itself appears 200 ms later at the computed position.
     */
    public void showWindow(final View anchor,final Handler loginHandler){
        this.loginHandler=loginHandler;
        loginWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        loginWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        loginWindow.setOutsideTouchable(true);
        loginWindow.setTouchable(true);
        loginWindow.setFocusable(true);
        // PopupWindow needs a background drawable for outside-touch dismissal to work on older
        // platform versions, so an empty bitmap drawable is set.
        loginWindow.setBackgroundDrawable(new BitmapDrawable());

        loginWindow.setFocusable(true);
        // set the view to the popup window
        loginWindow.setContentView(contentView);
        // Replaces the constructor's listener. dispatchMessage calls the handler directly on this
        // thread instead of queueing the message, so message 4 is handled before dismiss returns.
        loginWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                layout_MainMenu.getForeground().setAlpha(0);
                Message msg=Message.obtain();
                msg.what=4;
                loginHandler.dispatchMessage(msg);
            }
        });
        // Anchor bounds in screen coordinates, used as the origin for showAtLocation.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0]
                + anchor.getWidth(), location[1] + anchor.getHeight());
        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.getMeasuredHeight();
        contentView.getMeasuredWidth();

        // When the theme defines an action bar size, the popup top is that height in pixels, plus
        // a 0 dp offset. Otherwise it is the anchor's vertical centre: an anchor at top 100 with
        // height 48 gives 148 − 24 = 124.
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        if (ctx.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,ctx.getResources().getDisplayMetrics());
        }
        final int position_x = anchorRect.centerX();
        int position_y=0;
        if (actionBarHeight == 0) {
            position_y = anchorRect.bottom - anchorRect.height()/2;

        }else {
           position_y=(int) (actionBarHeight+ Utils.convertDpToPixel(0, ctx));
        }

        loginWindow.setAnimationStyle(R.style.popupAnimation);
        final int finalPosition_y = position_y;
        // Because of the delay, isWindowShown reports false for the first 200 ms after this call,
        // even though the dim is already applied.
        Handler popup_handler=new Handler();
        popup_handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                loginWindow.showAtLocation(anchor,
                        Gravity.NO_GRAVITY,
                        position_x,
                        finalPosition_y);
            }
        },200);

        layout_MainMenu.getForeground().setAlpha(127);
    }

    /**
     * True only while the popup is actually on screen.
     */
    public boolean isWindowShown(){
        return loginWindow != null && loginWindow.isShowing();
    }

    /**
     * Dismissing a shown popup fires the dismiss listener, so message 4 goes out; the dim is
     * cleared even when the popup was not showing.
     */
    public void dismissWindow(){
        if(loginWindow != null && isWindowShown()){
            loginWindow.dismiss();
        }
        layout_MainMenu.getForeground().setAlpha(0);
    }


    /**
     * Single click dispatcher for every button and link wired in the constructor and in
     * generatePIN, chosen by view id.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.bLogin:
                // Without connectivity the click stops here and no request is made.
                if (!Utils.isConnectingToInternet(ctx)) {
                    break;
                }
                // Both fields must be non-empty. Otherwise each field shows the same prompt, and
                // only the password field gets the first argument true.
                if (!TextUtils.isEmpty(etUsername.getText()) && !TextUtils.isEmpty(etPassword.getText())) {
                    // Sign-in chain: authenticate, then a nested task fetches the detailed
                    // subscriber. The loading dialog stays up across both tasks and is dismissed
                    // by whichever branch ends the chain, including the exception paths.
                    new AsyncTask<String, Void, AuthenticationResponse>(){

                        @Override
                        protected void onPreExecute(){
                            super.onPreExecute();
                            Utils.showLoadingDialog(ctx);
                        }

                        @Override
                        protected AuthenticationResponse doInBackground(String... args){
                            try{
                                // args are the username and password passed to execute; any
                                // exception becomes a null response, which only dismisses the
                                // dialog.
                                return RestClient.getInstance().getApiSession().authenticate(args[0], args[1]);
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(final AuthenticationResponse response){
                            super.onPostExecute(response);
                            try {
                                if (response != null) {
                                    if (response.getAuthenticated()) {
                                        etUsername.hideError();
                                        etPassword.hideError();
                                        // Runs only after a successful authentication, so the
                                        // subscriber query is made in the session that just signed
                                        // in.
                                        new AsyncTask<Void, Void, SubscriberQueryResponse>(){

                                            @Override
                                            protected SubscriberQueryResponse doInBackground(Void... args){
                                                try{
                                                    return RestClient.getInstance().getApiSession().detailedSubscriber();
                                                }catch(Exception e){
                                                    e.printStackTrace();
                                                }
                                                return null;
                                            }

                                            @Override
                                            protected void onPostExecute(final SubscriberQueryResponse response){
                                                super.onPostExecute(response);
                                                try {
                                                    Utils.dismissLoadingDialog();
                                                    if (response != null) {
                                                        // A response with the expired code updates neither
                                                        // the user nor the handler. The afterLogin broadcast
                                                        // still goes out for every non-null response.
                                                        if (!response.getOperationCode().equalsIgnoreCase(Constants.API_EXPIRED_CODE_KEY)) {
                                                            if (response.getResult()) {
                                                                // Each value gets its own editor and a synchronous
                                                                // commit, so all three are written before the fields
                                                                // are cleared below.
                                                                new SecurePreferences(ctx).edit()
                                                                        .putString(Constants.LOGIN_USERNAME_KEY, etUsername.getText()).commit();
                                                                new SecurePreferences(ctx).edit()
                                                                        .putString(Constants.LOGIN_PASSWORD_KEY, etPassword.getText()).commit();
                                                                new SecurePreferences(ctx).edit()
                                                                        .putBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, true).commit();

                                                                etUsername.setText("");
                                                                etPassword.setText("");
                                                                // dismissWindow fires the dismiss listener first, so
                                                                // the handler receives message 4 before the message
                                                                // 1 carrying the subscriber.
                                                                dismissWindow();
                                                                Subscriber user = response.getSubscriber();
                                                                Utils.setUser(user);
                                                                Message msg = Message.obtain();
                                                                msg.obj = user;
                                                                msg.what = 1;
                                                                loginHandler.dispatchMessage(msg);
                                                            } else {
                                                                // A failed query clears the stored user and still
                                                                // sends message 1, with no obj, so the handler can
                                                                // tell failure from success by the null obj.
                                                                Utils.setUser(null);
                                                                Message msg = Message.obtain();
                                                                msg.what = 1;
                                                                loginHandler.dispatchMessage(msg);
                                                            }
                                                        }
                                                        Intent broadCastIntent = new Intent();
                                                        broadCastIntent.setAction("afterLogin");
                                                        ctx.sendBroadcast(broadCastIntent);
                                                    }
                                                }catch(Exception e){
                                                    e.printStackTrace();
                                                    Utils.dismissLoadingDialog();
                                                }
                                            }
                                        }.execute();
                                    } else {
                                        // A rejected sign-in shows the server's alert text under
                                        // both fields.
                                        etUsername.showError(false, response.getAlertMessage());
                                        etPassword.showError(true, response.getAlertMessage());
                                        Utils.dismissLoadingDialog();
                                    }
                                }else{
                                    Utils.dismissLoadingDialog();
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                                Utils.dismissLoadingDialog();
                            }
                        }

                    }.execute(etUsername.getText(), etPassword.getText());
                } else {
                    etUsername.showError(false, ctx.getString(R.string.enter_username_email));
                    etPassword.showError(true, ctx.getString(R.string.enter_username_email));
                }

                break;
            case R.id.bCancel:
                // Returns from the reset panel to the sign-in panel; sendResetPassword also uses
                // this through performClick.
                hideForgotPassword();
                break;
            case R.id.tvForgotPassword:
                hideLogin();
                break;
            case R.id.tvLoginByServiceNumber:
                hideLoginAndOpenServiceNumber();
                break;
            case R.id.bCancelServiceNumber:
                hideLoginByServiceNumber();
                break;
            case R.id.bDone:
                // Both fields are checked independently, so both errors can show at once; a
                // non-empty field has any earlier error cleared.
                boolean isValidEmail = true;
                boolean isValidID = true;
                if (etUserIDEmail.getText().length() < 1) {
                    etUserIDEmail
                            .showError(true, ctx
                                    .getResources().getString(
                                            R.string.validUserIDEmail));
                    isValidEmail = false;
                } else {
                    etUserIDEmail.hideError();
                }
                if (etQIDPassport.getText().length() < 1) {
                    etQIDPassport.showError(true, ctx
                            .getResources().getString(R.string.checkQid));
                    isValidID = false;
                } else {
                    etQIDPassport.hideError();
                }
                if (isValidEmail && isValidID) {
                    // Logs a reset event through Utils before sending the request.
                    Utils.sendGoogleAnalytics(ctx, "Reset Password", "","","");
                    sendResetPassword(etUserIDEmail.getText(),
                            etQIDPassport.getText());
                }
                break;
            case R.id.bDoneServiceNumber:
                // Refuses a PIN when the field no longer holds the number the PIN was generated
                // for; both sides are trimmed before comparing.
                if (LoginByServiceNumberValue.equalsIgnoreCase(etServiceNumber.getText().trim())) {
                    verifyPIN(etPIN.getText());
                }else {
                    Utils.showErrorDialog(ctx,"Please use the same service number used to generate the PIN code for");
                }

                break;
            case R.id.bRegister:
                    // Dismissing first sends message 4 to the handler before the registration
                    // screen starts.
                    dismissWindow();
                    ctx.startActivity(new Intent(ctx, RegisterActivity.class));
                    break;
        }

    }

    /**
     * Checks the PIN against the stored number. Only a successful, verified response moves on to
     * authenticateByNumber; a null, failed or unverified response produces no message on screen.
     */
    private void verifyPIN(String pin) {
        new AsyncTask<String, Void, VerifyPinResponse>() {

            @Override
            protected VerifyPinResponse doInBackground(String... args) {
                try {
                    return RestClient.getInstance().getApiSession().verifyPin(LoginByServiceNumberValue, args[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(final VerifyPinResponse response) {
                super.onPostExecute(response);
                if (response != null) {
                    if (response.getResult()) {
                        if (response.getVerified()) {
                            authenticateByNumber(LoginByServiceNumberValue);
                        }
                    }
                }
            }
        }.execute(pin);
    }

    /**
     * Slides the service-number children back off the right edge, with the last child carrying an
     * end listener, while showLogin brings the sign-in panel back. The cleared fields are the
     * reset panel's; the number and PIN fields keep their text.
     */
    private void hideLoginByServiceNumber() {
        Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        etUserIDEmail.setText("");
        etQIDPassport.setText("");
        etUserIDEmail.hideError();
        etQIDPassport.hideError();
        int delay = 0;
        for (int i = 0; i < llSignInServiceNumber.getChildCount(); i++) {
            if (i == llSignInServiceNumber.getChildCount()-1) {
                llSignInServiceNumber.getChildAt(i).animate().translationX(size.x)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                                // The end callback does nothing but drop its listeners, so it does
                                // not fire again on a later animation of the same view.
                                animation.addListener(null);
                                animation.removeAllListeners();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        })
                        .setDuration(duration)
                        .setStartDelay(delay)
                        .start();
            } else {
                llSignInServiceNumber.getChildAt(i).animate()
                        .translationX(size.x)
                        .setDuration(duration)
                        .setStartDelay(delay)
                        .start();

            }
            delay += 50;
        }
        showLogin();
    }

    /**
     * Clears the sign-in fields and slides that panel off the left edge, while the service-number
     * panel slides in from the right where it was parked.
     */
    private void hideLoginAndOpenServiceNumber() {
        etUsername.setText("");
        etPassword.setText("");
        etUsername.hideError();
        etPassword.hideError();
        Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int delay = 0;
        for (int i = 0; i < llLogin.getChildCount(); i++) {
            llLogin.getChildAt(i).animate()
                    .translationX(-size.x)
                    .setDuration(duration)
                    .setStartDelay(delay)
                    .start();

            delay += 50;
        }
        showLoginByServiceNumber();
    }

    /**
     * Makes the service-number panel visible and returns its children to translation 0 with the 50
     * ms stagger, clearing any end listener left by hideLoginByServiceNumber.
     */
    private void showLoginByServiceNumber() {
        llSignInServiceNumber.setVisibility(View.VISIBLE);
        Display display = ((Activity) ctx).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int delay = 0;
        for (int i = 0; i < llSignInServiceNumber.getChildCount(); i++) {
            llSignInServiceNumber.getChildAt(i).animate()
                    .translationX(0)
                    .setListener(null)
                    .setDuration(duration)
                    .setStartDelay(delay)
                    .start();
            delay += 50;
        }

    }

    /**
     * Fetches info through the API session and stores it in Utils when the result is true,
     * otherwise stores null. The afterNojoom broadcast is sent in every case, including a failed
     * or null response.
     */
    private void getNojoom() {
        new AsyncTask<Void, Void, NojoomInfoResponse>(){

            @Override
            protected NojoomInfoResponse doInBackground(Void... args){
                try{
                    return RestClient.getInstance().getApiSession().nojoomInfo();
                }catch(Exception e){
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(final NojoomInfoResponse response){
                super.onPostExecute(response);
                if (response != null) {
                    if (response.getResult()) {
                        Utils.setNojoomInfoResponse(response);
                    } else {
                        Utils.setNojoomInfoResponse(null);
                    }
                }else {
                    Utils.setNojoomInfoResponse(null);
                }
                Intent broadCastIntent = new Intent();
                broadCastIntent.setAction("afterNojoom");
                ctx.sendBroadcast(broadCastIntent);

            }
        }.execute();
    }
    /**
     * Execute arguments are user ID or email, ID number and ID type, so args[0], args[2], args[1]
     * pass them as ID or email, type, number. With position 0 selected the type is "QID". An
     * expired-code response only closes the loading dialog, with no message.
     */
    private void sendResetPassword(String params1, String params2) {
        new AsyncTask<String, Void, ResetPasswordResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.showLoadingDialog(ctx);
            }

            @Override
            protected ResetPasswordResponse doInBackground(String... args) {
                try {
                    return RestClient.getInstance().getApiSession()
                            .resetPasswordByEmailOrUserId(args[0], args[2], args[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(final ResetPasswordResponse response) {
                super.onPostExecute(response);
                Utils.dismissLoadingDialog();
                if (response != null) {
                    if (!response.getOperationCode().equalsIgnoreCase(Constants.API_EXPIRED_CODE_KEY)) {
                        if (response.getResult()) {
                            etQIDPassport.setText("");
                            etUserIDEmail.setText("");
                            // performClick runs the bCancel branch of onClick, sliding back to the
                            // sign-in panel before the success dialog appears.
                            bCancel.performClick();
                            Utils.showSuccessDialog(ctx,
                                    response.getAlertMessage());

                        } else {
                            Utils.showErrorDialog(ctx,
                                    response.getAlertMessage());
                        }
                    }
                } else {

                    // A null response, which includes any exception in the request, gets the
                    // generic service error.
                    Utils.showErrorDialog(ctx,
                            ctx.getString(R.string.serviceError));
                }

            }
        }.execute(params1, params2, sIDs.getSelectedItemPosition() == 0 ? "QID"
                : "Passport");
    }

    /**
     * Requests a PIN for the given number. Only a successful response enables the PIN field,
     * focuses it and enables the Done button in white; otherwise both stay disabled.
     */
    private void generatePIN(String params1) {
        new AsyncTask<String, Void, GeneratePinResponse>(){

            @Override
            protected GeneratePinResponse doInBackground(String... args){
                try{
                    return RestClient.getInstance().getApiSession().generatePin(args[0]);
                }catch(Exception e){
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(final GeneratePinResponse response){
                super.onPostExecute(response);
                if (response != null) {
                    if (response.getResult()) {
                        etPIN.enableView();
                        etPIN.requestEditTextFocus();
                        bDoneServiceNumber.setEnabled(true);
                        bDoneServiceNumber.setTextColor(Color.WHITE);
                        bDoneServiceNumber.setOnClickListener(LoginWindow.this);
                    }

                }
            }
        }.execute(params1);
    }

    private void authenticateByNumber(String params1){
        new AsyncTask<String, Void, AuthenticationResponse>(){

            @Override
            protected AuthenticationResponse doInBackground(String... args){
                try{
                    Log.e("authenticate", "Start " + args[0]);

                }catch(Exception e){
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(final AuthenticationResponse response){
                super.onPostExecute(response);
                Log.e("authenticate", "finish");

                if (response != null) {
                    if (response.getResult()) {
                        if (response.getAuthenticated()) {
                            getDetailedSubscriber();
                        }
                    }
                }
            }
        }.execute(params1);
    }

    /**
     * Fetches the detailed subscriber. When the result is true and a subscriber is present, it
     * stores the authenticated subscriber through Utils.setUserByMSISDN. Otherwise it shows the
     * server's alert text, or the generic service error when that text is empty or the response is
     * null.
     */
    private void getDetailedSubscriber(){
        new AsyncTask<Void, Void, SubscriberQueryResponse>(){

            @Override
            protected SubscriberQueryResponse doInBackground(Void... args){
                try{
                    Log.e("SubscriberQueryResponse","start");

                    return RestClient.getInstance().getApiSession().detailedSubscriber();
                }catch(Exception e){
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(final SubscriberQueryResponse response){
                super.onPostExecute(response);
                Log.e("SubscriberQueryResponse","finish");

                if (response != null) {

                    if (response.getResult()) {
                        if (response.getSubscriber() != null) {

                            Utils.setUserByMSISDN(response.getAuthenticatedSubscriber());
                        }else {
                            Utils.showErrorDialog(ctx,TextUtils.isEmpty(response.getAlertMessage()) ? ctx.getString(R.string.serviceError) : response.getAlertMessage());
                        }
                    }else {
                        Utils.showErrorDialog(ctx,TextUtils.isEmpty(response.getAlertMessage()) ? ctx.getString(R.string.serviceError) : response.getAlertMessage());
                    }

                }else {
                    Utils.showErrorDialog(ctx,ctx.getString(R.string.serviceError));
                }
            }
        }.execute();
    }
}
