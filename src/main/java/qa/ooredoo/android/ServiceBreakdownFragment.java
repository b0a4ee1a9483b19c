/*
 * Shows a usage breakdown screen for one service number, built from balance objects passed in the
 * fragment arguments, and offers add-on packs beneath it. onCreateView reads the known argument
 * keys, sets up the two lists and their spacing, then createAdapter picks one of several breakdown
 * builders. Each builder appends BreakdownData rows to a list and hands it, with the balance
 * object, to a type-specific adapter. Add-ons appear after a 600 ms timer, and tapping an add-on
 * with a single tariff runs a key-status request through checkBeforeProvision before the pack
 * dialog opens. Any touch on the scroll container closes the screen through back navigation.
 */
package qa.ooredoo.android;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import qa.ooredoo.android.Customs.AvailablePackDialog;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.SpaceItemDecorationBreakDown;
import qa.ooredoo.android.Customs.SpaceItemDecorationBreakDownAddons;
import qa.ooredoo.android.Customs.SpaceItemDecorationBreakDownCapped;
import qa.ooredoo.android.Customs.SpaceItemDecorationHala;
import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.AddonsBreakdownAdapter;
import qa.ooredoo.android.adapters.DataBreakdownsAdapter;
import qa.ooredoo.android.adapters.DataWLLBreakdownsAdapter;
import qa.ooredoo.android.adapters.ServiceBreakdownAdapter;
import qa.ooredoo.android.adapters.UnitBreakdownsAdapter;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpDataRechargePacksFragmentOld;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidKeyStatusRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.ShahryValuePack;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.PostpaidKeyStatusResponse;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;
import qa.ooredoo.selfcare.sdk.model.response.WLLBalanceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * newInstance only stores the two param strings; the balance objects, flags and service number are
 * read from other Constants keys in the same arguments bundle, so a caller must add those keys to
 * it.
 */
public class ServiceBreakdownFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    NestedScrollView nestedContainer;
    ShahryValuePack shahryValuePack;
    BillInquiry billInquiry;
    RecyclerView rvBreakdown, rvAddons;
    ServiceBreakdownAdapter adapter;
    private String selectedNumber;
    private boolean isHalaGo = false;
    /**
     * Starts as an empty list, but an argument under PRODUCTS_TAGS_KEY replaces it and the cast
     * value may be null, which is why the addons timer checks for null before using it.
     */
    ArrayList<Product> tagsProducts = new ArrayList<>();
    private boolean isHala;
    private MyDialog provisioningDialog;
    private CountDownTimer addonsTimer;
    OoredooTextView tvHeader;
    /**
     * Shared rows for the unit and data builders; it is recreated in each onCreateView, so a
     * rebuilt view does not append a second set of rows onto the old ones. The WLL builder uses
     * its own local list instead.
     */
    private ArrayList<BreakdownData> breakdownItems;
    /**
     * Boxed Boolean, but it is only ever assigned the false default or a primitive from
     * getBoolean, so unboxing it in createAdapter and createAddonsAdapter never meets null.
     */
    Boolean isUnit = false;
    private WLLBalanceResponse wllResponse;
    String mipProductName;
    SpaceItemDecorationBreakDownAddons spaceItemDecoration;
    /**
     * When true, the breakdown list gets the capped spacing and the data builder puts a capped row
     * carrying cappedMessage first; a WLL response overrides the spacing choice.
     */
    boolean isCapped = false;
    String cappedMessage;
    private String billCycleCode;

    private String mParam1;
    private String mParam2;


    public ServiceBreakdownFragment() {

    }


    /**
     * Stores the two strings under the param keys, which onCreate copies into mParam1 and mParam2.
     */
    public static ServiceBreakdownFragment newInstance(String param1, String param2) {
        ServiceBreakdownFragment fragment = new ServiceBreakdownFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_service_breakdown, container, false);
        nestedContainer = view.findViewById(R.id.nestedContainer);
        tvHeader = view.findViewById(R.id.tvHeader);
        rvBreakdown = view.findViewById(R.id.rvBreakdown);
        rvAddons = view.findViewById(R.id.rvAddons);


        breakdownItems = new ArrayList<>();

        // Without arguments nothing in this block runs, so no layout managers, decorations or
        // breakdown adapter are set, while the addons timer and touch listener below are still
        // installed.
        if(getArguments()!=null) {
            // Each key is read only if present, so absent keys leave the field defaults in place:
            // the empty tag list, false flags and null objects.
            if(getArguments().containsKey(Constants.SHAHRY_VALUE_PACKA_KEY)) {
                shahryValuePack = (ShahryValuePack) getArguments().getSerializable(Constants.SHAHRY_VALUE_PACKA_KEY);
            }

            if(getArguments().containsKey(Constants.BILL_INQUIRY_KEY)) {
                billInquiry = (BillInquiry) getArguments().getSerializable(Constants.BILL_INQUIRY_KEY);
            }

            if(getArguments().containsKey(Constants.IS_UNIT_KEY)) {
                isUnit = getArguments().getBoolean(Constants.IS_UNIT_KEY);
            }

            if(getArguments().containsKey(Constants.PRODUCTS_TAGS_KEY)) {
                tagsProducts = (ArrayList<Product>) getArguments().getSerializable(Constants.PRODUCTS_TAGS_KEY);
            }

            if(getArguments().containsKey(Constants.SERVICE_NUMBER_KEY)) {
                selectedNumber = getArguments().getString(Constants.SERVICE_NUMBER_KEY);
            }

            if(getArguments().containsKey(Constants.IS_HALA_KEY)) {
                isHala = getArguments().getBoolean(Constants.IS_HALA_KEY);
            }

            if(getArguments().containsKey(Constants.PRODUCT_KEY)) {
                mipProductName = getArguments().getString(Constants.PRODUCT_KEY);
            }

            if(getArguments().containsKey(Constants.CAPPED)) {
                isCapped = getArguments().getBoolean(Constants.CAPPED);
            }

            if(getArguments().containsKey(Constants.WLL_KEY)) {
                wllResponse = (WLLBalanceResponse) getArguments().getSerializable(Constants.WLL_KEY);
            }

            if(getArguments().containsKey(Constants.CAPPED_MESSAGE)) {
                cappedMessage = getArguments().getString(Constants.CAPPED_MESSAGE);
            }
            if(getArguments().containsKey(Constants.BILL_CYCLE_CODE)) {
                billCycleCode = getArguments().getString(Constants.BILL_CYCLE_CODE);
            }

            // Addons use a two-column vertical grid; the breakdown is a single vertical list.
            GridLayoutManager addonLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);

            LinearLayoutManager breakdownLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

            // The first addon position spans both columns and every later one takes a single
            // column, so with five items the layout is one full-width row followed by two rows of
            // two.
            addonLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if(position == 0) {
                        return 2;
                    }
                    else {
                        return 1;
                    }

                }
            });

            rvBreakdown.setLayoutManager(breakdownLayoutManager);
            rvAddons.setLayoutManager(addonLayoutManager);

            // Tells each RecyclerView that adapter content changes do not alter its own size, so
            // it can skip relaying out the view itself.
            rvBreakdown.setHasFixedSize(true);
            rvAddons.setHasFixedSize(true);

            // Addon spacing of 5 dp converted to pixels for the current display; the breakdown
            // spacing below uses 10 dp.
            spaceItemDecoration = new SpaceItemDecorationBreakDownAddons((int) Utils.convertDpToPixel(5, getActivity()));


            // Spacing style is picked by priority: a WLL response wins, then the capped flag,
            // otherwise the default breakdown spacing, and exactly one decoration is added.
            if(wllResponse!=null) {
                rvBreakdown.addItemDecoration(new SpaceItemDecorationHala((int) Utils.convertDpToPixel(10, getActivity())));
            }
            else if(isCapped) {
                rvBreakdown.addItemDecoration(new SpaceItemDecorationBreakDownCapped((int) Utils.convertDpToPixel(10, getActivity())));
            }
            else {
                rvBreakdown.addItemDecoration(new SpaceItemDecorationBreakDown((int) Utils.convertDpToPixel(10, getActivity())));
            }

            rvAddons.addItemDecoration(spaceItemDecoration);

            // Runs after every argument has been read and the layout manager set, since the
            // builders depend on wllResponse, isCapped, isUnit and the other fields.
            createAdapter();

        }

        // Used as a one-shot delay: onTick does nothing, and onFinish shows the addon grid about
        // 600 ms after the view is created.
        addonsTimer = new CountDownTimer(600, 600) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // The addon grid is shown only when at least one tagged product exists; otherwise
                // rvAddons keeps the visibility the layout gives it.
                if(tagsProducts!=null && tagsProducts.size()>0) {
                    rvAddons.setVisibility(View.VISIBLE);
                    createAddonsAdapter();
                }
            }
        };

        addonsTimer.start();

        // Any touch on the scroll container closes this screen through the activity's back
        // handling and consumes the event.
        nestedContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The listener removes itself first so that later events of the same gesture, such
                // as move and up, do not call onBackPressed again.
                nestedContainer.setOnTouchListener(null);
                getActivity().onBackPressed();
                return true;
            }
        });

        return view;

    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops onFinish from touching rvAddons and creating an adapter after the
        // view is gone; the timer is null only if onCreateView never ran.
        if (addonsTimer != null)
            addonsTimer.cancel();
        super.onDestroyView();
    }

    private void createAdapter() {
        // The showNewBreakdown flag chooses between the newer per-type builders and the single
        // legacy ServiceBreakdownAdapter. On the newer path a unit breakdown takes precedence over
        // WLL, and data is the fallback.
        if(Utils.showNewBreakdown) {
            if(isUnit) {
                tvHeader.setText(R.string.UnitsLable);
                createUnitBreakdownAdapter();
            }
            else {
                if(wllResponse!=null) {
                    createWLLAdapter();
                }
                else {
                    createDataBreakdownAdapter();
                }

            }

        }
        else {
            // The legacy adapter receives every input at once, including the tag products and the
            // capped flag, and reports taps back through the listener below.
            adapter = new ServiceBreakdownAdapter(getActivity(), getChildFragmentManager(), shahryValuePack, billInquiry, tagsProducts, mipProductName, isCapped, new ServiceBreakdownAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, int layoutPosition) {
                    // position indexes tagsProducts directly, so it must be an index into that
                    // list; the key-status check starts only when that product has exactly one
                    // available tariff.
                    Tariff[] tariffs = tagsProducts.get(position).getAvailableTariffs();
                    if (tariffs != null && tariffs.length == 1) {
                        checkBeforeProvision(tariffs[0], selectedNumber);
                    }
                }

                @Override
                public void onDataRechargeClicked() {
                    DataHolder.getInstance().setServiceNumber(selectedNumber);
                    // The recharge screen is added on top inside R.id.content and pushed to the
                    // back stack, so back navigation returns here; the service number is handed
                    // over through DataHolder just before.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.content, new TopUpDataRechargePacksFragmentOld(), "going to data recharge screen")
                            .addToBackStack("going to data recharge screen").commit();
                }
            }, isUnit);

            rvBreakdown.setAdapter(adapter);
        }
    }

    /**
     * Asks the backend for the key status of the tariff's subscription handle on the given number,
     * then decides whether to open the pack dialog, putting a promo notice in front when one is
     * active. The loading dialog shown first is dismissed on every response path and on failure.
     */
    private void checkBeforeProvision(Tariff tariff, String msisdn) {
        Utils.showLoadingDialog(getActivity());
        PostpaidKeyStatusRequest mPostpaidKeyStatusRequest = new PostpaidKeyStatusRequest(tariff.getSubscriptionHandle(), msisdn);
        // Serialized so that the error dialog can include the request body when the response comes
        // back without a body.
        String jsonRequest =  new Gson().toJson(mPostpaidKeyStatusRequest);

        AsyncReop.INSTANCE.postpaidKeyStatus(mPostpaidKeyStatusRequest).enqueue(new Callback<PostpaidKeyStatusResponse>() {
            @Override
            public void onResponse(Call<PostpaidKeyStatusResponse> call, Response<PostpaidKeyStatusResponse> response) {
                // Retrofit gives a null body for an unsuccessful HTTP status, so such a response
                // ends the flow with an error dialog and no pack dialog.
                if(response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "PostpaidKeyStatus", jsonRequest, "", "");
                    return;
                }

                PostpaidKeyStatusResponse postpaidKeyStatusResponse = response.body();
                Utils.dismissLoadingDialog();
                if(postpaidKeyStatusResponse != null) {
                    // A true result with an active promo shows the alert message and opens the
                    // pack dialog only on confirmation; a true result without a promo opens it at
                    // once; a false result opens it unless the operation code is the unauthorized
                    // one.
                    if(postpaidKeyStatusResponse.getResult()) {
                        if(postpaidKeyStatusResponse.getIsPromoActive()) {
                            provisioningDialog = Utils.showProvisioningDialog(getActivity(), postpaidKeyStatusResponse.getAlertMessage(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The provisioning dialog is dismissed before the pack dialog
                                    // is created, so the two are not shown together.
                                    provisioningDialog.dismiss();
                                    AvailablePackDialog mAvailablePack = new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala);
                                    mAvailablePack.show();
                                }
                            });
                        } else {
                            AvailablePackDialog mAvailablePack = new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala);
                            mAvailablePack.show();
                        }
                    } else {
                        if (!"UnAuthorized-Android".equals(postpaidKeyStatusResponse.operationCode)) {
                            AvailablePackDialog mAvailablePack = new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala);
                            mAvailablePack.show();
                        }
                    }
                } else {
                    AvailablePackDialog mAvailablePack = new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala);
                    mAvailablePack.show();
                }
            }

            @Override
            public void onFailure(Call<PostpaidKeyStatusResponse> call, Throwable t) {
                // A network failure only removes the loading indicator; no dialog or message
                // follows.
                Utils.dismissLoadingDialog();
            }
        });
    }

    private void createUnitBreakdownAdapter() {

        boolean isUnlimited = false;

        // Missing pack data is replaced by a new empty pack object so the getters below are called
        // on an object rather than null.
        if(shahryValuePack==null) {
            shahryValuePack = new ShahryValuePack();
        }

        // The string "-1", matched without case, marks an unlimited amount; either the maximum or
        // the remaining minutes being "-1" switches the header to its unlimited variant.
        if(shahryValuePack.getMaxMinutes().equalsIgnoreCase("-1") || shahryValuePack.getRemainMinutes().equalsIgnoreCase("-1")) {
            isUnlimited = true;
        }

        // Header

        BreakdownData headerItem = new BreakdownData();
        headerItem.setId(isUnlimited? Constants.BREAKDOWN_ITEMS_HEADER_UNLIMITED: Constants.BREAKDOWN_ITEMS_HEADER);
        breakdownItems.add(headerItem);

        // Pack

        BreakdownData packItem = new BreakdownData();
        packItem.setId(Constants.BREAKDOWN_ITEMS_PACK);
        packItem.setColor(Color.parseColor("#FAAD28"));
        breakdownItems.add(packItem);


        // Bonus

        if(hasUnitBonus(shahryValuePack.getShahryBonusUsageList())) {
            BreakdownData bonusItem = new BreakdownData();
            bonusItem.setId(Constants.BREAKDOWN_ITEMS_BONUS);
            bonusItem.setColor(getActivity().getResources().getColor(R.color.nojoom_gold));
            breakdownItems.add(bonusItem);
        }

        UnitBreakdownsAdapter unitBreakdownsAdapter = new UnitBreakdownsAdapter(getActivity(), breakdownItems, shahryValuePack, billCycleCode);
        rvBreakdown.setAdapter(unitBreakdownsAdapter);
    }

    private void createDataBreakdownAdapter() {

        boolean isUnlimited = false;

        if(shahryValuePack==null) {
            shahryValuePack = new ShahryValuePack();
        }

        // Any one of the four data fields equal to "-1" makes the header unlimited.
        if(shahryValuePack.getPackUsage().equalsIgnoreCase("-1") ||
                shahryValuePack.getPackTotalData().equalsIgnoreCase("-1") ||
                shahryValuePack.getOverallDataSummation().equalsIgnoreCase("-1") ||
                shahryValuePack.getOverllMaxDataSummation().equalsIgnoreCase("-1")) {
            isUnlimited = true;
        }

        // The capped row is added before the header, so when present it is the first entry in the
        // list.
        if(isCapped) {
            BreakdownData capppedItem = new BreakdownData();
            capppedItem.setId(Constants.BREAKDOWN_ITEMS_CAPPED);
            capppedItem.setTitle(cappedMessage);
            breakdownItems.add(capppedItem);
        }

        // Header

        BreakdownData headerItem = new BreakdownData();
        headerItem.setId(isUnlimited? Constants.BREAKDOWN_ITEMS_HEADER_UNLIMITED: Constants.BREAKDOWN_ITEMS_HEADER);
        breakdownItems.add(headerItem);

        // Bonus

        if(shahryValuePack.getTotalDataBonus()!=null &&
                !TextUtils.isEmpty(shahryValuePack.getTotalDataBonus()) && bonusIsNotZero(shahryValuePack) ||
                hasDataBonus(shahryValuePack.getShahryBonusUsageList())) {
            BreakdownData bonusItem = new BreakdownData();
            bonusItem.setId(Constants.BREAKDOWN_ITEMS_BONUS);
            bonusItem.setColor(getActivity().getResources().getColor(R.color.nojoom_gold));
            // The row is marked unlimited when the total bonus is "-1", a value that reaches here
            // only through the "dcr" branch of the condition.
            bonusItem.setUnlimited(shahryValuePack.getTotalDataBonus().equalsIgnoreCase("-1"));
            breakdownItems.add(bonusItem);
        }

        // DC

        if(shahryValuePack.getDcActive() && !TextUtils.isEmpty(shahryValuePack.getDcRemainingData())) {
            if(!shahryValuePack.getDcRemainingData().equalsIgnoreCase("0")) {
                BreakdownData dcItem = new BreakdownData();
                dcItem.setId(Constants.BREAKDOWN_ITEMS_DC);
                dcItem.setColor(Color.parseColor("#09C8FD"));
                dcItem.setUnlimited(shahryValuePack.getDcRemainingData().equalsIgnoreCase("-1"));
                breakdownItems.add(dcItem);
            }
        }

        // Pack

        if (!shahryValuePack.getRemainData().equals("") && !shahryValuePack.getMaxPackData().equals("") && !shahryValuePack.getMaxData().equals("")) {
            BreakdownData packItem = new BreakdownData();
            packItem.setId(Constants.BREAKDOWN_ITEMS_PACK);
            packItem.setColor(getActivity().getResources().getColor(R.color.hala_smart));
            breakdownItems.add(packItem);
        }

        // MIP

        if(shahryValuePack.getHasMIP()) {

            // isUnlimited is recomputed for the MIP row from pack usage and pack total only, so
            // the overall summation fields do not affect it: an overall sum of "-1" with a pack
            // total of "5" gives an unlimited header but a limited MIP row.
            if(shahryValuePack.getPackUsage().equalsIgnoreCase("-1") || shahryValuePack.getPackTotalData().equalsIgnoreCase("-1")){
                isUnlimited = true;
            }
            else {
                isUnlimited = false;
            }

            BreakdownData mipItem = new BreakdownData();
            mipItem.setId(isUnlimited? Constants.BREAKDOWN_ITEMS_MIP_UNLIMITED: Constants.BREAKDOWN_ITEMS_MIP);
            mipItem.setUnlimited(isUnlimited);
            // The MIP title comes from a string resource, not from mipProductName, which only the
            // legacy adapter receives.
            mipItem.setTitle(getActivity().getString(R.string.mip_product_name));
            mipItem.setColor(getActivity().getResources().getColor(R.color.data_graph_filled));
            breakdownItems.add(mipItem);

        }

        // 64 Kbps

        if(shahryValuePack.getIsUnlimited64KbpsSubscribed()) {
            BreakdownData mipItem = new BreakdownData();
            mipItem.setId(Constants.BREAKDOWN_ITEMS_64KBPS);
            mipItem.setTitle(shahryValuePack.getUnlimitedKbpsPackName());

            // The expiry text puts a newline between the description and the renewal line only
            // when both exist: description D and date E give D, a newline, the renewal label, a
            // space and E; only E gives the label, a space and E; neither leaves it empty.
            String duration = "";

            // Duration

            if(!TextUtils.isEmpty(shahryValuePack.getUnlimitedKbpsDescription())) {
                duration = duration + shahryValuePack.getUnlimitedKbpsDescription();
            }

            if(!TextUtils.isEmpty(shahryValuePack.getUnlinited64KbpsExpiryDate())) {
                if(!TextUtils.isEmpty(duration)) {
                    duration = duration + "\n";
                }

                duration = duration + getActivity().getString(R.string.renewal_on_general) + " " + shahryValuePack.getUnlinited64KbpsExpiryDate();
            }

            mipItem.setExpiry(duration);
            mipItem.setColor(getActivity().getResources().getColor(R.color.data_graph_filled));
            breakdownItems.add(mipItem);
        }

        DataBreakdownsAdapter dataBreakdownsAdapter = new DataBreakdownsAdapter(getActivity(), breakdownItems, shahryValuePack, billCycleCode);
        rvBreakdown.setAdapter(dataBreakdownsAdapter);

    }

    /**
     * Scans the bonus usages for the segment "dcr" ignoring case and returns on the first match; a
     * null array counts as no bonus, and each entry's segment must be non-null because
     * equalsIgnoreCase is called on it.
     */
    private boolean hasDataBonus(ShahryBonusUsage[] shahryBonusUsages) {
        if(shahryBonusUsages==null) {
            return false;
        }

        for(ShahryBonusUsage u: shahryBonusUsages){
            if(u.getBonusSegement().equalsIgnoreCase("dcr")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Applies the same test as hasDataBonus: true on the first usage whose segment is "dcr"
     * ignoring case, false for a null or empty array.
     */
    private boolean hasUnitBonus(ShahryBonusUsage[] shahryBonusUsages) {
        if(shahryBonusUsages==null) {
            return false;
        }

        for(ShahryBonusUsage u: shahryBonusUsages){
            if(u.getBonusSegement().equalsIgnoreCase("dcr")) {
                return true;
            }
        }

        return false;
    }


    /**
     * Builds the WLL breakdown into a local list rather than breakdownItems, with at most a capped
     * row followed by the header; the usage figures reach the adapter through wllResponse itself.
     */
    private void createWLLAdapter() {
        ArrayList<BreakdownData> breakdownData = new ArrayList<>();

        if(wllResponse==null) {
            wllResponse = new WLLBalanceResponse();
        }

        boolean isUnlimited = false;

        // A total used data of "-1" selects the unlimited header, and the capped row, when the
        // response says capped, carries the response's alert message rather than cappedMessage.
        if(wllResponse.getTotalUsedData().equalsIgnoreCase("-1")){
            isUnlimited = true;
        }

        if(wllResponse.getIsCapped()) {
            BreakdownData capppedItem = new BreakdownData();
            capppedItem.setId(Constants.BREAKDOWN_ITEMS_CAPPED);
            capppedItem.setTitle(wllResponse.getAlertMessage());
            breakdownData.add(capppedItem);
        }

        BreakdownData headerItem = new BreakdownData();
        headerItem.setId(isUnlimited? Constants.BREAKDOWN_ITEMS_HEADER_UNLIMITED: Constants.BREAKDOWN_ITEMS_HEADER);
        breakdownData.add(headerItem);

        DataWLLBreakdownsAdapter dataHalaBreakdownsAdapter = new DataWLLBreakdownsAdapter(getActivity(), breakdownData, wllResponse);
        rvBreakdown.setAdapter(dataHalaBreakdownsAdapter);
    }

    /**
     * Parses the trimmed total bonus as a double, and any exception, including the one a null
     * value throws at trim, counts as false. Only values of 1 or more pass, so "2.5" gives true,
     * while "0.5", "0" and "-1" give false.
     */
    private boolean bonusIsNotZero(ShahryValuePack shahryValuePack) {

        double d;

        try {
            d = Double.parseDouble(shahryValuePack.getTotalDataBonus().trim());
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if(d>=1) {
            return true;
        }
        else {
            return false;
        }

    }

    private String calculateDiff(Date d1, Date d2) {

        if(d2 == null) {
            return null;
        }

        SimpleDateFormat formatter = null;

        formatter = new SimpleDateFormat("yyyy-MM-dd");

        return formatter.format(d2);

    }

    private void createAddonsAdapter() {
        // Called only from the addons timer, after rvAddons has been made visible; taps index
        // tagsProducts by position in the same way as the legacy adapter.
        AddonsBreakdownAdapter adapter = new AddonsBreakdownAdapter(getActivity(), getChildFragmentManager(), tagsProducts, isUnit ? -1 : 91
                , new AddonsBreakdownAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int layoutPosition) {
                Tariff[] tariffs = tagsProducts.get(position).getAvailableTariffs();
                // Provisioning starts only when the product has exactly one available tariff, and
                // that one is used.
                if(tariffs!=null && tariffs.length==1) {
                    checkBeforeProvision(tariffs[0], selectedNumber);
                }
            }

            @Override
            public void onDataRechargeClicked(int tagId) {
                DataHolder.getInstance().setServiceNumber(selectedNumber);
                // The target is named by "0," followed by the tapped tag id, so tag 7 gives "0,7";
                // the service number is stored in DataHolder before the navigation.
                Utils.goToScreen("0,"+tagId, getActivity().getSupportFragmentManager());
            }
        });

        rvAddons.setAdapter(adapter);
    }
}
