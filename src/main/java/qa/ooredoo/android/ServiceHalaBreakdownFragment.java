/*
 * Shows a scrollable usage breakdown for one service number, built entirely from the fragment's
 * arguments Bundle. onCreateView reads the balance responses, flags and products, then
 * createAdapter picks one of four list sources for rvBreakdown: the MBB builder, the minutes
 * builder, the data builder, or the older ServiceMIPBreakdownAdapter when Utils.showNewBreakdown
 * is false. Each builder produces an ordered list of BreakdownData rows, and each row's id tells
 * the adapter which row kind to draw. After a 600 ms delay rvAddons is revealed and filled from
 * tagsProducts; clicking a product with exactly one tariff runs checkBeforeProvision, which calls
 * postpaidKeyStatus and decides from the reply whether to open an AvailablePackDialog. Any touch
 * on the scroll container pops the fragment.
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

import java.util.ArrayList;

import qa.ooredoo.android.Customs.AvailablePackDialog;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.SpaceItemDecorationBreakDown;
import qa.ooredoo.android.Customs.SpaceItemDecorationBreakDownAddons;
import qa.ooredoo.android.Customs.SpaceItemDecorationBreakDownCapped;
import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.AddonsBreakdownAdapter;
import qa.ooredoo.android.adapters.DataHalaBreakdownsAdapter;
import qa.ooredoo.android.adapters.DataMBBBreakdownsAdapter;
import qa.ooredoo.android.adapters.MinutesHalaBreakdownsAdapter;
import qa.ooredoo.android.adapters.ServiceMIPBreakdownAdapter;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpDataRechargePacksFragmentOld;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidKeyStatusRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.MBBBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyHalaOffersUsage;
import qa.ooredoo.selfcare.sdk.model.response.PostpaidKeyStatusResponse;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;
import qa.ooredoo.selfcare.sdk.model.response.StandardBonus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds all of its state in fields filled once in onCreateView, and the list builders read those
 * fields rather than taking parameters.
 */
public class ServiceHalaBreakdownFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Both click listeners resolve a clicked position with tagsProducts.get(position), so this
     * list must keep the order the adapters were built with.
     */
    ArrayList<Product> tagsProducts = new ArrayList<>();
    /**
     * Stays an empty string when the argument is absent and is only passed on to
     * ServiceMIPBreakdownAdapter.
     */
    String halaMIPTotalBalance = "";
    /**
     * In the MBB list a true value always adds the DC row, always drops the MBB row, and can force
     * usageLevel back to 1.
     */
    boolean containDC = false;
    /**
     * Passed unchanged to every AvailablePackDialog this fragment opens.
     */
    private boolean isHala;
    NestedScrollView nestedContainer;
    /**
     * Holds only the tariffs of MIPProduct whose getSubscribed() is true, and stays empty when
     * MIPProduct is null.
     */
    ArrayList<Tariff> subscribedTariff;
    /**
     * When true, the data and MBB lists start with a BREAKDOWN_ITEMS_CAPPED row titled with
     * cappedMessage, and rvBreakdown gets the capped spacing decoration.
     */
    boolean isCapped = false;
    String cappedMessage;
    OoredooTextView tvHeader;
    RecyclerView rvBreakdown, rvAddons;
    private String selectedNumber;
    /**
     * A non-null value here makes createAdapter choose the MBB list ahead of the isUnit check.
     */
    MBBBalanceResponse mbbBalanceResponse;
    Product MIPProduct;
    ServiceMIPBreakdownAdapter adapter;
    /**
     * Selects the minutes list over the data list, and chooses -1 instead of 91 as the value
     * handed to AddonsBreakdownAdapter.
     */
    Boolean isUnit = false;
    /**
     * Never null once onCreateView has read the arguments, because an empty
     * HalaSmartBalanceResponse replaces a missing one; the builders call its getters without null
     * checks.
     */
    private HalaSmartBalanceResponse halaUsage;
    /**
     * Kept as a field so its own button listener can dismiss it before opening the pack dialog.
     */
    private MyDialog provisioningDialog;
    SpaceItemDecorationBreakDownAddons spaceItemDecoration;
    /**
     * Cancelled in onDestroyView so that onFinish cannot touch rvAddons after the view is gone; it
     * stays null when the arguments were missing.
     */
    private CountDownTimer addonsTimer;

    //hala
    MyHalaOffersUsage[] myHalaOffersUsagesMinutes;
    /**
     * A non-empty array is enough on its own to add the bonus row in createHalaBreakdownItems.
     */
    MyHalaOffersUsage[] myHalaOffersUsagesData;

    public ServiceHalaBreakdownFragment() {
        // Required empty public constructor
    }

    /**
     * Puts only param1 and param2 into the Bundle. The keys read in onCreateView have to be added
     * to the same arguments Bundle separately, or the field defaults stay in force.
     */
    public static ServiceHalaBreakdownFragment newInstance(String param1, String param2) {
        ServiceHalaBreakdownFragment fragment = new ServiceHalaBreakdownFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_service_breakdown, container, false);

        rvBreakdown = view.findViewById(R.id.rvBreakdown);
        rvAddons = view.findViewById(R.id.rvAddons);
        nestedContainer = view.findViewById(R.id.nestedContainer);
        tvHeader = view.findViewById(R.id.tvHeader);
        Utils.setPadding(rvBreakdown, getActivity());

        // Without arguments the inflated view is returned bare: no adapter, no add-ons timer and
        // no touch-to-close listener are set up.
        if (getArguments() == null) return view;

        // Each key is read only when it is present, so a missing key leaves the field initialiser
        // (empty list, empty string or false) in place.
        if (getArguments().containsKey(Constants.PRODUCTS_TAGS_KEY))
            tagsProducts = (ArrayList<Product>) getArguments().getSerializable(Constants.PRODUCTS_TAGS_KEY);

        if (getArguments().containsKey(Constants.HALA_MIP_TOTAL_BALANCE_KEY))
            halaMIPTotalBalance = getArguments().getString(Constants.HALA_MIP_TOTAL_BALANCE_KEY);

        if (getArguments().containsKey(Constants.SERVICE_NUMBER_KEY))
            selectedNumber = getArguments().getString(Constants.SERVICE_NUMBER_KEY);

        if (getArguments().containsKey(Constants.MBB_KEY))
            mbbBalanceResponse = (MBBBalanceResponse) getArguments().getSerializable(Constants.MBB_KEY);

        if (getArguments().containsKey(Constants.CONTAIN_DC))
            containDC = getArguments().getBoolean(Constants.CONTAIN_DC);

        if (getArguments().containsKey(Constants.IS_HALA_KEY))
            isHala = getArguments().getBoolean(Constants.IS_HALA_KEY);

        if (getArguments().containsKey(Constants.CAPPED))
            isCapped = getArguments().getBoolean(Constants.CAPPED);

        if (getArguments().containsKey(Constants.IS_UNIT_KEY))
            isUnit = getArguments().getBoolean(Constants.IS_UNIT_KEY);

        if (getArguments().containsKey(Constants.CAPPED_MESSAGE))
            cappedMessage = getArguments().getString(Constants.CAPPED_MESSAGE);

        // The fallback object keeps the later builders from working on a null halaUsage.
        if (getArguments().containsKey(Constants.HALA_VALUE_PACKA_KEY))
            halaUsage = (HalaSmartBalanceResponse) getArguments().getSerializable(Constants.HALA_VALUE_PACKA_KEY);
        else halaUsage = new HalaSmartBalanceResponse();

        // Looks up the product under HALA_MIP_KEY first and, only when that yields null, under the
        // literal key "1102". An exception from that second read is printed and leaves MIPProduct
        // null.
        if ((MIPProduct = (Product) getArguments().getSerializable(Constants.HALA_MIP_KEY)) == null) {
            try {
                MIPProduct = (Product) getArguments().getSerializable("1102");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        subscribedTariff = new ArrayList<>();
        // Example: three available tariffs with only the middle one subscribed give a
        // subscribedTariff containing just that tariff.
        if (MIPProduct != null)
            for (int k = 0; k < MIPProduct.getAvailableTariffs().length; k++) {
                if (MIPProduct.getAvailableTariffs()[k].getSubscribed())
                    subscribedTariff.add(MIPProduct.getAvailableTariffs()[k]);
            }

        if (getArguments().containsKey(Constants.HALA_OFFER_USAGE_MINUITES))
            myHalaOffersUsagesMinutes = (MyHalaOffersUsage[]) getArguments().getSerializable(Constants.HALA_OFFER_USAGE_MINUITES);
        if (getArguments().containsKey(Constants.HALA_OFFER_USAGE_DATA))
            myHalaOffersUsagesData = (MyHalaOffersUsage[]) getArguments().getSerializable(Constants.HALA_OFFER_USAGE_DATA);

        // Despite its name this is a two-column vertical grid (orientation 1) for rvAddons, while
        // rvBreakdown uses the plain vertical list created next.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2, 1, false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Gives position 0 both columns and every later position one. Example: positions
                // 0, 1, 2, 3 get spans 2, 1, 1, 1, so item 0 fills the first row and items 1 and 2
                // share the second.
                if (position == 0)
                    return 2;
                else return 1;
            }
        });
        rvBreakdown.setLayoutManager(linearLayoutManager1);
        rvAddons.setLayoutManager(linearLayoutManager);
        rvBreakdown.setHasFixedSize(true);
        rvAddons.setHasFixedSize(true);
        // Add-on spacing is 5 dp converted to pixels for the current screen density.
        spaceItemDecoration =
                new SpaceItemDecorationBreakDownAddons((int) Utils.convertDpToPixel(5, getActivity()));
        // Both breakdown decorations use a 10 dp gap; only the decoration class changes with
        // isCapped.
        if (isCapped)
            rvBreakdown.addItemDecoration(new SpaceItemDecorationBreakDownCapped((int) Utils.convertDpToPixel(10, getActivity())));
        else
            rvBreakdown.addItemDecoration(new SpaceItemDecorationBreakDown((int) Utils.convertDpToPixel(10, getActivity())));
        rvAddons.addItemDecoration(spaceItemDecoration);

        // The breakdown list is filled immediately, while the add-ons list waits for the timer
        // below.
        createAdapter();

        // A single 600 ms countdown with one 600 ms interval works as a one-shot delay: onTick
        // does nothing, and onFinish makes rvAddons visible and then builds its adapter.
        addonsTimer = new CountDownTimer(600, 600) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {

                rvAddons.setVisibility(View.VISIBLE);
                createAddonsAdapter();
            }
        }.start();
        // The first touch anywhere on the container closes the screen. The listener removes itself
        // before calling onBackPressed, so the rest of that touch gesture cannot trigger a second
        // back press; returning true consumes the event.
        nestedContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                nestedContainer.setOnTouchListener(null);
                getActivity().onBackPressed();
                return true;
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers the early return in onCreateView, where the timer is never
        // created.
        if (addonsTimer != null)
            addonsTimer.cancel();
        super.onDestroyView();
    }

    /**
     * method to decide which adapter will be used.
     */
    private void createAdapter() {
        // Decision order: the showNewBreakdown flag first, then, in the new path, an MBB response
        // wins over isUnit, and the data list is the fallback. Example: with both
        // mbbBalanceResponse and isUnit set, the MBB list is shown and the header text is left
        // unchanged.
        if (Utils.showNewBreakdown) {
            if (mbbBalanceResponse != null)
                createMBBAdapter();
            else if (isUnit) {
                // Only the minutes path changes the header text.
                tvHeader.setText(R.string.minutes_widget);
                createHalaMinutesAdapter();
            } else createHalaDataAdapter();
        } else {
            // The older adapter gets the subscribed tariffs, the MIP total string, the MBB
            // response and the tag products in one list, with clicks reported back through the
            // listener.
            adapter = new ServiceMIPBreakdownAdapter(getActivity(), getChildFragmentManager(), subscribedTariff, halaMIPTotalBalance, mbbBalanceResponse, tagsProducts, containDC, isCapped, new ServiceMIPBreakdownAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, int subPosition) {
                    // position indexes tagsProducts. Provisioning starts only for a product with
                    // exactly one tariff; any other product does nothing on click.
                    Tariff[] tariffs = tagsProducts.get(position).getAvailableTariffs();
                    if (tariffs.length == 1) {
                        Tariff tariff = tariffs[0];
                        checkBeforeProvision(tariff, selectedNumber);
                    }
                }

                @Override
                public void onDataRechargeClicked() {
                    // Stores the service number in the DataHolder singleton before opening the
                    // recharge screen. The screen is added on R.id.content rather than replacing
                    // it, and is put on the back stack so back returns here.
                    DataHolder.getInstance().setServiceNumber(selectedNumber);
                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, new TopUpDataRechargePacksFragmentOld(), "going to data recharge screen").addToBackStack("going to recharge screen").commit();
                }
            });
            rvBreakdown.setAdapter(adapter);
        }
    }

    /**
     * method used for checking the provision.
     */
    private void checkBeforeProvision(Tariff tariff, String serviceNumber) {
        // The loading dialog is dismissed on every path of the callback below: missing body, any
        // body, or network failure.
        Utils.showLoadingDialog(getActivity());
        // The request carries the tariff's subscription handle and the number passed in.
        // requestBodyToString is its JSON form and is used only in the error dialog.
        PostpaidKeyStatusRequest request = new PostpaidKeyStatusRequest(
                tariff.getSubscriptionHandle(),
                serviceNumber);
        String requestBodyToString = new Gson().toJson(request);

        // enqueue returns at once, so the callbacks run later and fetch the activity through
        // getActivity() at that point.
        AsyncReop.INSTANCE.postpaidKeyStatus(request).enqueue(new Callback<PostpaidKeyStatusResponse>() {
            @Override
            public void onResponse(Call<PostpaidKeyStatusResponse> call, Response<PostpaidKeyStatusResponse> response) {
                // A reply without a body shows the error dialog with the request JSON and offers
                // no pack.
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "PostpaidKeyStatus", requestBodyToString, "", "");
                    return;
                }
                PostpaidKeyStatusResponse body = response.body();

                Utils.dismissLoadingDialog();
                if (body == null) {
                    new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();
                    return;
                } else if (body.getResult()) {
                    if (body.getIsPromoActive()) {
                        provisioningDialog = Utils.showProvisioningDialog(getActivity(), body.getAlertMessage(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                provisioningDialog.dismiss();
                                new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();
                            }
                        });
                    } else {
                        new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();
                    }
                } else if ("UnAuthorized-Android".equals(body.operationCode)) {
                    //No need to do anything here.
                } else new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();
            }

            @Override
            public void onFailure(Call<PostpaidKeyStatusResponse> call, Throwable t) {
                // A network failure only dismisses the loading dialog and shows neither a message
                // nor a pack dialog.
                Utils.dismissLoadingDialog();
            }
        });
    }


    /**
     * hala minutes adapter.
     */
    private void createHalaMinutesAdapter() {
        // Rows are built first and passed in together with the raw usage and the minute offer
        // usages, which the adapter receives alongside the rows.
        ArrayList<BreakdownData> breakdownData = createHalaMinutesBreakdownItems();
        MinutesHalaBreakdownsAdapter adapter = new MinutesHalaBreakdownsAdapter(getActivity(), breakdownData, halaUsage, myHalaOffersUsagesMinutes);
        rvBreakdown.setAdapter(adapter);
    }

    /**
     * method used for creating Hala minutes breakdown items.
     */
    private ArrayList<BreakdownData> createHalaMinutesBreakdownItems() {
        // Rows are always ordered as header, then the optional bonus row, then the optional pack
        // row, so the list holds one to three items.
        ArrayList<BreakdownData> breakdownData = new ArrayList<>();

        // minutes
        boolean isUnlimitedMinutes = halaUsage.getTotalUnits().equalsIgnoreCase("-1");
        // Header
        BreakdownData header = new BreakdownData();
        int id = isUnlimitedMinutes ? Constants.BREAKDOWN_ITEMS_HEADER_UNLIMITED : Constants.BREAKDOWN_ITEMS_HEADER;
        header.setId(id);
        breakdownData.add(header);

        // The bonus row needs a non-null, non-empty bonus array, the hasBonus flag, and at least
        // one result from getMinutesBonuses. Because that method appends a placeholder when minute
        // offer usages exist, those usages alone satisfy the last check once the first three
        // conditions hold.
        if (halaUsage.getStandardBonuseDetail() != null && halaUsage.getHasBonus() && halaUsage.getStandardBonuseDetail().length > 0 && getMinutesBonuses(halaUsage.getStandardBonuseDetail()).length > 0) {
            // bonus minutes
            BreakdownData bonusMinutes = new BreakdownData();
            bonusMinutes.setId(Constants.BREAKDOWN_ITEMS_BONUS);
            bonusMinutes.setColor(getActivity().getResources().getColor(R.color.bonus_color));
            breakdownData.add(bonusMinutes);
        }

        // The pack row appears when either the smart pack has non-blank units or the weekly pack
        // has non-blank remaining units; trim() makes a value of only spaces count as empty.
        boolean hasHalaSmart = halaUsage.getHasHalaSmart() && !TextUtils.isEmpty(halaUsage.getUnits().trim());
        if (hasHalaSmart || (halaUsage.getHasWeeklyPack() && !TextUtils.isEmpty(halaUsage.getWpRemainingUnits().trim()))) {
            // pack minutes
            BreakdownData packMinutes = new BreakdownData();
            packMinutes.setId(Constants.BREAKDOWN_ITEMS_PACK);
            packMinutes.setColor(getActivity().getResources().getColor(R.color.hala_smart));
            breakdownData.add(packMinutes);
        }

        return breakdownData;
    }

    /**
     * method used for collecting the minutes bonuses of the hala response.
     */
    private StandardBonus[] getMinutesBonuses(StandardBonus[] bonuss) {
        try {
            ArrayList<StandardBonus> bonusArrayList = new ArrayList<>();
            // Keeps entries whose trimmed bonus id equals BONUS_MINUTES, ignoring case. Any
            // exception, such as from a null bonus id, discards every match and yields an empty
            // array.
            for (StandardBonus bonus : bonuss) {
                if (bonus.getBonusId().trim().equalsIgnoreCase(Constants.BONUS_MINUTES))
                    bonusArrayList.add(bonus);
            }

            // Appends a blank StandardBonus as a marker when minute offer usages exist, so the
            // result size is the number of matches plus one. Example: ids ["x", BONUS_MINUTES]
            // with two offer usages return two entries.
            if (myHalaOffersUsagesMinutes != null &&
                    myHalaOffersUsagesMinutes.length > 0)
                bonusArrayList.add(new StandardBonus());

            return bonusArrayList.toArray(new StandardBonus[bonusArrayList.size()]);
        } catch (Exception e) {
            e.printStackTrace();
            return new StandardBonus[]{};
        }
    }

    /**
     * hala data adapter.
     */
    private void createHalaDataAdapter() {
        // The adapter also receives subscribedTariff and the data offer usages alongside the rows.
        ArrayList<BreakdownData> breakdownData = createHalaBreakdownItems();
        DataHalaBreakdownsAdapter adapter = new DataHalaBreakdownsAdapter(getActivity(), breakdownData, subscribedTariff, halaUsage, myHalaOffersUsagesData);
        rvBreakdown.setAdapter(adapter);
    }

    /**
     * method used for getting the breakdown items which will be shown in the recyclerview.
     */
    private ArrayList<BreakdownData> createHalaBreakdownItems() {
        ArrayList<BreakdownData> breakdownData = new ArrayList<>();

        // A total balance of "-1", compared ignoring case, selects the unlimited header;
        // getTotalBalance is dereferenced without a null check.
        boolean isUnlimitedData = halaUsage.getTotalBalance().equalsIgnoreCase("-1");

        // Row order is fixed as capped, header, bonus, DC, MIP, pack, USSD, then 64 kbps, and each
        // row except the header is optional.
        if (isCapped) {
            //cappedTopUpOrRecharge
            BreakdownData capped = new BreakdownData();
            int id = Constants.BREAKDOWN_ITEMS_CAPPED;
            capped.setId(id);
            capped.setTitle(cappedMessage);
            breakdownData.add(capped);
        }

        // Header
        BreakdownData header = new BreakdownData();
        int id = isUnlimitedData ? Constants.BREAKDOWN_ITEMS_HEADER_UNLIMITED : Constants.BREAKDOWN_ITEMS_HEADER;
        header.setId(id);
        breakdownData.add(header);

        boolean containBonusData = false;

        // The bonus row appears if any one of three sources is present: data-type standard bonuses
        // together with hasBonus, a non-blank QND bonus string together with hasQNDBonus, or any
        // data offer usage.
        if ((halaUsage.getStandardBonuseDetail() != null && halaUsage.getHasBonus() && halaUsage.getStandardBonuseDetail().length > 0 && getDataBonuses(halaUsage.getStandardBonuseDetail()).length > 0) ||
                (halaUsage.getBonusDataQND() != null && halaUsage.getHasQNDBonus() && !TextUtils.isEmpty(halaUsage.getBonusDataQND().trim())) ||
                (myHalaOffersUsagesData != null &&
                        myHalaOffersUsagesData.length > 0))
            containBonusData = true;

        if (containBonusData) {
            // bonus data
            BreakdownData bonusData = new BreakdownData();
            bonusData.setId(Constants.BREAKDOWN_ITEMS_BONUS);
            bonusData.setColor(getActivity().getResources().getColor(R.color.bonus_color));
            breakdownData.add(bonusData);
        }

        // The DC row needs the hasDC flag and non-blank remaining DC data.
        boolean hasDCData = halaUsage.getHasDC() && !TextUtils.isEmpty(halaUsage.getDcRemainingData().trim());

        if (hasDCData) {
            // DC data
            BreakdownData dcData = new BreakdownData();
            dcData.setId(Constants.BREAKDOWN_ITEMS_DC);
            dcData.setColor(getActivity().getResources().getColor(R.color.data_recharge));
            breakdownData.add(dcData);
        }

        // The MIP row needs a non-null, non-empty pack array and the hasMip flag; its id and
        // unlimited flag both follow isMIPUnlimited.
        boolean hasMIPData = (halaUsage.getHalaMIPPacksDetail() != null && halaUsage.getHasMip() && halaUsage.getHalaMIPPacksDetail().length > 0);
        // MIP data
        if (hasMIPData) {
            boolean isUnlimitedMIP = isMIPUnlimited(halaUsage);
            int idMIP = isUnlimitedMIP ? Constants.BREAKDOWN_ITEMS_MIP_UNLIMITED : Constants.BREAKDOWN_ITEMS_MIP;
            BreakdownData mipData = new BreakdownData();
            mipData.setId(idMIP);
            mipData.setColor(getActivity().getResources().getColor(R.color.data_graph_filled));
            mipData.setUnlimited(isUnlimitedMIP);
            breakdownData.add(mipData);
        }

        // The pack row appears when the smart pack has non-blank data or the weekly pack has
        // non-blank remaining data.
        boolean hasHalaDataPack = halaUsage.getHasHalaSmart() && !TextUtils.isEmpty(halaUsage.getData().trim());
        if (hasHalaDataPack || (halaUsage.getHasWeeklyPack() && !TextUtils.isEmpty(halaUsage.getWpRemainingData().trim()))) {
            // pack data
            BreakdownData packData = new BreakdownData();
            packData.setId(Constants.BREAKDOWN_ITEMS_PACK);
            packData.setColor(getActivity().getResources().getColor(R.color.hala_smart));
            breakdownData.add(packData);
        }

        // The USSD row needs the flag and a non-blank remaining amount, and uses a fixed colour
        // instead of a resource.
        boolean hasUSSDPack = halaUsage.getHasUssdData() && !TextUtils.isEmpty(halaUsage.getUssdDataProductRemainingAmount().trim());
        if (hasUSSDPack) {
            // USSD data
            BreakdownData ussdData = new BreakdownData();
            ussdData.setId(Constants.BREAKDOWN_ITEMS_USSD);
            ussdData.setColor(Color.parseColor("#919191"));
            breakdownData.add(ussdData);
        }


        // The 64 kbps row is the only data row that carries its own title and expiry text, taken
        // straight from the response.
        boolean isUnlimited64kbpsSubscribed = halaUsage.getIsUnlimited64KbpsSubscribed();
        if (isUnlimited64kbpsSubscribed) {
            // unlimited 64 kbps data
            BreakdownData unlimitedKbpsData = new BreakdownData();

            int idToPass = Constants.BREAKDOWN_ITEMS_64KBPS;

            unlimitedKbpsData.setId(idToPass);
            unlimitedKbpsData.setTitle(halaUsage.getUnlimitedKbpsPackName());
            // Example: description "A" and expiry "E" give "A", a newline, the renewal label, a
            // space and "E". Without a description there is no leading newline, and with neither
            // value the text stays empty.
            String expiryDescription = "";
            if (!TextUtils.isEmpty(halaUsage.getUnlimitedKbpsDescription())) expiryDescription += halaUsage.getUnlimitedKbpsDescription();
            if (!TextUtils.isEmpty(halaUsage.getUnlimited64KbpsExpiryDate()))
                expiryDescription += (TextUtils.isEmpty(expiryDescription) ? "" : "\n") + getActivity().getString(R.string.renewal_on_general) + " " + halaUsage.getUnlimited64KbpsExpiryDate();
            unlimitedKbpsData.setExpiry(expiryDescription);
            unlimitedKbpsData.setColor(getActivity().getResources().getColor(R.color.data_graph_filled));
            breakdownData.add(unlimitedKbpsData);
        }

        return breakdownData;
    }

    /**
     * method used for checking if the total bonus present or not in hala response.
     */
    private boolean totalBonusIsNotZero(HalaSmartBalanceResponse halaSmartBalanceResponse) {
        long totalDataBonus;
        // total data bonus
        try {
            totalDataBonus = Long.parseLong(halaSmartBalanceResponse.getTotalBonusData().trim());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return totalDataBonus > 0;
    }

    /**
     * method used for checking if the bonus present or not in hala response.
     */
    private boolean bonusIsNotZero(HalaSmartBalanceResponse halaSmartBalanceResponse) {
        double bonus;
        // QND bonus data
        try {
            bonus = Double.parseDouble(halaSmartBalanceResponse.getBonusDataQND().trim());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return bonus >= 1;
    }

    /**
     * method used for collecting the data bonuses of the hala response.
     */
    private StandardBonus[] getDataBonuses(StandardBonus[] bonuss) {
        // Works like getMinutesBonuses but matches BONUS_DATA and appends no placeholder, so offer
        // usages never change its count.
        try {
            ArrayList<StandardBonus> bonusArrayList = new ArrayList<>();
            for (StandardBonus bonus : bonuss) {
                if (bonus.getBonusId().trim().equalsIgnoreCase(Constants.BONUS_DATA))
                    bonusArrayList.add(bonus);
            }

            return bonusArrayList.toArray(new StandardBonus[bonusArrayList.size()]);
        } catch (Exception e) {
            e.printStackTrace();
            return new StandardBonus[]{};
        }
    }

    /**
     * method used for checking if hala MIP data is unlimited or not.
     */
    private boolean isMIPUnlimited(HalaSmartBalanceResponse halaSmartBalanceResponse) {
        // Unlimited means the trimmed MIP total equals "-1", compared ignoring case.
        return halaSmartBalanceResponse.getMipTotalBalance().trim().equalsIgnoreCase("-1");
    }

    /**
     * method on which the MBB adapter is created.
     */
    private void createMBBAdapter() {
        ArrayList<BreakdownData> breakdownData = new ArrayList<>();

        // createAdapter reaches this method only with a non-null response, so the empty fallback
        // applies only to other callers.
        if (mbbBalanceResponse == null)
            mbbBalanceResponse = new MBBBalanceResponse();

        // Either the main or the total remaining data being "-1" marks the whole list unlimited,
        // which changes both the header id and the MBB row id.
        boolean isUnlimited = mbbBalanceResponse.getMainRemainingData().equalsIgnoreCase("-1") || mbbBalanceResponse.getTotalRemainingData().equalsIgnoreCase("-1");
        boolean dcIsExpired = false;

        if (isCapped) {
            //cappedTopUpOrRecharge
            BreakdownData capped = new BreakdownData();
            int id = Constants.BREAKDOWN_ITEMS_CAPPED;
            capped.setId(id);
            capped.setTitle(cappedMessage);
            breakdownData.add(capped);
        }

        // Header
        BreakdownData header = new BreakdownData();
        int id = isUnlimited ? Constants.BREAKDOWN_ITEMS_HEADER_UNLIMITED : Constants.BREAKDOWN_ITEMS_HEADER;
        header.setId(id);
        breakdownData.add(header);

        // DC data
        try {
            // dcIsExpired becomes true when the DC remaining data is empty or parses to zero, or
            // when the closest expiry date is empty. A non-numeric value throws in parseDouble, is
            // caught, and leaves dcIsExpired false.
            if (TextUtils.isEmpty(mbbBalanceResponse.getDcRemainingData()) ||
                    Double.parseDouble(mbbBalanceResponse.getDcRemainingData()) == 0 ||
                    TextUtils.isEmpty(mbbBalanceResponse.getClosestExpiryDate()))
                dcIsExpired = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // usageLevel is 2 only for an active, unexpired DC, and containDC with an active DC and a
        // non-empty expiry date forces it back to 1. Example: active DC, remaining "0.5", expiry
        // set and containDC false give 2; the same with containDC true give 1, yet containDC then
        // adds the DC row itself.
        int usageLevel = mbbBalanceResponse.getDcActive() && !dcIsExpired ? 2 : 1;

        if (mbbBalanceResponse.getDcActive() && containDC && !TextUtils.isEmpty(mbbBalanceResponse.getClosestExpiryDate()))
            usageLevel = 1;

        // bonus data
        if (hasDataBonus(mbbBalanceResponse.getMbbBonusUsage())) {
            BreakdownData bonusData = new BreakdownData();
            bonusData.setId(Constants.BREAKDOWN_ITEMS_BONUS);
            bonusData.setColor(getActivity().getResources().getColor(R.color.nojoom_gold));
            breakdownData.add(bonusData);
        }

        // The DC row appears when containDC is set or usageLevel is 2, and the MBB row appears
        // only without containDC. So a set containDC shows DC in place of MBB, while an active
        // unexpired DC without containDC shows both rows.
        if (containDC || usageLevel > 1) {
            // DC data
            BreakdownData dcData = new BreakdownData();
            dcData.setId(Constants.BREAKDOWN_ITEMS_DC);
            dcData.setColor(Color.parseColor("#09C8FD"));
            breakdownData.add(dcData);
        }

        if (!containDC) {
            // MBB data
            BreakdownData mbbData = new BreakdownData();
            mbbData.setId(isUnlimited ? Constants.BREAKDOWN_ITEMS_MBB_UNLIMITED : Constants.BREAKDOWN_ITEMS_MBB);
            mbbData.setColor(Color.parseColor("#ab9cf0"));
            breakdownData.add(mbbData);
        }

        // Built exactly as the 64 kbps row in the data list, but from the MBB response's own
        // fields.
        boolean isUnlimited64kbpsSubscribed = mbbBalanceResponse.getIsUnlimited64KbpsSubscribed();
        if (isUnlimited64kbpsSubscribed) {
            // unlimited 64 kbps data
            BreakdownData unlimitedKbpsData = new BreakdownData();

            int idToPass = Constants.BREAKDOWN_ITEMS_64KBPS;

            unlimitedKbpsData.setId(idToPass);
            unlimitedKbpsData.setTitle(mbbBalanceResponse.getUnlimitedKbpsPackName());
            String expiryDescription = "";
            if (!TextUtils.isEmpty(mbbBalanceResponse.getUnlimitedKbpsDescription())) expiryDescription += mbbBalanceResponse.getUnlimitedKbpsDescription();
            if (!TextUtils.isEmpty(mbbBalanceResponse.getUnlinited64KbpsExpiryDate()))
                expiryDescription += (TextUtils.isEmpty(expiryDescription) ? "" : "\n") + getActivity().getString(R.string.renewal_on_general) + " " + mbbBalanceResponse.getUnlinited64KbpsExpiryDate();
            unlimitedKbpsData.setExpiry(expiryDescription);
            unlimitedKbpsData.setColor(getActivity().getResources().getColor(R.color.data_graph_filled));
            breakdownData.add(unlimitedKbpsData);
        }
        DataMBBBreakdownsAdapter adapter = new DataMBBBreakdownsAdapter(getActivity(), breakdownData, mbbBalanceResponse);
        rvBreakdown.setAdapter(adapter);
    }

    /**
     * method which checks whether the MBB has data bonus or not.
     */
    private boolean hasDataBonus(ShahryBonusUsage[] mbbBonusUsage) {
        // A null array means no bonus; otherwise the loop stops at the first "dcr" segment.
        if (mbbBonusUsage == null)
            return false;
        boolean hasDataBonus = false;
        for (ShahryBonusUsage usage : mbbBonusUsage) {
            if (usage.getBonusSegement().equalsIgnoreCase("dcr")) {
                hasDataBonus = true;
                break;
            }
        }
        return hasDataBonus;
    }

    /**
     * method used for creating the Addons adapter.
     */
    private void createAddonsAdapter() {
        try {
            // isUnit chooses -1 or 91 as the fourth constructor argument. Any exception while
            // building or attaching the adapter is printed and leaves rvAddons without an adapter.
            AddonsBreakdownAdapter addonsBreakdownAdapter = new AddonsBreakdownAdapter(getActivity(), getChildFragmentManager(), tagsProducts, isUnit ? -1 : 91, new AddonsBreakdownAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, int subPosition) {
                    // Unlike the older adapter's listener, this one checks the tariffs for null
                    // before requiring exactly one; products with several tariffs do nothing on
                    // click.
                    Tariff[] tariffs = tagsProducts.get(position).getAvailableTariffs();
                    if (tariffs != null && tariffs.length == 1) {
                        Tariff tariff = tariffs[0];
                        checkBeforeProvision(tariff, selectedNumber);
                    }
                }

                @Override
                public void onDataRechargeClicked(int position) {
                    DataHolder.getInstance().setServiceNumber(selectedNumber);
                    // Stores the service number, then navigates with "0," followed by the clicked
                    // position; for example, position 3 gives "0,3".
                    Utils.goToScreen("0," + position, getActivity().getSupportFragmentManager());
                }
            });

            rvAddons.setAdapter(addonsBreakdownAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
