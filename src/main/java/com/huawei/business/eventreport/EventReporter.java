/*
 * Collects per-vin analysis events in a local database and uploads them grouped by vin. It uses
 * the same enable flag, singleton and Handler timer pattern as the key-event reporter, but with a
 * 30-minute cycle and a threshold of 10 pending rows. addEvent and addAnalysisEvent stamp each
 * event with a fixed event id, a timestamp and the vin before inserting it, and addEvent also
 * forwards the event to ProcessLogMonitor. reportPendingEvents walks the stored vins and hands
 * each non-empty batch to reportVin, which wraps copies of the events under a header and sends
 * them; a successful response prunes rows by the highest id sent.
 */
package com.huawei.business.eventreport;

import okhttp3.ResponseBody;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.basebiz.database.BaseDaoManager;
import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.database.dao.blephonekey.IHiEventDao;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.dkey.RetrofitBaseDKeyService;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

public class EventReporter extends BaseDaoManager {
    private static final Object lock = new Object();

    private static volatile EventReporter instance;

    /**
     * Null when no database is available at construction; each method checks it with
     * checkDaoIsNull before use.
     */
    private IHiEventDao eventDao = null;

    /**
     * Main-looper handler, so the timer chain and its database queries run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean reportEnabled;

    private EventReporter() {
        if (Repository.database() != null) {
            eventDao = Repository.database().IHiEventDao();
        }
        // Read before the initial reportPendingEvents call, which does nothing while the flag is
        // false; periodic runs start only after setReportEnabled(true).
        reportEnabled = readOpenReportFlag();
        reportPendingEvents();
    }

    public static EventReporter getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    private void scheduleReport() {
        // 1000L * 60 * 30 = 1,800,000 ms, so one run every 30 minutes, rescheduled by
        // reportAndReschedule.
        handler.postDelayed(this::reportAndReschedule, 1000L * 60 * 30);
    }

    private boolean readOpenReportFlag() {
        String data = EncryptedSharedPrefsHelper.getString("open_report_key", String.valueOf(false));
        if (TextUtils.isEmpty(data)) {
            return false;
        } else {
            return Boolean.parseBoolean(data);
        }
    }

    private void reportAndReschedule() {
        reportPendingEvents();
        scheduleReport();
    }

    public void setReportEnabled(boolean enabled) {
        // This is the same preference key the key-event reporter uses, so toggling here persists
        // the flag for both. The other instance keeps its in-memory copy until it is rebuilt or
        // set.
        EncryptedSharedPrefsHelper.putString("open_report_key", String.valueOf(enabled));
        reportEnabled = enabled;
        // Removes all posted runs before possibly posting a new one, so only one 30-minute chain
        // exists at a time.
        handler.removeCallbacksAndMessages(null);
        if (reportEnabled) {
            scheduleReport();
        }
    }

    public void addAnalysisEvent(String vin, HiEventReportBean.HiEventDataBean event) {
        if (!reportEnabled) {
            Logger.i("HiEventReportManager", "[addAnalysisEvent]:IsOpenReport is close.");
            return;
        }
        if (this.checkDaoIsNull(this.eventDao)) {
            return;
        }
        // Analysis events differ from ordinary ones only by this fixed id and the extra data set
        // below; both share the same table and upload path.
        event.setEventId(967010002L);
        // The pattern gives 17 digits: year, month, day, hour, minute, second and milliseconds,
        // with Locale.US keeping the digits ASCII.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
        event.setHappenTime(simpleDateFormat.format(new Date()));
        event.setVin(vin);
        HiEventReportBean.ExtraData extraData = new HiEventReportBean.ExtraData();
        extraData.setDeviceModel(DeviceUtils.getModel());
        // The extra data is stored as a JSON string, produced by Gson, that holds the device
        // model.
        event.setExtraData(new Gson().toJson(extraData));
        long result = this.eventDao.insert(event);
        Logger.i("HiEventReportManager", "[addAnalysisEvent]:" +
                "the result is " + (0 == result ? "fail" : "success"));
        if (0 != result) {
            // Counts pending rows across all vins; reaching 10 triggers an immediate upload.
            if (this.eventDao.counts() >= 10) {
                reportPendingEvents();
            }
        }
    }

    public void addEvent(String vin, HiEventReportBean.HiEventDataBean event) {
        if (!reportEnabled) {
            Logger.i("HiEventReportManager", "[addEvent]:IsOpenReport is close.");
            return;
        }
        if (this.checkDaoIsNull(this.eventDao)) {
            return;
        }
        event.setEventId(967010001L);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
        event.setHappenTime(simpleDateFormat.format(new Date()));
        event.setVin(vin);
        long result = this.eventDao.insert(event);
        Logger.i("HiEventReportManager", "[addEvent]:" + "the result is " + (0 == result ? "fail" : "success"));
        if (0 != result) {
            // Same threshold of 10 as addAnalysisEvent.
            if (this.eventDao.counts() >= 10) {
                reportPendingEvents();
            }
        }
        // Runs after the insert whether it succeeded or not, but is skipped when reporting is off
        // or the DAO is missing, because of the earlier returns.
        ProcessLogMonitor.getInstance().dispatch(vin, event);
    }

    public final void reportPendingEvents() {
        if (!reportEnabled) {
            Logger.i("HiEventReportManager", "[reportEvent]:IsOpenReport is close.");
            return;
        }
        if (this.checkDaoIsNull(this.eventDao)) {
            return;
        }
        // One request goes out per vin, and each reportVin call is asynchronous, so several
        // uploads can be in flight together.
        List<String> allVin = this.eventDao.queryVin();
        for (String vin : allVin) {
            List<HiEventReportBean.HiEventDataBean> events = this.eventDao.queryList(vin);
            // Returning here ends the whole loop, so vins after one with an empty list are left
            // for the next run.
            if (events.isEmpty()) {
                Logger.i("HiEventReportManager", "Unreported data is empty.");
                return;
            }
            // Rows stored with an empty vin are not uploaded: delete is called with their highest
            // id and the loop then ends, so the remaining vins also wait for the next run.
            if (vin.isEmpty()) {
                Optional<HiEventReportBean.HiEventDataBean> optional = events.stream()
                        .max(Comparator.comparing(HiEventReportBean.HiEventDataBean::getId));
                if (optional.isPresent()) {
                    int rowNum = this.eventDao.delete(optional.get().getId());
                    Logger.i("HiEventReportManager", rowNum + " record(s) have been deleted.");
                }
                Logger.i("HiEventReportManager", "vin is empty.");
                return;
            }
            reportVin(vin, events);
        }
    }

    public final void reportVin(String vin, List<HiEventReportBean.HiEventDataBean> events) {
        if (this.checkDaoIsNull(this.eventDao)) {
            return;
        }
        // The header values are fixed strings, except the product version, which is read from
        // IvcsConfig on each call.
        HiEventReportBean reportBean = new HiEventReportBean();
        reportBean.setVin(vin);
        reportBean.setDeviceType("IVCS");
        HiEventReportBean.HiEventHeaderBean header = new HiEventReportBean.HiEventHeaderBean();
        header.setLogVersion("000.000.001");
        header.setLogSubversion("000.000.001");
        header.setProductName("Mobile-DKey");
        header.setProductVersion(IvcsConfig.getInstance().getSDKBuildVersion());
        header.setProductCat("APP");
        reportBean.setHeaders(header);
        // The request carries copies, while the original list, with its database ids, stays with
        // the callback so it can find the pruning id.
        reportBean.setData(copyEvents(events));
        RetrofitUtils.getInstance().create(RetrofitBaseDKeyService.class)
                .hiEventReport(reportBean).enqueue(new DefaultCallback<>(new ICallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    @Override
                    public void onBusinessError(BasicError throwable) {
                        // Failures only log, so the rows remain and are retried on the next run.
                        String errorMsg = throwable != null ? throwable.toString() : "";
                        Logger.i("HiEventReportManager", "[reportEventError]:" + errorMsg);
                    }

                    @Override
                    public void onNetworkError(Throwable resp) {
                        Logger.i("HiEventReportManager", "[reportEventError]: onNetworkError");
                    }

                    // removes the reported records up to the highest reported id
                    public void handleResponse(ResponseBody response) {
                        // Uses only this vin's batch, so the id passed to delete is the highest
                        // among the rows sent in this request.
                        Optional<HiEventReportBean.HiEventDataBean> optional = events.stream()
                                .max(Comparator.comparing(HiEventReportBean.HiEventDataBean::getId));
                        if (optional.isPresent()) {
                            int rowNum = EventReporter.this.eventDao.delete(optional.get().getId());
                            Logger.i("HiEventReportManager", rowNum + " record(s) have been deleted.");
                            // clearAutoId is called only when delete reports fewer than 100
                            // removed rows.
                            if (rowNum < 100) {
                                int column = EventReporter.this.eventDao.clearAutoId();
                                Logger.i("HiEventReportManager", column + " id has been cleared.");
                            }
                        }
                    }
                }));
    }

    /**
     * Copies six fields into fresh beans; the vin travels once at the report level, and the
     * database id and vin are left unset on the copies.
     */
    public final List<HiEventReportBean.HiEventDataBean>
    copyEvents(List<HiEventReportBean.HiEventDataBean> events) {
        List<HiEventReportBean.HiEventDataBean> dataBeans = new ArrayList<>();
        for (HiEventReportBean.HiEventDataBean dataBean : events) {
            HiEventReportBean.HiEventDataBean bean = new HiEventReportBean.HiEventDataBean();
            bean.setEventId(dataBean.getEventId());
            bean.setHappenTime(dataBean.getHappenTime());
            bean.setDkeyEventId(dataBean.getDkeyEventId());
            bean.setDkeyEventResult(dataBean.getDkeyEventResult());
            bean.setKeyId(dataBean.getKeyId());
            bean.setExtraData(dataBean.getExtraData());
            dataBeans.add(bean);
        }
        return dataBeans;
    }
}
