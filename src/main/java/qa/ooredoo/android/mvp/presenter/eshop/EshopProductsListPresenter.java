/*
 * Loads the e-shop product catalogue with one retrieveProducts call. On success the view gets the
 * maximum quantity, the image base URL, the e-shop base URL, and the products as a list. Progress
 * is shown before the request and hidden on every completed path. After stopPresnter nulls the
 * view, callbacks return early so a closed screen is never updated.
 */
package qa.ooredoo.android.mvp.presenter.eshop;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.eshop.EshopInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.EshopProductsContract;
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EshopProductsListPresenter extends BasePresenter implements EshopProductsContract.UserActionsListener {


    private EshopProductsContract.View view;

    private EshopInteractor eshopInteractor;







    public EshopProductsListPresenter(EshopProductsContract.View view, EshopInteractor eshopInteractor) {
        this.view = view;
        this.eshopInteractor = eshopInteractor;
    }




    /**
     * Clearing the view is what makes each callback below end at its null check.
     */
    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected EshopProductsContract.View getView() {
        return view;           }



    /**
     * getView().showProgress() runs without a null check, so the view must still be attached when
     * this is called. The context is used only for the service error text.
     */
    @Override
    public void loadAllEshopProducts(Context context) {
        getView().showProgress();

        AsyncReop.INSTANCE.retrieveProducts()
                .enqueue(new Callback<EshopResponse>() {
                            @Override
                            public void onResponse(Call<EshopResponse> call, Response<EshopResponse> response) {
                                // Retrofit gives a null body for unsuccessful HTTP responses. That
                                // case shows the generic serviceError message, provided a view is
                                // still attached.
                                if (response.body() == null) {
                                    if (view == null) {
                                        return;
                                    }
                                    getView().hideProgress();
                                    view.showFailureMessage(context.getString(R.string.serviceError));

                                } else {
                                    EshopResponse body = response.body();
                                    if (view == null) {
                                        return;
                                    }
                                    if (body == null) {
                                        getView().hideProgress();
                                        return;
                                    }
                                    if (body.getResult()) {
                                        // A successful result with a null product array does not
                                        // call onProductsLoaded. The view only sees the progress
                                        // hidden, so the list stays as it was.
                                        if (body.getProducts() != null) {
                                            // The products array is copied into a new ArrayList,
                                            // so the view gets a resizable list that is separate
                                            // from the response array.
                                            view.onProductsLoaded(
                                                    body.getMaxQuantity(),
                                                    body.getImageBaseURL(),
                                                    body.getEshopBaseUrl(),
                                                    new ArrayList<>(Arrays.asList(body.getProducts()))
                                            );
                                        }
                                    } else {
                                        // The server's alert message is shown for every failed
                                        // result except one with the "UnAuthorized-Android" code,
                                        // which ends silently apart from hiding the progress.
                                        if (!"UnAuthorized-Android".equals(body.operationCode)) {
                                            view.showFailureMessage(body.getAlertMessage());
                                        }
                                    }
                                    // Runs for both success and failure, so progress is always
                                    // cleared once a body has arrived and a view is attached.
                                    getView().hideProgress();
                                }
                            }

                            @Override
                            public void onFailure(Call<EshopResponse> call, Throwable t) {
                                if (view == null) {
                                    return;
                                }
                                // Network or parsing failures show an empty message and then hide
                                // the progress.
                                getView().showFailureMessage("");
                                getView().hideProgress();
                            }
                        }
                );
    }


}
