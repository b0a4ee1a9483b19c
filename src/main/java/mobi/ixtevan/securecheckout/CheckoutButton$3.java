/*
 * Success callback for the button image request: it shows the downloaded bitmap as the button
 * background and saves it to ImageStorage under the button's key. Only then does it record the
 * URL, so the next init loads the image from storage and the settings callback skips the download.
 */
package mobi.ixtevan.securecheckout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.android.volley.Response;

class CheckoutButton$3 implements Response.Listener<Bitmap> {
    final CheckoutButton this$0;
    final Context val$context;
    final String val$url;
    CheckoutButton$3(CheckoutButton this$0, Context context, String url) {
        super();
        this.this$0 = this$0;
        this.val$context = context;
        this.val$url = url;
    }

    @Override
    public void onResponse(Bitmap response) {
        this.this$0.setWidth(-2);
        this.this$0.setHeight(-2);
        Drawable downloadedDrawable = new BitmapDrawable(this.val$context.getResources(), response);
        this.this$0.setBackground(downloadedDrawable);
        ImageStorage.save(this.val$context, response, CheckoutButton.access$100(this.this$0));
        AppPreferences.setButtonImageUrl(this.val$context, this.val$url);
    }

}
