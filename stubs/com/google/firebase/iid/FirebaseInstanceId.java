// Stands in for Firebase Instance ID (com.google.firebase:firebase-iid): the push token service needs Google Play
// services, a Firebase project and firebase-installations, none of which this build has. This device has no token yet.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The push token, or null while none has been issued (as the real service answers before registration). */
    public String getToken() {
        return null;
    }
}
