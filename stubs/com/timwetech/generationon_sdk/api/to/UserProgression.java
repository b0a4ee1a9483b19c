// Stand-in for the TIMWE GenerationOn SDK data classes (not served by any registry here): only the members this app calls.
package com.timwetech.generationon_sdk.api.to;

/** A subscriber's progression; the app only passes these around. */
public class UserProgression {
}
