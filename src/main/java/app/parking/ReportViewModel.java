/*
 * Holds the report screen's state as LiveData and derives its empty-state and visibility flags
 * from a ReportRespBo in updateReport.
 */
package app.parking;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseKpiViewModel;

import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ReportRespBo;

public final class ReportViewModel extends BaseKpiViewModel {
    public final MutableLiveData<ReportRespBo> report = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noAdsMileage;
    public final MutableLiveData<Boolean> noSmartDriving;
    public final MutableLiveData<Boolean> reportVisible;
    public final MutableLiveData claimResult;
    public final MutableLiveData<Integer> vocCount;

    public ReportViewModel() {
        // Both no-data flags start true and the report starts hidden, the same values updateReport
        // sets for a null report.
        Boolean noData = Boolean.TRUE;
        this.noAdsMileage = new MutableLiveData<>(noData);
        this.noSmartDriving = new MutableLiveData<>(noData);
        this.reportVisible = new MutableLiveData<>(Boolean.FALSE);
        this.claimResult = new MutableLiveData<>();
        this.vocCount = new MutableLiveData<>(Integer.valueOf(0));
    }

    public final void updateReport(ReportRespBo reportRespBo) {
        if (reportRespBo == null) {
            this.noAdsMileage.setValue(Boolean.valueOf(true));
            this.noSmartDriving.setValue(Boolean.valueOf(true));
            this.reportVisible.setValue(Boolean.valueOf(false));
            return;
        }
        // A value of zero or less counts as no data: adsMileage 0 gives noAdsMileage true, and 12
        // gives false. The report object itself is not stored in report here.
        this.noAdsMileage.setValue(Boolean.valueOf(reportRespBo.getAdsMileage() <= 0));
        this.noSmartDriving.setValue(Boolean.valueOf(reportRespBo.getSmartDrivingCount() <= 0));
        this.reportVisible.setValue(Boolean.valueOf(true));
    }
}
