/*
 * Shows a flex-points breakdown for one service number. A vertical list is built from the fragment
 * arguments: a description row, a total-points header, then one row per pack or card usage object.
 * After a 600 ms delay, a two-column grid of add-on products follows. Tapping an add-on that has
 * exactly one tariff triggers a remote key-status check, whose reply decides whether an
 * AvailablePackDialog opens, possibly behind a promo provisioning dialog. The first touch on the
 * scroll container closes the screen through back navigation.
 */
package qa.ooredoo.android;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.AvailablePackDialog;
import qa.ooredoo.android.Customs.SpaceItemDecorationBreakDownAddons;
import qa.ooredoo.android.Customs.SpaceItemDecorationHala;
import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.AddonsBreakdownAdapter;
import qa.ooredoo.android.adapters.FlexBreakdownsAdapter;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidKeyStatusRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.FlexCardUsage;
import qa.ooredoo.selfcare.sdk.model.response.FlexPackUsage;
import qa.ooredoo.selfcare.sdk.model.response.PostpaidKeyStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceFlexBreakdownFragment extends BaseFragment {
    /**
     * Bundle keys for the two generic factory parameters, written by newInstance and read back by
     * onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    RecyclerView rvBreakdown, rvAddons;
    TextView tvHeader;
    String flexTotalPoints;
    SpaceItemDecorationBreakDownAddons spaceItemDecoration;
    /**
     * Add-on products shown in the grid. This list is replaced by the PRODUCTS_TAGS_KEY argument
     * when that key is present, and onItemClick indexes it by adapter position.
     */
    ArrayList<Product> tagsProducts = new ArrayList<>();
    private MyDialog provisioningDialog;
    /**
     * Delays filling the add-on grid. It is kept as a field so that onDestroyView can cancel it
     * before onFinish touches views that no longer exist.
     */
    private CountDownTimer countDownTimer;
    NestedScrollView nestedContainer;
    /**
     * Starts as true unless the IS_HALA_KEY argument overrides it, and is passed unchanged to
     * every AvailablePackDialog opened here.
     */
    private boolean isHala = Boolean.TRUE;

    private String selectedNumber;
    /**
     * Mixed array of FlexPackUsage and FlexCardUsage objects. It becomes an empty array when
     * FLEX_COMBINED is absent, so createAdapter then adds only its two fixed rows.
     */
    private Object[] flexData;
    String flexDesc;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ServiceFlexBreakdownFragment.
     */
    public static ServiceFlexBreakdownFragment newInstance(String param1, String param2) {
        // Values go into the argument bundle rather than fields so that they survive recreation of
        // the fragment by the system.
        ServiceFlexBreakdownFragment fragment = new ServiceFlexBreakdownFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ServiceFlexBreakdownFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the two generic params are read here; the feature-specific arguments are read
        // later, in onCreateView.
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
        rvBreakdown = (RecyclerView) view.findViewById(R.id.rvBreakdown);
        rvAddons = (RecyclerView) view.findViewById(R.id.rvAddons);
        nestedContainer = (NestedScrollView) view.findViewById(R.id.nestedContainer);
        tvHeader = view.findViewById(R.id.tvHeader);
        tvHeader.setText(R.string.flex_points);
        // All list setup, the timer and the touch listener sit inside this check. With no
        // arguments, the inflated layout is returned with only the header text set.
        if (getArguments() != null) {
            if (getArguments().containsKey(Constants.PRODUCTS_TAGS_KEY)) {
                tagsProducts = (ArrayList<Product>) getArguments().getSerializable(Constants.PRODUCTS_TAGS_KEY);

            }
            if (getArguments().containsKey(Constants.SERVICE_NUMBER_KEY)) {
                selectedNumber = getArguments().getString(Constants.SERVICE_NUMBER_KEY);
            }
            if (getArguments().containsKey(Constants.FLEX_COMBINED)) {
                flexData = (Object[]) getArguments().getSerializable(Constants.FLEX_COMBINED);
            } else {
                flexData = new Object[]{};
            }
            if (getArguments().containsKey(Constants.IS_HALA_KEY)) {
                isHala = getArguments().getBoolean(Constants.IS_HALA_KEY);
            }
            if (getArguments().containsKey(Constants.FLEX_DESC_TEXT)) {
                flexDesc = getArguments().getString(Constants.FLEX_DESC_TEXT);
            }
            if (getArguments().containsKey(Constants.FLEX_TOTAL_POINTS)) {
                flexTotalPoints = getArguments().getString(Constants.FLEX_TOTAL_POINTS);

            }

            // Two-span grid whose lookup gives position 0 both spans. The first add-on item
            // therefore fills a full row, and later items pair up: positions 1 and 2 share a row,
            // then 3 and 4.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            rvBreakdown.setLayoutManager(linearLayoutManager);
            rvAddons.setLayoutManager(gridLayoutManager);
            rvBreakdown.setHasFixedSize(true);
            rvAddons.setHasFixedSize(true);

            // The 5 dp spacing is converted to pixels for the current screen density before it is
            // truncated to int.
            spaceItemDecoration =
                    new SpaceItemDecorationBreakDownAddons((int) Utils.convertDpToPixel(5.0F, getActivity()));

            // This is the first 10 dp SpaceItemDecorationHala on rvBreakdown; createAdapter adds
            // another of the same size each time it runs.
            rvBreakdown.addItemDecoration(new SpaceItemDecorationHala((int) Utils.convertDpToPixel(10.0F, getActivity())));

            rvAddons.addItemDecoration(spaceItemDecoration);
            // Must run after flexDesc, flexTotalPoints and flexData are read above, because the
            // rows are built from those fields at once.
            createAdapter();
            // One-shot timer with an interval equal to its 600 ms duration and an empty onTick.
            // The add-on grid is revealed and filled only in onFinish.
            countDownTimer = new CountDownTimer(600, 600) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    rvAddons.setVisibility(View.VISIBLE);
                    createAddonsAdapter();
                }
            };
            countDownTimer.start();

            // The first touch removes this listener, so later events from the same gesture cannot
            // trigger back navigation again. Returning true consumes the event.
            nestedContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    nestedContainer.setOnTouchListener(null);
                    getActivity().onBackPressed();
                    return true;
                }
            });
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps onFinish from running against a destroyed view hierarchy when the
        // screen closes within 600 ms.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroyView();
    }

    /**
     * Rows are built in a fixed order: the capped description (flexDesc), the total header, then
     * usage items in flexData order. For example, one pack followed by one card gives four rows,
     * with ids CAPPED, HEADER, PACK and ITEM.
     */
    private void createAdapter() {
        ArrayList<BreakdownData> breakdownData = new ArrayList<>();

        BreakdownData breakdownDataCapped = new BreakdownData();
        breakdownDataCapped.setId(Constants.BREAKDOWN_ITEMS_CAPPED);
        breakdownDataCapped.setTitle(flexDesc);
        breakdownData.add(breakdownDataCapped);


        //header data
        BreakdownData breakdownDataTotal = new BreakdownData();
        breakdownDataTotal.setId(Constants.BREAKDOWN_ITEMS_HEADER);
        breakdownDataTotal.setTitle(getActivity().getString(R.string.points_remaining_total));
        breakdownDataTotal.setRemaining(flexTotalPoints);
        breakdownData.add(breakdownDataTotal);

        //breakdownData
        try {
            if (flexData != null && flexData.length > 0) {
                for (Object object : flexData) {
                    // An object of any other type still adds a row, with no id or fields set.
                    BreakdownData breakdownDataItem = new BreakdownData();
                    if (object instanceof FlexPackUsage) {
                        breakdownDataItem.setId(Constants.BREAKDOWN_ITEMS_PACK);
                        breakdownDataItem.setTitle(((FlexPackUsage) object).getPackName());
                        // Each amount is the text from Utils.removeZeros followed by a space and
                        // the object's unit.
                        breakdownDataItem.setValue(Utils.removeZeros(((FlexPackUsage) object).getTotalPoints()) + " " + ((FlexPackUsage) object).getUnit());
                        breakdownDataItem.setExpiry(((FlexPackUsage) object).getRenewalDate());
                        // For a pack, the remaining value is connect points, the value is total
                        // points and the carried-over value is carried points.
                        breakdownDataItem.setRemaining(Utils.removeZeros(((FlexPackUsage) object).getConnectPoints()) + " " + ((FlexPackUsage) object).getUnit());
                        breakdownDataItem.setCarriedOver(Utils.removeZeros(((FlexPackUsage) object).getCarriedPoints()) + " " + ((FlexPackUsage) object).getUnit());
                    } else if (object instanceof FlexCardUsage) {
                        breakdownDataItem.setId(Constants.BREAKDOWN_ITEM);
                        breakdownDataItem.setTitle(((FlexCardUsage) object).getCardName());
                        // For a card, the row holds the main balance with its expiry, plus the
                        // closest balance value and its expiry date.
                        breakdownDataItem.setRemaining(Utils.removeZeros(((FlexCardUsage) object).getMainBalance()) + " " + ((FlexCardUsage) object).getUnit());
                        breakdownDataItem.setExpiry(((FlexCardUsage) object).getMainBalanceExpiry());
                        breakdownDataItem.setClosestRemaining(Utils.removeZeros(((FlexCardUsage) object).getMainBalanceClosestValue()) + " " + ((FlexCardUsage) object).getUnit());
                        breakdownDataItem.setClosestExpiry(((FlexCardUsage) object).getMainBalanceClosestExpiry());
                    }


                    breakdownData.add(breakdownDataItem);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The adapter receives the assembled list once; nothing later in this class changes it.
        FlexBreakdownsAdapter adapter = new FlexBreakdownsAdapter(getActivity(), breakdownData);

        SpaceItemDecorationHala hala = new SpaceItemDecorationHala((int) Utils.convertDpToPixel(10.0F, getActivity()));
        rvBreakdown.addItemDecoration(hala);
        rvBreakdown.setAdapter(adapter);
    }

    private void createAddonsAdapter() {

        // onItemClick acts only when the tapped product has exactly one available tariff. A null
        // tariff array, or zero or several tariffs, leads to no action from this listener.
        AddonsBreakdownAdapter adapter = new AddonsBreakdownAdapter(getActivity(), getChildFragmentManager(), tagsProducts, 97, new AddonsBreakdownAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, int subPos) {

                // pos indexes tagsProducts directly, so the adapter positions must match the list
                // order; subPos is not used.
                Tariff mTariffList[] = tagsProducts.get(pos).getAvailableTariffs();
                //products details
                if (mTariffList != null) {
                    if (mTariffList.length == 1) {
                        Tariff selectedTariff = mTariffList[0];
                        checkBeforeProvision(selectedTariff, selectedNumber);
                    }
                }

            }

            @Override
            public void onDataRechargeClicked(int index) {
                // The service number is stored in the shared DataHolder before navigating so that
                // the target screen can read it. goToScreen receives "0," plus the index, for
                // example "0,2" for index 2.
                DataHolder.getInstance().setServiceNumber(selectedNumber);
                Utils.goToScreen("0," + index, getActivity().getSupportFragmentManager());
            }
        });
        rvAddons.setAdapter(adapter);

    }


    /**
     * Shows a loading dialog and asks the backend for the postpaid key status of the tariff's
     * subscription handle and the service number. The reply decides which dialog follows. The
     * request is serialized to JSON up front only so the error dialog can display it.
     */
    private void checkBeforeProvision(final Tariff mSelectedTariff,
                                      final String serviceNumber) {

        Utils.showLoadingDialog(getActivity());
        final PostpaidKeyStatusRequest request = new PostpaidKeyStatusRequest(mSelectedTariff.getSubscriptionHandle(), serviceNumber);
        final String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.postpaidKeyStatus(request)
                .enqueue(new Callback<PostpaidKeyStatusResponse>() {
                    @Override
                    public void onResponse(Call<PostpaidKeyStatusResponse> call, Response<PostpaidKeyStatusResponse> response) {
                        // A response with no body dismisses the loading dialog and shows an error
                        // dialog that carries the serialized request.
                        if (response.body() == null) {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(getActivity(), "", "PostpaidKeyStatus", requestBodyToString, "", "");
                        } else {
                            PostpaidKeyStatusResponse result = response.body();
                            Utils.dismissLoadingDialog();
                            if (result != null) {
                                // When the result is true and a promo is active, a provisioning
                                // dialog with the alert message appears, and its button opens the
                                // pack dialog. When the result is true without a promo, the pack
                                // dialog opens directly. When the result is false, the pack dialog
                                // opens unless operationCode is "UnAuthorized-Android".
                                if (result.getResult()) {
                                    if (result.getIsPromoActive()) {
                                        provisioningDialog = Utils.showProvisioningDialog(getActivity(), result.getAlertMessage(),
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The Dynatrace enter and exit calls wrap the
                                                        // handler in try/finally, so exit is recorded even
                                                        // if the dismiss or the new dialog throws.
                                                        com.dynatrace.android.callback.Callback.onClick_enter(v);
                                                        try {
                                                            // provisioningDialog is the field assigned just
                                                            // above, so the dialog being dismissed is the one
                                                            // that owns this button.
                                                            provisioningDialog.dismiss();
                                                            new AvailablePackDialog(getActivity(), mSelectedTariff, selectedNumber, isHala).show();

                                                        } finally {
                                                            com.dynatrace.android.callback.Callback.onClick_exit();
                                                        }
                                                    }
                                                });

                                    } else {
                                        new AvailablePackDialog(getActivity(), mSelectedTariff, selectedNumber, isHala).show();
                                    }
                                } else {
                                    if (!"UnAuthorized-Android".equals(result.operationCode)) {
                                        new AvailablePackDialog(getActivity(), mSelectedTariff, selectedNumber, isHala).show();

                                    }
                                }
                            } else {
                                new AvailablePackDialog(getActivity(), mSelectedTariff, selectedNumber, isHala).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PostpaidKeyStatusResponse> call, Throwable t) {
                        // On a network failure the loading dialog is dismissed and no other dialog
                        // is shown.
                        Utils.dismissLoadingDialog();
                    }
                });

    }
}
