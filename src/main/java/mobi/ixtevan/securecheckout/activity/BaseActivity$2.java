/*
 * Success listener for an image request that keeps the context, image view and storage key it was
 * built with. The Object-typed onResponse forwards to call 5214. The Bitmap overload turns the
 * bitmap into a value, sets it on the view and then stores it.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.Response;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.AspectRatioImageView;

class BaseActivity$2 implements Response.Listener {
    final BaseActivity this$0;
    final Context val$context;
    final AspectRatioImageView val$view;
    final String val$storageKey;

    BaseActivity$2(BaseActivity this$0, Context context, AspectRatioImageView aspectRatioImageView, String storageKey) {
        this.this$0 = this$0;
        this.val$context = context;
        this.val$view = aspectRatioImageView;
        this.val$storageKey = storageKey;
    }

    @Override
    public void onResponse(Object response) {
        LibApplication.ii_32(this, response, 5214);
    }

    /**
     * Uses the same 482 and 980 calls that BaseActivity.setUpFooter uses for its stored footer
     * bitmaps. Afterwards the bitmap and the value from selector 5297 go to call 3950.
     */
    public void onResponse(Bitmap bitmap) {
        Object drawable = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 720), 478), bitmap, 482);
        LibApplication.ii_32(LibApplication.ii_14(this, 4925), drawable, 980);
        LibApplication.ii(LibApplication.ii_14(this, 720), bitmap, LibApplication.ii_14(this, 5297), 3950);
    }
}
