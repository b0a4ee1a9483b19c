/*
 * Network callback owned by a LinkedMerchantsAdapter$3$1 dialog button handler. Both outcomes act
 * only on objects reached back through that handler. On success it makes two dispatched calls, in
 * order. On failure the server message and the validation flag go to a single call.
 */
package mobi.ixtevan.securecheckout.adapter;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class LinkedMerchantsAdapter$3$1$1 implements NetworkListener {
    final LinkedMerchantsAdapter$3$1 this$2;

    LinkedMerchantsAdapter$3$1$1(LinkedMerchantsAdapter$3$1 confirmListener) {
        this.this$2 = confirmListener;
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String msg) {
        // Both arguments come through the same two-step path from this callback, so they are
        // reached from the same enclosing listener.
        LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,
                408), 275), 650), 714),
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 408), 275), 3440), 3341);
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 408), 275), 208),
                3581);
    }

    @Override
    public void onFailure(JSONObject jsonObject, String msg, boolean isValidationError) {
        // msg and isValidationError are passed on unchanged, so the receiving object decides how a
        // validation error differs from other failures.
        LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 408),
                275), 208), 203), msg, isValidationError, 2873);
    }
}
