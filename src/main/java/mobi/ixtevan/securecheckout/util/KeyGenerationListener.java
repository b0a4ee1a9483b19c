/*
 * Callback for a key-pair generation. It carries the inputs of a pending request: a values map, a
 * blur path, a finish flag and a Volley Response.Listener. Once the key exists, it hands its
 * stored values on.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;

import com.android.volley.Response;

import java.util.HashMap;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.GenerateKeyPairListener;

final class KeyGenerationListener implements GenerateKeyPairListener {
    final HashMap valuesHashMap;
    final String blurPath;
    final boolean shouldFinishAfter;
    final Response.Listener listener;
    final Context context;

    KeyGenerationListener(Context context, HashMap valuesHashMap, boolean shouldFinishAfter, String blurPath, Response.Listener listener) {
        this.context = context;
        this.valuesHashMap = valuesHashMap;
        this.shouldFinishAfter = shouldFinishAfter;
        this.blurPath = blurPath;
        this.listener = listener;
    }

    @Override
    public void OnPreExecute() {
        // Before generation it makes one call, ii_44 with false and code 3919, on the value
        // ii_14(this, 4080) returns.
        LibApplication.ii_44(LibApplication.ii_14(this, 4080), false, 3919);
    }

    @Override
    public void OnKeyGenerated() {
        // After generation, stored values are passed together in one ii_43 call with code 5136.
        // The flag among them is read through ii_48(this, 4414).
        LibApplication.ii_43(LibApplication.ii_14(this, 4080), LibApplication.ii_14(this, 1998),
                LibApplication.ii_48(this, 4414), LibApplication.ii_14(this, 1745), LibApplication.ii_14(this, 3306),
                5136);
    }
}
