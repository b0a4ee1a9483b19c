package qa.ooredoo.android.facelift.fragments.homemain.aamalib2b;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import qa.ooredoo.android.facelift.fragments.RootFragment;

/**
 * A step of the card photo flow. The host (the parent fragment, or else the activity) keeps the
 * photos taken so far, receives each new one and moves the flow on; onSelected runs when the
 * step comes to the front.
 */
public abstract class AamaliStepperFragment extends RootFragment {

    /** Moves the flow to its next step. */
    public interface StepperListener {
        void onClickNext();
    }

    /** Receives the photos the steps take. */
    public interface OnDataPass {
        void onQIDFrontTaken(Bitmap bitmap);
    }

    /** The photos taken so far, null where none is. */
    public interface AamaliDataLoader {
        Bitmap getFrontQid();
    }

    protected OnDataPass dataPasser;
    private StepperListener stepperListener;
    private AamaliDataLoader aamaliDataLoader;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Object host = getParentFragment() != null ? getParentFragment() : context;
        if (host instanceof OnDataPass) dataPasser = (OnDataPass) host;
        if (host instanceof StepperListener) stepperListener = (StepperListener) host;
        if (host instanceof AamaliDataLoader) aamaliDataLoader = (AamaliDataLoader) host;
    }

    public abstract void onSelected();

    protected StepperListener getStepperListener() {
        return stepperListener;
    }

    protected AamaliDataLoader getAamaliDataLoader() {
        return aamaliDataLoader;
    }
}
