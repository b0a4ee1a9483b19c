/*
 * Listener whose interface method onPostExecute(Object) forwards the result through 6073. The
 * String overload is not an override; it passes its result through 4072 to the object reached from
 * ids 3221 and then 4556.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.AsyncTaskListener;

class LandingActivity$9$1 implements AsyncTaskListener {

    /**
     * This is just a reference to that outer instance
     */
    final LandingActivity$9 this$1;

    LandingActivity$9$1(LandingActivity$9 landingActivity$9) {
        this.this$1 = landingActivity$9;
    }

    @Override
    public void onPostExecute(Object result) {
        LibApplication.ii_32(this, result, 6073);
    }

    public void onPostExecute(String result) {
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 3221), 4556), result, 4072);
    }
}
