// Stand-in for the connectionbuddy library (not served by any registry here): only the members this app calls.
package com.zplesac.connectionbuddy.interfaces;

import com.zplesac.connectionbuddy.models.ConnectivityEvent;

public interface ConnectivityChangeListener {

    void onConnectionChange(ConnectivityEvent event);
}
