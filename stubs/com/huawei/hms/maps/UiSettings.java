// Stand-in for Huawei HMS Map Kit (not served by any registry here): only the members this app calls.
package com.huawei.hms.maps;

public class UiSettings {

    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
