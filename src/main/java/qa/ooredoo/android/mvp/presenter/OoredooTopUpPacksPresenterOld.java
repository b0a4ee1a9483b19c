/*
 * Fetches prepaid top-up packs and validates a service number for a top-up screen, reporting
 * results to a view that stopPresnter can detach. loadTopUpPacks either reads a response held in
 * an in-memory repository or calls the top-up services endpoint and caches a successful reply.
 * Either way, the response is searched for the product whose family id and order match the
 * caller's arguments. That product's tariffs are sorted by their order field before reaching the
 * view, and its description is shown as header text. Every asynchronous callback re-checks
 * getView() for null first, so replies that arrive after stopPresnter are dropped without touching
 * the screen.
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
import qa.ooredoo.android.mvp.fetcher.OoredooTopUpPacksInteractorOld;
import qa.ooredoo.android.mvp.view.OoredooTopUpPacksContractOld;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpServicesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OoredooTopUpPacksPresenterOld extends BasePresenter implements OoredooTopUpPacksContractOld.UserActionsListener {

    private static final String TAG = "OoredooTopUpPacksPresen";
    /**
     * Cleared by stopPresnter; the callbacks below read it through getView() and return early when
     * it is null.
     */
    private OoredooTopUpPacksContractOld.View view;
    private OoredooTopUpPacksInteractorOld interactor;

    public OoredooTopUpPacksPresenterOld(OoredooTopUpPacksContractOld.View view, OoredooTopUpPacksInteractorOld interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected OoredooTopUpPacksContractOld.View getView() {
        return view;
    }

    /**
     * Returns the description of the first product, across all services in list order, whose
     * family id and order both equal the arguments. Returns "" when nothing matches or any
     * exception occurs, so the view always receives a non-null string.
     */
    private String getProductDescription(TopUpServicesResponse response, int productFamilyId, int order) {
        try {
            // Null services, null products lists and null entries are skipped here, so a partial
            // response simply yields no match.
            if (response.getServicesList() != null) {
                for (Service service : response.getServicesList()) {
                    if (service != null) {
                        if (service.getProducts() != null) {
                            for (Product product : service.getProducts()) {
                                if (product != null) {
                                    if (product.getProductFamilyId() == productFamilyId && product.getOrder() == order) {
                                        return product.getDescription();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the available tariffs of the first product matching family id and order, found by
     * the same search as getProductDescription but without null guards.
     */
    private Tariff[] listTopUpPacks(TopUpServicesResponse response, int productFamilyId, int order) {
        Log.d(TAG, "listTopUpPacks: " + productFamilyId + " : " + order);
        try {
            // A null services list, product list or entry throws inside the try, and the catch
            // turns it into the empty-array result below. A null cached response fails the same
            // way.
            for (Service service : response.getServicesList()) {
                for (Product product : service.getProducts()) {
                    if (product.getProductFamilyId() == productFamilyId
                            && product.getOrder() == order) {
                        return product.getAvailableTariffs();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A fresh zero-length array, so sortDesc and the view can handle "no packs" without a null
        // check.
        return new Tariff[0];
    }

    @Override
    public void validateServiceNumber(String customer, final Context context) {
        // Every path that reaches the view after this call hides the progress again. A callback
        // that finds the view detached returns before doing so.
        getView().showProgress();
        ServiceNumberRequest request = new ServiceNumberRequest(customer);
        // The serialized request is only used as context for the error dialogs below.
        String requestBody = new Gson().toJson(request);
        AsyncReop.INSTANCE.validateServiceNumber(request).enqueue(new Callback<ProductTypeValidationResponse>() {
            @Override
            public void onResponse(Call<ProductTypeValidationResponse> call, Response<ProductTypeValidationResponse> response) {
                if (response.body() != null) {
                    ProductTypeValidationResponse validateServiceNumberResponse = response.body();
                    if (getView() == null) {
                        return;
                    }
                    Log.d(TAG, "onSuccess: " + validateServiceNumberResponse.getProductType());
                    if (validateServiceNumberResponse != null) {
                        // result true hands the whole response to the view. On a false result, an
                        // operation code of "UnAuthorized-Android" produces no dialog here, only
                        // the hideProgress call below.
                        if (validateServiceNumberResponse.getResult()) {
                            getView().onValidateServiceNumber(validateServiceNumberResponse);
                        } else if (!"UnAuthorized-Android".equals(validateServiceNumberResponse.operationCode)) {
                            // An empty alert message is passed as "" so the dialog shows no server
                            // text. Otherwise the server's alert text is shown, in both cases with
                            // the operation code and result attached.
                            if (validateServiceNumberResponse.getAlertMessage().isEmpty()) {
                                Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBody, response.body().getOperationCode(), response.body().getOperationResult());
                            } else {

                                Utils.showErrorDialog(context, validateServiceNumberResponse.getAlertMessage(), "ValidateServiceNumber", requestBody, response.body().getOperationCode(), response.body().getOperationResult());
                            }
                        }
                    }
                    // Runs after both the success and the error branch, so one hideProgress covers
                    // both outcomes.
                    getView().hideProgress();
                } else {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    // A null body, for example from a non-2xx HTTP reply, carries no operation
                    // code, so the dialog gets empty strings for those.
                    Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBody, "", "");
                }
            }

            @Override
            public void onFailure(Call<ProductTypeValidationResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBody, "", "");
                getView().hideProgress();
            }
        });
    }

    @Override
    public void loadTopUpPacks(final int productFamilyId, final int productId, final Context context) {
        // When the repository says no refresh is needed, the cached response is used synchronously
        // and no request is made. A missing cached response still ends in an empty pack list and
        // "" text, because both helpers catch the failure.
        if (!RepositoriesInjector.inMemoryTopUpServicesApiRepo().forceUpdate()) {
            if (getView() != null) {
                // productId is matched against Product.getOrder(), not against a product id field.
                getView().onTopUpPacksLoaded(sortDesc(listTopUpPacks(RepositoriesInjector.inMemoryTopUpServicesApiRepo().loadCachedResponse(), productFamilyId, productId)));

                getView().showTopProductText(getProductDescription(RepositoriesInjector.inMemoryTopUpServicesApiRepo().loadCachedResponse(), productFamilyId, productId));
            }
            return;
        }
        getView().showProgress();
        // Refresh path: the response is parsed only after the call completes, on the callback.
        AsyncReop.INSTANCE.topUpServices().enqueue(new Callback<TopUpServicesResponse>() {
            @Override
            public void onResponse(Call<TopUpServicesResponse> call, Response<TopUpServicesResponse> response) {
                if (response.body() != null) {
                    if (getView() == null) {
                        return;
                    }
                    if (response.body() != null) {
                        if (response.body().getResult()) {
                            getView().onTopUpPacksLoaded(sortDesc(listTopUpPacks(response.body(), productFamilyId, productId)));
                            getView().showTopProductText(getProductDescription(response.body(), productFamilyId, productId));
                            // Cached only after a true result and after the view is updated, so a
                            // failed reply never replaces a previously cached one.
                            RepositoriesInjector.inMemoryTopUpServicesApiRepo().cacheResponse(response.body());
                        } else if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                            if (response.body().alertMessage.isEmpty()) {
                                Utils.showErrorDialog(context, "", "TopUpServices", "", response.body().getOperationCode(), response.body().getOperationResult());
                            } else {

                                Utils.showErrorDialog(context, response.body().alertMessage, "TopUpServices", "", response.body().getOperationCode(), response.body().getOperationResult());
                            }
                        }
                    }
                    getView().hideProgress();
                } else {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "TopUpServices", "", "", "");

                }
            }

            @Override
            public void onFailure(Call<TopUpServicesResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                Utils.showErrorDialog(context, "", "TopUpServices", "", "", "");
                getView().hideProgress();
            }
        });
    }


    /**
     * Despite its name, this sorts ascending by getOrder(); for example, orders 3, 1, 2 come back
     * as 1, 2, 3. Collections.sort is stable, so tariffs with equal order keep their relative
     * position. Arrays.asList is backed by the passed array, so the input array is reordered in
     * place too.
     */
    private Tariff[] sortDesc(Tariff[] tariffs) {
        Log.d(TAG, "sortDesc: ");
        List<Tariff> arrayList = Arrays.asList(tariffs);
        Collections.sort(arrayList, new Comparator<Tariff>() {
            @Override
            public int compare(Tariff tariff1, Tariff tariff2) {
                Log.d(TAG, "compare: " + tariff2.getPrice() + " : " + tariff1.getPrice());
                if (tariff1.getOrder() > tariff2.getOrder()) {
                    return 1;
                }
                if (tariff1.getOrder() < tariff2.getOrder()) {
                    return -1;
                }
                return 0;
            }
        });
        // Copies the sorted list into a new array that is returned to the caller.
        return arrayList.toArray(new Tariff[0]);
    }
}
