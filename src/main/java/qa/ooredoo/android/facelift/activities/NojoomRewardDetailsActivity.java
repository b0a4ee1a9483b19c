/*
 * Shows one loyalty reward passed in the launching intent, with its points cost and explanation,
 * and lets a signed-in member redeem it. onCreate reads the reward, header colour, group title and
 * group type from the intent and paints the header. It then shows either a privilege-ID text field
 * or a spinner of the user's service numbers, filtered by group type. Tapping redeem asks for
 * confirmation and runs an AsyncTask that sends the chosen number or ID with the award ID, then
 * shows the server's answer. Users without a session see a login prompt, and users without loyalty
 * info see an enrol button.
 */
package qa.ooredoo.android.facelift.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.RegisterActivity;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.FontCache;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomEnrollActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.LoginOptionsActivity;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.NojoomRedemption;
import qa.ooredoo.selfcare.sdk.model.NojoomReward;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.NojoomRedemptionResponse;

public class NojoomRewardDetailsActivity extends BaseActivity {

    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.tvTitle)
    OoredooBoldFontTextView tvTitle;
    @BindView(R.id.tvMessage)
    OoredooRegularFontTextView tvMessage;
    @BindView(R.id.tvSubTitle)
    OoredooRegularFontTextView tvSubTitle;
    @BindView(R.id.tvValue)
    OoredooBoldFontTextView tvValue;
    /**
     * Group name from the intent; createTop shows it in the header after a leading newline.
     */
    String title;
    @BindView(R.id.ll_no_number)
    LinearLayout ll_no_number;
    @BindView(R.id.llMessage)
    LinearLayout llMessage;
    /**
     * Header and status-bar colour; falls back to colorPrimary when the reward extra is present
     * but the colour extra is not.
     */
    int color;
    @BindView(R.id.ivBreakdownIcon)
    ImageView ivBreakdownIcon;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    /**
     * Deserialized from the intent; onCreate and createTop read it directly, so the launching
     * intent must carry it under Constants.NOJOOM.
     */
    NojoomReward nojoomReward;
    @BindView(R.id.tvRewardTitle)
    OoredooBoldFontTextView tvRewardTitle;
    @BindView(R.id.tvRemainingSomething)
    OoredooRegularFontTextView tvRemainingSomething;
    @BindView(R.id.sNumbers)
    Spinner sNumbers;
    @BindView(R.id.tvSelectNumber)
    OoredooRegularFontTextView tvSelectNumber;
    @BindView(R.id.llSelectNumber)
    LinearLayout llSelectNumber;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.etPrivilageID)
    OoredooEditText etPrivilageID;
    @BindView(R.id.rlSpinner)
    OoredooRelativeLayout rlSpinner;
    /**
     * One field holds whichever dialog is current; each new dialog replaces the reference, and the
     * click listeners dismiss whatever it holds when they run.
     */
    private MyDialog dialog;
    @BindView(R.id.bRedeem)
    OoredooButton bRedeem;
    @BindView(R.id.bLogin)
    OoredooButton bLogin;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    @BindView(R.id.tvNoNumberMsg)
    OoredooRegularFontTextView tvNoNumberMsg;
    private String myNumber;
    private boolean isHala;
    private boolean isShahry;
    /**
     * Group type from the intent, -1 when absent. setMyNumbers lists services only for values 1,
     * 2, 3, 5 and 6; any other value yields an empty list and the no-number message.
     */
    int type;
    @BindView(R.id.bEnroll)
    OoredooButton bEnroll;
    @BindView(R.id.llEnroll)
    LinearLayout llEnroll;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nojoom_reward_details);
        ButterKnife.bind(this);

        // All four extras are read only when the reward extra exists; otherwise the fields keep
        // their defaults.
        if (getIntent() != null && getIntent().hasExtra(Constants.NOJOOM)) {
            nojoomReward = (NojoomReward) getIntent().getSerializableExtra(Constants.NOJOOM);
            color = getIntent().getIntExtra(Constants.NOJOOM_COLOR, getColors(R.color.colorPrimary));
            title = getIntent().getStringExtra(Constants.NOJOOM_GROUPS_KEY);
            type = getIntent().getIntExtra(Constants.NOJOOM_OOREDOO_GROUPS_KEY, -1);
        }
        // Must run after the extras are read, because it uses color, title and nojoomReward.
        createTop();

        tvRewardTitle.setText(nojoomReward.getAwardName());

        // US locale gives comma grouping whatever the device language, e.g. 12500 becomes
        // "12,500".
        String val = NumberFormat.getNumberInstance(Locale.US).format(nojoomReward.getPointsRequired());
        tvValue.spanText(val, -getString(R.string.pts).length(), 0, "", getString(R.string.pts), 0.6f);

        if (nojoomReward != null) {
            // An input type of "Privilege ID", in any letter case, swaps the number spinner for a
            // free-text field. Any other input type falls through to the service-number list.
            if (nojoomReward.getRedemptionInputType().equalsIgnoreCase("Privilege ID")) {
                etPrivilageID.setVisibility(View.VISIBLE);
                rlSpinner.setVisibility(View.GONE);
                tvSelectNumber.setText(R.string.enter_privilege_id);
                etPrivilageID.setHint(R.string.privilege_id);
            } else {
                setMyNumbers();
            }
        } else {
            setMyNumbers();
        }


    }

    /**
     * allNumbersList backs the spinner adapter and is rebuilt on each call. After filtering it
     * holds a prompt at index 0 followed by the matching numbers.
     */
    ArrayList<String> allNumbersList = new ArrayList<>();
    ArrayList<String> prepaidList = new ArrayList<>();
    ArrayList<String> postpaidList = new ArrayList<>();

    /**
     * Picks one of four states: login prompt with no session or loyalty info, enrol button when
     * the info holds no membership, a no-number message, or a populated spinner.
     */
    private void setMyNumbers() {

        if (Utils.getUser() == null || Utils.getNojoomInfoResponse() == null) {
            llSelectNumber.setVisibility(View.GONE);
            bRedeem.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
        } else {
            // Signed in but not a member: only the enrol section stays visible, and the early
            // return skips building any list.
            if (Utils.getNojoomInfoResponse().getNojoomInfo() == null) {
                llSelectNumber.setVisibility(View.GONE);
                bRedeem.setVisibility(View.GONE);
                llLogin.setVisibility(View.GONE);
                llEnroll.setVisibility(View.VISIBLE);
                return;
            }
            // The list is built only when Utils.checkIfContainServices() returns true; otherwise
            // the spinner gets no adapter here.
            if (Utils.checkIfContainServices()) {
                postpaidList.clear();
                prepaidList.clear();
                for (Account account : Utils.getUser().getAccounts()) {
                    Service[] services = account.getServices();
                    // Accounts without services and null service entries are skipped rather than
                    // failing the loop.
                    if (services == null) continue;
                    for (Service service : services) {
                        if (service == null) continue;
                        // Types 5 and 6 accept any prepaid service or a shahrySubscription
                        // service, the same rule type 3 applies below.
                        if (type == 5 || type == 6) {
                            if (service.getPrepaid() || service.getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                                // The contains check keeps a number that belongs to several
                                // matching services from appearing twice in the spinner.
                                if (!postpaidList.contains(service.getServiceNumber()))
                                    postpaidList.add(service.getServiceNumber());
                            }
                        } else if (type == 2) {
                            // Type 2 accepts only the four listed service IDs, compared ignoring
                            // case, whether or not the service is prepaid.
                            if (service.getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()) || service.getServiceId().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString()) || service.getServiceId().equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) || service.getServiceId().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                                if (!postpaidList.contains(service.getServiceNumber()))
                                    postpaidList.add(service.getServiceNumber());
                            }

                        } else if (type == 1) {
                            // Type 1 accepts prepaid services only.
                            if (service.getPrepaid()) {
                                postpaidList.add(service.getServiceNumber());
                            }
                        } else if (type == 3) {
                            if (service.getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()) || service.getPrepaid()) {
                                if (!postpaidList.contains(service.getServiceNumber()))
                                    postpaidList.add(service.getServiceNumber());
                            }
                        }

                    }
                }
                // Clearing first makes repeated calls produce a fresh list instead of appending to
                // the previous one.
                allNumbersList.clear();
                allNumbersList.addAll(prepaidList);
                allNumbersList.addAll(postpaidList);

                // With no match, the spinner and redeem button are hidden. Types 1 and 2 get a
                // specific message, and other types keep the layout's default text.
                if (allNumbersList.size() == 0) {
                    llSelectNumber.setVisibility(View.GONE);
                    ll_no_number.setVisibility(View.VISIBLE);
                    bRedeem.setVisibility(View.GONE);
                    if (type == 2) {
                        tvNoNumberMsg.setText(R.string.no_shahry_numbers_msg);
                    }
                    if (type == 1) {
                        tvNoNumberMsg.setText(R.string.no_hala_numbers_msg);
                    }
                } else {
                    // The prompt takes position 0, so real numbers start at position 1. For
                    // example, two matching numbers give three rows: prompt, first number, second
                    // number. onRedeemClicked treats position 0 as no choice.
                    if (allNumbersList.size() > 0)
                        allNumbersList.add(0, getString(R.string.tvSelectService));
                    // Anonymous adapter that restyles both the closed spinner row and each
                    // dropdown row with size 18 text and a locale-dependent font.
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(NojoomRewardDetailsActivity.this, android.R.layout.simple_spinner_item, allNumbersList) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View v = super.getView(position, convertView, parent);
                            TextView tv = (TextView) v;
                            tv.setTextSize(18);
                            // Arabic locale uses the Arabic regular font; every other locale uses
                            // the Latin regular font.
                            if (Localization.isArabic()) {
                                tv.setTypeface(FontCache.getFont(NojoomRewardDetailsActivity.this, Constants.REGULAR_AR));
                            } else {
                                tv.setTypeface(FontCache.getFont(NojoomRewardDetailsActivity.this, Constants.REGULAR));
                            }
                            return v;
                        }

                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            View v = super.getDropDownView(position, convertView, parent);
                            TextView tv = (TextView) v;
                            tv.setTextSize(18);
                            if (Localization.isArabic()) {
                                tv.setTypeface(FontCache.getFont(NojoomRewardDetailsActivity.this, Constants.REGULAR_AR));
                            } else {
                                tv.setTypeface(FontCache.getFont(NojoomRewardDetailsActivity.this, Constants.REGULAR));
                            }

                            return v;
                        }
                    };

                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sNumbers.setAdapter(dataAdapter);
                }

            }
        }

    }

    /**
     * Paints the header and status bar in the group colour and the message strip in a darker shade
     * of it. Fills the strip with the reward's web explanation.
     */
    private void createTop() {
        rlHeader.setBackgroundColor(color);
        ivBreakdownIcon.setVisibility(View.GONE);
        // The leading newline pushes the group title down one line inside the header.
        tvTitle.setText("\n" + title);
        llMessage.setVisibility(View.VISIBLE);
        llMessage.setBackgroundColor(Utils.getDarkenColor(color));
        tvMessage.setText(nojoomReward.getWebExplanation());
        tvRemainingSomething.setText(getString(R.string.redeem_points));
        Utils.setStatusBarColor(getWindow(), color);

    }

    @OnClick(R.id.ivClose)
    public void onCloseClicked() {
        onBackPressed();
    }

    /**
     * Only delegates to the superclass, so the close icon and the system back key behave the same.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Tapping the arrow opens the spinner's dropdown as if the spinner itself were tapped.
     */
    @OnClick(R.id.ivArrow)
    public void onArrowClicked() {
        sNumbers.performClick();
    }

    @OnClick(R.id.bEnroll)
    public void onBtnEnroll() {
        startActivity(new Intent(this, NojoomEnrollActivity.class));
    }

    @OnClick(R.id.bRedeem)
    public void onRedeemClicked() {
        // Position 0 is the prompt row, so an error dialog is shown and no request is sent.
        if (sNumbers.getSelectedItemPosition() == 0) {
            dialog = new MyDialog(this).setTitle(getString(R.string.errorTitle)).setMessage(getString(R.string.select_service_number)).setCancelText(getString(R.string.close_label));
            dialog.show();
            return;
        }

        // Points go in through String.valueOf, so 12500 appears as "12500" here, not with the
        // grouping used in the header.
        String message = String.format(Locale.US, getString(R.string.redeem_question), nojoomReward.getAwardName(), String.valueOf(nojoomReward.getPointsRequired()));
        dialog = new MyDialog(this).setTitle(getString(R.string.confirm_redemption)).setMessage(message).setActionText(getString(R.string.redeem_normal)).setCancelText(getString(R.string.cancel)).setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Argument order matters: index 0 is the service number, or the privilege ID when
                // the spinner has no selected item; index 1 is the award ID. doInBackground reads
                // them in that order.
                new RedumptionAsyncTask().execute(sNumbers.getSelectedItem() != null ? String.valueOf(sNumbers.getSelectedItem()) : etPrivilageID.getText().toString(), nojoomReward.getAwardID());


            }
        });
        dialog.show();
    }

    @OnClick(R.id.bLogin)
    public void onLoginClicked() {
        showLoginDialog();

    }

    /**
     * Builds a login prompt whose whole message is styled as a link to registration, while the
     * dialog's action button opens the login options screen.
     */
    private void showLoginDialog() {
        String formattedMsg = getString(R.string.textReserveMustLogin2);
        SpannableString spannableString = new SpannableString(formattedMsg);
        // The message is searched for itself, so msgPosition is 0 and every span below covers the
        // full text from 0 to its length.
        int msgPosition = formattedMsg.indexOf(getString(R.string.textReserveMustLogin2));
        spannableString.setSpan(new RelativeSizeSpan(.8f), msgPosition, formattedMsg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        try {
            // Any exception while building the colour and clickable spans is logged, and the
            // dialog still opens, possibly without some of the styling.
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#ED1C24"));//set click item text color
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(final View widget) {
                    // Dismisses the current dialog before opening registration, so the prompt does
                    // not stay behind the new screen.
                    dialog.dismiss();
                    NojoomRewardDetailsActivity.this.startActivity(new Intent(NojoomRewardDetailsActivity.this, RegisterActivity.class));


                }

                @Override
                public void updateDrawState(final TextPaint ds) {
                    // Turns off the ClickableSpan's own underline; the UnderlineSpan added below
                    // draws it instead.
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(new UnderlineSpan(), msgPosition, formattedMsg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan, msgPosition, formattedMsg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(fcs, msgPosition, formattedMsg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog = new MyDialog(NojoomRewardDetailsActivity.this).setTitle(getString(R.string.textPleaseLogin)).setMessage(spannableString).setActionText(getString(R.string.login_menu)).setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(NojoomRewardDetailsActivity.this, LoginOptionsActivity.class);
                // The isExtraLogin flag is passed as true to the login options screen.
                intent.putExtra("isExtraLogin", true);
                NojoomRewardDetailsActivity.this.startActivity(intent);


            }
        });
        dialog.show();
    }

    /**
     * Sends the redemption off the main thread. The response field carries the full server reply
     * from doInBackground to onPostExecute, which checks that field rather than the returned
     * redemption.
     */
    public class RedumptionAsyncTask extends AsyncTask<String, Void, NojoomRedemption> {
        NojoomRedemptionResponse response;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // Progress display failures are logged so the request still goes ahead.
                NojoomRewardDetailsActivity.this.showProgress();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected NojoomRedemption doInBackground(String... strings) {
            try {
                // Without a signed-in user no request is made; response stays null and
                // onPostExecute shows the service error.
                if (Utils.getUser() != null) {
                    // Award ID first, then the literal "1", then the number or privilege ID taken
                    // from index 0 of the arguments.
                    response = RestClient.getInstance().getApiSession().redeemNojoomReward(strings[1], "1", strings[0]);
                    return response.getRedemption();
                }
            } catch (NullPointerException e) {
                // Exceptions are logged and swallowed, so null is returned; the response field may
                // or may not have been set, depending on where the failure happened.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(NojoomRedemption redumptionData) {
            // Progress is hidden before any branch, so it never stays on screen after the task
            // ends.
            NojoomRewardDetailsActivity.this.hideProgress();

            // A non-null response shows the server's alert message whether the result was success
            // or failure. Only success posts the event and the success analytics entry.
            if (response != null) {
                try {
                    if (response.getResult()) {
                        // Subscribers listening for MessageEvent.NOJOOM_REDEEM learn of a
                        // successful redemption and can react to it.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.NOJOOM_REDEEM));
                        Utils.sendGoogleAnalytics(NojoomRewardDetailsActivity.this, "", "", "Nojoom Redemption Success", "");
                    }
                    dialog = new MyDialog(NojoomRewardDetailsActivity.this).setMessage(response.getAlertMessage()).setCancelText(getString(R.string.ok_label));
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    // In this branch the failure event is sent only when reading the result or
                    // showing the dialog throws.
                    Utils.sendGoogleAnalytics(NojoomRewardDetailsActivity.this, "", "", "Nojoom Redemption Failure", "");

                }

            } else {
                // Without a response the user sees an error dialog and the failure event is sent.
                Utils.sendGoogleAnalytics(NojoomRewardDetailsActivity.this, "", "", "Nojoom Redemption Failure", "");
                dialog = new MyDialog(NojoomRewardDetailsActivity.this).setTitle(getString(R.string.errorTitle)).setMessage(getString(R.string.serviceError)).setCancelText(getString(R.string.close_label));
                dialog.show();
            }

        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // Fixed screen name this activity returns for analytics reporting.
        return "Nojoom Rewards";
    }

}
