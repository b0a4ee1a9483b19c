/*
 * Runs the broadband add-on check for one tariff picked from a product's tariff list before a
 * provisioning dialog is shown. checkBeforeProvision asks the backend for the postpaid key status
 * of the tariff's subscription handle and the given code, then chooses between an alert, a
 * subscribe dialog, a plain pack dialog, nothing, or a service error. It uses the tariff passed in
 * rather than shared tariff state, while product, selectedNumber and isHala come from the parent
 * class.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.AvailableHbbPackDialog;
import qa.ooredoo.android.facelift.custom.AvailableHbbSubscribePackDialog;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidKeyStatusRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.PostpaidKeyStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardHbbAddOnsTariffActivity extends DashboardAddOnsTariffActivity {

    @Override
    protected void checkBeforeProvision(Tariff tariff, String subscriptionCode) {
        // Progress is shown here and hidden on each callback path, including an empty body and a
        // failed call.
        showProgress();
        // The subscription handle is read from the tariff, but the code is taken from the argument
        // rather than from the tariff.
        AsyncReop.INSTANCE.postpaidKeyStatus( new PostpaidKeyStatusRequest( tariff.getSubscriptionHandle(), subscriptionCode ) )
                .enqueue( new Callback<PostpaidKeyStatusResponse>() {
                    @Override
                    public void onResponse(Call<PostpaidKeyStatusResponse> call, Response<PostpaidKeyStatusResponse> response) {
                        if (response.body() != null) {
                            PostpaidKeyStatusResponse postpaidKeyStatusResponse = response.body();
                            hideProgress();
                            if (postpaidKeyStatusResponse != null) {
                                // Result true with an active promo shows the backend alert first
                                // and opens the pack dialog only from that dialog's listener;
                                // without a promo the dialog opens at once.
                                if (postpaidKeyStatusResponse.getResult()) {
                                    if (postpaidKeyStatusResponse.getIsPromoActive()) {
                                        Utils.showProvisioningDialog( DashboardHbbAddOnsTariffActivity.this, postpaidKeyStatusResponse.getAlertMessage(), v -> {
                                            // getShowPromptMessage true selects the subscribe
                                            // dialog and false the plain pack dialog, in every
                                            // branch.
                                            if (tariff.getShowPromptMessage()) {
                                                new AvailableHbbSubscribePackDialog( DashboardHbbAddOnsTariffActivity.this, tariff, product, selectedNumber, isHala ).show();
                                            } else {
                                                new AvailableHbbPackDialog( DashboardHbbAddOnsTariffActivity.this, tariff, product, selectedNumber, isHala ).show();
                                            }
                                        } );
                                    } else {
                                        if (tariff.getShowPromptMessage()) {
                                            new AvailableHbbSubscribePackDialog( DashboardHbbAddOnsTariffActivity.this, tariff, product, selectedNumber, isHala ).show();
                                        } else {
                                            new AvailableHbbPackDialog( DashboardHbbAddOnsTariffActivity.this, tariff, product, selectedNumber, isHala ).show();
                                        }
                                    }
                                } else {
                                    // A failed result with operationCode UnAuthorized-Android
                                    // stops here with no dialog; any other failed result still
                                    // offers the pack dialog.
                                    if ("UnAuthorized-Android".equals( postpaidKeyStatusResponse.operationCode )) {
                                        // unauthorized: no pack dialog is shown
                                    } else {
                                        if (tariff.getShowPromptMessage()) {
                                            new AvailableHbbSubscribePackDialog( DashboardHbbAddOnsTariffActivity.this, tariff, product, selectedNumber, isHala ).show();
                                        } else {
                                            new AvailableHbbPackDialog( DashboardHbbAddOnsTariffActivity.this, tariff, product, selectedNumber, isHala ).show();
                                        }
                                    }

                                }
                            } else {
                                if (tariff.getShowPromptMessage()) {
                                    new AvailableHbbSubscribePackDialog( DashboardHbbAddOnsTariffActivity.this, tariff, product, selectedNumber, isHala ).show();
                                } else {
                                    new AvailableHbbPackDialog( DashboardHbbAddOnsTariffActivity.this, tariff, product, selectedNumber, isHala ).show();
                                }
                            }
                        } else {
                            // An empty body is handled like a network failure and shows the
                            // generic service error.
                            hideProgress();
                            showFailureMessage( getString( R.string.serviceError ) );
                        }
                    }

                    @Override
                    public void onFailure(Call<PostpaidKeyStatusResponse> call, Throwable throwable) {
                        hideProgress();
                        showFailureMessage( getString( R.string.serviceError ) );
                    }
                } );
    }
}
