/*
 * Abstract base for a screen that shows one subscriber number's dashboard. It reads the selected
 * number from the fragment arguments, fills a header with the contact's name, photo and plan, and
 * fills a non-scrolling RecyclerView with CardItem cards. Cards go through addCard, so the `cards`
 * list and the adapter keep matching positions; click positions and updateCard index both of them.
 * Subclasses supply startGettingDashboard, the plan name, the top-up visibility and the per-type
 * breakdown builders. A reload starts from view creation, pull-to-refresh, a sticky
 * RefreshDashboardEvent, the local "Unsubscribed" broadcast and certain activity results. A card
 * tap maps the card type to an activity plus a BreakdownData and launches it for a result.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.PendingTerminationEvent;
import qa.ooredoo.android.events.RefreshDashboardEvent;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.activities.Dashboard.DashBoardHalaFlexiActivity;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardBillActivity;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardBreakdownActivity;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardFreeNumbersActivity;
import qa.ooredoo.android.facelift.adapters.DashboardRecyclerViewAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsBaseFragment;
import qa.ooredoo.android.facelift.fragments.homemain.bill.PaymentDetailsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillDetailsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillsData;
import qa.ooredoo.android.facelift.fragments.revamp2020.postpaid.PostPaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.prepaid.PrepaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity;
import qa.ooredoo.android.facelift.models.CardItem;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.facelift.views.CircleView;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.react.paybill.RnPaybillReactActivity;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.BalanceData;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.DawliUsageResponse;
import qa.ooredoo.selfcare.sdk.model.response.FafResponse;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.MBBBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyHalaOffersUsage;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passed to DashboardRecyclerViewAdapter as its ViewClick listener, so card taps arrive in
 * OnClick(int, View...) with an adapter position that is also used to index `cards`.
 */
public abstract class DashboardFragment extends ServiceDashboardBaseFragment implements ViewClick {

    /**
     * Request code used when a Flexi card opens its breakdown; an OK result with this code reloads
     * the dashboard.
     */
    private static final int FLEXI_PARK_REQUEST_CODE = 9879;
    /**
     * An OK activity result carrying this code reloads the dashboard, the same as the flexi code.
     */
    private static final int CREDIT_TRANSFER_CODE = 1119;


    private static final String TAG = "DashboardFragment";
    /**
     * A granted permission result with this request code repopulates the header contact name and
     * photo.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 9383;
    public RecyclerView rvDashboard;
    public AppCompatImageView llTopup;
    public OoredooLinearLayout llRestricted;
    public AppCompatImageView ll_pending_termination;
    public AppCompatImageView ivFiveG;
    public NestedScrollView nestedContainer;
    public SwipeRefreshLayout swipeRefreshLayout;
    public CircleView circleView;
    public CircleImageView ivNumberProfileImg;
    public AppCompatImageView typeNumberCircle;
    public OoredooNumberCircleImageView ivNumberCircle;
    public FrameLayout contactView;
    public OoredooBoldFontTextView tvNumber;
    public OoredooRegularFontTextView tvType;
    public OoredooRegularFontTextView tvName;
    public AppCompatImageView ivNoteIcon;
    public OoredooRegularFontTextView tvLineStatus;
    public LinearLayout viewLineStatus;
    public FrameLayout rightView;
    /**
     * Created anew in each onViewCreated; its item order must match `cards`, since positions from
     * either are used on the other.
     */
    DashboardRecyclerViewAdapter adapter;
    /**
     * Read from the arguments in onCreate and used by nearly every method without a null check, so
     * the arguments must carry a MyNumber under SELECTED_NUMBER_KEY.
     */
    MyNumber myNumber;
    protected MBBBalanceResponse mbbBalanceResponse;
    protected boolean isHala = false;
    protected boolean isHalaGo = false;
    protected boolean isSuspended5G;
    /**
     * When true, a Data breakdown carries cappedMessage, and createAddonsProduct("data") also
     * offers the throttling products that still have an unsubscribed tariff.
     */
    protected boolean isCapped;
    protected String cappedMessage;
    protected OoredooPassportDetailedResponse ooredooPassport;
    /**
     * Model list for the cards on screen, filled only through addCard so it stays aligned with the
     * adapter; empty means card taps are ignored.
     */
    protected ArrayList<CardItem> cards = new ArrayList<>();
    public boolean hasInternationalKey = false;
    protected boolean isPendingTermination;
    /**
     * Holds the popup text from the last active pending-termination event; the termination icon's
     * click listener reads it when the dialog opens.
     */
    private String statusMessage = "";
    protected HalaSmartBalanceResponse halaUsage;
    /**
     * Rebuilt by createAddonsProduct while a card tap is handled and then sent as an intent extra;
     * it is reset to null before each tap, so card types that do not build it send null.
     */
    private ArrayList<Product> addonsProduct;
    private View mLlTopup;
    private View mLlRestricted;

    /**
     * Set just before the bill activity opens from the restricted dialog, and read back when
     * result code 9876 opens PaymentDetailsFragment.
     */
    private Account payBillAccount;

    /**
     * Reacts to the "Unsubscribed" local broadcast (registered in onResume) by reloading the
     * dashboard; without connectivity it does nothing, and the cards already shown stay.
     */
    BroadcastReceiver UnsubscribeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context , Intent intent) {
            if (Utils.isConnectingToInternet(getActivity())) {
                startGettingDashboard();
            }
        }
    };

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Dashboard";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null and the value must be a MyNumber; otherwise this throws
        // before any view exists.
        myNumber = (MyNumber) getArguments().getSerializable(Constants.SELECTED_NUMBER_KEY);
        // Stores the tapped number and its offer type in preferences; Hala numbers are recorded as
        // "prepaid" and all others as "postpaid".
        Utils.setPreference(getActivity(), "ClickedNumber", myNumber.getNumber());
        Utils.setPreference(getActivity(), "OfferType", myNumber.isHala() ? "prepaid" : "postpaid");

    }

    public abstract void startGettingDashboard();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound right after inflation, so the public view fields are usable from
        // onViewCreated onward.
        View view = inflater.inflate(R.layout.fragment_dashboard_new, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The value is in pixels, so the user has to pull a long way (700 px) before a refresh
        // fires, which cuts accidental reloads inside the nested scroll.
        swipeRefreshLayout.setDistanceToTriggerSync(700);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The built-in spinner is cleared at once, and the reload runs through
                // startGettingDashboard instead.
                swipeRefreshLayout.setRefreshing(false);
                startGettingDashboard();
            }
        });
        loadContactInfo();
        // Vertical scrolling is turned off so the enclosing NestedScrollView scrolls the header
        // and all cards as one; the RecyclerView just lays out every item.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDashboard.setLayoutManager(manager);
        Log.d(TAG, "onViewCreated: " + getPlanName());
        // The parent is expected to be a ServiceDashboardContainerFragment; with no parent the
        // plan-name update is skipped, and a parent of another type makes the cast throw.
        ServiceDashboardContainerFragment serviceDashboardContainerFragment = (ServiceDashboardContainerFragment) getParentFragment();
        if (serviceDashboardContainerFragment != null)
            serviceDashboardContainerFragment.updateServicePlanName(getPlanName(), "", false, "");
        adapter = new DashboardRecyclerViewAdapter(getActivity(), R.layout.dashboard_card_item, this);
        rvDashboard.setAdapter(adapter);
        // Both lists are emptied before the first load so the positions in `cards` and in the
        // adapter start aligned.
        cards.clear();
        adapter.clear();

        // Subclasses decide whether the top-up button shows; updateServicePlanName may still hide
        // it later for a suspended line.
        llTopup.setVisibility(showTopup() ? View.VISIBLE : View.GONE);
        startGettingDashboard();
        loadContactInfo();
    }

    protected abstract boolean showTopup();

    /**
     * Being sticky, an event posted before this subscriber registers is still delivered. The
     * reload runs first, even for a null event; the event is then removed so it cannot trigger
     * another reload on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final RefreshDashboardEvent refreshDashboardEvent) {
        startGettingDashboard();
        if (refreshDashboardEvent == null)
            return;
        // we are done so remove the Event
        EventBus.getDefault().removeStickyEvent(refreshDashboardEvent);
    }



    /**
     * Only an active future termination changes the UI: it shows the termination icon, swaps the
     * background and hides the 5G badge. An inactive status leaves whatever is already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPendingTerminationEvent(final PendingTerminationEvent pendingTerminationEvent) {
        if (pendingTerminationEvent == null)
            return;
        if (pendingTerminationEvent.getMsisdnStatus().getIsFutureTerminationActive()) {
            ll_pending_termination.setVisibility(View.VISIBLE);
            nestedContainer.setBackground(getActivity().getResources().getDrawable(R.drawable.pending_termination_bg));
            statusMessage = pendingTerminationEvent.getMsisdnStatus().getPopupText();
            ivFiveG.setVisibility(View.GONE);
            ll_pending_termination.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the statusMessage value at click time, so a later event with new popup
                    // text updates what the dialog shows.
                    PendingTerminationDialogFragment mPendingTerminationDialogFragment =
                            PendingTerminationDialogFragment.Companion.newInstance(statusMessage);
                    mPendingTerminationDialogFragment.show(getChildFragmentManager(),
                            "");
                }
            });

        }


    }

    /**
     * Fills the header from the device contacts. A null name hides the name row. With a contact
     * photo, the photo is framed by the number type's icon and colour; without one, a
     * service-based icon and colour are drawn in a circle instead.
     */
    private void loadContactInfo() {
        String name = Utils.getContactName(getActivity(), myNumber.getNumber());
        if (name == null)
            tvName.setVisibility(View.GONE);
        else
            tvName.setText(name);
        tvType.setText(myNumber.getType());
        Bitmap bitmap = Utils.retrieveContactPhoto(getActivity(), myNumber.getNumber());
        if (bitmap != null) {
            contactView.setVisibility(View.VISIBLE);
            typeNumberCircle.setImageResource(myNumber.getIcon());
            typeNumberCircle.setColorFilter(ContextCompat.getColor(getActivity(), myNumber.getColor()));
            circleView.setStrokeColor(ContextCompat.getColor(getActivity(), myNumber.getColor()));
            ivNumberProfileImg.setBorderColor(ContextCompat.getColor(getActivity(), R.color.white));
            ivNumberProfileImg.setImageBitmap(bitmap);
            ivNumberCircle.setVisibility(View.GONE);
        } else {
            ivNumberCircle.setVisibility(View.VISIBLE);
            // The icon and colour come from the service ID and the Hala flag through base-class
            // helpers, so numbers without a contact photo are still told apart by service.
            ivNumberCircle.setOoredooCircleBackgroundImage(getHomeDashIcon(myNumber.getServiceID(), myNumber.isHala()));
            ivNumberCircle.setOoredooCircleColor(ContextCompat.getColor(getActivity(), getHomeColor(myNumber.getServiceID(), myNumber.isHala())));
            contactView.setVisibility(View.GONE);
        }
        tvNumber.setText(myNumber.getNumber());
    }

    protected abstract String getPlanName();

    protected abstract String getGoogleAnaylticsScreenName();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Applies the plan name and line status once the fragment is attached. A null name skips
     * everything, including the suspension styling. An empty name falls back to the number's type.
     * A non-empty name is shown unless statusg matches the Apple Watch status, so statusg must not
     * be null in that case.
     */
    protected void updateServicePlanName(String name, String status, boolean isSuspended5G, String statusg) {
        if (!isAdded())
            return;
        if (name == null)
            return;
        if (!name.isEmpty()) {
            if (!statusg.equalsIgnoreCase(Constants.APPLE_WATCH_STATUS))
                tvType.setText(name);
        } else {
            tvType.setText(myNumber.getType());
        }
        // A suspended 5G line shows the restricted banner with the status text and hides the 5G
        // and top-up buttons. Only a true value is stored in the field; a false call just resets
        // the background colour.
        if (isSuspended5G) {
            this.isSuspended5G = isSuspended5G;
            tvLineStatus.setText(status);
            llRestricted.setVisibility(View.VISIBLE);
            ivFiveG.setVisibility(View.GONE);
            llTopup.setVisibility(View.GONE);
            nestedContainer.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_restricted_bg));
        } else {
            nestedContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.background));
        }
    }

    /**
     * The single entry point for adding cards: it appends to both `cards` and the adapter, so the
     * tap position, the model index and the adapter index stay equal.
     */
    void addCard(CardItem cardItem) {
        cards.add(cardItem);
        adapter.addItem(cardItem);
    }

    /**
     * The bill card is not built here; it is added later, when the asynchronous bill inquiry for
     * the number's account returns.
     */
    protected void addBillCard() {
        billInquiry(myNumber.getAccountNumber(), myNumber.getNumber());

    }

    /**
     * Requests the current bill for the account and shows progress until the callback runs. A null
     * body or a network failure shows the service error, but only while the fragment is attached.
     * The msisdn argument does not affect the request.
     */
    private void billInquiry(final String acountNo, String msisdn) {
        if (Utils.getUser() == null)
            return;
        showProgress();
        AsyncReop.INSTANCE.getCurrentBillDetails(new CurrentBillDetailsRequest(acountNo, ""))
                .enqueue(new Callback<CurrentBillsData>() {
                    @Override
                    public void onResponse(Call<CurrentBillsData> call, Response<CurrentBillsData> response) {

                        if (response.body() == null) {
                            hideProgress();
                            if (isAdded())
                                showFailureMessage(getString(R.string.serviceError));
                            return;
                        }

                        CurrentBillsData mResult = response.body();

                        hideProgress();

                        if (mResult == null)
                            return;

                        try {

                            // Both amounts are required; if either is missing, no bill card is
                            // added and no message is shown. Any exception while building the card
                            // is logged and swallowed.
                            if (mResult.getBillAmount() != null && mResult.getUnbilledBalance() != null) {
                                // The bill amount goes into the "units" parameter and the unbilled
                                // balance into "amount"; addBillCard shows them as current bill
                                // and unbilled balance in that order.
                                addBillCard(mResult.getBillAmount().toString(), mResult.getUnbilledBalance().toString(), mResult);
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFailure(Call<CurrentBillsData> call, Throwable t) {
                        hideProgress();
                        if (isAdded())
                            showFailureMessage(getString(R.string.serviceError));
                    }
                });
    }

    /**
     * Builds the "My Bill" card with two child rows, the current bill and the unbilled balance. It
     * is only added while the fragment is attached and an account matches the service number for
     * the logged-in user; otherwise the call is a no-op.
     */
    protected void addBillCard(String units, String amount, CurrentBillsData modelResponse) {
        if (Utils.getUser() == null)
            return;
        Account account = getCurrentAccount(getServiceNumber(), Utils.getUser());
        if (!isAdded())
            return;
        if (Utils.getUser() == null)
            return;

        if (account == null)
            return;

        if(getCurrentAccount(getServiceNumber(), Utils.getUser()) !=null) {
            CardItem billCard = new CardItem();
            billCard.setIcon(R.drawable.ic_pay_bill);
            billCard.setTitle(getString(R.string.my_bill));
            billCard.setColor(getColor(R.color.bill_text));
            ArrayList<CardItem> subCards = new ArrayList<>();
            CardItem secondCard = new CardItem();
            secondCard.setTitle(getString(R.string.currentBill));
            secondCard.setValue(Utils.getBillFormat(units));
            subCards.add(secondCard);
            CardItem thirdCard = new CardItem();
            thirdCard.setTitle(getString(R.string.unbilledBalance));
            thirdCard.setValue(Utils.getBillFormat(amount));
            subCards.add(thirdCard);
            billCard.setChildren(subCards);
            billCard.setType(CardItem.Type.Bill);

            // The model is the Account, not the bill data, so getBreakdownValue passes the account
            // to the breakdown screen when the card is tapped.
            billCard.setModelResponse(account);

            addCard(billCard);
        }
    }

    /**
     * An other-balances card appears only for a non-empty bonus array; null or zero length adds
     * nothing.
     */
    protected void createShahryOtherBalances(ShahryBonusUsage[] shahryBonuses) {
        if (shahryBonuses != null && shahryBonuses.length > 0)
            addOtherBalanceCard(shahryBonuses);
    }

    /**
     * The model must be a ShahryBonusUsage[] or a MyHalaOffersUsage[], because getBreakdownItems
     * casts an OtherBalances model to one of those two types.
     */
    protected void addOtherBalanceCard(Object modelResponse) {
        Log.d(TAG, "addOtherBalanceCard: ");
        CardItem otherBalancesCard = new CardItem();
        otherBalancesCard.setIcon(R.drawable.ic_other_balances);
        otherBalancesCard.setTitle(getString(R.string.other_balances));
        otherBalancesCard.setColor(getColor(R.color.color_other_balances));
        otherBalancesCard.setType(CardItem.Type.OtherBalances);
        otherBalancesCard.setModelResponse(modelResponse);
        addCard(otherBalancesCard);
    }

    /**
     * Returns a new array without the offers whose segment is "dcr", "dul" or "local-minutes",
     * ignoring case; for example, segments [dcr, sms, DUL] leave only the sms entry. Null input
     * gives an empty array, and each element's segment must be non-null.
     */
    protected MyHalaOffersUsage[] removeDataUnits(MyHalaOffersUsage[] myHalaOffersUsages) {
        List<MyHalaOffersUsage> list = new ArrayList<>();

        if (myHalaOffersUsages == null)
            return new MyHalaOffersUsage[]{};

        for (MyHalaOffersUsage myHalaOffersUsage : myHalaOffersUsages) {
            if (!myHalaOffersUsage.getMyHalaOfferSegment().equalsIgnoreCase("dcr"))
                if (!myHalaOffersUsage.getMyHalaOfferSegment().equalsIgnoreCase("dul"))
                    if (!myHalaOffersUsage.getMyHalaOfferSegment().equalsIgnoreCase("local-minutes"))
                        list.add(myHalaOffersUsage);
        }
        MyHalaOffersUsage[] newUsage = new MyHalaOffersUsage[list.size()];
        return list.toArray(newUsage);
    }

    /**
     * Drops the bonuses whose segment is "dcr" or "DATAPACK", ignoring case, and keeps the
     * original order; null input gives an empty array. Each bonus must have a non-null segment.
     */
    protected ShahryBonusUsage[] removeDataUnits(ShahryBonusUsage[] shahryBonusUsage) {
        List<ShahryBonusUsage> list = new ArrayList<>();

        if (shahryBonusUsage == null)
            return new ShahryBonusUsage[]{};

        for (ShahryBonusUsage shahryBonus : shahryBonusUsage) {
            if (!shahryBonus.getBonusSegement().equalsIgnoreCase("dcr"))
                if (!shahryBonus.getBonusSegement().equalsIgnoreCase("DATAPACK"))
                    list.add(shahryBonus);
        }
        ShahryBonusUsage[] newUsage = new ShahryBonusUsage[list.size()];
        return list.toArray(newUsage);
    }

    /**
     * Adds the passport card from ooredooPassport, which must already be set, with voice, data
     * and, when present, GCC bonus rows. Any exception while building is swallowed, so a bad
     * response simply means no passport card.
     */
    protected void createPassportCard() {
        try {

            if (!isAdded() || ooredooPassport == null)
                return;
            CardItem passportCard = new CardItem();
            passportCard.setIcon(R.drawable.ic_passport_card);
            passportCard.setTitle(Localization.getString(Constants.PASSPORT_TITLE, ApplicationContextInjector.getApplicationContext().getString(R.string.tvOoredooPassport)));
            passportCard.setColor(getColor(R.color.passport_color));
            ArrayList<CardItem> subCards = new ArrayList<>();
            CardItem secondCard = new CardItem();
            secondCard.setTitle(Localization.getString(Constants.MINUTES_PASSPORT_TITLE, ApplicationContextInjector.getApplicationContext().getString(R.string.voice_passport_home)));
            // The voice total is shown as-is with the localized minutes suffix appended.
            secondCard.setValue(String.valueOf(ooredooPassport.getTotal().getVoice()) + getString(R.string.min));
            subCards.add(secondCard);

            CardItem thirdCard = new CardItem();
            thirdCard.setTitle(Localization.getString(Constants.DATA_PASSPORT_TITLE, ApplicationContextInjector.getApplicationContext().getString(R.string.data_passport_home)));
            // The data total is turned into a string, parsed and multiplied by 1000 before
            // formatting; for example, a total of 1.5 is passed on as 1500.0.
            final double subResult = Double.parseDouble(String.valueOf(ooredooPassport.getTotal().getData())) * 1000;
            thirdCard.setValue(humanReadableByteCountSpan(subResult, true));
            subCards.add(thirdCard);

            CardItem bonusCard = new CardItem();
            bonusCard.setTitle(Localization.getString(Constants.BONUS_DATA, ApplicationContextInjector.getApplicationContext().getString(R.string.gcc_bonus)));
            final double bonusResult = Double.parseDouble(String.valueOf(ooredooPassport.getTotal().getGccData())) * 1000;
            bonusCard.setValue(humanReadableByteCountSpan(bonusResult, true));
            // A GCC data total of -1 marks no bonus, so the bonus row is built but left out of the
            // children.
            if (ooredooPassport.getTotal().getGccData() != -1)
                subCards.add(bonusCard);

            passportCard.setChildren(subCards);
            passportCard.setType(CardItem.Type.Passport);
            passportCard.setModelResponse(ooredooPassport);
            addCard(passportCard);

        } catch (Exception e) {
        }
    }

    /**
     * Empties only the model list; the adapter keeps its items until it is cleared separately, as
     * onViewCreated does.
     */
    protected void clear() {

        cards.clear();
    }


    @Override
    public void OnClick(int pos) {

    }

    @Override
    public void OnClick(Object modelResponse) {

    }

    /**
     * Maps the tapped card's type to a target activity. FreeNumber gets the service number and a
     * limit, Bill and PaymentHistory open the pay-bill activity, Credit opens top-up, Flexi gets
     * the Hala flags and usage, and every other type opens the generic breakdown screen. pos must
     * be a valid index into `cards`.
     */
    @Override
    public void OnClick(int pos, View... view) {
        if (cards.size() == 0)
            return;

        Intent intent;
        if (cards.get(pos).getType().equals(CardItem.Type.FreeNumber)) {
            intent = new Intent(getActivity(), DashboardFreeNumbersActivity.class);
            intent.putExtra(DashboardFreeNumbersActivity.EXTRA_SERVICE_NUMBER, getServiceNumber());
            // The limit comes from FafResponse's free-number count parsed as an integer (for
            // example "5" gives 5) or from the length of a String[] model; a parse failure or any
            // other model leaves it at 0.
            int limit = 0;
            if (cards.get(pos).getModelResponse() != null) {
                try {
                    if (cards.get(pos).getModelResponse() instanceof FafResponse) {
                        limit = Integer.parseInt(((FafResponse) cards.get(pos).getModelResponse()).getNoOfFreeNumbers());
                    } else if (cards.get(pos).getModelResponse() instanceof String[]) {
                        limit = ((String[]) cards.get(pos).getModelResponse()).length;
                    }
                } catch (Exception e) {

                }

            }
            intent.putExtra(DashboardFreeNumbersActivity.EXTRA_NUMBER_LIMIT, limit);
        } else if (cards.get(pos).getType().equals(CardItem.Type.Bill)) {
            intent = new Intent(requireContext(), RnPaybillReactActivity.class);
        } else if (cards.get(pos).getType().equals(CardItem.Type.Credit)) {
            intent = new Intent(getActivity(), TopUpActivity.class);
        } else if (cards.get(pos).getType().equals(CardItem.Type.Flexi)) {
            intent = new Intent(getActivity(), DashBoardHalaFlexiActivity.class);
            intent.putExtra(Constants.IS_HALA_KEY, isHala);
            intent.putExtra(Constants.IS_HALA_GO_KEY, isHalaGo);
            intent.putExtra(Constants.SELECTED_NUMBER_KEY, getServiceNumber());
            intent.putExtra(Constants.HALA_FLEXI, halaUsage);
        } else if (cards.get(pos).getType().equals(CardItem.Type.PaymentHistory)) {
            // PaymentHistory starts its activity right away; getBreakdownItems returns null for
            // this type, so the launch below does not repeat it.
            intent = new Intent(getActivity(), RnPaybillReactActivity.class);
            startActivity(intent);
        } else {
            intent = new Intent(getActivity(), DashboardBreakdownActivity.class);
            intent.putExtra(Constants.IS_HALA_KEY, isHala);
            intent.putExtra(Constants.IS_HALA_GO_KEY, isHalaGo);
            intent.putExtra(Constants.SELECTED_NUMBER_KEY, getServiceNumber());
        }

        // Tries a shared-element transition from the first passed view under the name
        // "breakdownIcon". An empty array or a null view ends up in the catch, leaving options
        // null, and the launch proceeds without the animation.
        ActivityOptionsCompat options = null;
        if (view != null) {
            try {
                Pair pair = Pair.create(view[0], "breakdownIcon");
                options = ActivityOptionsCompat.
                        makeSceneTransitionAnimation(getActivity(), pair);
            } catch (Exception e) {


            }


        }
        // Reset before getBreakdownItems, so only Data, Flexi and Passport taps, which rebuild the
        // list there, send add-on products; every other type sends null.
        addonsProduct = null;
        BreakdownData items = getBreakdownItems(pos);
        // Nothing is launched when no breakdown is built. The base create*Breakdown hooks return
        // null, so such a card does nothing on tap unless a subclass overrides the matching
        // builder.
        if (items != null) {
            intent.putExtra(Constants.BREAKDOWN_ITEMS, items);
            intent.putExtra(Constants.ADD_ONS_PRODUCTSS_KEY, addonsProduct);
            // Flexi results come back under FLEXI_PARK_REQUEST_CODE and only reload. Every other
            // card uses 9876, whose result handling may open payment details or pop the back
            // stack.
            if (cards.get(pos).getType().equals(CardItem.Type.Flexi))
                startActivityForResult(intent, FLEXI_PARK_REQUEST_CODE, options != null ? options.toBundle() : null);
            else
                startActivityForResult(intent, 9876, options != null ? options.toBundle() : null);
        }
    }

    /**
     * Only RESULT_OK is handled. For code 9876 with no "fromBack" flag: "extraRefresh" reloads,
     * and otherwise PaymentDetailsFragment is pushed with payBillAccount and a flag set when the
     * payment type is "nojoom". With "fromBack" set, the back stack is popped unless a dashboard's
     * selected data is "managePlan".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 9876) {
                if (data == null || !data.getBooleanExtra("fromBack", false)) {
                    if (data != null && data.getStringExtra("extraRefresh") != null) {
                        startGettingDashboard();
                    } else {
                        setHeaderTitle(R.string.pay_bill_title);
                        PaymentDetailsFragment frgment = new PaymentDetailsFragment();
                        Bundle bundle = new Bundle();
                        // The Nojoom flag is true only for a "nojoom" payment type, ignoring case;
                        // a missing intent or extra gives false.
                        if (data != null && data.getStringExtra("paymentType") != null && data.getStringExtra("paymentType").equalsIgnoreCase("nojoom")) {
                            bundle.putBoolean("extraShowNojoom", true);
                        } else {
                            bundle.putBoolean("extraShowNojoom", false);
                        }
                        bundle.putSerializable(Constants.ACCOUNT_KEY, payBillAccount);
                        frgment.setArguments(bundle);
                        // commitAllowingStateLoss lets the transaction go through even if the host
                        // activity has already saved its state while this result was delivered.
                        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.dashboardConatianer, frgment, "").addToBackStack(null).commitAllowingStateLoss();
                    }
                } else {
                    // When either postpaid or prepaid dashboard has "managePlan" selected, the
                    // current screen is kept; otherwise returning from the breakdown pops the last
                    // back-stack entry.
                    if ((PostPaidDashboardFragment.Companion.getSelectedData() != null && PostPaidDashboardFragment.Companion.getSelectedData().equalsIgnoreCase("managePlan")) ||
                            (PrepaidDashboardFragment.Companion.getSelectedData() != null && PrepaidDashboardFragment.Companion.getSelectedData().equalsIgnoreCase("managePlan"))) {
                        return;
                    } else {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }
            } else if (requestCode == FLEXI_PARK_REQUEST_CODE) {
                startGettingDashboard();

            } else if (requestCode == CREDIT_TRANSFER_CODE) {
                startGettingDashboard();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Registered on every resume and unregistered on pause, so broadcasts arrive only
            // while the fragment is resumed.
            IntentFilter IntentFilter = new IntentFilter("Unsubscribed");
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(UnsubscribeReceiver, IntentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // requireContext() throws once the fragment is detached; the catch keeps the lifecycle
            // callback from failing.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(UnsubscribeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // A second unregister after onPause is harmless for LocalBroadcastManager, which
            // ignores receivers it no longer holds; the catch covers requireContext() throwing
            // after detachment.
            if(UnsubscribeReceiver != null)
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(UnsubscribeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the breakdown for the card at pos and logs analytics clicks for some types. Bill,
     * Credit and FreeNumber copy the card as-is. Data, Flexi and Passport first rebuild
     * addonsProduct. The rest delegate to type-specific builders. A type with no branch, such as
     * PaymentHistory, returns null.
     */
    private BreakdownData getBreakdownItems(int pos) {
        CardItem.Type type = cards.get(pos).getType();
        if (type.equals(CardItem.Type.Bill) || type.equals(CardItem.Type.Credit) || type.equals(CardItem.Type.FreeNumber)) {

            if (type.equals(CardItem.Type.Bill)) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Dashboard | My Bill"));
            }


            return getBreakdownValue(cards.get(pos));
        } else if (type.equals(CardItem.Type.Data)) {
            createAddonsProduct("data");
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Dashboard | Data"));
            return createDataBreakdown(cards.get(pos));
        } else if (type.equals(CardItem.Type.Unit)) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Dashboard | Units"));
            return createUnitBreakdown(cards.get(pos));
        } else if (type.equals(CardItem.Type.Sms)) {
            return createSmsBreakdown(cards.get(pos));
        } else if (type.equals(CardItem.Type.Minutes)) {
            return createMinutesBreakdown(cards.get(pos));
        } else if (type.equals(CardItem.Type.International)) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Dashboard | International Minutes"));
            return createInternationalBreakdown(cards.get(pos));
        } else if (type.equals(CardItem.Type.RoamingUnit)) {
            return createRoamingUnitBreakdown(cards.get(pos));
        } else if (type.equals(CardItem.Type.RoamingData)) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Dashboard | Roaming Data"));
            return createRoamingDataBreakdown(cards.get(pos));
        } else if (type.equals(CardItem.Type.Dawli)) {
            return createDawliBreakdown(cards.get(pos));
        } else if (type.equals(CardItem.Type.Flexi)) {
            createAddonsProduct("flexi");
            return createFlexiBreakdown(cards.get(pos));
        } else if (type.equals(CardItem.Type.OtherBalances)) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Dashboard | Other Balances"));
            // The model type decides which grouping runs; any model that is not a
            // ShahryBonusUsage[] is cast to MyHalaOffersUsage[], and that cast throws for other
            // types.
            if (cards.get(pos).getModelResponse() instanceof ShahryBonusUsage[]) {
                return createOtherBalancesBreakdown(cards.get(pos), ((ShahryBonusUsage[]) cards.get(pos).getModelResponse()));

            } else {
                return createOtherBalancesBreakdown(cards.get(pos), ((MyHalaOffersUsage[]) cards.get(pos).getModelResponse()));
            }
        } else if (type.equals(CardItem.Type.Passport)) {
            createAddonsProduct("passport");
            return createPassportBreakdown(cards.get(pos));
        } else if (type.equals(CardItem.Type.RLOCALUNITS)) {

            return createRoamLikeHomeUnitBreakdown(cards.get(pos));
        } else if (type.equals(CardItem.Type.RDCR)) {

            return createRoamLikeHomeDataBreakdown(cards.get(pos));
        }
        return null;
    }

    /**
     * Rebuilds addonsProduct for one tag ("data", "flexi" or "passport"). It starts with a fixed
     * recharge product for that tag, then adds the CRM products from the subscriptions page whose
     * tags equal the tag and that have tariffs.
     */
    private void createAddonsProduct(String tag) {
        addonsProduct = new ArrayList<>();
        // Subscriptions page (index 1) of the view pager
        SubscriptionsBaseFragment subscriptionsBaseFragment = (SubscriptionsBaseFragment) getFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 1);
        ArrayList<Product> crmProduct = subscriptionsBaseFragment != null ? subscriptionsBaseFragment.crmProduct : null;
        if (tag.equalsIgnoreCase("data")) {
            Product data = new Product();
            data.setProductName(getString(R.string.data_recharge));
            data.setProductId(Constants.DATA_RECHARGE_CARD_PRODUCT_ID);
            addonsProduct.add(data);
        }
        if (tag.equalsIgnoreCase("flexi")) {
            Product data = new Product();
            data.setProductName(getString(R.string.flex_cards_title));
            data.setProductId(Constants.FLEX_CARD_PRODUCT_ID);
            addonsProduct.add(data);
        }
        if (tag.equalsIgnoreCase("passport")) {
            Product data = new Product();
            data.setProductName(getString(R.string.passport_card_title));
            data.setProductId(Constants.PASSPORT_CARD_PRODUCT_ID);
            addonsProduct.add(data);
        }
        if (crmProduct != null)
            for (int i = 0; i < crmProduct.size(); i++) {

                // The mobile broadband SIM product is never offered as an add-on.
                if (crmProduct.get(i).getProductId().equalsIgnoreCase(Constants.MOBILE_BROADBAND_SIM_KEY))
                    continue;
                try {
                    // A product qualifies when its tags equal the requested tag, ignoring case,
                    // and it has at least one tariff. If the only tariff is already subscribed,
                    // the product is skipped; for example, one subscribed tariff is skipped, while
                    // two tariffs with one subscribed are kept. An exception such as null tags
                    // skips just that product.
                    if (((crmProduct.get(i).getTags().toLowerCase().equalsIgnoreCase(tag)) && (crmProduct.get(i).getAvailableTariffs() != null && crmProduct.get(i).getAvailableTariffs().length > 0))) {

                        if (crmProduct.get(i).getAvailableTariffs().length == 1 && crmProduct.get(i).getAvailableTariffs()[0].getSubscribed()) {
                            continue;
                        }

                        addonsProduct.add(crmProduct.get(i));
                    }
                } catch (Exception e) {

                }

                // When data is capped, the throttling and unlimited-64kbps products are also
                // offered, as soon as one of their tariffs is still unsubscribed; the loop stops
                // at the first such tariff.
                if (tag.equalsIgnoreCase("data") && isCapped && (crmProduct.get(i).getProductId().equalsIgnoreCase(Constants.CRMIDs.pcrfShahryKey.toString()) ||
                        crmProduct.get(i).getProductId().equalsIgnoreCase(Constants.CRMIDs.pcrfHalaKey.toString()) ||
                        crmProduct.get(i).getProductId().equalsIgnoreCase(Constants.CRMIDs.unlimitedInternet64kbps.toString()) ||
                        crmProduct.get(i).getProductId().equalsIgnoreCase(Constants.CRMIDs.pcrfMBBKey.toString()))) {
                    if (crmProduct.get(i).getAvailableTariffs() != null) {
                        Tariff[] tariffs = crmProduct.get(i).getAvailableTariffs();
                        for (Tariff tariff : tariffs) {
                            if (!tariff.getSubscribed()) {
                                addonsProduct.add(crmProduct.get(i));
                                break;
                            }

                        }
                    }

                }

            }
    }

    /**
     * Copies a card's display fields into a new BreakdownData, with the title also used as the
     * benefit. A CharSequence model becomes the "other value" text, and any other model, including
     * null, is passed as the model. Capped Data cards also carry cappedMessage.
     */
    protected BreakdownData getBreakdownValue(CardItem item) {
        BreakdownData breakdownData = new BreakdownData();
        if (isCapped) {
            if (item.getType().equals(CardItem.Type.Data)) {
                breakdownData.setMessage(cappedMessage);
                breakdownData.setHasMessage(true);
                Log.d(TAG, "getBreakdownValue: " + cappedMessage);
            }
        }
        breakdownData.setUnlimited(item.isUnlimited());
        breakdownData.setIs64Unlimited(item.isUnlimited64Kpbs());
        breakdownData.setTitle(item.getTitle());
        breakdownData.setValue(item.getValue());
        breakdownData.setIcon(item.getIcon());
        breakdownData.setColor(item.getColor());
        breakdownData.setBenefit(item.getTitle());
        if (item.getModelResponse() != null && item.getModelResponse() instanceof CharSequence) {
            breakdownData.setOtherValue((CharSequence) item.getModelResponse());
        } else {
            breakdownData.setModel(item.getModelResponse());
        }

        return breakdownData;
    }

    /**
     * Builds one child card for each balance in the passport response and hides the top-level
     * value. ooredooPassport must be non-null, which holds when the tapped card came from
     * createPassportCard.
     */
    private BreakdownData createPassportBreakdown(CardItem item) {
        BreakdownData data = getBreakdownValue(item);
        data.setShowValue(false);
        ArrayList<CardItem> cardChildren = new ArrayList<>();
        for (BalanceData passport : ooredooPassport.getBalanceList()) {
            CardItem passportCard = new CardItem();
            passportCard.setTitle(getPackName(passport.getPackName()));
            passportCard.setColor(getColor(R.color.passport_color));
            passportCard.setChildren(getPassportItemChildren(passport));
            cardChildren.add(passportCard);
        }
        data.setChildren(cardChildren);
        return data;
    }

    /**
     * Builds the voice, optional KSA voice, data, optional KSA data and optional GCC bonus rows
     * for one passport balance. The closest voice amount must parse as an integer and the closest
     * data amount as a float; a parse error is not caught here and reaches the click handler.
     */
    private ArrayList<CardItem> getPassportItemChildren(BalanceData passport) {
        ArrayList<CardItem> cardItems = new ArrayList<>();
        CardItem viocePassportCard = new CardItem();
        viocePassportCard.setTitle(Localization.getString(Constants.MINUTES_PASSPORT_TITLE, ApplicationContextInjector.getApplicationContext().getString(R.string.voice_passport_home)));
        viocePassportCard.setValue(passport.getVoice() + getString(R.string.min));
        // A positive closest voice amount prefixes the expiry line with that amount; zero or less
        // shows only the expiry.
        if (Integer.parseInt(passport.getClosestVoice()) > 0)
            viocePassportCard.setSubTitle(passport.getClosestVoice() + getString(R.string.min) + " " + getString(R.string.tvPassportExpireDate, passport.getClosestVoiceExpiry()));
        else
            viocePassportCard.setSubTitle(getString(R.string.tvPassportExpireDate, passport.getClosestVoiceExpiry()));
        cardItems.add(viocePassportCard);
        // KSA rows appear only when their amount string is non-empty; each amount string must be
        // non-null.
        if (!passport.getKsaUnits().isEmpty()) {
            CardItem card = new CardItem();
            card.setTitle(getString(R.string.opksa_label));
            card.setValue(passport.getKsaUnits() + getString(R.string.min));
            card.setSubTitle(getString(R.string.tvPassportExpireDate, passport.getKsaUnitsExpiry()));
            cardItems.add(card);
        }
        CardItem dataPassportCard = new CardItem();
        dataPassportCard.setTitle(Localization.getString(Constants.DATA_PASSPORT_TITLE, ApplicationContextInjector.getApplicationContext().getString(R.string.data_passport_home)));

        dataPassportCard.setValue(humanReadableByteCountSpan((Double.parseDouble(String.valueOf(passport.getData()))) * 1000));

        if (Float.parseFloat(passport.getClosestData()) > 0)
            dataPassportCard.setSubTitle(humanReadableByteCountSpan((Double.parseDouble(String.valueOf(passport.getClosestData()))) * 1000) + " " + getString(R.string.tvPassportExpireDate, passport.getClosestDataExpiry()));
        else
            dataPassportCard.setSubTitle(getString(R.string.tvPassportExpireDate, passport.getClosestDataExpiry()));
        cardItems.add(dataPassportCard);
        if (!passport.getKsaData().isEmpty()) {
            CardItem card = new CardItem();
            card.setTitle(getString(R.string.opksa_label));
            card.setValue(humanReadableByteCountSpan((Double.parseDouble(String.valueOf(passport.getKsaData()))) * 1000));
            card.setSubTitle(getString(R.string.tvPassportExpireDate, passport.getKsaDataExpiry()));
            cardItems.add(card);
        }
        CardItem bonusCardItem = new CardItem();
        bonusCardItem.setTitle(Localization.getString(Constants.BONUS_DATA, ApplicationContextInjector.getApplicationContext().getString(R.string.gcc_bonus)));
        bonusCardItem.setValue(humanReadableByteCountSpan((Double.parseDouble(String.valueOf(passport.getGccData()))) * 1000));
        // As on the summary card, a GCC value of -1 leaves out the bonus row.
        if (passport.getGccData() != -1)
            cardItems.add(bonusCardItem);
        return cardItems;
    }

    /**
     * Maps known pack codes to localized section labels, ignoring case; OPM and OPVIP share the
     * monthly label, and an unknown code is returned unchanged. packName must not be null.
     */
    private String getPackName(String packName) {
        if (packName.toUpperCase().equalsIgnoreCase(Constants.PassportEnums.OPC.toString()))
            return getString(R.string.passport_card_separator);
        else if (packName.toUpperCase().equalsIgnoreCase(Constants.PassportEnums.OP.toString()))
            return getString(R.string.passport_pack_separator);
        else if (packName.toUpperCase().equalsIgnoreCase(Constants.PassportEnums.OPM.toString()))
            return getString(R.string.monthly_passport_pack_separator);
        else if (packName.toUpperCase().equalsIgnoreCase(Constants.PassportEnums.OPVIP.toString()))
            return getString(R.string.monthly_passport_pack_separator);
        return packName;
    }

    /**
     * Hook for subclasses; the base returns null, which makes a tap on this card type launch
     * nothing.
     */
    protected BreakdownData createFlexiBreakdown(CardItem item) {
        return null;
    }

    protected BreakdownData createDawliBreakdown(CardItem item) {
        return null;
    }

    /**
     * Groups Dawli usages by title while keeping first-seen order; for example, titles [A, B, A]
     * give {A: [first, third], B: [second]}. The array and its entries must be non-null.
     */
    private HashMap<String, ArrayList<DawliUsageResponse>> groupingDawli(DawliUsageResponse[] dawliUsage) {
        LinkedHashMap<String, ArrayList<DawliUsageResponse>> dawli = new LinkedHashMap<>();
        for (int i = 0; i < dawliUsage.length; i++) {
            if (!dawli.containsKey(dawliUsage[i].getTitle())) {
                ArrayList<DawliUsageResponse> list = new ArrayList<>();
                list.add(dawliUsage[i]);
                dawli.put(dawliUsage[i].getTitle(), list);
            } else {
                dawli.get(dawliUsage[i].getTitle()).add(dawliUsage[i]);
            }
        }
        return dawli;
    }

    /**
     * Turns each non-null Dawli usage into a row showing the remaining balance and unit. The local
     * list shadows the `cards` field, so nothing here touches the dashboard's own cards. Null
     * input gives an empty list.
     */
    protected ArrayList<CardItem> createDawliBreakdown(boolean isUnlimited, DawliUsageResponse[] dawliUsage) {
        ArrayList<CardItem> cards = new ArrayList<>();
        if (dawliUsage != null) {
            for (DawliUsageResponse dawli : dawliUsage) {
                if (dawli != null) {
                    CardItem card = new CardItem();
                    card.setTitle(dawli.getTitle());
                    card.setColor(getColor(R.color.dawli_card));
                    card.setUnlimited(isUnlimited);
                    card.setValue(dawli.getRemainingBalance().concat(" ").concat(dawli.getUnit()));
                    // When the closest and overall expiries are equal, one "expires on" line is
                    // enough; otherwise the subtitle shows the closest balance, its unit and its
                    // own expiry.
                    if (dawli.getClosestExpiry().equalsIgnoreCase(dawli.getRemainingExpiry())) {
                        card.setSubTitle(getString(R.string.expires_on).concat(" ").concat(dawli.getRemainingExpiry()));
                    } else {
                        card.setSubTitle(dawli.getClosestBalance().concat(" ").concat(dawli.getUnit()).concat(" ").concat(getString(R.string.closest_expires_on)).concat(" ").concat(dawli.getClosestExpiry()));
                    }
                    cards.add(card);
                }
            }
        }
        return cards;
    }

    /**
     * Groups Shahry bonuses by bonus name in first-seen order, skipping the segments that other
     * cards already show: Dawli, local units, data, data packs and the international minute/unit
     * segments. Each bonus must have a non-null segment.
     */
    private HashMap<String, ArrayList<ShahryBonusUsage>> groupingOtherBalances(ShahryBonusUsage[] shahryBonusUsage) {

        LinkedHashMap<String, ArrayList<ShahryBonusUsage>> otherBalances = new LinkedHashMap<>();
        for (int i = 0; i < shahryBonusUsage.length; i++) {
            if (shahryBonusUsage[i].getBonusSegement().equalsIgnoreCase("daw"))
                continue;
            if (shahryBonusUsage[i].getBonusSegement().equalsIgnoreCase("LOCALUNITS"))
                continue;
            if (shahryBonusUsage[i].getBonusSegement().equalsIgnoreCase("dcr"))
                continue;
            if (shahryBonusUsage[i].getBonusSegement().equalsIgnoreCase("DATAPACK"))
                continue;
            if (shahryBonusUsage[i].getBonusSegement().equalsIgnoreCase("int.pak.mins"))
                continue;
            if (shahryBonusUsage[i].getBonusSegement().equalsIgnoreCase("aamali.intl.min"))
                continue;
            if (shahryBonusUsage[i].getBonusSegement().equalsIgnoreCase("aamali.intl.unt.card"))
                continue;
            if (!otherBalances.containsKey(shahryBonusUsage[i].getBonusName())) {
                ArrayList<ShahryBonusUsage> list = new ArrayList<>();
                list.add(shahryBonusUsage[i]);
                otherBalances.put(shahryBonusUsage[i].getBonusName(), list);
            } else {
                otherBalances.get(shahryBonusUsage[i].getBonusName()).add(shahryBonusUsage[i]);
            }
        }
        return otherBalances;
    }

    /**
     * The top-level value is hidden, and each bonus-name group becomes a child card whose rows
     * come from getShahryOtherBalanceItemChildren.
     */
    private BreakdownData createOtherBalancesBreakdown(CardItem item, ShahryBonusUsage[] shahryBonusUsage) {
        BreakdownData data = getBreakdownValue(item);
        data.setShowValue(false);
        ArrayList<CardItem> cardChildren = new ArrayList<>();
        HashMap<String, ArrayList<ShahryBonusUsage>> otherBalances = groupingOtherBalances(shahryBonusUsage);
        Log.d(TAG, "createOtherBalancesBreakdown: " + otherBalances.size());
        for (HashMap.Entry<String, ArrayList<ShahryBonusUsage>> entry : otherBalances.entrySet()) {
            Log.d(TAG, "createOtherBalancesBreakdown: " + entry.getKey());
            CardItem card = new CardItem();
            card.setTitle(entry.getKey());
            card.setColor(getColor(R.color.color_other_balances));
            card.setChildren(getShahryOtherBalanceItemChildren(entry.getValue()));
            cardChildren.add(card);
        }
        data.setChildren(cardChildren);
        return data;
    }

    /**
     * Groups Hala offers by offer title in first-seen order, skipping only the Dawli segment.
     */
    private HashMap<String, ArrayList<MyHalaOffersUsage>> groupingOtherBalances(MyHalaOffersUsage[] offersUsages) {
        LinkedHashMap<String, ArrayList<MyHalaOffersUsage>> halaOffers = new LinkedHashMap<>();
        for (int i = 0; i < offersUsages.length; i++) {
            if (offersUsages[i].getMyHalaOfferSegment().equalsIgnoreCase("daw"))
                continue;
            if (!halaOffers.containsKey(offersUsages[i].getMyHalaOfferTitle())) {
                ArrayList<MyHalaOffersUsage> list = new ArrayList<>();
                list.add(offersUsages[i]);
                halaOffers.put(offersUsages[i].getMyHalaOfferTitle(), list);
            } else {
                halaOffers.get(offersUsages[i].getMyHalaOfferTitle()).add(offersUsages[i]);
            }
        }
        return halaOffers;
    }

    /**
     * Hala counterpart of the Shahry other-balances breakdown: one child card per offer title,
     * with the top-level value hidden.
     */
    private BreakdownData createOtherBalancesBreakdown(CardItem item, MyHalaOffersUsage[] offerUsage) {
        BreakdownData data = getBreakdownValue(item);
        data.setShowValue(false);
        ArrayList<CardItem> cardChildren = new ArrayList<>();
        HashMap<String, ArrayList<MyHalaOffersUsage>> otherBalances = groupingOtherBalances(offerUsage);
        Log.d(TAG, "createOtherBalancesBreakdown: " + otherBalances.size());
        for (HashMap.Entry<String, ArrayList<MyHalaOffersUsage>> entry : otherBalances.entrySet()) {
            Log.d(TAG, "createOtherBalancesBreakdown: " + entry.getKey());
            CardItem card = new CardItem();
            card.setTitle(entry.getKey());
            card.setColor(getColor(R.color.color_other_balances));
            card.setChildren(getHalaOtherBalanceItemChildren(entry.getValue()));
            cardChildren.add(card);
        }
        data.setChildren(cardChildren);
        return data;
    }

    /**
     * Groups bonuses by segment in a plain HashMap, so the group order is not defined; the new
     * list is stored only the first time a segment is seen, and later bonuses are appended to it.
     */
    private HashMap<String, ArrayList<ShahryBonusUsage>> createShahryBreakdownItems(ShahryBonusUsage[] otherBalanceShahry) {
        HashMap<String, ArrayList<ShahryBonusUsage>> otherBalance = new HashMap<>();
        for (int i = 0; i < otherBalanceShahry.length; i++) {
            ArrayList<ShahryBonusUsage> offer = new ArrayList<>();
            if (!otherBalance.containsKey(otherBalanceShahry[i].getBonusSegement())) {
                otherBalance.put(otherBalanceShahry[i].getBonusSegement(), offer);
            }
            ArrayList<ShahryBonusUsage> list = otherBalance.get(otherBalanceShahry[i].getBonusSegement());
            list.add(otherBalanceShahry[i]);
            otherBalance.put(otherBalanceShahry[i].getBonusSegement(), list);
        }
        return otherBalance;
    }

    /**
     * One row per bonus, skipping the Dawli segment. A remaining total of "-1" or "unlimited"
     * marks the row unlimited with no value; otherwise the value is "<remaining> <unit>".
     */
    private ArrayList<CardItem> getShahryOtherBalanceItemChildren(ArrayList<ShahryBonusUsage> list) {
        ArrayList<CardItem> cards = new ArrayList<>();
        for (ShahryBonusUsage offer : list) {
            if (offer.getBonusSegement().equalsIgnoreCase("daw"))
                continue;
            CardItem card = new CardItem();
            card.setTitle(offer.getBonusTitle());
            card.setColor(getColor(R.color.color_other_balances));
            if (offer.getTotalRemaining().equalsIgnoreCase("-1") ||
                    offer.getTotalRemaining().equalsIgnoreCase("unlimited")) {
                card.setUnlimited(true);
            } else {
                card.setValue(offer.getTotalRemaining().concat(" ").concat(offer.getTotalUnit()));
            }
            // With a closest-expiry date, the subtitle is "<closest> <unit> <expires on><date>",
            // with no space before the date; without one, the bare total-expiry string is used.
            if (!offer.getClosestRemainingExpiry().isEmpty()) {
                card.setSubTitle(offer.getClosestRemaining().concat(" ").concat(offer.getClosestUnit()).concat(" ").concat(getString(R.string.expires_on)).concat(offer.getClosestRemainingExpiry()));
            } else {
                card.setSubTitle(offer.getTotalRemainingExpiry());
            }
            cards.add(card);
        }
        return cards;
    }

    /**
     * One row per Hala offer. The value is set before the unlimited check, so an unlimited row
     * (remaining "-1" or "unlimited") keeps the raw amount and unit next to its unlimited flag.
     */
    private ArrayList<CardItem> getHalaOtherBalanceItemChildren(ArrayList<MyHalaOffersUsage> list) {
        ArrayList<CardItem> cards = new ArrayList<>();
        for (MyHalaOffersUsage offer : list) {
            CardItem card = new CardItem();
            card.setTitle(offer.getMyHalaOfferName());
            card.setValue(offer.getMyHalaOfferRemainingAmount().concat(" ").concat(offer.getMyHalaOfferTotalUnit()));
            card.setColor(getColor(R.color.color_other_balances));
            if (offer.getMyHalaOfferRemainingAmount().equalsIgnoreCase("-1") ||
                    offer.getMyHalaOfferRemainingAmount().equalsIgnoreCase("unlimited")) {
                card.setUnlimited(true);
            } else {
                card.setValue(offer.getMyHalaOfferRemainingAmount().concat(" ").concat(offer.getMyHalaOfferTotalUnit()));
            }
            // A non-empty closest expiry shows the closest amount and unit with that date;
            // otherwise the "expires on" label is joined directly to the remaining-expiry date.
            if (!offer.getMyHalaOfferClosestExpiry().isEmpty()) {
                card.setSubTitle(offer.getMyHalaOfferClosestRemainingAmount().concat(" ").concat(offer.getMyHalaOfferUnit()).concat(" ").concat(getString(R.string.expires_on)).concat(offer.getMyHalaOfferClosestExpiry()));
            } else {
                card.setSubTitle(getString(R.string.expires_on) + offer.getMyHalaOfferRemainngExpiry());
            }
            cards.add(card);
        }
        return cards;
    }

    protected BreakdownData createUnitBreakdown(CardItem item) {
        return null;
    }

    protected BreakdownData createDataBreakdown(CardItem item) {
        return null;
    }

    protected BreakdownData createRoamingDataBreakdown(CardItem item) {
        return null;
    }

    protected BreakdownData createInternationalBreakdown(CardItem item) {
        return null;
    }

    protected BreakdownData createRoamingUnitBreakdown(CardItem item) {
        return null;
    }

    protected BreakdownData createMinutesBreakdown(CardItem item) {
        return null;
    }

    protected BreakdownData createSmsBreakdown(CardItem item) {
        return null;
    }

    protected BreakdownData createRoamLikeHomeDataBreakdown(CardItem item) {
        return null;
    }

    protected BreakdownData createRoamLikeHomeUnitBreakdown(CardItem item) {
        return null;
    }

    /**
     * Top-up button handler: it sets the header title, logs the click to Firebase and logs a
     * CleverTap event with the number and current balance, then opens top-up. The balance is an
     * empty string when no user is available.
     */
    void onViewClicked() {
        setHeaderTitle(R.string.topup_title);

        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Dashboard | Recharge & Transfer"));
        HashMap<String, Object> props = new HashMap<>();
        props.put("MSISDN", myNumber.getNumber());
        props.put("Balance", getHalaBalance());
        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.RechargeAndTransfer.getValue(), props);
        startActivity(new Intent(requireContext(), TopUpActivity.class));
    }

    /**
     * Opens the restricted-payment dialog. Choosing "pay bill" dismisses it and opens the bill
     * screen under request code 9876 with a minimal BreakdownData carrying only the icon and
     * colour. The account is also saved in payBillAccount so the result handler can pass it to
     * payment details.
     */
    void onRestrictedClicked() {
        RestrictedPaymentDialogFragment newFragment = RestrictedPaymentDialogFragment.newInstance(myNumber.isHala());
        newFragment.setCallbackListener(new RestrictedPaymentDialogFragment.DialogCloseListener() {
            @Override
            public void onViewPayBillClick() {
                newFragment.dismiss();
                BreakdownData item = new BreakdownData();
                item.setIcon(R.drawable.ic_pay_bill);
                item.setColor(getResources().getColor(R.color.bill_text));
                Intent intent = new Intent(getActivity(), DashboardBillActivity.class);
                intent.putExtra(Constants.ACCOUNT_KEY, getCurrentAccount(getServiceNumber(), Utils.getUser()));
                intent.putExtra(Constants.IS_HALA_GO_KEY, isHalaGo);
                intent.putExtra(Constants.SERVICE_KEY, getMyService());
                intent.putExtra(Constants.BREAKDOWN_ITEMS, item);
                payBillAccount = getCurrentAccount(getServiceNumber(), Utils.getUser());
                startActivityForResult(intent, 9876);
            }
        });
        newFragment.show(getFragmentManager(), "tag");
    }

    /**
     * Requires a ServiceDashboardContainerFragment parent; with no parent the call throws a
     * NullPointerException.
     */
    private void openOutsideFragment(Fragment fragment) {
        ServiceDashboardContainerFragment container = (ServiceDashboardContainerFragment) getParentFragment();
        container.navigateToOutsideFragment(fragment);
    }

    /**
     * Restyles every card of the given type for international-and-local use and tells the adapter
     * to redraw the same index, which relies on `cards` and the adapter staying aligned.
     */
    public void updateCard(CardItem.Type cardType) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getType().equals(cardType)) {
                cards.get(i).setColor(getColor(R.color.hala_internationl));
                cards.get(i).setSubTitle(getString(R.string.international_amp_local));
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // A first grant result of 0 is PackageManager.PERMISSION_GRANTED; a denial or an empty
            // result leaves the header as it is.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                loadContactInfo();
            }
        }
    }

    /**
     * Acts as if the first passport card had been tapped. The array with a null view makes the
     * transition setup fall into its catch, so the breakdown opens without the animation; it does
     * nothing if there is no passport card.
     */
    public void goToPassport() {
        int position = getPassportPosition();
        if (position == -1)
            return;
        OnClick(position, new View[]{null});

    }

    /**
     * Linear search returning the first Passport card index, or -1 when none is loaded.
     */
    private int getPassportPosition() {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getType().equals(CardItem.Type.Passport)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The selected number doubles as the key for account and service lookups and as the number
     * sent in intent extras.
     */
    @Override
    public String getServiceNumber() {
        return myNumber.getNumber();
    }

    @Override
    public String getServiceId() {
        return myNumber.getServiceID();
    }

    @Override
    protected void logFirebaseEvent() {
        // Records a screen view under the number-dashboard screen ID.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.myNumberDashBoard.getValue()));
    }

    /**
     * Prefers the logged-in user and falls back to the user found by MSISDN; with neither, it
     * returns an empty string. The matching service must exist, because its balance is read
     * without a null check.
     */
    protected String getHalaBalance() {
        String balance = "";
        if (Utils.getUser() != null) {
            balance = String.valueOf(getCurrentService(getServiceNumber(), Utils.getUser()).getBalance());
        } else if (Utils.getUserByMSISDN() != null) {
            balance = String.valueOf(getCurrentService(getServiceNumber(), Utils.getUserByMSISDN()).getBalance());
        }
        return balance;
    }


    /**
     * Looks up every header and list view by ID, then wires the top-up and restricted-banner
     * clicks; the layout must contain every ID, or a later use of a missing view fails.
     */
    private void bindView(View view) {
        rvDashboard = (RecyclerView) view.findViewById(R.id.rvDashboard);
        llTopup = (AppCompatImageView) view.findViewById(R.id.llTopup);
        llRestricted = (OoredooLinearLayout) view.findViewById(R.id.llRestricted);
        ll_pending_termination = (AppCompatImageView) view.findViewById(R.id.ll_pending_termination);
        ivFiveG = (AppCompatImageView) view.findViewById(R.id.ivFiveG);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        circleView = (CircleView) view.findViewById(R.id.circleView);
        ivNumberProfileImg = (CircleImageView) view.findViewById(R.id.ivNumberProfileImg);
        typeNumberCircle = (AppCompatImageView) view.findViewById(R.id.typeNumberCircle);
        ivNumberCircle = (OoredooNumberCircleImageView) view.findViewById(R.id.ivNumberCircle);
        contactView = (FrameLayout) view.findViewById(R.id.contactView);
        tvNumber = (OoredooBoldFontTextView) view.findViewById(R.id.tvNumber);
        tvType = (OoredooRegularFontTextView) view.findViewById(R.id.tvType);
        tvName = (OoredooRegularFontTextView) view.findViewById(R.id.tvName);
        ivNoteIcon = (AppCompatImageView) view.findViewById(R.id.ivNoteIcon);
        tvLineStatus = (OoredooRegularFontTextView) view.findViewById(R.id.tvLineStatus);
        viewLineStatus = (LinearLayout) view.findViewById(R.id.viewLineStatus);
        nestedContainer = (NestedScrollView) view.findViewById(R.id.nestedContainer);
        rightView = (FrameLayout) view.findViewById(R.id.rightView);
        llTopup.setOnClickListener(view1 -> onViewClicked());
        llRestricted.setOnClickListener(v -> onRestrictedClicked());
    }
}
