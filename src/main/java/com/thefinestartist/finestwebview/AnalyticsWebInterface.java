/*
 * Bridges JavaScript running in a WebView to Firebase Analytics: once this object is added to a
 * WebView, page script can call the methods marked @JavascriptInterface. The FirebaseAnalytics
 * instance is fetched once in the constructor and shared by every call. logEvent turns a JSON
 * parameter string into a Bundle through bundleFromJson, which recurses into item arrays, and then
 * logs the event.
 */
package com.thefinestartist.finestwebview;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.JavascriptInterface;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsWebInterface {
    public static final String TAG = "AnalyticsWebInterface";
    private FirebaseAnalytics mAnalytics ;

    public AnalyticsWebInterface(Context context) {
        mAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @JavascriptInterface
    public void logEvent(String name, String params) throws JSONException {
        LOGD("logEvent:"+name);
        // Malformed JSON throws JSONException here, before anything is logged.
        JSONObject jsonStr = new JSONObject(params);
        Bundle bundle = bundleFromJson(jsonStr);
        mAnalytics.logEvent(name, bundle);
    }

    @JavascriptInterface
    public String getplatform(){
        return "Android";
    }

    @JavascriptInterface
    public void setUserProperty(final String property, final String value) {
        LOGD("setUserProperty:"+property);
        mAnalytics.setUserProperty(property,value);
    }

    private Bundle bundleFromJson(JSONObject jsonObject) throws JSONException {
        Bundle bundle = new Bundle();
        for (String key : iterate(jsonObject.keys())) {
            // The value type depends on the key name. For example,
            // {"price":"9.5","quantity":2,"x":3} gives the double 9.5, the long 2 and the string
            // "3". getDouble and getLong accept numeric strings and throw if a value can't be
            // converted.
            if (key.equals("price") ||
                    key.equals("value") ||
                    key.equals("tax") ||
                    key.equals("shipping")) {
                bundle.putDouble(key, jsonObject.getDouble(key));
            } else if (key.equals("quantity") ||
                    key.equals("long")) {
                bundle.putLong(key, jsonObject.getLong(key));
            } else if (key.equals("items") || key.equals("items_list")) {
                // Every element must be a JSON object and becomes a nested Bundle, so an empty
                // array stores an empty Parcelable array.
                JSONArray items = jsonObject.getJSONArray(key);
                Parcelable[] itemsBundle = new Parcelable[items.length()];
                for (int i = 0; i < items.length(); i++) {
                    itemsBundle[i] = bundleFromJson(items.getJSONObject(i));
                }
                bundle.putParcelableArray(key, itemsBundle);
            } else {
                bundle.putString(key, jsonObject.getString(key));
            }
        }
        return bundle;
    }

    /**
     * Lets the for-each loop walk the iterator directly. The Iterable returns the same iterator
     * each time, so it can be traversed only once.
     */
    private <T> Iterable<T> iterate(final Iterator<T> i) {
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return i;
            }
        };
    }
    private void  LOGD(String msg){
        // Debug logging is disabled.
    }
}
