package qa.ooredoo.android.facelift;

/**
 * A screen that may handle the Back key itself: returns true when it did, false to let the host go
 * back as usual.
 */
public interface OnBackPressListener {
    boolean onBackPressed();
}
