/*
 * Volley response listener for a dialog that hands responses to LibApplication calls.
 */
package mobi.ixtevan.securecheckout.widget;

import com.android.volley.Response;

import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONObject;

class ValidateDialog$4 implements Response.Listener {
    final ValidateDialog this$0;

    ValidateDialog$4(ValidateDialog validatedialog) {
        this$0 = validatedialog;
    }

    @Override
    public void onResponse(Object response) {
        // The interface method hands the raw response, with this listener, to a LibApplication
        // call and does not cast it.
        LibApplication.ii_32(this, response, 3839);
    }

    /**
     * This JSONObject overload is not the interface method, so Volley calls the Object version
     * above.
     */
    public void onResponse(JSONObject response) {
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 3081), 3819), 2078);
    }
}
