// Stand-in for Huawei HMS Analytics (not served by any registry here): only the members this app calls.
package com.huawei.hms.analytics;

import android.content.Context;

/** Hands out the one analytics instance; nothing is recorded or sent. */
public final class HiAnalytics {

    private static HiAnalyticsInstance instance;

    private HiAnalytics() {
    }

    public static synchronized HiAnalyticsInstance getInstance(Context context) {
        if (instance == null) {
            instance = new HiAnalyticsInstance();
        }
        return instance;
    }
}
