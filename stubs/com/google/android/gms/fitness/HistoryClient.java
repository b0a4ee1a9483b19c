// Stand-in for play-services-fitness (not served by any registry here): only the members this app calls.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reads fitness history. No Google Fit store exists here: every read answers at once with the
 * requested buckets, each holding a data set per aggregated type, empty but for the steps the
 * phone's step counter hands in ({@link #stepsToday}).
 */
public class HistoryClient {

    /** The steps counted today, as the phone's step counter hands them in; 0: none recorded. */
    public static int stepsToday;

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
                DataSet set = new DataSet(type);
                if (stepsToday > 0 && type.equals(DataType.TYPE_STEP_COUNT_DELTA)) {
                    set.getDataPoints().add(new DataPoint(type, new DataSource("estimated_steps",
                            "derived:com.google.step_count.delta:com.google.android.gms:estimated_steps")).setValue(Field.FIELD_STEPS, stepsToday));
                }
                dataSets.add(set);
            }
            buckets.add(new Bucket(dataSets));
        }
        return Tasks.forResult(new DataReadResponse(buckets, Collections.emptyList()));
    }
}
