// Stand-in for the material-stepper library (not served by any registry here): only the members this app calls.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.stepstone.stepper.adapter.StepAdapter;

/**
 * Shows the steps of a {@link StepAdapter} one at a time in a pager that only moves through
 * {@link #onNext()}, {@link #onBackClicked()} and {@link #setCurrentStepPosition(int)}. Moving on
 * asks the current step to verify itself first.
 */
public class StepperLayout extends LinearLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    private final ViewPager pager;
    private StepAdapter adapter;
    private StepperListener listener;
    private int currentStepPosition;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return false;
            }
        };
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public void setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public void setAdapter(StepAdapter stepAdapter, int currentStepPosition) {
        adapter = stepAdapter;
        pager.setAdapter(stepAdapter.getPagerAdapter());
        setCurrentStepPosition(currentStepPosition);
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    public void setCurrentStepPosition(int position) {
        currentStepPosition = position;
        pager.setCurrentItem(position, false);
        Step step = currentStep();
        if (step != null) {
            step.onSelected();
        }
        if (listener != null) {
            listener.onStepSelected(position);
        }
    }

    public boolean isLastPosition(int position) {
        return adapter != null && position == adapter.getCount() - 1;
    }

    /** Verifies the current step, then moves to the next one or, on the last, reports completion. */
    public void onNext() {
        Step step = currentStep();
        VerificationError error = step != null ? step.verifyStep() : null;
        if (error != null) {
            step.onError(error);
            if (listener != null) {
                listener.onError(error);
            }
            return;
        }
        if (isLastPosition(currentStepPosition)) {
            if (listener != null) {
                listener.onCompleted(this);
            }
        } else {
            setCurrentStepPosition(currentStepPosition + 1);
        }
    }

    /** Goes back a step, or reports a return when already on the first one. */
    public void onBackClicked() {
        if (currentStepPosition <= 0) {
            if (listener != null) {
                listener.onReturn();
            }
        } else {
            setCurrentStepPosition(currentStepPosition - 1);
        }
    }

    private Step currentStep() {
        return adapter != null ? adapter.findStep(currentStepPosition) : null;
    }
}
