/*
 * Loads top-up products from AsyncReop.INSTANCE.topUpProducts() and gives the view the tariff list
 * of one product, ordered by price. loadTopUpHalaGoPacks picks the product whose id equals
 * Constants.TOPUP_PRODUCT_HALA_TOPUP_ID and requires a true result. loadDataRechargeHalaGoPacks
 * takes the first product in the response and only rejects the "UnAuthorized-Android" code. Both
 * pass the chosen tariffs through sortDesc, which sorts them in place by integer price, lowest
 * first. stopPresnter clears the view field, and the callbacks check it for null before calling
 * the view.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.HalaGoTopupPacksInteractor;
import qa.ooredoo.android.mvp.view.HalaGoTopUpPacksContract;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.TopUpProduct;
import qa.ooredoo.selfcare.sdk.model.TopUpTariff;
import qa.ooredoo.selfcare.sdk.model.response.TopUpProductsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HalaGoTopUpPacksPresenter extends BasePresenter implements HalaGoTopUpPacksContract.UserActionsListener {
    private static final String TAG = "HalaGoTopUpPacksPresent";
    private HalaGoTopUpPacksContract.View view;
    private HalaGoTopupPacksInteractor interactor;

    public HalaGoTopUpPacksPresenter(HalaGoTopUpPacksContract.View view, HalaGoTopupPacksInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }


    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected HalaGoTopUpPacksContract.View getView() {
        return view;
    }

    @Override
    public void loadTopUpHalaGoPacks(final Context context) {
        Log.d(TAG, "loadHalaGoPacks: ");
        // Called without a null check, so this load must start while the view is attached.
        getView().showProgress();
        AsyncReop.INSTANCE.topUpProducts().enqueue(new Callback<TopUpProductsResponse>() {
            @Override
            public void onResponse(Call<TopUpProductsResponse> call, Response<TopUpProductsResponse> response) {

                if (response.body() == null) {
                    if (getView() != null) {
                        getView().hideProgress();
                    }
                    // The dialog is shown even when the view has been detached, and its request
                    // text is empty because topUpProducts takes no request model.
                    Utils.showErrorDialog(context, "", "TopUpProducts", "", "", "");
                    return;
                }
                TopUpProductsResponse halaGoPackagesResponse = response.body();
                if (getView() == null) {
                    Log.d(TAG, "onSuccess: ");
                    return;
                }
                getView().hideProgress();
                // A false result, or no product with the expected id, hides progress and ends with
                // no view callback and no error dialog.
                if (halaGoPackagesResponse != null && halaGoPackagesResponse.getResult()) {
                    TopUpTariff[] topUpTariffs = listTopupGOPackages(halaGoPackagesResponse);
                    if (topUpTariffs != null) {
                        getView().onHalaGoPacksLoaded(sortDesc(topUpTariffs));
                    }
                }
            }

            @Override
            public void onFailure(Call<TopUpProductsResponse> call, Throwable t) {
                if (getView() == null) {
                    Log.d(TAG, "onSuccess: ");
                    return;
                }
                getView().hideProgress();
            }
        });
    }

    @Override
    public void loadDataRechargeHalaGoPacks(final Context context) {
        // Unlike loadTopUpHalaGoPacks, this does not show progress itself, yet it hides progress
        // on any response; a network failure reaches the empty onFailure and changes nothing on
        // screen.
        AsyncReop.INSTANCE.topUpProducts().enqueue(new Callback<TopUpProductsResponse>() {
            @Override
            public void onResponse(Call<TopUpProductsResponse> call, Response<TopUpProductsResponse> response) {

                TopUpProductsResponse halaGoPackagesResponse = response.body();
                if (response.body() == null) {
                    if (getView() != null) {
                        getView().hideProgress();
                    }
                    Utils.showErrorDialog(context, "", "TopUpProducts", "", "", "");
                    return;
                }
                if (getView() == null) {
                    Log.d(TAG, "onSuccess: ");
                    return;
                }
                getView().hideProgress();
                // The result flag is not checked here: any body without the "UnAuthorized-Android"
                // code is used, as long as it holds at least one product.
                if (halaGoPackagesResponse != null && !"UnAuthorized-Android".equals(halaGoPackagesResponse.operationCode)) {
                    TopUpTariff[] topUpTariffs = listDataRechargeGOPackages(halaGoPackagesResponse);
                    if (topUpTariffs != null) {
                        getView().onHalaGoDataPacksLoaded(sortDesc(topUpTariffs));
                    }
                }
            }

            @Override
            public void onFailure(Call<TopUpProductsResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Linear scan that returns the first product whose order is 1, or null when nothing matches,
     * including for an empty array.
     */
    private Product getHalaGoTopUpProduct(Product[] products) {
        for (Product pr : products) {
            if (pr.getOrder() == 1) {
                return pr;
            }
        }
        return null;
    }

    /**
     * Same scan as getHalaGoTopUpProduct, keyed on order 2 instead.
     */
    private Product getHalaGoDataCardTopUpProduct(Product[] products) {
        for (Product pr : products) {
            if (pr.getOrder() == 2) {
                return pr;
            }
        }
        return null;
    }

    private TopUpTariff[] listTopupGOPackages(TopUpProductsResponse halaGoDataResponse) {
        TopUpProduct[] prods = halaGoDataResponse.getProducts();


        TopUpProduct pr = null;
        for (TopUpProduct prd : prods) {

            // Returns the tariffs of the first product with the configured id and ends the loop
            // early; with no match the method returns null and the caller skips the view update.
            if (prd.getId() == Constants.TOPUP_PRODUCT_HALA_TOPUP_ID) {
                pr = prd;
                return pr.getTariffs();
            }

        }
        return null;
    }

    private TopUpTariff[] listDataRechargeGOPackages(TopUpProductsResponse halaGoDataResponse) {
        TopUpProduct[] prods = halaGoDataResponse.getProducts();
        // Only the first product is used; an empty array yields null, which the caller treats as
        // nothing to show.
        if (prods.length > 0) {
            return prods[0].getTariffs();
        }
        return null;
    }

    /**
     * Orders ascending despite the name, because compare returns 1 when the first price is larger.
     * Example: prices "30", " 10" and "20" trim and parse to 30, 10 and 20, and come out as 10,
     * 20, 30.
     */
    private TopUpTariff[] sortDesc(TopUpTariff[] packages) {
        Log.d(TAG, "sortDesc: ");
        List<TopUpTariff> topUpTariffs = Arrays.asList(packages);
        // Sorting the list also reorders the backing array
        Collections.sort(topUpTariffs, new Comparator<TopUpTariff>() {
            @Override
            public int compare(TopUpTariff package1, TopUpTariff package2) {
                Log.d(TAG, "compare: " + package2.getPrice() + " : " + package1.getPrice());
                // With no arguments, String.format leaves price text that has no % specifiers
                // unchanged; parseInt then needs a plain integer, so a price such as "10.5" throws
                // NumberFormatException out of the sort and out of the callback.
                int price1 = Integer.parseInt(String.format(Locale.US, package1.getPrice().trim()));
                int price2 = Integer.parseInt(String.format(Locale.US, package2.getPrice().trim()));
                if (price1 > price2)
                    return 1;
                else if (price1 < price2)
                    return -1;
                else
                    return 0;
            }
        });
        // Returns a new array in the sorted order, which the caller passes straight to the view.
        return topUpTariffs.toArray(new TopUpTariff[0]);
    }
}
