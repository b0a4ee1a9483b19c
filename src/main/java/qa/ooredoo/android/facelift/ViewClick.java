package qa.ooredoo.android.facelift;

import android.view.View;

/**
 * Click callbacks from list rows and grids to the screen that hosts them: by position, by the
 * clicked item, or by position with the views involved.
 */
public interface ViewClick {
    void OnClick(int position);

    void OnClick(Object object);

    void OnClick(int position, View... views);
}
