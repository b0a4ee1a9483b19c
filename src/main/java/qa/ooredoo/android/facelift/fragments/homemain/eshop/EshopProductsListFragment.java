package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.databinding.EshopFragmentProductsListBinding;
import qa.ooredoo.android.facelift.adapters.eshop.EshopProductListAdapter;
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.mvp.fetcher.eshop.EshopInteractor;
import qa.ooredoo.android.mvp.presenter.eshop.EshopProductsListPresenter;
import qa.ooredoo.android.mvp.view.EshopProductsContract;
import qa.ooredoo.selfcare.sdk.model.response.EshopProduct;

/**
 * The eshop catalogue: every product with its image and price, narrowed by the name typed in the search field.
 * A tap opens the product's details over this list, in the same container.
 */
public class EshopProductsListFragment extends FIrebaseEventsFragment implements EshopProductsContract.View,
        EshopProductListAdapter.ProductClickItemListener {

    private EshopFragmentProductsListBinding binding;
    private EshopProductsListPresenter presenter;
    private EshopProductListAdapter adapter;
    private String maxQuantity;
    private String imageBaseURL;
    private String eshopBaseUrl;

    public static EshopProductsListFragment newInstance() {
        return new EshopProductsListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new EshopProductListAdapter("", new ArrayList<>(), this);
        presenter = new EshopProductsListPresenter(this, EshopInteractor.newInstance());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EshopFragmentProductsListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvProducts.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvProducts.setAdapter(adapter);
        binding.searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.SearchIV.setOnClickListener(v -> adapter.getFilter().filter(binding.searchET.getText()));
        // The catalogue is loaded once; coming back from a product keeps the list as it was.
        if (adapter.getItemCount() == 0) {
            presenter.loadAllEshopProducts(requireContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setHeaderTitle(getString(R.string.eshop));
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Eshop Products List";
    }

    @Override
    public void onProductsLoaded(String maxQuantity, String imageBaseURL, String eshopBaseUrl, List<EshopProduct> products) {
        this.maxQuantity = maxQuantity;
        this.imageBaseURL = imageBaseURL;
        this.eshopBaseUrl = eshopBaseUrl;
        adapter.setImgBaseUrl(imageBaseURL);
        adapter.replaceData(products);
        if (binding != null && binding.searchET.getText().length() > 0) {
            adapter.getFilter().filter(binding.searchET.getText());
        }
    }

    @Override
    public void onProductClick(EshopProduct product) {
        if (getView() == null || getActivity() == null) {
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((ViewGroup) getView().getParent()).getId(),
                        EshopProductDetailsFragment.newInstance(product, maxQuantity, imageBaseURL, eshopBaseUrl))
                .addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.stopPresnter();
    }
}
