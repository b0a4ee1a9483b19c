package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Response;

import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONObject;

final class NetworkRequest$1 implements Response.Listener {
     final Activity activity;
     final ProgressDialog dialog;
     final  NetworkListener networkListener;
     final boolean silent;
    NetworkRequest$1(Activity activity, ProgressDialog dialog1,NetworkListener netlis , boolean showingReview ) {
        this.activity = activity;
        this.dialog = dialog1;
        this.networkListener = netlis;
        this.silent = showingReview;

    }
    @Override
    public void onResponse(Object response) {
        LibApplication.ii_32(this, response, 3463);
    }


    public void onResponse(JSONObject response) {
        if (!LibApplication.ii_48(LibApplication.ii_14(this, 311), 3962)
                && !LibApplication.ii_48(LibApplication.ii_14(this, 311), 5881)
                && LibApplication.ii_48(LibApplication.ii_14(this, 463), 780)) {
            LibApplication.ii_25(LibApplication.ii_14(this, 463), 5957);
            LibApplication.ii_25(LibApplication.ii_14(this, 463), 3268);
        }

        LibApplication.ii_41(LibApplication.ii_14(this, 311), response, LibApplication.ii_14(this, 2985),
                LibApplication.ii_48(this, 2798), 2462);
    }
}
