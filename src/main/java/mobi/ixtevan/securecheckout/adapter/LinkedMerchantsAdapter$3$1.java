/*
 * Dialog button handler kept by a LinkedMerchantsAdapter$3 listener. A press ignores both the
 * dialog and the button index it receives. It makes one dispatched call with four objects reached
 * through the enclosing listener and a fifth read from this handler itself.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class LinkedMerchantsAdapter$3$1 implements DialogInterface.OnClickListener {
    final LinkedMerchantsAdapter$3 this$1;

    LinkedMerchantsAdapter$3$1(LinkedMerchantsAdapter$3 cardOptionsListener) {
        this.this$1 = cardOptionsListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LibApplication.ii_38(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 275), 208), 203),
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 275), 3440), 423),
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 275), 650), 3336),
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 275), 650), 2393),
                LibApplication.ii_14(this, 2155), 3949);
    }
}
