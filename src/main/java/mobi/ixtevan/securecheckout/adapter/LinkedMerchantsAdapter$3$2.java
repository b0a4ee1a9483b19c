/*
 * Second dialog button handler of LinkedMerchantsAdapter$3. When the object it reaches is an
 * Activity, the call on the dialog runs only if both boolean checks on that object are false. For
 * any other object the call runs with no checks.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.app.Activity;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class LinkedMerchantsAdapter$3$2 implements DialogInterface.OnClickListener {
    final LinkedMerchantsAdapter$3 this$1;

    LinkedMerchantsAdapter$3$2(LinkedMerchantsAdapter$3 cardOptionsListener) {
        this.this$1 = cardOptionsListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // only dismiss while the hosting activity is still alive
        if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 358), 208), 203) instanceof Activity) {
            if (!LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 358), 208),
                    203), 3962)
                    && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 358),
                    208), 203), 5881)) {
                // Both branches make this same call, so only an Activity whose checks are not both
                // false can block it.
                LibApplication.ii_25(dialog, 644);
            }
        } else {
            LibApplication.ii_25(dialog, 644);
        }
    }
}
