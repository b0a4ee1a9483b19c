// Stand-in for play-services-fitness (not served by any registry here): only the members this app calls.
package com.google.android.gms.fitness.data;

/** The value of one field of a data point. */
public final class Value {

    private final float value;

    public Value(float value) {
        this.value = value;
    }

    public int asInt() {
        return (int) value;
    }

    public float asFloat() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
