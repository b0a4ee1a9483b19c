/*
 * When a view is clicked, creates a new object through LibApplication and prepares it from values
 * reached from this listener. Every step is a LibApplication call whose last argument is an
 * integer code. The click handler reaches its objects through calls on the listener rather than
 * reading the two stored fields directly.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.FragmentManager;
import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class DialCodeClickListener implements View.OnClickListener {

    final PhoneNumberWidget widget;
    final FragmentManager fragmentManager;

    /**
     * Keeps both references exactly as given, with no null check.
     */
    DialCodeClickListener(PhoneNumberWidget widget, FragmentManager fragmentManager) {
        this.widget = widget;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onClick(View view) {
        LibApplication.invokeVoid(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 114), 2950), 4753);
        // newInstance is called on every click, so each click works on a fresh object, which then
        // receives call 1982 and after that call 2505.
        Object dialCodeDialogFragment = LibApplication.newInstance(5109);
        LibApplication.invokeWithObject(dialCodeDialogFragment, LibApplication.invokeForObject(this, 3806), 1982);
        LibApplication.invokeWithTwoObjects(dialCodeDialogFragment, LibApplication.invokeForObject(this, 4070), Application.decryptString(""), 2505);
    }
}
