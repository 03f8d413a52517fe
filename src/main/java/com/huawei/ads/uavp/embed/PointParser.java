/*
 * Uploads local log files to object storage and reports the outcome to a registered activity.
 * convertRegisterResponses puts uploadFile once for each registration of the event-log business
 * type. It records each status in uploadResults, in the same order as the result list it returns.
 * notifyUploadFinish sends that list through UAvpModule and combines the server answers with the
 * local statuses. The outcome is posted to the main thread as status 1 (success) or 2 (failure),
 * where notifyUploadStatus updates the activity's view model. uploadFile, recordListener and
 * uploadResults are static state shared by all these calls.
 */
package com.huawei.ads.uavp.embed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.renrania.adapter.ConsumerAdapter;
import app.renrania.adapter.LogRunnable;
import app.renrania.adapter.SupplierAdapter;

import obsclient.ObjectStorageClient;
import obsexception.ObjectStorageException;
import obsmodel.PutRequest;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.RegisterResponse;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UploadResultInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UploadResultResponse;
import com.huawei.ads.uavp.uavpbase.enums.AppBuildChannelType;
import com.huawei.ads.uavp.uavpbase.enums.AppBuildEnvType;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.log.UavpLogger;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionListener;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.ThreadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * 上传拉起日志
 *
 */
public final class PointParser
{
    private static final String TAG = "DdiUtil";

    /**
     * Must be set before convertRegisterResponses runs; every event-log registration uploads this
     * same file.
     */
    public static File uploadFile;

    /**
     * Set through setOnRecordListener. postStatusOnMain does nothing while it is null, and
     * notifyUploadStatus casts it to the activity's UploadRecordListener.
     */
    public static OnRecordListener recordListener;

    /**
     * Holds one entry, "success" or "failed", per event-log registration, in the same order as the
     * result list; notifyUploadFinish reads it by index against the server responses.
     */
    public static final ArrayList<String> uploadResults = new ArrayList<>();

    @SuppressLint("NewApi")
    public static void startUpload(@NonNull List<RegisterResponse> registerResponses)
    {
        // Cleared before each run so the index pairing with server responses starts again from
        // zero.
        uploadResults.clear();
        // The work runs asynchronously, so this method returns before any upload has finished.
        CompletableFuture.supplyAsync(new SupplierAdapter(registerResponses, 0)).thenAcceptAsync(new ConsumerAdapter(0));
    }

    public static List<UploadResultInfo> convertRegisterResponses(List<RegisterResponse> registerResponses)
    {
        List<UploadResultInfo> uploadResultInfos = new ArrayList<>();
        for (RegisterResponse rrs : registerResponses)
        {
            // Registrations of any other business type are skipped and add nothing to either list.
            if ("vpd/eventLog".equals(rrs.getBusiType()))
            {
                Log.i(TAG, "upload, file = ", uploadFile);
                String status;
                // An empty endpoint falls back to the OBS URL; try-with-resources closes the
                // client after the put, whether or not it succeeded.
                try (
                    ObjectStorageClient obsClient = new ObjectStorageClient(
                        rrs.getAccessKeyID(),
                        rrs.getSecretAccessKey(),
                        rrs.getSecurityToken(), TextUtils.isEmpty(rrs.getEndPoint()) ? rrs.getObsUrl() : rrs.getEndPoint()))
                {
                    PutRequest request = new PutRequest();
                    request.bucketName = rrs.getBucketName();
                    request.objectKey = rrs.getObjectKey();
                    request.file = uploadFile;
                    request.input = null;
                    obsClient.putObject(request);
                    status = "success";
                    Log.i(TAG, "putObject successfully");
                }
                catch (ObjectStorageException obsException)
                {
                    // Any failure, storage-specific or not, is recorded as "failed", and the loop
                    // goes on with the next registration.
                    Log.e(TAG, "upload ObsException, msg = ", obsException.getMessage());
                    status = "failed";
                }
                catch (Exception e)
                {
                    Log.e(TAG, "upload Exception, msg = ", e.getMessage());
                    status = "failed";
                }
                // Added on failure too, so uploadResults stays index-aligned with
                // uploadResultInfos.
                uploadResults.add(status);

                UploadResultInfo resultInfo = new UploadResultInfo();
                resultInfo.setFeedbackSource("vpd");
                resultInfo.setFeedbackUser("");
                resultInfo.setProblemType("AndroidApp");
                resultInfo.setProblemDescription("Android VPD遇到的问题描述");
                resultInfo.setUploadId(rrs.getUploadId());
                resultInfo.setObjectKey(rrs.getObjectKey());
                resultInfo.setStatus(status);
                resultInfo.setObsUrl(rrs.getObsUrl());
                resultInfo.setFeedbackTime(System.currentTimeMillis());
                uploadResultInfos.add(resultInfo);
            }
        }
        Log.i(TAG, "convertRegisterResponse list = ", uploadResultInfos);
        return uploadResultInfos;
    }

    public static void notifyUploadFinish(List<UploadResultInfo> uploadResultInfos)
    {
        UAvpModule.uploadFinish(uploadResultInfos, new TransactionListener()
        {
            @Override
            public void onSuccess(@NonNull Object o)
            {
                @SuppressWarnings("unchecked") List<UploadResultResponse> uploadResultResponses = (List<UploadResultResponse>) o;
                // Local archives are deleted as soon as the server answers, whatever the per-item
                // results.
                deleteUploadedFiles();

                boolean result = false;
                // If CheckUtil reports the response list empty, result stays false and status 2 is
                // posted.
                if (!CheckUtil.isEmpty(uploadResultResponses))
                {
                    result = true;
                    for (int i = 0; i < uploadResultResponses.size(); i++)
                    {
                        // One bad item fails the whole upload. For example, server results [true,
                        // true] with uploadResults [success, failed] stop at index 1 and give
                        // status 2. uploadResults needs at least as many entries as there are
                        // responses.
                        if (!uploadResultResponses.get(i).isResult() || "failed".equals(uploadResults.get(i)))
                        {
                            result = false;
                            break;
                        }
                    }
                }
                postStatusOnMain(result ? 1 : 2);
                Log.i(TAG, "uploadFinish result = " + result);
            }

            @Override
            public void notify(@NonNull TransactionMsg message)
            {
                // Only failure messages are acted on; other notifications are ignored.
                if (message.isFailure())
                {
                    Log.i(TAG, "uploadFinish isFailure");
                    reportUploadFailed();
                }
            }
        });
    }

    /**
     * 当日志上传状态回调时，调用此函数
     *
     * @param onRecordListener 上传状态回调
     */
    public static void setOnRecordListener(OnRecordListener onRecordListener)
    {
        recordListener = onRecordListener;
    }

    /**
     * 上报日志上传失败
     */
    public static void reportUploadFailed()
    {
        // Deletes first, then posts failure status 2 to the listener.
        deleteUploadedFiles();
        postStatusOnMain(2);
    }

    public static void deleteUploadedFiles()
    {
        // With no log path configured, failure is posted and nothing is deleted.
        String uploadPath = UavpLogger.getPath();
        if (TextUtils.isEmpty(uploadPath))
        {
            Log.i(TAG, "UavpLogger.getPath() == null");
            postStatusOnMain(2);
            return;
        }

        File dirFile = new File(uploadPath);
        if (dirFile.isDirectory())
        {
            File[] logFiles = dirFile.listFiles();
            if (logFiles != null)
            {
                for (File logFile : logFiles)
                {
                    // Only regular files ending in .tar.gz or starting with Uavp_ are deleted;
                    // other files and subdirectories stay.
                    if (logFile != null && logFile.isFile() && (logFile.getName().endsWith(".tar.gz") || logFile.getName().startsWith("Uavp_")))
                    {
                        logFile.delete();
                    }
                }
            }
        }
    }

    public static void notifyUploadStatus(int status)
    {
        // The listener must be the activity's UploadRecordListener for this cast to succeed.
        SourceSdkBaseUAvpActivity.UploadRecordListener listener = (SourceSdkBaseUAvpActivity.UploadRecordListener) recordListener;
        // Status 2 sets view-model upload state 1 and status 1 sets state 3; any other value
        // reaches only onUploadStatusUpdate.
        if (status == 2)
        {
            listener.activity.mViewModel.updateUploadState(1);
        }
        else if (status == 1)
        {
            listener.activity.mViewModel.updateUploadState(3);
        }
        listener.activity.onUploadStatusUpdate(status);
    }

    public static int compareByLastModified(File f1, File f2)
    {
        // The arguments are swapped so newer files sort first. For example, f1 modified at 100 and
        // f2 at 200 give compare(200, 100) = 1, placing f1 after f2.
        return Long.compare(f2.lastModified(), f1.lastModified());
    }

    public static void postStatusOnMain(int status)
    {
        if (recordListener != null)
        {
            // Posts only when a listener is registered; LogRunnable receives the status on the
            // main thread.
            ThreadUtil.runOnMain(new LogRunnable(status, 0));
        }
    }

    @Nullable
    public static List<File> getLogFilesForUpload()
    {
        String uploadPath = UavpLogger.getPath();
        if (TextUtils.isEmpty(uploadPath))
        {
            Log.i(TAG, "UavpLogger.getPath() == null");
            // A missing path is reported as a failure. An empty directory, by contrast, just
            // returns null and posts no status.
            reportUploadFailed();
            return null;
        }

        File dirFile = new File(uploadPath);
        File[] logFiles = dirFile.listFiles();
        if (logFiles == null || logFiles.length == 0)
        {
            Log.i(TAG, "logFiles == null || logFiles.length == 0");
            return null;
        }

        // This sort order decides which files fit the count and size limits applied below.
        Arrays.sort(logFiles, new com.google.android.exoplayer2.upstream.cache.DispatchingComparator(4));
        int fileCount;
        // The count is unlimited only when both enum constants match these values; otherwise at
        // most 3 files are taken.
        if ("pre".equalsIgnoreCase(AppBuildEnvType.PRODUCT_ENV.getEnvType()) && 3 == AppBuildChannelType.HIMA.getChannelType())
        {
            fileCount = logFiles.length;
            Log.i(TAG, "fileCount = length");
        }
        else
        {
            fileCount = Math.min(logFiles.length, 3);
            Log.i(TAG, "fileCount = logFiles.length 3");
        }

        List<File> files = new ArrayList<>();
        int totalLen = 0;
        // Only regular files named Log_* count. The size cap is checked before a file is added, so
        // the file that would push the total past 30 MiB (31,457,280 bytes) is left out and the
        // scan stops. For example, files of 20 and 15 MiB yield only the first.
        for (int i = 0; i < logFiles.length; i++)
        {
            if (logFiles[i].isFile() && logFiles[i].getName().startsWith("Log_"))
            {
                totalLen += logFiles[i].length();
                if (totalLen > 30 * 1024 * 1024)
                {
                    break;
                }
                files.add(logFiles[i]);
                if (files.size() >= fileCount)
                {
                    break;
                }
            }
        }
        return files;
    }

    /**
     * Empty marker type; notifyUploadStatus expects the activity's UploadRecordListener
     * implementation.
     */
    public interface OnRecordListener
    {

    }
}
