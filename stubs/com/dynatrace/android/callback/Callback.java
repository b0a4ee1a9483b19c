// Stand-in for the Dynatrace agent's Callback class (not served by any registry here): only the members this app calls.
package com.dynatrace.android.callback;

import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

/**
 * The hooks the Dynatrace build plugin writes around listeners and connections. Nothing is
 * monitored here: the listener hooks do nothing and the connection hooks pass straight through.
 */
public final class Callback {

    private Callback() {
    }

    public static void onClick_enter(View view) {
    }

    public static void onClick_exit() {
    }

    public static void onItemClick_enter(View view, int position) {
    }

    public static void onItemClick_exit() {
    }

    public static void onItemSelected_enter(View view, int position) {
    }

    public static void onItemSelected_exit() {
    }

    public static void onRefresh_enter() {
    }

    public static void onRefresh_exit() {
    }

    public static void openConnection(URLConnection connection) {
    }

    public static InputStream getInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
