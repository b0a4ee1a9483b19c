// Stand-in for the TickSeekBar library (not served by any registry here): only the members this app calls.
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
