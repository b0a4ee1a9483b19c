/*
 * Checkout button view that draws its own image and routes clicks into the checkout flow. On
 * creation it installs a fixed click handler and shows a stored image from ImageStorage, or else
 * the bundled drawable at its natural size. It then requests button settings; that callback may
 * download a replacement image, which the image callback applies and saves. Merchants supply a
 * PreCheckoutListener, because setOnClickListener ignores calls. The access$ methods let the
 * callback classes reach the private download method and storage key.
 */
package mobi.ixtevan.securecheckout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import mobi.ixtevan.securecheckout.listener.PreCheckoutListener;

public class CheckoutButton extends AppCompatButton {

    /**
     * Key under which the downloaded button image is saved to and loaded from ImageStorage.
     */
    private String CHECKOUT_BUTTON = Application.decryptString("");
    PreCheckoutListener preCheckoutListener;

    static void access$000(CheckoutButton button, Context context, String url) {
        button.downloadButtonImage(context, url);
    }

    static String access$100(CheckoutButton button) {
        return button.CHECKOUT_BUTTON;
    }

    public CheckoutButton(Context context) {
        super(context);
        init(context);
    }

    public CheckoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckoutButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        // super is called because this class's own setOnClickListener discards its argument.
        super.setOnClickListener(new CheckoutButton$1(this));

        Bitmap btnImg = ImageStorage.load(context, CHECKOUT_BUTTON);

        if (btnImg != null) {
            setBackground(new BitmapDrawable(context.getResources(), btnImg));

        } else {
            // Read the size of the bundled image before decoding it
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no bitmap is
            // returned; the second decode below produces the actual image.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), R.drawable.sc_checkout_button, opt);
            int originalWidth = opt.outWidth;
            int originalHeight = opt.outHeight;

            Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sc_checkout_button);

            setWidth(originalWidth);
            setHeight(originalHeight);
            setBackground(new BitmapDrawable(context.getResources(), originalBitmap));
        }

        /* Fetch the current button image settings */
        NetworkManager.getButtonSettings(context, new CheckoutButton$2(this, context));
    }

    private void downloadButtonImage(Context context, String url) {
        // A new request queue is created for each download and started explicitly.
        RequestQueue volleyRequestQueue = Volley.newRequestQueue(context);
        volleyRequestQueue.add(new ImageRequest(url, new CheckoutButton$3(this, context, url), 0, 0,
                ImageView.ScaleType.FIT_XY, Bitmap.Config.RGB_565, new CheckoutButton$4(this)));
        volleyRequestQueue.start();
    }

    /**
     * Registers a callback to be invoked when this view is clicked.
     */
    public void setPreCheckoutListener(PreCheckoutListener l) {
        this.preCheckoutListener = l;
    }

    @Override
    public final void setOnClickListener(View.OnClickListener l) {
        /* Cannot use this method from here */
    }

}
