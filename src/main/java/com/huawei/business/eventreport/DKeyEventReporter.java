/*
 * Buffers key events in a local database table and uploads them in batches to a remote service
 * while reporting is switched on. One instance is created lazily with double-checked locking; it
 * reads the persisted on/off flag and tries one upload at construction. addEvent stores each event
 * and forces an upload once 100 or more pending rows exist; otherwise uploads run from a
 * main-thread Handler timer every hour, which setReportEnabled(true) starts. A successful response
 * prunes the table using the highest id that was sent, while failures only log and leave the rows
 * for the next attempt.
 */
package com.huawei.business.eventreport;

import okhttp3.ResponseBody;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.business.basebiz.bean.DKeyEventReportBean;
import com.huawei.business.basebiz.bean.DKeyEventReportListBean;
import com.huawei.business.basebiz.database.BaseDaoManager;
import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.database.dao.blephonekey.IDKeyEventDao;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.dkey.RetrofitBaseDKeyService;
import com.huawei.core.base.utils.Logger;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

public class DKeyEventReporter extends BaseDaoManager {
    private static final Object lock = new Object();

    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed object
     * published by another thread.
     */
    private static volatile DKeyEventReporter instance;

    /**
     * Stays null when the repository has no database at construction; each method checks it with
     * checkDaoIsNull before use.
     */
    private IDKeyEventDao eventDao = null;

    /**
     * Bound to the main looper, so the timed reports, including the database query inside
     * reportPendingEvents, run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Cached copy of the persisted flag, read by addEvent and reportPendingEvents to drop work
     * while reporting is off.
     */
    private boolean reportEnabled = false;

    private DKeyEventReporter() {
        if (Repository.database() != null) {
            eventDao = Repository.database().dKeyEventDao();
        }
        // The flag must be read before the upload attempt below, because reportPendingEvents
        // returns at once while reportEnabled is false. Only this one-off upload runs here; the
        // hourly timer starts only through setReportEnabled(true).
        reportEnabled = readOpenReportFlag();
        reportPendingEvents();
    }

    public static DKeyEventReporter getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DKeyEventReporter();
                }
            }
        }
        return instance;
    }

    private void scheduleReport() {
        // Posts one run 3,600,000 ms (one hour) later, and reportAndReschedule posts the next, so
        // the runs form a repeating chain.
        handler.postDelayed(this::reportAndReschedule, 1000 * 60 * 60);
    }

    private boolean readOpenReportFlag() {
        // A missing key yields the default "false", and any stored text other than a
        // case-insensitive "true" also parses to false.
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
        EncryptedSharedPrefsHelper.putString("open_report_key", String.valueOf(enabled));
        reportEnabled = enabled;
        // Clears every pending callback on this handler first, so repeated calls never stack
        // several hourly chains; when disabling, this alone stops the timer.
        handler.removeCallbacksAndMessages(null);
        if (reportEnabled) {
            scheduleReport();
        }
    }

    public void addEvent(DKeyEventReportBean eventReport) {
        if (!reportEnabled) {
            Logger.i("DKeyEventReportManager", "[addEvent]:IsOpenReport is close.");
            return;
        }
        if (checkDaoIsNull(this.eventDao)) {
            return;
        }
        // A return of 0 is treated as a failed insert, and only a nonzero result can trigger the
        // early upload below.
        long result = this.eventDao.insert(eventReport);
        Logger.i("DKeyEventReportManager", "[addEvent]:" + "the result is " + (0 == result ? "fail" : "success"));
        if (0 != result) {
            // Early flush: once pending rows reach 100, the upload runs now instead of waiting for
            // the timer.
            if (this.eventDao.counts(0) >= 100) {
                reportPendingEvents();
            }
        }
    }

    public final void reportPendingEvents() {
        if (!reportEnabled) {
            Logger.i("DKeyEventReportManager", "[reportEvent]:IsOpenReport is close.");
            return;
        }
        if (checkDaoIsNull(this.eventDao)) {
            return;
        }
        // Loads the pending rows; the callback keeps this same list to pick the id used for
        // pruning.
        List<DKeyEventReportBean> eventReports = this.eventDao.query(0);
        if (eventReports.isEmpty()) {
            Logger.i("DKeyEventReportManager", "Unreported data is empty.");
            return;
        }
        // Sent asynchronously: the method returns before the response arrives, and handleResponse
        // runs later from the callback.
        RetrofitUtils.getInstance().create(RetrofitBaseDKeyService.class)
                .eventReport(new DKeyEventReportListBean(eventReports))
                .enqueue(new DefaultCallback<>(new ICallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((ResponseBody) o);
                    }

                    @Override
                    public void onBusinessError(BasicError e) {
                        // Error paths only log, so the rows stay in the table and are sent again
                        // on the next run.
                        String errorMsg = e != null ? e.toString() : "";
                        Logger.i("DKeyEventReportManager", "[reportEventError]:" + errorMsg);
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        Logger.i("DKeyEventReportManager", "[reportEventError]: onNetworkError");
                    }

                    // removes the reported records up to the highest reported id
                    public void handleResponse(ResponseBody resp) {
                        // Picks the largest id among the sent rows; for example, ids 5, 6 and 9
                        // lead to delete(9). The list is never empty here because that case
                        // returned earlier.
                        Optional<DKeyEventReportBean> optional = eventReports.stream()
                                .max(Comparator.comparing(DKeyEventReportBean::getId));
                        if (optional.isPresent()) {
                            int rowNum = DKeyEventReporter.this.eventDao.delete(optional.get().getId());
                            Logger.i("DKeyEventReportManager", rowNum + " record(s) have been deleted.");
                            // clearAutoId runs only when delete reports fewer than 100 rows
                            // removed.
                            if (rowNum < 100) {
                                int column = DKeyEventReporter.this.eventDao.clearAutoId();
                                Logger.i("DKeyEventReportManager", column + " id has been cleared.");
                            }
                        }
                    }
                }));
    }
}
