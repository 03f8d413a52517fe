/*
 * Delays one of two UAvpDataService picture handlers until the runnable is executed, passing it
 * the stored listener and bitmap array; the type fixed at construction decides which handler runs.
 */
package app.renrania.adapter;

import android.graphics.Bitmap;

import com.huawei.ads.uavp.embed.UAvpDataService;
import com.huawei.ads.uavp.uavpbase.transaction.LogTransactionListener;

public final class BitmapRunnable implements Runnable {
    // Selects which picture handler is run.
    public final int type;
    public final LogTransactionListener listener;
    public final Bitmap[] bitmaps;

    public BitmapRunnable(LogTransactionListener listener, Bitmap[] bitmaps, int type) {
        this.type = type;
        this.listener = listener;
        this.bitmaps = bitmaps;
    }

    @Override
    public final void run() {
        int type = this.type;
        Bitmap[] bitmaps = this.bitmaps;
        LogTransactionListener listener = this.listener;
        switch (type) {
            case 0:
                UAvpDataService.onDownloadPicSuccess(listener, bitmaps);
                return;
            // Any type other than 0 reaches the cache-miss handler, so an unexpected value is not
            // rejected.
            default:
                UAvpDataService.onLocalPicCacheMissed(listener, bitmaps);
                return;
        }
    }
}
