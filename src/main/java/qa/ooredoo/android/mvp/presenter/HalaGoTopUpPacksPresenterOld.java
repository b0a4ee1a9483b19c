/*
 * Loads HalaGo top-up and data-recharge tariffs for a view, using one top-up services call for
 * each, and orders the tariffs by price before handing them over. Both load methods enqueue the
 * same request. In the callback they pick the tariffs of the product whose family id matches the
 * HalaGo top-up constant: order 1 for top-up packs and order 2 for data packs. The view field is
 * the only shared state. stopPresnter clears it, and callbacks that touch the view first check
 * getView(), so replies that arrive afterwards are dropped.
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
import qa.ooredoo.android.mvp.fetcher.HalaGoTopupPacksInteractorOld;
import qa.ooredoo.android.mvp.view.HalaGoTopUpPacksContract;
import qa.ooredoo.android.mvp.view.HalaGoTopUpPacksContractOld;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.TopUpServicesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HalaGoTopUpPacksPresenterOld  extends BasePresenter implements HalaGoTopUpPacksContract.UserActionsListener{

    /**
     * Cleared to null by stopPresnter and read through getView(), which the callbacks test before
     * use.
     */
    private HalaGoTopUpPacksContractOld.View view;

    private HalaGoTopupPacksInteractorOld interactor;

    private static final String TAG = "HalaGoTopUpPacksPresent";

    public HalaGoTopUpPacksPresenterOld(HalaGoTopUpPacksContractOld.View view, HalaGoTopupPacksInteractorOld interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        this.view = null;
    }

    @Override
    protected HalaGoTopUpPacksContractOld.View getView() {
        return view;
    }

    @Override
    public void loadTopUpHalaGoPacks(Context context) {
        Log.d(TAG, "loadHalaGoPacks: ");
        // The progress shown here is hidden on each response or failure path that still has a
        // view.
        getView().showProgress();

        AsyncReop.INSTANCE.topUpServices().enqueue(new Callback<TopUpServicesResponse>() {
            @Override
            public void onResponse(Call<TopUpServicesResponse> call, Response<TopUpServicesResponse> response) {
                // A reply that arrives after stopPresnter is ignored, since there is no view left
                // to update.
                if (getView() == null) {
                    Log.d(TAG, "onSuccess: ");
                    return;

                }
                // An empty body hides progress and shows a generic error dialog for the
                // TopUpServices operation, with no request text.
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "TopUpServices", "", "", "");
                    return;
                }
                getView().hideProgress();
                // When getResult() is false, nothing reaches the view and progress has already
                // been hidden above.
                if (response.body() != null && response.body().getResult()) {
                    Log.d(TAG, "onSuccess: " + response.body().getServicesList().length);
                    // Picks the order-1 HalaGo tariffs and sorts them. If none match, sortDesc
                    // turns the null into an empty array, so the view gets a non-null array.
                    getView().onHalaGoPacksLoaded(sortDesc(listTopupGOPackages(response.body())));

                }


            }

            @Override
            public void onFailure(Call<TopUpServicesResponse> call, Throwable e) {

                if (getView() == null) {
                    Log.d(TAG, "onSuccess: ");
                    return;

                }

                getView().hideProgress();
            }
        });
    }

    @Override
    public void loadDataRechargeHalaGoPacks(Context context) {


        // Sends the same request as loadTopUpHalaGoPacks, but this path shows no progress of its
        // own before the call.
        AsyncReop.INSTANCE.topUpServices().enqueue(new Callback<TopUpServicesResponse>() {
            @Override
            public void onResponse(Call<TopUpServicesResponse> call, Response<TopUpServicesResponse> response) {
                if (getView() == null) {
                    Log.d(TAG, "onSuccess: ");
                    return;

                }
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "TopUpServices", "", "", "");
                    return;
                }
                getView().hideProgress();
                if (response.body() != null && response.body().getResult()) {
                    Log.d(TAG, "onSuccess: " + response.body().getServicesList().length);
                    // Uses the tariffs of the order-2 product rather than the order-1 product.
                    getView().onHalaGoDataPacksLoaded(sortDesc(listDataRechargeGOPackages(response.body())));

                }


            }

            @Override
            public void onFailure(Call<TopUpServicesResponse> call, Throwable e) {

            }
        });
    }


    /**
     * Returns the first product whose order is 1, or null when none has it. The array must not be
     * null.
     */
    private Product getHalaGoTopUpProduct(Product[] products) {


        for (Product product : products) {

            if (product.getOrder()==1){

                return product;

            }


        }


        return null;
    }


    /**
     * Walks every service and product in response order and returns the available tariffs of the
     * first product with the HalaGo family id and order 1. Example: services A{p(other family,
     * order 1)} and B{p(HalaGo, order 2), p(HalaGo, order 1)} yield the tariffs of B's second
     * product. Returns null when nothing matches.
     */
    private Tariff[] listTopupGOPackages(TopUpServicesResponse response) {


        Service[] servicesList = response.getServicesList();

        for (Service service : servicesList) {
            Product[] products = service.getProducts();

            for (Product product : products) {
                Log.d(TAG, "listTopupGOPackages: "+product.getProductFamilyId());
                if (product.getProductFamilyId() == Constants.HALAGO_TOPUP_SERVICE_CRM_ID) {
                    if (product.getOrder() == 1) {
                        return product.getAvailableTariffs();
                    }
                }

            }

        }
        return null;


    }

    /**
     * Same walk as listTopupGOPackages, but matches order 2 to find the data-recharge tariffs.
     */
    private Tariff[] listDataRechargeGOPackages(TopUpServicesResponse response) {


        Service[] servicesList = response.getServicesList();

        for (Service service : servicesList) {
            Product[] products = service.getProducts();

            for (Product product : products) {
                Log.d(TAG, "listTopupGOPackages: "+product.getProductFamilyId());
                if (product.getProductFamilyId() == Constants.HALAGO_TOPUP_SERVICE_CRM_ID) {
                    if (product.getOrder() == 2) {
                        return product.getAvailableTariffs();
                    }
                }

            }

        }
        return null;


    }
        /**
         * Null becomes an empty array. Otherwise the tariffs are sorted by integer price, lowest
         * first: prices "30", " 10 " and "20" come out as 10, 20, 30. Arrays.asList is backed by
         * the input array, so the input array is reordered too before a new array is returned.
         */
        private Tariff[] sortDesc(Tariff[] list) {

        Log.d(TAG, "sortDesc: ");
        if (list == null) {
            return new Tariff[0];
        }
        List<Tariff> tariffList = Arrays.asList(list);



        Collections.sort(tariffList, new Comparator<Tariff>() {
                @Override
                public int compare(Tariff b1, Tariff b2) {


                    Log.d(TAG, "compare: "+b2.getPrice()+" : "+b1.getPrice());
                    // Prices are trimmed before parsing. A price that is still not a plain integer
                    // makes parseInt throw NumberFormatException inside the sort.
                    return Integer.compare(Integer.parseInt(String.format(Locale.US,b1.getPrice().trim())), Integer.parseInt(String.format(Locale.US,b2.getPrice().trim())));
                }
            });
            return tariffList.toArray(new Tariff[0]);
        }

    /**
     * Returns the first product whose order is 2, or null when none has it.
     */
    private Product getHalaGoDataCardTopUpProduct(Product[] products) {

        for (Product product : products) {

            if (product.getOrder()==2){

                return product;
            }
        }
        return null;
    }
}
