package qa.ooredoo.android.facelift;

import java.util.Observable;

/**
 * A screen that hands its fragments one observer hub (see BaseActivity.getObservable).
 */
public interface ObservableGetter {

    Observable getObservable();
}
