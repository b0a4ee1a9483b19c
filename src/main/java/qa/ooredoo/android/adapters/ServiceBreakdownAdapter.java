package qa.ooredoo.android.adapters;

import android.content.Context;

/**
 * Only the context the breakdown screens keep for hiding the keyboard is used by the screens in the
 * build; it stays null until a screen sets it (Utils.hideSoftKeyboard then does nothing).
 */
public class ServiceBreakdownAdapter {

    public static Context context;
}
