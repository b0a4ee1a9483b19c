package qa.ooredoo.android.facelift.fragments.revamp2020.preferred;

import qa.ooredoo.android.facelift.models.MyNumber;

/**
 * What a dashboard gives the number chooser (PreferredNumberDialog) and the screens it opens: the
 * number it shows, a number picked to switch to, and whether to show the preferred-number star.
 */
public interface CallbackListener {
    void onNumberClicked(MyNumber myNumber);

    void showStar(boolean isAdded);

    String getServiceNumber();
}
