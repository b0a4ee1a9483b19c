/*
 * Volley calls onErrorResponse when a request fails. The constructor stores the activity, dialog
 * and NetworkListener it is given. The handler first runs a guarded pair of ii_25 calls and then
 * always ends with one ii_41 call that passes null, null and false.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import mobi.ixtevan.securecheckout.LibApplication;

final class ErrorResponseListener implements Response.ErrorListener {

        final ProgressDialog dialog;
        final NetworkListener networkListener;
        final Activity activity;

        ErrorResponseListener(Activity activity, ProgressDialog dialog, NetworkListener networkListener) {
            super();
            this.activity = activity;
            this.dialog = dialog;
            this.networkListener = networkListener;
        }

        @Override
        public void onErrorResponse(VolleyError error) {

            // The inner pair runs only when both ii_48 checks on the 520 value fail and the 219
            // value is non-null and passes ii_48 780. The null test comes first, so ii_48 never
            // receives null there.
            if (!LibApplication.ii_48(LibApplication.ii_14(this, 520), 3962) && !LibApplication.ii_48(LibApplication.ii_14(this, 520), 5881)) {
                if (LibApplication.ii_14(this, 219) != null && LibApplication.ii_48(LibApplication.ii_14(this, 219), 780)) {
                    LibApplication.ii_25(LibApplication.ii_14(this, 219), 5957);
                    LibApplication.ii_25(LibApplication.ii_14(this, 219), 3268);
                }
            }

            LibApplication.ii_41(LibApplication.ii_14(this, 6159), null, null, false, 5204);
        }
    }
