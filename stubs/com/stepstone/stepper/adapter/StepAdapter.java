// Stand-in for the material-stepper library (not served by any registry here): only the members this app calls.
package com.stepstone.stepper.adapter;

import androidx.viewpager.widget.PagerAdapter;

import com.stepstone.stepper.Step;

/** Makes the steps of a {@link com.stepstone.stepper.StepperLayout}. */
public interface StepAdapter {

    Step createStep(int position);

    /** The step already made for that position, or null. */
    Step findStep(int position);

    int getCount();

    PagerAdapter getPagerAdapter();
}
