/*
 * Builds the dashboard screen for one mobile broadband number from a balance reply fetched through
 * AsyncReop and a data-cap status that arrives later through AsyncViewModel. A successful balance
 * reply is stored in the inherited mbbBalanceResponse. From it addDashboardCards builds the
 * summary data card, an other-balances card and the bill card, and createDataBreakdown builds the
 * per-plan entries shown when a card is opened. The reply also drives the 5G icon, posts available
 * offers on the event bus and posts a sticky pending-termination event. initViewModel must run
 * before a balance reply arrives, because the reply handler calls asyncViewModel, whose cap
 * observer later adds a reduced-speed note to the kept data card.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.AvailableOffersEvent;
import qa.ooredoo.android.events.PendingTerminationEvent;
import qa.ooredoo.android.events.RefreshMbbDashBoardEvent;
import qa.ooredoo.android.facelift.activities.Dashboard.FiveGActivationActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel;
import qa.ooredoo.android.facelift.models.CardItem;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.selfcare.sdk.model.MsisdnStatus;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;
import qa.ooredoo.selfcare.sdk.model.response.CheckDataCapStatusResponse;
import qa.ooredoo.selfcare.sdk.model.response.MBBBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses fields and helpers inherited from DashboardFragment, among them adapter, ivFiveG,
 * isSuspended5G, mbbBalanceResponse, addCard and humanReadableByteCountSpan.
 */
public class MBBDashboardFragment extends DashboardFragment {

    /**
     * Argument key for the open-breakdown flag; a bundle without it reads as false in onCreate.
     */
    private static final String EXTRA_OPEN_BREAK_DOWN = "extraOpenBreakDown";
    /**
     * When true, addDashboardCards calls OnClick for position 0 once the cards are built.
     */
    private boolean openBreakDown;
    /**
     * Set to true by a cap reply whose operation code is "datacapstatus-000"; read by
     * createMBBCard and by the cap observer.
     */
    private boolean isCapped;
    private String cappedMessage;
    private AsyncViewModel asyncViewModel;
    /**
     * Holds the data card most recently built by createMBBCard, so the cap observer can add its
     * note after the list is already shown.
     */
    private CardItem dashboardCard;
    /**
     * Taken from the arguments in onCreate; getServiceNumber, getPlanName, the balance request and
     * the 5G click all call it without a null check.
     */
    MyNumber myNumber;

    /**
     * Stores only the number, so openBreakDown reads as false in onCreate.
     */
    public static MBBDashboardFragment newInstance(MyNumber myNumber) {

        Bundle args = new Bundle();
        args.putSerializable(Constants.SELECTED_NUMBER_KEY, myNumber);
        MBBDashboardFragment fragment = new MBBDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument factory but also stores the open-breakdown flag under
     * EXTRA_OPEN_BREAK_DOWN.
     */
    public static MBBDashboardFragment newInstance(MyNumber myNumber, boolean openBreakDown) {

        Bundle args = new Bundle();
        args.putSerializable(Constants.SELECTED_NUMBER_KEY, myNumber);
        args.putBoolean(EXTRA_OPEN_BREAK_DOWN, openBreakDown);
        MBBDashboardFragment fragment = new MBBDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their defaults: myNumber stays null and openBreakDown
        // false.
        if (getArguments() != null) {
            myNumber = (MyNumber) getArguments().getSerializable(Constants.SELECTED_NUMBER_KEY);
            openBreakDown = getArguments().getBoolean(EXTRA_OPEN_BREAK_DOWN);
        }
    }

    @Override
    protected String getErrorType() {
        return "MBB Dashboard";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.subscribedAddonsMBB.getValue()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        // Opens the 5G activation screen with this number and isMbb set to true; the icon is shown
        // or hidden by showFiveG after each balance reply.
        ivFiveG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), FiveGActivationActivity.class);
                i.putExtra("serviceNumber", myNumber.getNumber());
                i.putExtra("isMbb", true);
                startActivity(i);
            }
        });
    }

    @Override
    public void startGettingDashboard() {
        // Skips the request while the fragment is detached. The previous cards are cleared first,
        // so a refresh does not add a second set next to the old one.
        if (isAdded()) {
            clear();
            adapter.clear();
            getMBBBalance(myNumber.getNumber());
        }
    }

    /**
     * The icon is visible only when the reply asks for 5G and isSuspended5G is false; for example,
     * true with suspended gives GONE, true without suspension gives VISIBLE, and false always
     * gives GONE.
     */
    private void showFiveG(boolean isShowFiveG) {
        if (isShowFiveG) {

            if (isSuspended5G) {
                ivFiveG.setVisibility(View.GONE);
            } else {
                ivFiveG.setVisibility(View.VISIBLE);
            }
        } else {
            ivFiveG.setVisibility(View.GONE);
        }
    }

    /**
     * Posted sticky, so a subscriber that registers after this call still receives the latest
     * status.
     */
    private void showPendingTermination(MsisdnStatus msisdnStatus) {
        EventBus.getDefault().postSticky(new PendingTerminationEvent(msisdnStatus));
    }

    @Override
    protected String getGoogleAnaylticsScreenName() {
        return "MBB Service Details Main Screen";
    }

    @Override
    protected BreakdownData createDataBreakdown(CardItem item) {
        // Substitutes an empty response when no balance has been stored, so the getters below are
        // called on an object.
        if (mbbBalanceResponse == null)
            mbbBalanceResponse = new MBBBalanceResponse();

        BreakdownData breakdownData = getBreakdownValue(item);
        ArrayList<CardItem> children = new ArrayList<>();

        // The other-balances entry is added when hasBonus reports the "dcr" segment. Its total of
        // "-1" marks it unlimited, and otherwise the total is multiplied by 1000 before
        // formatting, so "1.5" is passed as 1500.0.
        if (hasBonus(mbbBalanceResponse.getMbbBonusUsage(), "dcr")) {

            CardItem addOn = new CardItem();
            addOn.setUnlimited(mbbBalanceResponse.getTotalBonusData().equalsIgnoreCase("-1"));
            addOn.setTitle(getString(R.string.other_balances));
            addOn.setColor(getColor(R.color.data_recharge));
            addOn.setValue(humanReadableByteCountSpan((Double.parseDouble(mbbBalanceResponse.getTotalBonusData()) * 1000), true));
            addOn.setChildren(getBonusChildren());
            children.add(addOn);
        }

        // The data cards entry is hidden when its remaining amount is empty or parses to zero, or
        // when there is no closest expiry date. A parse failure is caught here and hides the entry.
        boolean dcUnavailable = false;
        try {
            if (TextUtils.isEmpty(mbbBalanceResponse.getDcRemainingData()))
                dcUnavailable = true;
            else if (Double.parseDouble(mbbBalanceResponse.getDcRemainingData()) == 0)
                dcUnavailable = true;
            if (TextUtils.isEmpty(mbbBalanceResponse.getClosestExpiryDate()))
                dcUnavailable = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            dcUnavailable = true;
        }

        // Also requires the data-card flag from the reply. The closest expiry date is checked
        // again here, although the block above already sets dcUnavailable when it is empty.
        if (mbbBalanceResponse.getDcActive() && !dcUnavailable && !TextUtils.isEmpty(mbbBalanceResponse.getClosestExpiryDate())) {
            CardItem addOn = new CardItem();
            addOn.setUnlimited(mbbBalanceResponse.getDcRemainingData().equalsIgnoreCase("-1"));
            addOn.setTitle(getString(R.string.data_cards));
            addOn.setColor(getColor(R.color.data_recharge));
            addOn.setValue(humanReadableByteCountSpan((Double.parseDouble(mbbBalanceResponse.getDcRemainingData()) * 1000), true));
            addOn.setChildren(getDataCardChildren());
            children.add(addOn);
        }


        // Unlimited when either the main or the total remaining amount is "-1" after trimming;
        // main "3" with total "-1" still gives an unlimited main plan.
        CardItem mainPlan = new CardItem();
        mainPlan.setUnlimited(mbbBalanceResponse.getMainRemainingData().trim().equalsIgnoreCase("-1") || mbbBalanceResponse.getTotalRemainingData().trim().equalsIgnoreCase("-1"));
        mainPlan.setTitle(mbbBalanceResponse.getPackName());
        mainPlan.setColor(getColor(R.color.data_graph_filled));
        mainPlan.setValue(humanReadableByteCountSpan((Double.parseDouble(mbbBalanceResponse.getMainRemainingData()) * 1000), true));
        mainPlan.setChildren(getMBBChildren());
        // The renewal line is set only when the reply carries a main expiry date.
        if(!TextUtils.isEmpty(mbbBalanceResponse.getMainExpiryDate()))
            mainPlan.setDescription(getString(R.string.renewal_on)+" "+mbbBalanceResponse.getMainExpiryDate());
        children.add(mainPlan);
        //Adding unlimited 64 kbps only if unlimited 64 kbps is subscribed.

        if (mbbBalanceResponse.getIsUnlimited64KbpsSubscribed()) {
            CardItem unlimited64KPBsPlan = new CardItem();
            unlimited64KPBsPlan.setUnlimited64Kpbs(true);
            unlimited64KPBsPlan.setTitle(mbbBalanceResponse.getUnlimitedKbpsPackName());
            unlimited64KPBsPlan.setChildren(get64KpbsChildren());
            unlimited64KPBsPlan.setColor(getColor(R.color.data_graph_filled));
            children.add(unlimited64KPBsPlan);
        }

        // Entries keep the order they were added: other balances, data cards, main plan, then the
        // 64 kbps plan.
        breakdownData.setChildren(children);
        return breakdownData;
    }

    /**
     * True when at least one usage has a segment other than "dcr"; ["dcr", "x"] gives a count of 1
     * and true, while an all-"dcr" or empty array gives false. The caller checks the array for
     * null and empty before calling.
     */
    private boolean hasBouns(ShahryBonusUsage[] usages) {
        int counter = 0;
        for (ShahryBonusUsage usage: usages) {
            if (!usage.getBonusSegement().equalsIgnoreCase("dcr"))
                counter++;
        }
        return counter > 0;
    }

    /**
     * Builds a single child that repeats the main plan's title, unlimited rule and formatted
     * amount.
     */
    private ArrayList<CardItem> getMBBChildren() {
        ArrayList<CardItem> children = new ArrayList<>();
        CardItem cardItem = new CardItem();
        cardItem.setTitle(mbbBalanceResponse.getPackName());
        cardItem.setUnlimited(mbbBalanceResponse.getMainRemainingData().trim().equalsIgnoreCase("-1") || mbbBalanceResponse.getTotalRemainingData().trim().equalsIgnoreCase("-1"));
        cardItem.setColor(getColor(R.color.data_graph_filled));
        cardItem.setValue(humanReadableByteCountSpan((Double.parseDouble(mbbBalanceResponse.getMainRemainingData()) * 1000), true));
        children.add(cardItem);
        return children;
    }

    /**
     * Returns an empty list when there is no bonus usage or when getShahryBonus throws, so the
     * other-balances entry then has no children.
     */
    private ArrayList<CardItem> getBonusChildren() {
        ArrayList<CardItem> children = new ArrayList<>();
        try {
            if (mbbBalanceResponse.getMbbBonusUsage() != null && mbbBalanceResponse.getMbbBonusUsage().length > 0) {
                children = getShahryBonus("dcr", mbbBalanceResponse.getMbbBonusUsage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return children;
    }

    /**
     * The description is chosen as follows. With no data-card expiry date there is none. With no
     * closest date it is the data-card expiry date. When both dates match, ignoring case, it is
     * again the data-card expiry date. When they differ it is the formatted closest-expiring
     * amount, then a label, then the closest date; if that amount is not numeric, the raw text is
     * used instead. Any other exception returns an empty list.
     */
    private ArrayList<CardItem> getDataCardChildren() {
        ArrayList<CardItem> children = new ArrayList<>();
        try {
            CardItem cardItem = new CardItem();
            cardItem.setTitle(getString(R.string.data_cards));
            cardItem.setUnlimited(mbbBalanceResponse.getDcRemainingData().equalsIgnoreCase("-1"));
            cardItem.setValue(humanReadableByteCountSpan((Double.parseDouble(mbbBalanceResponse.getDcRemainingData()) * 1000), true));
            if(!TextUtils.isEmpty(mbbBalanceResponse.getDcExpiryDate())) {
                if (TextUtils.isEmpty(mbbBalanceResponse.getClosestExpiryDate()))
                    cardItem.setDescription(mbbBalanceResponse.getDcExpiryDate());
                else {
                    if(mbbBalanceResponse.getClosestExpiryDate().equalsIgnoreCase(mbbBalanceResponse.getDcExpiryDate())) {
                        cardItem.setDescription(mbbBalanceResponse.getDcExpiryDate());
                    }else {
                        try {
                            cardItem.setDescription(humanReadableByteCountSpan((Double.parseDouble(mbbBalanceResponse.getClosestExpiryData()) * 1000), true) + "  " + getString(R.string.closest_expires_on) + mbbBalanceResponse.getClosestExpiryDate());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            cardItem.setDescription(mbbBalanceResponse.getClosestExpiryData() + "  " + getString(R.string.closest_expires_on) + mbbBalanceResponse.getClosestExpiryDate());
                        }
                    }
                }
            }
            children.add(cardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return children;
    }

    /**
     * The subtitle is the general renewal label followed by the 64 kbps expiry date, and is set
     * only when that date is present; any exception returns an empty list.
     */
    private ArrayList<CardItem> get64KpbsChildren() {
        ArrayList<CardItem> children = new ArrayList<>();
        try {
            CardItem cardItem = new CardItem();
            cardItem.setTitle(mbbBalanceResponse.getUnlimitedKbpsPackName());
            cardItem.setUnlimited64Kpbs(true);

            if (!TextUtils.isEmpty(mbbBalanceResponse.getUnlimitedKbpsDescription()))
                cardItem.setDescription(mbbBalanceResponse.getUnlimitedKbpsDescription());

            if (!TextUtils.isEmpty(mbbBalanceResponse.getUnlinited64KbpsExpiryDate()))
                cardItem.setSubTitle(getString(R.string.renewal_on_general) + " " + mbbBalanceResponse.getUnlinited64KbpsExpiryDate());

            children.add(cardItem);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return children;
    }

    @Override
    public String getServiceNumber() {
        return myNumber.getNumber();
    }

    /**
     * Adds the data card, then other balances when a bonus outside "dcr" exists, then the bill
     * card. The bill card is added even when no balance is stored, as long as the fragment is
     * attached.
     */
    private void addDashboardCards() {
        if (isAdded()) {
            if (mbbBalanceResponse != null) {
                createMBBCard();

                if (mbbBalanceResponse.getMbbBonusUsage() != null && mbbBalanceResponse.getMbbBonusUsage().length > 0 && hasBouns(mbbBalanceResponse.getMbbBonusUsage())) {
                    createShahryOtherBalances(mbbBalanceResponse.getMbbBonusUsage());
                }

            }

            addBillCard();
        }

        // Runs even when the fragment is detached, passing position 0 and a one-element view array
        // that holds null.
        if (openBreakDown)
            OnClick(0, new View[]{null});
    }

    /**
     * The reduced-speed note is added here if isCapped is already set; a later cap reply adds it
     * in initViewModel. A non-numeric total leaves the value empty instead of failing.
     */
    private void createMBBCard() {
        // A new card is made on every build and replaces the reference the cap observer updates.
        dashboardCard = new CardItem();

        if (mbbBalanceResponse.getMainRemainingData().trim().equalsIgnoreCase("-1") || mbbBalanceResponse.getTotalRemainingData().trim().equalsIgnoreCase("-1"))
            dashboardCard.setUnlimited(true);

        dashboardCard.setUnlimited64Kpbs(mbbBalanceResponse.getIsUnlimited64IconOnDashboard());

        dashboardCard.setIcon(R.drawable.data);
        dashboardCard.setTitle(getString(R.string.data_passport_home));
        // The total remaining amount is multiplied by 1000 before formatting; "2" becomes 2000.0,
        // and a non-numeric value leaves the card's value empty.
        try {
            dashboardCard.setValue(humanReadableByteCountSpan((Double.parseDouble(mbbBalanceResponse.getTotalRemainingData()) * 1000), true));
        } catch (NumberFormatException ex) {
            dashboardCard.setValue("");
            ex.printStackTrace();
        }
        dashboardCard.setColor(getColor(R.color.data_graph_filled));

        if (isCapped) {
            dashboardCard.setNote(getString(R.string.data_speed_reduced));
            dashboardCard.setNoteColor(R.color.colorPrimary);
            dashboardCard.setNoteIcon(R.drawable.low_speed);
        }

        // Attaches the whole balance reply to the card, so whatever handles the card can read it.
        dashboardCard.setType(CardItem.Type.Data);
        dashboardCard.setModelResponse(mbbBalanceResponse);
        addCard(dashboardCard);
    }

    private void checkPCRFThrottle(String serviceNumber) {
            Call<CheckDataCapStatusResponse> checkDataCapStatusResponseCall = AsyncReop.INSTANCE.checkDataCapStatus(new ServiceNumberRequest(serviceNumber));
                checkDataCapStatusResponseCall.enqueue(new Callback<CheckDataCapStatusResponse>() {
                    @Override
                    public void onResponse(Call<CheckDataCapStatusResponse> call, Response<CheckDataCapStatusResponse> response) {
                        if (response.body() == null) {
                            hideProgress();
                            showFailureMessage(getString(R.string.serviceError));
                            return;
                        }

                        CheckDataCapStatusResponse checkDataCapStatusResponse = response.body();
                        hideProgress();
                        if (checkDataCapStatusResponse != null) {
                            try {
                                if (checkDataCapStatusResponse.getOperationCode().equalsIgnoreCase("datacapstatus-000")) {
                                    isCapped = true;
                                    cappedMessage = checkDataCapStatusResponse.getAlertMessage();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        addDashboardCards();
                    }

                    @Override
                    public void onFailure(Call<CheckDataCapStatusResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * The request is also serialized to JSON, so each error dialog below can show what was sent.
     */
    private void getMBBBalance(String serviceNumber) {
        showProgress();
        String requestBodyToString;
        ServiceNumberRequest serviceNumberRequest = new ServiceNumberRequest(serviceNumber);
        Gson gson = new Gson();
        requestBodyToString = gson.toJson(serviceNumberRequest);

        Call<MBBBalanceResponse> mbbBalanceResponseCall = AsyncReop.INSTANCE.mbbBalance(serviceNumberRequest);

        mbbBalanceResponseCall.enqueue(new Callback<MBBBalanceResponse>() {
            @Override
            public void onResponse(Call<MBBBalanceResponse> call, Response<MBBBalanceResponse> response) {
                // An empty body shows a dialog with no message and returns early, so no cap check
                // runs and no cards are built.
                if (response.body() == null) {
                    hideProgress();
                    Utils.showErrorDialog(getActivity(), "", "MbbBalance", requestBodyToString, "", "");
                    return;
                }

                hideProgress();
                MBBBalanceResponse realMbbBalanceResponse = response.body();
                if (realMbbBalanceResponse != null) {
                    // Only a true result replaces the stored balance. On a false result, a dialog
                    // is shown unless the operation code is "UnAuthorized-Android"; it shows the
                    // alert message when that is non-empty and otherwise a blank message, in both
                    // cases with the operation code and result.
                    if (realMbbBalanceResponse.getResult()) {
                        mbbBalanceResponse = realMbbBalanceResponse;
                        showFiveG(realMbbBalanceResponse.getShowFiveG());
                        if (realMbbBalanceResponse.getAvailableOffersResponse() != null)
                            loadAvilableOffers(realMbbBalanceResponse.getAvailableOffersResponse());
                        if(realMbbBalanceResponse.getMsisdnStatus() != null)
                            showPendingTermination(realMbbBalanceResponse.getMsisdnStatus());
                    } else {
                        if (!"UnAuthorized-Android".equals(realMbbBalanceResponse.operationCode))
                            if (realMbbBalanceResponse.getAlertMessage().isEmpty())
                                Utils.showErrorDialog(getActivity(), "", "MbbBalance", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                            else
                                Utils.showErrorDialog(getActivity(), realMbbBalanceResponse.getAlertMessage(), "MbbBalance", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }
                } else
                    Utils.showErrorDialog(getActivity(), "", "MbbBalance", requestBodyToString, "", "");

                // Reached on both success and a false result. On a false result mbbBalanceResponse
                // is not assigned here, so the cards are built from whatever it already holds, or
                // only the bill card is added when it is null.
                List<String> accountNumbers = new ArrayList<>();
                accountNumbers.add(myNumber.getNumber());

                // The cap status is requested through the view model and reported to the observer
                // set up in initViewModel. The cards are built right after without waiting for it,
                // and the observer adds the note to the data card if the number turns out to be capped.
                asyncViewModel.checkDataCapStatus(accountNumbers);

                addDashboardCards();
            }

            // A network failure shows the error dialog and builds no cards.
            @Override
            public void onFailure(Call<MBBBalanceResponse> call, Throwable t) {
                hideProgress();
                if (getActivity() != null)
                    Utils.showErrorDialog(getActivity(), "", "MbbBalance", requestBodyToString, "", "");
            }
        });
    }

    private void initViewModel() {
        // Scoped to this fragment, so the view model and its live data are kept across
        // configuration changes of the fragment.
        asyncViewModel = new ViewModelProvider(this).get(AsyncViewModel.class);
        handleCloudError(asyncViewModel);
        // The fragment's view is the lifecycle owner, so the observer ends with the view.
        // isCapped is only ever set to true in this class, and nothing here clears it.
        asyncViewModel.getCheckDataCapStatusResponse().observe(getViewLifecycleOwner(), response -> {
            // Remembers the earlier state, so the note is applied only when a reply turns isCapped
            // from false to true. A second capped reply then changes nothing, and no extra list
            // refresh happens.
            boolean wasCapped = isCapped;
            try {
                if (response != null && response.getOperationCode().equalsIgnoreCase("datacapstatus-000")) {
                    isCapped = true;
                    cappedMessage = response.getAlertMessage();
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            // When no data card exists yet, nothing is changed here; createMBBCard reads isCapped
            // and adds the note itself when the card is built.
            if (!wasCapped && isCapped && dashboardCard != null && isAdded()) {
                dashboardCard.setNote(getString(R.string.data_speed_reduced));
                dashboardCard.setNoteColor(R.color.colorPrimary);
                dashboardCard.setNoteIcon(R.drawable.low_speed);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Posted non-sticky, so only subscribers registered at this moment receive the offers.
     */
    private void loadAvilableOffers(AvailableOffersResponse availableOffersResponse) {
        EventBus.getDefault().post(new AvailableOffersEvent(availableOffersResponse));
    }

    /**
     * As a sticky subscriber on the main thread, it also receives a refresh event posted before it
     * registered, and that triggers a full reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMbbDashBoardEvent refreshMbbDashBoardEvent) {
        startGettingDashboard();
        if (refreshMbbDashBoardEvent == null)
            return;

        // Removing the sticky event stops the same refresh from running again the next time a
        // subscriber registers.
        EventBus.getDefault().removeStickyEvent(refreshMbbDashBoardEvent);
    }

    /**
     * Returns the number's type as the plan name.
     */
    @Override
    protected String getPlanName() {
        return myNumber.getType();
    }

    /**
     * Returns false, so this dashboard shows no top-up option.
     */
    @Override
    protected boolean showTopup() {
        return false;
    }
}
