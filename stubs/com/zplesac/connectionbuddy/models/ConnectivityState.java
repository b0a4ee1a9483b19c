// Stand-in for the connectionbuddy library (not served by any registry here): only the members this app calls.
package com.zplesac.connectionbuddy.models;

public enum ConnectivityState {
    CONNECTED, DISCONNECTED
}
