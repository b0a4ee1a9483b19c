// Stand-in for play-services-wallet (not served by any registry here): only the members this app calls.
package com.google.android.gms.wallet;

/** A Google Pay readiness question, as the JSON the app builds. */
public final class IsReadyToPayRequest {

    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String isReadyToPayRequestJson) {
        return new IsReadyToPayRequest(isReadyToPayRequestJson);
    }

}
