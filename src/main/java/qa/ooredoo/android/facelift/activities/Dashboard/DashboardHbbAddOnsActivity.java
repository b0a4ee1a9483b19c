/*
 * Lists the home broadband add-ons for a number and decides, per tapped product, which flow
 * provisions it. The click handler first stores the product's tariffs in the inherited allTariffs
 * field, then branches on product id: beIN Connect variants go by the first tariff's status,
 * Netflix goes through terms and identity checks, and everything else opens either a tariff list
 * or a pack dialog. checkBeforeProvision later asks the backend for the postpaid key status and
 * reads allTariffs[0], so it relies on the tariffs stored by the most recent tap.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.adapters.AddOnsAdapter;
import qa.ooredoo.android.facelift.custom.AvailableHbbPackDialog;
import qa.ooredoo.android.facelift.custom.AvailableHbbSubscribePackDialog;
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.NetflixTermsDialogFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidKeyStatusRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.PostpaidKeyStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardHbbAddOnsActivity extends DashboardAddOnsActivity {

    @Override
    protected void createAdapter() {
        // The lambda receives the tapped position and the item view; isHalaGo is handed to the
        // adapter as a flag.
        addOnsAdapter = new AddOnsAdapter( this, R.layout.rv_service_item_add_on, products, (position, view) -> {
            // Kept in a shared field rather than a local because checkBeforeProvision reads
            // allTariffs[0] after the tap; tapping another product overwrites it.
            allTariffs = products.get( position ).getAvailableTariffs();
            // Four beIN Connect product ids take this branch, matched without regard to case.
            if (products.get( position ).getProductId().equalsIgnoreCase( Constants.beIN_CONNECT ) || products.get( position ).getProductId().equalsIgnoreCase( Constants.beIN_CONNECT_COPPER ) || products.get( position ).getProductId().equalsIgnoreCase( Constants.beIN_CONNECT_ELITE ) || products.get( position ).getProductId().equalsIgnoreCase( Constants.beIN_CONNECT_ELITE_COPPER )) {
                // Expects the product to have at least one tariff with a non-null status; only the
                // first tariff's status is consulted.
                Tariff tariff = allTariffs[0];
                String btStatus = tariff.getBeInConnectStatus();
                // NOT_ACTIVE opens the web flow for a result under request code 8844, passing the
                // display number and the tariff's subscription handle and code.
                if (btStatus.equalsIgnoreCase( "NOT_ACTIVE" )) {
                    Intent intent = new Intent( DashboardHbbAddOnsActivity.this, BienConnectWebViewActivity.class );
                    intent.putExtra( "serviceNo", displayNumber );
                    intent.putExtra( "subscriptionHandle", tariff.getSubscriptionHandle() );
                    intent.putExtra( "subscriptionCode", tariff.getSubscriptionCode() );
                    startActivityForResult( intent, 8844 );
                    return;
                } else if (btStatus.equalsIgnoreCase( "PARTIALLY_ACTIVE" )) {
                    // PARTIALLY_ACTIVE skips the web page and asks the presenter to activate
                    // directly, with the five trailing arguments left empty. Any other status
                    // falls out of this branch into the tariff count check below.
                    bienConnectPresenter.activateBienConnect( displayNumber, tariff.getSubscriptionHandle(), tariff.getSubscriptionCode(), "", "", "", "", "", DashboardHbbAddOnsActivity.this );
                    return;
                }
            } else if (products.get( position ).getProductId().equalsIgnoreCase( Constants.NETFLIX )) {
                // Netflix always shows the terms dialog first; provisioning only starts from its
                // accept callback.
                logFirebaseEvent();
                NetflixTermsDialogFragment netflixTermsDialogFragment = NetflixTermsDialogFragment.newInstance();
                netflixTermsDialogFragment.setCallback( () -> {
                    netflixTermsDialogFragment.dismiss();
                    // If a user is found by MSISDN, the QID verification sheet runs before
                    // provisioning and the national ID it returns is not passed on. Otherwise a
                    // logged-in user provisions directly, and with neither user nothing happens.
                    if (Utils.getUserByMSISDN() != null) {
                        Service service = new Service();
                        service.setServiceNumber( selectedNumber );
                        // The Service built here only carries the number and the prepaid flag
                        // taken from isHala.
                        service.setPrepaid( isHala );
                        QIDVerificationBottomSheetFragment qidVerificationBottomSheetFragment = QIDVerificationBottomSheetFragment.newInstance( service );
                        qidVerificationBottomSheetFragment.setCallback( nationalID -> callNetflixProvision( selectedNumber, serviceType ) );
                        qidVerificationBottomSheetFragment.show( getSupportFragmentManager(), QIDVerificationBottomSheetFragment.class.getName() );
                    } else if (Utils.getUser() != null) {
                        callNetflixProvision( selectedNumber, serviceType );
                    }
                } );
                netflixTermsDialogFragment.show( getSupportFragmentManager(), "" );
                return;
            }
            // Several tariffs open the tariff list screen with the tapped view as a shared element
            // named breakdownIcon; for example three tariffs go there, while a single tariff opens
            // the pack dialog directly.
            if (allTariffs.length > 1) {
                Bundle bundle = new Bundle();
                bundle.putString( "serviceNumber", selectedNumber );
                bundle.putBoolean( "isHala", isHala );
                bundle.putSerializable( "product", products.get( position ) );
                Intent intent = new Intent( this, DashboardHbbAddOnsTariffActivity.class );
                intent.putExtras( bundle );
                startActivity(
                        intent, ActivityOptionsCompat.makeSceneTransitionAnimation( DashboardHbbAddOnsActivity.this, Pair.create( view, "breakdownIcon" ) ).toBundle() );
            } else {
                new AvailableHbbPackDialog( DashboardHbbAddOnsActivity.this, allTariffs[0], products.get( position ), selectedNumber, isHala ).show();
            }
        }, isHalaGo );
        rvAddons.setAdapter( addOnsAdapter );
    }

    @Override
    protected void checkBeforeProvision(Product product, String subscriptionHandle, String subscriptionCode) {
        // Progress is shown before the async key status call; every response path hides it again.
        showProgress();
        // The request carries only the subscription handle and code; the tariff used for the
        // dialogs afterwards is always allTariffs[0], not one derived from the parameters.
        AsyncReop.INSTANCE.postpaidKeyStatus( new PostpaidKeyStatusRequest( subscriptionHandle, subscriptionCode ) )
                .enqueue( new Callback<PostpaidKeyStatusResponse>() {
                    @Override
                    public void onResponse(Call<PostpaidKeyStatusResponse> call, Response<PostpaidKeyStatusResponse> response) {
                        // A null body, like a network failure, ends with the generic service error
                        // message.
                        if (response.body() != null) {
                            PostpaidKeyStatusResponse postpaidKeyStatusResponse = response.body();
                            hideProgress();
                            if (postpaidKeyStatusResponse != null) {
                                // Result true with an active promo shows the backend alert first
                                // and the pack dialog only from that dialog's listener; result
                                // true without a promo shows the pack dialog at once; result false
                                // shows it at once unless operationCode is UnAuthorized-Android,
                                // in which case nothing further appears.
                                if (postpaidKeyStatusResponse.getResult()) {
                                    if (postpaidKeyStatusResponse.getIsPromoActive()) {
                                        Utils.showProvisioningDialog( DashboardHbbAddOnsActivity.this, postpaidKeyStatusResponse.getAlertMessage(), v -> {
                                            // getShowPromptMessage picks the dialog: true gives
                                            // the subscribe variant, false the plain pack dialog;
                                            // the same rule repeats in every branch below.
                                            if (allTariffs[0].getShowPromptMessage()) {
                                                new AvailableHbbSubscribePackDialog( DashboardHbbAddOnsActivity.this, allTariffs[0], product, selectedNumber, isHala ).show();
                                            } else {
                                                new AvailableHbbPackDialog( DashboardHbbAddOnsActivity.this, allTariffs[0], product, selectedNumber, isHala ).show();
                                            }
                                        } );
                                    } else {
                                        if (allTariffs[0].getShowPromptMessage()) {
                                            new AvailableHbbSubscribePackDialog( DashboardHbbAddOnsActivity.this, allTariffs[0], product, selectedNumber, isHala ).show();
                                        } else {
                                            new AvailableHbbPackDialog( DashboardHbbAddOnsActivity.this, allTariffs[0], product, selectedNumber, isHala ).show();
                                        }
                                    }
                                } else {
                                    if ("UnAuthorized-Android".equals( postpaidKeyStatusResponse.operationCode )) {
                                        // unauthorized: no pack dialog is shown
                                    } else {
                                        if (allTariffs[0].getShowPromptMessage()) {
                                            new AvailableHbbSubscribePackDialog( DashboardHbbAddOnsActivity.this, allTariffs[0], product, selectedNumber, isHala ).show();
                                        } else {
                                            new AvailableHbbPackDialog( DashboardHbbAddOnsActivity.this, allTariffs[0], product, selectedNumber, isHala ).show();
                                        }
                                    }

                                }
                            } else {
                                if (allTariffs[0].getShowPromptMessage()) {
                                    new AvailableHbbSubscribePackDialog( DashboardHbbAddOnsActivity.this, allTariffs[0], product, selectedNumber, isHala ).show();
                                } else {
                                    new AvailableHbbPackDialog( DashboardHbbAddOnsActivity.this, allTariffs[0], product, selectedNumber, isHala ).show();
                                }
                            }
                        } else {
                            hideProgress();
                            showFailureMessage( getString( R.string.serviceError ) );
                        }
                    }

                    @Override
                    public void onFailure(Call<PostpaidKeyStatusResponse> call, Throwable throwable) {
                        // Transport errors get the same service error as an empty body.
                        hideProgress();
                        showFailureMessage( getString( R.string.serviceError ) );
                    }
                } );
    }
}
