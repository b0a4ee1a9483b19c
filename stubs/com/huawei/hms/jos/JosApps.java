// Stand-in for the Huawei HMS JOS / update SDK (not served by any registry here): only the members this app calls.
package com.huawei.hms.jos;

import android.content.Context;

public final class JosApps {

    private JosApps() {
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient();
    }
}
