/*
 * Decides whether to show the Ramadan surprise icon and the gift dialog. getCurrentDate looks up
 * the given number among the cached user's accounts and services and continues only if that
 * service has a dynamic offer or no user is cached. It then fetches the Ramadan dates and shows
 * the icon only when today falls between them. CheckUserGifts fetches offers and opens the dialog
 * when at least one exists. Every callback checks the view first, and stopPresnter clears it so
 * that late results are dropped.
 */
package qa.ooredoo.android.facelift.ramdan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.selfcare.sdk.model.response.DynamicOffersResponse;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;

public class SurprisePresenter extends BasePresenter implements SurpriseContract.UserInteraction {
    SurpriseContract.View view;
    SurpriseInteractor interactor;

    /**
     * Reset at the start of each call, so a scan with no matching service leaves it false.
     */
    private boolean hasOffers = false;

    public SurprisePresenter(SurpriseContract.View view, SurpriseInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected SurpriseContract.View getView() {
        return view;
    }

    @Override
    public void getCurrentDate(String msisdn) {
        hasOffers = false;
        // With no cached user the scan is skipped and the date fetch runs anyway.
        if(Utils.getUser() != null) {
            if (Utils.getUser().getAccounts() != null)
                for(int i =0; i < Utils.getUser().getAccounts().length; i++) {
                    if(Utils.getUser().getAccounts()[i].getServices() != null) {
                        for(int j = 0; j < Utils.getUser().getAccounts()[i].getServices().length; j++) {
                            // msisdn must be non-null here. A matching service's flag is copied
                            // and the inner loop ends, but the outer loop stops only when that
                            // flag is true, so a match without an offer lets later accounts be
                            // scanned.
                            if (msisdn.equalsIgnoreCase(Utils.getUser().getAccounts()[i].getServices()[j].getServiceNumber())) {
                                hasOffers = Utils.getUser().getAccounts()[i].getServices()[j].getHasDynamicOffer();
                                break;
                            }
                        }
                        if(hasOffers)
                            break;
                    }
                }
        } else
            hasOffers = true;
        if(!hasOffers)
            return;
        interactor.getCurrentDate(new OnFinishedListener<NeedfulThingsResponse>() {
            @Override
            public void onSuccess(NeedfulThingsResponse result) {
                // The view is null after stopPresnter, so results that arrive after the screen has
                // gone are ignored.
                if (getView() == null)
                    return;
                if (result != null) {
                    if(isValidDate(result))
                        getView().showSurpriseIcon(result);
                }
            }

            @Override
            public void onFailure(String message, NeedfulThingsResponse result) {
                if (getView() == null)
                    return;
                // The tasks in this package pass a null result to onFailure, so a message appears
                // only when a response body comes with the failure.
                if (result != null) {
                    getView().showFailureMessage(result.getAlertMessage());
                }
            }

            @Override
            public void onComplete() {
                if (getView() == null)
                    return;

            }
        });
    }
    @Override
    public void CheckUserGifts(String msisdn, String accountID) {
        interactor.checkUserGifts(msisdn, accountID, new OnFinishedListener<DynamicOffersResponse>() {
            @Override
            public void onSuccess(DynamicOffersResponse result) {
                if (getView() == null)
                    return;
                // A missing or empty offer list counts as no gifts: nothing is shown and no error
                // is reported.
                if (result != null && result.getOffersDataList() != null && result.getOffersDataList().length >0) {
                    getView().showGiftDialog(result);
                }
            }
            @Override
            public void onFailure(String message, DynamicOffersResponse result) {
                if (getView() == null)
                    return;
                if (result != null) {
                    getView().showFailureMessage(result.getAlertMessage());
                }
            }
            @Override
            public void onComplete() {
                if (getView() == null)
                    return;
            }
        });
    }
    /**
     * Returns true only when today lies between the start and end dates, both ends included. Both
     * dates are read as dd/MM/yyyy, and a missing, empty or unparsable date gives false.
     */
    private boolean isValidDate(NeedfulThingsResponse result) {
        try {
            if(result.getRamadanFirstDate() == null ||  result.getRamadanEndDate() == null)
                return false;
            if(result.getRamadanFirstDate().length() < 1 ||  result.getRamadanEndDate().length() < 1)
                return false;
            Date currentDate = Calendar.getInstance().getTime();
            // SimpleDateFormat is lenient by default, so an out-of-range field such as day 32
            // rolls into the next month instead of failing.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            // Formatting today and parsing it back drops the time of day. At 18:00 on the last
            // day, today therefore becomes that day at 00:00, compareTo with the end date returns
            // 0, and the check passes.
            String currentDateString = sdf.format(currentDate);

            Date startDate = null, endDate = null;
            Date currentDateX = null;
            try {
                currentDateX = sdf.parse(currentDateString);
                startDate = sdf.parse(result.getRamadanFirstDate());
                endDate = sdf.parse(result.getRamadanEndDate());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return (currentDateX.compareTo(startDate) >=0 && currentDateX.compareTo(endDate) <= 0);
        }catch (Exception e) {}

        return false;
    }
}
