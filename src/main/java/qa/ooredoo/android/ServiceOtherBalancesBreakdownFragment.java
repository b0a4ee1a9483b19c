/*
 * Builds the "other balances" screen from its arguments: a service number, a hala flag, a balance
 * response and a list of products. The balance's offer usages are grouped by segment and shown in
 * a vertical list. After a 600 ms timer, the products appear in a two-column grid. Tapping a
 * product that has exactly one available tariff sends a postpaid key status request through
 * Retrofit; the reply decides whether an available-pack dialog opens and whether a provisioning
 * alert comes before it. Any touch on the scroll container leaves the screen through the
 * activity's back action.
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
import java.util.HashMap;

import qa.ooredoo.android.Customs.AvailablePackDialog;
import qa.ooredoo.android.Customs.SpaceItemDecorationBreakDownAddons;
import qa.ooredoo.android.Customs.SpaceItemDecorationHala;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.AddonsBreakdownAdapter;
import qa.ooredoo.android.adapters.OtherBalancesBreakdownsAdapter;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidKeyStatusRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyHalaOffersUsage;
import qa.ooredoo.selfcare.sdk.model.response.PostpaidKeyStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceOtherBalancesBreakdownFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView rvBreakdown, rvAddons;
    SpaceItemDecorationBreakDownAddons spaceItemDecoration;

    NestedScrollView nestedContainer;
    private String mParam1, mParam2;
    TextView tvHeader;
    private HalaSmartBalanceResponse halaUsage;
    private MyDialog provisioningDialog;
    /**
     * Kept in a field so onDestroyView can cancel it; otherwise onFinish could still run after the
     * view is gone.
     */
    private CountDownTimer addonsTimer;

    /**
     * Stores only the two param strings. The values onCreateView actually uses come from the
     * Constants keys, so a caller must add those to the same arguments Bundle.
     */
    public static ServiceOtherBalancesBreakdownFragment newInstance(String param1, String param2) {
        ServiceOtherBalancesBreakdownFragment fragment = new ServiceOtherBalancesBreakdownFragment();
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

    /**
     * Used both as the subscriber number in the key status request and as the number handed to
     * DataHolder before a data recharge.
     */
    private String selectedNumber;
    private boolean isHala = false;

    /**
     * Starts empty, so onFinish's size check is safe when the products key is absent; it becomes
     * null only if that key holds null.
     */
    ArrayList<Product> tagsProducts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_service_breakdown, container, false);

        rvBreakdown = view.findViewById(R.id.rvBreakdown);
        rvAddons = view.findViewById(R.id.rvAddons);
        nestedContainer = view.findViewById(R.id.nestedContainer);
        tvHeader = view.findViewById(R.id.tvHeader);
        tvHeader.setText(R.string.other_balances);

        // All setup below, including adapters, timer and touch handler, runs only when arguments
        // exist; without them both lists have no layout manager or adapter.
        if (getArguments() != null) {

            if (getArguments().containsKey(Constants.PRODUCTS_TAGS_KEY)) {
                // Unchecked cast of whatever Serializable the caller stored; a null value here is
                // tolerated later by the null check in onFinish.
                tagsProducts = (ArrayList<Product>) getArguments().getSerializable(Constants.PRODUCTS_TAGS_KEY);
            }
            if (getArguments().containsKey(Constants.SERVICE_NUMBER_KEY)) {

                selectedNumber = getArguments().getString(Constants.SERVICE_NUMBER_KEY);
            }
            if (getArguments().containsKey(Constants.IS_HALA_KEY)) {
                isHala = getArguments().getBoolean(Constants.IS_HALA_KEY);
            }
            if (getArguments().containsKey(Constants.HALA_VALUE_PACKA_KEY)) {
                halaUsage = (HalaSmartBalanceResponse) getArguments().getSerializable(Constants.HALA_VALUE_PACKA_KEY);
            } else {
                halaUsage = new HalaSmartBalanceResponse();
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            // The first grid position spans both columns and every later one takes a single
            // column. For example, five items lay out as item 0 alone, then 1 and 2, then 3 and 4.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0)
                        return 2;
                    else
                        return 1;

                }
            });


            rvBreakdown.setLayoutManager(linearLayoutManager);
            rvAddons.setLayoutManager(gridLayoutManager);
            rvBreakdown.setHasFixedSize(true);
            rvAddons.setHasFixedSize(true);
            spaceItemDecoration = new SpaceItemDecorationBreakDownAddons((int) Utils.convertDpToPixel(5, getActivity()));


            // Sets 10 dp spacing between breakdown rows; the add-ons grid uses the 5 dp decoration
            // created just above.
            rvBreakdown.addItemDecoration(new SpaceItemDecorationHala((int) Utils.convertDpToPixel(10, getActivity())));

            rvAddons.addItemDecoration(spaceItemDecoration);
            createAdapter();


            // Show the add-ons after a short delay
            addonsTimer = new CountDownTimer(600, 600) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {

                    if (tagsProducts != null && tagsProducts.size() > 0) {
                        rvAddons.setVisibility(View.VISIBLE);
                        createAddonsAdapter();

                    }

                }
            }.start();

            // The listener removes itself before triggering back, so later events of the same
            // gesture cannot fire a second back press. Returning true consumes the event instead
            // of letting the container scroll.
            nestedContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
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
        if (addonsTimer != null)
            addonsTimer.cancel();
        super.onDestroyView();
    }

    private void createAdapter() {

        createMyHalaBonusesAdapter();
    }


    private void createMyHalaBonusesAdapter() {

        HashMap<String, ArrayList<MyHalaOffersUsage>> myHalaBreakdownItems = createMyHalaBreakdownItems(halaUsage);

        // create the HalaBreakdowns adapter
        OtherBalancesBreakdownsAdapter adapter = new OtherBalancesBreakdownsAdapter(getActivity(), myHalaBreakdownItems, halaUsage);
        rvBreakdown.addItemDecoration(new SpaceItemDecorationHala((int) Utils.convertDpToPixel(10, getActivity())));

        rvBreakdown.setAdapter(adapter);
    }

    /**
     * Groups usages by segment, keeping array order within each group; for example, segments A, B,
     * A give {A: [first, third], B: [second]}. A new list is stored only the first time a segment
     * appears, and later items are appended to that stored list. HashMap iteration order of the
     * segments is not defined.
     */
    private HashMap<String, ArrayList<MyHalaOffersUsage>> createMyHalaBreakdownItems(HalaSmartBalanceResponse halaUsage) {
        MyHalaOffersUsage[] myHalaOffersUsage = halaUsage.getMyHalaOffersUsages();
        HashMap<String, ArrayList<MyHalaOffersUsage>> myHalaBreakdownList = new HashMap<>();

        for (int i = 0; i < myHalaOffersUsage.length; i++) {
            ArrayList<MyHalaOffersUsage> list = new ArrayList<>();
            if (!myHalaBreakdownList.containsKey(myHalaOffersUsage[i].getMyHalaOfferSegment())) {
                myHalaBreakdownList.put(myHalaOffersUsage[i].getMyHalaOfferSegment(), list);
            }

            list = myHalaBreakdownList.get(myHalaOffersUsage[i].getMyHalaOfferSegment());
            list.add(myHalaOffersUsage[i]);
            myHalaBreakdownList.put(myHalaOffersUsage[i].getMyHalaOfferSegment(), list);
        }
        return myHalaBreakdownList;
    }


    private void createAddonsAdapter() {
        // The click callback uses section as an index into tagsProducts and ignores
        // relativePosition.
        AddonsBreakdownAdapter adapter = new AddonsBreakdownAdapter(getActivity(), getChildFragmentManager(), tagsProducts, 91, new AddonsBreakdownAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int section, int relativePosition) {

                Tariff[] availableTariffs = tagsProducts.get(section).getAvailableTariffs();

                // Provisioning starts only when the product has exactly one tariff; a missing
                // array, an empty one or several tariffs leave the tap without effect.
                if (availableTariffs == null || availableTariffs.length == 0 || availableTariffs.length > 1 ){
                    // No action
                } else {
                    checkBeforeProvision(availableTariffs[0], selectedNumber);
                }
            }

            @Override
            public void onDataRechargeClicked(int data_pack_id) {

                // Stores the number in the shared DataHolder before navigating; the route string
                // is "0," followed by the pack id, so id 12 gives "0,12".
                DataHolder.getInstance().setServiceNumber(selectedNumber);
                Utils.goToScreen("0," + data_pack_id, getActivity().getSupportFragmentManager());
            }
        });

        rvAddons.setAdapter(adapter);

    }

    /**
     * Shows a loading dialog and dismisses it on every outcome: a null body, a parsed reply, or a
     * network failure. The request is also serialised to JSON, which is used only as a detail in
     * the error dialog.
     */
    private void checkBeforeProvision(final Tariff tariff, final String selectedMobile) {

        Utils.showLoadingDialog(getActivity());

        PostpaidKeyStatusRequest postpaidKeyStatusRequest = new PostpaidKeyStatusRequest(tariff.getSubscriptionHandle(), selectedMobile);
        String PostpaidKeyStatusRequest = new Gson().toJson(postpaidKeyStatusRequest);

        AsyncReop.INSTANCE.postpaidKeyStatus(postpaidKeyStatusRequest).enqueue(new Callback<PostpaidKeyStatusResponse>() {
            @Override
            public void onResponse(Call<PostpaidKeyStatusResponse> call, Response<PostpaidKeyStatusResponse> response) {
                // Retrofit leaves the body null for unsuccessful HTTP responses; that case shows
                // an error dialog and opens no pack dialog.
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();

                    Utils.showErrorDialog(getActivity(), "", "PostpaidKeyStatus", PostpaidKeyStatusRequest, "", "");
                    return;
                }
                PostpaidKeyStatusResponse responseData = response.body();
                Utils.dismissLoadingDialog();
                if (responseData != null) {
                    // Outcomes: result true with an active promo shows the provisioning alert, and
                    // its button opens the pack dialog. Result true without a promo opens the pack
                    // dialog directly. Result false opens it unless the operation code is
                    // "UnAuthorized-Android", in which case nothing more is shown.
                    if (responseData.getResult()) {
                        if (responseData.getIsPromoActive()) {
                            // The returned dialog is kept in a field so the click listener can
                            // dismiss it before opening the pack dialog.
                            provisioningDialog = Utils.showProvisioningDialog(getActivity(), responseData.getAlertMessage(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    provisioningDialog.dismiss();
                                    new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();

                                }
                            });

                        } else {
                            // showing available packs
                            new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();
                        }
                    } else {
                        if (!"UnAuthorized-Android".equals(responseData.operationCode)) {
                            // showing available packs
                            new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();

                        }
                    }
                } else {
                    // Show available packs

                    new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();

                }
            }

            @Override
            public void onFailure(Call<PostpaidKeyStatusResponse> call, Throwable t) {
                // On a network failure only the loading dialog closes; no message is shown and no
                // pack dialog opens.
                Utils.dismissLoadingDialog();
            }
        });
    }

}
