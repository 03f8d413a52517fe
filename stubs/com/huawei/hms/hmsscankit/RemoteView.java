// Stand-in for HMS Scan Kit's RemoteView (HMS Core is not served; the camera, a device, is not
// rebuilt). The view shows no preview. What stands "in front of the camera" is the text given to
// showToCamera: a resumed RemoteView decodes it once and hands it to its result callback.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

import java.lang.ref.WeakReference;

public class RemoteView extends FrameLayout {
    private static String inFrontOfCamera;
    private static WeakReference<RemoteView> resumedView = new WeakReference<>(null);

    private OnResultCallback callback;
    private boolean resumed;

    RemoteView(Context context) {
        super(context);
    }

    /** Puts a barcode holding the text in front of the camera; the resumed scanner reads it. */
    public static void showToCamera(String text) {
        inFrontOfCamera = text;
        RemoteView view = resumedView.get();
        if (view != null) {
            view.post(view::decode);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /**
     * This and onStart and onStop are empty in this stub, while Scan Kit's RemoteView uses these
     * lifecycle calls to open and release its camera.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        resumedView = new WeakReference<>(this);
        post(this::decode);
    }

    public void onPause() {
        resumed = false;
        if (resumedView.get() == this) {
            resumedView = new WeakReference<>(null);
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        onPause();
        callback = null;
    }

    private void decode() {
        String text = inFrontOfCamera;
        if (!resumed || text == null || callback == null) {
            return;
        }
        inFrontOfCamera = null;
        callback.onResult(new HmsScan[] {new HmsScan(text)});
    }

    public static class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** The scan area; the stand-in has no camera frame to crop, so it keeps none. */
        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
