/*
 * Runs one step of the issue-submission flow, chosen by `step`, and chains further steps by
 * posting new `IssueTask` instances. Step 0 submits the text record. Step 2 builds the archive
 * from the picked media and/or the log folder, stores it in `activity.logArchive`, then either
 * uploads it after one second (step 6) or asks for confirmation first (step 5). Steps 3 and 4 hide
 * and show the loading layout, and step 7 deletes the archive and then posts step 8 to leave the
 * in-process state. All state is shared through fields of the `IssueActivity`.
 */
package mine.issue;

import android.app.Application;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.widget.ScrollView;

import app.dialog.AdsDialogs;
import app.log.AppLogger;

import com.huawei.business.remotecontrol.protect.ProtectPredicate;
import com.huawei.secure.android.common.anonymization.Anonymizer;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.FilePathUtil;
import com.elvatra.ads.mobileapp.common.utils.MediaZipFunction;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.domain.model.dto.UserFeedbackPara;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;

import network.NetworkUtils;

import minedata.FeedbackRepository;
import minedata.UploadRequestCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipOutputStream;

public final class IssueTask implements Runnable {
    public final int step;
    public final IssueActivity activity;

    public IssueTask(IssueActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (step) {
            case 0:
                // Builds the feedback record from activity fields, with the current user's phone
                // number masked, and submits it. The kind-0 `IssueDialogCallback` reports a failed
                // result only when the request reaches status 2.
                UserFeedbackPara para = new UserFeedbackPara();
                para.setFeedbackSource("ads");
                para.setFeedbackUser(Anonymizer.maskPhone(UserSessionStore.getCurrentUser().getPhoneNum()));
                para.setProblemType(activity.contact);
                para.setProblemDescription(activity.description);
                para.setFeedbackTime(System.currentTimeMillis());
                FeedbackRepository repository = activity.issueViewModel.dataModel;
                repository.requestWithCallback(
                        repository.apiService.submitProblemRecord(para),
                        new UploadRequestCallback(repository, "uploadIssue", 0),
                        new IssueDialogCallback(activity, 0)
                );
                break;
            case 1:
                // Scrolls the form to its bottom.
                activity.binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            // 压缩文件
            case 2:
                // 设置loading界面
                ThreadUtil.postToMain(new IssueTask(activity, 4));
                // The loading layout is requested through `postToMain` before compressing. This
                // step then blocks on file I/O and 200 ms sleeps between retries.
                String file = FilePathUtil.buildPath("log");
                // The timestamp suffix gives each attempt a new name, for example `<log
                // path>-<millis>.tar.gz`, next to the log folder that is being archived.
                String saveLogZipPath = file + "-" + System.currentTimeMillis() + ".tar.gz";
                ArrayList<Uri> arrayList = activity.picItems;
                // There are three cases: media plus the log box checked archives media and logs;
                // media without the box archives media only; no media archives the log folder
                // alone, whatever the checkbox says.
                if (arrayList.size() > 0
                        && activity.binding.logCheckBox.isChecked()) {
                    Application application = activity.getApplication();
                    int loop = 0;
                    boolean isSuccess = false;
                    // Up to three attempts are made. Each one reopens `saveLogZipPath`, which
                    // truncates the previous partial archive, and try-with-resources closes both
                    // streams before the 200 ms pause. An attempt counts as a success only when no
                    // `IOException` occurs and every media item passes.
                    while (loop < 3) {
                        try (FileOutputStream fos = new FileOutputStream(saveLogZipPath);
                             ZipOutputStream zos = new ZipOutputStream(fos)
                        ) {
                            // Each URI is written into `zos` by `MediaZipFunction` and kept only
                            // if the predicate accepts it. For example, with 3 items of which 2
                            // pass, the count of 2 is below 3 and the attempt is retried.
                            long successCount = ((List) arrayList.stream()
                                    .map(new MediaZipFunction(application, zos, 1))
                                    .filter(new ProtectPredicate(4)).collect(Collectors.toList()))
                                    .size();
                            if (successCount >= (long) arrayList.size()) {
                                // The log folder is added only after all media succeed, and
                                // `break` skips the pause.
                                NetworkUtils.addToZip("", new File(file), zos);
                                isSuccess = true;
                                AppLogger.log("CompressUtil",
                                        AppLogger.join("createTarFile() success"), 'I');
                                break;
                            }
                        } catch (IOException e) {
                            isSuccess = false;
                            AppLogger.log("CompressUtil", AppLogger.join("zipMediaFile: ", e.getMessage()), 'E');
                        }
                        try {
                            Thread.sleep(200L);
                        } catch (InterruptedException e) {
                            AppLogger.log("CompressUtil", AppLogger.join("compressFile(): ", e.getMessage()), 'E');
                        }
                        loop++;
                    }
                    // After three failed attempts, the result is reported as failed and the step
                    // ends without setting `logArchive` or starting an upload.
                    if (!isSuccess) {
                        AppLogger.log("IssueActivity", AppLogger.join("onIssueSubmit: compress media and file failed"), 'I');
                        activity.onFeedbackResult(false);
                        return;
                    }
                } else if (arrayList.size() > 0) {
                    Application application = activity.getApplication();
                    int loop = 0;
                    boolean isSuccess = false;
                    while (loop < 3) {
                        try (FileOutputStream fos = new FileOutputStream(saveLogZipPath);
                             ZipOutputStream zos = new ZipOutputStream(fos)
                        ) {
                            // Same retry scheme as above, but with different function and
                            // predicate arguments and without adding the log folder.
                            long successCount = ((List) arrayList.stream()
                                    .map(new MediaZipFunction(application, zos, 0))
                                    .filter(new ProtectPredicate(3)).collect(Collectors.toList()))
                                    .size();
                            if (successCount >= (long) arrayList.size()) {
                                isSuccess = true;
                                break;
                            }
                        } catch (IOException e) {
                            isSuccess = false;
                            AppLogger.log("CompressUtil", AppLogger.join("zipMediaFile: ", e.getMessage()), 'E');
                        }
                        try {
                            Thread.sleep(200L);
                        } catch (InterruptedException e) {
                            AppLogger.log("CompressUtil", AppLogger.join("compressFile(): ", e.getMessage()), 'E');
                        }
                        loop++;
                    }
                    if (!isSuccess) {
                        AppLogger.log("IssueActivity", AppLogger.join("onIssueSubmit: compress media failed"), 'I');
                        activity.onFeedbackResult(false);
                        return;
                    }
                } else {
                    // With no media, only the log folder is archived. Success exits through
                    // `break` before the `loop == 2` check, so the failure report runs only when
                    // the third attempt fails.
                    for (int loop = 0; loop < 3; loop++) {
                        try (FileOutputStream fos = new FileOutputStream(saveLogZipPath);
                             ZipOutputStream zos = new ZipOutputStream(fos)
                        ) {
                            NetworkUtils.addToZip("", new File(file), zos);
                            AppLogger.log("CompressUtil",
                                    AppLogger.join("createTarFile() success"), 'I');
                            break;
                        } catch (IOException e) {
                            AppLogger.log("CompressUtil", AppLogger.join("zipFile: ", e.getMessage()), 'E');
                        }
                        try {
                            Thread.sleep(200L);
                        } catch (InterruptedException e) {
                            AppLogger.log("CompressUtil", AppLogger.join("compressFile(): ", e.getMessage()), 'E');
                        }
                        if (loop == 2) {
                            AppLogger.log("IssueActivity", AppLogger.join("onIssueSubmit: compress file failed"), 'I');
                            activity.onFeedbackResult(false);
                            return;
                        }
                    }
                }
                // The archive must be set here because the dialog text, the upload in steps 6 and
                // 5's positive button, and the deletion in step 7 all read it.
                activity.logArchive = new File(saveLogZipPath);
                // 蜂窝网络下且文件不小于0.1MB时先弹窗询问，否则直接上传
                if (!NetworkUtils.isNetworkConnected() || NetworkUtils.getNetworkCapabilities() == null
                        || !NetworkUtils.getNetworkCapabilities().hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || !NetworkUtils.getNetworkCapabilities().hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        || activity.logArchive.length() / 1024f / 1024f < 0.1f) {
                    // Uploads directly, after 1 s, unless the network is connected, validated and
                    // cellular and the archive is at least 0.1 MB (104,858 bytes or more). For
                    // example, 51,200 bytes is about 0.049 MB, so it uploads without asking.
                    // Otherwise step 5 asks the user first.
                    ThreadUtil.getMainHandler().postDelayed(new IssueTask(activity, 6),
                            1000L);
                } else {
                    // 设置选择窗口
                    ThreadUtil.postToMain(new IssueTask(activity, 5));
                }
                break;
            case 3:
                // 隐藏loading界面
                activity.binding.loadingLayout.setVisibility(View.GONE);
                break;
            case 4:
                // 展示loading界面
                activity.binding.loadingLayout.setVisibility(View.VISIBLE);
                break;
            case 5:
                // 展示弹窗警告
                if (activity.adsDialog == null || !activity.adsDialog.getShowsDialog()) {
                    // A new dialog is shown only if none exists or the current one is not showing,
                    // which prevents stacked duplicates. `ready` is reset to false until the
                    // positive button sets it.
                    activity.ready = false;
                    activity.adsDialog = AdsDialogs.show(
                            activity,
                            R.layout.mine_layout_alert_issue_dialog,
                            new IssueDialogCallback(activity, 2)
                    );
                }
                break;
            case 6:
                // Direct upload path. The kind-3 callback reports `onFeedbackResult(false)` on
                // status 2.
                activity.issueViewModel.uploadFile(
                        activity.logArchive,
                        new IssueDialogCallback(activity, 3)
                );
                break;
            // The archive reference is cleared only when the delete succeeds. Step 8 is posted
            // either way, so the in-process flag is always cleared.
            case 7:
                // 删除文件
                if (activity.logArchive != null && activity.logArchive.delete()) {
                    activity.logArchive = null;
                }
                ThreadUtil.postToMain(new IssueTask(activity, 8));
                break;
            case 8:
                // Ends the in-process state on the activity.
                activity.setInProcess(false);
                break;
            default:
                // Any unknown step only hides the loading layout, like step 3.
                activity.binding.loadingLayout.setVisibility(View.GONE);
                break;
        }
    }
}
