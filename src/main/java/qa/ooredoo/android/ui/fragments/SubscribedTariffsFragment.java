/*
 * Shows the tariffs of one product in a list under the product name, and tapping a tariff opens a
 * subscribe dialog. newInstance packs the tariffs, product, service number and flag into
 * arguments, and onCreate unpacks them and builds the adapter. onCreateView binds the views, and
 * onViewCreated attaches the adapter.
 */
package qa.ooredoo.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import qa.ooredoo.android.Models.ProductResources;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.SubscribedTariffsAdapter;
import qa.ooredoo.android.facelift.custom.SubscribeDialog;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public class SubscribedTariffsFragment extends OoredooBaseFragment {
    private static final String EXTRA_TARIFFS = "extraTariffs";
    private static final String EXTRA_PRODUCT = "extraProduct";
    private static final String EXTRA_SERVICE_NUMBER = "extraServiceNumber";
    private static final String EXTRA_IS_HALA = "extraIsHala";
    public RecyclerView list;
    public OoredooFontTextView tvAddOns;

    private SubscribedTariffsAdapter adapter;
    private Tariff[] tariffs;
    private Product product;
    private String serviceNumber;
    private boolean isHala;


    /**
     * The tariff array and product travel as Serializable arguments, so the fragment can be
     * recreated with the same data.
     */
    public static SubscribedTariffsFragment newInstance(Tariff[] tariffs, Product product, String serviceNumber, boolean isHala) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_TARIFFS, tariffs);
        args.putSerializable(EXTRA_PRODUCT, product);
        args.putString(EXTRA_SERVICE_NUMBER, serviceNumber);
        args.putBoolean(EXTRA_IS_HALA, isHala);

        SubscribedTariffsFragment fragment = new SubscribedTariffsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, so the fragment has to be built through newInstance.
        tariffs = (Tariff[]) getArguments().getSerializable(EXTRA_TARIFFS);
        product = (Product) getArguments().getSerializable(EXTRA_PRODUCT);
        serviceNumber = getArguments().getString(EXTRA_SERVICE_NUMBER);
        isHala = getArguments().getBoolean(EXTRA_IS_HALA);

        // Arrays.asList gives a fixed-size list backed by the tariffs array. The adapter is made
        // in onCreate so it outlives the view.
        adapter = new SubscribedTariffsAdapter(Arrays.asList(tariffs), product, new SubscribedTariffsAdapter.ProductClickItemListener() {
            @Override
            public void onProductClick(Tariff tariff) {
                // The product id must have an entry in this static map, because the colour
                // resource is read from the result without a null check.
                ProductResources resources = Utils.productResourcesHashMap.
                        get(product.getProductId());
                new SubscribeDialog(getActivity(), tariff, product,
                        serviceNumber, isHala,
                        resources.getColorResourceId(), null).show();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscribed_tariffs, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvAddOns.setText(product.getProductName());
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter, which outlives the view, from the destroyed RecyclerView and drops
        // the view references before the base class tears down.
        list.setAdapter(null);
        list = null;
        tvAddOns = null;
        super.onDestroyView();
    }

    /**
     * Called from onCreateView, so the fields are set before onViewCreated uses them.
     */
    private void bindView(View view) {
        list = (RecyclerView) view.findViewById(R.id.list);
        tvAddOns = (OoredooFontTextView) view.findViewById(R.id.tvAddOns);
    }
}
