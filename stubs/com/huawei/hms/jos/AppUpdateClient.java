// Stand-in for the Huawei HMS JOS / update SDK (not served by any registry here): only the members this app calls.
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

/**
 * Checks for a newer version of the app. There is no Huawei app store here, so every check
 * answers "no update" (status 3, no update info), on the main thread.
 */
public class AppUpdateClient {

    static final int NO_UPGRADE_INFO = 3;

    AppUpdateClient() {
    }

    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onUpdateInfo(new Intent().putExtra("status", NO_UPGRADE_INFO)));
    }

    /** Only ever called with update info from the store, which this stand-in never gives out. */
    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
    }
}
