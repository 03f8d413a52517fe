/*
 * Listens to the DDI button's events for one vehicle and activity, logs each one, and for frequent
 * clicks, upload success and upload error posts an EpaVehicleTask to the activity's UI thread with
 * a different selector. The three static helpers show the short toasts for upload success, too
 * many clicks and upload error, using the application context. Token refresh builds a fresh
 * DdiFeedbackBean from the stored VehicleInfo on every call.
 */
package com.huawei.ads.sdk.epa.service;

import android.app.Activity;
import android.widget.Toast;

import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;
import com.huawei.ads.ddi.dialog.service.request.bean.DdiFeedbackBean;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.sdk.utils.AdsDdiUtil;
import com.huawei.releaseadssdk.R;

class EpaVehicleService$1 implements DdiRequestUtils.RefreshTokenListener {
    public final EpaVehicleService service;
    public final VehicleInfo vehicleInfo;
    public final Activity activity;

    EpaVehicleService$1(EpaVehicleService epaVehicleService, VehicleInfo vehicleInfo, Activity activity) {
        this.service = epaVehicleService;
        this.vehicleInfo = vehicleInfo;
        this.activity = activity;
    }

    /**
     * The application context is used rather than the activity itself, so the toast holds no
     * reference to the activity.
     */
    public static void showUploadSuccessToast(Activity activity) {
        Toast.makeText(activity.getApplicationContext(), R.string.epa_ddi_upload_success, Toast.LENGTH_SHORT).show();
    }

    public static void showFrequentClicksToast(Activity activity) {
        Toast.makeText(activity.getApplicationContext(), R.string.epa_ddi_upload_too_mutch, Toast.LENGTH_SHORT).show();
    }

    public static void showUploadErrorToast(Activity activity) {
        Toast.makeText(activity.getApplicationContext(), R.string.epa_ddi_upload_error, Toast.LENGTH_SHORT).show();
    }

    @Override // com.huawei.ads.ddi.dialog.service.DdiRequestUtils.RefreshTokenListener
    public void frequentClicks() {
        AdsLogUtil.i(EpaVehicleService.TAG, "frequentClicks");
        // The DDI callbacks come from DdiRequestUtils and may not be on the main thread, so the UI
        // work is posted through runOnUiThread.
        activity.runOnUiThread(new EpaVehicleTask(activity, 0));
    }

    @Override // com.huawei.ads.ddi.dialog.service.DdiRequestUtils.RefreshTokenListener
    public DdiFeedbackBean refreshToken() {
        // This is called each time the DDI flow needs a token. The bean comes from the vehicle
        // info captured when the listener was made, which may be null.
        return AdsDdiUtil.getDdiFeedbackBean(vehicleInfo);
    }

    @Override // com.huawei.ads.ddi.dialog.service.DdiRequestUtils.RefreshTokenListener
    public void triggerCarLogSuccess(String str) {
        AdsLogUtil.i(EpaVehicleService.TAG, "triggerCarLogSuccess" + str);
    }

    @Override // com.huawei.ads.ddi.dialog.service.DdiRequestUtils.RefreshTokenListener
    public void triggerCarLogError(String str) {
        AdsLogUtil.w(EpaVehicleService.TAG, "triggerCarLogError" + str);
    }

    @Override // com.huawei.ads.ddi.dialog.service.DdiRequestUtils.RefreshTokenListener
    public void uploadSuccess(String str) {
        AdsLogUtil.i(EpaVehicleService.TAG, "uploadSuccess" + str);
        activity.runOnUiThread(new EpaVehicleTask(activity, 2));
    }

    @Override // com.huawei.ads.ddi.dialog.service.DdiRequestUtils.RefreshTokenListener
    public void uploadError(String str) {
        AdsLogUtil.w(EpaVehicleService.TAG, "uploadError" + str);
        activity.runOnUiThread(new EpaVehicleTask(activity, 1));
    }
}
