package qa.ooredoo.android.facelift;

import java.util.Observable;

/**
 * The observer hub of an activity: every notifyObservers call reaches the fragments that observe it.
 */
public class FragmentObserver extends Observable {

    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
