/*
 * Works with the wallet and health apps on the device: it opens the wallet with a key payload and
 * builds a version string from content-provider answers or from device build data. The class is a
 * lazily created singleton whose only mutable instance field, watchDeviceModel, is written when a
 * watch version string is parsed. getICCEUrl uses the health provider for the "WATCH" device type
 * and the wallet provider otherwise. Only the wallet path falls back to getCustomVersion, which
 * joins the phone model, a display id and the wallet version code with slashes.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.net.callback.PageTransactionUtils;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

/**
 * HWWalletManager
 *
 */
public class HWWalletManager {
    /**
     * device type of a watch
     */
    private static final String WIFIT_MODEL = "WATCH";
    /**
     * Guards only the first creation of the singleton; the volatile instance lets later callers
     * skip the lock.
     */
    private static final Object LOCK = new Object();

    private static final String TAG = "HWWalletManager";
    private static volatile HWWalletManager instance;
    /**
     * Stays null until parseWatchVersion handles a non-empty watch version.
     */
    private String watchDeviceModel;

    private HWWalletManager() {
    }

    public static HWWalletManager getInstance() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from creating two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HWWalletManager();
                }
            }
        }
        return instance;
    }

    /**
     * add digital key to hw wallet
     * @param content content string
     */
    public void addDigitalKeyToHWWallet(@Nullable String content) {
        DKLog.i(TAG, "addDigitalKeyToHWWallet");
        // content is appended to the query as given, and a null content becomes the text "null"
        // through string concatenation.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("wallet://com.huawei.wallet/walletkit/consumer/pass/save?content=" + content));
        intent.setPackage("com.huawei.wallet");
        // NEW_TASK lets the launch work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Utils.getApp().startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            DKLog.e(TAG, "[ActivityNotFoundException] " + exception);
        }
    }

    /**
     * get icce url
     *
     * @param deviceType deviceType
     * @param ability    version
     * @return icce url
     */
    @Nullable
    public String getICCEUrl(@Nullable String deviceType, @Nullable String ability) {
        // An empty device type or ability returns null before any provider is queried.
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(ability)) {
            return null;
        }
        String digitalKeyBleAppVer;
        if (WIFIT_MODEL.equals(deviceType)) {
            final Uri wearResURI =
                    Uri.parse("content://com.huawei.health.thirdprovider/getDeviceVersion/" + ability + "/7");
            // ContentResolver.getType can return null, and parseWatchVersion turns a null or empty
            // answer into null.
            String result = Utils.getApp().getContentResolver().getType(wearResURI);
            // The watch path has no fallback, so a missing answer makes getICCEUrl return null.
            digitalKeyBleAppVer = parseWatchVersion(result);
        } else {
            final Uri phoneResURI =
                    Uri.parse("content://com.huawei.wallet.thirdprovider/getDeviceVersion/" + ability);
            digitalKeyBleAppVer = Utils.getApp().getContentResolver().getType(phoneResURI);
            if (TextUtils.isEmpty(digitalKeyBleAppVer)) {
                DKLog.i(TAG, "hw wallet version is Empty, use custom hw wallet version");
                // getCustomVersion can itself return null when the display id or the wallet
                // version is empty.
                digitalKeyBleAppVer = getCustomVersion();
            }
        }

        return digitalKeyBleAppVer;
    }

    public String getWatchDeviceModel() {
        return watchDeviceModel;
    }

    /**
     * Expects at least one space. It keeps the first two space-separated tokens and adds 10 to the
     * number before the first dot of the second one. For example "OS 2.0.1" gives "OS 12.0.1". If
     * that number does not parse, the untouched input is returned.
     */
    private String formatVersion(String version) {
        String temp = version;
        String[] versions = temp.split(" ");
        String[] subVersion = versions[1].split("\\.");
        if (subVersion.length > 0) {
            StringBuilder builder = new StringBuilder();
            try {
                int versionInt = Integer.parseInt(subVersion[0]) + 10;
                builder.append(versionInt);
                for (int i = 0; i < subVersion.length - 1; i++) {
                    builder.append(".");
                    builder.append(subVersion[i + 1]);
                }
            } catch (NumberFormatException exception) {
                DKLog.e(TAG, "formatVersion NumberFormatException " + exception);
                return version;
            }
            temp = versions[0] + " " + builder;
        }
        return temp;
    }

    /**
     * Splits on "/", stores the first part as watchDeviceModel and puts it in front of the second
     * part. For example "M/1.0/x" gives "M/M 1.0/x"; input without "/" comes back unchanged.
     */
    private String parseWatchVersion(@Nullable String version) {
        if (version == null || TextUtils.isEmpty(version)) {
            return null;
        }
        String[] versions = version.split("/");
        if (versions.length >= 2) {
            versions[1] = versions[0] + " " + versions[1];
        }
        watchDeviceModel = versions[0];
        StringBuilder builder = new StringBuilder();
        if (versions.length > 0) {
            builder.append(versions[0]);
            for (int index = 1; index < versions.length; index++) {
                builder.append("/").append(versions[index]);
            }
        }
        return builder.toString();
    }

    @Nullable
    private String getWalletVersion() {
        PackageInfo packageInfo;
        String walletVersion;
        try {
            packageInfo =
                Utils.getApp().getPackageManager().getPackageInfo("com.huawei.wallet",
                    PackageManager.MATCH_UNINSTALLED_PACKAGES);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                walletVersion = "" + packageInfo.getLongVersionCode();
            } else {
                walletVersion = "" + packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException exception) {
            DKLog.e(TAG, "getPackageInfo [NameNotFoundException] " + exception);
            return null;
        }
        return walletVersion;
    }

    /**
     * Reads the OS brand through reflection on BuildEx; any failure, such as the class not
     * existing, yields false.
     */
    private boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equals(osBrand);
        } catch (ClassNotFoundException exception) {
            DKLog.e(TAG, "checkHarmony ClassNotFoundException " + exception);
        } catch (NoSuchMethodException | SecurityException exception) {
            PageTransactionUtils.logDigitalKeyException("checkHarmony NoSuchMethodException/SecurityException ", exception, TAG);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException exception) {
            PageTransactionUtils.logDigitalKeyException("checkHarmony IllegalAccessException/IllegalArgumentException/InvocationTargetException ", exception, TAG);
        } catch (Exception exception) {
            PageTransactionUtils.logDigitalKeyException("checkHarmony Exception ", exception, TAG);
        }
        return false;
    }

    @Nullable
    private String getDisplayId() {
        String result = null;
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Field disPlayField = buildExClass.getDeclaredField("DISPLAY");
            disPlayField.setAccessible(true);
            result = (String) disPlayField.get(null);
        } catch (ClassNotFoundException exception) {
            DKLog.e(TAG, "getDisplayId ClassNotFoundException " + exception);
        } catch (NoSuchFieldException exception) {
            DKLog.e(TAG, "getDisplayId NoSuchFieldException " + exception);
        } catch (SecurityException exception) {
            DKLog.e(TAG, "getDisplayId SecurityException " + exception);
        } catch (IllegalArgumentException | IllegalAccessException exception) {
            PageTransactionUtils.logDigitalKeyException("getDisplayId IllegalArgumentException/IllegalAccessException ", exception, TAG);
        } catch (Exception exception) {
            PageTransactionUtils.logDigitalKeyException("getDisplayId Exception ", exception, TAG);
        }
        if (result == null
            || TextUtils.isEmpty(result)
            || "unknown".equals(result)
            || result.toLowerCase(Locale.ENGLISH).contains("error")) {
            DKLog.i(TAG, "use Build.DISPLAY");
            result = Build.DISPLAY;
        }
        if (!isHarmonyOs()) {
            return result;
        }
        return formatVersion(result);
    }

    @Nullable
    private String getCustomVersion() {
        String digitalKeyBleAppVer;
        String model = Build.MODEL;
        String newDisplayId = getDisplayId();
        String walletVersion = getWalletVersion();
        if (!TextUtils.isEmpty(newDisplayId) && !TextUtils.isEmpty(walletVersion)) {
            digitalKeyBleAppVer = model + "/" + newDisplayId + "/" + walletVersion;
        } else {
            digitalKeyBleAppVer = null;
        }
        return digitalKeyBleAppVer;
    }
}
