// Stand-in for firebase-auth (not served by any registry here): only the members this app calls.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

/** An ID token of the signed-in user. */
public class GetTokenResult {

    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    @Nullable
    public String getToken() {
        return token;
    }
}
