// Stand-in for the material-stepper library (not served by any registry here): only the members this app calls.
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.stepstone.stepper.Step;

/** A step adapter whose steps are Fragments; subclasses make them in createStep. */
public abstract class AbstractFragmentStepAdapter extends FragmentPagerAdapter implements StepAdapter {

    protected final Context context;
    private final FragmentManager fragmentManager;
    private int pagerId;

    public AbstractFragmentStepAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragmentManager = fm;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        pagerId = container.getId();
        return super.instantiateItem(container, position);
    }

    @Override
    public Step findStep(int position) {
        Fragment fragment = fragmentManager.findFragmentByTag("android:switcher:" + pagerId + ":" + getItemId(position));
        return fragment instanceof Step ? (Step) fragment : null;
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return (Fragment) createStep(position);
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return this;
    }
}
