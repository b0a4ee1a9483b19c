// Stand-in for the Qualtrics Digital SDK (not served by any registry here): only the members this app calls.
package com.qualtrics.digital;

import java.util.Map;

/** Gets the result of evaluateProject: one entry per intercept, keyed by intercept id. */
public interface IQualtricsProjectEvaluationCallback {

    void run(Map<String, TargetingResult> targetingResults);
}
