package qa.ooredoo.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

/** The tests' taps: a user brings a control into the window, scrolling to it, before tapping it. */
public final class InWindow {
    private InWindow() {
    }

    /**
     * Scrolls the control's scrolling parents (as far as they scroll) to bring it into the window, and fails unless it
     * then shows with a size and at least part of it lies within the window.
     */
    public static void bring(View control) {
        String name = control.getId() > 0xFFFFFF ? control.getResources().getResourceEntryName(control.getId()) : control.toString();
        // a paged parent's scroll (after a tab was tapped) or a side menu's slide advances as the screen is drawn, which the tests' window never is
        for (android.view.ViewParent p = control.getParent(); p instanceof View; p = p.getParent()) {
            ((View) p).computeScroll();
            // a bottom sheet that peeks is dragged up to its full height
            if (((View) p).getLayoutParams() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams lp
                    && lp.getBehavior() instanceof com.google.android.material.bottomsheet.BottomSheetBehavior<?> sheet
                    && sheet.getState() == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED) {
                sheet.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }
        }
        assertTrue("tapped with no size: " + name, control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        // scrolled to as laid out; a reply that lays the page out anew moves it, and the user scrolls to it again
        Rect seen = new Rect();
        View window = control.getRootView();
        boolean in = false;
        for (int i = 0; i < 3 && !in; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            in = control.getGlobalVisibleRect(seen) && seen.intersect(0, 0, window.getWidth(), window.getHeight()) && !seen.isEmpty();
        }
        assertTrue("out of the window, with nothing that scrolls it in: " + name, in);
    }
}
