/*
 * Requests the monthly driving report for the current car and keeps its state in the shared
 * ReportViewModel scope. A missing car or a non-owner clears the report fields. Otherwise the code
 * builds a request dated to the first day of the target month at midnight in the Asia/Shanghai
 * zone. It sends that request through the report service and hands the resulting observable to the
 * scope's requestWithCallback. A PrivacyPactCallback tagged "reqADSReport" handles the result.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.log.AppLogger;
import app.parking.ReportViewModel;
import app.viewmodel.PrivacyPactCallback;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ReportReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ReportRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.service.IADSReportService;

import io.reactivex.rxjava3.core.Observable;

import java.util.Calendar;
import java.util.TimeZone;

public class ADSReportViewModel extends BaseViewModel<ReportViewModel> {
    public final IADSReportService reportService;

    public ADSReportViewModel(@NonNull Application application) {
        super(application);
        reportService = AppUtils2.getService(IADSReportService.class,
                "https://api.vehicle-cloud.example/");
    }

    @Override
    public final ReportViewModel createDataModel(@NonNull Application application) {
        return (ReportViewModel) obtainScope(ReportViewModel.class);
    }

    public final void loadReport(CarBo carBo, int year, int month) {
        ReportViewModel reportViewModel = dataModel;
        // A null car or a car whose user is not the owner sends no request; report, the updated
        // report and claimResult are all cleared.
        if (carBo == null || !carBo.isOwner()) {
            reportViewModel.report.setValue(null);
            reportViewModel.updateReport(null);
            reportViewModel.claimResult.setValue("");
        } else {
            String vin = carBo.getVehicleIdentificationNumber();
            String vehicleId = carBo.getVehicleId();
            Calendar targetDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            // A year of 0 or less, or a month below 0, falls back to the current one; month is
            // Calendar's zero-based month, so 4 means May.
            targetDate.set(year > 0 ? year : targetDate.get(Calendar.YEAR),
                    month >= 0 ? month : targetDate.get(Calendar.MONTH),
                    targetDate.get(Calendar.DATE), 0, 0, 0);
            targetDate.set(Calendar.MILLISECOND, 0);
            // getActualMinimum(DATE) is 1, so with year 0 and month -1 the request uses midnight
            // on day 1 of the current month.
            targetDate.set(Calendar.DATE, targetDate.getActualMinimum(Calendar.DATE));// 默认设置月初
            ReportReqBo reportReqBo = new ReportReqBo(vin, 1, targetDate.getTimeInMillis());
            AppLogger.log("ADSReportViewModel", AppLogger.concat("getReportReqRequester ", reportReqBo), 'D');
            Observable<BaseDataPack<ReportRespBo>> result = reportService.report(vehicleId, reportReqBo);
            // Only the values 0 and 2 are moved to 1; any other vocCount value is left as it is.
            if (reportViewModel.vocCount.getValue().intValue() == 0 ||
                    reportViewModel.vocCount.getValue().intValue() == 2) {
                reportViewModel.vocCount.setValue(1);
            }
            // claimResult is cleared before dispatch so a previous result is not shown with the
            // new report.
            reportViewModel.claimResult.setValue("");
            reportViewModel.requestWithCallback(result, new PrivacyPactCallback(reportViewModel, "reqADSReport", 1), null);
        }
    }
}
