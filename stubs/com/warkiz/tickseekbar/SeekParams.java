// Stand-in for the TickSeekBar library (not served by any registry here): only the members this app calls.
package com.warkiz.tickseekbar;

/** Where the thumb of a {@link TickSeekBar} is while it is being moved. */
public class SeekParams {

    /** The tick the thumb is on, 0 for the first. */
    public int thumbPosition;
    /** The text under that tick, or null. */
    public String tickText;

    SeekParams(int thumbPosition, String tickText) {
        this.thumbPosition = thumbPosition;
        this.tickText = tickText;
    }
}
