/*
 * Shows one roaming tariff in a dimmed, full-width dialog and lets the user subscribe to it for
 * the given number. The constructor only stores the tariff, product, number and Hala flag;
 * onCreate then fills the title, price, note, benefit rows, country grid, terms gate and renewal
 * controls. A tap on subscribe passes through the terms, network and optional QID verification
 * checks before calling subscribe, which calls provisionService. provisionService reads the
 * renewal switch and spinner to build the subscription code, then sends a prepaid or postpaid
 * request through AsyncReop. The reply goes to handelProvisionServiceResponse, which logs
 * analytics and shows a result dialog. Because provisionService reads views bound in onCreate,
 * subscribe must not run before the dialog is shown.
 */
package qa.ooredoo.android.facelift.custom;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.Gson;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.AeSimpleSHA1;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.adapters.AvailablePackDetailsAdapter;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.adapters.AvailableRoamLikeHomeCountriesAdapter;
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPostpaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPrepaidServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.RenewalOption;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffBenefit;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AvailableRoamingLikeHomePackDialog extends Dialog {

    private static final String TAG = AvailablePackDialog.class.getSimpleName();

    Context context;
    /**
     * The one tariff this dialog presents; onCreate calls its getters on every path, so a null
     * tariff is not supported.
     */
    protected Tariff tariffs;
    String selectedNumber;
    boolean isHala;
    /**
     * Last provisioning reply; only the prepaid (isHala) callback stores it here, the postpaid
     * callback passes the body straight to the handler.
     */
    protected ProvisionServiceResponse response = null;
    RelativeLayout rlIcon;
    ImageView imgClose;
    TextView titleTV;
    TextView messageTV;
    TextView tvNote;
    TariffBenefit[] tariffBenefit;
    TextView subscribeBtn = null;
    TextView cancelBtn = null;
    Dialog thisDialog;
    AvailablePackDetailsAdapter availablePackDetailsAdapter;
    LinearLayout availablePackRV;
    private LinearLayout renewalOptions;
    private SwitchCompat autoRenewalSwitch;
    private RelativeLayout ll_fiveg_auto_renewal;
    private TextView tvAutoRenewal;
    private TextView tvOneTime;
    private Spinner actvEnterChooseNumber;
    private ImageView ivArrow;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the URL of the last benefit row that has one; each row's click listener keeps its own
     * copy, so later overwrites do not change earlier rows.
     */
    private String gamingURL = "";
    protected Product product;
    boolean isResubscrib = false;
    TextView tvTermsAndConditionsTitle = null;
    TextView tvTermsAndConditionsDescription = null;
    TextView tvValidCountriesTitle = null;
    TextView termsAndCondLink = null;
    CheckBox cbTermsAndConditions = null;
    LinearLayout termsLayout = null;
    LinearLayout countriesLayout = null;
    RecyclerView rvCountries;
    private AvailablePackDialog.AvailablePackListener listener;

    /**
     * Only stores the arguments; no view is touched until onCreate. The listener is typed as
     * AvailablePackDialog.AvailablePackListener, not the nested interface declared further down.
     */
    public AvailableRoamingLikeHomePackDialog(Context context, Tariff tariff, Product product, String selectedNumber, boolean isHala,
                                              AvailablePackDialog.AvailablePackListener listener) {
        super(context);
        this.context = context;
        this.tariffs = tariff;
        this.selectedNumber = selectedNumber;
        this.isHala = isHala;
        this.product = product;
        this.listener = listener;
        thisDialog = this;
    }

    /**
     * Subclasses may return another layout, but onCreate looks up every id below in it, so a
     * replacement layout must contain all of them.
     */
    protected int getContentLayout() {
        return R.layout.available_roaming_like_home_pack_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A half-transparent black background plus FLAG_DIM_BEHIND at 0.7 darkens the screen
        // behind the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        getWindow().setAttributes(lp);
        setContentView(getContentLayout());
        // Set after setContentView so the window spans the full width while its height follows the
        // content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // Each id must exist in the layout; a missing one leaves a null field that throws on the
        // first setText or listener call below.
        rlIcon = (RelativeLayout) findViewById(R.id.rlIcon);
        ll_fiveg_auto_renewal = (RelativeLayout) findViewById(R.id.ll_fiveg_auto_renewal);
        autoRenewalSwitch = (SwitchCompat) findViewById(R.id.autoRenewalSwitch);
        imgClose = (ImageView) findViewById(R.id.imgClose);
        titleTV = (TextView) findViewById(R.id.titleTV);
        tvAutoRenewal = (TextView) findViewById(R.id.tvAutoRenewal);
        tvOneTime = (TextView) findViewById(R.id.tvOneTime);
        messageTV = (TextView) findViewById(R.id.messageTV);
        tvNote = (TextView) findViewById(R.id.tvNote);
        subscribeBtn = (TextView) findViewById(R.id.subscribeBtn);
        cancelBtn = (TextView) findViewById(R.id.cancelBtn);
        availablePackRV = (LinearLayout) findViewById(R.id.availablePackRV);
        renewalOptions = (LinearLayout) findViewById(R.id.renewalOptions);
        actvEnterChooseNumber = (Spinner) findViewById(R.id.actvEnterChooseNumber);
        ivArrow = (ImageView) findViewById(R.id.ivArrow);
        tvTermsAndConditionsTitle = (TextView) findViewById(R.id.tvTermsAndConditionsTitle);
        termsAndCondLink = (TextView) findViewById(R.id.termsAndCondLink);
        tvTermsAndConditionsDescription = (TextView) findViewById(R.id.tvTermsAndConditionsDescription);
        cbTermsAndConditions = (CheckBox) findViewById(R.id.cbTermsAndConditions);
        termsLayout = (LinearLayout) findViewById(R.id.termsLayout);
        tvValidCountriesTitle = (TextView) findViewById(R.id.tvValidCountriesTitle);
        countriesLayout = (LinearLayout) findViewById(R.id.countriesLayout);
        rvCountries = (RecyclerView) findViewById(R.id.rvValidCountries);

        // tariffBenefit is cached here because setAdapter, called later in onCreate, reads the
        // field rather than the tariff.
        if (tariffs != null) {
            tariffBenefit = tariffs.getBenefits();
            titleTV.setText(tariffs.getName());
        } else {
            titleTV.setText(tariffs.getName());
        }

        // TextUtils.isEmpty already treats null as empty, so the note shows only for a non-empty
        // string and is hidden otherwise.
        if (tariffs != null && tariffs.getNote() != null && !TextUtils.isEmpty(tariffs.getNote())) {
            tvNote.setText(tariffs.getNote());
            tvNote.setVisibility(View.VISIBLE);
        } else {
            tvNote.setVisibility(View.GONE);
        }

        // Shows the R.string.qr text, a space, then the raw price string as the tariff returns it.
        messageTV.setText(context.getString(R.string.qr) + " " + tariffs.getPrice());

        // These tariffs require accepting the terms before subscribing
        final boolean termsRequired = String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase(Constants.EGAMING_MBB_LITE)
                || String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase(Constants.EGAMING_MBB_PRO)
                || String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase(Constants.EGAMING_SHAHRY_LITE)
                || String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase(Constants.EGAMING_SHAHRY_PRO)
                || String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase(Constants.ROAMING_LIKE_HOME_TARIFF)
                || String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase("26562")
                || String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase("26563")
                || String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase("26564")
                || String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase("26565")
                || String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase("26567")
                || String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase("26568")
                || String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase("26569")
                || String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase("26570")
                || String.valueOf(tariffs.getCrmTariffId()).equalsIgnoreCase("23711");
        // For the listed tariff ids the button starts grey and unclickable. Registering the click
        // listener later makes the view clickable again, so the checked-box guard inside that
        // listener is what actually blocks the subscription; the grey colour is the visual cue.
        if (termsRequired) {
            subscribeBtn.setClickable(false);
            subscribeBtn.setTextColor(context.getResources().getColor(R.color.lightgrey));
            termsLayout.setVisibility(View.VISIBLE);
            tvTermsAndConditionsDescription.setText(tariffs.getTocText());
        }
        // A null or empty terms URL makes the link do nothing; otherwise the URL opens with
        // ACTION_VIEW.
        termsAndCondLink.setOnClickListener(view -> {
            if (tariffs.getTocUrl() != null && !tariffs.getTocUrl().isEmpty()) {
                Uri uri = Uri.parse(tariffs.getTocUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(intent);
            }
        });

        // Keeps the button colour in step with the checkbox: red and clickable when ticked, grey
        // when not.
        cbTermsAndConditions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    subscribeBtn.setClickable(true);
                    subscribeBtn.setTextColor(context.getResources().getColor(R.color.OoredooRed));
                } else {
                    subscribeBtn.setClickable(false);
                    subscribeBtn.setTextColor(context.getResources().getColor(R.color.lightgrey));
                }
            }
        });

        // Must run after tariffBenefit is set above, because it builds the rows from that field.
        setAdapter();

        // Countries show in a two-column grid; a null or empty array hides the whole section.
        if (tariffs.getRoamLikeHomeCountries() != null && tariffs.getRoamLikeHomeCountries().length > 0) {
            countriesLayout.setVisibility(View.VISIBLE);
            tvValidCountriesTitle.setText(Localization.getString("rlh.countries.title", ""));
            rvCountries.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rvCountries.setAdapter(new AvailableRoamLikeHomeCountriesAdapter(tariffs.getRoamLikeHomeCountries()));
        } else {
            countriesLayout.setVisibility(View.GONE);
        }

        // Each label falls back to an empty string when the localization key is missing.
        tvTermsAndConditionsTitle.setText(Localization.getString("roam.like.home.tnc.title", ""));
        termsAndCondLink.setText(Localization.getString("roam.like.home.tnc.link", ""));
        cbTermsAndConditions.setText(Localization.getString("roam.like.home.checkbox.text", ""));

        // auto renewal
        if (tariffs.getRenewalOptionList() != null && tariffs.getRenewalOptionList().length > 0) {
            // A tariff-level renewal list takes priority; the product spinner path below runs only
            // when the tariff has none.
            ll_fiveg_auto_renewal.setVisibility(View.VISIBLE);
            RenewalOption[] renewalOptions = tariffs.getRenewalOptionList();

            // Each pass overwrites the switch and colours, so only the last option decides the
            // start state. Example: codes ["on", "off"] leave the switch checked, because the last
            // code is not "on".
            for (RenewalOption renewalOption : renewalOptions) {

                // setChecked runs before the switch listener is attached further down, so that
                // listener does not fire here and the label colours are set by hand to match.
                if (renewalOption.getRenewalSubscriptionCode().equalsIgnoreCase("on")) {
                    autoRenewalSwitch.setChecked(false);
                    tvOneTime.setTextColor(getContext().getResources().getColor(R.color.black));
                    tvAutoRenewal.setTextColor(getContext().getResources().getColor(R.color.autorenewColor));
                } else {
                    autoRenewalSwitch.setChecked(true);
                    tvOneTime.setTextColor(getContext().getResources().getColor(R.color.autorenewColor));
                    tvAutoRenewal.setTextColor(getContext().getResources().getColor(R.color.black));
                }
            }
        } else if (product.getProductRenewalOptions() != null && product.getProductRenewalOptions().length > 0) {
            // Inside this branch the array has at least one element, so the arrow is made visible.
            renewalOptions.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(product.getProductRenewalOptions().length == 0 ? View.GONE : View.VISIBLE);
            // The arrow acts as a trigger for the spinner: it hides the keyboard and then opens
            // the spinner's list through performClick.
            ivArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.hideSoftKeyboard(context);
                    actvEnterChooseNumber.performClick();
                }
            });

            // Rows show each option's title instead of RenewalOption.toString(), by rewriting the
            // txtNumMonth text.
            ArrayAdapter<RenewalOption> adapter = new ArrayAdapter<RenewalOption>(context, R.layout.auto_renewal_drop_down_item, R.id.txtNumMonth, product.getProductRenewalOptions()) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View mView = super.getView(position, convertView, parent);
                    RenewalOption item = getItem(position);
                    TextView name = (TextView) mView.findViewById(R.id.txtNumMonth);
                    name.setText(item.getTitle());
                    return mView;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    // The drop-down row reuses the collapsed-row layout from super.getView, and
                    // its title comes from the same product array the adapter holds, so both views
                    // show the same option at each position.
                    View mView = super.getView(position, convertView, parent);
                    TextView name = (TextView) mView.findViewById(R.id.txtNumMonth);
                    name.setText(product.getProductRenewalOptions()[position].getTitle());
                    return mView;
                }
            };
            actvEnterChooseNumber.setAdapter(adapter);
        } else {
            renewalOptions.setVisibility(View.GONE);
        }

        // Attached after the start state is set, so it reacts only to user toggles: checked
        // highlights the auto-renewal label in black, unchecked highlights the one-time label.
        autoRenewalSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    tvOneTime.setTextColor(getContext().getResources().getColor(R.color.autorenewColor));
                    tvAutoRenewal.setTextColor(getContext().getResources().getColor(R.color.black));
                } else {
                    tvOneTime.setTextColor(getContext().getResources().getColor(R.color.black));
                    tvAutoRenewal.setTextColor(getContext().getResources().getColor(R.color.autorenewColor));
                }
            }
        });

        subscribeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the real terms gate; see the note where the button is disabled.
                if (termsRequired && !cbTermsAndConditions.isChecked()) {
                    return;
                }
                // With no connection the tap does nothing and shows no message.
                if (Utils.isConnectingToInternet(context)) {

                    // Hala users, sessions with no user found by MSISDN, and B2B users subscribe
                    // at once; all others must pass QID verification first.
                    if (isHala || Utils.getUserByMSISDN() == null || Utils.isB2BUser()) {
                        subscribe();
                    } else {
                        // The service is always marked postpaid here, since Hala (prepaid) numbers
                        // never reach this branch.
                        Service service = new Service();
                        service.setServiceNumber(selectedNumber);
                        service.setPrepaid(false);
                        QIDVerificationBottomSheetFragment fragment
                                = QIDVerificationBottomSheetFragment.newInstance(service);
                        fragment.setCallback(new QIDVerificationBottomSheetFragment.Callback() {
                            @Override
                            public void onValidationSuccess(String tkn) {
                                subscribe();
                            }
                        });
                        // The cast requires the dialog's context to be a BaseActivity; any other
                        // context throws ClassCastException.
                        fragment.show(((BaseActivity) context).getSupportFragmentManager(),
                                QIDVerificationBottomSheetFragment.class.getName());
                    }
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The button is hidden when the tariff lists no available actions, whatever the terms
        // checkbox state is.
        if (tariffs == null) {
            subscribeBtn.setVisibility(View.GONE);
        } else {
            if (tariffs.getAvailableActions() == null || tariffs.getAvailableActions().length < 1) {
                subscribeBtn.setVisibility(View.GONE);
            }
        }

        // Closing behaves exactly like cancel and sends no request.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
    /**
     * Setting any dismiss listener also unregisters the QIDVerification receiver.
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
     * and the catch absorbs that.
     */
    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);

        try {
            if(QIDVerification != null) {
                context.unregisterReceiver(QIDVerification);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Rebuilds the benefit rows from scratch; clearing first means a second call does not add
     * duplicate rows. Benefits that are null or have an empty name get no row.
     */
    private void setAdapter() {
        availablePackRV.removeAllViews();
        if (tariffBenefit != null) {
            for (int i = 0; i < tariffBenefit.length; i++) {
                if (tariffBenefit[i] != null && !TextUtils.isEmpty(tariffBenefit[i].getName())) {
                    View view = LayoutInflater.from(context).inflate(R.layout.available_roaming_like_home_packs_details_item, availablePackRV, false);
                    TextView tarifStitle = view.findViewById(R.id.tarifsTitleTV);
                    TextView tarifDescription = view.findViewById(R.id.tarifsValueTV);
                    TextView tvUrl = view.findViewById(R.id.tvUrl);
                    tarifStitle.setText(tariffBenefit[i].getName());
                    tarifDescription.setText(tariffBenefit[i].getValue());
                    // A benefit with a URL shows its value as tappable link text in tvUrl and
                    // hides the plain value view; a benefit without a URL does the opposite.
                    if (tariffBenefit[i].getUrl() != null && !tariffBenefit[i].getUrl().isEmpty()) {
                        tvUrl.setVisibility(View.VISIBLE);
                        tvUrl.setText(tariffBenefit[i].getValue());
                        tarifDescription.setVisibility(View.GONE);
                        gamingURL = tariffBenefit[i].getUrl();
                        // A final per-row copy is needed because the listener is a closure and
                        // gamingURL is overwritten by later rows.
                        final String benefitUrl = gamingURL;
                        tvUrl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Uri uri = Uri.parse(benefitUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // If no installed app can handle the URL, the tap is ignored
                                // instead of throwing ActivityNotFoundException.
                                if (intent.resolveActivity(context.getPackageManager()) != null) {
                                    getContext().startActivity(intent);
                                }
                            }
                        });
                    } else {
                        tvUrl.setVisibility(View.GONE);
                        tarifDescription.setVisibility(View.VISIBLE);
                    }
                    // The divider is hidden by array index, not by shown row. Example: with three
                    // benefits where the third has an empty name, only rows 0 and 1 are added and
                    // both keep their dividers.
                    if (i == tariffBenefit.length - 1) {
                        view.findViewById(R.id.view).setVisibility(View.GONE);
                    }
                    availablePackRV.addView(view);
                }
            }
        }
    }

    /**
     * A single entry point used by the direct path, the QID callback and the broadcast receiver;
     * subclasses can override it.
     */
    protected void subscribe() {
        provisionService();
    }

    private void provisionService() {
        // Failures to show the spinner are only logged, so the request is still sent.
        try {
            Utils.showLoadingDialog(context);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String subscriptionHandle = tariffs.getSubscriptionHandle();
        String subscriptionCode = tariffs.getSubscriptionCode();
        String serviceGroup = tariffs.getServiceGroup();

        // With tariff renewal options and the switch off, the base code is replaced by the first
        // option's code. The spinner suffix below can then still be appended to it.
        if (tariffs.getRenewalOptionList() != null && tariffs.getRenewalOptionList().length > 0 && !autoRenewalSwitch.isChecked()) {
            subscriptionCode = tariffs.getRenewalOptionList()[0].getRenewalSubscriptionCode();
        }
        // A selected product option with an id other than empty or "0" is appended after a colon.
        // Example: code "X" with option id "3" gives "X:3"; id "0" leaves "X".
        if (product.getProductRenewalOptions() != null && product.getProductRenewalOptions().length > 0
                && actvEnterChooseNumber.getSelectedItem() != null) {
            String renewalID = ((RenewalOption) actvEnterChooseNumber.getSelectedItem()).getId();

            if (!TextUtils.isEmpty(renewalID) && !renewalID.equalsIgnoreCase("0")) {
                subscriptionCode = subscriptionCode.concat(":").concat(renewalID);
            }
        }

        // Prepaid (isHala) requests carry the service group; postpaid requests carry the
        // subscription handle instead. Both carry the number and the final code.
        if (isHala) {
            ProvisionToPrepaidServiceRequest provisionToPostpaidServiceRequest
                    = new ProvisionToPrepaidServiceRequest(selectedNumber, serviceGroup, subscriptionCode);
            // The request is serialised up front so the error dialog can show it if the reply has
            // no body.
            String requestBodyToString = new Gson().toJson(provisionToPostpaidServiceRequest);
            AsyncReop.INSTANCE.provisionToPrepaidService(provisionToPostpaidServiceRequest)
                    .enqueue(new Callback<ProvisionServiceResponse>() {
                        @Override
                        public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {
                            // Retrofit gives a null body for non-2xx replies or an empty body, so
                            // that case gets an error dialog naming the operation and the request
                            // JSON.
                            if (response.body() == null) {
                                Utils.dismissLoadingDialog();
                                Utils.showErrorDialog(context, "","ProvisionToPrepaidService",
                                        requestBodyToString, "", "");
                            } else {
                                    AvailableRoamingLikeHomePackDialog.this.response = response.body();
                                    // Replies with the "UnAuthorized-Android" operation code are
                                    // not passed to the handler here.
                                    if (!"UnAuthorized-Android".equals(AvailableRoamingLikeHomePackDialog.this.response.operationCode))
                                        handelProvisionServiceResponse(AvailableRoamingLikeHomePackDialog.this.response);
                            }
                        }

                        @Override
                        public void onFailure(Call<ProvisionServiceResponse> call, Throwable t) {
                            // Transport failures, such as no connection or a timeout, end with the
                            // generic service error.
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(context, context.getString(R.string.serviceError));
                        }
                    });
        } else {
            ProvisionToPostpaidServiceRequest provisionToPostpaidServiceRequest
                    = new ProvisionToPostpaidServiceRequest(selectedNumber, subscriptionHandle, subscriptionCode);
            String requestBodyToString = new Gson().toJson(provisionToPostpaidServiceRequest);
            AsyncReop.INSTANCE.provisionToPostpaidService(provisionToPostpaidServiceRequest)
                    .enqueue(new Callback<ProvisionServiceResponse>() {
                        @Override
                        public void onResponse(Call<ProvisionServiceResponse> call, Response<ProvisionServiceResponse> response) {
                            if (response.body() == null) {
                                Utils.dismissLoadingDialog();
                                Utils.showErrorDialog(context,"","ProvisionToPostpaidService",
                                        requestBodyToString,"","");
                            } else {
                                // Same rule as the prepaid path, but the reply is not stored in
                                // the response field.
                                if (!"UnAuthorized-Android".equals(response.body().operationCode))
                                    handelProvisionServiceResponse(response.body());
                            }
                        }

                        @Override
                        public void onFailure(Call<ProvisionServiceResponse> call, Throwable t) {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(context, context.getString(R.string.serviceError));
                        }
                    });
        }
    }



    /**
     * Clears the spinner first, then sorts the reply into an early return, success or failure. Any
     * exception while handling shows the generic service error.
     */
    private void handelProvisionServiceResponse(ProvisionServiceResponse response) {
        if(response!=null) {
            try {
                Utils.dismissLoadingDialog();
                // For operation codes "1000" to "1004" the method returns right after clearing the
                // spinner, with no dialog, analytics or dismissal.
                if ("1000".equalsIgnoreCase(response.getOperationCode()) || "1001".equalsIgnoreCase(response.getOperationCode()) || "1002".equalsIgnoreCase(response.getOperationCode()) || "1003".equalsIgnoreCase(response.getOperationCode()) || "1004".equalsIgnoreCase(response.getOperationCode())) {
                    return;
                }
                // On success it logs two Firebase events, sends an Adjust event, closes this
                // dialog and shows the server's alert message.
                if (response.getResult()) {
                    Utils.dismissLoadingDialog();
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams("Success", "Addons", tariffs.getName()));
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams(selectedNumber, tariffs.getName()));
                    AdjustEvent adjustEvent;
                    // The Adjust event token depends only on whether the number is Hala.
                    if (isHala) {
                        adjustEvent = new AdjustEvent("tb2awm");
                    } else {
                        adjustEvent = new AdjustEvent("uwxjbn");
                    }
                    adjustEvent.addCallbackParameter("name", tariffs.getName());
                    adjustEvent.addCallbackParameter("bundle", tariffs.getName());

                    if (Utils.getUserByMSISDN() != null) {
                        // The MSISDN parameter comes from the first service of the logged-in
                        // user's first account, passed through AES256withSecret, not from
                        // selectedNumber.
                        adjustEvent.addCallbackParameter("MSISDN", AeSimpleSHA1.AES256withSecret(Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber()));
                    }
                    adjustEvent.addCallbackParameter("payment_option", "");
                    // A price that is not a number throws NumberFormatException here, which the
                    // generic catch below turns into the service error dialog after the
                    // subscription has already gone through.
                    adjustEvent.setRevenue(Double.parseDouble(tariffs.getPrice()), "QAR");
                    adjustEvent.setOrderId(String.valueOf(0));
                    Adjust.trackEvent(adjustEvent);

                    // This dialog closes before the result dialog appears, so only the result
                    // stays on screen.
                    dismiss();
                    final MyDialog myDialog = new MyDialog(context).setMessage(response.getAlertMessage());
                    myDialog.setCancelText(context.getResources().getString(R.string.close_label))
                            .setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dismiss listener below sends the broadcast.
                                    myDialog.dismiss();
                                }
                            });
                    // The "Unsubscribed" broadcast is sent however the result dialog is closed,
                    // whether by its button or otherwise.
                    myDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Intent intent = new Intent();
                            intent.setAction("Unsubscribed");
                            context.sendBroadcast(intent);
                        }
                    });
                    myDialog.show();
                } else {
                    // On failure it logs a Fail event, closes this dialog and shows the server's
                    // alert message as an error.
                    Utils.dismissLoadingDialog();
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams("Fail", "Addons", tariffs.getName()));
                    dismiss();
                    MyDialog myDialog = new MyDialog(context);
                    Utils.showErrorDialog(context, response.getAlertMessage());
                }

            } catch (NullPointerException e) {
                // A null field anywhere in the handling, such as a missing name or alert message,
                // ends up here with the generic error.
                e.printStackTrace();
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(context, context.getString(R.string.serviceError));

            } catch (Exception e) {
                e.printStackTrace();
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(context, context.getString(R.string.serviceError));

            }


        }else{
            // A null reply gets the same generic error as a thrown exception.
            Utils.dismissLoadingDialog();
            Utils.showErrorDialog(context, context.getString(R.string.serviceError));
        }

    }

    /**
     * Nested callback type; the constructor's listener parameter uses AvailablePackDialog's
     * interface rather than this one.
     */
    public interface AvailablePackListener {
        void onGenerateOtp(String categoryType, String serviceMobile, Tariff tariff, String serviceGroup);
        void oneGamingSuccess(ProvisionServiceResponse response);
    }

    /**
     * Subscribes only when the intent carries QID_VERIFIED_KEY set to true; a missing extra or
     * false is ignored. onReceive runs on the main thread, so subscribe can touch views here.
     */
    BroadcastReceiver QIDVerification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.hasExtra(Constants.QID_VERIFIED_KEY)) {
                boolean isVerified = intent.getBooleanExtra(Constants.QID_VERIFIED_KEY, false);
                if (isVerified) {
                    subscribe();
                }
            }
        }
    };

}
