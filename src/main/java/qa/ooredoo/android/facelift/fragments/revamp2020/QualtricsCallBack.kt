package qa.ooredoo.android.facelift.fragments.revamp2020

import android.util.Log
import com.qualtrics.digital.IQualtricsProjectEvaluationCallback
import com.qualtrics.digital.TargetingResult

/**
 * Gets the home screen's survey evaluation. It holds no screen, so it only notes which intercepts
 * passed their targeting.
 */
class QualtricsCallBack : IQualtricsProjectEvaluationCallback {

    override fun run(targetingResults: Map<String, TargetingResult>) {
        for ((interceptId, result) in targetingResults) {
            if (result.passed()) {
                Log.d("QualtricsCallBack", "intercept $interceptId passed: ${result.surveyUrl}")
            }
        }
    }
}
