/*
 * Shows the usage dashboard for one service number: one Retrofit call fetches a combined response,
 * and its parts go to helpers that set the 5G and throttle flags, store the value pack, show the
 * roaming flag image, post EventBus events and record the tariff ID before any tile is built.
 * addDashboardCards builds the tiles from that shared state. For B2B users it runs only after the
 * friends-and-family presenter calls back. The create…Breakdown overrides rebuild detail segments
 * from the same stored pack. A string value of "-1" is how the code marks a quantity as unlimited.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.AvailableOffersEvent;
import qa.ooredoo.android.events.PendingTerminationEvent;
import qa.ooredoo.android.events.PrepaidSubsEvent;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.Dashboard.FiveGActivationActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.models.CardItem;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.mvp.fetcher.FavoritesNumbersInteractor;
import qa.ooredoo.android.mvp.fetcher.FriendsAndFamilyNumbersInteractor;
import qa.ooredoo.android.mvp.presenter.AmaliFriendsAndFamilyNumbersPresenter;
import qa.ooredoo.android.mvp.presenter.FriendsAndFamilyNumbersPresenter;
import qa.ooredoo.android.mvp.view.FriendsAndFamilyNumbersContract;
import qa.ooredoo.selfcare.sdk.model.FaFNumber;
import qa.ooredoo.selfcare.sdk.model.InternationalRoamingKey;
import qa.ooredoo.selfcare.sdk.model.MsisdnStatus;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.RoamLikeHome;
import qa.ooredoo.selfcare.sdk.model.ShahryValuePack;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.ThrottledSpeedDetails;
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;
import qa.ooredoo.selfcare.sdk.model.response.BillQueryResponse;
import qa.ooredoo.selfcare.sdk.model.response.CheckDataCapStatusResponse;
import qa.ooredoo.selfcare.sdk.model.response.FafResponse;
import qa.ooredoo.selfcare.sdk.model.response.ManageFavoriteNumbersResponse;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;
import qa.ooredoo.selfcare.sdk.model.response.RoamingDetailsResponse;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;
import qa.ooredoo.selfcare.sdk.model.response.ShahryDashboardResponse;
import qa.ooredoo.selfcare.sdk.model.response.ShahryValuePackDetailResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the friends-and-family View contract only to receive free-number results. Each of the
 * three populated callbacks stores its payload and rebuilds every tile plus the bill card. The
 * add, delete, modify and onFreeNumbersLoaded callbacks do nothing on this screen.
 */
public class ShahryDashboardFragment extends DashboardFragment implements FriendsAndFamilyNumbersContract.View {
    private static final String TAG = "ShahryDashboardFragment";
    /**
     * Scratch reference to the tile being assembled. The builders reassign it with a new CardItem
     * before each tile, so its value after a build is just the last tile created.
     */
    private CardItem dashboardCard;
    /**
     * Set by getShahryUsage from a successful response and read by every tile and breakdown
     * builder. Before the first load it is null, which is why several breakdowns substitute an
     * empty model.
     */
    private ShahryValuePack shahryValuePack;
    /**
     * This field and internationalRoamingKey are replaced only when the response carries a
     * non-null value. A later reload without them therefore keeps the earlier objects, and the
     * units and data tiles still take their subtitles from them.
     */
    private RoamLikeHome roamLikeHome;
    private InternationalRoamingKey internationalRoamingKey;
    MyNumber myNumber;
    /**
     * Text forms of the smart-pack figures, each a number followed by R.string.mb_label.
     * createShahrySmartPackItem writes them and getShahrySmartChildren parses them back, so that
     * call order matters.
     */
    String carriedSTR;
    String consumptionMax;
    String maxSTR;
    String packUnitSTR;
    String total;
    String usedDataSTR;
    /**
     * Raw pack figures after integer division by 1000, shared between createShahrySmartPackItem
     * and getShahrySmartChildren. Example: a raw "5000000" becomes 5000, and a raw "-1" becomes 0
     * because Java integer division truncates toward zero.
     */
    int maxData = 0,
            maxPackData=0, remainData=0,
            usedData=0,
            packUnits=0,
            packCarriedUnits=0;
    /**
     * Chosen in onCreate by Utils.isB2BUser(). getPassport uses it to load free numbers for B2B
     * users, and it reports back through the View callbacks at the end of this class.
     */
    FriendsAndFamilyNumbersPresenter friendsAndFamilyNumbersPresenter;
    /**
     * Read from the fragment arguments. When true, addDashboardCards calls goToPassport right
     * after the tiles are built.
     */
    boolean fromPassport = false;
    /**
     * Set by displayFreeNumbersTile. The free-numbers tile uses it when the result is true and its
     * free-number count parses to more than zero.
     */
    private FafResponse fafResponse;
    /**
     * Filled by getCurrentTariffID and starts empty, so isInQatarnaKsaPRomo is false until a main
     * product with a tariff is seen. The roaming tile and breakdown titles switch on it.
     */
    private String crmTariffID = "";
    private ManageFavoriteNumbersResponse manageFavoriteNumbersResponse;
    /**
     * Set by onAmaliFreeNumbersLoaded. It backs the free-numbers tile only when fafResponse does
     * not qualify first.
     */
    private String[] amaliFreeNumbers;


    /**
     * Packs the selected number (Serializable) and the passport flag into arguments. Fragment
     * arguments survive recreation, so onCreate can read them back.
     */
    public static ShahryDashboardFragment newInstance(MyNumber myNumber, boolean fromPassport) {
        Bundle args = new Bundle();
        args.putSerializable(Constants.SELECTED_NUMBER_KEY, myNumber);
        args.putBoolean(Constants.PASSPORT_ROAMING_KEY,fromPassport);
        ShahryDashboardFragment fragment = new ShahryDashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPlanName() {
        return null;
    }

    @Override
    protected String getErrorType() {
        return "Shahry Dashboard Failed";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screen_view,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.shahryDashBoard.getValue())
        );
    }

    @Override
    protected boolean showTopup() {
        return false;
    }

    /**
     * Restores the number and passport flag from arguments, then picks the B2B presenter and
     * interactor pair or the regular one. If the fragment was created without newInstance,
     * myNumber stays null, and later calls such as getServiceNumber would dereference it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            myNumber = (MyNumber) getArguments().getSerializable(Constants.SELECTED_NUMBER_KEY);
            fromPassport = getArguments().getBoolean(Constants.PASSPORT_ROAMING_KEY);
        }
        if(Utils.isB2BUser())
            friendsAndFamilyNumbersPresenter = new AmaliFriendsAndFamilyNumbersPresenter(this, FavoritesNumbersInteractor.newInstance());
        else
            friendsAndFamilyNumbersPresenter = new FriendsAndFamilyNumbersPresenter(this, FriendsAndFamilyNumbersInteractor.newInstance());

        // Resets the base-class flag so shared dashboard logic treats this screen as the non-Hala
        // variant.
        isHala = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The 5G badge opens the activation screen for this number with isMbb set to false. The
        // badge's visibility is controlled separately by showFiveG.
        ivFiveG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent fiveGActivation = new Intent(getActivity(), FiveGActivationActivity.class);
                fiveGActivation.putExtra("serviceNumber", myNumber.getNumber());
                fiveGActivation.putExtra("isMbb", false);
                startActivity(fiveGActivation);

            }
        });
    }

    /**
     * Clears the base-class state and the adapter before loading, so a refresh starts from an
     * empty list rather than appending to the old tiles.
     */
    @Override
    public void startGettingDashboard() {
        clear();
        adapter.clear();
        loadShahryDashboard(myNumber.getNumber());
    }

    @Override
    protected String getGoogleAnaylticsScreenName() {
        return "Shahry Service Details Main Screen";
    }

    /**
     * Builds the data detail from up to five optional segments: data cards, the smart pack, a MIP
     * pack, the 64 Kbps pack and other balances. Each is added only when its fields say it
     * applies, and the list order is the display order.
     */
    @Override
    protected BreakdownData createDataBreakdown(CardItem card) {
        // With no loaded pack, an empty-constructed model stands in so the getter calls below have
        // an object to read.
        if(shahryValuePack==null) shahryValuePack = new ShahryValuePack();
        BreakdownData breakdownData = getBreakdownValue(card);
        ArrayList<CardItem> dataSegments = new ArrayList<>();

        // Data cards are shown only when active and the remaining amount is neither empty nor "0".
        // A value of "-1" marks the segment as unlimited.
        if(shahryValuePack.getDcActive() && !TextUtils.isEmpty(shahryValuePack.getDcRemainingData()) && !shahryValuePack.getDcRemainingData().equalsIgnoreCase("0")){
            CardItem dcCard =  new CardItem();
            dcCard.setUnlimited(shahryValuePack.getDcRemainingData().equalsIgnoreCase("-1"));
            dcCard.setTitle(getString(R.string.data_cards));
            dcCard.setColor(getColor(R.color.data_recharge));
            dcCard.setValue(humanReadableByteCountSpan(shahryValuePack.getDcRemainingData()));
            dcCard.setChildren(getDataCardChildren());
            dataSegments.add(dcCard);
        }

        // The smart-pack segment needs all three raw figures to be non-empty, because
        // createShahrySmartPackItem parses each one.
        if(!shahryValuePack.getRemainData().equals("") &&
                !shahryValuePack.getMaxPackData().equals("") &&
                !shahryValuePack.getMaxData().equals("")
        ) {
            dataSegments.add(createShahrySmartPackItem());
        }

        // The pack is unlimited if either its usage or its total is "-1". The description is the
        // text after the first hyphen of the pack name, plus a renewal line when an expiry date
        // exists.
        if(shahryValuePack.getHasMIP()){
            boolean isUnlimited = shahryValuePack.getPackUsage().equalsIgnoreCase("-1") || shahryValuePack.getPackTotalData().equalsIgnoreCase("-1");
            CardItem mip =  new CardItem();
            mip.setUnlimited(isUnlimited);
            mip.setTitle(getString(R.string.mip_product_name));
            mip.setColor(getColor(R.color.data_graph_filled));
            mip.setValue(humanReadableByteCountSpan(shahryValuePack.getPackUsage()));
            mip.setChildren(getMIPChildren());
            String description = "";
            // Example: the pack name "Max - 30 days" splits into "Max " and " 30 days", so the
            // description becomes "30 days". getMIPChildren uses the part before the hyphen as the
            // child title.
            if(shahryValuePack.getPackName().trim().split("-").length>1) {
                description = shahryValuePack.getPackName().trim().split("-")[1].trim();
                if (!TextUtils.isEmpty(shahryValuePack.getPackExpiryDate())) {
                    description += "\n" + getString(R.string.renewal_on) + " " + shahryValuePack.getPackExpiryDate();
                }
            }else
                if (!TextUtils.isEmpty(shahryValuePack.getPackExpiryDate())) {
                    description = getString(R.string.renewal_on) + " " + shahryValuePack.getPackExpiryDate();
                }

            if (!TextUtils.isEmpty(description)) {
                mip.setDescription(description);
            }
            dataSegments.add(mip);

        }

        // The 64 Kbps segment carries no value, only the pack name, an optional renewal date and
        // the special 64 Kbps flag the adapter renders.
        if(shahryValuePack.getIsUnlimited64KbpsSubscribed()){
            CardItem unlimited64Kbps = new CardItem();
            unlimited64Kbps.setUnlimited64Kpbs(true);
            unlimited64Kbps.setTitle(shahryValuePack.getUnlimitedKbpsPackName());
            unlimited64Kbps.setChildren(get64KpbsChildren());
            if(!TextUtils.isEmpty(shahryValuePack.getUnlinited64KbpsExpiryDate()))
                unlimited64Kbps.setDescription(getString(R.string.renewal_on_general) + " " + shahryValuePack.getUnlinited64KbpsExpiryDate());
            unlimited64Kbps.setColor(getColor(R.color.data_graph_filled));
            dataSegments.add(unlimited64Kbps);
        }

        // Other balances appear either when the total bonus parses as non-zero via bonusIsNotZero,
        // or when any bonus entry has segment "dcr". The roam-like-home variant checks "RDCR"
        // instead.
        if(
                (shahryValuePack.getTotalDataBonus()!=null && !TextUtils.isEmpty(shahryValuePack.getTotalDataBonus()) && bonusIsNotZero(shahryValuePack.getTotalDataBonus())) ||
                        hasBonus(shahryValuePack.getShahryBonusUsageList(),"dcr")){
            CardItem bonus = new CardItem();
            bonus.setUnlimited(shahryValuePack.getTotalDataBonus().equalsIgnoreCase("-1"));
            bonus.setTitle(getString(R.string.other_balances));
            bonus.setColor(getColor(R.color.data_recharge));
            // The total bonus string is scaled by 1000 before formatting. For example, "1.5"
            // becomes 1500.0, matching the scale used for the smart-pack values.
            bonus.setValue(humanReadableByteCountSpan((Double)((Double.parseDouble(shahryValuePack.getTotalDataBonus()))*1000)));
            bonus.setChildren(getBonusChildren());
            dataSegments.add(bonus);

        }

        breakdownData.setChildren(dataSegments);
        return breakdownData;
    }

    /**
     * The SMS detail is a single segment whose value is the remaining SMS count. It is unlimited
     * if either the maximum or the remaining count is "-1", and the renewal date comes from the
     * current account's bill cycle code when that account is found.
     */
    @Override
    protected BreakdownData createSmsBreakdown(CardItem card) {
        if(shahryValuePack==null) shahryValuePack = new ShahryValuePack();

        BreakdownData breakdownData = getBreakdownValue(card);
        ArrayList<CardItem> smsSegments = new ArrayList<>();

        // The same check drives both the card flag and the child flag passed to getSmsChildren.
        boolean isSMSUnlimited = shahryValuePack.getMaxSMS().equalsIgnoreCase("-1") || shahryValuePack.getRemainSMS().equalsIgnoreCase("-1");

        CardItem smsCard = new CardItem();
        smsCard.setUnlimited(isSMSUnlimited);
        smsCard.setTitle(tvType.getText().toString());
        smsCard.setColor(getColor(R.color.color_other_balances));
        smsCard.setValue(shahryValuePack.getRemainSMS() + " " + getString(R.string.local_sms_title));
        smsCard.setChildren(getSmsChildren(isSMSUnlimited));
        if (getCurrentAccount(getServiceNumber(), Utils.getUser()) != null) {
            String date = getString(R.string.renewal_on) + " " + Utils.fromDateToString(getCurrentAccount(getServiceNumber(), Utils.getUser()).getBillCycleCode());
            smsCard.setDescription(date);
        }

        smsSegments.add(smsCard);

        breakdownData.setChildren(smsSegments);
        return breakdownData;
    }

    /**
     * Same segment logic as createDataBreakdown. The only difference is that the other-balances
     * condition looks for bonus segment "RDCR" rather than "dcr".
     */
    @Override
    protected BreakdownData createRoamLikeHomeDataBreakdown(CardItem card) {
        if(shahryValuePack==null) shahryValuePack = new ShahryValuePack();
        BreakdownData breakdownData = getBreakdownValue(card);
        ArrayList<CardItem> dataSegments = new ArrayList<>();

        if(shahryValuePack.getDcActive() && !TextUtils.isEmpty(shahryValuePack.getDcRemainingData()) && !shahryValuePack.getDcRemainingData().equalsIgnoreCase("0")){
            CardItem dcCard =  new CardItem();
            dcCard.setUnlimited(shahryValuePack.getDcRemainingData().equalsIgnoreCase("-1"));
            dcCard.setTitle(getString(R.string.data_cards));
            dcCard.setColor(getColor(R.color.data_recharge));
            dcCard.setValue(humanReadableByteCountSpan(shahryValuePack.getDcRemainingData()));
            dcCard.setChildren(getDataCardChildren());
            dataSegments.add(dcCard);
        }

        if(!shahryValuePack.getRemainData().equals("") &&
                !shahryValuePack.getMaxPackData().equals("") &&
                !shahryValuePack.getMaxData().equals("")
        ) {
            dataSegments.add(createShahrySmartPackItem());
        }

        if(shahryValuePack.getHasMIP()){
            boolean isUnlimited = shahryValuePack.getPackUsage().equalsIgnoreCase("-1") || shahryValuePack.getPackTotalData().equalsIgnoreCase("-1");
            CardItem mip =  new CardItem();
            mip.setUnlimited(isUnlimited);
            mip.setTitle(getString(R.string.mip_product_name));
            mip.setColor(getColor(R.color.data_graph_filled));
            mip.setValue(humanReadableByteCountSpan(shahryValuePack.getPackUsage()));
            mip.setChildren(getMIPChildren());
            String description = "";
            if(shahryValuePack.getPackName().trim().split("-").length>1) {
                description = shahryValuePack.getPackName().trim().split("-")[1].trim();
                if (!TextUtils.isEmpty(shahryValuePack.getPackExpiryDate())) {
                    description += "\n" + getString(R.string.renewal_on) + " " + shahryValuePack.getPackExpiryDate();
                }
            }else
                if (!TextUtils.isEmpty(shahryValuePack.getPackExpiryDate())) {
                    description = getString(R.string.renewal_on) + " " + shahryValuePack.getPackExpiryDate();
                }

            if (!TextUtils.isEmpty(description)) {
                mip.setDescription(description);
            }
            dataSegments.add(mip);

        }

        if(shahryValuePack.getIsUnlimited64KbpsSubscribed()){
            CardItem unlimited64Kbps = new CardItem();
            unlimited64Kbps.setUnlimited64Kpbs(true);
            unlimited64Kbps.setTitle(shahryValuePack.getUnlimitedKbpsPackName());
            unlimited64Kbps.setChildren(get64KpbsChildren());
            if(!TextUtils.isEmpty(shahryValuePack.getUnlinited64KbpsExpiryDate()))
                unlimited64Kbps.setDescription(getString(R.string.renewal_on_general) + " " + shahryValuePack.getUnlinited64KbpsExpiryDate());
            unlimited64Kbps.setColor(getColor(R.color.data_graph_filled));
            dataSegments.add(unlimited64Kbps);
        }

        // The roam-like-home data bonus is recognised by segment "RDCR". getBonusChildren still
        // collects only "dcr" and "DATAPACK" entries.
        if(
                (shahryValuePack.getTotalDataBonus()!=null && !TextUtils.isEmpty(shahryValuePack.getTotalDataBonus()) && bonusIsNotZero(shahryValuePack.getTotalDataBonus())) ||
                        hasBonus(shahryValuePack.getShahryBonusUsageList(),"RDCR")){
            CardItem bonus = new CardItem();
            bonus.setUnlimited(shahryValuePack.getTotalDataBonus().equalsIgnoreCase("-1"));
            bonus.setTitle(getString(R.string.other_balances));
            bonus.setColor(getColor(R.color.data_recharge));
            bonus.setValue(humanReadableByteCountSpan((Double)((Double.parseDouble(shahryValuePack.getTotalDataBonus()))*1000)));
            bonus.setChildren(getBonusChildren());
            dataSegments.add(bonus);

        }

        breakdownData.setChildren(dataSegments);
        return breakdownData;
    }

    /**
     * Unit detail for the roam-like-home tile. It matches createUnitBreakdown except that extra
     * bonuses come from segment "RLOCALUNITS" instead of "LOCALUNITS".
     */
    @Override
    protected BreakdownData createRoamLikeHomeUnitBreakdown(CardItem unit) {
        if(shahryValuePack==null) shahryValuePack = new ShahryValuePack();
        BreakdownData breakdownData= getBreakdownValue(unit);
        ArrayList<CardItem> unitSegments = new ArrayList<>();

        // Units are unlimited if the maximum or remaining minutes is "-1", or, when B2B minutes
        // exist, if those are "-1".
        boolean isUnitUnlimited = shahryValuePack.getMaxMinutes().equalsIgnoreCase("-1") || shahryValuePack.getRemainMinutes().equalsIgnoreCase("-1");

        if(shahryValuePack.getRemainB2BMinutes()!=null)
            isUnitUnlimited = isUnitUnlimited
                    ||shahryValuePack.getRemainB2BMinutes().equalsIgnoreCase("-1");

        CardItem unitCard = new CardItem();
        unitCard.setUnlimited(isUnitUnlimited);
        unitCard.setTitle(tvType.getText().toString());
        unitCard.setColor(hasInternationalKey ? getColor(R.color.hala_internationl) : getColor(R.color.unit_graph_filled));
        if(shahryValuePack.getRemainB2BMinutes()!=null && !shahryValuePack.getRemainB2BMinutes().isEmpty())
            unitCard.setValue("");
        if(shahryValuePack.getRemainMinutes()!=null && !shahryValuePack.getRemainMinutes().isEmpty())
            unitCard.setValue("");
        unitCard.setChildren(getUnitChildren(isUnitUnlimited));
        if (getCurrentAccount(getServiceNumber(), Utils.getUser()) != null) {
            String date = getString(R.string.renewal_on) + " " + Utils.fromDateToString(getCurrentAccount(getServiceNumber(), Utils.getUser()).getBillCycleCode());
            unitCard.setDescription(date);
        }

        unitSegments.add(unitCard);
        // Other balances combine "unt" bonuses with the variant-specific segment, and the card
        // appears only when at least one matched.
        ArrayList<CardItem> bonuses = getShahryBonus("unt",shahryValuePack.getShahryBonusUsageList());
        bonuses.addAll(getShahryBonus("RLOCALUNITS",shahryValuePack.getShahryBonusUsageList()));
        if(bonuses.size()>0){
            CardItem unitBonusesCard = new CardItem();
            unitBonusesCard.setUnlimited(false);
            unitBonusesCard.setTitle(getString(R.string.other_balances));
            unitBonusesCard.setColor(getColor(R.color.unit_graph_filled));
            unitBonusesCard.setValue("");
            unitBonusesCard.setChildren(bonuses);
            unitSegments.add(unitBonusesCard);
        }

        breakdownData.setChildren(unitSegments);

        return breakdownData;

    }

    /**
     * Builds the local unit detail: a main unit segment with carry-over and pack children, then an
     * optional other-balances segment from bonus segments "unt" and "LOCALUNITS".
     */
    @Override
    protected BreakdownData createUnitBreakdown(CardItem unit) {
        if(shahryValuePack==null) shahryValuePack = new ShahryValuePack();
        BreakdownData breakdownData= getBreakdownValue(unit);
        ArrayList<CardItem> unitSegments = new ArrayList<>();

        // The getters are dereferenced directly, so the pack must supply non-null maximum and
        // remaining minutes strings.
        boolean isUnitUnlimited = shahryValuePack.getMaxMinutes().equalsIgnoreCase("-1") || shahryValuePack.getRemainMinutes().equalsIgnoreCase("-1");

        if(shahryValuePack.getRemainB2BMinutes()!=null)
            isUnitUnlimited = isUnitUnlimited
                    ||shahryValuePack.getRemainB2BMinutes().equalsIgnoreCase("-1");

        CardItem unitCard = new CardItem();
        unitCard.setUnlimited(isUnitUnlimited);
        unitCard.setTitle(tvType.getText().toString());
        unitCard.setColor(hasInternationalKey ? getColor(R.color.hala_internationl) : getColor(R.color.unit_graph_filled));
        if(shahryValuePack.getRemainB2BMinutes()!=null && !shahryValuePack.getRemainB2BMinutes().isEmpty())
            unitCard.setValue("");
        if(shahryValuePack.getRemainMinutes()!=null && !shahryValuePack.getRemainMinutes().isEmpty())
            unitCard.setValue("");
        unitCard.setChildren(getUnitChildren(isUnitUnlimited));
        if (getCurrentAccount(getServiceNumber(), Utils.getUser()) != null) {
            String date = getString(R.string.renewal_on) + " " + Utils.fromDateToString(getCurrentAccount(getServiceNumber(), Utils.getUser()).getBillCycleCode());
            unitCard.setDescription(date);
        }

        unitSegments.add(unitCard);
        // getShahryBonus returns a mutable list, which addAll extends in place. Order is "unt"
        // entries first, then "LOCALUNITS".
        ArrayList<CardItem> bonuses = getShahryBonus("unt",shahryValuePack.getShahryBonusUsageList());
        bonuses.addAll(getShahryBonus("LOCALUNITS",shahryValuePack.getShahryBonusUsageList()));
        if(bonuses.size()>0){
            CardItem unitBonusesCard = new CardItem();
            unitBonusesCard.setUnlimited(false);
            unitBonusesCard.setTitle(getString(R.string.other_balances));
            unitBonusesCard.setColor(getColor(R.color.unit_graph_filled));
            unitBonusesCard.setValue("");
            unitBonusesCard.setChildren(bonuses);
            unitSegments.add(unitBonusesCard);
        }
        breakdownData.setChildren(unitSegments);
        return breakdownData;
    }

    /**
     * Returns the "unt" bonus items, or an empty list when the pack has no bonus list at all.
     */
    private ArrayList<CardItem> getUnitBonusChildren() {
        ArrayList<CardItem> unitBonusChildren = new ArrayList<>();
        if(shahryValuePack.getShahryBonusUsageList()!=null && shahryValuePack.getShahryBonusUsageList().length>0){
            unitBonusChildren = getShahryBonus("unt", shahryValuePack.getShahryBonusUsageList());
        }
        return unitBonusChildren;
    }

    /**
     * Caps the displayed pack SMS at the maximum. With remaining 120 and maximum 100 it shows
     * "100". Both strings must be integers, otherwise parseInt throws out of this method.
     */
    private ArrayList<CardItem> getSmsChildren(boolean isSMSUnlimited) {
        ArrayList<CardItem> smsChildren = new ArrayList<>();
        CardItem sms = new CardItem();
        sms.setTitle(getString(R.string.pack_sms));
        sms.setColor(getColor(R.color.black));
        if(Integer.parseInt(shahryValuePack.getRemainSMS())>Integer.parseInt(shahryValuePack.getMaxSMS()))
            sms.setValue(shahryValuePack.getMaxSMS()+" "+getString(R.string.local_sms_title));
        else
            sms.setValue(shahryValuePack.getRemainSMS()+" "+getString(R.string.local_sms_title));
        sms.setUnlimited(shahryValuePack.getRemainSMS().equalsIgnoreCase("-1"));
        smsChildren.add(sms);
        return smsChildren;
    }

    /**
     * Builds the children of the unit segment: an optional carry-over row, then one pack row.
     */
    private ArrayList<CardItem> getUnitChildren(boolean isUnitUnlimited) {

        ArrayList<CardItem> unitChildren = new ArrayList<>();

        // Carry-over is shown only when it is non-empty, not "0", and the units are not unlimited.
        if (!shahryValuePack.getCarriedForward().equalsIgnoreCase("") && !isUnitUnlimited && !shahryValuePack.getCarriedForward().equalsIgnoreCase("0")) {
            CardItem carryOver = new CardItem();
            carryOver.setTitle(getString(R.string.carreid_over_unit));
            carryOver.setColor(getColor(R.color.unit_graph_filled));
            carryOver.setValue(shahryValuePack.getCarriedForward() +" "+ getString(R.string.unit));
            unitChildren.add(carryOver);
        }

        // One row serves both kinds of plan. If remaining minutes exist it shows pack units. If
        // B2B minutes also exist, the second block overwrites the title, value and unlimited flag,
        // so B2B minutes win.
        CardItem fixU = new CardItem();
        fixU.setColor(getColor(R.color.unit_graph_filled));
        if(!shahryValuePack.getRemainMinutes().isEmpty()) {
            fixU.setTitle(getString(R.string.pack_units));
            fixU.setValue(shahryValuePack.getPackUnits() +" "+ getString(R.string.unit));
            fixU.setUnlimited(shahryValuePack.getRemainMinutes().equalsIgnoreCase("-1"));
        }
        if(shahryValuePack.getRemainB2BMinutes()!=null && !shahryValuePack.getRemainB2BMinutes().isEmpty()) {
            fixU.setTitle(getString(R.string.pack_mins));
            fixU.setValue(shahryValuePack.getRemainB2BMinutes() +" "+ getString(R.string.tvMinutes));
            fixU.setUnlimited(shahryValuePack.getRemainB2BMinutes().equalsIgnoreCase("-1"));
        }
        unitChildren.add(fixU);
        return unitChildren;

    }

    /**
     * International detail with up to four segments: free minutes, free units, the per-country
     * bundle and other balances. All share one unlimited flag.
     */
    @Override
    protected BreakdownData createInternationalBreakdown(CardItem international) {
        BreakdownData breakdownData= getBreakdownValue(international);
        ArrayList<CardItem> intSegments = new ArrayList<>();

        // The shared flag is set only when both the total minutes and the country balance are
        // present and either equals "-1". Otherwise everything here is shown as limited.
        boolean isUnlocked = false;
        if(shahryValuePack.getTotalInternationalMinutes() !=null && shahryValuePack.getInternationalMinutesCountryBalance() != null)
                 isUnlocked = shahryValuePack.getTotalInternationalMinutes().equalsIgnoreCase("-1") ||
                shahryValuePack.getInternationalMinutesCountryBalance().equalsIgnoreCase("-1");
        // Free minutes need both a non-null value and the pack's has-free-minutes flag.
        if(shahryValuePack.getInternationalFreeMinutes()!=null && shahryValuePack.getHasInternationalFreeMinutes()){
            CardItem intFreeMinsCard =  new CardItem();
            intFreeMinsCard.setUnlimited(isUnlocked);
            intFreeMinsCard.setTitle(tvType.getText().toString());
            intFreeMinsCard.setColor(getColor(R.color.hala_internationl));
            intFreeMinsCard.setValue(shahryValuePack.getInternationalFreeMinutes());
            intFreeMinsCard.setChildren(getInternationalChildren(isUnlocked));
            intSegments.add(intFreeMinsCard);
        }

        // The title switches to the plain international-units label for B2B users.
        if(shahryValuePack.getInternationalFreeUnits()!=null && !shahryValuePack.getInternationalFreeUnits().isEmpty()){
            CardItem intFreeUnitsCard =  new CardItem();
            intFreeUnitsCard.setUnlimited(isUnlocked);
            if(Utils.isB2BUser())
                intFreeUnitsCard.setTitle(getString(R.string.international_units));
            else
                intFreeUnitsCard.setTitle(getString(R.string.international_free_units));
            intFreeUnitsCard.setColor(getColor(R.color.hala_internationl));
            intFreeUnitsCard.setValue(shahryValuePack.getInternationalFreeUnits());
            intSegments.add(intFreeUnitsCard);
        }

        // The per-country bundle is titled with the pack's ShahryVP value. The country name and
        // balance appear in its single child.
        if(shahryValuePack.getInternationalMinutesCountryBalance()!=null && !shahryValuePack.getInternationalMinutesCountryBalance().isEmpty()){
            CardItem ethincMinutes =  new CardItem();
            ethincMinutes.setUnlimited(isUnlocked);
            ethincMinutes.setTitle(shahryValuePack.getShahryVP());
            ethincMinutes.setColor(getColor(R.color.hala_internationl));
            ethincMinutes.setValue("");
            ethincMinutes.setChildren(getInternationalEthincChildren(isUnlocked));
            intSegments.add(ethincMinutes);
        }

        // Three bonus segments feed international other balances, concatenated in this order.
        ArrayList<CardItem> bonuses = getShahryBonus("int.pak.mins",shahryValuePack.getShahryBonusUsageList());
        bonuses.addAll(getShahryBonus("aamali.intl.min",shahryValuePack.getShahryBonusUsageList()));
        bonuses.addAll(getShahryBonus("aamali.intl.unt.card",shahryValuePack.getShahryBonusUsageList()));

        if (bonuses.size() > 0){
            CardItem internationalBonus =  new CardItem();
            internationalBonus.setUnlimited(false);
            internationalBonus.setTitle(getString(R.string.other_balances));
            internationalBonus.setColor(getColor(R.color.hala_internationl));
            internationalBonus.setValue("");
            internationalBonus.setChildren(bonuses);
            intSegments.add(internationalBonus);
        }
        breakdownData.setChildren(intSegments);

        return breakdownData;
    }

    /**
     * One child with the free-minutes value, plus a renewal date from the account's bill cycle
     * code when the current account resolves.
     */
    private ArrayList<CardItem> getInternationalChildren(boolean isInternationalUnlimited) {
        ArrayList<CardItem> intChildren = new ArrayList<>();
        CardItem intFreeMins =  new CardItem();
        intFreeMins.setTitle(getString(R.string.internationalPack));
        intFreeMins.setValue(shahryValuePack.getInternationalFreeMinutes());
        intFreeMins.setUnlimited(isInternationalUnlimited);
        if (getCurrentAccount(getServiceNumber(), Utils.getUser()) != null) {
            String date = getString(R.string.renewal_on) + " " + Utils.fromDateToString(getCurrentAccount(getServiceNumber(), Utils.getUser()).getBillCycleCode());
            intFreeMins.setDescription(date);
        }
        intFreeMins.setColor(getColor(R.color.hala_internationl));
        intChildren.add(intFreeMins);
        return intChildren;
    }

    /**
     * One child showing the country name and its balance in minutes, plus the renewal date when
     * the account resolves.
     */
    private ArrayList<CardItem> getInternationalEthincChildren(boolean isInternationalUnlimited) {
        ArrayList<CardItem> ethincChildren = new ArrayList<>();
        CardItem ethincMins =  new CardItem();
        ethincMins.setTitle(shahryValuePack.getInternationalMinutesCountry());
        ethincMins.setValue(shahryValuePack.getInternationalMinutesCountryBalance() + " " + getString(R.string.mins));
        if (getCurrentAccount(getServiceNumber(), Utils.getUser()) != null) {
            String date = getString(R.string.renewal_on) + " " + Utils.fromDateToString(getCurrentAccount(getServiceNumber(), Utils.getUser()).getBillCycleCode());
            ethincMins.setDescription(date);
        }
        ethincMins.setUnlimited(isInternationalUnlimited);
        ethincMins.setColor(getColor(R.color.hala_internationl));
        ethincChildren.add(ethincMins);
        return ethincChildren;
    }

    /**
     * Roaming unit detail. If either international roaming units or received-call minutes is
     * missing, one segment shows whichever exists. If both exist, one segment holds both as
     * children.
     */
    @Override
    protected BreakdownData createRoamingUnitBreakdown(CardItem roamingUnit) {
        BreakdownData breakdownData= getBreakdownValue(roamingUnit);
        ArrayList<CardItem> roamingSegments = new ArrayList<>();

        // Only received-call minutes can make roaming units unlimited here. A "-1" in the
        // international units alone does not.
        boolean isUnlimited = false;
        if(shahryValuePack.getRoamRcvdCalls() !=null){
            isUnlimited = isUnlimited || shahryValuePack.getRoamRcvdCalls().equalsIgnoreCase("-1");
        }

        // This branch covers the case where at most one value is present. When both are absent,
        // the segment is still added, without a title or value.
        if ((shahryValuePack.getIntlRoamingUnits() == null || shahryValuePack.getIntlRoamingUnits().isEmpty())||
                (shahryValuePack.getRoamRcvdCalls() == null || shahryValuePack.getRoamRcvdCalls().isEmpty())){

            CardItem roaming =  new CardItem();
            roaming.setUnlimited(isUnlimited);
            // The title depends on whether the stored tariff ID is in the promo list, so
            // getCurrentTariffID must already have run.
            if(shahryValuePack.getIntlRoamingUnits() !=null && !shahryValuePack.getIntlRoamingUnits().isEmpty()) {
                if (isInQatarnaKsaPRomo(crmTariffID))
                    roaming.setTitle(getString(R.string.qatarna_ksa_roaming_title));
                else
                    roaming.setTitle(getString(R.string.roaming_b2b_title));
                roaming.setValue(shahryValuePack.getIntlRoamingUnits());
            }
            if(shahryValuePack.getRoamRcvdCalls() !=null && !shahryValuePack.getRoamRcvdCalls().isEmpty()){
                roaming.setTitle(getString(R.string.roaming_title));
                roaming.setValue(shahryValuePack.getRoamRcvdCalls());

            }
            roaming.setColor(getColor(R.color.passport_color));
            roaming.setChildren(getRoamingUnitChildren(isUnlimited));
            roamingSegments.add(roaming);

        }else{
            // Both values are present here, and the children list from getRoamingUnitChildren
            // carries them.
            if(shahryValuePack.getIntlRoamingUnits()!=null && !shahryValuePack.getIntlRoamingUnits().isEmpty()){
                CardItem roamingB2bUnits =  new CardItem();
                roamingB2bUnits.setUnlimited(isUnlimited);
                roamingB2bUnits.setTitle(getString(R.string.roaming_title));
                roamingB2bUnits.setColor(getColor(R.color.passport_color));
                roamingB2bUnits.setChildren(getRoamingUnitChildren(isUnlimited));
                roamingSegments.add(roamingB2bUnits);
            }

        }

        breakdownData.setChildren(roamingSegments);
        return breakdownData;
    }

    /**
     * Single roaming data segment. getRoamingData is dereferenced directly, so this assumes the
     * pack has a roaming data string.
     */
    @Override
    protected BreakdownData createRoamingDataBreakdown(CardItem roamingData) {
        BreakdownData breakdownData= getBreakdownValue(roamingData);
        ArrayList<CardItem> roamingSegments = new ArrayList<>();
        boolean isUnlimited = shahryValuePack.getRoamingData().equalsIgnoreCase("-1");

        CardItem roamingDataPack =  new CardItem();
        roamingDataPack.setUnlimited(isUnlimited);
        roamingDataPack.setTitle(getString(R.string.roaming_data));
        roamingDataPack.setColor(getColor(R.color.passport_color));
        roamingDataPack.setValue(humanReadableByteCountSpan(shahryValuePack.getRoamingData()));
        roamingDataPack.setChildren(getRoamingDataChildren(isUnlimited));
        roamingSegments.add(roamingDataPack);

        breakdownData.setChildren(roamingSegments);
        return breakdownData;
    }

    /**
     * Mirrors the branch structure of createRoamingUnitBreakdown. With one value it returns one
     * child. With both it returns one child for units and one for received minutes.
     */
    private ArrayList<CardItem> getRoamingUnitChildren(boolean isUnlimited) {
        ArrayList<CardItem> roamingUnitChildren = new ArrayList<>();


        // In the single-value branch, received minutes set last, so they would override the units
        // title and value. The outer condition means at most one of the two is present.
        if ((shahryValuePack.getIntlRoamingUnits() == null || shahryValuePack.getIntlRoamingUnits().isEmpty())||
                (shahryValuePack.getRoamRcvdCalls() == null || shahryValuePack.getRoamRcvdCalls().isEmpty())) {
            CardItem b2b = new CardItem();
            if(shahryValuePack.getIntlRoamingUnits()!=null && !shahryValuePack.getIntlRoamingUnits().isEmpty()) {
                if(isInQatarnaKsaPRomo(crmTariffID)) {
                    b2b.setTitle(getString(R.string.qatarna_ksa_promo));
                    b2b.setValue(shahryValuePack.getIntlRoamingUnits());
                }else{
                    b2b.setTitle(getString(R.string.roaming_b2b_title));
                    b2b.setValue(shahryValuePack.getIntlRoamingUnits());
                }
            }
            if(shahryValuePack.getRoamRcvdCalls()!=null && !shahryValuePack.getRoamRcvdCalls().isEmpty()) {
                b2b.setTitle(getString(R.string.roaming_title)+" "+getString(R.string.roaming_recieve_min));
                b2b.setValue(shahryValuePack.getRoamRcvdCalls());

            }
            b2b.setUnlimited(isUnlimited);
            b2b.setColor(getColor(R.color.passport_color));
            roamingUnitChildren.add(b2b);
        }else{
            // Both values are present, so each gets its own child row with the shared unlimited
            // flag.
            if(shahryValuePack.getIntlRoamingUnits()!=null && !shahryValuePack.getIntlRoamingUnits().isEmpty()){
                CardItem roamingB2bUnits =  new CardItem();
                roamingB2bUnits.setTitle(getString(R.string.roaming_b2b_title));
                roamingB2bUnits.setValue(shahryValuePack.getIntlRoamingUnits());
                roamingB2bUnits.setUnlimited(isUnlimited);
                roamingB2bUnits.setColor(getColor(R.color.passport_color));
                roamingUnitChildren.add(roamingB2bUnits);
            }
            if(shahryValuePack.getRoamRcvdCalls()!=null && !shahryValuePack.getRoamRcvdCalls().isEmpty()){
                CardItem roamingRecieveB2bUnits =  new CardItem();
                roamingRecieveB2bUnits.setTitle(getString(R.string.roaming_recieve_min));
                roamingRecieveB2bUnits.setValue(shahryValuePack.getRoamRcvdCalls());
                roamingRecieveB2bUnits.setUnlimited(isUnlimited);
                roamingRecieveB2bUnits.setColor(getColor(R.color.passport_color));
                roamingUnitChildren.add(roamingRecieveB2bUnits);
            }
        }

        return  roamingUnitChildren;
    }

    /**
     * Returns the same roaming data value as the parent segment, as a single child.
     */
    private ArrayList<CardItem> getRoamingDataChildren(boolean isUnlimited) {
        ArrayList<CardItem> roamingDataChildren = new ArrayList<>();

            CardItem roamingDataPack =  new CardItem();
            roamingDataPack.setTitle(getString(R.string.roaming_data));
            roamingDataPack.setValue(humanReadableByteCountSpan(shahryValuePack.getRoamingData()));
            roamingDataPack.setUnlimited(isUnlimited);
            roamingDataPack.setColor(getColor(R.color.passport_color));
            roamingDataChildren.add(roamingDataPack);

        return  roamingDataChildren;
    }

    /**
     * Dawli detail: a "daw" bonus segment first, then a segment of cards built by the base-class
     * overload from the dawli usage list. Either is omitted when empty.
     */
    @Override
    protected BreakdownData createDawliBreakdown(CardItem dawliCard) {
        BreakdownData breakdownData= getBreakdownValue(dawliCard);
        ArrayList<CardItem> dawliSegments = new ArrayList<>();


        ArrayList<CardItem> bonus = getShahryBonus("daw", shahryValuePack.getShahryBonusUsageList());
            if (bonus.size() > 0){
                CardItem dawliBonusCard = new CardItem();
                dawliBonusCard.setUnlimited(false);
                dawliBonusCard.setTitle(getString(R.string.other_balances));
                dawliBonusCard.setColor(getColor(R.color.dawli_card));
                dawliBonusCard.setValue("");
                dawliBonusCard.setChildren(bonus);
                dawliSegments.add(dawliBonusCard);
            }

        // The false argument and the usage list go to the base-class overload, which turns usage
        // entries into child cards.
        ArrayList<CardItem> cards = createDawliBreakdown(false, shahryValuePack.getDawliUsageResponseList());
        if(cards.size()>0){
            CardItem dawliCards = new CardItem();
            dawliCards.setUnlimited(false);
            dawliCards.setTitle(getString(R.string.dawil));
            dawliCards.setColor(getColor(R.color.dawli_card));
            dawliCards.setValue("");
            dawliCards.setChildren(cards);
            dawliSegments.add(dawliCards);
        }

        breakdownData.setChildren(dawliSegments);
        return breakdownData;
    }

    /**
     * Every request and account lookup in this class keys on this value, so myNumber must be set
     * before any of them run.
     */
    @Override
    public String getServiceNumber() {
        return myNumber.getNumber();
    }

    /**
     * Stores the value pack from the usage response when its result flag is true. Exceptions are
     * only logged, leaving the previous pack in place.
     */
    private void getShahryUsage(ShahryValuePackDetailResponse sharyResponse) {

        try {
            if (sharyResponse != null && sharyResponse.getResult()) {
                shahryValuePack = sharyResponse.getShahryValuePack();
                if(sharyResponse.getRoamLikeHome() != null)
                   roamLikeHome = sharyResponse.getRoamLikeHome();
                if(sharyResponse.getInternationalRoamingKey() != null)
                    internationalRoamingKey = sharyResponse.getInternationalRoamingKey();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Announces passport availability by a package-scoped broadcast and keeps the passport
     * response for the base class. It then starts tile building: directly for regular users, or by
     * loading free numbers first for B2B users.
     */
    private void getPassport(OoredooPassportDetailedResponse ooredooPassportDetailedResponse, BillQueryResponse billQueryResponse) {
        if (ooredooPassportDetailedResponse != null && ooredooPassportDetailedResponse.getResult()) {
            try {
                Intent intent = new Intent();
                // setPackage limits delivery to receivers inside this app. The roaming object
                // extra is sent as an empty string.
                intent.setAction("setRoamingFromServices");
                intent.putExtra(Constants.SERVICE_NUMBER_KEY, myNumber.getNumber());
                intent.putExtra(Constants.IS_HALA_KEY, myNumber.isHala());
                intent.putExtra(Constants.HAS_PASSPORT_KEY, true);
                intent.putExtra(Constants.ROAMING_OBJECT_KEY, "");

                intent.setPackage(getActivity().getPackageName());
                getActivity().sendBroadcast(intent);

                this.ooredooPassport = ooredooPassportDetailedResponse;


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // For B2B users no tiles are built here. They appear only when the presenter calls
        // onAmaliFreeNumbersLoaded, displayFreeNumbersTile or displayAmaliFreeNumbersTile.
        if(Utils.isB2BUser())
            friendsAndFamilyNumbersPresenter.loadFreeNumbers(myNumber.getNumber(), requireContext());
        else {
            addDashboardCards();
            addBillCard();
        }



    }

    /**
     * Shows the current country's flag on the host activity when roaming details are valid, and
     * ends the loading state. The host must be a BaseScreenActivity, since flagIV is reached
     * through a cast.
     */
    private void getRoamingDetails(RoamingDetailsResponse roamingDetailsResponse) {


        if (roamingDetailsResponse != null && roamingDetailsResponse.getResult()) {
            ((BaseScreenActivity) getActivity()).flagIV.setVisibility(View.VISIBLE);
            try {

                ((BaseScreenActivity) getActivity()).flagIV.setScaleType(ImageView.ScaleType.FIT_XY);
                // A Base64 flag from the server takes precedence. This path returns early, so it
                // must dismiss the dialog and hide progress itself instead of reaching the end of
                // the method.
                if(!TextUtils.isEmpty(roamingDetailsResponse.getFlag())) {
                    byte[] decodedString = Base64.decode(roamingDetailsResponse.getFlag(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    ((BaseScreenActivity) getActivity()).flagIV.setImageBitmap(decodedByte);
                    Utils.dismissLoadingDialog();
                    hideProgress();;
                    return;
                }

                // The drawable name is "flag_" plus the lower-cased country with brackets removed,
                // apostrophes, spaces, hyphens and commas turned into underscores, and "&" turned
                // into "and". For example, "Bosnia & Herzegovina" becomes
                // "flag_bosnia_and_herzegovina".
                String header = "flag_" + roamingDetailsResponse.getCurrentCountry().toLowerCase().trim()
                        .replace("[", "")
                        .replace("]", "")
                        .replace("{", "")
                        .replace("}", "")
                        .replace("(", "")
                        .replace(")", "")
                        .replace("'", "_")
                        .replace(" ", "_")
                        .replace("-", "_")
                        .replace("&", "and")
                        .replace(",", "_")
                        .trim();


                // getIdentifier returns 0 when no drawable matches that name.
                int id = getResources().getIdentifier(header, "drawable", "qa.ooredoo.android");
                ((BaseScreenActivity) getActivity()).flagIV.setImageResource(id);



            }catch (Exception e){
                // Retry the drawable lookup by country name when the first attempt failed
                if(roamingDetailsResponse.getCurrentCountry()!=null){
                    int id = 0;


                        String header = "flag_" + roamingDetailsResponse.getCurrentCountry().toLowerCase().trim()
                                .replace("[", "")
                                .replace("]", "")
                                .replace("{", "")
                                .replace("}", "")
                                .replace("(", "")
                                .replace(")", "")
                                .replace("'", "_")
                                .replace(" ", "_")
                                .replace("-", "_")
                                .replace("&", "and")
                                .replace(",", "_")
                                .trim();

                        id = getResources().getIdentifier(header, "drawable", "qa.ooredoo.android");

                    ((BaseScreenActivity) getActivity()).flagIV.setImageResource(id);
                }

            }
        }
        // Reached on every path except the Base64 early return, including invalid responses. This
        // is what ends the loading state after a successful dashboard call.
        Utils.dismissLoadingDialog();
        hideProgress();
    }


    /**
     * Rebuilds all tiles from scratch. Clearing cards and the adapter first lets the free-number
     * callbacks call it repeatedly without duplicating tiles.
     */
    private void addDashboardCards() {
        // Results can arrive after the fragment is detached, when getString and getColor would
        // fail, so building is skipped then.
        if(!isAdded()) return;
        cards.clear();
        adapter.clear();

        dashboardCard = new CardItem();

        if (shahryValuePack != null) {
            Log.d(TAG, "addDashboardCards: ");
            createShahryValuePackCard();

            ShahryBonusUsage[] shahryBonusUsages = shahryValuePack.getShahryBonusUsageList();
            if (hasBouns(shahryBonusUsages))
                createShahryOtherBalances(shahryBonusUsages);

            createDawliCard();
            createPassportCard();

            // Navigation to the passport view happens only after the tiles exist, and only when
            // the fragment was opened with the passport flag.
            if (fromPassport)
                goToPassport();
        }
    }

    /**
     * True when at least one bonus entry belongs to a segment not already shown under dawli,
     * international, local units or data. Those seven segments are picked up by the breakdown
     * builders instead.
     */
    private boolean hasBouns(ShahryBonusUsage[] shahryBonusUsages) {
        int count = 0;
        if (shahryBonusUsages==null) return false;
        for (ShahryBonusUsage bonusUsage:shahryBonusUsages){
            if(!(bonusUsage.getBonusSegement().equalsIgnoreCase("daw")) &&
                    !(bonusUsage.getBonusSegement().equalsIgnoreCase("int.pak.mins")) &&
                    !(bonusUsage.getBonusSegement().equalsIgnoreCase("LOCALUNITS")) &&
                    !(bonusUsage.getBonusSegement().equalsIgnoreCase("dcr")) &&
                    !(bonusUsage.getBonusSegement().equalsIgnoreCase("DATAPACK")) &&
                    !(bonusUsage.getBonusSegement().equalsIgnoreCase("aamali.intl.min")) &&
                    !(bonusUsage.getBonusSegement().equalsIgnoreCase("aamali.intl.unt.card"))
            ) count++;
        }
        return count > 0;
    }

    /**
     * Builds the tiles in order. First come either one tile per roaming-and-local entry or the
     * fixed units, B2B minutes, SMS and data tiles. Then come the roaming, international,
     * international units, roaming data and free-numbers tiles.
     */
    private void createShahryValuePackCard() {

        if (shahryValuePack != null) {
            Log.d(TAG, "createShahryValuePackCard: remainMinutes: " + shahryValuePack.getRemainMinutes());
            Log.d(TAG, "createShahryValuePackCard: maxMinutes: " + shahryValuePack.getMaxMinutes());
            Log.d(TAG, "createShahryValuePackCard: carriedForward: " + shahryValuePack.getCarriedForward());

        // Server-described entries replace the fixed local tiles entirely when the list is
        // non-empty.
        if (shahryValuePack != null && shahryValuePack.getRoamingAndLocalDetailsList()!=null && shahryValuePack.getRoamingAndLocalDetailsList().length>0){
            try {
                for (int i = 0; i < shahryValuePack.getRoamingAndLocalDetailsList().length; i++) {

                    dashboardCard = new CardItem();
                    dashboardCard.setSubTitle(shahryValuePack.getRoamingAndLocalDetailsList()[i].getSubtitle());
                    // Type RLOCALUNITS gives a units tile. Any other type is treated as data and
                    // its total is parsed as a double. A bad number or colour string throws into
                    // the catch, which stops the remaining entries.
                    if(shahryValuePack.getRoamingAndLocalDetailsList()[i].getType().equalsIgnoreCase(CardItem.Type.RLOCALUNITS.name())){
                        dashboardCard.setValue(shahryValuePack.getRoamingAndLocalDetailsList()[i].getTotalRemaining()+" "+getString(R.string.unit));
                        if (shahryValuePack.getRoamingAndLocalDetailsList()[i].getColour() != null && !shahryValuePack.getRoamingAndLocalDetailsList()[i].getColour().isEmpty())
                            dashboardCard.setColor(Color.parseColor(shahryValuePack.getRoamingAndLocalDetailsList()[i].getColour()));
                        else
                            dashboardCard.setColor(getColor(R.color.unit_graph_filled));
                        dashboardCard.setIcon(R.drawable.contact_us_help_me);
                        if (shahryValuePack.getRoamingAndLocalDetailsList()[i].getTitle() != null && !shahryValuePack.getRoamingAndLocalDetailsList()[i].getTitle().isEmpty())
                            dashboardCard.setTitle(shahryValuePack.getRoamingAndLocalDetailsList()[i].getTitle());
                        else
                            dashboardCard.setTitle(getString(R.string.tvUnits));
                    }else {
                        dashboardCard.setValue(humanReadableByteCountSpan(Double.parseDouble(shahryValuePack.getRoamingAndLocalDetailsList()[i].getTotalRemaining()),true));
                        if (shahryValuePack.getRoamingAndLocalDetailsList()[i].getColour() != null && !shahryValuePack.getRoamingAndLocalDetailsList()[i].getColour().isEmpty())
                            dashboardCard.setColor(Color.parseColor(shahryValuePack.getRoamingAndLocalDetailsList()[i].getColour()));
                        else
                            dashboardCard.setColor(getColor(R.color.data_graph_filled));
                        dashboardCard.setIcon(R.drawable.data);
                        if (shahryValuePack.getRoamingAndLocalDetailsList()[i].getTitle() != null && !shahryValuePack.getRoamingAndLocalDetailsList()[i].getTitle().isEmpty())
                            dashboardCard.setTitle(shahryValuePack.getRoamingAndLocalDetailsList()[i].getTitle());
                        else
                            dashboardCard.setTitle(getString(R.string.tvData));

                    }
                    // The entry's own type and model are attached so the matching breakdown can be
                    // opened from this tile.
                    dashboardCard.setType(shahryValuePack.getRoamingAndLocalDetailsList()[i].getType());
                    dashboardCard.setModelResponse(shahryValuePack.getRoamingAndLocalDetailsList()[i]);
                    addCard(dashboardCard);
                }

            }catch (Exception e){
                e.printStackTrace();
            }

        }else{

            // Units tile. The subtitle prefers the roam-like-home text, then the international
            // roaming key text when subscribed, then the local-only label. An international key
            // overrides both the colour and the subtitle.
            if (shahryValuePack.getRemainMinutes() != null && !shahryValuePack.getRemainMinutes().equals("")) {

                if (shahryValuePack.getMaxMinutes().trim().equalsIgnoreCase("-1") || shahryValuePack.getRemainMinutes().trim().equalsIgnoreCase("-1") || shahryValuePack.getCarriedForward().trim().equalsIgnoreCase("-1")) {
                    dashboardCard.setUnlimited(true);
                }

                String subTitle;
                dashboardCard.setIcon(R.drawable.contact_us_help_me);
                dashboardCard.setTitle(getString(R.string.tvUnits));
                if(roamLikeHome!=null && !roamLikeHome.getRlhkDisplayTextUnits().isEmpty()) {
                    subTitle = roamLikeHome.getRlhkDisplayTextUnits();
                    dashboardCard.setSubTitle(subTitle);

                } else if(internationalRoamingKey!=null && internationalRoamingKey.isIrkSubscribed()){
                    subTitle = internationalRoamingKey.getIrkDisplayTextUnits();
                    dashboardCard.setSubTitle(subTitle);
                }else{
                    subTitle = getString(R.string.local_only);
                    dashboardCard.setSubTitle(subTitle);
                }

                dashboardCard.setValue(shahryValuePack.getRemainMinutes()+" "+getString(R.string.unit));
                dashboardCard.setColor(getColor(R.color.unit_graph_filled));
                dashboardCard.setUnlimited(shahryValuePack.getRemainMinutes().equalsIgnoreCase("-1"));
                dashboardCard.setType(CardItem.Type.Unit);
                dashboardCard.setModelResponse(shahryValuePack);
                if(hasInternationalKey){
                    dashboardCard.setColor(getColor(R.color.hala_internationl));
                    dashboardCard.setSubTitle(getString(R.string.international_amp_local));
                }
                addCard(dashboardCard);
            }

            // A separate minutes tile for B2B plans, using the remaining B2B minutes with the same
            // international-key colour and subtitle override.
            if (shahryValuePack.getRemainB2BMinutes() != null && !shahryValuePack.getRemainB2BMinutes().equals("")) {
                dashboardCard = new CardItem();

                if (shahryValuePack.getRemainB2BMinutes().trim().equalsIgnoreCase("-1")) {
                    dashboardCard.setUnlimited(true);
                }

                dashboardCard.setIcon(R.drawable.contact_us_help_me);
                dashboardCard.setTitle(getString(R.string.tvMinutes));
                dashboardCard.setSubTitle(getString(R.string.local_only));
                dashboardCard.setValue(shahryValuePack.getRemainB2BMinutes()+" "+getString(R.string.tvMinutes));
                dashboardCard.setColor(getColor(R.color.unit_graph_filled));
                dashboardCard.setUnlimited(shahryValuePack.getRemainB2BMinutes().equalsIgnoreCase("-1"));
                dashboardCard.setType(CardItem.Type.Unit);
                dashboardCard.setModelResponse(shahryValuePack);
                if(hasInternationalKey){
                    dashboardCard.setColor(getColor(R.color.hala_internationl));
                    dashboardCard.setSubTitle(getString(R.string.international_amp_local));
                }
                addCard(dashboardCard);
            }


            // The SMS tile is unlimited when either the maximum or the remaining count is "-1".
            if (shahryValuePack.getRemainSMS() != null && !shahryValuePack.getRemainSMS().equalsIgnoreCase("")) {
                dashboardCard = new CardItem();

                if (shahryValuePack.getMaxSMS().trim().equalsIgnoreCase("-1") || shahryValuePack.getRemainSMS().trim().equalsIgnoreCase("-1")) {
                    dashboardCard.setUnlimited(true);
                }

                dashboardCard.setIcon(R.drawable.ic_sms_icon);
                dashboardCard.setTitle(getString(R.string.local_sms_title));
                dashboardCard.setSubTitle(getString(R.string.local_only));
                dashboardCard.setValue(shahryValuePack.getRemainSMS()+" "+getString(R.string.local_sms_title));
                dashboardCard.setColor(getColor(R.color.color_other_balances));
                dashboardCard.setType(CardItem.Type.Sms);
                dashboardCard.setModelResponse(shahryValuePack);
                addCard(dashboardCard);
            }
            // The data tile shows when the three smart-pack figures are all present or when either
            // overall summation is present. Its value comes from getShahryValuePackData.
            if (
                  ( !shahryValuePack.getRemainData().equals("") &&
                    !shahryValuePack.getMaxPackData().equals("") &&
                    !shahryValuePack.getMaxData().equals("") ) ||
                      ( !shahryValuePack.getOverallDataSummation().equalsIgnoreCase("") ||
                              !shahryValuePack.getOverllMaxDataSummation().equalsIgnoreCase("") )
            ) {

                dashboardCard = new CardItem();
                dashboardCard.setUnlimited64Kpbs(shahryValuePack.getIsUnlimited64IconOnDashboard());

                // Any of the five data figures being "-1" marks the tile unlimited.
                if ((shahryValuePack.getMaxPackData() != null && shahryValuePack.getMaxPackData().trim().equalsIgnoreCase("-1"))
                        || (shahryValuePack.getMaxData() != null && shahryValuePack.getMaxData().trim().equalsIgnoreCase("-1"))
                        || (shahryValuePack.getRemainData() != null && shahryValuePack.getRemainData().trim().equalsIgnoreCase("-1"))
                        || shahryValuePack.getOverallDataSummation().equalsIgnoreCase("-1")
                        || shahryValuePack.getOverllMaxDataSummation().equalsIgnoreCase("-1")
                ) {
                    dashboardCard.setUnlimited(true);
                }

                dashboardCard.setIcon(R.drawable.data);
                String subTitle;
                dashboardCard.setTitle(getString(R.string.tvData));

                if(roamLikeHome!=null && !roamLikeHome.getRlhkDisplayTextData().isEmpty())
                    subTitle = roamLikeHome.getRlhkDisplayTextData();
                else
                if(internationalRoamingKey!=null && internationalRoamingKey.isIrkSubscribed())
                    subTitle = internationalRoamingKey.getIrkDisplayTextUnits();
                else
                    subTitle = getString(R.string.local_only);

                // The active throttle speed, if any, is appended under the subtitle after a blank
                // line.
                String activeSpeed = "";
                if(shahryValuePack.getThrottledSpeedDetailsList()!=null && shahryValuePack.getThrottledSpeedDetailsList().length>0)
                    activeSpeed = getActiveSpeed(shahryValuePack.getThrottledSpeedDetailsList());
                if(!activeSpeed.isEmpty())
                    dashboardCard.setSubTitle(subTitle+"\n \n"+activeSpeed);
                else
                    dashboardCard.setSubTitle(subTitle);

                dashboardCard.setValue(getShahryValuePackData());

                dashboardCard.setColor(getColor(R.color.data_graph_filled));
                // isCapped is set by checkPCRFThrottle, which runs before tiles are built in the
                // response handler, so the reduced-speed note reflects the current response.
                if(isCapped){
                    dashboardCard.setNote(getString(R.string.data_speed_reduced));
                    dashboardCard.setNoteColor(R.color.colorPrimary);
                    dashboardCard.setNoteIcon(R.drawable.low_speed);
                }
                dashboardCard.setType(CardItem.Type.Data);
                dashboardCard.setModelResponse(shahryValuePack);
                addCard(dashboardCard);

            }

        }


        // Roaming tiles depend on whether received-call minutes are null, both values are present,
        // or only one is non-empty. The title uses the promo check against crmTariffID.
        if (shahryValuePack.getRoaming()) {

            // A null received-calls value gives a single units tile, even if the units value
            // itself is null.
            if (shahryValuePack.getRoamRcvdCalls() == null){
                dashboardCard = new CardItem();
                if(isInQatarnaKsaPRomo(crmTariffID))
                    dashboardCard.setTitle(getString(R.string.qatarna_ksa_roaming_title));
                else
                    dashboardCard.setTitle(getString(R.string.roaming_title) + " " + getString(R.string.roaming_b2b_title));
                dashboardCard.setValue(shahryValuePack.getIntlRoamingUnits());
                dashboardCard.setIcon(R.drawable.roaming);
                dashboardCard.setColor(getColor(R.color.passport_color));
                dashboardCard.setType(CardItem.Type.RoamingUnit);
                dashboardCard.setModelResponse(shahryValuePack);
                addCard(dashboardCard);
            }else{
                // With both values present, a single tile carries two child rows, each with its
                // own unlimited flag.
                if(shahryValuePack.getRoamRcvdCalls() != null && !shahryValuePack.getRoamRcvdCalls().isEmpty()
                        && shahryValuePack.getIntlRoamingUnits() != null && !shahryValuePack.getIntlRoamingUnits().isEmpty()) {
                    dashboardCard = new CardItem();
                    dashboardCard.setIcon(R.drawable.roaming);
                    dashboardCard.setTitle(getString(R.string.roaming_title));
                    dashboardCard.setColor(getColor(R.color.passport_color));
                    dashboardCard.setModelResponse(shahryValuePack);
                    ArrayList<CardItem> children = new ArrayList<>();
                    if(!shahryValuePack.getIntlRoamingUnits().isEmpty()){
                        CardItem b2b = new CardItem();
                        b2b.setTitle(getString(R.string.roaming_b2b_title));
                        b2b.setValue(shahryValuePack.getIntlRoamingUnits());
                        b2b.setUnlimited(shahryValuePack.getIntlRoamingUnits().equalsIgnoreCase("-1"));
                        children.add(b2b);
                    }
                    if(!shahryValuePack.getRoamRcvdCalls().isEmpty()){
                        CardItem b2bR = new CardItem();
                        b2bR.setTitle(getString(R.string.roaming_recieve_min));
                        b2bR.setValue(shahryValuePack.getRoamRcvdCalls());
                        b2bR.setUnlimited(shahryValuePack.getRoamRcvdCalls().equalsIgnoreCase("-1"));
                        children.add(b2bR);
                    }
                    dashboardCard.setChildren(children);
                    dashboardCard.setType(CardItem.Type.RoamingUnit);
                    dashboardCard.setModelResponse(shahryValuePack);
                    addCard(dashboardCard);
                }else{
                    dashboardCard = new CardItem();
                    if(shahryValuePack.getIntlRoamingUnits() != null && !shahryValuePack.getIntlRoamingUnits().isEmpty()) {
                        if(isInQatarnaKsaPRomo(crmTariffID))
                            dashboardCard.setTitle(getString(R.string.qatarna_ksa_roaming_title));
                        else
                            dashboardCard.setTitle(getString(R.string.roaming_title)+" "+getString(R.string.roaming_b2b_title));
                        dashboardCard.setValue(shahryValuePack.getIntlRoamingUnits());
                        dashboardCard.setUnlimited(shahryValuePack.getIntlRoamingUnits().equalsIgnoreCase("-1"));
                        dashboardCard.setIcon(R.drawable.roaming);
                        dashboardCard.setColor(getColor(R.color.passport_color));
                        dashboardCard.setType(CardItem.Type.RoamingUnit);
                        dashboardCard.setModelResponse(shahryValuePack);
                        addCard(dashboardCard);
                    }
                    if(!shahryValuePack.getRoamRcvdCalls().isEmpty()){
                        dashboardCard.setValue(shahryValuePack.getRoamRcvdCalls());
                        dashboardCard.setTitle(getString(R.string.roaming_title)+" "+getString(R.string.roaming_recieve_min));
                        dashboardCard.setUnlimited(shahryValuePack.getRoamRcvdCalls().equalsIgnoreCase("-1"));
                        dashboardCard.setIcon(R.drawable.roaming);
                        dashboardCard.setColor(getColor(R.color.passport_color));
                        dashboardCard.setType(CardItem.Type.RoamingUnit);
                        dashboardCard.setModelResponse(shahryValuePack);
                        addCard(dashboardCard);
                    }

                }
            }
        }

        // The international minutes tile shows when the pack has free minutes or a country
        // balance, and uses the total international minutes as its value.
        if (shahryValuePack.getHasInternationalFreeMinutes() || !TextUtils.isEmpty(shahryValuePack.getInternationalMinutesCountryBalance())) {

            dashboardCard = new CardItem();
            dashboardCard.setIcon(R.drawable.international_pack);
            dashboardCard.setTitle(getString(R.string.tvInternationalMinutes));
            dashboardCard.setValue(shahryValuePack.getTotalInternationalMinutes());
            dashboardCard.setUnlimited(shahryValuePack.getTotalInternationalMinutes().equalsIgnoreCase("-1"));
            dashboardCard.setColor(getColor(R.color.hala_internationl));
            dashboardCard.setType(CardItem.Type.International);
            dashboardCard.setModelResponse(shahryValuePack);
            addCard(dashboardCard);
        }

        // International units get their own tile whenever the total is non-empty.
        if(shahryValuePack.getTotalInternationalFreeUnits()!=null && !shahryValuePack.getTotalInternationalFreeUnits().isEmpty()) {
            dashboardCard =  new CardItem();
            dashboardCard.setIcon(R.drawable.international_pack);
            dashboardCard.setTitle(getString(R.string.international_units));
            dashboardCard.setValue(shahryValuePack.getTotalInternationalFreeUnits());
            dashboardCard.setUnlimited(shahryValuePack.getTotalInternationalFreeUnits().equalsIgnoreCase("-1"));

            dashboardCard.setColor(getColor(R.color.hala_internationl));
            dashboardCard.setType(CardItem.Type.International);
            dashboardCard.setModelResponse(shahryValuePack);
            addCard(dashboardCard);
        }


        // The roaming data tile also carries the pack's roaming message as a warning note.
        if(!TextUtils.isEmpty(shahryValuePack.getRoamingData())){
            dashboardCard =  new CardItem();
            dashboardCard.setIcon(R.drawable.ic_roaming_data);
            dashboardCard.setTitle(getString(R.string.roaming_data));
            dashboardCard.setValue(humanReadableByteCountSpan(shahryValuePack.getRoamingData()));
            dashboardCard.setUnlimited(shahryValuePack.getRoamingData().equalsIgnoreCase("-1"));
            dashboardCard.setColor(getColor(R.color.passport_color));
            dashboardCard.setNote(shahryValuePack.getRoamingMessage());
            dashboardCard.setNoteColor(R.color.colorPrimary);
            dashboardCard.setNoteType(CardItem.NoteType.WARNING);
            dashboardCard.setType(CardItem.Type.RoamingData);
            dashboardCard.setModelResponse(shahryValuePack);
            addCard(dashboardCard);
        }

        // The regular free-numbers response wins. The B2B list is used only when that response is
        // absent, failed, or reports zero. A non-numeric count throws into the empty catch, so no
        // free-numbers tile is added.
        try{
            if(fafResponse!=null && fafResponse.getResult() && Integer.parseInt(fafResponse.getNoOfFreeNumbers())>0){
                dashboardCard = new CardItem();
                dashboardCard.setIcon(R.drawable.ic_free_numbers);
                dashboardCard.setTitle(getString(R.string.free_numbers));
                dashboardCard.setColor(getColor(R.color.free_number));
                dashboardCard.setSubTitle(getString(R.string.free_numbers_note));
                dashboardCard.setNoteType(CardItem.NoteType.INFORMATION);
                dashboardCard.setType(CardItem.Type.FreeNumber);
                dashboardCard.setModelResponse(fafResponse);
                Log.d(TAG, "createShahryValuePackCard: "+fafResponse.getNoOfFreeNumbers());
                addCard(dashboardCard);

            }else
                if(amaliFreeNumbers!=null && amaliFreeNumbers.length>0) {
                    dashboardCard = new CardItem();
                    dashboardCard.setIcon(R.drawable.ic_free_numbers);
                    dashboardCard.setTitle(getString(R.string.free_numbers));
                    dashboardCard.setColor(getColor(R.color.free_number));
                    dashboardCard.setSubTitle(getString(R.string.free_numbers_note));
                    dashboardCard.setNoteType(CardItem.NoteType.INFORMATION);
                    dashboardCard.setType(CardItem.Type.FreeNumber);
                    dashboardCard.setModelResponse(amaliFreeNumbers);
                    addCard(dashboardCard);

                }


        }catch (Exception e){}
     }

    }

    /**
     * Prefers the overall data summation and falls back to the remaining data when the summation
     * is empty. Either string must parse as a double.
     */
    private SpannableString getShahryValuePackData() {
        if(shahryValuePack.getOverallDataSummation().equalsIgnoreCase(""))
            return humanReadableByteCountSpan(Double.parseDouble(shahryValuePack.getRemainData()),true);
        return humanReadableByteCountSpan(Double.parseDouble(shahryValuePack.getOverallDataSummation()),true);
    }

    /**
     * Requests the combined dashboard for one number and dispatches each part of the response to
     * its handler on success. Error dialogs cover a failed result, an empty body and network
     * failure.
     */
    protected void loadShahryDashboard(String serviceNumber) {
        showProgress();
        ServiceNumberRequest shahryRequestBody = new ServiceNumberRequest(serviceNumber);
        // The JSON form of the request is only passed to the error dialogs as context.
        String message = new Gson().toJson(shahryRequestBody);
        AsyncReop.INSTANCE.shahryDashboard(shahryRequestBody).enqueue(new retrofit2.Callback<ShahryDashboardResponse>() {
            @Override
            public void onResponse(Call<ShahryDashboardResponse> call, Response<ShahryDashboardResponse> response) {
                // A null body means no usable payload. It ends the loading state and shows a
                // generic error, but only if the fragment still has a context.
                if (response.body() != null) {
                    ShahryDashboardResponse shahryResponse = response.body();
                    try {
                        if (shahryResponse != null) {

                            if (shahryResponse.getResult()) {

                                // The order matters here. Flags and the throttle state are set and
                                // the tariff ID recorded before getPassport, which triggers tile
                                // building, and getRoamingDetails is what hides progress on
                                // success.
                                showFiveG(shahryResponse.getShowFiveG());

                                // This chain is dereferenced without null checks. A missing usage
                                // response or pack throws into the catch below, which only hides
                                // progress and builds no tiles.
                                if (shahryResponse.getShahryUsageResponse().getShahryValuePack().getMsisdnStatus() != null)
                                    showPendingTermination(shahryResponse.getShahryUsageResponse().getShahryValuePack().getMsisdnStatus());

                                checkPCRFThrottle(shahryResponse.getCheckDataCapStatusResponse());

                                getShahryUsage(shahryResponse.getShahryUsageResponse());
                                getRoamingDetails(shahryResponse.getRoamingDetailsResponse());

                                loadPostPaidSubscriptions(shahryResponse.getPostpaidSubscriptionsResponse());

                                // Must run before getPassport, because the roaming tiles read
                                // crmTariffID.
                                getCurrentTariffID(shahryResponse.getPostpaidSubscriptionsResponse());

                                loadAvilableOffers(shahryResponse.getAvailableOffersResponse());

                                getPassport(shahryResponse.getPassportUsageResponse(),shahryResponse.getBillInquiryResponse());

                            } else if (!"UnAuthorized-Android".equals(shahryResponse.operationCode)) {
                                // Failed results show the server's alert message when there is
                                // one, or an empty message otherwise. The unauthorized operation
                                // code is excluded and gets no dialog here.
                                hideProgress();
                                if (shahryResponse.getAlertMessage().isEmpty()) {
                                    Utils.showErrorDialog(getActivity(), "", "ShahryDashboard", message, shahryResponse.getOperationCode(), shahryResponse.getOperationResult());
                                } else {
                                    Utils.showErrorDialog(getActivity(), shahryResponse.getAlertMessage(), "ShahryDashboard", message, shahryResponse.getOperationCode(), shahryResponse.getOperationResult());
                                }
                            }
                        } else {
                            Utils.showErrorDialog(getActivity(), "", "ShahryDashboard", message, "", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgress();
                    }
                } else {
                    hideProgress();
                    Context context = getContext();
                    if (context != null)
                    Utils.showErrorDialog(context, "", "ShahryDashboard", message, "", "");
                }
            }

            @Override
            public void onFailure(Call<ShahryDashboardResponse> call, Throwable t) {
                // Transport failures end the loading state and show a generic error when still
                // attached.
                hideProgress();
                Context context = getContext();
                if (context != null)
                    Utils.showErrorDialog(context, "", "ShahryDashboard", message, "", "");
            }

        });
    }


    /**
     * Hands the subscriptions list to other screens through the default EventBus. Delivery depends
     * on who is registered at the moment of posting.
     */
    private void loadPostPaidSubscriptions(AddonsListResponse addonsListResponse) {
        EventBus.getDefault().post(new PrepaidSubsEvent(addonsListResponse));
    }

    /**
     * Publishes available offers the same way, as a non-sticky event.
     */
    private void loadAvilableOffers(AvailableOffersResponse availableOffersResponse) {
        EventBus.getDefault().post(new AvailableOffersEvent(availableOffersResponse));
    }


    /**
     * Takes the CRM tariff ID of the first main product that has a subscribed tariff. If none
     * qualifies, the previous value, initially empty, is kept.
     */
    private void getCurrentTariffID(AddonsListResponse response) {
        for (Product product : response.getCrmProducts()) {
            if (product.getMainProduct()) {
                Tariff tariff = product.getSubscribedTariff();
                if (tariff != null) {
                    crmTariffID = String.valueOf(tariff.getCrmTariffId());
                    return;
                }
            }
        }
    }

    private String[] getKsaQatarnaId() {
        return new String[]{"23710", "26569", "23711", "26566", "26567", "26570"};
    }

    /**
     * Plain membership test against the fixed ID list. An empty or unknown ID returns false.
     */
    protected boolean isInQatarnaKsaPRomo(String crmTariffID) {
        String[] ids = getKsaQatarnaId();
        for (String id : ids)
            if(id.equals(crmTariffID)) return true;
        return false;
    }

    /**
     * The badge is visible only when the server allows 5G and the base-class suspension flag is
     * false.
     */
    private void showFiveG(boolean showFiveG) {
        if(showFiveG){
            if(!isSuspended5G)
                ivFiveG.setVisibility(View.VISIBLE);
            else
                ivFiveG.setVisibility(View.GONE);

        }
        else
            ivFiveG.setVisibility(View.GONE);
    }

    /**
     * Posted sticky, so a subscriber registering later still receives the latest termination
     * status.
     */
    private void showPendingTermination(MsisdnStatus msisdnStatus) {
        EventBus.getDefault().postSticky(new PendingTerminationEvent(msisdnStatus));
    }



    /**
     * Marks the data as capped and keeps its alert message when the operation code matches
     * "datacapstatus-000" case-insensitively. Other codes leave the current state untouched.
     */
    private void checkPCRFThrottle(CheckDataCapStatusResponse checkDataCapStatusResponse) {
        try {
            if (checkDataCapStatusResponse != null && checkDataCapStatusResponse.getOperationCode() != null &&
                    checkDataCapStatusResponse.getOperationCode().equalsIgnoreCase("datacapstatus-000")) {
                isCapped = true;
                cappedMessage = checkDataCapStatusResponse.getAlertMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A single child carrying the 64 Kbps pack name and its optional description. Any exception
     * yields an empty list.
     */
    private ArrayList<CardItem> get64KpbsChildren() {
        ArrayList<CardItem> unlimited64KbpsChildren = new ArrayList<>();
        try{
            CardItem kbps = new CardItem();
            kbps.setTitle(shahryValuePack.getUnlimitedKbpsPackName());
            kbps.setUnlimited64Kpbs(true);
            kbps.setColor(getColor(R.color.data_graph_filled));
            if(!TextUtils.isEmpty(shahryValuePack.getUnlimitedKbpsDescription()) )
                kbps.setDescription(shahryValuePack.getUnlimitedKbpsDescription());
            unlimited64KbpsChildren.add(kbps);
        }catch (Exception e){
            e.printStackTrace();

        }
        return  unlimited64KbpsChildren;
    }

    /**
     * A single usage child titled with the part of the pack name before the first hyphen. For
     * example, "A-B-C" gives "A", and a name without a hyphen is used whole.
     */
    private ArrayList<CardItem> getMIPChildren() {
        ArrayList<CardItem> MIPChildren = new ArrayList<>();

        try {
            CardItem usage = new CardItem();
            usage.setValue(humanReadableByteCountSpan(shahryValuePack.getPackUsage()));
            usage.setUnlimited(shahryValuePack.getPackUsage().equalsIgnoreCase("-1"));
            usage.setColor(getColor(R.color.data_graph_filled));
            if(shahryValuePack.getPackName().trim().split("-").length>1) {
                String name = shahryValuePack.getPackName().trim().split("-")[0].trim();
                usage.setTitle(name);
            }else
                usage.setTitle(shahryValuePack.getPackName().trim());
            MIPChildren.add(usage);
        }catch (Exception e){
            e.printStackTrace();
        }
        return MIPChildren;
    }

    /**
     * Turns the raw pack figures into the shared int fields and their text forms, then builds the
     * smart-pack segment. A parse failure in any figure resets all four figures to 0.
     */
    private CardItem createShahrySmartPackItem() {
        try {
            maxData = Integer.parseInt(shahryValuePack.getMaxData()) / 1000;
            maxPackData = Integer.parseInt(shahryValuePack.getMaxPackData()) / 1000;
            remainData = Integer.parseInt(shahryValuePack.getRemainData()) / 1000;

            // Example: maxData 5000, maxPackData 4000 and remainData 4500 give usedData 500.
            usedData = maxData - remainData;
        }catch (Exception e){
            e.printStackTrace();
            maxData = 0;
            maxPackData = 0;
            remainData = 0;
            usedData = 0;
        }

        packCarriedUnits =((0));
        packUnits =((0));


        packUnits = (remainData > maxData ? maxData : remainData);

        // Carry-over exists only when the remaining amount reaches the pack size. In the example,
        // 4500 >= 4000 gives 5000 - 4000 = 1000. A remaining 3000 would give 0.
        if (remainData >= maxPackData )
            packCarriedUnits = (maxData - maxPackData);
        else
            packCarriedUnits =(0);


        maxSTR = (""+maxData+ getString(R.string.mb_label));

        carriedSTR = (""+packCarriedUnits+ getString(R.string.mb_label));

        total = ("" +remainData+ getString(R.string.mb_label));

        usedDataSTR = (usedData+ getString(R.string.mb_label));

        // Example: 5000 - 1000 gives "4000" plus the label. A remaining 0 forces "0".
        consumptionMax = ((remainData==0 ? "0"  : ""+(maxData-packCarriedUnits)) + getString(R.string.mb_label));

        // Pack units are what is left after carry-over and use. In the example, 5000 - 1000 - 500
        // = 3500.
        packUnits =((maxData-packCarriedUnits-usedData));
        packUnitSTR = (packUnits + getString(R.string.mb_label));

        CardItem smartPack = new CardItem();
        // Any raw figure equal to "-1" makes the segment unlimited, which also hides the
        // carry-over child.
        smartPack.setUnlimited(shahryValuePack.getRemainData().equalsIgnoreCase("-1") || shahryValuePack.getMaxPackData().equalsIgnoreCase("-1") || shahryValuePack.getMaxData().equalsIgnoreCase("-1"));
        smartPack.setTitle(tvType.getText().toString());
        // The number is read back by splitting the text at the first space, so this relies on
        // R.string.mb_label starting with a space. Example: a raw "4500999" becomes 4500, then
        // 4,500,000, dropping the sub-thousand remainder.
        smartPack.setValue(humanReadableByteCountSpan((Double)(((Double.parseDouble(total.split(" ")[0]))*1000))));
        smartPack.setColor(getColor(R.color.data_graph_filled));
        smartPack.setChildren(getShahrySmartChildren(smartPack.isUnlimited()));

        return smartPack;
    }

    /**
     * Children in display order: carry-over (limited packs with a positive carry-over only), pack
     * data with its renewal date, one row per throttle speed, an optional getWhatsappData row,
     * then included-data rows.
     */
    private ArrayList<CardItem> getShahrySmartChildren(boolean isUnlimited) {
        ArrayList<CardItem> smartPackChildren = new ArrayList<>();
        if(!isUnlimited) {
            CardItem carryOver = new CardItem();
            carryOver.setTitle(getString(R.string.carreid_over_data));
            carryOver.setValue(shahryValuePack.getBonusData());
            carryOver.setColor(getColor(R.color.data_graph_filled));
            // The carry-over value is recomputed from carriedSTR times 1000. For example, 1000
            // becomes 1,000,000, and a parse failure falls back to 0.
            carryOver.setUnlimited(carriedSTR.equalsIgnoreCase("-1"));

            if (packCarriedUnits == 0){
                try {
                    carryOver.setValue(humanReadableByteCountSpan((Double.parseDouble(carriedSTR.split(" ")[0]) *1000),true)+"");
                }catch (Exception e){
                    e.printStackTrace();
                    carryOver.setValue(humanReadableByteCountSpan(0,true)+"");
                }
            }
            else{
                try {
                    carryOver.setValue(humanReadableByteCountSpan(Double.parseDouble(carriedSTR.split(" ")[0])*1000,true));
                }catch (Exception e){
                    e.printStackTrace();
                    carryOver.setValue(humanReadableByteCountSpan(0,true));
                }
            }
            if(packCarriedUnits > 0)
                smartPackChildren.add(carryOver);

        }

            // The pack value is packUnitSTR times 1000. For example, 3500 becomes 3,500,000, and a
            // parse failure falls back to 0.
            CardItem pack = new CardItem();
        try {
            pack.setValue(humanReadableByteCountSpan((Double.parseDouble(packUnitSTR.split(" ")[0])*1000),true));
        }catch (Exception e){
            e.printStackTrace();
            pack.setValue(humanReadableByteCountSpan(0,true));
        }
            pack.setTitle(getString(R.string.pack_data));
            pack.setUnlimited(isUnlimited);
            pack.setColor(getColor(R.color.data_graph_filled));

        if (getCurrentAccount(getServiceNumber(), Utils.getUser()) != null) {
            String date = getString(R.string.renewal_on) + " " + Utils.fromDateToString(getCurrentAccount(getServiceNumber(), Utils.getUser()).getBillCycleCode());
            pack.setDescription(date);
        }

            smartPackChildren.add(pack);


        //Speed Children
        if(shahryValuePack.getThrottledSpeedDetailsList()!=null){
            // Each throttle tier becomes a row flagged as a throttle speed, showing its speed as
            // the title and its data as the value.
            for (ThrottledSpeedDetails speedDetails :shahryValuePack.getThrottledSpeedDetailsList()) {
                CardItem speedCard = new CardItem();
                speedCard.setThrottleSpeed(true);
                speedCard.setTitle(speedDetails.getSpeed());
                speedCard.setValue(speedDetails.getData());
                speedCard.setColor(getColor(R.color.data_recharge));
                smartPackChildren.add(speedCard);
            }
        }

        // The label value is compared with "-1" directly, so it must be non-null whenever the
        // getWhatsappData() object exists.
        if(shahryValuePack.getWhatsappData()!=null){
            CardItem whatsApp = new CardItem();
            whatsApp.setTitle(shahryValuePack.getWhatsappData().getLabelText());
            whatsApp.setValue(shahryValuePack.getWhatsappData().getWhatsAppData());
            whatsApp.setUnlimited(shahryValuePack.getWhatsappData().getWhatsAppData().equals("-1"));
            whatsApp.setColor(getColor(R.color.black));
            whatsApp.setDescription(shahryValuePack.getWhatsappData().getPolicyText());
            smartPackChildren.add(whatsApp);
        }

        // Each included-data entry becomes a black row with its label, value and policy text. A
        // value of "-1" marks it unlimited.
        if(shahryValuePack.getIncludedData()!=null ){
            for (int i = 0; i < shahryValuePack.getIncludedData().length; i++) {
                CardItem includedData = new CardItem();
                includedData.setTitle(shahryValuePack.getIncludedData()[i].getLabelText());
                includedData.setValue(shahryValuePack.getIncludedData()[i].getLabelValue());
                includedData.setUnlimited(shahryValuePack.getIncludedData()[i].getLabelValue().equals("-1"));
                includedData.setColor(getColor(R.color.black));
                includedData.setDescription(shahryValuePack.getIncludedData()[i].getPolicyText());
                smartPackChildren.add(includedData);
            }
        }

        return smartPackChildren;
    }

    /**
     * A single data-card child whose subtitle depends on the expiry dates. With no expiry date
     * there is no subtitle. If the closest date is missing or equals the expiry, the expiry is
     * shown. Otherwise the closest-expiring amount and date are shown.
     */
    private ArrayList<CardItem> getDataCardChildren() {
        ArrayList<CardItem> dcChildren = new ArrayList<>();

        try{
            CardItem dc = new CardItem();
            dc.setTitle(getString(R.string.data_cards));
            dc.setUnlimited(shahryValuePack.getDcRemainingData().equalsIgnoreCase("-1"));
            if(!TextUtils.isEmpty(shahryValuePack.getDcExpiryDate())){
                if(TextUtils.isEmpty(shahryValuePack.getDcClosestExpiryDate()))
                    dc.setSubTitle(shahryValuePack.getDcExpiryDate());
                else if(shahryValuePack.getDcClosestExpiryDate().equalsIgnoreCase(shahryValuePack.getDcExpiryDate()))
                    dc.setSubTitle(shahryValuePack.getDcExpiryDate());
                else{
                    // When the closest-expiring amount is not numeric, the raw string is shown
                    // instead of a formatted size.
                    try {
                        dc.setSubTitle(humanReadableByteCountSpan((Double.parseDouble(shahryValuePack.getDcClosestExpiryData())),true)+ "  "+ getString(R.string.closest_expires_on) + shahryValuePack.getDcClosestExpiryDate());
                    }catch (Exception e){
                        e.printStackTrace();
                        dc.setSubTitle(shahryValuePack.getDcClosestExpiryData()+ "  "+ getString(R.string.closest_expires_on) + shahryValuePack.getDcClosestExpiryDate());

                    }
                }
            }
            dcChildren.add(dc);
        }catch (Exception e){
            e.printStackTrace();
        }
        return dcChildren;
    }

    /**
     * Collects the quick bonus row (only when both its data and expiry are non-empty) followed by
     * all "dcr" and "DATAPACK" bonus entries. Any exception returns whatever was collected so far.
     */
    private ArrayList<CardItem> getBonusChildren() {
        ArrayList<CardItem> bonusChildren = new ArrayList<>();
        try {
            if (!shahryValuePack.getBonusData().equalsIgnoreCase("") && !shahryValuePack.getBonusExpiryDate().equalsIgnoreCase("")) {
                CardItem b = new CardItem();
                b.setSubTitle(getString(R.string.expires_on).concat(shahryValuePack.getBonusExpiryDate()));
                b.setTitle(shahryValuePack.getQndTitle());
                // The bonus data is scaled by 1000 before formatting, the same as the other data
                // bonuses in this class.
                b.setValue(humanReadableByteCountSpan((Double)(((Double.parseDouble(shahryValuePack.getBonusData()))*1000))));
                b.setColor(getColor(R.color.bonus_color));
                b.setUnlimited(shahryValuePack.getBonusData().equalsIgnoreCase("-1"));
                bonusChildren.add(b);
            }
            if(shahryValuePack.getShahryBonusUsageList()!=null && shahryValuePack.getShahryBonusUsageList().length>0){
                bonusChildren.addAll(getShahryBonus("dcr", shahryValuePack.getShahryBonusUsageList()));
                bonusChildren.addAll(getShahryBonus("DATAPACK",shahryValuePack.getShahryBonusUsageList()));
            }
        }catch (Exception e){
            e.printStackTrace();

        }

        return bonusChildren;

    }

    /**
     * The dawli tile appears when the pack has dawli usage entries or any "daw" bonus. It carries
     * the singular dawli usage response as its model.
     */
    private void createDawliCard(){

        if(shahryValuePack!=null && ((shahryValuePack.getDawliUsageResponseList()!=null && shahryValuePack.getDawliUsageResponseList().length>0)
                || hasBonus(shahryValuePack.getShahryBonusUsageList(),"daw")
        )
        ) {
            try {
                dashboardCard = new CardItem();
                dashboardCard.setIcon(R.drawable.ic_icon_dawli_card);
                dashboardCard.setTitle(getString(R.string.dawli_cards_title));
                dashboardCard.setColor(getColor(R.color.dawli));
                dashboardCard.setType(CardItem.Type.Dawli);
                dashboardCard.setModelResponse(shahryValuePack.getDawliUsageResponse());
                addCard(dashboardCard);
            }catch (Exception e){
                e.printStackTrace();

            }

        }
    }

    /**
     * Hides the host's roaming flag when leaving. Failures reaching the host view are only logged.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            ((BaseScreenActivity) getActivity()).flagIV.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void onAddFreeNumber(boolean result, String message) {

    }

    @Override
    public void onDeleteFreeNumber(boolean result, String message) {

    }

    @Override
    public void onModifyFreeNumber(boolean result, String message) {

    }

    @Override
    public void onFreeNumbersLoaded(FaFNumber[] freeNumbers) {

    }

    /**
     * Stores the B2B free numbers and rebuilds the tiles. The free-numbers tile uses this list
     * only when the regular response does not qualify.
     */
    @Override
    public void onAmaliFreeNumbersLoaded(String[] freeNumbers) {
        amaliFreeNumbers = freeNumbers;
        addDashboardCards();
        addBillCard();

    }

    /**
     * Stores the regular free-numbers response, then rebuilds all tiles and the bill card so the
     * free-numbers tile reflects it.
     */
    @Override
    public void displayFreeNumbersTile(FafResponse fafResponse) {
        this.fafResponse = fafResponse;
        addDashboardCards();
        addBillCard();
    }

    /**
     * Stores the favourites response and rebuilds. The tile builder here does not read this
     * response.
     */
    @Override
    public void displayAmaliFreeNumbersTile(ManageFavoriteNumbersResponse manageFavoriteNumbersResponse) {
        this.manageFavoriteNumbersResponse = manageFavoriteNumbersResponse;
        addDashboardCards();
        addBillCard();
    }

    /**
     * Returns the speed of the first active throttle tier, or an empty string when none is active.
     */
    public String getActiveSpeed(ThrottledSpeedDetails[] throttledSpeedDetails){
        for (ThrottledSpeedDetails speedDetails :throttledSpeedDetails){
            if(speedDetails.isActive())
                return speedDetails.getSpeed();
        }
        return "";
    }


}
