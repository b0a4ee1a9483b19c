// Stand-in for play-services-fitness (not served by any registry here): only the members this app calls.
package com.google.android.gms.fitness.data;

import java.util.List;

/** The data sets of one time bucket of an aggregated read. */
public final class Bucket {

    private final List<DataSet> dataSets;

    public Bucket(List<DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
