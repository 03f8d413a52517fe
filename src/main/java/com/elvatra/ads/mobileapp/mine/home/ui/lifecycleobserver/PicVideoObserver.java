/*
 * Registers a StartActivityForResult launcher on its owner, which may be a fragment or an
 * activity, and turns each returned pick result into URIs for upload. handleActivityResult3 takes
 * every non-null URI from ClipData when several items come back, and otherwise the single data
 * URI. It passes each URI to an UploadUriConsumer bound to the owner's IssueViewModel. onDestroy
 * clears ownerRef.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.lifecycleobserver;

import pickresult.PickResultCallback;

import android.app.Activity;
import android.content.ClipData;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.elvatra.ads.mobileapp.common.lifecycleobserver.manager.BaseLifecycleObserver;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.IssueViewModel;

import app.dialog.ViewModels;

import app.log.AppLogger;

import java.util.ArrayList;
import java.util.List;

import consumers.UploadUriConsumer;

/**
 * 图片视频上传观察者
 */
public class PicVideoObserver extends BaseLifecycleObserver implements LifecycleEventObserver {

    /**
     * Stays null when the owner is neither a Fragment nor a FragmentActivity.
     */
    public ActivityResultLauncher pickLauncher;

    public PicVideoObserver(LifecycleOwner owner) {
        super(owner);

        // The launcher is registered in the constructor, so the observer must be built while the
        // owner may still register result callbacks.
        if (owner instanceof Fragment) {
            pickLauncher = ((Fragment) owner)
                    .registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                            new PickResultCallback(this, 0));
        } else if (owner instanceof FragmentActivity) {
            pickLauncher = ((FragmentActivity) owner)
                    .registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                            new PickResultCallback(this, 1));
        }

    }

    public static void handleActivityResult3(PicVideoObserver self, ActivityResult result) {
        // The view model is resolved before the result is checked, so ownerRef must still hold the
        // owner, which is true only before onDestroy clears it.
        IssueViewModel issueViewModel = (IssueViewModel) ViewModels.obtainViewModel((LifecycleOwner) self.ownerRef.get(), IssueViewModel.class);
        if (null == result) {
            AppLogger.log("PicVideoObserver", AppLogger.concat(self, " handleActivityResult() Sign in result is null."), 'D');
            return;
        }
        if (result.getResultCode() == Activity.RESULT_OK) {
            AppLogger.log("PicVideoObserver", AppLogger.concat(self, " handleActivityResult() Sign in result is ok."), 'D');
            List<Uri> list = new ArrayList<>();
            ClipData clip = result.getData().getClipData();

            // With multiple selection, every ClipData item with a URI is kept; three items with
            // one null URI give two uploads.
            if (clip != null && clip.getItemCount() > 0) {
                for (int i = 0; i < clip.getItemCount(); ++i) {
                    Uri item = clip.getItemAt(i).getUri();
                    if (item != null) {
                        list.add(item);
                    }
                }
            } else {
                // Without ClipData, the single URI from the result intent is used, if there is
                // one.
                if (result.getData().getData() != null) {
                    Uri data = result.getData().getData();
                    if (data != null) {
                        list.add(data);
                    }
                }
            }
            // When no URI was found, nothing is uploaded.
            if (list.size() > 0) {
                list.forEach(new UploadUriConsumer(issueViewModel, 6));
            }
        } else {
            // Any code other than RESULT_OK, including a user cancel, is logged at error level
            // with its value.
            AppLogger.log("PicVideoObserver", AppLogger.concat(self, " handleActivityResult() ResultCode: ", result.getResultCode()), 'E');
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        ownerRef = null;
    }
}
