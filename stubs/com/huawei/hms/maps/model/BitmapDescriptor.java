// Stand-in for Huawei HMS Map Kit (not served by any registry here): only the members this app calls.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

/** A marker icon. */
public class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
