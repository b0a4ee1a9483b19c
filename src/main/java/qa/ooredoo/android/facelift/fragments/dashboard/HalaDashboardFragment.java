/*
 * Builds a prepaid dashboard of summary cards for one selected service number, and the nested
 * breakdown lists shown when a card is opened. `startGettingDashboard` clears existing cards and
 * asks a fresh `HalaDashboardPresenter` to fetch; results come back through the
 * `HalaServiceNumberContract.View` callbacks, each of which builds one `CardItem` and hands it to
 * `addCard`. The usage response kept in `halaUsage` and the three 5G usage objects stored by the
 * `displayHala5G*` callbacks are shared state that the `create*Breakdown` methods read later, so
 * breakdowns reflect whatever those callbacks last delivered. Breakdowns are trees of `CardItem`:
 * one parent row per balance source with its own children. Amount strings use "-1" for unlimited,
 * and data amounts are multiplied by 1000 before byte-count formatting.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.Models.AdvancedTariff;
import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.AvailableOffersEvent;
import qa.ooredoo.android.events.PrepaidSubsEvent;
import qa.ooredoo.android.facelift.models.CardItem;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.mvp.fetcher.HalaServiceInteractor;
import qa.ooredoo.android.mvp.presenter.dashboards.HalaDashboardPresenter;
import qa.ooredoo.android.mvp.view.HalaServiceNumberContract;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.Hala5GCardUsage;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;
import qa.ooredoo.selfcare.sdk.model.response.DawliUsageResponse;
import qa.ooredoo.selfcare.sdk.model.response.FlexCardUsage;
import qa.ooredoo.selfcare.sdk.model.response.FlexPackUsage;
import qa.ooredoo.selfcare.sdk.model.response.HalaMIP;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.MBBBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyHalaOffersUsage;
import qa.ooredoo.selfcare.sdk.model.response.OfferCategoryResponse;
import qa.ooredoo.selfcare.sdk.model.response.OffersData;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;
import qa.ooredoo.selfcare.sdk.model.response.RoamingDetailsResponse;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;

/**
 * Dashboard for one number, wired to its presenter through the view contract; most balance data
 * lives in the inherited `halaUsage` field.
 */
public class HalaDashboardFragment extends DashboardFragment implements HalaServiceNumberContract.View {
    private static final String TAG = "HalaDashboardFragment";
    /**
     * Scratch reference reused by every card builder: each one replaces it with a new card before
     * calling `addCard`, so it only ever points at the most recently built card.
     */
    private CardItem dashboardCard;
    /**
     * Written by `onDawliUsageLoaded` and attached as the model response of the Dawli card and the
     * payment history card.
     */
    protected DawliUsageResponse dawliUsageResponse;
    /**
     * Filled from the current service balance by `onServiceNumberLoaded` and
     * `onAuthenticatedServiceNumberLoaded`.
     */
    private String halaBalance;
    /**
     * Offer usages delivered with the Dawli usage response by `onDawliUsageLoaded`.
     */
    protected MyHalaOffersUsage[] halaDawliOffersUsage;
    private HalaDashboardPresenter halaServiceNumberPresenter;
    /**
     * Read from the arguments; when true, `displayTotalPassport` opens the passport screen right
     * after building its card.
     */
    boolean fromPassport = false;
    /**
     * Selected number taken from the arguments in `onCreate`. `getServiceNumber`, `getPlanName`
     * and `addBalanceCard` dereference it, so the fragment must be created with a number in its
     * arguments.
     */
    MyNumber myNumber;
    /**
     * Data offer usages stored by `onHalaOffersDataUasAgeLoaded`.
     */
    protected MyHalaOffersUsage[] myHalaOffersUsagesData;
    protected MyHalaOffersUsage[] myHalaOffersUsagesMinutes;
    /**
     * Stored by `displayHala5GLocalData`, `displayHala5GInternationalMins` and
     * `displayHala5GLocalMins` respectively. The data one gates the 5G row in the data breakdown,
     * the minutes one picks the 5G or the generic child in `getMinutesChildren`, and the
     * international one is dereferenced without a null check by `getInternationalMinutesChildren`.
     */
    private Hala5GCardUsage hala5GCardUsageData, hala5GCardUsageIntlMins, hala5GCardUsageMins;
    /**
     * Child list of the credit balance card. `addBalanceCard` creates it empty and hands it to the
     * card, and `displayLineValidaty` appends to the same list object later, so the rows appear on
     * that card after `notifyDataSetChanged`.
     */
    protected ArrayList<CardItem> balanceCardChildren;

    /**
     * Packs the number (as a Serializable) and the passport flag into the argument bundle;
     * `onCreate` reads both back under the same keys, so this factory is the way to supply them.
     */
    public static HalaDashboardFragment newInstance(MyNumber myNumber, boolean fromPassport) {
        Bundle args = new Bundle();
        args.putSerializable(Constants.SELECTED_NUMBER_KEY, myNumber);
        args.putBoolean(Constants.PASSPORT_ROAMING_KEY, fromPassport);
        HalaDashboardFragment fragment = new HalaDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments, `myNumber` stays null and `fromPassport` stays false. The `isHala` flag
     * is set on every creation so the base class treats this dashboard as the prepaid variant.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.myNumber = (MyNumber) getArguments().getSerializable(Constants.SELECTED_NUMBER_KEY);
            this.fromPassport = getArguments().getBoolean(Constants.PASSPORT_ROAMING_KEY);
        }
        isHala = true;
    }

    /**
     * Label that the base class uses when the dashboard fails to load.
     */
    protected String getErrorType() {
        return "Hala Dashboard Failed";
    }

    /**
     * Logs a `screen_view` event carrying this dashboard's screen name parameters.
     */
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.halaDashBoard.getValue()));
    }

    /**
     * Adds nothing to the base view; all layout inflation happens in the superclass.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * Guarded by `isAdded` because `requireContext` throws when the fragment is detached. Clearing
     * base state and the adapter first keeps a repeated call from stacking a second set of cards
     * on the first; each call also creates a new presenter rather than reusing the previous one.
     */
    public void startGettingDashboard() {
        if (isAdded()) {
            clear();
            adapter.clear();
            this.halaServiceNumberPresenter = getPresenter();
            this.halaServiceNumberPresenter.fetchServiceNumberDashBoard(getServiceNumber(), false, requireContext());
        }
    }

    /**
     * Builds the presenter with this fragment as its view and a new interactor instance; it is
     * called once per `startGettingDashboard`.
     */
    HalaDashboardPresenter getPresenter() {
        return new HalaDashboardPresenter(this, HalaServiceInteractor.newInstance());
    }

    /**
     * Screen name reported to analytics by the base class.
     */
    protected String getGoogleAnaylticsScreenName() {
        return "Hala Service Details Main Screen";
    }

    /**
     * Builds the data breakdown from `halaUsage`, substituting an empty response when none has
     * arrived so the getters below have an object to call. Rows are appended in a fixed order:
     * other balances, endless data, data cards, MIP packs, smart or weekly pack, USSD product, 64
     * Kbps pack, then 5G data. Each source is added only when its own condition holds, so an empty
     * response yields a breakdown with no children.
     */
    protected BreakdownData createDataBreakdown(CardItem card) {
        if (this.halaUsage == null) {
            this.halaUsage = new HalaSmartBalanceResponse();
        }
        BreakdownData breakdownData = getBreakdownValue(card);
        ArrayList<CardItem> children = new ArrayList();
        // Since `&&` binds tighter than `||`, this reads as (QND bonus flag and non-empty QND
        // data) or any offer in the "dcr" segment.
        if (this.halaUsage.getHasQNDBonus() && this.halaUsage.getBonusDataQND() != null && !TextUtils.isEmpty(this.halaUsage.getBonusDataQND()) || hasBonus(this.halaUsage.getMyHalaOffersUsages(), "dcr")) {
            CardItem bonus = new CardItem();
            // A total of "-1" marks the bonus as unlimited. `equalsIgnoreCase` is called on the
            // total itself, so the total must not be null whenever this row is built.
            bonus.setUnlimited(this.halaUsage.getTotalBonusData().equalsIgnoreCase("-1"));
            bonus.setTitle(getString(R.string.other_balances));
            bonus.setColor(getColor(R.color.data_graph_filled));
            // Data amounts are scaled by 1000 before formatting, so "2.5" becomes 2500.0. A
            // non-numeric total makes `parseDouble` throw here, and this method does not catch it.
            bonus.setValue(humanReadableByteCountSpan(Double.valueOf(Double.parseDouble(this.halaUsage.getTotalBonusData()) * 1000.0)));
            bonus.setChildren(getBonusChildren());
            children.add(bonus);
        }
        // The endless-data row carries no value of its own; only its children show amounts.
        if (hasBonus(this.halaUsage.getMyHalaOffersUsages(), "DUL")) {
            CardItem bonus = new CardItem();
            bonus.setTitle(getString(R.string.end_less_data));
            bonus.setColor(getColor(R.color.data_graph_filled));
            bonus.setChildren(getEndlessDataChildren());
            children.add(bonus);
        }
        // The row is skipped both for an empty and for a "0" remaining amount, so an exhausted
        // data card does not show up.
        if (this.halaUsage.getHasDC() && !TextUtils.isEmpty(this.halaUsage.getDcRemainingData()) && !this.halaUsage.getDcRemainingData().equalsIgnoreCase("0")) {
            CardItem item2 = new CardItem();
            item2.setUnlimited(this.halaUsage.getDcRemainingData().equalsIgnoreCase("-1"));
            item2.setTitle(getString(R.string.data_cards));
            item2.setColor(getColor(R.color.data_recharge));
            item2.setValue(humanReadableByteCountSpan(Double.valueOf(Double.parseDouble(this.halaUsage.getDcRemainingData()) * 1000.0)));
            item2.setChildren(getDataCardChildren());
            children.add(item2);
        }
        // The pack array is dereferenced for its length when the MIP flag is set, so the response
        // must provide a non-null array whenever that flag is true.
        if (this.halaUsage.getHasMip() && this.halaUsage.getHalaMIPPacksDetail().length > 0) {
            CardItem mip = new CardItem();
            mip.setUnlimited(this.halaUsage.getMipTotalBalance().trim().equalsIgnoreCase("-1"));
            mip.setTitle(getString(R.string.mip_product_name));
            mip.setColor(getColor(R.color.data_graph_filled));
            mip.setValue(humanReadableByteCountSpan(Double.valueOf(Double.parseDouble(this.halaUsage.getMipTotalBalance()) * 1000.0)));
            mip.setChildren(getMIPChildren());
            children.add(mip);
        }
        if ((this.halaUsage.getHasHalaSmart() && !TextUtils.isEmpty(this.halaUsage.getData().trim())) || (this.halaUsage.getHasWeeklyPack() && !TextUtils.isEmpty(this.halaUsage.getWpRemainingData().trim()))) {
            CardItem halaSmart = new CardItem();
            halaSmart.setUnlimited(this.halaUsage.getData().trim().equalsIgnoreCase("-1") || this.halaUsage.getWpRemainingData().trim().equalsIgnoreCase("-1"));
            halaSmart.setTitle(getString(R.string.hala_smart_breakdown_title));
            halaSmart.setColor(getColor(R.color.data_graph_filled));
            halaSmart.setValue(humanReadableByteCountSpan(Double.valueOf(getHalaSmartTotal().doubleValue() * 1000.0)));
            halaSmart.setChildren(getHalaSmartChildren());
            children.add(halaSmart);
        }
        // The USSD product amount is joined to its unit as given, with no scaling or space: "500"
        // and "MB" give "500MB".
        if (this.halaUsage.getHasUssdData() && !TextUtils.isEmpty(this.halaUsage.getUssdDataProductRemainingAmount().trim())) {
            CardItem ussd = new CardItem();
            ussd.setTitle(this.halaUsage.getUssdDataProductTitle());
            ussd.setColor(getColor(R.color.data_graph_filled));
            ussd.setValue(this.halaUsage.getUssdDataProductRemainingAmount() + this.halaUsage.getUssdDataProductUnit());
            ussd.setUnlimited(this.halaUsage.getUssdDataProductRemainingAmount().equalsIgnoreCase("-1"));
            ussd.setDescription(this.halaUsage.getUssdDataProductExpiry());
            ussd.setChildren(getHalaUSSDChildren());
            children.add(ussd);
        }
        // The 64 Kbps row is marked with its own flag and has no numeric value.
        if (this.halaUsage.getIsUnlimited64KbpsSubscribed()) {
            CardItem item12 = new CardItem();
            item12.setUnlimited64Kpbs(true);
            item12.setTitle(this.halaUsage.getUnlimitedKbpsPackName());
            item12.setChildren(get64KpbsChildren());
            item12.setColor(getColor(R.color.data_graph_filled));
            children.add(item12);
        }
        // Present only after `displayHala5GLocalData` has stored 5G usage. `Color.parseColor`
        // throws `IllegalArgumentException` on a malformed color string.
        if (this.hala5GCardUsageData != null) {
            CardItem item22 = new CardItem();
            item22.setTitle(this.halaUsage.getHeaderFiveGTitle());
            item22.setColor(Color.parseColor(this.hala5GCardUsageData.getColor()));
            // Out of bundle, the row shows the server's out-of-bundle value; otherwise it shows
            // the remaining amount followed directly by its unit.
            if (this.hala5GCardUsageData.getOutOfBundle()) {
                item22.setValue(this.hala5GCardUsageData.getOutOfBundleValue());
            } else {
                item22.setValue(this.hala5GCardUsageData.getRemainingAmount() + this.hala5GCardUsageData.getUnit());
            }
            item22.setChildren(getHala5gDataChildren());
            children.add(item22);
        }
        breakdownData.setChildren(children);
        return breakdownData;
    }

    /**
     * Builds the flex points breakdown. The response's description message is shown above the
     * rows, and the whole response is attached as the model. Card usages and pack usages are
     * merged into one list, cards first and then packs in array order, and each becomes a row.
     * Everything runs inside one try, so an exception stops further rows but keeps those already
     * added, and the breakdown is still returned.
     */
    protected BreakdownData createFlexiBreakdown(CardItem card) {
        if (this.halaUsage == null) {
            this.halaUsage = new HalaSmartBalanceResponse();
        }
        BreakdownData breakdownData = getBreakdownValue(card);
        breakdownData.setHasMessage(true);
        breakdownData.setMessage(this.halaUsage.getFlexDescriptionMessage());
        breakdownData.setModel(this.halaUsage);
        ArrayList<CardItem> children = new ArrayList();
        try {
            // An anonymous subclass of `ArrayList` that adds no behaviour; it holds both usage
            // types as plain `Object`s so a single loop can dispatch on `instanceof`.
            List<Object> unSortedList = new ArrayList<Object>() {
            };
            if (this.halaUsage.getFlexCardUsageList() != null) {
                unSortedList.addAll(Arrays.asList(this.halaUsage.getFlexCardUsageList()));
            }
            if (this.halaUsage.getFlexPackUsageList() != null) {
                unSortedList.addAll(Arrays.asList(this.halaUsage.getFlexPackUsageList()));
            }
            Object[] currentUsageObjects = unSortedList.toArray();
            // Proceeds only when the merged array has at least one element; with neither list
            // present, the breakdown has no children.
            if (!(currentUsageObjects == null || currentUsageObjects.length <= 0 || currentUsageObjects == null || currentUsageObjects.length <= 0)) {
                for (Object currentUsageObject : currentUsageObjects) {
                    CardItem cardItem = new CardItem();
                    // A pack row shows total points trimmed by `Utils.removeZeros` plus the unit,
                    // is unlimited when the trimmed total is "-1", carries its renewal date as
                    // subtitle, and gets carried-over and connected points as children.
                    if (currentUsageObject instanceof FlexPackUsage) {
                        cardItem.setTitle(((FlexPackUsage) currentUsageObject).getPackName());
                        cardItem.setValue(Utils.removeZeros(((FlexPackUsage) currentUsageObject).getTotalPoints()) + " " + ((FlexPackUsage) currentUsageObject).getUnit());
                        cardItem.setUnlimited(Utils.removeZeros(((FlexPackUsage) currentUsageObject).getTotalPoints()).equalsIgnoreCase("-1"));
                        cardItem.setColor(getColor(R.color.flex_card));
                        cardItem.setChildren(getFlexPackChildren((FlexPackUsage) currentUsageObject));
                        cardItem.setSubTitle(getString(R.string.renewal_on) + " " + ((FlexPackUsage) currentUsageObject).getRenewalDate());
                    } else if (currentUsageObject instanceof FlexCardUsage) {
                        cardItem.setTitle(((FlexCardUsage) currentUsageObject).getCardName());
                        cardItem.setValue(Utils.removeZeros(((FlexCardUsage) currentUsageObject).getMainBalance()) + " " + ((FlexCardUsage) currentUsageObject).getUnit());
                        cardItem.setUnlimited(Utils.removeZeros(((FlexCardUsage) currentUsageObject).getMainBalance()).equalsIgnoreCase("-1"));
                        cardItem.setColor(getColor(R.color.flex_card));
                        // No subtitle when both expiries are empty. When the closest expiry is
                        // empty or equals the main expiry, the subtitle names the main expiry;
                        // otherwise it names the closest amount and its date, e.g. value "20" and
                        // unit "pts" give "20 pts" followed by the expires-on text and the closest
                        // date.
                        if (!(TextUtils.isEmpty(((FlexCardUsage) currentUsageObject).getMainBalanceExpiry()) && TextUtils.isEmpty(((FlexCardUsage) currentUsageObject).getMainBalanceClosestExpiry()))) {
                            if (TextUtils.isEmpty(((FlexCardUsage) currentUsageObject).getMainBalanceClosestExpiry()) || ((FlexCardUsage) currentUsageObject).getMainBalanceClosestExpiry().equalsIgnoreCase(((FlexCardUsage) currentUsageObject).getMainBalanceExpiry())) {
                                cardItem.setSubTitle(getString(R.string.expires_on) + " " + ((FlexCardUsage) currentUsageObject).getMainBalanceExpiry());
                            } else {
                                cardItem.setSubTitle(((FlexCardUsage) currentUsageObject).getMainBalanceClosestValue() + " " + ((FlexCardUsage) currentUsageObject).getUnit() + " " + getString(R.string.expires_on) + " " + ((FlexCardUsage) currentUsageObject).getMainBalanceClosestExpiry());
                            }
                        }
                    }
                    children.add(cardItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        breakdownData.setChildren(children);
        return breakdownData;
    }

    /**
     * Builds the Dawli breakdown from two groups, each added only when it has children:
     * Dawli-segment offers under an other-balances row, then entries from the two-argument
     * `createDawliBreakdown` overload. The headline value is hidden whenever any "daw" offer
     * exists. Unlike the data and flex breakdowns, `halaUsage` is dereferenced here without a null
     * fallback.
     */
    protected BreakdownData createDawliBreakdown(CardItem card) {
        BreakdownData data = getBreakdownValue(card);
        data.setShowValue(!hasBonus(this.halaUsage.getMyHalaOffersUsages(), "daw"));
        ArrayList<CardItem> children = new ArrayList();
        // `getBonus` can throw on a non-numeric amount, and nothing in this method catches it.
        ArrayList<CardItem> subChildren = getBonus("daw", R.color.dawli_card);
        if (subChildren.size() > 0) {
            CardItem cardItem = new CardItem();
            cardItem.setUnlimited(false);
            cardItem.setTitle(getString(R.string.other_balances));
            cardItem.setColor(getColor(R.color.dawli_card));
            cardItem.setValue("");
            cardItem.setChildren(subChildren);
            children.add(cardItem);
        }
        subChildren = createDawliBreakdown(false, this.halaUsage.getDawliUsageResponseList());
        if (subChildren.size() > 0) {
            CardItem cardItem = new CardItem();
            cardItem.setUnlimited(false);
            cardItem.setTitle(getString(R.string.dawil));
            cardItem.setColor(getColor(R.color.dawli_card));
            cardItem.setValue("");
            cardItem.setChildren(subChildren);
            children.add(cardItem);
        }
        data.setChildren(children);
        return data;
    }

    /**
     * Builds one row per offer segment, with that segment's offers as children. Rows follow
     * `HashMap` key order, which is neither sorted nor insertion order, so row order can differ
     * from the server's array.
     */
    protected BreakdownData createOtherBalancesBreakdown(CardItem card, ShahryBonusUsage[] bonusUsages) {
        BreakdownData data = getBreakdownValue(card);
        data.setShowValue(false);
        ArrayList<CardItem> children = new ArrayList();
        card.isUnlimited();
        HashMap<String, ArrayList<MyHalaOffersUsage>> myHalaOffers = createMyHalaBreakdownItems(this.halaUsage);
        ArrayList<String> segmentsKey = new ArrayList();
        // Keys are copied to a list so the index loop below can fetch each group by position; the
        // map is not changed in between, so the key list and the map stay the same size.
        for (String key : myHalaOffers.keySet()) {
            segmentsKey.add(key);
        }
        for (int i = 0; i < myHalaOffers.size(); i++) {
            CardItem offer = new CardItem();
            ArrayList<MyHalaOffersUsage> currentOfferUsages = (ArrayList) myHalaOffers.get(segmentsKey.get(i));
            // Colour is picked from the first offer of the group: the data color for "dcr", the
            // other-balances color otherwise. The offer's own color then overrides it when
            // non-empty and parseable; a parse failure keeps the default.
            if (currentOfferUsages.get(0).getMyHalaOfferSegment().equalsIgnoreCase("dcr")) {
                offer.setColor(getColor(R.color.data_graph_filled));
            } else {
                offer.setColor(getColor(R.color.color_other_balances));
            }
            try {
                if (!TextUtils.isEmpty(currentOfferUsages.get(0).getColor())) {
                    offer.setColor(Color.parseColor(currentOfferUsages.get(0).getColor()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            offer.setTitle(currentOfferUsages.get(0).getMyHalaOfferTitle());
            // Only a segment with a single offer shows a value on its parent row. With two or more
            // offers, the parent has a title only and the amounts appear on the children.
            if (currentOfferUsages.size() < 2) {
                try {
                    offer.setValue(Utils.removeZeros(currentOfferUsages.get(0).getMyHalaOfferRemainingAmount().trim()) + " " + currentOfferUsages.get(0).getMyHalaOfferTotalUnit());
                    offer.setUnlimited(currentOfferUsages.get(0).getMyHalaOfferRemainingAmount().equalsIgnoreCase("-1"));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            offer.setChildren(getOtherBalanceItemChildren(currentOfferUsages));
            children.add(offer);
        }
        data.setChildren(children);
        return data;
    }

    /**
     * Plan name is the type of the selected number.
     */
    protected String getPlanName() {
        return this.myNumber.getType();
    }

    /**
     * One child row per offer in a segment, each carrying name, trimmed amount with unit, optional
     * color and unlimited flag. No subtitle when the remaining expiry is empty. When the closest
     * expiry is empty or equal to it, the subtitle names the remaining expiry. Otherwise it shows
     * the closest amount, unit and date; a failure building that last text leaves the row without
     * a subtitle.
     */
    private ArrayList<CardItem> getOtherBalanceItemChildren(ArrayList<MyHalaOffersUsage> currentOfferUsages) {
        ArrayList<CardItem> children = new ArrayList();
        for (int i = 0; i < currentOfferUsages.size(); i++) {
            CardItem offer = new CardItem();
            offer.setTitle(currentOfferUsages.get(i).getMyHalaOfferName());
            offer.setValue(Utils.removeZeros(currentOfferUsages.get(i).getMyHalaOfferRemainingAmount()) + " " + currentOfferUsages.get(i).getMyHalaOfferTotalUnit());
            try {
                if (!TextUtils.isEmpty(currentOfferUsages.get(i).getColor())) {
                    offer.setColor(Color.parseColor(currentOfferUsages.get(i).getColor()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            offer.setUnlimited(currentOfferUsages.get(i).getMyHalaOfferRemainingAmount().equalsIgnoreCase("-1"));
            if (!TextUtils.isEmpty(currentOfferUsages.get(i).getMyHalaOfferRemainngExpiry())) {
                if (TextUtils.isEmpty(currentOfferUsages.get(i).getMyHalaOfferClosestExpiry())) {
                    offer.setSubTitle(getString(R.string.expires_on) + currentOfferUsages.get(i).getMyHalaOfferRemainngExpiry());
                } else if (currentOfferUsages.get(i).getMyHalaOfferClosestExpiry().equalsIgnoreCase(currentOfferUsages.get(i).getMyHalaOfferRemainngExpiry())) {
                    offer.setSubTitle(getString(R.string.expires_on) + currentOfferUsages.get(i).getMyHalaOfferRemainngExpiry());
                } else {
                    try {
                        offer.setSubTitle(currentOfferUsages.get(i).getMyHalaOfferClosestRemainingAmount() + currentOfferUsages.get(i).getMyHalaOfferUnit() + "  " + getString(R.string.closest_expires_on) + " " + currentOfferUsages.get(i).getMyHalaOfferClosestExpiry());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
            children.add(offer);
        }
        return children;
    }

    // Groups the offers by their segment
    private HashMap<String, ArrayList<MyHalaOffersUsage>> createMyHalaBreakdownItems(HalaSmartBalanceResponse balanceResponse) {
        // Keys are compared as exact strings, so segments differing only in letter case form
        // separate groups, and each group keeps the offers' array order. A null offers array makes
        // the `length` access throw.
        MyHalaOffersUsage[] MyHalaOffersUsages = balanceResponse.getMyHalaOffersUsages();
        HashMap<String, ArrayList<MyHalaOffersUsage>> integerArrayListMap = new HashMap();
        for (int i = 0; i < MyHalaOffersUsages.length; i++) {
            // A new list is allocated on every pass but is kept only when the segment is seen for
            // the first time; otherwise it is replaced by the existing group's list on the next
            // lines.
            ArrayList<MyHalaOffersUsage> arrayList = new ArrayList();
            if (!integerArrayListMap.containsKey(MyHalaOffersUsages[i].getMyHalaOfferSegment())) {
                integerArrayListMap.put(MyHalaOffersUsages[i].getMyHalaOfferSegment(), arrayList);
            }
            arrayList = (ArrayList) integerArrayListMap.get(MyHalaOffersUsages[i].getMyHalaOfferSegment());
            arrayList.add(MyHalaOffersUsages[i]);
            integerArrayListMap.put(MyHalaOffersUsages[i].getMyHalaOfferSegment(), arrayList);
        }
        return integerArrayListMap;
    }

    /**
     * Produces a single row that mirrors the summary card's unlimited flag, color and value. Its
     * title comes from the 5G header when the response has 5G usage, and from the card otherwise.
     * Its children come from `getInternationalMinutesChildren`, which requires
     * `displayHala5GInternationalMins` to have stored data. `card.getValue()` must be non-null.
     */
    protected BreakdownData createInternationalBreakdown(CardItem card) {
        BreakdownData breakdownData = getBreakdownValue(card);
        ArrayList<CardItem> children = new ArrayList();
        boolean isUnlimited = card.isUnlimited();
        CardItem item = new CardItem();
        item.setUnlimited(isUnlimited);
        if (this.halaUsage.getHala5GCardUsage() != null) {
            item.setTitle(this.halaUsage.getHeaderFiveGTitle());
        } else {
            item.setTitle(card.getTitle());
        }
        item.setColor(card.getColor());
        item.setValue(card.getValue().toString());
        item.setChildren(getInternationalMinutesChildren());
        children.add(item);
        breakdownData.setChildren(children);
        return breakdownData;
    }

    /**
     * The smart/weekly minutes row takes priority; the 5G row is built only when that one is not
     * (the `else if`). An other-balances row is appended when any "local-minutes" offer exists,
     * independently of the first choice.
     */
    protected BreakdownData createMinutesBreakdown(CardItem card) {
        BreakdownData breakdownData = getBreakdownValue(card);
        ArrayList<CardItem> children = new ArrayList();
        if ((this.halaUsage.getHasHalaSmart() && !TextUtils.isEmpty(this.halaUsage.getUnits().trim())) || (this.halaUsage.getHasWeeklyPack() && !TextUtils.isEmpty(this.halaUsage.getWpRemainingUnits().trim()))) {
            CardItem halaSmart = new CardItem();
            halaSmart.setUnlimited(this.halaUsage.getUnits().trim().equalsIgnoreCase("-1") || this.halaUsage.getWpRemainingUnits().trim().equalsIgnoreCase("-1"));
            halaSmart.setTitle(getString(R.string.hala_smart_breakdown_title));
            halaSmart.setColor(getColor(R.color.unit_graph_filled));
            // The total comes from `getHalaSmartTotalMinutes`: units "30" and weekly "20" give
            // "50" followed by a space and the minutes label.
            halaSmart.setValue(String.valueOf(getHalaSmartTotalMinutes()).concat(" ").concat(getString(R.string.mins)));
            halaSmart.setChildren(getHalaSmartMinutesChildren());
            children.add(halaSmart);
        } else if (this.halaUsage.getHala5GCardUsage() != null) {
            boolean unlimitedCard = card.isUnlimited();
            CardItem item = new CardItem();
            item.setUnlimited(unlimitedCard);
            if (this.halaUsage.getHala5GCardUsage() != null) {
                item.setTitle(this.halaUsage.getHeaderFiveGTitle());
            } else {
                item.setTitle(card.getTitle());
            }
            item.setColor(card.getColor());
            item.setValue(card.getValue().toString());
            // Passes the summary card's unlimited flag and value so that, without stored 5G
            // minutes, the fallback child repeats the card.
            item.setChildren(getMinutesChildren(unlimitedCard, card.getValue()));
            children.add(item);
        }
        if (hasBonus(this.halaUsage.getMyHalaOffersUsages(), "local-minutes")) {
            CardItem item2 = new CardItem();
            item2.setUnlimited(card.isUnlimited());
            item2.setTitle(getString(R.string.other_balances));
            // The bonus minutes total is shown exactly as the response gives it, without
            // formatting.
            item2.setValue(this.halaUsage.getTotalBonusMins());
            item2.setColor(getColor(R.color.black));
            item2.setChildren(getBonusMins());
            children.add(item2);
        }
        breakdownData.setChildren(children);
        return breakdownData;
    }

    /**
     * Single child describing stored 5G data; it requires `hala5GCardUsageData` to be non-null.
     * Out of bundle, the subtitle puts the out-of-bundle text and the expiry on two lines and the
     * value is the out-of-bundle value; otherwise it shows the expiry and the remaining amount
     * with its unit.
     */
    private ArrayList<CardItem> getHala5gDataChildren() {
        ArrayList<CardItem> children = new ArrayList();
        CardItem item = new CardItem();
        item.setTitle(this.hala5GCardUsageData.getTitle());
        if (this.hala5GCardUsageData.getOutOfBundle()) {
            item.setSubTitle(this.hala5GCardUsageData.getOutOfBundleText() + "\n" + getString(R.string.expires_on) + " " + this.hala5GCardUsageData.getRemainingExpiry());
            item.setValue(this.hala5GCardUsageData.getOutOfBundleValue());
        } else {
            item.setSubTitle(getString(R.string.expires_on) + " " + this.hala5GCardUsageData.getRemainingExpiry());
            item.setValue(this.hala5GCardUsageData.getRemainingAmount() + this.hala5GCardUsageData.getUnit());
        }
        item.setColor(Color.parseColor(this.hala5GCardUsageData.getColor()));
        children.add(item);
        return children;
    }

    /**
     * Same shape as the 5G data child, built from `hala5GCardUsageIntlMins`; the value is set from
     * the branch below, which replaces the unit-only value assigned first.
     */
    private ArrayList<CardItem> getInternationalMinutesChildren() {
        ArrayList<CardItem> children = new ArrayList();
        CardItem item = new CardItem();
        item.setTitle(this.hala5GCardUsageIntlMins.getTitle());
        item.setValue(this.hala5GCardUsageIntlMins.getUnit());
        if (this.hala5GCardUsageIntlMins.getOutOfBundle()) {
            item.setSubTitle(this.hala5GCardUsageIntlMins.getOutOfBundleText() + "\n" + getString(R.string.expires_on) + " " + this.hala5GCardUsageIntlMins.getRemainingExpiry());
            item.setValue(this.hala5GCardUsageIntlMins.getOutOfBundleValue());
        } else {
            item.setSubTitle(getString(R.string.expires_on) + " " + this.hala5GCardUsageIntlMins.getRemainingExpiry());
            item.setValue(this.hala5GCardUsageIntlMins.getRemainingAmount() + this.hala5GCardUsageIntlMins.getUnit());
        }
        item.setColor(Color.parseColor(this.hala5GCardUsageIntlMins.getColor()));
        children.add(item);
        return children;
    }

    /**
     * With stored 5G minutes, shows them in the same shape as the other 5G children. Otherwise it
     * falls back to one row titled local plus minutes, joined with no separator, that repeats the
     * summary card's value and unlimited flag.
     */
    private ArrayList<CardItem> getMinutesChildren(boolean isUnlimited, CharSequence charSequence) {
        ArrayList<CardItem> children = new ArrayList();
        CardItem item;
        if (this.hala5GCardUsageMins != null) {
            item = new CardItem();
            item.setTitle(this.hala5GCardUsageMins.getTitle());
            if (this.hala5GCardUsageMins.getOutOfBundle()) {
                item.setSubTitle(this.hala5GCardUsageMins.getOutOfBundleText() + "\n" + getString(R.string.expires_on) + " " + this.hala5GCardUsageMins.getRemainingExpiry());
                item.setValue(this.hala5GCardUsageMins.getOutOfBundleValue());
            } else {
                item.setSubTitle(getString(R.string.expires_on) + " " + this.hala5GCardUsageMins.getRemainingExpiry());
                item.setValue(this.hala5GCardUsageMins.getRemainingAmount() + this.hala5GCardUsageMins.getUnit());
            }
            item.setColor(Color.parseColor(this.hala5GCardUsageMins.getColor()));
            children.add(item);
        } else {
            item = new CardItem();
            item.setTitle(getString(R.string.local) + getString(R.string.minutes));
            item.setValue(charSequence.toString());
            item.setColor(getColor(R.color.unit_graph_filled));
            item.setUnlimited(isUnlimited);
            children.add(item);
        }
        return children;
    }

    /**
     * The carried-over points row appears only when carried points are non-empty; the connected
     * points row is always added, so a pack has one or two children.
     */
    private ArrayList<CardItem> getFlexPackChildren(FlexPackUsage flexPackUsage) {
        ArrayList<CardItem> children = new ArrayList();
        CardItem item;
        if (!TextUtils.isEmpty(flexPackUsage.getCarriedPoints())) {
            item = new CardItem();
            item.setTitle(getString(R.string.carreid_over_points));
            item.setValue(Utils.removeZeros(flexPackUsage.getCarriedPoints()) + " " + flexPackUsage.getUnit());
            item.setColor(getColor(R.color.flex_card));
            children.add(item);
        }
        CardItem item2 = new CardItem();
        item2.setTitle(getString(R.string.connected_points));
        item2.setValue(Utils.removeZeros(flexPackUsage.getConnectPoints()) + " " + flexPackUsage.getUnit());
        item2.setColor(getColor(R.color.flex_card));
        children.add(item2);
        return children;
    }

    /**
     * Single row repeating a flex card's name, trimmed main balance and unit; the row is unlimited
     * when the trimmed balance is "-1".
     */
    private ArrayList<CardItem> getFlexCardChildren(FlexCardUsage flexCardUsage) {
        ArrayList<CardItem> children = new ArrayList();
        CardItem item = new CardItem();
        item.setTitle(flexCardUsage.getCardName());
        item.setValue(Utils.removeZeros(flexCardUsage.getMainBalance()) + " " + flexCardUsage.getUnit());
        item.setUnlimited(Utils.removeZeros(flexCardUsage.getMainBalance()).equalsIgnoreCase("-1"));
        item.setColor(getColor(R.color.flex_card));
        children.add(item);
        return children;
    }

    /**
     * One child repeating the USSD product's title and amount with the USSD color.
     */
    private ArrayList<CardItem> getHalaUSSDChildren() {
        ArrayList<CardItem> children = new ArrayList();
        CardItem item = new CardItem();
        item.setTitle(this.halaUsage.getUssdDataProductTitle());
        item.setValue(this.halaUsage.getUssdDataProductRemainingAmount() + this.halaUsage.getUssdDataProductUnit());
        item.setColor(getColor(R.color.Hala_USSD_KEY));
        item.setUnlimited(this.halaUsage.getUssdDataProductRemainingAmount().equalsIgnoreCase("-1"));
        children.add(item);
        return children;
    }

    /**
     * One child for the 64 Kbps pack; description and renewal subtitle are set only when
     * non-empty. Any exception while building it returns an empty list.
     */
    private ArrayList<CardItem> get64KpbsChildren() {
        ArrayList<CardItem> children = new ArrayList();
        try {
            CardItem item = new CardItem();
            item.setTitle(this.halaUsage.getUnlimitedKbpsPackName());
            item.setUnlimited64Kpbs(true);
            if (!TextUtils.isEmpty(this.halaUsage.getUnlimitedKbpsDescription())) {
                item.setDescription(this.halaUsage.getUnlimitedKbpsDescription());
            }
            if (!TextUtils.isEmpty(this.halaUsage.getUnlimited64KbpsExpiryDate())) {
                item.setSubTitle(getString(R.string.renewal_on_general) + " " + this.halaUsage.getUnlimited64KbpsExpiryDate());
            }
            children.add(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return children;
    }

    /**
     * Local-minutes offers via `getBonus`; a parse failure in there yields an empty list instead
     * of propagating.
     */
    private ArrayList<CardItem> getBonusMins() {
        ArrayList<CardItem> children = new ArrayList();
        try {
            return getBonus("local-minutes", R.color.data_graph_filled);
        } catch (Exception e) {
            e.printStackTrace();
            return children;
        }
    }

    /**
     * Starts from the "dcr" offers and appends a QND row when the QND flag is set and its data is
     * non-empty. If `getBonus` throws, the result is empty. If the QND part throws, the offers
     * already returned by `getBonus` are kept and only the QND row is missing.
     */
    private ArrayList<CardItem> getBonusChildren() {
        ArrayList<CardItem> children = new ArrayList();
        try {
            children = getBonus("dcr", R.color.data_graph_filled);
            if (this.halaUsage.getHasQNDBonus() && !this.halaUsage.getBonusDataQND().equalsIgnoreCase("")) {
                CardItem qnd = new CardItem();
                qnd.setSubTitle(getString(R.string.closest_expires_on) + this.halaUsage.getBonusExpiryDateQND());
                qnd.setTitle(this.halaUsage.getQndTitle());
                qnd.setValue(humanReadableByteCountSpan(Double.valueOf(Double.parseDouble(this.halaUsage.getBonusDataQND()) * 1000.0)));
                qnd.setColor(getColor(R.color.data_graph_filled));
                qnd.setUnlimited(this.halaUsage.getBonusDataQND().equalsIgnoreCase("-1"));
                children.add(qnd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return children;
    }

    /**
     * Same as `getBonusChildren` but for the "dul" segment, matched case-insensitively by
     * `getBonus`.
     */
    private ArrayList<CardItem> getEndlessDataChildren() {
        ArrayList<CardItem> children = new ArrayList();
        try {
            children = getBonus("dul", R.color.data_graph_filled);
            if (this.halaUsage.getHasQNDBonus() && !this.halaUsage.getBonusDataQND().equalsIgnoreCase("")) {
                CardItem qnd = new CardItem();
                qnd.setSubTitle(getString(R.string.closest_expires_on) + this.halaUsage.getBonusExpiryDateQND());
                qnd.setTitle(this.halaUsage.getQndTitle());
                // An unlimited QND amount of "-1" gets no formatted value, so the row shows only
                // its unlimited flag.
                if (!this.halaUsage.getBonusDataQND().equalsIgnoreCase("-1")) {
                    qnd.setValue(humanReadableByteCountSpan(Double.valueOf(Double.parseDouble(this.halaUsage.getBonusDataQND()) * 1000.0)));
                }
                qnd.setColor(getColor(R.color.data_graph_filled));
                qnd.setUnlimited(this.halaUsage.getBonusDataQND().equalsIgnoreCase("-1"));
                children.add(qnd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return children;
    }

    /**
     * One data-card row: remaining data scaled by 1000, with a description of its expiry. The same
     * expiry rules as other offers apply: empty closest or equal dates name the expiry date,
     * otherwise the closest amount and date are shown.
     */
    private ArrayList<CardItem> getDataCardChildren() {
        ArrayList<CardItem> children = new ArrayList();
        try {
            CardItem dataCard = new CardItem();
            dataCard.setTitle(getString(R.string.data_cards));
            dataCard.setValue(humanReadableByteCountSpan(Double.valueOf(Double.parseDouble(this.halaUsage.getDcRemainingData()) * 1000.0)));
            dataCard.setUnlimited(this.halaUsage.getDcRemainingData().equalsIgnoreCase("-1"));
            if (!TextUtils.isEmpty(this.halaUsage.getDcExpiryDate())) {
                if (TextUtils.isEmpty(this.halaUsage.getDcClosestExpiryDate())) {
                    dataCard.setDescription(getString(R.string.expires_on) + this.halaUsage.getDcExpiryDate());
                } else if (this.halaUsage.getDcClosestExpiryDate().equalsIgnoreCase(this.halaUsage.getDcExpiryDate())) {
                    dataCard.setDescription(getString(R.string.expires_on) + this.halaUsage.getDcExpiryDate());
                } else {
                    try {
                        // The closest amount goes to the two-argument formatter without the ×1000
                        // scaling used elsewhere. If it does not parse, the inner catch shows the
                        // raw string instead, so the description is still set.
                        dataCard.setDescription(humanReadableByteCountSpan(Double.parseDouble(this.halaUsage.getDcClosestExpiryData()), true) + "  " + getString(R.string.closest_expires_on) + this.halaUsage.getDcClosestExpiryDate());
                    } catch (Exception e) {
                        e.printStackTrace();
                        dataCard.setDescription(this.halaUsage.getDcClosestExpiryData() + "  " + getString(R.string.closest_expires_on) + this.halaUsage.getDcClosestExpiryDate());
                    }
                }
            }
            children.add(dataCard);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return children;
    }

    /**
     * One row per MIP pack, with name, expiry subtitle and remaining data scaled by 1000. An
     * exception on one pack ends the loop, and the rows built before it are still returned.
     */
    private ArrayList<CardItem> getMIPChildren() {
        ArrayList<CardItem> children = new ArrayList();
        int i;
        try {
            if (this.halaUsage.getHalaMIPPacksDetail() != null && this.halaUsage.getHalaMIPPacksDetail().length > 0) {
                for (i = 0; i < this.halaUsage.getHalaMIPPacksDetail().length; i++) {
                    HalaMIP mip = this.halaUsage.getHalaMIPPacksDetail()[i];
                    CardItem mipCard = new CardItem();
                    mipCard.setTitle(mip.getMipPackName());
                    mipCard.setUnlimited(mip.getMipRemainingData().equalsIgnoreCase("-1"));
                    mipCard.setSubTitle(getString(R.string.expires_on) + mip.getMipExpiryDate());
                    mipCard.setValue(humanReadableByteCountSpan(Double.valueOf(Double.parseDouble(this.halaUsage.getHalaMIPPacksDetail()[i].getMipRemainingData()) * 1000.0)));
                    mipCard.setColor(getColor(R.color.data_graph_filled));
                    children.add(mipCard);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return children;
    }

    /**
     * Up to two rows: the smart balance and the weekly pack. Any exception ends building, and rows
     * already added are kept.
     */
    private ArrayList<CardItem> getHalaSmartChildren() {
        ArrayList<CardItem> children = new ArrayList();
        try {
            CardItem halaSmart;
            if (this.halaUsage.getHasHalaSmart()) {
                halaSmart = new CardItem();
                halaSmart.setTitle(getString(R.string.hala_smart_breakdown));
                // Only the first space-separated token is parsed, so "1.5 GB" gives 1.5, scaled to
                // 1500.0. The unlimited check below compares the whole string with "-1".
                halaSmart.setValue(humanReadableByteCountSpan(Double.valueOf(Double.parseDouble(this.halaUsage.getData().split(" ")[0]) * 1000.0)));
                halaSmart.setUnlimited(this.halaUsage.getData().equalsIgnoreCase("-1"));
                halaSmart.setColor(getColor(R.color.hala_smart));
                // With a closest amount, the subtitle shows that scaled amount before the expiry
                // date; otherwise only the date.
                if (!this.halaUsage.getClosestData().isEmpty()) {
                    halaSmart.setSubTitle(humanReadableByteCountSpan(Double.valueOf(Double.parseDouble(this.halaUsage.getClosestData()) * 1000.0)) + " " + getString(R.string.expires_on) + " " + this.halaUsage.getClosestDataExpiryDate());
                } else {
                    halaSmart.setSubTitle(getString(R.string.expires_on) + " " + this.halaUsage.getClosestDataExpiryDate());
                }
                children.add(halaSmart);
            }
            if (this.halaUsage.getHasWeeklyPack()) {
                halaSmart = new CardItem();
                halaSmart.setTitle(this.halaUsage.getWpName());
                halaSmart.setValue(humanReadableByteCountSpan(Double.valueOf(Double.parseDouble(this.halaUsage.getWpRemainingData()) * 1000.0)));
                halaSmart.setUnlimited(this.halaUsage.getWpRemainingData().equalsIgnoreCase("-1"));
                halaSmart.setColor(getColor(R.color.hala_smart));
                halaSmart.setSubTitle(getString(R.string.expires_on) + " " + this.halaUsage.getWpExpiryDate());
                children.add(halaSmart);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return children;
    }

    /**
     * Minutes counterpart of `getHalaSmartChildren`: the same two possible rows, with amounts
     * shown as given followed by the minutes label instead of being formatted as bytes.
     */
    private ArrayList<CardItem> getHalaSmartMinutesChildren() {
        ArrayList<CardItem> children = new ArrayList();
        try {
            CardItem halaSmart;
            if (this.halaUsage.getHasHalaSmart()) {
                halaSmart = new CardItem();
                halaSmart.setTitle(getString(R.string.hala_smart_breakdown));
                halaSmart.setValue(this.halaUsage.getUnits().concat(" ").concat(getString(R.string.mins)));
                halaSmart.setUnlimited(this.halaUsage.getUnits().equalsIgnoreCase("-1"));
                halaSmart.setColor(getColor(R.color.hala_smart));
                // The closest expiry date comes from `getClosestExiryDate` here, while the data
                // rows use `getClosestDataExpiryDate`.
                if (!this.halaUsage.getClosestUnit().isEmpty()) {
                    halaSmart.setSubTitle(this.halaUsage.getClosestUnit().concat(" ").concat(getString(R.string.mins)).concat(" ") + getString(R.string.expires_on) + " " + this.halaUsage.getClosestExiryDate());
                } else {
                    halaSmart.setSubTitle(getString(R.string.expires_on) + " " + this.halaUsage.getClosestExiryDate());
                }
                children.add(halaSmart);
            }
            if (this.halaUsage.getHasWeeklyPack()) {
                halaSmart = new CardItem();
                halaSmart.setTitle(this.halaUsage.getWpName());
                halaSmart.setValue(this.halaUsage.getWpRemainingUnits().concat(" ").concat(getString(R.string.mins)));
                halaSmart.setUnlimited(this.halaUsage.getWpRemainingUnits().equalsIgnoreCase("-1"));
                halaSmart.setColor(getColor(R.color.hala_smart));
                halaSmart.setSubTitle(getString(R.string.expires_on) + " " + this.halaUsage.getWpExpiryDate());
                children.add(halaSmart);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return children;
    }

    /**
     * Sums smart units and weekly pack units as integers. Each parse is caught on its own and
     * counts as 0 when it fails: units "30" with an empty weekly value give 30.
     */
    private int getHalaSmartTotalMinutes() {
        int localMins = 0;
        int weeklData = 0;
        try {
            localMins = Integer.parseInt(this.halaUsage.getUnits());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            weeklData = Integer.parseInt(this.halaUsage.getWpRemainingUnits());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return localMins + weeklData;
    }

    /**
     * Double counterpart of `getHalaSmartTotalMinutes`; each failed parse counts as 0. The whole
     * `getData` string is parsed with no split on spaces, so a value carrying a unit suffix adds 0
     * here.
     */
    private Double getHalaSmartTotal() {
        Double localData = 0.0d;
        Double weeklData = Double.valueOf(0.0d);
        try {
            localData = Double.valueOf(Double.parseDouble(this.halaUsage.getData()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            weeklData = Double.valueOf(Double.parseDouble(this.halaUsage.getWpRemainingData()));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Double.valueOf(localData.doubleValue() + weeklData.doubleValue());
    }

    /**
     * Returns one row per offer whose segment matches `seg` case-insensitively; an absent or empty
     * offers array gives an empty list. The value is the amount joined to the total unit with no
     * space. `Float.parseFloat` throws on a non-numeric amount, and that propagates to the caller.
     */
    private ArrayList<CardItem> getBonus(String seg, int colorRes) {
        ArrayList<CardItem> children = new ArrayList();
        if (!(this.halaUsage.getMyHalaOffersUsages() == null || this.halaUsage.getMyHalaOffersUsages().length <= 0 || this.halaUsage.getMyHalaOffersUsages() == null || this.halaUsage.getMyHalaOffersUsages().length <= 0)) {
            for (MyHalaOffersUsage MyHalaOffersUsage : this.halaUsage.getMyHalaOffersUsages()) {
                if (MyHalaOffersUsage.getMyHalaOfferSegment().equalsIgnoreCase(seg)) {
                    CardItem offer = new CardItem();
                    offer.setTitle(MyHalaOffersUsage.getMyHalaOfferName());
                    offer.setValue(MyHalaOffersUsage.getMyHalaOfferRemainingAmount() + MyHalaOffersUsage.getMyHalaOfferTotalUnit());
                    offer.setUnlimited(MyHalaOffersUsage.getMyHalaOfferRemainingAmount().equalsIgnoreCase("-1"));
                    offer.setColor(getColor(colorRes));
                    // When only the remaining expiry exists, it is named. When a closest expiry
                    // exists, the amounts are compared as floats: "5" and "5.0" count as equal, so
                    // the subtitle names the closest date alone; unequal amounts also show the
                    // closest amount and unit.
                    if (MyHalaOffersUsage.getMyHalaOfferClosestExpiry().isEmpty() && !MyHalaOffersUsage.getMyHalaOfferRemainngExpiry().isEmpty()) {
                        offer.setSubTitle(getString(R.string.expires_on) + MyHalaOffersUsage.getMyHalaOfferRemainngExpiry());
                    } else if (!MyHalaOffersUsage.getMyHalaOfferClosestExpiry().isEmpty()) {
                        if (Float.parseFloat(MyHalaOffersUsage.getMyHalaOfferRemainingAmount()) == Float.parseFloat(MyHalaOffersUsage.getMyHalaOfferClosestRemainingAmount())) {
                            offer.setSubTitle(getString(R.string.expires_on) + MyHalaOffersUsage.getMyHalaOfferClosestExpiry());
                        } else {
                            offer.setSubTitle(MyHalaOffersUsage.getMyHalaOfferClosestRemainingAmount() + MyHalaOffersUsage.getMyHalaOfferUnit() + " " + getString(R.string.expires_on) + MyHalaOffersUsage.getMyHalaOfferClosestExpiry());
                        }
                    }
                    children.add(offer);
                }
            }
        }
        return children;
    }

    /**
     * Service number of the selected number; it throws if `myNumber` was never set from the
     * arguments.
     */
    public String getServiceNumber() {
        return this.myNumber.getNumber();
    }

    /**
     * Adds the Dawli summary card when the response has a non-empty Dawli usage list or any "daw"
     * offer. If `halaUsage` is null, the first test fails and `hasBonus` then dereferences it; the
     * outer catch absorbs that, and no card is added.
     */
    private void createDawliCard(String dawliMinutes) {
        if (isAdded()) {
            try {
                if ((this.halaUsage != null && this.halaUsage.getDawliUsageResponseList() != null && this.halaUsage.getDawliUsageResponseList().length > 0) || hasBonus(this.halaUsage.getMyHalaOffersUsages(), "daw")) {
                    try {
                        this.dashboardCard = new CardItem();
                        this.dashboardCard.setIcon(R.drawable.ic_icon_dawli_card);
                        this.dashboardCard.setTitle(getString(R.string.dawli_cards_title));
                        this.dashboardCard.setUnlimited(false);
                        this.dashboardCard.setColor(getColor(R.color.dawli));
                        this.dashboardCard.setType(CardItem.Type.Dawli);
                        this.dashboardCard.setModelResponse(this.dawliUsageResponse);
                        addCard(this.dashboardCard);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Only the variant flagged `isHalaGo` adds a bill card, using the current account's balance
     * and unbilled balance.
     */
    public void onDetailedSubscriberLoaded(Subscriber subscriber) {
        if (this.isHalaGo) {
            addBillCard(getCurrentAccount(getServiceNumber(), subscriber).getBillInquiry().getAccountBalance(), getCurrentAccount(getServiceNumber(), subscriber).getBillInquiry().getUnbilledBalance(), null);
        }
    }

    /**
     * If the current service cannot be found or read, the exception is swallowed and `halaBalance`
     * keeps its previous value.
     */
    public void onServiceNumberLoaded(Subscriber subscriber) {
        try {
            this.halaBalance = String.valueOf(getCurrentService(getServiceNumber(), subscriber).getBalance());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Unlike `onServiceNumberLoaded`, nothing is caught here, so a missing service throws out of
     * the callback.
     */
    public void onAuthenticatedServiceNumberLoaded(AuthenticatedSubscriber authenticatedSubscriber) {
        this.halaBalance = String.valueOf(getCurrentService(getServiceNumber(), authenticatedSubscriber).getBalance());
    }

    public void onAuthenticatedDetailedSubscriberLoaded(AuthenticatedSubscriber authenticatedSubscriber) {
    }

    /**
     * An empty balance falls back to the balance cached on the stored user; `balance` itself must
     * not be null.
     */
    public void displayBalance(String balance) {
        if (isAdded()) {
            if (!balance.isEmpty()) {
                addBalanceCard(balance);
            } else {
                addBalanceCard(getHalaBalance());
            }
        }
    }

    /**
     * Appends credit and line validity rows to the balance card, so it only works after
     * `addBalanceCard` has created `balanceCardChildren`; before that it does nothing. Each text
     * is split on ":" into title and value, and only the first two pieces are used: "a:b:c" gives
     * title "a" and value "b".
     */
    public void displayLineValidaty() {
        if (this.halaUsage != null && this.balanceCardChildren != null) {
            String[] strArr;
            CardItem item;
            if (!this.halaUsage.getCreditValidity().isEmpty()) {
                item = new CardItem();
                // Without a colon, or with nothing after it, the whole text is the title. "Label:"
                // splits to just ["Label"] because `split` drops trailing empty strings, so the
                // title stays "Label:".
                if (!this.halaUsage.getCreditValidity().contains(":") || this.halaUsage.getCreditValidity().split(":").length <= 1) {
                    item.setTitle(this.halaUsage.getCreditValidity());
                    item.setValue("");
                } else {
                    strArr = this.halaUsage.getCreditValidity().split(":");
                    item.setTitle(strArr[0]);
                    item.setValue(strArr[1]);
                }
                this.balanceCardChildren.add(item);
            }
            if (!this.halaUsage.getLineValidity().isEmpty()) {
                item = new CardItem();
                if (!this.halaUsage.getLineValidity().contains(":") || this.halaUsage.getLineValidity().split(":").length <= 1) {
                    item.setTitle(this.halaUsage.getLineValidity());
                    item.setValue("");
                } else {
                    strArr = this.halaUsage.getLineValidity().split(":");
                    item.setTitle(strArr[0]);
                    item.setValue(strArr[1]);
                }
                this.balanceCardChildren.add(item);
            }
            // The rows were added to the list already attached to the card, so refreshing the
            // adapter is enough to show them.
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Delegates to the two-argument overload with `showNote` set to true.
     */
    protected void addBalanceCard(String balance) {
        addBalanceCard(balance, true);
    }

    /**
     * Builds the credit balance card with an empty child list that `displayLineValidaty` fills
     * later. A validity warning note is added when the number has a validity date. Failures in the
     * validity part are swallowed, and the card is still added.
     */
    protected void addBalanceCard(String balance, boolean showNote) {
        this.dashboardCard = new CardItem();
        this.dashboardCard.setIcon(R.drawable.current_bill);
        this.dashboardCard.setTitle(getString(R.string.currentBalance));
        this.dashboardCard.setValue(Utils.getBillFormat(balance));
        this.dashboardCard.setColor(getColor(R.color.bill_text));
        this.balanceCardChildren = new ArrayList();
        CardItem billBalanceInfo = new CardItem();
        billBalanceInfo.setTitle(getString(R.string.tvCreditBalance));
        billBalanceInfo.setValue(Utils.getBillFormat(balance));
        try {
            this.dashboardCard.setChildren(this.balanceCardChildren);
            if (this.myNumber.getBalanceValidityDate() != null) {
                // Zero or fewer days left gives the expired note.
                if (getValidity(this.myNumber.getBalanceValidityDate()) <= 0) {
                    this.dashboardCard.setNoteColor(R.color.colorPrimary);
                    this.dashboardCard.setNote(getString(R.string.hala_credit_validity_));
                    this.dashboardCard.setNoteIcon(R.drawable.warning_red);
                }
                // One to five days gives a count note, e.g. 3 yields "3" plus the days-remaining
                // text. The count in the text is taken from `getMyService().getBalanceValidity()`,
                // while the range test uses the selected number's date.
                if (getValidity(this.myNumber.getBalanceValidityDate()) <= 5 && getValidity(this.myNumber.getBalanceValidityDate()) > 0) {
                    this.dashboardCard.setNoteColor(R.color.colorPrimary);
                    this.dashboardCard.setNote(getValidity(getMyService().getBalanceValidity()) + " " + getString(R.string.days_remaining));
                    this.dashboardCard.setNoteIcon(R.drawable.warning_red);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        this.dashboardCard.setType(CardItem.Type.Credit);
        this.dashboardCard.setModelResponse(Utils.getBillFormat(balance));
        addCard(this.dashboardCard);
    }

    /**
     * A null date counts as 0 days, which the caller's `<= 0` test treats as expired.
     */
    private int getValidity(Date balanceValidityDate) {
        if (balanceValidityDate == null) {
            return 0;
        }
        return Utils.getDIffDays(balanceValidityDate);
    }

    /**
     * Tries the logged-in user first, then the user looked up by MSISDN; with neither available it
     * returns an empty string.
     */
    protected String getHalaBalance() {
        if (Utils.getUser() != null) {
            return String.valueOf(getCurrentService(getServiceNumber(), Utils.getUser()).getBalance());
        }
        if (Utils.getUserByMSISDN() != null) {
            return String.valueOf(getCurrentService(getServiceNumber(), Utils.getUserByMSISDN()).getBalance());
        }
        return "";
    }

    /**
     * Stores the capped message on the base class, then builds a data card from the given balance.
     */
    public void displayDataMIPLimited(String balance, boolean isCapped, String cappedMessage) {
        this.cappedMessage = cappedMessage;
        createDataCard(balance, isCapped, false, cappedMessage);
    }

    /**
     * Passes "-1" as the balance so `createDataCard` marks the card unlimited.
     */
    public void displayDataMIPUnLimited(boolean isCapped, boolean isUnlimited64Kbps, String cappedMessage) {
        this.cappedMessage = cappedMessage;
        createDataCard("-1", isCapped, isUnlimited64Kbps, cappedMessage);
    }

    /**
     * Records the capped state on the base class and builds the local data card with the balance
     * scaled by 1000. A capped line also gets a reduced-speed note. `parseDouble` throws on a
     * non-numeric balance.
     */
    private void createDataCard(String balance, boolean isCapped, boolean isUnlimited64Kbps, String cappedMessage) {
        if (isAdded()) {
            this.isCapped = isCapped;
            this.dashboardCard = new CardItem();
            this.dashboardCard.setUnlimited(balance.equalsIgnoreCase("-1"));
            this.dashboardCard.setUnlimited64Kpbs(isUnlimited64Kbps);
            this.dashboardCard.setIcon(R.drawable.data);
            this.dashboardCard.setTitle(getString(R.string.data));
            this.dashboardCard.setSubTitle(getString(R.string.local_only));
            this.dashboardCard.setValue(humanReadableByteCountSpan(Double.parseDouble(balance) * 1000.0, true));
            this.dashboardCard.setColor(getColor(R.color.data_graph_filled));
            if (isCapped) {
                Log.d(TAG, "createDataCard: " + cappedMessage);
                this.dashboardCard.setNote(getString(R.string.data_speed_reduced));
                this.dashboardCard.setNoteColor(R.color.colorPrimary);
                this.dashboardCard.setNoteIcon(R.drawable.low_speed);
            }
            this.dashboardCard.setType(CardItem.Type.Data);
            this.dashboardCard.setModelResponse(this.halaUsage);
            addCard(this.dashboardCard);
        }
    }

    /**
     * Packs the service number, a prepaid flag and the roaming response into an Intent with action
     * `setRoamingFromServices`; nothing happens when the fragment is detached.
     */
    public void showRomingCuntrryFlag(RoamingDetailsResponse response) {
        if (isAdded()) {
            Intent intent = new Intent();
            intent.setAction("setRoamingFromServices");
            intent.putExtra(Constants.SERVICE_NUMBER_KEY, getServiceNumber());
            intent.putExtra(Constants.IS_HALA_KEY, true);
            intent.putExtra(Constants.ROAMING_OBJECT_KEY, response);
        }
    }

    /**
     * Stores the passport response on the base class before `createPassportCard` reads it. When
     * the fragment was opened from the passport flow, it then navigates there.
     */
    public void displayTotalPassport(OoredooPassportDetailedResponse ooredooPassportDetailedResponse) {
        if (isAdded()) {
            this.ooredooPassport = ooredooPassportDetailedResponse;
            createPassportCard();
            if (this.fromPassport) {
                goToPassport();
            }
        }
    }

    /**
     * Value is the units joined directly to the short minutes label; "-1" marks the card
     * unlimited.
     */
    public void displayTotalUnits(String units) {
        if (isAdded()) {
            this.dashboardCard = new CardItem();
            this.dashboardCard.setUnlimited(units.equalsIgnoreCase("-1"));
            this.dashboardCard.setIcon(R.drawable.contact_us_help_me);
            this.dashboardCard.setTitle(getString(R.string.local_minutes));
            this.dashboardCard.setValue(units.concat(getString(R.string.min)));
            this.dashboardCard.setColor(getColor(R.color.unit_graph_filled));
            this.dashboardCard.setType(CardItem.Type.Minutes);
            this.dashboardCard.setModelResponse(this.halaUsage);
            addCard(this.dashboardCard);
        }
    }

    /**
     * Contract callbacks whose bodies are empty on this dashboard, so their arguments are ignored.
     */
    public void displayAddons(List<Product> list, List<Product> list3) {
    }

    public void displayCRMProducts(Product[] products) {
    }

    public void displayDataRecharge(MBBBalanceResponse response) {
    }

    public void displayExtraTiles() {
    }

    public void displayHalaDateValidity() {
    }

    public void displayHalaPackName(String balance) {
    }

    public void displayOffers(List<OffersData> list, List<OfferCategoryResponse> list1) {
    }

    /**
     * The base class's `removeDataUnits` filters the offers, and the call is made twice. The
     * other-balances card is added only when something remains after filtering.
     */
    public void displayOtherBalances() {
        if (isAdded() && removeDataUnits(this.halaUsage.getMyHalaOffersUsages()).length > 0) {
            addOtherBalanceCard(removeDataUnits(this.halaUsage.getMyHalaOffersUsages()));
        }
    }

    /**
     * Replaces the response that every breakdown builder and several cards read; breakdowns built
     * afterwards reflect this latest response.
     */
    public void onHalaUasAgeLoaded(HalaSmartBalanceResponse halaSmartBalanceResponse) {
        this.halaUsage = halaSmartBalanceResponse;
    }

    /**
     * Stores the data offer usages in `myHalaOffersUsagesData`.
     */
    public void onHalaOffersDataUasAgeLoaded(MyHalaOffersUsage[] myHalaOffersUsages) {
        this.myHalaOffersUsagesData = myHalaOffersUsages;
    }

    /**
     * Keeps both values; the response becomes the model of the Dawli and payment history cards
     * built later.
     */
    public void onDawliUsageLoaded(MyHalaOffersUsage[] myHalaOffersUsages, DawliUsageResponse dawliUsageResponse) {
        this.halaDawliOffersUsage = myHalaOffersUsages;
        this.dawliUsageResponse = dawliUsageResponse;
    }

    /**
     * Adds the Dawli card through `createDawliCard`; the minutes value is not placed on the card.
     */
    public void displayDawliMinutes(String phoneNumber, String minutes) {
        createDawliCard(phoneNumber);
    }

    /**
     * Uses `getContext()` for strings, and the whole body sits in a try, so a failure is logged
     * and no card is added.
     */
    public void showPaymentHistory() {
        try {
            if (isAdded()) {
                this.dashboardCard = new CardItem();
                this.dashboardCard.setIcon(R.drawable.ic_payment_history);
                this.dashboardCard.setTitle(getContext().getString(R.string.payment_history));
                this.dashboardCard.setSubTitle(getContext().getString(R.string.pt_receipts));
                this.dashboardCard.setValue("");
                this.dashboardCard.setUnlimited(false);
                this.dashboardCard.setColor(getColor(R.color.bill_text));
                this.dashboardCard.setType(CardItem.Type.PaymentHistory);
                this.dashboardCard.setModelResponse(this.dawliUsageResponse);
                addCard(this.dashboardCard);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same Dawli card path as `displayDawliMinutes`.
     */
    public void displayDawliTile() {
        createDawliCard(null);
    }

    /**
     * The value and unlimited flag come from the argument, but the card's model is the stored
     * `halaUsage`, which the flex breakdown later reads.
     */
    public void displayFlexPoints(HalaSmartBalanceResponse halaSmartBalanceResponse) {
        if (isAdded()) {
            this.dashboardCard = new CardItem();
            this.dashboardCard.setIcon(R.drawable.ic_flex_card);
            this.dashboardCard.setTitle(getString(R.string.flex_points));
            this.dashboardCard.setValue(Utils.removeZeros(halaSmartBalanceResponse.getFlexTotalRemainingPoints()).concat(" ").concat(getString(R.string.pts)));
            this.dashboardCard.setUnlimited(halaSmartBalanceResponse.getFlexTotalRemainingPoints().equalsIgnoreCase("-1"));
            this.dashboardCard.setColor(getColor(R.color.flex_card));
            this.dashboardCard.setType(CardItem.Type.Flexi);
            this.dashboardCard.setModelResponse(this.halaUsage);
            addCard(this.dashboardCard);
        }
    }

    public void showFiveG(boolean fiveGVisibility) {
    }

    /**
     * Forwards available offers on the default event bus to whichever subscriber is registered for
     * `AvailableOffersEvent`.
     */
    public void displayAvailableOffers(AvailableOffersResponse availableOffersResponse) {
        EventBus.getDefault().post(new AvailableOffersEvent(availableOffersResponse));
    }

    public void displaySubsucribedAddons(List<AdvancedTariff> list) {
    }

    public void showCreditTransfer(boolean transferCreditEnabled, String msg) {
    }

    /**
     * Always shows the top-up option on this dashboard.
     */
    protected boolean showTopup() {
        return true;
    }

    /**
     * Forwards subscription add-ons on the default event bus as a `PrepaidSubsEvent`.
     */
    public void displaySubscription(AddonsListResponse addons) {
        EventBus.getDefault().post(new PrepaidSubsEvent(addons));
    }

    public void displaySubsucribedProductsAddons(List<Product> list) {
    }

    public void hideAddons() {
    }

    /**
     * Stored before the `isAdded` check, so `getMinutesChildren` can use the 5G minutes even if
     * the card itself was not built. Out of bundle, the card shows the out-of-bundle text and
     * value; otherwise it shows the total local minutes joined to the unit.
     */
    public void displayHala5GLocalMins(Hala5GCardUsage data) {
        this.hala5GCardUsageMins = data;
        if (isAdded()) {
            this.dashboardCard = new CardItem();
            if (data.getOutOfBundle()) {
                this.dashboardCard.setSubTitle(data.getOutOfBundleText());
                this.dashboardCard.setValue(data.getOutOfBundleValue());
            } else {
                this.dashboardCard.setValue(this.halaUsage.getTotalLocalMinutes().concat(data.getTotalUnit()));
            }
            this.dashboardCard.setIcon(R.drawable.contact_us_help_me);
            this.dashboardCard.setTitle(data.getTitle());
            this.dashboardCard.setColor(Color.parseColor(data.getColor()));
            this.dashboardCard.setType(CardItem.Type.Minutes);
            this.dashboardCard.setModelResponse(this.halaUsage);
            addCard(this.dashboardCard);
        }
    }

    /**
     * Generic local-minutes card without 5G styling; unlike the other minutes cards, it sets no
     * model response.
     */
    public void displayLocalMins() {
        if (isAdded()) {
            this.dashboardCard = new CardItem();
            this.dashboardCard.setIcon(R.drawable.contact_us_help_me);
            this.dashboardCard.setTitle(getString(R.string.local_minutes));
            this.dashboardCard.setValue(this.halaUsage.getTotalLocalMinutes().concat(getString(R.string.min)));
            this.dashboardCard.setColor(getColor(R.color.unit_graph_filled));
            this.dashboardCard.setType(CardItem.Type.Minutes);
            addCard(this.dashboardCard);
        }
    }

    /**
     * Stored first so the data breakdown can add its 5G row. The in-bundle value comes from the
     * response's total balance scaled by 1000, not from the 5G object; `parseDouble` throws if
     * that total is not numeric.
     */
    public void displayHala5GLocalData(Hala5GCardUsage data) {
        this.hala5GCardUsageData = data;
        if (isAdded()) {
            this.dashboardCard = new CardItem();
            if (data.getOutOfBundle()) {
                this.dashboardCard.setSubTitle(data.getOutOfBundleText());
                this.dashboardCard.setValue(data.getOutOfBundleValue());
            } else {
                this.dashboardCard.setSubTitle(getString(R.string.local_only));
                this.dashboardCard.setValue(humanReadableByteCountSpan(Double.valueOf(Double.parseDouble(this.halaUsage.getTotalBalance()) * 1000.0)));
            }
            this.dashboardCard.setIcon(R.drawable.data);
            this.dashboardCard.setTitle(data.getTitle());
            this.dashboardCard.setColor(Color.parseColor(data.getColor()));
            this.dashboardCard.setType(CardItem.Type.Data);
            this.dashboardCard.setModelResponse(this.halaUsage);
            addCard(this.dashboardCard);
        }
    }

    /**
     * Stored first because `getInternationalMinutesChildren` reads it without a null check. The
     * in-bundle value is the remaining amount joined to the total unit.
     */
    public void displayHala5GInternationalMins(Hala5GCardUsage data) {
        this.hala5GCardUsageIntlMins = data;
        if (isAdded()) {
            this.dashboardCard = new CardItem();
            if (data.getOutOfBundle()) {
                this.dashboardCard.setSubTitle(data.getOutOfBundleText());
                this.dashboardCard.setValue(data.getOutOfBundleValue());
            } else {
                this.dashboardCard.setValue(data.getRemainingAmount().concat(data.getTotalUnit()));
            }
            this.dashboardCard.setIcon(R.drawable.contact_us_help_me);
            this.dashboardCard.setTitle(data.getTitle());
            this.dashboardCard.setColor(Color.parseColor(data.getColor()));
            this.dashboardCard.setType(CardItem.Type.International);
            this.dashboardCard.setModelResponse(this.halaUsage);
            addCard(this.dashboardCard);
        }
    }

    /**
     * No extra teardown beyond the base class.
     */
    public void onDetach() {
        super.onDetach();
    }
}
