/*
 * NetworkListener tied to an EditUserInfoActivity. On success it runs a boolean call whose result
 * is dropped, then a void call, both on the object returned for 870. On failure it hands
 * requestType and isSilent to that object and does not pass the response on.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class EditUserInfoActivity$4 implements NetworkListener {
    final EditUserInfoActivity this$0;

    EditUserInfoActivity$4(EditUserInfoActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onSuccess(JSONObject response, String requestType) {
        LibApplication.invokeBoolean(LibApplication.invokeObject(this, 870), 636);
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 870), 730);
    }

    @Override
    public void onFailure(JSONObject response, String requestType, boolean isSilent) {
        LibApplication.invokeWithTwoArgs(LibApplication.invokeObject(this, 870), requestType, isSilent, 2873);
    }
}
