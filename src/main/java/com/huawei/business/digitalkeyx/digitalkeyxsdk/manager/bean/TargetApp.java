/*
 * Serializable bean naming the components of a target app: a package and service used for BLE, and
 * two activity names, one for migration and one for opening a card. All four are plain strings
 * behind unchecked setters. Each stays null until set, so a caller must check them before use.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager.bean;

import java.io.Serializable;

public class TargetApp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String bleTargetPackage;

    private String bleTargetService;

    private String migrateTargetActivity;

    private String openCardTargetActivity;

    public String getBleTargetPackage() {
        return bleTargetPackage;
    }

    public void setBleTargetPackage(String bleTargetPackage) {
        this.bleTargetPackage = bleTargetPackage;
    }

    public String getBleTargetService() {
        return bleTargetService;
    }

    public void setBleTargetService(String bleTargetService) {
        this.bleTargetService = bleTargetService;
    }

    public String getMigrateTargetActivity() {
        return migrateTargetActivity;
    }

    public void setMigrateTargetActivity(String migrateTargetActivity) {
        this.migrateTargetActivity = migrateTargetActivity;
    }

    public String getOpenCardTargetActivity() {
        return openCardTargetActivity;
    }

    public void setOpenCardTargetActivity(String openCardTargetActivity) {
        this.openCardTargetActivity = openCardTargetActivity;
    }
}
