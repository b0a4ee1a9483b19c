// Stand-in for play-services-fitness (not served by any registry here): only the members this app calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataPoint;

/** Gets live data points from a sensor. */
public interface OnDataPointListener {

    void onDataPoint(DataPoint dataPoint);
}
