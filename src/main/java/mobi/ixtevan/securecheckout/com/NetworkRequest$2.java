/*
 * Handles failures of a request through Volley's Response.ErrorListener interface. It keeps the
 * same four captured values as NetworkRequest$1. When the error carries response bytes, those
 * bytes go down the same path as a successful response. Otherwise a text is chosen by the error's
 * type and passed on with a false flag.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONException;

final class NetworkRequest$2 implements Response.ErrorListener{
     final Activity activity;
     final ProgressDialog dialog;
     final  NetworkListener networkListener;
     final boolean silent;
    NetworkRequest$2(Activity activity, ProgressDialog dialog1,NetworkListener netlis , boolean showingReview ) {
        this.activity = activity;
        this.dialog = dialog1;
        this.networkListener = netlis;
        this.silent = showingReview;

    }

    @Override
    public void onErrorResponse(final VolleyError error) {

        // The first three checks match NetworkRequest$1's guard, using numbers 30 and 298 in place
        // of 311 and 463; the two ii_25 calls run only when every check holds.
        if (!LibApplication.ii_48(LibApplication.ii_14(this, 30), 3962)
                && !LibApplication.ii_48(LibApplication.ii_14(this, 30), 5881)
                && LibApplication.ii_48(LibApplication.ii_14(this, 298), 780)
                && LibApplication.ii_48(LibApplication.ii_14(this, 298), 780)) {
            LibApplication.ii_25(LibApplication.ii_14(this, 298), 5957);
            LibApplication.ii_25(LibApplication.ii_14(this, 298), 3268);
        }

        try {
            // The dead throw makes the JSONException catch below legal Java, since none of the
            // calls in this block declare that checked exception.
            if (false) {
                throw (JSONException) null;
            }
            // Both the value from the error and the byte array taken from it must be non-null
            // before a body is rebuilt; an error with no body, or with an empty one, falls to the
            // type-based branch.
            if (LibApplication.ii_14(error, 312) != null
                    && (byte[]) LibApplication.ii_58(LibApplication.ii_14(error, 312), 782) != null) {

                Object response = LibApplication.ii_14(LibApplication.ii_14((byte[]) LibApplication.ii_58(LibApplication.ii_14(error,
                        312), 782), 5223), 732);
                // Number 2462 matches NetworkRequest$1's forwarding call, so a body carried by an
                // error reaches the same handling as a successful response.
                LibApplication.ii_41(LibApplication.ii_14(this, 30), response, LibApplication.ii_14(this, 624),
                        LibApplication.ii_48(this, 331), 2462);
            } else {
             // The order of the checks matters: in Volley, NoConnectionError is a subclass of
             // NetworkError, so it must be tested first. For example, a NoConnectionError selects
             // i_4(4062), a plain NetworkError selects 5772, and any type not listed selects 712.
             Object myString = !(error instanceof NoConnectionError) && !(error instanceof TimeoutError)
                        ? error instanceof NetworkError
                        ? LibApplication.ii_15(LibApplication.ii_14(this, 30), LibApplication.i_4(5772), 60)
                        : error instanceof AuthFailureError
                        ? LibApplication.ii_15(LibApplication.ii_14(this, 30), LibApplication.i_4(2225), 60)
                        : error instanceof ParseError
                        ? LibApplication.ii_15(LibApplication.ii_14(this, 30), LibApplication.i_4(4958), 60)
                        : error instanceof ServerError
                        ? LibApplication.ii_15(LibApplication.ii_14(this, 30), LibApplication.i_4(1818), 60)
                        : LibApplication.ii_15(LibApplication.ii_14(this, 30), LibApplication.i_4(712), 60)
                        : LibApplication.ii_15(LibApplication.ii_14(this, 30), LibApplication.i_4(4062), 60);
                // When ii_48(this, 331) holds, null is passed in place of the text.
                LibApplication.ii_41(LibApplication.ii_14(this, 624), LibApplication.i_12(761),
                        LibApplication.ii_48(this, 331) ? null : myString, false, 5204);
            }
        } catch (JSONException e) {
            // Reached when rebuilding the body throws JSONException; the exception's value is
            // joined onto a fixed string and passed to ii_25.
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.decryptString(""), 5), LibApplication.ii_14(e, 1526), 5), 46), 292);
            // The fallback text uses the same i_4(712) that the type chain picks for unrecognised
            // errors, and it is applied only when ii_48(this, 331) is false.
            if (!LibApplication.ii_48(this, 331)) {
                LibApplication.ii_18(LibApplication.ii_14(this, 30),
                        LibApplication.ii_15(LibApplication.ii_14(this, 30), LibApplication.i_4(712), 60), 3308);
            }
        }
    }
}
