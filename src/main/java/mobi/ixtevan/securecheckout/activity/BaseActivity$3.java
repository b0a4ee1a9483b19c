/*
 * Volley error listener whose handler has an empty body, so a failed request causes no action in
 * this class.
 */
package mobi.ixtevan.securecheckout.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BaseActivity$3 implements Response.ErrorListener {
    final BaseActivity this$0;

    BaseActivity$3(BaseActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
