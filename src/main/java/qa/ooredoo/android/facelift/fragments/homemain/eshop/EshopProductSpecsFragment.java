/*
 * Shows a product's specifications: a title with the product name and a list of ProductSpecs
 * entries. newInstance stores the name and the product details as arguments. onCreate reads them
 * and builds the adapter once, and onViewCreated sets the title and attaches the adapter to the
 * bound list.
 */
package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.eshop.EshopProductInfoAdapter;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.response.EshopProductsDetails;
import qa.ooredoo.selfcare.sdk.model.response.ProductSpecs;

public class EshopProductSpecsFragment extends RootFragment {
    Unbinder unbinder;
    @BindView(R.id.rvProductSpecs)
    RecyclerView rvProductSpecs;
    @BindView(R.id.productName)
    OoredooRegularFontTextView productName;
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String EXTRA_PRODUCT_DETAILS = "extraProductDetails";
    private static final String EXTRA_PRODUCT_NAME = "extraProductName";
    private EshopProductInfoAdapter eshopProductInfoAdapter;
    private EshopProductsDetails eshopProductsDetails;
    private String productNameTxt;

    public static EshopProductSpecsFragment newInstance(String productName, EshopProductsDetails eshopProductsDetails) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PRODUCT_DETAILS, eshopProductsDetails);
        bundle.putString(EXTRA_PRODUCT_NAME, productName);
        EshopProductSpecsFragment fragment = new EshopProductSpecsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productNameTxt = getArguments().getString(EXTRA_PRODUCT_NAME);
        eshopProductsDetails = (EshopProductsDetails) getArguments().getSerializable(EXTRA_PRODUCT_DETAILS);
        // If the product details are missing, the adapter gets an empty array, so the screen shows
        // an empty list instead of failing. If the details are present, their specs array is
        // passed through unchecked, even when it is null.
        eshopProductInfoAdapter = new EshopProductInfoAdapter(eshopProductsDetails == null ? new ProductSpecs[]{} : eshopProductsDetails.getProductSpecs());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eshop_fragment_product_specs, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The name comes straight from the arguments. A null name leaves the title blank, because
        // TextView treats null text as empty.
        productName.setText(productNameTxt);
        rvProductSpecs.setAdapter(eshopProductInfoAdapter);
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.eshopProductSpecs.getValue()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onCreateView. The adapter and argument data stay on
        // the fragment for the next view.
        unbinder.unbind();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Eshop Product Details";
    }

    @Override
    protected String getErrorType() {
        return null;
    }
}
