// Stand-in for firebase-auth (not served by any registry here): only the members this app calls.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

/** The outcome of a sign-in. */
public interface AuthResult {

    @Nullable
    FirebaseUser getUser();
}
