/*
 * Runs one of six jobs on target, chosen by mode: silent sign-in, a self-reposting minute tick,
 * banner auto-scroll, seek-bar refresh, a resumable stream copy, or disposing a parser
 * subscription. The typed constructors fix the mode for their target. The generic one accepts any
 * pair, and run() casts target to the type that mode expects, so a mismatch fails with
 * ClassCastException.
 */
package app.tasks;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.common.view.banner.AdsBanner;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;

import java.lang.ref.WeakReference;

import app.account.session.TspSession;
import app.copy.CopyAbortedException;
import app.copy.CopyTask;
import app.copy.SourceStream;
import app.parser.PointParser;
import app.storage.StreamSink;

public final class TaskRunnable implements Runnable {
    public final Object target;

    // selects which task this runnable performs
    public int mode;

    public TaskRunnable(PreviewVideoActivity task) {
        this.target = task;
        this.mode = 3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AccountAuthObserver accountAuthObserver = (AccountAuthObserver) this.target;
                AccountAuthService accountService = accountAuthObserver.createAuthService();
                Task<AuthAccount> silentSignInTask = accountService.silentSignIn();
                // Both sign-in callbacks run on the worker executor, and the failure handler also
                // receives the service instance.
                silentSignInTask.addOnSuccessListener(ThreadUtil.getWorkerExecutor(), new com.google.android.material.sidesheet.ResultDispatcher(this, 11));
                silentSignInTask.addOnFailureListener(ThreadUtil.getWorkerExecutor(), new com.huawei.ads.ddi.dialog.service.MultiCallbackAdapter(this, accountService, 27));
                return;
            case 1:
                ((TspSession) this.target).handler.postDelayed(this, 60000L);
                return;
            case 2:
                // The banner is held weakly, so a collected banner or a stopped auto loop ends the
                // cycle.
                AdsBanner banner = (AdsBanner) ((WeakReference) this.target).get();
                if (banner != null && banner.autoLoop) {
                    int itemCount = banner.getItemCount();
                    // An empty banner ends the loop here, which also avoids a modulo by zero
                    // below.
                    if (itemCount == 0)
                        return;
                    // Wraps to the start: with 5 items at index 4, (4 + 1) % 5 gives 0.
                    banner.setCurrentItem((banner.getCurrentItem() + 1) % itemCount);
                    banner.postDelayed(banner.loopTask, banner.loopInterval);
                }
                return;
            case 3:
                PreviewVideoActivity activity = (PreviewVideoActivity) this.target;
                long pos = activity.binding.videoView.getCurrentPosition();
                activity.binding.videoSeekBar.setProgress((int) pos);
                PreviewVideoActivity.updatePlayTime(activity, pos);
                // Reposts seekBarUpdater on the main handler after 200 ms, so while it keeps being
                // posted the bar refreshes about five times a second.
                ThreadUtil.getMainHandler().postDelayed(activity.seekBarUpdater, 200L);
                return;
            case 4:
                break;
            default:
                ((PointParser) this.target).disposable.dispose();
                return;
        }
        CopyTask copyTask = (CopyTask)this.target;
        long total = -1L;
        long read = 0L;
        try {
            // Resumes at the sink's start offset: the source seeks there and read starts from it,
            // so progress includes bytes written earlier.
            read = ((StreamSink)copyTask.sink).getStartOffset();
            ((SourceStream)copyTask.source).seek(read);
            total = ((SourceStream)copyTask.source).size();
            byte[] buffer = new byte[8192];
            while (true) {
                int bytes = ((SourceStream)copyTask.source).read(buffer);
                if (bytes == -1) {
                    copyTask.finishCopy();
                    copyTask.progress = 100;
                    copyTask.reportProgress(copyTask.progress);
                    break;
                }
                // Cancellation is checked under the lock before each write, so a cancelled copy
                // exits without finishCopy or the 100 report.
                synchronized (copyTask.lock) {
                    if (Thread.currentThread().isInterrupted() || copyTask.cancelled)
                        break;
                    ((StreamSink)copyTask.sink).write(bytes, buffer);
                }
                read += bytes;
                copyTask.notifyProgress(read, total);
            }
        } catch (Throwable th) {
            copyTask.errorCount.incrementAndGet();
            boolean aborted = th instanceof CopyAbortedException;
        } finally {
            // Streams are closed and the final count is reported on completion, cancel and error
            // alike; total stays -1 if seek or size threw.
            copyTask.closeStreams();
            copyTask.notifyProgress(read, total);
        }
    }

    public TaskRunnable(AdsBanner banner) {
        this.target = new WeakReference<>(banner);
        this.mode = 2;
    }

    public TaskRunnable(CopyTask copyTask) {
        this.target = copyTask;
        this.mode = 4;
    }

    public TaskRunnable(Object object, int mode) {
        this.target = object;
        this.mode = mode;
    }
}
