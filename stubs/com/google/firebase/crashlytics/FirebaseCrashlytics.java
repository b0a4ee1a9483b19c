// Stand-in for firebase-crashlytics, a crash-reporting service that can't run here (the served library needs a
// configured Firebase project and its sessions service): only the members this app calls; it reports nothing.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
    }
}
