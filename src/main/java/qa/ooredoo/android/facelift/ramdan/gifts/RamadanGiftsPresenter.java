/*
 * Accepts a gift by showing progress, handing the request to RamadanGiftInteractor and mapping the
 * listener callbacks back to the view. A response whose result is true shows its alert message in
 * the success dialog. A false result, or a failure that carries a response, shows that message as
 * an error. stopPresnter drops the view, after which every callback returns early, so results
 * arriving after the screen is gone touch no UI.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.selfcare.sdk.model.response.DynamicOffersResponse;

public class RamadanGiftsPresenter extends BasePresenter implements
        RamadanGiftsContract.UserInteraction {
    RamadanGiftsContract.View view;
    RamadanGiftInteractor interactor;

    public RamadanGiftsPresenter(RamadanGiftsContract.View view, RamadanGiftInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        this.view = null;
    }

    @Override
    protected RamadanGiftsContract.View getView() {
        return view;
    }

    @Override
    public void acceptRamadanGift(String giftId, String authenticationToken,
                                  String accessToken, String MSISDN) {
        // The view must still be set when this is called, that is, before stopPresnter.
        getView().showProgress();

        interactor.acceptGift(giftId, authenticationToken, accessToken, MSISDN,
                new OnFinishedListener<DynamicOffersResponse>() {
                    @Override
                    public void onSuccess(DynamicOffersResponse response) {
                        // The request can finish after stopPresnter, so the view is checked before
                        // use.
                        if(getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                        // A null response on success only hides progress and shows nothing else.
                        if(response != null) {
                            if(response.getResult()) {
                                getView().showSucessDialog(response.getAlertMessage());
                            } else {
                                getView().showFailureMessage(response.getAlertMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage, DynamicOffersResponse response) {
                        if(getView() == null) {
                            return;
                        }
                        getView().hideProgress();
                        // When the response is null, the errorMessage argument is not displayed
                        // and the view only hides progress.
                        if(response != null) {
                            getView().showFailureMessage(response.getAlertMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(getView() == null) {
                            return;
                        }
                        // hideProgress is also called in onSuccess and onFailure, so it can run
                        // twice for one request.
                        getView().hideProgress();
                    }
                });
    }

}
