package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data;

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;

/**
 * Makes a Retrofit service on a base URL of the caller's choosing, with the same client
 * (Gson, session headers) as the app's own server calls.
 */
public class OoredooServiceBuilder {

    public static <S> S buildService(Class<S> serviceClass, String baseUrl) {
        return OQService.build(baseUrl).create(serviceClass);
    }
}
