/*
 * Click listener tied to an AddCardResultActivity. On a click it builds an object, fills one keyed
 * entry from a value read through the object that selector 476 returns, passes it with -1 to that
 * same object, and then makes one last call on it.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardResultActivity$1 implements View.OnClickListener {
    final AddCardResultActivity this$0;

    AddCardResultActivity$1(AddCardResultActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        // Created first because it is filled with one keyed value and then handed on with call
        // 4887.
        Object intent = LibApplication.i_12(3126);
        LibApplication.ii(intent,
                Application.gDj(""),
                LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 476), 5286),
                Application.gDj(""), 131), 333);
        LibApplication.ii_31(LibApplication.ii_14(this, 476), -1, intent, 4887);
        LibApplication.ii_25(LibApplication.ii_14(this, 476), 2470);
    }
}
