/*
 * Builds HEVC MediaFormat settings for a decoder and an encoder, labels compressed frames by their
 * NAL header, and turns a YUV_420_888 Image into one byte array. The four-argument toByteArray
 * calls process, which copies each plane to a heap array and strips pixel and row strides. Luma
 * goes straight into the output, while U and V go into separate arrays through getUIndex,
 * getVIndex and getSrcIndex. fillFrameData then appends the chroma in planar, UV-interleaved or
 * VU-interleaved order. The one-argument toByteArray reads the planes directly into planar I420.
 * getFrameType dispatches to the H.264 or HEVC parser, and both read the header from byte 4.
 */
package com.huawei.ads.uavp.video.codec;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * This codec Util
 */
public final class CodecUtil {
    private static final String TAG = "CodecUtil";

    /**
     * Layout codes for fillFrameData: YUV420P writes the whole U plane then the whole V plane,
     * YUV420SP interleaves U then V per sample, and NV21 interleaves V then U; any other value
     * leaves the chroma region zero.
     */
    public static final int YUV420P = 0;
    public static final int YUV420SP = 1;
    public static final int NV21 = 2;

    /**
     * createDecodeFormat
     *
     * @param width width
     * @param height height
     * @return MediaFormat
     */
    public static MediaFormat createDecodeFormat(int width, int height) {
        // Requests planar YUV 4:2:0 output at 30 frames per second; width and height go into the
        // format unchanged.
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        return mediaFormat;
    }

    /**
     * createEncodeFormat
     *
     * @param width width
     * @param height height
     * @return MediaFormat
     */
    public static MediaFormat createEncodeFormat(int width, int height) {
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height);
        // 500000 bits per second, with a key frame requested every second (I-frame interval 1) at
        // 30 fps.
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 500000);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        return mediaFormat;
    }

    /**
     * Writes the chroma part starting at pos, directly after the luma rows. The interleaved
     * layouts loop over vBytes.length, so uBytes must be at least that long; with two samples
     * each, YUV420SP yields U0 V0 U1 V1 and NV21 yields V0 U0 V1 U1.
     */
    private static void fillFrameData(int format, byte[] targetBytes, int pos, byte[] uBytes, byte[] vBytes) {
        if (format == YUV420P) {
            System.arraycopy(uBytes, 0, targetBytes, pos, uBytes.length);
            System.arraycopy(vBytes, 0, targetBytes, pos + uBytes.length, vBytes.length);
        } else if (format == YUV420SP) {
            for (int i = 0; i < vBytes.length; i++) {
                targetBytes[pos++] = uBytes[i];
                targetBytes[pos++] = vBytes[i];
            }
        } else if (format == NV21) {
            for (int i = 0; i < vBytes.length; i++) {
                targetBytes[pos++] = vBytes[i];
                targetBytes[pos++] = uBytes[i];
            }
        }
    }

    /**
     * avc frame type
     *
     * @param frameBytes bytes
     * @return frame type
     */
    public static int getAvcFrameType(byte[] frameBytes) {
        // NAL header bytes of IDR, SPS and PPS units
        if (frameBytes[4] == 101 || frameBytes[4] == 103
            || frameBytes[4] == 104) {
            // Index 4 is read as the NAL header after a four-byte start code, so the array must
            // hold at least five bytes or an ArrayIndexOutOfBoundsException is thrown.
            return 3;
        } else if ((frameBytes[4] & 0x60) > 0) {
            // Other headers are split on the nal_ref_idc bits (mask 0x60): nonzero gives 6, e.g.
            // 0x41 & 0x60 = 0x40, and zero gives 4, e.g. 0x01.
            return 6;
        } else if ((frameBytes[4] & 0x60) == 0) {
            return 4;
        }
        return 3;
    }

    /**
     * Copies height rows of width luma bytes, advancing the source by rowStride and the target by
     * width so row padding is dropped; returns pos plus width*height, the offset where chroma
     * starts.
     */
    private static int getDstIndex(int width, int height, byte[] targetBytes, int pos, int rowStride,
        byte[] yBytes, int pos2) {
        for (int row = 0; row < height; row++) {
            System.arraycopy(yBytes, pos2, targetBytes, pos, width);
            pos2 += rowStride;
            pos += width;
        }
        return pos;
    }

    /**
     * getFrameType
     *
     * @param frameBytes bytes
     * @param codecType codecType
     * @return frame type
     */
    public static int getFrameType(byte[] frameBytes, int codecType) {
        // codecType 1 selects the H.264 parser and 2 the HEVC parser; any other value yields 3
        // without reading frameBytes.
        if (codecType == 1) {
            return getAvcFrameType(frameBytes);
        } else if (codecType == 2) {
            return getHevcFrameType(frameBytes);
        } else {
            return 3;
        }
    }

    /**
     * hevc frame type
     *
     * @param frameBytes bytes
     * @return frame type
     */
    public static int getHevcFrameType(byte[] frameBytes) {
        final int pSimpleIndex = 5;
        final int headerByteOne = 0x7E;
        final int headerByteTwo = 0x03;
        // The HEVC nal_unit_type sits in bits 1 to 6 of the first header byte; e.g. 0x40 gives
        // (0x40 & 0x7E) >> 1 = 32 and 0x26 gives 19.
        int type = (frameBytes[4] & headerByteOne) >> 1;
        // VPS, SPS, PPS and IDR units
        if (type == 32 || type == 33 || type == 34
            || type == 19) {
            return 3;
        } else if (type == 1 && (frameBytes[pSimpleIndex] & headerByteTwo) == 2) {
            // For type 1 the two low bits of byte 5, the second header byte, decide: value 2 gives
            // 4 and anything else gives 6, so the array needs at least six bytes.
            return 4;
        } else if (type == 1 && (frameBytes[pSimpleIndex] & headerByteTwo) != 2) {
            return 6;
        }
        // Every other NAL type yields 3.
        return 3;
    }

    /**
     * Moves pos from just past a row's last chroma sample to the start of the next row. The
     * caller's loop advanced it by (width/2)*pixelStride, which temp matches for even widths; e.g.
     * width 640, pixelStride 2 and rowStride 704 leave pos at 640, and adding 704 - 640 gives 704.
     * Any other pixelStride returns pos unchanged.
     */
    private static int getSrcIndex(int width, int pos, int pixelStride, int rowStride) {
        int temp;
        switch (pixelStride) {
            case 1:
                temp = width / 2;
                break;
            case 2:
                temp = width;
                break;
            default:
                return pos;
        }
        pos += (rowStride - temp);
        return pos;
    }

    /**
     * Copies the U plane row by row into targetBytes, dropping pixel and row padding.
     */
    private static int getUIndex(int width, int height, byte[] targetBytes, int pos, int pixelStride, int rowStride,
        byte[] uBytes, int pos2) {
        // Destination rows are packed at halfWidth bytes, so row r starts at pos + r*halfWidth
        // whatever the source stride; e.g. 640x480 writes 240 rows of 320 bytes and returns pos +
        // 76800.
        int halfWidth = width / 2;
        for (int row = 0; row < height / 2; row++) {
            pos2 = processUIndex(width, targetBytes, pos + row * halfWidth, uBytes, pos2, pixelStride, rowStride);
        }
        return pos + height / 2 * halfWidth;
    }

    /**
     * Same as the U path: copies height/2 packed rows of width/2 V samples and returns pos plus
     * (height/2)*(width/2).
     */
    private static int getVIndex(int width, int height, byte[] targetBytes, int pos, int pixelStride, int rowStride,
        byte[] vBytes, int pos2) {
        int halfWidth = width / 2;
        for (int row = 0; row < height / 2; row++) {
            pos2 = processVIndex(width, targetBytes, pos + row * halfWidth, vBytes, pos2, pixelStride, rowStride);
        }
        return pos + height / 2 * halfWidth;
    }

    /**
     * Dispatches by plane index: plane 0 goes to yBytes as luma, plane 1 to uBytes and plane 2 to
     * vBytes, each filled from offset 0; planes past the third are read but ignored. Returns the
     * luma end, width*height, where the chroma of yBytes begins.
     */
    private static int process(int width, int height, Image.Plane[] planes, byte[] yBytes, byte[] uBytes,
        byte[] vBytes) {
        int rowStride;
        int pixelStride;
        ByteBuffer buffer;
        byte[] bytes;
        int yIndex = 0;
        int uIndex = 0;
        int vIndex = 0;

        for (int i = 0; i < planes.length; i++) {
            // 获取像素步长
            pixelStride = planes[i].getPixelStride();
            // 获取行步长
            rowStride = planes[i].getRowStride();
            buffer = planes[i].getBuffer();

            // Reads the full capacity from the buffer's current position, so get throws
            // BufferUnderflowException unless that position is 0.
            bytes = new byte[buffer.capacity()];
            buffer.get(bytes);
            ((Buffer) buffer).clear();
            if (i == 0) {
                yIndex = getDstIndex(width, height, yBytes, yIndex, rowStride, bytes, 0);
            } else if (i == 1) {
                uIndex = getUIndex(width, height, uBytes, uIndex, pixelStride, rowStride, bytes, 0);
            } else if (i == 2) {
                vIndex = getVIndex(width, height, vBytes, vIndex, pixelStride, rowStride, bytes, 0);
            }
        }
        return yIndex;
    }

    /**
     * processUIndex
     *
     * @param width width
     * @param targetBytes targetBytes
     * @param pos pos
     * @param uBytes uBytes
     * @param pos2 pos2
     * @param pixelStride pixelStride
     * @param rowStride rowStride
     * @return int
     */
    private static int processUIndex(int width, byte[] targetBytes, int pos, byte[] uBytes, int pos2, int pixelStride,
        int rowStride) {
        // Takes width/2 samples, one every pixelStride bytes, so an interleaved chroma plane
        // (stride 2) yields only this plane's samples; the return value is the source offset of
        // the next row.
        for (int col = 0; col < width / 2; col++) {
            targetBytes[pos] = uBytes[pos2];

            pos2 += pixelStride;
            pos++;
        }
        return getSrcIndex(width, pos2, pixelStride, rowStride);
    }

    /**
     * processVIndex
     *
     * @param width width
     * @param targetBytes targetBytes
     * @param pos pos
     * @param vBytes vBytes
     * @param pos2 pos2
     * @param pixelStride pixelStride
     * @param rowStride rowStride
     * @return int
     */
    private static int processVIndex(int width, byte[] targetBytes, int pos, byte[] vBytes, int pos2, int pixelStride,
        int rowStride) {
        // Same sampling as processUIndex, applied to the V plane.
        for (int col = 0; col < width / 2; col++) {
            targetBytes[pos] = vBytes[pos2];

            pos2 += pixelStride;
            pos++;
        }
        return getSrcIndex(width, pos2, pixelStride, rowStride);
    }

    /**
     * get YUV data bytes
     *
     * @param image image
     * @return byte array
     */
    public static byte[] toByteArray(@NonNull Image image) {
        byte[] yuv;
        int frameWidth = image.getWidth();
        int frameHeight = image.getHeight();
        // Output is planar I420: ySize luma bytes, then ySize/4 U bytes, then ySize/4 V bytes;
        // e.g. 640x480 gives 307200 + 76800 + 76800 = 460800.
        int ySize = frameWidth * frameHeight;

        yuv = new byte[ySize * 3 / 2];
        Image.Plane[] planes = image.getPlanes();

        // get the Y values
        int pos = 0;
        ByteBuffer buffer = planes[0].getBuffer();
        // Relative bulk read of ySize bytes from plane 0's current position, taken as packed rows;
        // it throws BufferUnderflowException if fewer bytes remain.
        buffer.get(yuv, pos, ySize);
        pos += ySize;

        // get the U values
        int stride = planes[1].getPixelStride();
        buffer = planes[1].getBuffer();
        int bufferSize = buffer.remaining();
        int rowStride = planes[1].getRowStride();
        // Copies height/2 rows of width/2 samples, taking every stride-th byte and skipping row
        // padding, so the output fills the ySize/4 slot.
        for (int row = 0; row < frameHeight / 2; row++) {
            for (int col = 0; col < frameWidth / 2; col++) {
                // Absolute get, so the buffer position does not move and the computed index alone
                // picks the sample.
                yuv[pos] = buffer.get(row * rowStride + col * stride);
                pos += 1;
            }
        }

        // get the V values
        stride = planes[2].getPixelStride();
        buffer = planes[2].getBuffer();
        bufferSize = buffer.remaining();
        rowStride = planes[2].getRowStride();
        for (int row = 0; row < frameHeight / 2; row++) {
            for (int col = 0; col < frameWidth / 2; col++) {
                // V uses plane 2's own strides and fills the last ySize/4 bytes, starting at
                // 5*ySize/4.
                yuv[pos] = buffer.get(row * rowStride + col * stride);
                pos += 1;
            }
        }
        return yuv;
    }

    /**
     * getBytesFromImageAsType
     *
     * @param image image
     * @param width width
     * @param height height
     * @param format format
     * @return byte[]
     */
    public static byte[] toByteArray(Image image, int width, int height, int format) {
        // pos is the luma size; each chroma array holds pos/4 bytes, which matches
        // (height/2)*(width/2) for even sizes.
        int pos = width * height;
        try {
            byte[] uBytes = new byte[pos / 4];
            byte[] vBytes = new byte[pos / 4];

            int bitCount = ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888);
            // getBitsPerPixel gives 12 for YUV_420_888, so the array is pos*12/8 = 1.5*pos bytes,
            // e.g. 460800 for 640x480.
            byte[] targetBytes = new byte[pos * bitCount / 8];
            // Luma is written straight into targetBytes; chroma is staged in uBytes and vBytes and
            // then placed by fillFrameData in the layout that format asks for.
            int targetPos = process(width, height, image.getPlanes(), targetBytes, uBytes, vBytes);
            fillFrameData(format, targetBytes, targetPos, uBytes, vBytes);
            return targetBytes;
        } catch (Exception e) {
            // Any exception, such as an index error from unexpected strides, is logged and null is
            // returned, so callers must check for null.
            Log.ex(TAG, e, "getBytesFromImageAsType() Catch An Exception");
        }
        return null;
    }
}
