// Stand-in for the material-stepper library (not served by any registry here): only the members this app calls.
package com.stepstone.stepper;

/** Why a step refused to move on. */
public class VerificationError {

    private final String errorMessage;

    public VerificationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
