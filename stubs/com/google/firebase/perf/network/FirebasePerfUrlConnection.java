// Stand-in for firebase-perf (not served by any registry here): only the members this app calls.
package com.google.firebase.perf.network;

/** Wraps connections for performance monitoring; nothing is monitored here, so the connection is returned as is. */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
