/*
 * Button callback for an AlertDialogActivity. It makes call 43 on a gDj value, then makes call 730
 * on the object from selector 334 only if check 2338 on it passes, and always finishes with call
 * 4278 on that object.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;

class AlertDialogActivity$1 implements OnAlertButtonClickListener {
    final AlertDialogActivity this$0;

    AlertDialogActivity$1(AlertDialogActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick() {
        LibApplication.ii_25(Application.gDj(""),
                43);
        // Check 2338 is the boolean that AlertDialogActivity.onCreate stores and logs. Call 730 is
        // the same one BaseActivity.onCreate makes when i_12(47) is null.
        if (LibApplication.ii_48(LibApplication.ii_14(this, 334), 2338)) {
            LibApplication.ii_25(LibApplication.ii_14(this, 334), 730);
        }
        LibApplication.ii_25(LibApplication.ii_14(this, 334), 4278);
    }
}
