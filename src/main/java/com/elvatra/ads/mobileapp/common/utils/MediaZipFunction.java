/*
 * Adds the media file behind a Uri to a shared ZipOutputStream and reports success as a Boolean,
 * so it can serve wherever a java.util.function.Function is expected.
 */
package com.elvatra.ads.mobileapp.common.utils;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.function.Function;
import java.util.zip.ZipOutputStream;

import app.log.AppLogger;
import network.NetworkUtils;

public final class MediaZipFunction implements Function {
    /**
     * Every value takes the same path in apply.
     */
    public final int kind;
    public final Context context;
    public final ZipOutputStream zipOutputStream;

    public MediaZipFunction(Application application, ZipOutputStream zipOutputStream, int i) {
        this.kind = i;
        this.context = application;
        this.zipOutputStream = zipOutputStream;
    }

    @Override
    public final Object apply(Object obj) {
        // The zip entry name is "media/" followed by the file name from the resolved path; an
        // IOException is logged and becomes false instead of propagating.
        switch (this.kind) {
            case 0: {
                // obj must be a Uri, or the cast throws ClassCastException.
                Uri uri = (Uri) obj;
                File file = new File(AppUtils2.getFilePathFromUri(context, uri));
                try {
                    NetworkUtils.addToZip(context, uri, "media" + File.separator + file.getName(), zipOutputStream);
                    return true;
                } catch (IOException e) {
                    AppLogger.log("CompressUtil", AppLogger.buildMessage("addMediaFile: ", e.getMessage()), 'E');
                    return false;
                }
            }
            default: {
                Uri uri = (Uri) obj;
                File file = new File(AppUtils2.getFilePathFromUri(context, uri));
                try {
                    NetworkUtils.addToZip(context, uri, "media" + File.separator + file.getName(), zipOutputStream);
                    return true;
                } catch (IOException e) {
                    AppLogger.log("CompressUtil", AppLogger.buildMessage("addMediaFile: ", e.getMessage()), 'E');
                    return false;
                }
            }
        }
    }
}
