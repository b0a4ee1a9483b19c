// Stand-in for firebase-ml-vision (not served by any registry here): only the members this app calls.
package com.google.firebase.ml.vision.barcode;

import androidx.annotation.Nullable;

/** A barcode found in an image: its format, its raw text and what kind of value that text is. */
public class FirebaseVisionBarcode {

    public static final int FORMAT_QR_CODE = 256;

    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;

    private final int format;
    private final String rawValue;

    FirebaseVisionBarcode(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    @Nullable
    public String getRawValue() {
        return rawValue;
    }

    /** TYPE_URL for an http(s) link, TYPE_TEXT for anything else. */
    public int getValueType() {
        return rawValue != null && rawValue.matches("(?i)^https?://\\S+$") ? TYPE_URL : TYPE_TEXT;
    }
}
