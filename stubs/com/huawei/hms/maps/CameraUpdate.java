// Stand-in for Huawei HMS Map Kit (not served by any registry here): only the members this app calls.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

/** A move of the camera to a new target. */
public class CameraUpdate {

    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
