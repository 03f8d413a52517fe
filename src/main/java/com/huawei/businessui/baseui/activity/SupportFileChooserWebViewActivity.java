/*
 * Adds image and video file-input support to the web page host. When a page opens a file chooser,
 * showFileChooser stores the WebView's callback and, using the first accept type, checks runtime
 * permissions before it launches either a gallery-or-camera chooser (request 100) or a video
 * capture (request 200). onActivityResult turns the returned Intent into Uris, hands them (or null
 * on cancel) to the stored callback, and then clears it. A denied permission also answers the
 * callback with null.
 */
package com.huawei.businessui.baseui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;

import java.io.File;
import java.io.IOException;

import app.common.PermissionCallback;
import app.common.PermissionHelper;

public class SupportFileChooserWebViewActivity extends CommonWebViewActivity{

    /**
     * Needed before the photo chooser; camera is included because the chooser also offers capture.
     */
    private static final String[] storagePermissions =
            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private static final String[] cameraPermissions =
            {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Callback for the pending file request; it is set in showFileChooser and nulled once
     * answered, and onActivityResult ignores results while it is null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    
    /**
     * Target of the camera capture; it is returned to the page when the chooser result carries no
     * picked data.
     */
    private Uri cameraImageUri;

    /**
     * Static wrappers let the anonymous permission callbacks call the private chooser methods.
     */
    public static void callShowPhotoChooser (SupportFileChooserWebViewActivity webViewActivity) {
        webViewActivity.showPhotoChooser();
    }

    public static void callShowVideoChooser (SupportFileChooserWebViewActivity webViewActivity) {
        webViewActivity.showVideoChooser();
    }

    /**
     * When permissions are already held, the chooser opens at once; after a denial the page
     * receives null, so its file input is not left waiting.
     */
    private void checkImagePermission() {
        if (PermissionHelper.hasPermissions(this, storagePermissions)) {
            showPhotoChooser();
        } else {
            PermissionHelper.requestPermissions(this, storagePermissions, new PermissionCallback(this) {
                @Override
                public void onGranted() {
                    SupportFileChooserWebViewActivity.callShowPhotoChooser(SupportFileChooserWebViewActivity.this);
                }

                @Override
                public void onDenied() {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            });
        }
    }

    private void checkVideoPermission() {
        if (PermissionHelper.hasPermissions(this, cameraPermissions)) {
            showVideoChooser();
        }else {
            PermissionHelper.requestPermissions(this, cameraPermissions, new PermissionCallback(this) {
                @Override
                public void onGranted() {
                    SupportFileChooserWebViewActivity.callShowVideoChooser(SupportFileChooserWebViewActivity.this);
                }

                @Override
                public void onDenied() {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            });
        }
    }

    private void showVideoChooser() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Asks for the front camera; for one specific device model an extra video-quality value is
        // also set.
        takeVideoIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        if ("EBG-AN00".equals(DeviceUtils.getModel())) {
            takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 4);
        }
        if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takeVideoIntent, 200);
        }
    }

    /**
     * Gallery pick is the main chooser target, and camera capture is added as an initial option.
     * On Q and later the output Uri comes from a MediaStore insert; earlier releases use a
     * FileProvider Uri for a temp file.
     */
    private void showPhotoChooser(){
        // 从文件夹选择照片
        Intent choosePictureIntent = new Intent(Intent.ACTION_PICK);
        choosePictureIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        // 创建临时的拍照保存的文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cameraImageUri = createImageUri();
        } else {
            try {
                File cameraFile = createImageFile();
                cameraImageUri = FileProvider.getUriForFile(this, "com.huawei.iovcloud.phone.fileprovider", cameraFile);
            } catch (IOException e) {
                Logger.e("WebViewActivity","[showPhotoChooser]",e);
            }
        }

        // 从相机拍摄照片
        Intent captureIntent = new Intent();
        // The camera app needs read and write grants on the output Uri to store the photo there.
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加这一句表示对目标应用临时授权该Uri所代表的文件
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        captureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, choosePictureIntent);

        Intent[] initialIntents = new Intent[]{captureIntent};
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
        if (chooserIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(chooserIntent, 100);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that arrive with no pending callback are ignored.
        if (filePathCallback == null) {
            return;
        }

        if (resultCode != RESULT_OK){
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
            return;
        }

        if (requestCode == 100) {
            handleChooserResult(data);
        } else if (requestCode == 200){
            // Video capture returns its single recorded Uri from the result data.
            filePathCallback.onReceiveValue(data == null ? null : new Uri[]{data.getData()});
        }

        filePathCallback = null;
    }

    /*
     * 选择文件回调，本次只需要适用图片和视频的选择
     */
    @Override
    public void showFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Stored first, because permission results arrive asynchronously and both branches answer
        // this callback.
        this.filePathCallback = filePathCallback;

        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes[0].contains("image")) {
            checkImagePermission();
        }else if(acceptTypes[0].contains("video")){
            checkVideoPermission();
        }
    }


    /**
     * 创建用来存储图片的临时文件
     *
     * @return 图片文件
     */
    private File createImageFile() throws IOException {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // createTempFile adds a unique suffix to the "JPEG_<millis>_" prefix and the ".jpg"
        // extension in the app's Pictures folder.
        return File.createTempFile(imageFileName, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /**
     * 创建Uri
     */
    private Uri createImageUri() {
        // Inserts an empty image row into external storage when it is mounted, and into internal
        // storage otherwise; the returned Uri names the new row.
        if ((Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED)) {
            ContentValues contentValues = new ContentValues();
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            ContentValues contentValues = new ContentValues();
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues);
        }
    }

    /**
     * Android 5.0以上js回调。
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleChooserResult(Intent intent) {
        Uri[] uris = null;
        if (intent == null) {
            // 如果没有任何返回值，意味着拍摄照片，返回
            uris = new Uri[]{cameraImageUri};
        } else {
            String dataString = intent.getDataString();
            if (null != dataString) {
                // 如果是单选，则返回单选的结果
                uris = new Uri[]{Uri.parse(dataString)};
            } else {
                ClipData clipData = intent.getClipData();
                if (null != clipData) {
                    // 返回多选的结果集
                    uris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        if (null != item) {
                            uris[i] = item.getUri();
                        }
                    }
                } else {
                    uris = new Uri[]{cameraImageUri};
                }
            }
        }
        filePathCallback.onReceiveValue(uris);
    }
}
