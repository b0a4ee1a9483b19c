package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.response.CallingCountry;

public interface CallingRatesContract {
    interface View extends BaseContract.View {
        void onIntlRatesLoaded(CallingCountry[] callingCountries);
        void onLocalRatesLoaded(CallingCountry[] callingCountries);
    }

    interface UserActionListener {
        void LoadCallingRates(Context ctx);
    }
}
