// Stand-in for firebase-ml-vision (not served by any registry here): only the members this app calls.
package com.google.firebase.ml.vision.barcode;

/** Which barcode formats a detector looks for. */
public class FirebaseVisionBarcodeDetectorOptions {

    final int formats;

    private FirebaseVisionBarcodeDetectorOptions(int formats) {
        this.formats = formats;
    }

    public static class Builder {

        private int formats = FirebaseVisionBarcode.FORMAT_QR_CODE;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int f : moreFormats) {
                formats |= f;
            }
            return this;
        }

        public FirebaseVisionBarcodeDetectorOptions build() {
            return new FirebaseVisionBarcodeDetectorOptions(formats);
        }
    }
}
