// Stand-in for play-services-fitness (not served by any registry here): only the members this app calls.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reads fitness history. No Google Fit store exists here and nothing is recorded on the device, so
 * every read answers at once with the requested buckets, each holding an empty data set per
 * aggregated type.
 */
public class HistoryClient {

    HistoryClient() {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        long span = request.getEndTime(TimeUnit.MILLISECONDS) - request.getStartTime(TimeUnit.MILLISECONDS);
        long bucket = request.getBucketDuration(TimeUnit.MILLISECONDS);
        long count = bucket > 0 ? Math.max(1, (span + bucket - 1) / bucket) : 1;
        List<Bucket> buckets = new ArrayList<>();
        for (long i = 0; i < count; i++) {
            List<DataSet> dataSets = new ArrayList<>();
            for (DataType type : request.getAggregatedOutputTypes()) {
                dataSets.add(new DataSet(type));
            }
            buckets.add(new Bucket(dataSets));
        }
        return Tasks.forResult(new DataReadResponse(buckets, Collections.emptyList()));
    }
}
