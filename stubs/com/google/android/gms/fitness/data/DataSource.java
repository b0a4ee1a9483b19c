// Stand-in for play-services-fitness (not served by any registry here): only the members this app calls.
package com.google.android.gms.fitness.data;

/** Where data points come from. */
public final class DataSource {

    private final String streamName;
    private final String streamIdentifier;

    public DataSource(String streamName, String streamIdentifier) {
        this.streamName = streamName;
        this.streamIdentifier = streamIdentifier;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getStreamIdentifier() {
        return streamIdentifier;
    }
}
