/*
 * Click listener bound to one activity; every click sends code 3240 to the object from code 2233,
 * whichever view was clicked.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class PagesActivityClickListener implements View.OnClickListener {
    final PagesActivity activity;

    PagesActivityClickListener(PagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_25(LibApplication.ii_14(this, 2233), 3240);
    }
}
