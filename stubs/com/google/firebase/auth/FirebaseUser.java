// Stand-in for firebase-auth (not served by any registry here): only the members this app calls.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A user signed in on this device only. Its ID token is a local, unsigned marker ("local:" and the
 * uid), not a Google token: no server can accept it as proof of sign-in.
 */
public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    @NonNull
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("local:" + uid));
    }
}
