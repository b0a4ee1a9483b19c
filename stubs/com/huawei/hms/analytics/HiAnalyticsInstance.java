// Stand-in for Huawei HMS Analytics (not served by any registry here): only the members this app calls.
package com.huawei.hms.analytics;

/** An analytics client that records nothing. */
public class HiAnalyticsInstance {

    HiAnalyticsInstance() {
    }

    public void setUserProfile(String name, String value) {
    }
}
