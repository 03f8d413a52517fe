/*
 * Observes `LiveData`-style updates, and `kind` decides how the value is read. Kind 0 hands a list
 * to a single-thread executor. Kind 1 reads the final upload result and reports it to the
 * activity. Any other kind treats the value as a picked media `Uri`: it checks the extension, the
 * item count and the size limit, builds a thumbnail, and appends the `Uri` and bitmap to the
 * activity's parallel lists before refreshing the adapter.
 */
package mine.issue;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;

import androidx.lifecycle.Observer;

import app.log.AppLogger;

import com.huawei.ads.uavp.video.rtsa.MultiTaskRunnable;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.MediaPatterns;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.domain.model.vo.UserFeedbackVo;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;

import java.io.File;
import java.util.List;
import java.util.Locale;

public final class MediaPickObserver implements Observer {
    public final int kind;
    public final IssueActivity activity;

    public MediaPickObserver(IssueActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object param) {
        switch (kind) {
            case 0:
                List logVos = (List) param;
                // The list is processed off the calling thread by the single executor. `onChanged`
                // returns immediately.
                ThreadUtil.getSingleExecutor()
                        .execute(new MultiTaskRunnable(activity, logVos, 18));
                break;
            case 1:
                @SuppressWarnings("unchecked")
                List<UserFeedbackVo> feedbackVos = (List<UserFeedbackVo>) param;
                // Only the first element's result is used. An empty list makes `get(0)` throw.
                boolean check = feedbackVos.get(0).getResult();
                AppLogger.log("IssueActivity", AppLogger.join(
                        "onIssueSubmit: finish file, isSuccess = ", check), 'I');
                activity.onFeedbackResult(check);
                break;
            default:
                Uri uri = (Uri) param;
                // Media-pick path: the `Uri` is resolved to a file path. An empty or null path
                // returns silently, with no toast.
                String filePath = AppUtils2.getFilePathFromUri(
                        activity.getApplication(), uri);
                if (!TextUtils.isEmpty(filePath)) {
                    int last = filePath.lastIndexOf(".");
                    // An extension needs at least one character after the last dot. For example,
                    // `/a/b.jpg` gives `last` 4, so the extension is `jpg`. A path like `photo.`
                    // or one with no dot skips this block and shows the illegal-media toast.
                    if (last != -1 && last + 1 < filePath.length()) {
                        // The four-item cap is checked before the file type, so once four items
                        // exist, even an unsupported file gets the max-count toast.
                        if (activity.picItems.size() >= 4) {
                            AppUtils2.showStringToast(R.string.mine_issue_pic_max_count_tip);
                            return;
                        }
                        String ext = filePath.substring(last + 1);
                        Bitmap bitmap;
                        // Extensions are upper-cased with `Locale.ENGLISH` before matching, so
                        // `jpg` and `JPG` are treated the same.
                        if (MediaPatterns.imagePattern.matcher(ext.toUpperCase(Locale.ENGLISH)).matches()) {
                            AppLogger.log("IssueActivity", AppLogger.join(
                                    activity, " addMediaFile:" + ext + " isPic"), 'D');
                            // Images over 10 MB are rejected; for example, 10.5 MB shows the
                            // oversize toast and nothing is added.
                            if (new File(filePath).length() / 1024f / 1024f > 10f) {
                                AppUtils2.showStringToast(R.string.mine_issue_pic_file_oversize);
                                return;
                            }
                            // The mipmap is a fallback: if the thumbnail call below throws, this
                            // bitmap is kept.
                            bitmap = BitmapFactory.decodeResource(
                                    activity.getApplication().getResources(),
                                    R.mipmap.mine_car_model_e11);
                            // On API 29 and later, a 68 dp square thumbnail is loaded from the
                            // `Uri` itself. Earlier versions look the thumbnail up by the numeric
                            // id parsed from the end of the `Uri`.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                try {
                                    bitmap = activity.getContentResolver().loadThumbnail(
                                            uri,
                                            new Size(AppUtils2.dpToPx(68), AppUtils2.dpToPx(68)), null);
                                } catch (Exception e) {
                                    AppLogger.log("IssueActivity", AppLogger.join(
                                            e.getMessage(), "loadThumbnail error: "), 'E');
                                }
                            } else {
                                bitmap = MediaStore.Images.Thumbnails.getThumbnail(activity.getApplication().getContentResolver(),
                                        ContentUris.parseId(uri),
                                        MediaStore.Images.Thumbnails.MINI_KIND,
                                        null);
                            }
                        } else if (MediaPatterns.videoPattern.matcher(
                                ext.toUpperCase(Locale.ENGLISH)).matches()) {
                            AppLogger.log("IssueActivity", AppLogger.join(
                                    activity, " handleActivityResult()" + ext + " isVideo"), 'D');
                            // Videos may be up to 200 MB, twenty times the image limit.
                            if (new File(filePath).length() / 1024f / 1024f > 200f) {
                                AppUtils2.showStringToast(R.string.mine_issue_video_file_oversize);
                                return;
                            }
                            bitmap = BitmapFactory.decodeResource(
                                    activity.getApplication().getResources(),
                                    R.mipmap.mine_car_model_e11);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                try {
                                    bitmap = activity.getContentResolver().loadThumbnail(
                                            uri,
                                            new Size(AppUtils2.dpToPx(68), AppUtils2.dpToPx(68)), null);
                                } catch (Exception e) {
                                    AppLogger.log("IssueActivity", AppLogger.join(
                                            e.getMessage(), "loadThumbnail error: "), 'E');
                                }
                            } else {
                                bitmap = MediaStore.Video.Thumbnails.getThumbnail(activity.getApplication().getContentResolver(),
                                        ContentUris.parseId(uri),
                                        MediaStore.Video.Thumbnails.MINI_KIND,
                                        null);
                            }
                        } else {
                            AppUtils2.showStringToast(R.string.mine_issue_illegal_media_file);
                            return;
                        }
                        // `picItems` and `adapterItems` grow together, so index i in each refers
                        // to the same picked file. `picItems` is also what step 2 compresses.
                        activity.picItems.add(uri);
                        activity.adapterItems.add(bitmap);
                        activity.picAdapter.notifyDataSetChanged();
                        return;
                    }
                    AppUtils2.showStringToast(R.string.mine_issue_illegal_media_file);
                }
                break;
        }
    }
}
