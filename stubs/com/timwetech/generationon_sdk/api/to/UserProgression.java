// Stand-in for the TIMWE GenerationOn SDK data classes (not served by any registry here): only the members this app calls.
package com.timwetech.generationon_sdk.api.to;

/** A subscriber's progression: its name and how far it has come of its total. */
public class UserProgression {

    private String name;
    private float progression;
    private float progressionTotal;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getProgression() {
        return progression;
    }

    public void setProgression(float progression) {
        this.progression = progression;
    }

    public float getProgressionTotal() {
        return progressionTotal;
    }

    public void setProgressionTotal(float progressionTotal) {
        this.progressionTotal = progressionTotal;
    }
}
