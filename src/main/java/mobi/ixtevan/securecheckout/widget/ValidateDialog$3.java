/*
 * Global-layout callback holding a dialog and a context. On each layout pass it makes two
 * LibApplication calls, and each call's arguments come from chained lookups that start at this
 * listener.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.view.ViewTreeObserver;

import mobi.ixtevan.securecheckout.LibApplication;

class ValidateDialog$3 implements ViewTreeObserver.OnGlobalLayoutListener {
    final ValidateDialog this$0;
    final Context val$context;

    ValidateDialog$3(ValidateDialog validatedialog, Context context) {
        this$0 = validatedialog;
        val$context = context;
    }

    @Override
    public void onGlobalLayout() {
        // This first call passes the listener itself as an argument, next to the value reached by
        // three chained lookups.
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 579), 1075), 1175),
                this, 2963);
        // Both arguments here come from lookups on this listener; one path shares its first step,
        // 579, with the call above.
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 579), 1240),
                LibApplication.ii_14(LibApplication.ii_14(this, 5754), 1276), 3004);
    }
}
