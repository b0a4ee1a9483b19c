// Stand-in for the Qualtrics Digital SDK (not served by any registry here): only the members this app calls.
package com.qualtrics.digital;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * Survey targeting. No Qualtrics project is reachable here, so properties are only kept, view visits
 * ignored, and every evaluation answers with no intercepts.
 */
public class Qualtrics {

    private static Qualtrics instance;
    private final Properties properties = new Properties();

    public static synchronized Qualtrics instance() {
        if (instance == null) {
            instance = new Qualtrics();
        }
        return instance;
    }

    public Properties getProperties() {
        return properties;
    }

    public void registerViewVisit(String viewName) {
    }

    public void evaluateProject(IQualtricsProjectEvaluationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.run(Collections.emptyMap()));
    }
}
