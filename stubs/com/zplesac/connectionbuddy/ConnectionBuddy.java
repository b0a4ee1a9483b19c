// Stand-in for the connectionbuddy library (not served by any registry here): only the members this app calls.
package com.zplesac.connectionbuddy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;
import com.zplesac.connectionbuddy.models.ConnectivityState;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells registered listeners when the network connection changes, through a CONNECTIVITY_ACTION
 * receiver registered on the object passed in (which must be a Context, e.g. an Activity). As with
 * the sticky broadcast, a listener hears the current state right after registering.
 */
public class ConnectionBuddy {

    private static ConnectionBuddy instance;
    private final Map<Object, BroadcastReceiver> receivers = new HashMap<>();

    public static synchronized ConnectionBuddy getInstance() {
        if (instance == null) {
            instance = new ConnectionBuddy();
        }
        return instance;
    }

    public void registerForConnectivityEvents(Object object, ConnectivityChangeListener listener) {
        if (!(object instanceof Context) || receivers.containsKey(object)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onConnectionChange(new ConnectivityEvent(isConnected(context)
                        ? ConnectivityState.CONNECTED : ConnectivityState.DISCONNECTED));
            }
        };
        receivers.put(object, receiver);
        ((Context) object).registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterFromConnectivityEvents(Object object) {
        BroadcastReceiver receiver = receivers.remove(object);
        if (receiver != null) {
            ((Context) object).unregisterReceiver(receiver);
        }
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
