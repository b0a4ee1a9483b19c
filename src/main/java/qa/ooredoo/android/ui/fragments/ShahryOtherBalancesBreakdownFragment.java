/*
 * Shows the "other balances" breakdown of a Shahry value pack, and after a short delay a grid of
 * add-on products. Arguments supply the add-on products, service number, Hala flag and value pack.
 * The pack's bonus usages are grouped by segment into a map for the breakdown adapter. Tapping an
 * add-on that has exactly one tariff triggers a postpaid key status request, and the response
 * decides whether AvailablePackDialog is shown, either directly or after a provisioning alert. Any
 * touch on the scroll container goes back, and onDestroyView cancels the delayed add-ons timer.
 */
package qa.ooredoo.android.ui.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import qa.ooredoo.android.BaseFragment;
import qa.ooredoo.android.Customs.AvailablePackDialog;
import qa.ooredoo.android.Customs.SpaceItemDecorationBreakDownAddons;
import qa.ooredoo.android.Customs.SpaceItemDecorationHala;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ServiceOtherBalancesBreakdownFragment;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.AddonsBreakdownAdapter;
import qa.ooredoo.android.adapters.ShahryOtherBalancesBreakdownsAdapter;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidKeyStatusRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.ShahryValuePack;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.PostpaidKeyStatusResponse;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShahryOtherBalancesBreakdownFragment extends BaseFragment {
    /**
     * Keys for the two strings that newInstance stores and onCreate reads into mParam1 and
     * mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private boolean isHala = false;
    RecyclerView rvBreakdown;
    RecyclerView rvAddons;

    SpaceItemDecorationBreakDownAddons spaceItemDecoration;
    NestedScrollView nestedContainer;
    TextView tvHeader;
    private String mParam1;
    private String mParam2;
    /**
     * Starts empty and is replaced only when the arguments contain PRODUCTS_TAGS_KEY. A
     * replacement can be null, which is why the timer checks for null.
     */
    ArrayList<Product> tagsProducts = new ArrayList<>();
    private MyDialog provisioningDialog;
    private CountDownTimer addonsTimer;
    /**
     * Set in onCreateView, either from the arguments or as a new empty ShahryValuePack when the
     * key is absent.
     */
    private ShahryValuePack halaUsage;
    private String selectedNumber;

    public ShahryOtherBalancesBreakdownFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new ServiceOtherBalancesBreakdownFragment with the given parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ServiceOtherBalancesBreakdownFragment.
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
        // Arguments are optional here; without them both strings stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View view = inflater.inflate(R.layout.fragment_service_breakdown, container, false);

        rvBreakdown = (RecyclerView) view.findViewById(R.id.rvBreakdown);
        rvAddons = (RecyclerView) view.findViewById(R.id.rvAddons);
        nestedContainer = (NestedScrollView) view.findViewById(R.id.nestedContainer);
        tvHeader = (TextView) view.findViewById(R.id.tvHeader);

        tvHeader.setText(R.string.other_balances);
        // All list setup, the timer and the touch handler run only when arguments exist; otherwise
        // the view is returned with just the header text set.
        if (getArguments() != null) {
            if (getArguments().containsKey(Constants.PRODUCTS_TAGS_KEY))
                tagsProducts = (ArrayList<Product>) getArguments().getSerializable(Constants.PRODUCTS_TAGS_KEY);
            if (getArguments().containsKey(Constants.SERVICE_NUMBER_KEY))
                selectedNumber = getArguments().getString(Constants.SERVICE_NUMBER_KEY);
            // When the key is absent, isHala keeps its default of false, and that value is passed
            // on to every AvailablePackDialog.
            if (getArguments().containsKey(Constants.IS_HALA_KEY)) {
                isHala = getArguments().getBoolean(Constants.IS_HALA_KEY);
            }
            if (getArguments().containsKey(Constants.HALA_VALUE_PACKA_KEY)) {
                halaUsage = (ShahryValuePack) getArguments().getSerializable(Constants.HALA_VALUE_PACKA_KEY);
            } else {
                halaUsage = new ShahryValuePack();
            }

            // Two-column add-on grid in which position 0 spans both columns and every other item
            // takes one. For five add-ons, that is one full-width row followed by two rows of two.
            final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? 2 : 1;
                }
            });


            rvBreakdown.setLayoutManager(layoutManager1);
            rvAddons.setLayoutManager(layoutManager);
            rvBreakdown.setHasFixedSize(true);
            rvAddons.setHasFixedSize(true);

            // Add-on spacing is 5dp and breakdown spacing 10dp, both converted to pixels for the
            // current display.
            spaceItemDecoration = new SpaceItemDecorationBreakDownAddons((int) Utils.convertDpToPixel(5, getActivity()));

            rvBreakdown.addItemDecoration(new SpaceItemDecorationHala((int) Utils.convertDpToPixel(10, getActivity())));
            rvAddons.addItemDecoration(spaceItemDecoration);

            // The breakdown list is filled at once, while the add-on list waits for the timer
            // below.
            createAdapter();


            // A one-shot 600 ms timer whose tick interval equals its length, so only onFinish
            // matters. It reveals and fills the add-on grid only when there is at least one
            // product; otherwise rvAddons keeps the visibility set in the layout.
            addonsTimer = new CountDownTimer(600, 600) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (tagsProducts != null && tagsProducts.size() > 0) {
                        rvAddons.setVisibility(View.VISIBLE);
                        createAddonsAdapter();
                    }
                }
            }.start();

            // The listener removes itself before going back, so later touch events in the same
            // gesture do not call onBackPressed again. Returning true consumes the event, so the
            // content does not scroll.
            nestedContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    nestedContainer.setOnTouchListener(null);
                    getActivity().onBackPressed();
                    return true;

                }
            });

            return view;
        } else return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops onFinish from touching rvAddons after its view has been destroyed.
        if (addonsTimer != null)
            addonsTimer.cancel();
        super.onDestroyView();
    }

    private void createAdapter() {


        createMyHalaBonusesAdapter();
    }

    private void createMyHalaBonusesAdapter() {

        // Map from bonus segment to that segment's usages, which the adapter receives along with
        // the pack itself.
        HashMap<String, ArrayList<ShahryBonusUsage>> mData = createMyHalaBreakdownItems(halaUsage);

        ShahryOtherBalancesBreakdownsAdapter adapter = new ShahryOtherBalancesBreakdownsAdapter(getActivity(), mData, halaUsage);
        rvBreakdown.addItemDecoration(new SpaceItemDecorationHala((int) Utils.convertDpToPixel(10, getActivity())));
        rvBreakdown.setAdapter(adapter);
    }


    /**
     * Groups the bonus usages of the pack by their bonus segment.
     **/
    private HashMap<String, ArrayList<ShahryBonusUsage>> createMyHalaBreakdownItems(ShahryValuePack dataTiles) {

        // The pack's usage array must be non-null. For usages u1, u2 and u3 with segments A, B and
        // A, the result is A mapped to [u1, u3] and B mapped to [u2]. Order inside each segment
        // follows the array, while the order of segments in the HashMap is unspecified.
        ShahryBonusUsage[] bonusUsages = dataTiles.getShahryBonusUsageList();
        HashMap<String, ArrayList<ShahryBonusUsage>> mData = new HashMap<>();

        for (int i = 0; i < bonusUsages.length; i++) {

            ArrayList<ShahryBonusUsage> breakdownChildItems;
            // A new list is made on every pass but stored only when the segment is first seen; the
            // put at the end stores the same list reference again.
            breakdownChildItems = new ArrayList<>();

            if (!mData.containsKey(bonusUsages[i].getBonusSegement())) {
                mData.put(bonusUsages[i].getBonusSegement(), breakdownChildItems);
            }

            ArrayList<ShahryBonusUsage> usages = mData.get(bonusUsages[i].getBonusSegement());
            usages.add(bonusUsages[i]);
            mData.put(bonusUsages[i].getBonusSegement(), usages);


        }


        return mData;
    }

    private void createAddonsAdapter() {
        // The adapter works on the same tagsProducts list that the click handler below indexes by
        // position.
        AddonsBreakdownAdapter adapter = new AddonsBreakdownAdapter(getActivity(), getChildFragmentManager(), tagsProducts, 91, new AddonsBreakdownAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int carouselPosition) {
                Tariff[] tariffs = tagsProducts.get(position).getAvailableTariffs();
                // Only a product with exactly one tariff starts provisioning; a null tariff array,
                // an empty one or several tariffs make the click do nothing.
                if (tariffs != null && tariffs.length == 1)
                    checkBeforeProvision(tariffs[0], selectedNumber);
            }


            @Override
            public void onDataRechargeClicked(int position) {
                // Puts the selected number into the DataHolder singleton before calling
                // Utils.goToScreen with "0," followed by the clicked position.
                DataHolder.getInstance().setServiceNumber(selectedNumber);
                Utils.goToScreen("0," + position, getActivity().getSupportFragmentManager());
            }
        });

        rvAddons.setAdapter(adapter);
    }


    private void checkBeforeProvision(Tariff tariff, String serviceNumber) {
        // Every callback path below dismisses this loading dialog: the empty-body branch, the
        // normal response and onFailure.
        Utils.showLoadingDialog(getActivity());
        PostpaidKeyStatusRequest request = new PostpaidKeyStatusRequest(tariff.getSubscriptionHandle(), serviceNumber);
        // The JSON form of the request is used only in the error dialog for an empty response
        // body.
        String requestBodyToString = new Gson().toJson(request);


        AsyncReop.INSTANCE.postpaidKeyStatus(request).enqueue(new Callback<PostpaidKeyStatusResponse>() {
            @Override
            public void onResponse(Call<PostpaidKeyStatusResponse> call, Response<PostpaidKeyStatusResponse> response) {

                // Retrofit returns a null body for unsuccessful responses, so such a response
                // shows the error dialog, and no pack dialog appears.
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "PostpaidKeyStatus", requestBodyToString, "", "");
                    return;
                }
                PostpaidKeyStatusResponse body = response.body();
                Utils.dismissLoadingDialog();
                if (body != null) {
                    // Outcomes: result true with an active promo shows the alert message first and
                    // opens the pack dialog from its button; result true without a promo opens the
                    // pack dialog directly; result false opens it too, unless operationCode is
                    // "UnAuthorized-Android".
                    if (body.getResult()) {
                        if (body.getIsPromoActive()) {
                            // The dialog is kept in a field so its own click listener can dismiss
                            // it before the pack dialog opens.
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
                    } else {
                        if ("UnAuthorized-Android".equals(body.operationCode)) {
                            // Unauthorized: no pack dialog is shown
                        } else {
                            new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();
                        }
                    }
                } else
                    new AvailablePackDialog(getActivity(), tariff, selectedNumber, isHala).show();
            }

            @Override
            public void onFailure(Call<PostpaidKeyStatusResponse> call, Throwable t) {
                // A network failure only removes the loading dialog; no message or pack dialog
                // follows.
                Utils.dismissLoadingDialog();
            }
        });
    }
}
