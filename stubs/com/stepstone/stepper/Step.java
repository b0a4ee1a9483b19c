// Stand-in for the material-stepper library (not served by any registry here): only the members this app calls.
package com.stepstone.stepper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A page of a {@link StepperLayout}, usually a Fragment made by the step adapter. */
public interface Step {

    /** Null lets the stepper move on; an error keeps it on this step. */
    @Nullable
    VerificationError verifyStep();

    void onSelected();

    void onError(@NonNull VerificationError error);
}
