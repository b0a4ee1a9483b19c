/*
 * Broadcast receiver for a BaseActivity. On each broadcast it reads a value from the incoming
 * Intent with selector 578. Only if that value is non-null and call 24 matches it against a gDj
 * text does it make call 4799 on the object from selector 2006.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class BaseActivity$1 extends BroadcastReceiver {
    final BaseActivity this$0;

    BaseActivity$1(BaseActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The null test comes first, so with && short-circuiting, call 24 is never given a null
        // value.
        if (LibApplication.ii_14(intent, 578) != null && LibApplication.ii_51(LibApplication.ii_14(intent, 578),
                Application.gDj(""),
                24)) {
            LibApplication.ii_25(LibApplication.ii_14(this, 2006), 4799);
        }
    }
}
