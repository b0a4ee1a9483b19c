// Stand-in for firebase-ml-vision (not served by any registry here): only the members this app calls.
package com.google.firebase.ml.vision.barcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Finds QR codes in an image with the ZXing decoder; the task holds what was found (possibly nothing). */
public class FirebaseVisionBarcodeDetector {

    private final FirebaseVisionBarcodeDetectorOptions options;

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        this.options = options;
    }

    @NonNull
    public Task<List<FirebaseVisionBarcode>> detectInImage(@NonNull FirebaseVisionImage image) {
        List<FirebaseVisionBarcode> found = new ArrayList<>();
        if ((options.formats & FirebaseVisionBarcode.FORMAT_QR_CODE) != 0) {
            Bitmap bitmap = image.getBitmap();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
            try {
                Result result = new QRCodeReader().decode(
                        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
                found.add(new FirebaseVisionBarcode(FirebaseVisionBarcode.FORMAT_QR_CODE, result.getText()));
            } catch (NotFoundException e) {
                // no QR code in the image
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(found);
    }
}
