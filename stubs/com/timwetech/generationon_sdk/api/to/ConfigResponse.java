// Stand-in for the TIMWE GenerationOn SDK data classes (not served by any registry here): only the members this app calls.
package com.timwetech.generationon_sdk.api.to;

/** The SDK configuration; the app only holds one. */
public class ConfigResponse {
}
