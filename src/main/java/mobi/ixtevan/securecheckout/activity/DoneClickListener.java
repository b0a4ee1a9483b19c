/*
 * Click handler for ChangePinResultActivity that makes two calls on the same object, fetched with
 * 692: first one passing -1, then a closing call.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class DoneClickListener implements View.OnClickListener {
    final ChangePinResultActivity activity;

    DoneClickListener(ChangePinResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // -1 is Activity.RESULT_OK
        LibApplication.ii_27(LibApplication.ii_14(this, 692), -1, 5767);
        LibApplication.ii_25(LibApplication.ii_14(this, 692), 6203);
    }
}
