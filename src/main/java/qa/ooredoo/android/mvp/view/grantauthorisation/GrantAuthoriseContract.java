package qa.ooredoo.android.mvp.view.grantauthorisation;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.AuthDeauthResponse;
import qa.ooredoo.selfcare.sdk.model.response.AuthorizationDetailsResponse;
import qa.ooredoo.selfcare.sdk.model.response.GrantTypeServicesResponse;

public interface GrantAuthoriseContract {
    interface View extends BaseContract.View {
        void onAvailableGrantList(GrantTypeServicesResponse grantTypeResponse);
        void onAvailableAuthoriseDetails(AuthorizationDetailsResponse authorizationDetailsResponse);
        void onCreateGrant();
        void onAuthDeauthorise(AuthDeauthResponse authDeauthResponse);
    }
}
