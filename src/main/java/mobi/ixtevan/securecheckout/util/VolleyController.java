/*
 * Process-wide holder for a Volley RequestQueue and ImageLoader. getInstance triggers set-up
 * through the context when i_12(823) yields null, then returns what i_12(823) yields. The two
 * getters return lookups cast to the Volley types.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import mobi.ixtevan.securecheckout.LibApplication;

public class VolleyController {
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    private static VolleyController mInstance;

    /**
     * The constructor makes two ii_32 calls in order. The second takes ii_14(this, 3021), the same
     * value getRequestQueue returns, together with ii_14(this, 5869).
     */
    private VolleyController(Context context) {
        LibApplication.ii_32(this, LibApplication.ii_14(context, 4362), 5916);
        LibApplication.ii_32(this, LibApplication.ii_18(LibApplication.ii_14(this, 3021), LibApplication.ii_14(this, 5869), 5518), 5296);
    }


    public static VolleyController getInstance(Context context) {
        // A null result from i_12(823) triggers set-up through ii_25 on ii_14(context, 1177) with
        // code 4436. A second read of i_12(823) then supplies the return value.
        if (LibApplication.i_12(823) == null) {
            LibApplication.ii_25(LibApplication.ii_14(context, 1177), 4436);
        }
        return (VolleyController) LibApplication.i_12(823);
    }

    public ImageLoader getImageLoader() {
        // The cast throws ClassCastException if the lookup returns another type; null passes
        // through.
        return (ImageLoader) LibApplication.ii_14(this, 5203);
    }

    public RequestQueue getRequestQueue() {
        return (RequestQueue) LibApplication.ii_14(this, 3021);
    }

}
