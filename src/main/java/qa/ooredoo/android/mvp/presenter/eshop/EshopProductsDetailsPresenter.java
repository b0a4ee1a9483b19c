/*
 * Adds a product to the e-shop basket through a manageBasket request with the action "ADD". On
 * success the view receives the updated basket items as a list, together with the whole response.
 * Progress is shown before the request and hidden on every completed path. After stopPresnter
 * clears the view, the callbacks return without touching it.
 */
package qa.ooredoo.android.mvp.presenter.eshop;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ManageBasketRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.eshop.EshopInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.EshopProductDetailsContract;
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EshopProductsDetailsPresenter extends BasePresenter implements EshopProductDetailsContract.UserActionsListener {


    private EshopProductDetailsContract.View view;

    private EshopInteractor eshopInteractor;

    public EshopProductsDetailsPresenter(EshopProductDetailsContract.View view, EshopInteractor eshopInteractor) {
        this.view = view;
        this.eshopInteractor = eshopInteractor;
    }

    /**
     * Any callback still pending then sees a null view and drops its result.
     */
    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected EshopProductDetailsContract.View getView() {
        return view;           }


    @Override
    public void addToBasket(String basketId, String quantity, String serviceNumber, Context context) {
        getView().showProgress();
        // The arguments are, in order: the action "ADD", an empty second field, then basketId,
        // quantity and serviceNumber.
        AsyncReop.INSTANCE.manageBasket(new ManageBasketRequest(
                                ("ADD"), (""), (basketId), (quantity), (serviceNumber)))

                .enqueue(new Callback<EshopResponse>() {
                    @Override
                    public void onResponse(Call<EshopResponse> call, Response<EshopResponse> response) {
                        // A null body (an unsuccessful HTTP response under Retrofit) gets the
                        // generic serviceError text. The view is checked first, so a detached
                        // screen is left alone.
                        if (response.body() == null) {
                            if (view == null) {
                                return;
                            }
                            getView().hideProgress();
                            getView().showFailureMessage(context.getString(R.string.serviceError));

                        } else {
                            EshopResponse body = response.body();
                            if (view == null) {
                                return;
                            }
                            if (body == null) {
                                getView().hideProgress();
                                return;
                            }
                            // When the basket items are null, the view gets neither success nor an
                            // alert, only hideProgress. For example, a result of true with no
                            // items ends with just the spinner removed.
                            if (body.getBasketItems() != null) {
                                if (body.getResult()) {
                                    // Arrays.asList only wraps the array, so copying it into a new
                                    // ArrayList gives the view a resizable list of its own.
                                    getView().onProductAddedToBasket(new ArrayList<>(Arrays.asList(body.getBasketItems())), body);
                                } else {
                                    // Rejections carrying the "UnAuthorized-Android" code show no
                                    // message here.
                                    if (!"UnAuthorized-Android".equals(body.operationCode)) {
                                        getView().showFailureMessage(body.getAlertMessage());
                                    }
                                }
                            }
                            getView().hideProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<EshopResponse> call, Throwable t) {
                        if (view == null) {
                            return;
                        }
                        // A transport failure shows an empty message instead of the service error
                        // string.
                        getView().showFailureMessage("");
                        getView().hideProgress();
                    }
                });
    }


}
