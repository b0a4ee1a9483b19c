package qa.ooredoo.android.adapters;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.OoredooPassportCountry;

/**
 * Spinner of the passport countries with their flags: the same rows as the autocomplete list.
 */
public class CustomCountryFlagAdapter extends CustomCountryFlagACTVAdapter {

    public CustomCountryFlagAdapter(Context context, OoredooPassportCountry[] passports) {
        super(context, 0, passports);
    }
}
