// Stand-in for the Huawei HMS JOS / update SDK (not served by any registry here): only the members this app calls.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

/** Details of an available update, as the store would send them. */
public class ApkUpgradeInfo implements Serializable {
}
