/*
 * Click listener tied to a CvvInfoActivity. On each click it gets an object through LibApplication
 * with 1754 and runs one void call, 1695, on it.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class CvvInfoActivity$1 implements View.OnClickListener {
    final CvvInfoActivity this$0;

    CvvInfoActivity$1(CvvInfoActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(View v) {
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 1754), 1695);
    }
}
