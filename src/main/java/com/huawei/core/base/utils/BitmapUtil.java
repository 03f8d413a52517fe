/*
 * Static helpers for Android bitmaps. They decode a file at reduced size, save bitmaps as JPEG or
 * PNG files, convert them to a Drawable, raw bytes or Base64, capture a view and blur it, read a
 * contact photo, start a crop intent, and make a video thumbnail. decodeFile first reads only the
 * image bounds through getInSampleSize and getScale, then decodes for real with the sample size
 * they produce. gaussianBlur chains getBitmap, addMask and rsBlur, so the overlay color is blurred
 * together with the view's pixels.
 */
package com.huawei.core.base.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Bitmap工具类
 */
public class BitmapUtil {

    private static final String TAG = "BitmapUtil";

    /**
     * JPEG quality used by bitmap2bytes; saveBitmapToExternal and bitmap2StrByBase64 use the two
     * values below.
     */
    private static final int QUALITY_100 = 100;

    private static final int QUALITY_75 = 75;

    private static final int QUALITY_70 = 70;

    /**
     * Crop output edge in pixels; the crop frame ratio is this value against this value plus one.
     */
    private static final int PICTURE_SIZE = 200;

    private BitmapUtil(){ }

    /**
     * 根据路径获取bitmap
     *
     * @param filePath 路径
     * @param width  宽
     * @param height 高
     * @return bitmap
     */
    public static Bitmap decodeFile(String filePath, float width, float height) {
        // A first bounds-only pass supplies the sample size, so the full-size pixels are never
        // loaded.
        int inSampleSize = getInSampleSize(filePath, width, height);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        // RGB_565 stores 2 bytes per pixel and keeps no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(filePath, options);
    }

    private static int getInSampleSize(String filePath, float width, float height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // The double scale is cast to int, so a fractional scale from the portrait branch is
        // truncated; BitmapFactory then rounds the sample size down to a power of two.
        return (int) getScale(width, height, options.outWidth, options.outHeight);
    }

    /**
     * For a landscape source the width is measured against the target height and the height
     * against the target width, and the larger ratio is rounded. For example, 4000x3000 with
     * target 1000x800 gives 4000/800 = 5 and 3000/1000 = 3, so the scale is 5. A portrait source
     * keeps the unrounded larger ratio.
     */
    private static double getScale(float width, float height, float outWidth, float outHeight) {
        double scale = 0;
        if (outWidth >= outHeight) {
            float ratioW = outWidth / height;
            float ratioH = outHeight / width;
            if (ratioW >= ratioH) {
                scale = Math.rint(ratioW);
            } else {
                scale = Math.rint(ratioH);
            }
        } else {
            float ratioW = outWidth / width;
            float ratioH = outHeight / height;
            if (ratioW >= ratioH) {
                scale = ratioW;
            } else {
                scale = ratioH;
            }
        }
        // A failed bounds decode leaves non-positive sizes, and this falls back to a scale of 1,
        // which means no downsampling.
        if (scale <= 0) {
            scale = 1;
        }
        return scale;
    }

    /**
     * bitmap转drawable
     *
     * @param bitmap bitmap
     * @return drawable
     */
    public static Drawable bitmap2Drawable(Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(Utils.getApp().getResources(), bitmap);
        return drawable;
    }


    /**
     * 将bitmap存入本地指定的外部存储文件路径
     */
    public static File saveBitmapToExternal(Bitmap bitmap, String path) {
        // A null or recycled bitmap yields null before any directory is created.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        File directory = new File(path);
        if (!directory.exists() && !directory.mkdirs()) {
            return null;
        }
        // The file gets a random UUID name with no extension. The JPEG is compressed into memory
        // first, so the file is opened only to write the finished bytes.
        File file = new File(directory, UUID.randomUUID().toString());
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY_75, byteArrayOutputStream);
        try (FileOutputStream fileStream = new FileOutputStream(file)) {
            byteArrayOutputStream.writeTo(fileStream);
        } catch (FileNotFoundException e) {
            Log.e(TAG, e.getMessage());
            return null;
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            return null;
        }
        return file;
    }

    /**
     * 剪切图片
     *
     * @param uri uri
     * @param requestCode requestCode
     */
    public static Uri cutCoverPicture(Activity activity, Uri uri, int requestCode) {
        Intent photoIntent = new Intent("com.android.camera.action.CROP");
        // 剪裁后图片存放位置
        String ivcsExternalFilesDirPath = FileUtils.getIVCSExternalFilesDirPath();
        Uri tempUri = null;
        if (!TextUtils.isEmpty(ivcsExternalFilesDirPath)) {
            // tempUri stays null when no directory path is available, and that null is then passed
            // as the output extra.
            tempUri = Uri.parse("file://" + ivcsExternalFilesDirPath + "/small.jpg");
        }
        photoIntent.setDataAndType(uri, "image/*");
        photoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        photoIntent.putExtra("crop", "true");
        /// 剪裁框比例
        photoIntent.putExtra("aspectX", PICTURE_SIZE);
        photoIntent.putExtra("aspectY", PICTURE_SIZE + 1);
        // 输出位图宽高
        photoIntent.putExtra("outputY", PICTURE_SIZE);
        photoIntent.putExtra("outputX", PICTURE_SIZE);
        // 是否返回bitmap
        photoIntent.putExtra("return-data", true);
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        photoIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // The crop activity starts only if some app resolves the intent; the output URI is
        // returned either way.
        if (photoIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(photoIntent, requestCode);
        }
        return tempUri;
    }

    /**
     * 保存bitmap为jpeg格式文件
     *
     * @param bitmap bitmap
     * @param path   路径
     */
    public static void saveBitmapToJpeg(Bitmap bitmap, String path) {
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Failures are only logged; the caller gets no result to check.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.flush();
            }
        } catch (FileNotFoundException e) {
            Log.e(TAG, e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 根据路径保存bitmap
     *
     * @param bitmap 源bitmap
     * @param path   文件路径
     * @return true：保存成功；false：保存失败
     */
    public static boolean saveBitmapToPng(Bitmap bitmap, String path) {
        File picture = new File(path);

        // An existing file is deleted first, but a failed delete is only logged, and opening the
        // stream still overwrites the file.
        if (picture.exists()) {
            if (!picture.delete()) {
                Logger.w(TAG, "Failed to delete file!");
            }
        }
        try (FileOutputStream out = new FileOutputStream(picture)) {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
                out.close();
            }
        } catch (FileNotFoundException e) {
            Log.e(TAG, e.getMessage());
            return false;
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * 获取联系人头像
     *
     * @param contactsId 联系人ID
     * @return 联系人头像的bitmap
     */
    public static Bitmap getContactPhoto(long contactsId) {
        Bitmap photo = null;
        Uri photoUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactsId);
        // When the contact has no photo the stream is null; try-with-resources does not close a
        // null resource.
        try (InputStream stream = ContactsContract.Contacts.openContactPhotoInputStream(Utils.getApp().getContentResolver(), photoUri)) {
            photo = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            Logger.e(TAG, "IOException", e);
        }
        return photo;
    }

    /**
     * 获取bitmap
     *
     * @param view view
     * @return bitmap
     */
    public static Bitmap getBitmap(View view) {
        // The view must already be laid out with a non-zero size, since createBitmap rejects zero
        // dimensions.
        Bitmap bitmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmp));
        return bitmp;
    }

    /**
     * 高斯模糊
     *
     * @param view  需要模糊的View
     * @param color 蒙层颜色
     * @param radius 模糊半径[0, 25.0f]
     */
    public static Bitmap gaussianBlur(View view, @ColorInt int color, @FloatRange(from = 0.0, to = 25.0) float radius) {
        Bitmap origin = BitmapUtil.getBitmap(view);
        Bitmap result = BitmapUtil.addMask(origin, color);
        return BitmapUtil.rsBlur(view.getContext(), result, radius);
    }

    /**
     * 为bitmap添加mask
     *
     * @param origin 原始bitmap
     * @param color 蒙层颜色
     */
    public static Bitmap addMask(Bitmap origin, @ColorInt int color) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The mask is drawn over the original with default source-over blending, so the alpha of
        // the color decides how much of the original still shows.
        mask.eraseColor(color);
        Bitmap result = Bitmap.createBitmap(origin.getWidth(), origin.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(origin, 0, 0, null);
        canvas.drawBitmap(mask, 0, 0, null);
        return result;
    }

    /**
     * 对bitmap进行模糊处理，radius越大模糊效果越强
     *
     * @param context 上下文
     * @param bitmap 需要模糊的bitmap
     * @param radius 模糊半径[0, 25.0f]
     */
    public static Bitmap rsBlur(Context context, Bitmap bitmap, @FloatRange(from = 0.0, to = 25.0) float radius) {
        // With the scale at 1.0 the input has the original size; a smaller scale would blur a
        // reduced copy.
        float scale = 1.0f;
        int width = Math.round(bitmap.getWidth() * scale);
        int height = Math.round(bitmap.getHeight() * scale);
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
        RenderScript rs = RenderScript.create(context);
        // Returns null when a RenderScript context cannot be created.
        if (rs == null) {
            return null;
        }
        // U8_4 matches the 4-byte ARGB_8888 pixels that getBitmap and addMask produce.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        blur.setRadius(radius);
        blur.setInput(tmpIn);
        blur.forEach(tmpOut);
        // The result is copied back into outputBitmap before every RenderScript object is
        // destroyed.
        tmpOut.copyTo(outputBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        blur.destroy();
        rs.destroy();
        return outputBitmap;
    }

    /**
     * 将bitmap转换为byte数组
     *
     * @param bitmap 需要转换的bitmap
     */
    public static byte[] bitmap2bytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY_100, stream);
        return stream.toByteArray();
    }

    /**
     * 将bitmap用Base64编码成字符串
     *
     * @param bitmap 需要编码的bitmap
     */
    public static String bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG at quality 70 drops any alpha; the Base64 DEFAULT flag inserts line breaks into the
        // output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY_70, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 获取视频帧缩略图
     * @param filePath 视频文件绝对路径
     * @return 视频帧截图
    */
    public static Bitmap getVideoThumb(String filePath) {
        return ThumbnailUtils.createVideoThumbnail(filePath, 2);
    }
}
