/*
 * On click, builds an object from the listener's context and ChangeEmailActivity.class and
 * attaches one keyed value taken from the widget. It passes the object to the context under
 * selector 4427, then calls the context with two zero ints.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.ChangeEmailActivity;

class ChangeEmailClickListener implements View.OnClickListener {

    final Context context;
    final EmailVerificationWidget widget;


    ChangeEmailClickListener(EmailVerificationWidget widget, Context context) {
        this.widget = widget;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Object startChangeEmailActivityIntent = LibApplication.invokeWithArgumentForObject(LibApplication.invokeForObject(this, 405), ChangeEmailActivity.class, 140);
        // The attached value is read from the widget object (selector 6242) through selector 5476.
        LibApplication.invokeWithTwoArguments(startChangeEmailActivityIntent, Application.decryptString(""),
                LibApplication.invokeForObject(LibApplication.invokeForObject(this, 6242), 5476), 111);
        LibApplication.invokeWithArgument(LibApplication.invokeForObject(this, 405), startChangeEmailActivityIntent, 4427);
        LibApplication.invokeWithTwoInts(LibApplication.invokeForObject(this, 405), 0, 0, 1439);
    }
}
