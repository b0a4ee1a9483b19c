// Stand-in for the connectionbuddy library (not served by any registry here): only the members this app calls.
package com.zplesac.connectionbuddy.models;

/** A change of the device's network connection. */
public class ConnectivityEvent {

    private final ConnectivityState state;

    public ConnectivityEvent(ConnectivityState state) {
        this.state = state;
    }

    public ConnectivityState getState() {
        return state;
    }
}
