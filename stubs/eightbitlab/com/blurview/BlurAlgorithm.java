// Stand-in for the BlurView library (not served by any registry here): only the members this app calls.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

/** Blurs a bitmap in place and returns it. */
public interface BlurAlgorithm {

    Bitmap blur(Bitmap bitmap, float blurRadius);
}
