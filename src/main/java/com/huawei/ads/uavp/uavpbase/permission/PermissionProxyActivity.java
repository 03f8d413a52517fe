/*
 * Runs one runtime permission request for PermissionRequestUtil and then finishes. onCreate takes
 * the callback stored under the intent's key, checks each permission, and either reports at once
 * when the combined result is already granted or asks the system. onRequestPermissionsResult
 * combines the answers the same way, and callback() delivers them. Results are combined with AND
 * when check-all is set, and with OR otherwise.
 */
package com.huawei.ads.uavp.uavpbase.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.permission.interfaces.BaseCallback;
import com.huawei.ads.uavp.uavpbase.permission.interfaces.FullCallback;
import com.huawei.ads.uavp.uavpbase.permission.interfaces.SimpleCallback;
import com.huawei.ads.uavp.uavpbase.permission.interfaces.SingleCallback;
import com.huawei.secure.android.common.exception.NoPermissionCheckerException;
import com.huawei.secure.android.common.intent.IntentUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.util.PermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Transparently proxy-activity.
 *
 * <p>The activity is used to obtain the system run-time permission callback.
 */
@RequiresApi(23)
public class PermissionProxyActivity extends Activity {
    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult; any other code
     * finishes without a callback.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * Holds the grant state of each permission, first from the self-check, then overwritten by the
     * system's answers; handed whole to a FullCallback.
     */
    private final Map<String, Boolean> mPermissions = new HashMap<>();

    private BaseCallback mCallback;
    private boolean mCheckAll;
    private boolean mIsGranted;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SafeIntent safeIntent = new SafeIntent(getIntent());

        if (safeIntent.hasIntentBomb()) {
            finish();
        }

        String key = IntentUtils.safeGetSerializableExtra(safeIntent,
                PermissionRequestUtil.KEY_CALLBACK, String.class);
        // Passing true removes the callback from the shared registry, so each registered callback
        // can be claimed only once.
        mCallback = PermissionRequestUtil.getCallback(key, true);

        ArrayList<String> arrayList = IntentUtils.safeGetStringArrayListExtra(
                safeIntent, PermissionRequestUtil.KEY_PERMISSIONS);
        mCheckAll = IntentUtils.safeGetBooleanExtra(safeIntent,
                PermissionRequestUtil.KEY_CHECK_ALL, true);
        // The fold starts at true for AND and at false for OR. For example, with check-all set and
        // [granted, denied], the value goes true, then true, then false, so the request is made.
        mIsGranted = mCheckAll;

        for (String permission : arrayList) {
            boolean isGranted;
            try {
                isGranted = PermissionUtil.checkSelfPermission(this, permission);
            } catch (NoPermissionCheckerException e) {
                Log.e("PermissionProxyActivity", "no support or androidx");
                isGranted = false;
            }
            mIsGranted = mCheckAll ? (mIsGranted && isGranted) : (mIsGranted || isGranted);
            mPermissions.put(permission, isGranted);
        }

        if (mIsGranted) {
            callback();
            finish();
        } else {
            // The whole list is requested, including permissions that are already granted.
            requestPermissions(arrayList.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            finish();
            return;
        }

        // With no results, the value is false in both modes. Otherwise it seeds the fold as in
        // onCreate.
        mIsGranted = mCheckAll && permissions.length > 0;
        for (int i = 0, n = permissions.length; i < n; i++) {
            // grantResults is indexed in parallel with permissions.
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            mIsGranted = mCheckAll ? (mIsGranted && granted) : (mIsGranted || granted);
            mPermissions.put(permissions[i], granted);
        }

        callback();
        finish();
    }

    /**
     * FullCallback wins over SimpleCallback. SingleCallback hears only a grant, and a null
     * callback gets nothing.
     */
    private void callback() {
        if (mCallback instanceof FullCallback) {
            ((FullCallback) mCallback).onResult(mPermissions);
        } else if (mCallback instanceof SimpleCallback) {
            ((SimpleCallback) mCallback).onRequest(mIsGranted);
        } else if (mIsGranted && mCallback instanceof SingleCallback) {
            ((SingleCallback) mCallback).onGranted();
        }
    }
}
