/*
 * Reads this app's label, version name and version code from PackageManager once, in the
 * constructor, and publishes them as display text in three LiveData fields. Each version text is a
 * string resource prefix followed by the value.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.viewmodel;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.mobileapp.common.R;

import app.log.AppLogger;

/**
 * 版本信息 ViewModel
 */
public class VersionViewModel extends UserCommonViewModel {
    /** 应用名称 */
    public MutableLiveData appLabel;
    /** 版本名称 */
    public MutableLiveData versionName;
    /** 版本码 */
    public MutableLiveData versionCode;

    public VersionViewModel(Application application) {
        super(application);
        AppLogger.log("VersionViewModel", AppLogger.concat("updateVersionInfo"), 'I');

        PackageInfo pkgInfo = null;
        PackageManager pm = getApplication().getPackageManager();
        // These defaults stand if the package lookup fails: the label becomes empty and both
        // version texts are only their resource prefixes.
        String versionStr = "";
        String buildStr = "";
        String appLabelString = "";
        String versionText = getApplication().getString(R.string.common_act_version_tv_version_name_desc);
        String buildText = getApplication().getString(R.string.common_act_version_tv_version_code_desc);
        try {
            pkgInfo = pm.getPackageInfo(getApplication().getPackageName(), 0);

            appLabelString = pm.getApplicationLabel(pkgInfo.applicationInfo).toString();

            versionStr = pkgInfo.versionName;
            versionText = versionText + versionStr;

            // API 28 and later report the long version code; older releases use the int
            // versionCode field. For code 42 the text becomes the code prefix followed by "42".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                buildStr = String.valueOf(pkgInfo.getLongVersionCode());
            } else {
                buildStr = String.valueOf(pkgInfo.versionCode);
            }
            buildText = buildText + buildStr;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logError("VersionViewModel", e, "Not Found Target Package");
        }

        // The fields have no initializers, so they are null here and are created on first use
        // before their values are set.
        if (this.appLabel == null) {
            this.appLabel = new MutableLiveData<>();
        }
        this.appLabel.setValue(appLabelString);

        if (this.versionName == null) {
            this.versionName = new MutableLiveData<>();
        }
        this.versionName.setValue(versionText);

        if (this.versionCode == null) {
            this.versionCode = new MutableLiveData<>();
        }
        this.versionCode.setValue(buildText);
    }

}
