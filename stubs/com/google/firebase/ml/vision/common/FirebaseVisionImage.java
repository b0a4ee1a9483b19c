// Stand-in for firebase-ml-vision (not served by any registry here): only the members this app calls.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** An image to run detection on. */
public class FirebaseVisionImage {

    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @NonNull
    public static FirebaseVisionImage fromBitmap(@NonNull Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap);
    }

    @NonNull
    public Bitmap getBitmap() {
        return bitmap;
    }
}
