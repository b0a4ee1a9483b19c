/*
 * Connects the surprise screen to the interactor: each request shows progress, starts the
 * interactor, and turns the response into view calls. The view is held in a field that
 * stopPresnter() sets to null. Every callback checks getView() first, so results that arrive after
 * the screen is gone are dropped. For redeem, hideProgress() runs twice per request because the
 * task calls onComplete() before onSuccess or onFailure.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.selfcare.sdk.model.response.DynamicOffersResponse;

public class RamadanOffersPresenter extends BasePresenter implements
        RamadanOffersContract.UserInteraction {


    RamadanOffersContract.View view;
    RamadanOfferInteractor interactor;

    public RamadanOffersPresenter(RamadanOffersContract.View view, RamadanOfferInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }


    /**
     * Requests must not be started after this, because both request methods call showProgress() on
     * the view without a null check.
     */
    @Override
    public void stopPresnter() {
        view = null;
    }


    @Override
    protected RamadanOffersContract.View getView() {
        return view;
    }


    @Override
    public void getRamadanOffers(String clickedNumber, String addedNumber) {
        getView().showProgress();
        interactor.getRamadanOffers(clickedNumber, addedNumber, new OnFinishedListener<DynamicOffersResponse>() {
            @Override
            public void onSuccess(DynamicOffersResponse response) {
                if (getView() == null) {
                    return;
                }

                // A null response skips the content updates but still hides progress. Offers are
                // passed on only when the array is non-null and non-empty, so an empty array
                // leaves the pages as they were.
                if (response != null) {
                    getView().displayDescription(response.getDescription());
                    getView().displayTitle(response.getModelTitle());
                    if (response.getOffersDataList() != null && response.getOffersDataList().length > 0) {
                        getView().displayRamadanOffers(response.getOffersDataList());
                    }
                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(String message, DynamicOffersResponse response) {
                if (getView() == null) {
                    return;
                }

                if (response != null) {
                    getView().showFailureMessage(response.getAlertMessage());
                }

                getView().hideProgress();
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }

                getView().hideProgress();
            }
        });
    }


    @Override
    public void redeemOffer(String clickedNumber, String addedNumber, String offerId, String offerValue) {
        getView().showProgress();
        interactor.redeemOffer(clickedNumber, addedNumber, offerId, offerValue, new OnFinishedListener<DynamicOffersResponse>() {
            @Override
            public void onSuccess(DynamicOffersResponse response) {
                if (getView() == null) {
                    return;
                }

                if (response != null) {
                    // A delivered response can still report failure through getResult(). False
                    // shows its alert as an error; true goes to reloadOffers, which shows the
                    // alert as success and fetches the offers again.
                    if (response.getResult() == false) {
                        getView().showFailureMessage(response.getAlertMessage());
                    } else {
                        getView().reloadOffers(response.getAlertMessage());
                    }
                }

                getView().hideProgress();
            }

            @Override
            public void onFailure(String message, DynamicOffersResponse response) {
                if (getView() == null) {
                    return;
                }

                // The redeem task reports a null result as a failure with a null response. In that
                // case only progress is hidden and no message appears.
                if (response != null) {
                    getView().showFailureMessage(response.getAlertMessage());
                }

                getView().hideProgress();
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }

                getView().hideProgress();
            }
        });
    }
}
