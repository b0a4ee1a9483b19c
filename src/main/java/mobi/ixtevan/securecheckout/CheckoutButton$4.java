/*
 * Error callback for the button image request; it does nothing, so the button keeps its current
 * background and no URL is saved.
 */
package mobi.ixtevan.securecheckout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CheckoutButton$4 implements Response.ErrorListener {
    final CheckoutButton this$0;

    CheckoutButton$4(CheckoutButton this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
