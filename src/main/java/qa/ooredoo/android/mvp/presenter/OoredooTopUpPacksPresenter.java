/*
 * Presents a top-up packs screen: validating a service number, and loading one product's tariffs
 * ordered by their order value. Packs come from an in-memory cache in RepositoriesInjector unless
 * that cache reports forceUpdate. In that case they are fetched through AsyncReop.INSTANCE, and a
 * successful response is cached for later calls. Private helpers find the product by id, extract
 * its tariffs and description, and sort the tariffs before they reach the view. The view field is
 * cleared by stopPresnter and checked in the callbacks, so a stopped screen is not updated.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.OoredooTopUpPacksInteractor;
import qa.ooredoo.android.mvp.view.OoredooTopUpPacksContract;
import qa.ooredoo.selfcare.sdk.model.TopUpProduct;
import qa.ooredoo.selfcare.sdk.model.TopUpTariff;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpProductsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OoredooTopUpPacksPresenter extends BasePresenter implements OoredooTopUpPacksContract.UserActionsListener {

    private OoredooTopUpPacksContract.View view;
    private OoredooTopUpPacksInteractor interactor;
    private static final String TAG = "OoredooTopUpPacksPresen";

    public OoredooTopUpPacksPresenter(OoredooTopUpPacksContract.View view, OoredooTopUpPacksInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        this.view = null;
    }

    @Override
    protected OoredooTopUpPacksContract.View getView() {
        return this.view;
    }

    /**
     * A linear search by id that returns the first match's description, or "" when no product
     * matches. Any exception during the scan, such as from a null products array, is printed and
     * also yields "".
     */
    private String getProductDescription(TopUpProductsResponse topUpProductsResponse, int productId) {
        try {
            for (TopUpProduct topUpProduct : topUpProductsResponse.getProducts())
                if (topUpProduct.getId() == productId)
                    return topUpProduct.getDescription();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }


    /**
     * Returns the first matching product's tariffs array as is. A null products array or no id
     * match gives a new empty array instead, so sortDesc receives an array in those cases.
     */
    private TopUpTariff[] listTopUpPacks(TopUpProductsResponse topUpProductsResponse, int productId) {
        TopUpTariff[] emptyTopUpTariffs = {};

        if (topUpProductsResponse.getProducts() != null)
            for (TopUpProduct topUpProduct : topUpProductsResponse.getProducts())
                if (topUpProduct.getId() == productId)
                    return topUpProduct.getTariffs();

        return emptyTopUpTariffs;
    }


    @Override
    public void validateServiceNumber(String serviceNumber, Context context) {
        // Needs a live view, since getView() is used unchecked before the call is enqueued.
        getView().showProgress();

        ServiceNumberRequest request = new ServiceNumberRequest(serviceNumber);
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.validateServiceNumber(request).enqueue(new Callback<ProductTypeValidationResponse>() {
            @Override
            public void onResponse(Call<ProductTypeValidationResponse> call, Response<ProductTypeValidationResponse> response) {
                // A stopped view returns before anything else, so even a null body leaves progress
                // and dialogs untouched.
                if (getView() == null) return;
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, "", "");

                    return;
                }

                ProductTypeValidationResponse productTypeValidationResponse = response.body();

                if (getView() == null) return;

                // The body is non-null here because of the return above, so logging the product
                // type is reached before the redundant null test.
                Log.d(TAG, "onSuccess: " + productTypeValidationResponse.getProductType());
                if (productTypeValidationResponse != null) {
                    // Success forwards the whole validation response; a false result with code
                    // "UnAuthorized-Android" shows no dialog.
                    if (productTypeValidationResponse.getResult()) {
                        getView().onValidateServiceNumber(productTypeValidationResponse);

                    } else if (!"UnAuthorized-Android".equals(productTypeValidationResponse.operationCode)){
                        // An empty alert message becomes a blank one; code, result and the request
                        // JSON are passed in both branches.
                        if (productTypeValidationResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, productTypeValidationResponse.getOperationCode(), productTypeValidationResponse.getOperationResult());

                        } else {
                            Utils.showErrorDialog(context, productTypeValidationResponse.getAlertMessage(), "ValidateServiceNumber", requestBodyToString, productTypeValidationResponse.getOperationCode(), productTypeValidationResponse.getOperationResult());

                        }
                    }

                }

                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<ProductTypeValidationResponse> call, Throwable e) {
                if (getView() == null) {
                    return;
                }

                Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }

    @Override
    public void loadTopUpPacks(int productId, Context context) {
        // When the cache asks for no update, the cached response is used synchronously. No
        // progress is shown, no call is made, and nothing happens if the view is already gone.
        if (!RepositoriesInjector.imMemoryTopUpProducts().forceUpdate()) {
            if (getView() != null) {

                // Same order as the network path: tariffs first, then the product description,
                // both for productId.
                getView().onTopUpPacksLoaded(sortDesc(listTopUpPacks(RepositoriesInjector.imMemoryTopUpProducts().loadCachedResponse(), productId)));
                getView().showTopProductText(getProductDescription(RepositoriesInjector.imMemoryTopUpProducts().loadCachedResponse(), productId));
            }
            return;
        }

        // Only the network path shows progress, and it needs a live view at this point.
        getView().showProgress();
        AsyncReop.INSTANCE.topUpProducts().enqueue(new Callback<TopUpProductsResponse>() {
            @Override
            public void onResponse(Call<TopUpProductsResponse> call, Response<TopUpProductsResponse> response) {
                if (getView() == null) return;
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "TopUpProducts", "", "", "");

                    return;
                }

                TopUpProductsResponse productsResponse = response.body();


                if (getView() == null) return;


                if (productsResponse != null) {
                    // Only a successful response is cached, stored after the view is updated.
                    // Since it holds all products, a later cached load can serve any productId
                    // from it.
                    if (productsResponse.getResult()) {
                        getView().onTopUpPacksLoaded(sortDesc(listTopUpPacks(productsResponse, productId)));
                        getView().showTopProductText(getProductDescription(productsResponse, productId));
                        RepositoriesInjector.imMemoryTopUpProducts().cacheResponse(productsResponse);

                    } else if (!"UnAuthorized-Android".equals(productsResponse.operationCode)){
                        if (productsResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "TopUpProducts", "", productsResponse.getOperationCode(), productsResponse.getOperationResult());
                        } else
                            Utils.showErrorDialog(context, productsResponse.getAlertMessage(), "TopUpProducts", "", productsResponse.getOperationCode(), productsResponse.getOperationResult());

                    }
                }

                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<TopUpProductsResponse> call, Throwable e) {
                if (getView() == null) {
                    return;
                }

                Utils.showErrorDialog(context, "", "TopUpProducts", "", "", "");
                getView().hideProgress();
            }
        });
    }


    private TopUpTariff[] sortDesc(TopUpTariff[] topUpTariffs) {
        Log.d(TAG, "sortDesc: ");
        // Arrays.asList wraps the input array, so Collections.sort reorders that array in place
        // too; toArray then copies the sorted order into a new array.
        List<TopUpTariff> topUpTariffsSortedList = Arrays.asList(topUpTariffs);
        Collections.sort(topUpTariffsSortedList, new Comparator<TopUpTariff>() {
            @Override
            public int compare(TopUpTariff o1, TopUpTariff o2) {
                // Returns 1 when o1's order is greater, -1 when smaller and 0 when equal, so lower
                // getOrder comes first. For example, orders 3, 1, 2 come out as 1, 2, 3.
                if (o1.getOrder() > o2.getOrder())
                    return 1;
                else if (o1.getOrder() < o2.getOrder())
                    return -1;
                else
                    return 0;
            }
        });

        return topUpTariffsSortedList.toArray(new TopUpTariff[0]);

    }


}
