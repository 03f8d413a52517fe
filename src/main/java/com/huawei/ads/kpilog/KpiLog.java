/*
 * Stores KPI event JSON strings as lines in daily files under the app's external files directory
 * and uploads them in batches to a configured URL, deleting the files once an upload is accepted.
 * initLog checks and stores the tokens, URL and callback, then queues setup on the single-thread
 * executor. Setup builds the shared events header, handles a change of stored SDK version and
 * starts a timer that fires at once and then every ten minutes. Each tick renews expired
 * credentials through the callback and queues an upload on the same executor. kpi writes also go
 * through that executor, so writes and uploads never overlap. initLog must succeed first, because
 * the writes and uploads depend on logDirPath, eventsHeader and tokenCallBack.
 */
package com.huawei.ads.kpilog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.kpilog.Entity.Body;
import com.huawei.ads.kpilog.Entity.EventsHeader;
import com.huawei.ads.kpilog.Entity.Response;
import com.huawei.ads.kpilog.operatelog.BusinessLogUtil;
import com.huawei.request.http.NetworkRequestManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KpiLog {

    private static final String TAG = "KpiLog";
    /**
     * Null until initLog succeeds; all writing, reading and deleting of log files goes through
     * this one directory.
     */
    private static String logDirPath;
    private static final String logDirName = "/adsKpiLog";
    /**
     * Written from caller threads through the refresh methods, from the timer thread and from the
     * executor thread, which is why it is a ConcurrentHashMap; it is passed as the request headers
     * on every upload.
     */
    private static Map<String, Object> authHeaders;
    private static final String authorizationKey = "authorization";
    private static final String userAccessTokenKey = "userAccessToken";
    private static final String expiresAtKey = "expiresAt";
    private static final String sdkVersionKey = "kpiSdkVersionString";
    private static final String uuidKey = "kpiUuidString";
    /**
     * Compared as a substring of the raw response text, not as a parsed field.
     */
    private static final String tokenExpiredCode = "100012";
    private static String reportUrl;
    /**
     * Shared by every upload; reportLogs overwrites its timestamp and request id before each
     * batch.
     */
    private static EventsHeader eventsHeader; // common attributes for all events
    private static boolean uuidEnabled = false;
    private static TokenCallBack tokenCallBack;
    /**
     * 10 × 60 × 1000 = 600000 ms, the gap between timer ticks.
     */
    private static final int timerIntervalMs = 10 * 60 * 1000;
    /**
     * Created at most once, so a second successful initLog does not add a second schedule.
     */
    private static Timer timer;
    /**
     * A single worker thread, so queued tasks run one at a time in the order they were submitted.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Compared with currentTimeMillis()/1000, so it holds epoch seconds; -1 means no expiry is
     * known and turns off the renewal that runs before each upload.
     */
    private static long authExpiredTime = -1;

    private KpiLog() {
    }

    public static void writeLog(String logEventDataAsJson) {
        appendLog(logEventDataAsJson);
    }

    public static void start(Context context, Map logEventDataAsMap) {
        setUpLogging(context, logEventDataAsMap);
    }

    public static void reportAndDelete() {
        reportLogs();
    }

    public static void onTimerTick() {
        refreshAuthAndReport();
    }

    /**
     * Returns false at the first missing value, in the order context, token, authorization, URL,
     * callback, or when there is no external files directory. Because authExpiredTime and
     * reportUrl are assigned before those checks, a failed call can still change them. A true
     * result only means setup was queued, not that it has finished.
     */
    public static boolean initLog(Context applicationContext, Map<String, String> initParametersAsMap,
        TokenCallBack tokenCallback) {
        if (applicationContext == null) {
            BusinessLogUtil.e(TAG, "context == null");
            return false;
        }

        String accessToken = initParametersAsMap.get(userAccessTokenKey);
        String authorization = initParametersAsMap.get(authorizationKey);
        try {
            // A missing or non-numeric expiresAt makes parseLong throw; the error is logged and
            // the previous value stays, initially -1.
            authExpiredTime = Long.parseLong(initParametersAsMap.get(expiresAtKey));
        } catch (Exception e) {
            BusinessLogUtil.e(TAG, "format time error.");
        }
        reportUrl = initParametersAsMap.get("url");
        if (accessToken == null || accessToken.isEmpty()) {
            BusinessLogUtil.e(TAG, "accessToken == null");
            return false;
        }
        if (authorization == null || authorization.isEmpty()) {
            BusinessLogUtil.e(TAG, "authorization == null");
            return false;
        }
        if (reportUrl == null || reportUrl.isEmpty()) {
            BusinessLogUtil.e(TAG, "url == null");
            return false;
        }
        if (tokenCallback == null) {
            BusinessLogUtil.e(TAG, "callBack is null");
            return false;
        }
        tokenCallBack = tokenCallback;
        String enableUUID = initParametersAsMap.get("isEnableUUID");
        BusinessLogUtil.i(TAG, "enableUUID :" + enableUUID);
        // Reset on every call, so a re-init that omits the flag turns UUIDs off again; only the
        // exact string "true" turns them on.
        uuidEnabled = false;
        if (enableUUID != null && enableUUID.equals("true")) {
            uuidEnabled = true;
        }

        // Replaced on every call, so headers from an earlier init, including any expiresAt added
        // by a refresh, are dropped.
        authHeaders = new ConcurrentHashMap<>();
        authHeaders.put(userAccessTokenKey, accessToken);
        authHeaders.put(authorizationKey, authorization);

        // getExternalFilesDir can return null when external storage is unavailable, and init then
        // fails.
        File externalDir = applicationContext.getExternalFilesDir(logDirName);
        if (externalDir == null) {
            BusinessLogUtil.e(TAG, "external files dir == null");
            return false;
        }
        logDirPath = externalDir.getPath();
        BusinessLogUtil.i(TAG, "kpiLogPath:" + logDirPath);

        File logDir = new File(logDirPath);

        BusinessLogUtil.i(TAG, "initLog  isFile:" + logDir.isFile() + " isDirectory:" + logDir.isDirectory()
                + (logDir.isDirectory() ? logDir.listFiles().length : ""));
        // Setup runs on the executor, so the header is built and the timer started after this
        // method returns, but before any later kpi write is handled.
        executor.execute(() -> start(applicationContext, initParametersAsMap));
        return true;
    }

    /**
     * An empty or null value is ignored; the map is created here if initLog has not run yet, so
     * this call works before init.
     */
    public static void refreshAuthorization(String freshAuthorizationValue) {
        BusinessLogUtil.i(TAG, "refresh newAuthorization");
        if (TextUtils.isEmpty(freshAuthorizationValue)) {
            BusinessLogUtil.e(TAG, "newAuthorization is null.");
            return;
        }
        if (null == authHeaders) {
            authHeaders = new ConcurrentHashMap<>();
        }
        authHeaders.put(authorizationKey, freshAuthorizationValue);
    }

    /**
     * Same rules as refreshAuthorization, but for the user access token header.
     */
    public static void refreshUserAccessToken(String freshUserAccessToken) {
        BusinessLogUtil.i(TAG, "refresh newUserAccessToken");
        if (TextUtils.isEmpty(freshUserAccessToken)) {
            BusinessLogUtil.e(TAG, "newAuthorization is null.");
            return;
        }
        if (null == authHeaders) {
            authHeaders = new ConcurrentHashMap<>();
        }
        authHeaders.put(userAccessTokenKey, freshUserAccessToken);
    }

    /**
     * Runs on the timer thread. It renews only when a real expiry has passed: with authExpiredTime
     * 1000 and the clock at 1500 s the callback is asked, and with -1 it never is. Only the keys
     * the callback returns are copied, and the upload is queued whether or not a renewal happened.
     */
    private static void refreshAuthAndReport() {
        if (authExpiredTime <= (System.currentTimeMillis() / 1000) && authExpiredTime != -1) {
            BusinessLogUtil.i(TAG, "update authorization Expired");
            Map<String, String> authorizationRes = tokenCallBack.onCallBack();
            if (authorizationRes.containsKey(userAccessTokenKey)) {
                BusinessLogUtil.i(TAG, "update userAccessToken in callback Expired");
                authHeaders.put(userAccessTokenKey, authorizationRes.get(userAccessTokenKey));
            }
            if (authorizationRes.containsKey(authorizationKey)) {
                BusinessLogUtil.i(TAG, "update authorization in callback Expired");
                authHeaders.put(authorizationKey, authorizationRes.get(authorizationKey));
            }
            if (authorizationRes.containsKey(expiresAtKey)) {
                BusinessLogUtil.i(TAG, "update mAuthExpiredTime in callback Expired");
                try {
                    authExpiredTime = Long.parseLong(authorizationRes.get(expiresAtKey));
                    // The new expiry is also put into the request headers. If it is not a number,
                    // the old time stays, so the next tick calls the callback again.
                    authHeaders.put(expiresAtKey, authorizationRes.get(expiresAtKey));
                } catch (NumberFormatException numberFormatException) {
                    BusinessLogUtil.e(TAG, "expiresAt not number ");
                }
            }
        }

        BusinessLogUtil.i(TAG, "reportAndDelete");
        executor.execute(new ActionRunnable(ActionRunnable.REPORT_AND_DELETE));
    }

    /**
     * Collects every line from every file under the log directory and makes no request if there
     * are none. It then tries up to three posts. An expired-token reply renews the headers and
     * retries at once, an accepted reply deletes the whole directory, and any other result waits 5
     * s. If all three fail, the files stay for the next tick.
     */
    private static void reportLogs() {
        File logDirRef = new File(logDirPath);
        List<String> logContent = KpiUtil.getLog(logDirRef);
        if (logContent.isEmpty()) {
            BusinessLogUtil.i(TAG, "no data return");
            return;
        }

        eventsHeader.setTimestamp(String.valueOf(System.currentTimeMillis()));
        // Removing the four dashes from the 36-character UUID string leaves a 32-character id that
        // is new for every batch.
        eventsHeader.setRequest_id(UUID.randomUUID().toString().replace("-", ""));

        Body body = new Body();
        body.setEventsHeader(eventsHeader);
        // This is List.toString, not a JSON array: lines {"a":1} and {"b":2} become the single
        // string [{"a":1}, {"b":2}], which Gson then embeds as a string value.
        body.setEvents_body(logContent.toString());

        Gson gson = new Gson();
        String bodyForRequestAsJson = gson.toJson(body);
        BusinessLogUtil.i(TAG, "begin report kpi log");
        for (int i = 1; i <= 3; i++) {
            BusinessLogUtil.i(TAG, "begin report kpi log, time: " + i);
            String responseJson = NetworkRequestManager
                    .getInstance().postSync(authHeaders, reportUrl, bodyForRequestAsJson);
            BusinessLogUtil.i(TAG, "responseFromHttpSdk:" + responseJson);
            // This is a substring test on the raw response, so any body that contains "100012"
            // counts as expired. A null response is a failed request and is retried below.
            boolean authExpired = responseJson != null && responseJson.contains(tokenExpiredCode);
            if (authExpired) {
                BusinessLogUtil.i(TAG, "Token expired");
                Map<String, String> authorizationRes = tokenCallBack.onCallBack();
                if (authorizationRes.containsKey(userAccessTokenKey)) {
                    BusinessLogUtil.i(TAG, "update userAccessToken in callback");
                    authHeaders.put(userAccessTokenKey, authorizationRes.get(userAccessTokenKey));
                }
                if (authorizationRes.containsKey(authorizationKey)) {
                    BusinessLogUtil.i(TAG, "update authorization in callback");
                    authHeaders.put(authorizationKey, authorizationRes.get(authorizationKey));
                }
                // Skips the 5 s wait. If the third attempt is the one that reports expiry, the
                // loop ends right after the renewal and the files stay.
                continue;
            }
            try {
                Response response = gson.fromJson(responseJson, Response.class);
                BusinessLogUtil.i(TAG, "http sdk response:" + response);
                // A null parse result, for example from an empty body, is treated as success, and
                // the files are deleted; a failed request (null response) is not.
                if (responseJson != null && (response == null || response.isData())) {
                    KpiUtil.deleteFile(logDirRef);
                    return;
                }
            } catch (JsonSyntaxException e) {
                BusinessLogUtil.i(TAG, "json format invalid, msg = " + e.getMessage());
            }
            try {
                // Reached after a null response, a parse error or a reply that isn't accepted,
                // including after the third attempt.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                BusinessLogUtil.e(TAG, "sleep :" + e.getMessage());
            }
        }
    }

    private static void appendLog(String logEventDataAsJson) {
        writeLogToFile(logEventDataAsJson);
    }

    /**
     * The caller never blocks on file I/O; the line is appended later on the executor thread,
     * after any tasks already queued.
     */
    public static void kpi(String logEventDataAsJson) {
        executor.execute(() -> writeLog(logEventDataAsJson));
    }

    /**
     * The order matters: checkSdkVersion reads and copies the header built first, and the timer,
     * whose first tick has no delay, is started only after both are done.
     */
    private static void setUpLogging(Context applicationContext, Map logEventDataAsMap) {
        fillEventsHeader(applicationContext, logEventDataAsMap);
        checkSdkVersion(applicationContext);
        scheduleTimer();
    }

    /**
     * Values missing from the init map are stored as null; the package name, OS name, OS version
     * and language are taken from the device.
     */
    private static void fillEventsHeader(Context context, Map<String, String> logEventDataAsMap) {
        eventsHeader = new EventsHeader();
        eventsHeader.setService_tag(logEventDataAsMap.get("service_tag"));
        eventsHeader.setSdk_version(logEventDataAsMap.get("sdk_version"));
        eventsHeader.setPackage_name(context.getPackageName());
        if (uuidEnabled) {
            // The UUID is kept in the "kpi" preferences, so it stays the same across restarts;
            // commit() writes it synchronously before the header uses it.
            SharedPreferences sp = context.getSharedPreferences("kpi", Context.MODE_PRIVATE);
            String spUUID = sp.getString(uuidKey, "");
            BusinessLogUtil.i(TAG, "kpiUuidFromSp:" + spUUID);
            if (spUUID.isEmpty()) {
                BusinessLogUtil.i(TAG, "kpiUuidFromSp is Empty");
                spUUID = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString(uuidKey, spUUID).commit();
            } else {
                BusinessLogUtil.i(TAG, "kpiUuidFromSp is not Empty");
            }
            eventsHeader.setUuid(spUUID);
        } else {
            eventsHeader.setUuid("");
        }

        eventsHeader.setOs_name("Android");
        eventsHeader.setOs_version(Build.VERSION.RELEASE);
        eventsHeader.setLanguage(Locale.getDefault().getLanguage());
    }

    private static void scheduleTimer() {
        BusinessLogUtil.i(TAG, "initTimeTask");
        if (timer == null) {
            BusinessLogUtil.i(TAG, "timer is null");
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    BusinessLogUtil.i(TAG, "TimerTask run");
                    onTimerTick();
                }
            };
            // Timer.schedule with a period is fixed-delay: the first run is immediate, and each
            // later run comes 600000 ms after the previous one started, later if a run was
            // delayed.
            timer.schedule(timerTask, 0, timerIntervalMs);
        } else {
            BusinessLogUtil.i(TAG, "timer is not null");
        }
    }

    /**
     * Appends the event as one line to a file named DEBUG-adsLog-yyyy-MM-dd.log for the current
     * day in the device time zone, so every event from one local day goes to the same file.
     */
    private static void writeLogToFile(String log) {
        BusinessLogUtil.i(TAG, "begin writeLogToFile");
        Date dateForLogFileName = new Date();
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        formatter.setTimeZone(TimeZone.getDefault());
        String date = formatter.format(dateForLogFileName);

        File logDirRef = new File(logDirPath);
        // The directory may be missing because a successful upload deletes it along with the
        // files.
        if (!logDirRef.exists()) {
            logDirRef.mkdirs();
        }

        File logFile = new File(logDirRef.toString(), "DEBUG-adsLog-" + date + ".log");
        if (!logFile.exists()) {
            try {
                // A failure here is only logged; the append below still runs and reports its own
                // error.
                boolean created = logFile.createNewFile();
                BusinessLogUtil.i(TAG, "file created" + created);
            } catch (Exception e) {
                BusinessLogUtil.e(TAG, "writeLogToFile");
            }
        }
        // Append mode plus newLine keeps one event per line, and that is how getLog splits them
        // again; an event containing a line break would come back as several entries.
        try (FileWriter fileWriter = new FileWriter(logFile, true)) {
            try (BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
                bufferedWriter.write(log);
                bufferedWriter.newLine();
                bufferedWriter.flush();
                BusinessLogUtil.i(TAG,
                    "Folders " + logDirPath + " size:" + logDirRef.length() + " logFile: " + logFile.getAbsolutePath()
                        + "  size:" + logFile.length());
            }
        } catch (IOException e) {
            BusinessLogUtil.e(TAG, "writeLogToFile failed: " + e.getMessage());
        }
        BusinessLogUtil.i(TAG, "end writeLogToFile");
    }

    /**
     * Compares the SDK version stored in the "kpi" preferences with the one in the new header.
     * With none stored it saves the new one, and with equal values it does nothing. With stored A
     * and new B it posts the existing lines once under version A, then deletes the files and
     * stores B.
     */
    private static void checkSdkVersion(Context context) {
        SharedPreferences sp = context.getSharedPreferences("kpi", Context.MODE_PRIVATE);
        String oldSdkVersion = sp.getString(sdkVersionKey, "");
        BusinessLogUtil.i(TAG, "oldSdkVersion:" + oldSdkVersion);
        String newSdkVersion = eventsHeader.getSdk_version();
        BusinessLogUtil.i(TAG, "newSdkVersion:" + newSdkVersion);
        if (oldSdkVersion.isEmpty()) {
            sp.edit().putString(sdkVersionKey, newSdkVersion).commit();
        } else {
            if (oldSdkVersion.equals(newSdkVersion)) {
                BusinessLogUtil.i(TAG, "sdk version equals");
            } else {
                try {
                    // This local copy hides the field, which is reached as KpiLog.eventsHeader, so
                    // the shared header keeps the new version while this batch is labelled with
                    // the old one.
                    EventsHeader eventsHeader = new EventsHeader();
                    eventsHeader.setService_tag(KpiLog.eventsHeader.getService_tag());
                    eventsHeader.setSdk_version(oldSdkVersion);
                    eventsHeader.setPackage_name(KpiLog.eventsHeader.getPackage_name());
                    eventsHeader.setUuid(KpiLog.eventsHeader.getUuid());
                    eventsHeader.setOs_name(KpiLog.eventsHeader.getOs_name());
                    eventsHeader.setOs_version(KpiLog.eventsHeader.getOs_version());
                    eventsHeader.setLanguage(KpiLog.eventsHeader.getLanguage());
                    BusinessLogUtil.i(TAG, "reportAndDelete in sdk version judge");
                    List<String> logContent = KpiUtil.getLog(new File(logDirPath));
                    if (logContent.isEmpty()) {
                        BusinessLogUtil.i(TAG, "no data return");
                        // Returning inside try still runs the finally block, so the version is
                        // updated even when there is nothing to send.
                        return;
                    }
                    eventsHeader.setTimestamp(String.valueOf(System.currentTimeMillis()));
                    eventsHeader.setRequest_id(UUID.randomUUID().toString().replace("-", ""));
                    Body body = new Body();
                    BusinessLogUtil.i(TAG, "eventsHeader:" + eventsHeader);
                    body.setEventsHeader(eventsHeader);
                    body.setEvents_body(String.valueOf(logContent));
                    Gson gson = new Gson();
                    String reqBody = gson.toJson(body);
                    // A single attempt with no token renewal; the response is only logged and does
                    // not decide whether the files are deleted.
                    String resp = NetworkRequestManager.getInstance().postSync(authHeaders, reportUrl, reqBody);
                    BusinessLogUtil.i(TAG, "responseFromHttpSdk:" + resp);
                } catch (Exception e) {
                    BusinessLogUtil.i(TAG, "catch exception:" + e.getMessage());
                } finally {
                    BusinessLogUtil.i(TAG, "update sp newSdkVersion:" + newSdkVersion);
                    // Runs on success, failure or exception alike, so logs written under the old
                    // version are removed after at most one upload attempt.
                    KpiUtil.deleteFile(new File(logDirPath));
                    sp.edit().putString(sdkVersionKey, newSdkVersion).commit();
                }
            }
        }
    }
}
