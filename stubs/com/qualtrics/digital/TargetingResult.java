// Stand-in for the Qualtrics Digital SDK (not served by any registry here): only the members this app calls.
package com.qualtrics.digital;

/** Whether an intercept's targeting passed, and the survey it leads to. */
public class TargetingResult {

    private final boolean passed;
    private final String surveyUrl;

    public TargetingResult(boolean passed, String surveyUrl) {
        this.passed = passed;
        this.surveyUrl = surveyUrl;
    }

    public boolean passed() {
        return passed;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }
}
