/*
 * Shows a usage breakdown and, after a short delay, a grid of add-on products, all built from the
 * fragment's arguments. onCreateView reads the arguments into fields, sets up both lists and calls
 * createAdapter, which turns the usage objects into rows. It then starts a one-shot timer whose
 * finish builds the add-on grid through createAddonsAdapter. Tapping an add-on that has exactly
 * one tariff runs a key-status network check, whose outcome decides which dialogs lead to the pack
 * dialog. Any touch on the scroll container leaves the screen.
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
import qa.ooredoo.android.adapters.DawliBreakdownsAdapter;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidKeyStatusRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.DawliUsageResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyHalaOffersUsage;
import qa.ooredoo.selfcare.sdk.model.response.PostpaidKeyStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceDawliBreakdownFragment extends BaseFragment {
    private String mParam1;
    private String mParam2;
    private String selectedNumber;

    /**
     * Taken from arguments in onCreateView, or a fresh empty response when the key is absent;
     * createAdapter reads it for the header row.
     */
    private DawliUsageResponse dawliUsage;
    /**
     * When the key is absent this becomes a one-slot array whose only element is null, so the loop
     * in createAdapter throws on it and the catch leaves just the header row.
     */
    private MyHalaOffersUsage[] myHalaOffersDawliUsages;
    private boolean isHala = false;
    /**
     * Starts empty so the timer's check has a list even without the key; getSerializable may still
     * replace it with null, which is why onFinish tests for null.
     */
    ArrayList<Product> tagsProducts = new ArrayList<>();
    RecyclerView rvBreakdown, rvAddons;
    SpaceItemDecorationBreakDownAddons spaceItemDecoration;
    NestedScrollView nestedContainer;
    TextView tvHeader;
    /**
     * Kept in a field because its own click listener must dismiss it after the assignment
     * completes.
     */
    private MyDialog provisioningDialog;
    private CountDownTimer addonsTimer;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Only the two param keys are set here; the keys onCreateView reads must be added to the same
     * arguments bundle separately, or the defaults there apply.
     */
    public static ServiceDawliBreakdownFragment newInstance(String param1, String param2) {
        ServiceDawliBreakdownFragment fragment = new ServiceDawliBreakdownFragment();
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

        rvBreakdown = (RecyclerView) view.findViewById(R.id.rvBreakdown);
        rvAddons = (RecyclerView) view.findViewById(R.id.rvAddons);
        nestedContainer = (NestedScrollView) view.findViewById(R.id.nestedContainer);
        tvHeader = (TextView) view.findViewById(R.id.tvHeader);
        tvHeader.setText(R.string.dawil);

        // All list setup sits inside this check, so with no arguments the view is returned with no
        // layout managers, adapters, timer or touch handling.
        if (getArguments() != null) {
            if (getArguments().containsKey(Constants.PRODUCTS_TAGS_KEY))
                tagsProducts = (ArrayList<Product>) getArguments().getSerializable(Constants.PRODUCTS_TAGS_KEY);

            if (getArguments().containsKey(Constants.SERVICE_NUMBER_KEY))
                selectedNumber = getArguments().getString(Constants.SERVICE_NUMBER_KEY);

            if (getArguments().containsKey("dawliUsage"))
                dawliUsage = (DawliUsageResponse) getArguments().getSerializable("dawliUsage");
            else
                dawliUsage = new DawliUsageResponse();

            // The key must match this exact spelling used by whoever fills the arguments,
            // otherwise the null-element default is used.
            if (getArguments().containsKey("dawliHalaOofersUsage"))
                myHalaOffersDawliUsages = (MyHalaOffersUsage[]) getArguments().getSerializable("dawliHalaOofersUsage");
            else
                myHalaOffersDawliUsages = new MyHalaOffersUsage[1];

            if (getArguments().containsKey(Constants.IS_HALA_KEY))
                isHala = getArguments().getBoolean(Constants.IS_HALA_KEY);

            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

            // The header at position 0 spans both grid columns and every later item takes one,
            // e.g. five items give a full-width first row and then rows of items 1–2 and 3–4.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) return 2;
                    else return 1;
                }
            });
            // Breakdown rows stack in one column while add-ons use the two-column grid configured
            // above.
            rvBreakdown.setLayoutManager(linearLayoutManager);
            rvAddons.setLayoutManager(layoutManager);

            rvBreakdown.setHasFixedSize(true);
            rvAddons.setHasFixedSize(true);

            // Spacing is converted from dp to pixels so it stays the same physical size on any
            // screen density: 5dp between add-ons, 10dp between breakdown rows.
            spaceItemDecoration = new SpaceItemDecorationBreakDownAddons((int) Utils.convertDpToPixel(5, getActivity()));
            rvBreakdown.addItemDecoration(new SpaceItemDecorationHala((int) Utils.convertDpToPixel(10, getActivity())));
            rvAddons.addItemDecoration(spaceItemDecoration);

            createAdapter();
            // With the interval equal to the total of 600 ms, onTick does nothing and the timer
            // acts as a single delayed call to onFinish; the add-on grid stays hidden if the
            // product list is null or empty.
            addonsTimer = new CountDownTimer(600, 600) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    if (tagsProducts != null && tagsProducts.size() > 0) {
                        rvAddons.setVisibility(View.VISIBLE);
                        createAddonsAdapter();
                    }
                }
            }.start();

            nestedContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // The listener removes itself before going back so further events from the
                    // same gesture cannot trigger onBackPressed again; returning true consumes the
                    // event.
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
        // Cancelling here stops onFinish from touching rvAddons after the views are gone.
        if (addonsTimer != null)
            addonsTimer.cancel();
        super.onDestroyView();
    }

    /**
     * Builds a header row and then one row per offer entry. For the header, remaining and
     * closest-remaining are the same balance-plus-unit text, e.g. balance 50 and unit "QR" give
     * "50 QR". Offer rows pair the remaining amount with the total unit and the closest amount
     * with the plain unit.
     */
    private void createAdapter() {
        ArrayList<BreakdownData> dawliData = new ArrayList<>();
        BreakdownData header = new BreakdownData();
        header.setId(Constants.BREAKDOWN_ITEMS_HEADER);
        header.setTitle(dawliUsage.getTitle());
        header.setRemaining(dawliUsage.getBalance() + " " + dawliUsage.getUnit());
        header.setExpiry(dawliUsage.getBalanceExpiry());
        header.setClosestRemaining(dawliUsage.getBalance() + " " + dawliUsage.getUnit());
        header.setClosestExpiry(dawliUsage.getBalanceExpiry());
        dawliData.add(header);
        // An exception part-way through is printed and swallowed, so the rows added before it are
        // still shown.
        try {
            if (null != myHalaOffersDawliUsages && myHalaOffersDawliUsages.length > 0)
                for (MyHalaOffersUsage usage : myHalaOffersDawliUsages) {
                    BreakdownData breakdownData = new BreakdownData();
                    breakdownData.setId(Constants.BREAKDOWN_ITEM);
                    breakdownData.setTitle(usage.getMyHalaOfferName());
                    breakdownData.setRemaining(usage.getMyHalaOfferRemainingAmount() + " " + usage.getMyHalaOfferTotalUnit());
                    breakdownData.setExpiry(usage.getMyHalaOfferRemainngExpiry());
                    breakdownData.setClosestRemaining(usage.getMyHalaOfferClosestRemainingAmount() + " " + usage.getMyHalaOfferUnit());
                    breakdownData.setClosestExpiry(usage.getMyHalaOfferClosestExpiry());
                    dawliData.add(breakdownData);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DawliBreakdownsAdapter adapter = new DawliBreakdownsAdapter(getActivity(), dawliData);
        rvBreakdown.addItemDecoration(new SpaceItemDecorationHala((int) Utils.convertDpToPixel(10, getActivity())));
        rvBreakdown.setAdapter(adapter);
    }

    private void createAddonsAdapter() {
        // The adapter receives this fragment's child fragment manager and the shared tagsProducts
        // list, so click positions index straight into that list.
        AddonsBreakdownAdapter adapter = new AddonsBreakdownAdapter(getActivity(), getChildFragmentManager(),
                tagsProducts, 91,
                new AddonsBreakdownAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, int totalCount) {
                        Tariff[] list = tagsProducts.get(position).getAvailableTariffs();
                        // Only a product with exactly one available tariff starts the check; zero,
                        // several or a null array do nothing.
                        if (list != null && list.length == 1)
                            checkBeforeProvision(list[0], selectedNumber);
                    }

                    @Override
                    public void onDataRechargeClicked(int data) {
                        // The service number is stored in the shared holder before navigating so
                        // the target screen can read it; for data 3 the route string is "0,3".
                        DataHolder.getInstance().setServiceNumber(selectedNumber);
                        Utils.goToScreen("0," + String.valueOf(data), getActivity().getSupportFragmentManager());
                    }
                });
        rvAddons.setAdapter(adapter);
    }

    /**
     * Shows the loading dialog and sends the key-status request asynchronously; every response
     * path and the failure path dismiss the loading dialog. The JSON form of the request is only
     * used for the error dialog.
     */
    private void checkBeforeProvision(Tariff tariff, String serviceNumber) {

        Utils.showLoadingDialog(getActivity());
        PostpaidKeyStatusRequest request = new PostpaidKeyStatusRequest(tariff.getSubscriptionHandle(), serviceNumber);
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.postpaidKeyStatus(request).enqueue(new Callback<PostpaidKeyStatusResponse>() {

            @Override
            public void onResponse(Call<PostpaidKeyStatusResponse> call, Response<PostpaidKeyStatusResponse> response) {
                // A missing body shows an error dialog carrying the request JSON and opens no pack
                // dialog.
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "PostpaidKeyStatus", requestBodyToString, "", "");
                    return;
                }
                PostpaidKeyStatusResponse responseM = response.body();
                Utils.dismissLoadingDialog();
                if (responseM != null) {

                    // A true result with an active promo first shows the alert message, and the
                    // pack dialog opens only after that dialog is clicked; a true result without a
                    // promo opens the pack dialog at once.
                    if (responseM.getResult()) {
                        if (responseM.getIsPromoActive()) {
                            provisioningDialog = Utils.showProvisioningDialog(getActivity(), responseM.getAlertMessage(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    provisioningDialog.dismiss();
                                    new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();
                                }
                            });
                            return;
                        }
                        new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();
                    } else {
                        // A false result still opens the pack dialog unless the operation code is
                        // exactly "UnAuthorized-Android", in which case nothing is shown.
                        if (!"UnAuthorized-Android".equals(responseM.operationCode)) {
                            new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();
                        }
                    }
                } else {
                    new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();
                }
            }

            @Override
            public void onFailure(Call<PostpaidKeyStatusResponse> call, Throwable t) {
                // A network failure only removes the loading dialog; no message is shown and no
                // pack dialog opens.
                Utils.dismissLoadingDialog();
            }
        });
    }


}
